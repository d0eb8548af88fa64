// Stand-in for the audio SDK (not the real SDK): a live radio station.
package com.ximalaya.ting.android.opensdk.model.live.radio;

public class Radio {
    private long dataId;
    private String radioName;
    private String radioDesc;
    private int radioPlayCount;
    private String coverUrlSmall;
    private String coverUrlLarge;

    public long getDataId() {
        return dataId;
    }

    public String getRadioName() {
        return radioName;
    }

    /** Null when the station's data has no description. */
    public String getRadioDesc() {
        return radioDesc;
    }

    public int getRadioPlayCount() {
        return radioPlayCount;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }
}
