/*
 * Opens the detail screen for one album when its row is clicked, passing the album under the extra
 * key "album". call forwards the click event to openAlbumDetail.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.zenvitec.ltm.activity.AlbumDetailActivity;

import rx.functions.Action1;

/**
 * @desc 专辑条目点击事件
 */
class AlbumClickAction implements Action1<Void> {

    final AlbumAdapter adapter;
    final Album album;

    AlbumClickAction(AlbumAdapter adapter, Album album) {
        this.adapter = adapter;
        this.album = album;
    }

    public void openAlbumDetail(Void aVoid) {
        Intent intent = new Intent();
        // The receiving activity must read the album back under this same key.
        intent.putExtra("album", album);
        adapter.fragment.navigateWithIntent(AlbumDetailActivity.class, intent, false);
    }

    @Override
    public void call(Void ignored) {
        openAlbumDetail(ignored);
    }
}
