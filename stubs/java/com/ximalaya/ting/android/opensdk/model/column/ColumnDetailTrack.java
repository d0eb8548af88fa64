// Stand-in for the audio SDK (not the real SDK): the tracks of a column of content type 2.
package com.ximalaya.ting.android.opensdk.model.column;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class ColumnDetailTrack extends ColumnDetail {
    private final List<Track> trackList;

    public ColumnDetailTrack(long columnId, List<Track> trackList) {
        super(columnId, 2);
        this.trackList = trackList;
    }

    public List<Track> getTrackList() {
        return trackList;
    }
}
