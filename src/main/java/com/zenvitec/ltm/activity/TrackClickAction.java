/*
 * Click handler for a ranking track row. Each click it receives plays the adapter's track list
 * through XmPlayerManager, starting at the position captured when the row was bound.
 */
package com.zenvitec.ltm.activity;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import rx.functions.Action1;

class TrackClickAction implements Action1<Void> {

    final RankTrackAdapter adapter;
    final int position;

    TrackClickAction(RankTrackAdapter adapter,int position){
        this.adapter=adapter;
        this.position = position;
    }
    @Override
    public void call(Void aVoid) {
        XmPlayerManager.getInstance(adapter.activity).playList(adapter.tracks, position);
    }
}
