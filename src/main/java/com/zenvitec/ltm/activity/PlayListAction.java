package com.zenvitec.ltm.activity;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import rx.functions.Action1;

/**
 * Click action that hands the adapter's whole track list and the clicked index to the player.
 */
class PlayListAction implements Action1<Void> {

    final AlbumTrackAdapter context;
    final int position;

    PlayListAction(AlbumTrackAdapter context, int position) {
        this.context = context;
        this.position = position;
    }

    @Override
    public void call(Void ignored) {
        XmPlayerManager.getInstance(context.activity).playList(context.tracks, position);
    }
}
