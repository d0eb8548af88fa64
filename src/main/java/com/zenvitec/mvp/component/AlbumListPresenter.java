/*
 * Requests album pages for a category and tag from the SDK and keeps the page counter that
 * AlbumCallback uses to merge results. setView must come before refresh or loadMore, because the
 * callbacks and refresh report to the view.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AlbumListPresenter {
  private int page = 1;
  AlbumView view;

  Activity activity;

  @Inject
  public AlbumListPresenter(Activity activity) {
    this.activity = activity;
  }

  private void loadAlbums(String categoryId, String tagName, int page) {
    // Each load sets the SDK default page size to 15 before sending.
    CommonRequest.getInstanse().setDefaultPagesize(15);
    Map<String, String> params = new HashMap();
    params.put("category_id", categoryId);
    params.put("tag_name", tagName);
    params.put("page", page + "");
    CommonRequest.getAlbums(params, new AlbumCallback(this, page));
  }

  public void setView(AlbumView view) {
    this.view = view;
  }

  /**
   * Albums loaded so far; null until the first page arrives.
   */
  AlbumList albums;

  public void refresh(String categoryId, String tagName) {
    view.showLoading(true);
    albums = null;
    page = 1;
    loadAlbums(categoryId, tagName, page);
  }

  public void loadMore(String categoryId, String tagName) {
    // Pre-increments, so the first loadMore after refresh asks for page 2; the counter stays
    // advanced even if that request fails.
    loadAlbums(categoryId, tagName, ++page);
  }

}
