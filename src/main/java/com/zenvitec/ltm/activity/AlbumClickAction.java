/*
 * Opens the album detail screen for one list row: on each click the adapter forwards, it packs
 * that row's album into an intent under the "album" key and navigates through the adapter's
 * activity.
 */
package com.zenvitec.ltm.activity;

import android.content.Intent;

import com.ximalaya.ting.android.opensdk.model.album.Album;

import rx.functions.Action1;

class AlbumClickAction implements Action1<Void> {

    final AlbumListAdapter adapter;
    final Album album;

    AlbumClickAction(AlbumListAdapter adapter, Album album) {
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
