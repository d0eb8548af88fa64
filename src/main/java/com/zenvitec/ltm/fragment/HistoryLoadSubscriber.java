/*
 * Restores the player from saved play history delivered by an RxJava stream. onNext passes the
 * list to onHistoryLoaded, which parses the first entry's JSON into tracks. It then sets those
 * tracks as the play list at the saved position and refreshes the fragment's track display. Errors
 * are only printed.
 */
package com.zenvitec.ltm.fragment;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.zenvitec.ltm.bean.LtmHistoryItem;

import java.lang.reflect.Type;
import java.util.List;

import rx.Subscriber;

class HistoryLoadSubscriber extends Subscriber<List<LtmHistoryItem>> {
    final QuickControlsFragment fragment;

    HistoryLoadSubscriber(QuickControlsFragment fragment) {
        this.fragment = fragment;
    }

    public void onHistoryLoaded(List<LtmHistoryItem> history) {
        // Only the first entry is read, and get(0) requires a non-empty list.
        String json = history.get(0).getJson();
        int lastPosition = history.get(0).getPosition();
        // A TypeToken subclass keeps the generic List<Track> type for Gson, which a raw List.class
        // would lose.
        Type type = new HistoryTrackListTypeToken(this).getType();
        List<Track> tracks = this.fragment.gson.fromJson(json, type);
        if ((tracks != null) && (!tracks.isEmpty())) {
            this.fragment.playerManager.setPlayList(tracks, lastPosition);
            // lastPosition must be below the track count, or get throws.
            this.fragment.updateTrackInfo(tracks.get(lastPosition));
        }
    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(List<LtmHistoryItem> history) {
        this.onHistoryLoaded(history);
    }
}
