/*
 * Plays a track list when a row is tapped. Each instance keeps the adapter and the row position.
 * call gets the player manager with the adapter's activity and has it play the adapter's whole
 * track list from that position.
 */
package com.zenvitec.ltm.activity;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import rx.functions.Action1;

class TrackListClickAction implements Action1<Void>{

    /**
     * The adapter is read on each call, so the list played is whatever the adapter holds when the
     * click arrives.
     */
    final TrackListAdapter adapter;
    final int position;

    TrackListClickAction(TrackListAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void call(Void ignored) {

        // The row position is used directly as the index into adapter.tracks, which is passed
        // whole.
        XmPlayerManager.getInstance(adapter.activity).playList(adapter.tracks, position);

    }
}
