/*
 * Receives a column-detail response and calls the presenter's view with it, choosing
 * showAlbumDetail or showTrackDetail from the column's content type. On error it shows a short
 * failure toast through the presenter's activity and does not call the view.
 */
package com.zenvitec.mvp.component;

import android.widget.Toast;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetail;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetailAlbum;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetailTrack;

class ColumnDetailCallback implements IDataCallBack {
    final ColumnDetailPresenter presenter;

    ColumnDetailCallback(ColumnDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(XimalayaResponse object) {
        dispatchColumnDetail((ColumnDetail) object);
    }

    @Override
    public void onError(int code, String message) {
        // Needs presenter.activity, which ColumnDetailMembersInjector sets.
        Toast.makeText(presenter.activity, "获取数据失败!", Toast.LENGTH_SHORT).show();
    }

    public void dispatchColumnDetail(ColumnDetail columnDetail) {
        // 1: 专辑, 2: 声音
        if (columnDetail.getColumnContentType() == 1) {
            // The casts rely on the response object being the subclass that matches its type
            // value; any value other than 1 or 2 reaches neither view method.
            ColumnDetailAlbum columnDetailAlbum = (ColumnDetailAlbum) columnDetail;
            presenter.view.showAlbumDetail(columnDetailAlbum);
        } else if (columnDetail.getColumnContentType() == 2) {
            ColumnDetailTrack columnDetailTrack = (ColumnDetailTrack) columnDetail;
            presenter.view.showTrackDetail(columnDetailTrack);
        }
    }

}
