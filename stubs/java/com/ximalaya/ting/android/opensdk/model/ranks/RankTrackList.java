// Stand-in for the audio SDK (not the real SDK): one page of CommonRequest.getRankTrackList.
package com.ximalaya.ting.android.opensdk.model.ranks;

import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class RankTrackList extends XimalayaResponse {
    private final List<Track> trackList;
    private final int totalPage;
    private final int totalCount;

    public RankTrackList(List<Track> trackList, int totalPage, int totalCount) {
        this.trackList = trackList;
        this.totalPage = totalPage;
        this.totalCount = totalCount;
    }

    public List<Track> getTrackList() {
        return trackList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
