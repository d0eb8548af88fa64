// Stand-in for the audio SDK (not the real SDK): an editors' column of albums or tracks.
package com.ximalaya.ting.android.opensdk.model.column;

public class Column {
    private long columnId;
    private String columnTitle;
    private String columnSubTitle;
    private String columnFootNote;
    /** Milliseconds since the epoch. */
    private long releasedAt;
    private String coverUrlSmall;
    private String coverUrlLarge;
    /** 1: albums, 2: tracks. */
    private int columnContentType;
    private boolean isHot;

    public long getColumnId() {
        return columnId;
    }

    public String getColumnTitle() {
        return columnTitle;
    }

    public String getColumnSubTitle() {
        return columnSubTitle;
    }

    public String getColumnFootNote() {
        return columnFootNote;
    }

    public long getReleasedAt() {
        return releasedAt;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public int getColumnContentType() {
        return columnContentType;
    }

    public boolean isHot() {
        return isHot;
    }
}
