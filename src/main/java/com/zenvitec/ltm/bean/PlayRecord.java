/*
 * Serializable, mutable record for a played entry, holding title, author, subtitle, kind and tag
 * strings, an id, a count, a time and a flag. Getters exist for id, title, subtitle and kind,
 * while the other fields are written through setters only. Every field keeps its Java default
 * (null, 0 or false) until it is set.
 */
package com.zenvitec.ltm.bean;

import java.io.Serializable;

public class PlayRecord implements Serializable {
    private String title;
    private String author;
    private long id;
    private String kind;
    private int count;
    private long time;
    private String tag;
    private String subtitle;
    private boolean flag;

    public long getId() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getKind() {
        return kind;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
