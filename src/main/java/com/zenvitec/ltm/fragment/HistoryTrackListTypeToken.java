/*
 * Subclasses Guava's TypeToken to capture List<Track> as a runtime generic Type, so history JSON
 * parses into tracks.
 */
package com.zenvitec.ltm.fragment;

import com.google.common.reflect.TypeToken;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

class HistoryTrackListTypeToken extends TypeToken<List<Track>> {
  final HistoryLoadSubscriber subscriber;

  HistoryTrackListTypeToken(HistoryLoadSubscriber subscriber) {
    this.subscriber = subscriber;
  }
}
