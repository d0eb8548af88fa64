/*
 * Loads either ranked albums or ranked tracks for a rank key, fifteen per page, chosen by
 * rankType. Both kinds share one page counter, and each has its own merged result that the
 * matching callback fills. refresh clears both results and resets the page, so a later loadMore
 * must use the same rankType and key.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.ranks.RankAlbumList;
import com.ximalaya.ting.android.opensdk.model.ranks.RankTrackList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RankPresenter {
  private int page = 1;
  RankView view;

  private Activity activity;

  @Inject
  public RankPresenter(Activity activity) {
    this.activity = activity;
  }

  /**
   * Both loaders build the same parameters and differ only in the SDK call and the callback type.
   */
  private void loadRankAlbums(int page, String rankKey) {
    CommonRequest.getInstanse().setDefaultPagesize(15);
    Map<String, String> params = new HashMap();
    params.put("rank_key", rankKey);
    params.put("page", page + "");
    CommonRequest.getRankAlbumList(params, new RankAlbumCallback(this, page));
  }

  private void loadRankTracks(int page, String rankKey) {
    CommonRequest.getInstanse().setDefaultPagesize(15);
    Map<String, String> params = new HashMap();
    params.put("rank_key", rankKey);
    params.put("page", page + "");
    CommonRequest.getRankTrackList(params, new RankTrackCallback(this, page));
  }

  public void setView(RankView view) {
    this.view = view;
  }

  /**
   * Rank results loaded so far; null until the first page arrives.
   */
  RankAlbumList rankAlbums;
  /**
   * Track counterpart of rankAlbums; refresh also resets it to null.
   */
  RankTrackList rankTracks;

  /**
   * @param rankType 0 loads ranked albums, anything else ranked tracks
   */
  public void refresh(String rankKey, int rankType) {
    view.showLoading(true);
    rankAlbums = null;
    rankTracks = null;
    if (rankType == 0) {
      page = 1;
      loadRankAlbums(page, rankKey);
    } else {
      page = 1;
      loadRankTracks(page, rankKey);
    }
  }

  public void loadMore(String rankKey, int rankType) {
    // With refresh(key, 0) followed by loadMore(key, 0), album pages 1 and 2 are requested.
    // Passing 1 the second time would request track page 2 with no track result stored, so that
    // reply would be kept as the first track result.
    if (rankType == 0) {
      loadRankAlbums(++page, rankKey);
    } else {
      loadRankTracks(++page, rankKey);
    }
  }

}
