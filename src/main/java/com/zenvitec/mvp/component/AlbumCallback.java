/*
 * Takes one page of album results from the SDK request and merges it into the presenter's shared
 * album list, then tells the view whether more pages remain. The first page becomes the list
 * itself, and later pages append to it.
 */
package com.zenvitec.mvp.component;

import android.widget.Toast;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.List;

class AlbumCallback implements IDataCallBack<AlbumList> {

  /**
   * Page this request asked for; it is compared with the response's total page count.
   */
  final int page;

  final AlbumListPresenter presenter;

  AlbumCallback(AlbumListPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onSuccess(AlbumList o) {
    handleAlbums(o);
  }

  @Override
  public void onError(int code, String message) {
    // A failed page shows the same toast as a missing one and stops paging.
    Toast.makeText(presenter.activity, "没有获取到数据", Toast.LENGTH_SHORT).show();
    presenter.view.showLoading(false);
  }

  public void handleAlbums(AlbumList object) {
    if (object == null) {
      Toast.makeText(presenter.activity, "没有获取到数据", Toast.LENGTH_SHORT).show();
    } else {
      List<Album> content = object.getAlbums();
      if (presenter.albums == null) {
        presenter.albums = object;
        presenter.view.showAlbums(presenter.albums);
      } else if (content == null || content.size() <= 0) {
        presenter.view.showLoading(false);
        return;
      } else {
        // Appends into the album list of the first response object, so the view always gets the
        // same growing AlbumList.
        presenter.albums.getAlbums().addAll(content);
        presenter.view.showAlbums(presenter.albums);
      }
      // For example, page 2 of 3 total gives true, and page 3 of 3 gives false.
      boolean hasMore = page < object.getTotalPage();
      presenter.view.showLoading(hasMore);
    }
  }
}
