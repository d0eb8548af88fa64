/*
 * Opens the album detail screen from a rank-list row: on click it puts that row's album in an
 * intent under the "album" key and asks the rank-list activity to navigate there.
 */
package com.zenvitec.ltm.activity;

import android.content.Intent;

import com.ximalaya.ting.android.opensdk.model.album.Album;

import rx.functions.Action1;

class RankListAlbumClickAction implements Action1<Void> {

    final RankListAlbumAdapter adapter;
    final Album album;

    RankListAlbumClickAction(RankListAlbumAdapter adapter,Album album){
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public void call(Void ignored) {

        Intent intent = new Intent();
        intent.putExtra("album", album);
        adapter.activity.navigate(AlbumDetailActivity.class, intent, false);

    }
}
