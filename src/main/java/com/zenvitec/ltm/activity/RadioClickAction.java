/*
 * Click action that converts the adapter's radios to a track list through the detail activity and
 * has the player manager play that list from the bound position.
 */
package com.zenvitec.ltm.activity;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import rx.functions.Action1;

class RadioClickAction implements Action1<Void> {

    final RadioListAdapter adapter;
    final int position;

    RadioClickAction(RadioListAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void call(Void ignored) {

        XmPlayerManager.getInstance(adapter.activity).playList(adapter.activity.toTrackList(adapter.radios), position);

    }
}
