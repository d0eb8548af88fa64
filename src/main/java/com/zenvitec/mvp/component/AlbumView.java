/*
 * Display contract for merged album pages and whether more can load.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

public interface AlbumView {
  void showAlbums(AlbumList albums);

  void showLoading(boolean hasMore);
}
