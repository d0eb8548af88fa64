/*
 * When its Rx stream emits, writes a playhistory row holding the current playlist as JSON, the
 * play position and the track's kind. The emitted integer is ignored.
 */
package com.zenvitec.ltm.fragment;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import rx.functions.Action1;

class PlayHistorySaver implements Action1<Integer> {

    final QuickControlsPlayerStatusListener owner;
    final int position;
    final Track track;

    PlayHistorySaver(QuickControlsPlayerStatusListener owner, int position, Track track) {
        this.owner = owner;
        this.position = position;
        this.track = track;
    }

    public void savePlayHistory(Integer i) {

        // playlist JSON and kind are bound as arguments so quotes in them cannot break the statement
        String sql = "REPLACE INTO playhistory(_id,'trackid','json',position,createtime,'kind') " +
                "VALUES (1" + "," + "'" + 1 + "'" + ",?," + position + "," + System.currentTimeMillis() + ",?)";

        // The two bound values fill the ? marks in order: first the Gson playlist JSON, then the
        // track's kind. The position and current time are already written into the SQL text.
        owner.fragment.database.execute(sql, owner.fragment.gson.toJson(owner.fragment.playerManager.getPlayList()),
                track.getKind());
    }

    @Override
    public void call(Integer i) {
        savePlayHistory(i);
    }
}
