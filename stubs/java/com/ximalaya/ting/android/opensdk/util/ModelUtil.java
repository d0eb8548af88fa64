// Stand-in for the audio SDK (not the real SDK): model conversions.
package com.ximalaya.ting.android.opensdk.util;

import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.track.Announcer;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public final class ModelUtil {
    private ModelUtil() {
    }

    /**
     * Makes a radio playable: a Track of kind "radio" with the radio's id, name, covers and play
     * count, and the radio name as announcer. The flag is accepted for compatibility and ignored.
     */
    public static Track radioToTrack(Radio radio, boolean flag) {
        Track track = new Track();
        track.setKind("radio");
        track.setDataId(radio.getDataId());
        track.setTrackTitle(radio.getRadioName());
        Announcer announcer = new Announcer();
        announcer.setNickname(radio.getRadioName());
        track.setAnnouncer(announcer);
        track.setCoverUrlSmall(radio.getCoverUrlSmall());
        track.setCoverUrlMiddle(radio.getCoverUrlLarge());
        track.setCoverUrlLarge(radio.getCoverUrlLarge());
        track.setPlayCount(radio.getRadioPlayCount());
        return track;
    }
}
