/*
 * Receives a column's detail, either as an album column or as a track column.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.column.ColumnDetailAlbum;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetailTrack;

public interface ColumnDetailView {
    void showTrackDetail(ColumnDetailTrack columnDetailTrack);

    void showAlbumDetail(ColumnDetailAlbum columnDetailAlbum);
}
