/*
 * Click action that hands the adapter's whole track list to the shared player manager and starts
 * playback at the position captured when the row was bound.
 */
package com.zenvitec.ltm.activity;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import rx.functions.Action1;

class PlayListAction implements Action1<Void> {

    final AlbumTrackAdapter adapter;
    final int position;

    PlayListAction(AlbumTrackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void call(Void ignored) {
        XmPlayerManager.getInstance(adapter.activity).playList(adapter.tracks, position);
    }
}
