// Stand-in for the audio SDK (not the real SDK): answer of CommonRequest.getRankList.
package com.ximalaya.ting.android.opensdk.model.ranks;

import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;

import java.util.List;

public class RankList extends XimalayaResponse {
    private final List<Rank> rankList;

    public RankList(List<Rank> rankList) {
        this.rankList = rankList;
    }

    public List<Rank> getRankList() {
        return rankList;
    }
}
