// Stand-in for the audio SDK (not the real SDK): one page of CommonRequest.getRankAlbumList.
package com.ximalaya.ting.android.opensdk.model.ranks;

import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class RankAlbumList extends XimalayaResponse {
    private final List<Album> rankAlbumList;
    private final int totalPage;
    private final int totalCount;

    public RankAlbumList(List<Album> rankAlbumList, int totalPage, int totalCount) {
        this.rankAlbumList = rankAlbumList;
        this.totalPage = totalPage;
        this.totalCount = totalCount;
    }

    public List<Album> getRankAlbumList() {
        return rankAlbumList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
