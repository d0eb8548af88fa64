// Stand-in for the audio SDK (not the real SDK): a track (kind "track") or a radio made playable
// (kind "radio"). Plain fields, so it round-trips through Gson.
package com.ximalaya.ting.android.opensdk.model.track;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public class Track extends PlayableModel {
    private String trackTitle;
    private Announcer announcer;
    private String coverUrlSmall;
    private String coverUrlMiddle;
    private String coverUrlLarge;
    /** Milliseconds since the epoch. */
    private long createdAt;
    private int playCount;
    private int favoriteCount;
    /** Seconds; 0 for a radio. */
    private int duration;

    public Track() {
        setKind("track");
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public Announcer getAnnouncer() {
        return announcer;
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public void setCoverUrlSmall(String coverUrlSmall) {
        this.coverUrlSmall = coverUrlSmall;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public void setCoverUrlMiddle(String coverUrlMiddle) {
        this.coverUrlMiddle = coverUrlMiddle;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public void setCoverUrlLarge(String coverUrlLarge) {
        this.coverUrlLarge = coverUrlLarge;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getDuration() {
        return duration;
    }
}
