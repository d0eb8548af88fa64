// Stand-in for the audio SDK (not the real SDK): the albums of a column of content type 1.
package com.ximalaya.ting.android.opensdk.model.column;

import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class ColumnDetailAlbum extends ColumnDetail {
    private final List<Album> albumList;

    public ColumnDetailAlbum(long columnId, List<Album> albumList) {
        super(columnId, 1);
        this.albumList = albumList;
    }

    public List<Album> getAlbumList() {
        return albumList;
    }
}
