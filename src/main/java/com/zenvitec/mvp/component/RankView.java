/*
 * Display contract for the rank presenter: one method per result kind, plus the more-pages flag
 * that callbacks set after each merge.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.ranks.RankAlbumList;
import com.ximalaya.ting.android.opensdk.model.ranks.RankTrackList;

public interface RankView {
  void showRankAlbums(RankAlbumList albums);
  void showRankTracks(RankTrackList tracks);
  void showLoading(boolean hasMore);
}
