/*
 * Merges pages of ranked tracks into the presenter's rankTracks result and reports to the view
 * whether more remain. On a null or failed first page it calls the view's album display with null,
 * the same call the album callback makes. Later failures leave the view unchanged.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.ranks.RankTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

class RankTrackCallback implements IDataCallBack<RankTrackList> {

  final int page;

  final RankPresenter presenter;

  RankTrackCallback(RankPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onSuccess(RankTrackList o) {
    handleRankTracks(o);
  }

  @Override
  public void onError(int code, String message) {
    if (page <= 1) {
      presenter.view.showRankAlbums(null);
    }
  }

  public void handleRankTracks(RankTrackList object) {
    if (object == null) {
      if (page <= 1) {
        presenter.view.showRankAlbums(null);
      }
    } else {
      List<Track> content = object.getTrackList();
      if (presenter.rankTracks == null) {
        // Keeps the first response object itself; later pages append to its track list.
        presenter.rankTracks = object;
        presenter.view.showRankTracks(presenter.rankTracks);
      } else {
        // An empty later page turns loading off and returns before the total-page check.
        if (content == null || content.size() <= 0) {
          presenter.view.showLoading(false);
          return;
        }
        presenter.rankTracks.getTrackList().addAll(content);
        presenter.view.showRankTracks(presenter.rankTracks);
      }
      boolean hasMore = page < object.getTotalPage();
      presenter.view.showLoading(hasMore);
    }
  }
}
