/*
 * Merges pages of an album's tracks into the presenter's tracks result and sets the view's
 * more-pages flag. A null or failed first page shows null, and on later pages those cases do
 * nothing.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.List;

class TrackCallback implements IDataCallBack<TrackList> {

  final int page;

  final TrackPresenter presenter;

  TrackCallback(TrackPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onSuccess(TrackList o) {
    handleTracks(o);
  }

  @Override
  public void onError(int code, String message) {
    if (page <= 1) {
      presenter.view.showTracks(null);
    }
  }

  public void handleTracks(TrackList object) {
    if (object == null) {
      if(page<=1)presenter.view.showTracks(null);
    } else {
      List<Track> content = object.getTracks();
      if (presenter.tracks == null) {
        // Keeps the first response object so that later pages can append into its track list.
        presenter.tracks = object;
        presenter.view.showTracks(presenter.tracks);
      } else if (content == null || content.size() <= 0) {
        presenter.view.showLoading(false);
        return;
      } else {
        presenter.tracks.getTracks().addAll(content);
        presenter.view.showTracks(presenter.tracks);
      }
      // For example, with 4 total pages, page 3 reports true and page 4 reports false, so the view
      // stops offering more.
      boolean hasMore = page < object.getTotalPage();
      presenter.view.showLoading(hasMore);
    }
  }
}
