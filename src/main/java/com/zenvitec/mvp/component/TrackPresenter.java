/*
 * Loads an album's tracks in ascending order, fifteen per page, and holds the page counter and
 * merged TrackList that TrackCallback fills. refresh resets both and shows loading, while loadMore
 * requests the next page for the same album id.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TrackPresenter {
  private int page = 1;
  TrackView view;

  private Activity activity;

  @Inject
  public TrackPresenter(Activity activity) {
    this.activity = activity;
  }

  private void loadTracks(long albumId, int page) {
    CommonRequest.getInstanse().setDefaultPagesize(15);
    Map<String, String> params = new HashMap();
    // Concatenating with an empty string turns the long id into its decimal text, because the
    // parameter map holds strings.
    params.put("album_id", "" + albumId);
    params.put("sort", "asc");
    params.put("page", page + "");
    CommonRequest.getTracks(params, new TrackCallback(this, page));
  }

  /**
   * Tracks loaded so far; null until the first page arrives.
   */
  TrackList tracks;

  public void refresh(long albumId) {
    view.showLoading(true);
    tracks = null;
    page = 1;
    loadTracks(albumId, page);
  }

  public void setView(TrackView view) {
    this.view = view;
  }

  public void loadMore(long albumId) {
    loadTracks(albumId, ++page);
  }

}
