/*
 * Receives the growing track list, or null when a first page fails.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.track.TrackList;

public interface TrackView {
  void showTracks(TrackList tracks);

  /**
   * false stops further paging.
   */
  void showLoading(boolean hasMore);
}
