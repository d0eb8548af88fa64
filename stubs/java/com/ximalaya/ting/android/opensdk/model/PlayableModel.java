// Stand-in for the audio SDK (not the real SDK): something the player can play.
package com.ximalaya.ting.android.opensdk.model;

public class PlayableModel {
    private long dataId;
    /** "track" or "radio". */
    private String kind;

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
