// Stand-in for the audio SDK (not the real SDK): one page of CommonRequest.getAlbums.
package com.ximalaya.ting.android.opensdk.model.album;

import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;

import java.util.List;

public class AlbumList extends XimalayaResponse {
    private final List<Album> albums;
    private final int totalPage;
    private final int totalCount;

    public AlbumList(List<Album> albums, int totalPage, int totalCount) {
        this.albums = albums;
        this.totalPage = totalPage;
        this.totalCount = totalCount;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
