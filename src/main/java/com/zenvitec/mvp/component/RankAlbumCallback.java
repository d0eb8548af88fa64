/*
 * Merges pages of ranked albums into the presenter's rankAlbums result and tells the view whether
 * more pages exist. A null or failed first page shows null to the view. On later pages those cases
 * change nothing, and the loading state stays as it was.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.ranks.RankAlbumList;

import java.util.List;

class RankAlbumCallback implements IDataCallBack<RankAlbumList> {

  final int page;

  final RankPresenter presenter;

  RankAlbumCallback(RankPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onSuccess(RankAlbumList o) {
    handleRankAlbums(o);
  }

  @Override
  public void onError(int code, String message) {
    if (page <= 1) {
      presenter.view.showRankAlbums(null);
    }
  }

  public void handleRankAlbums(RankAlbumList object) {
    if (object == null) {
      if (page <= 1) {
        presenter.view.showRankAlbums(null);
      }
    } else {
      List<Album> content = object.getRankAlbumList();
      if (presenter.rankAlbums == null) {
        // Keeps the whole first response object; later pages add into its album list, while the
        // more-pages check reads each new response.
        presenter.rankAlbums = object;
        presenter.view.showRankAlbums(presenter.rankAlbums);
      } else {
        if (content == null || content.size() <= 0) {
          presenter.view.showLoading(false);
          return;
        }
        presenter.rankAlbums.getRankAlbumList().addAll(content);
        presenter.view.showRankAlbums(presenter.rankAlbums);
      }
      // For example, page 2 of 5 total pages keeps loading on, and page 5 turns it off.
      boolean hasMore = page < object.getTotalPage();
      presenter.view.showLoading(hasMore);
    }
  }
}
