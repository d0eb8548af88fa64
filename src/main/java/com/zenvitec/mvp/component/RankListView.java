/*
 * Shows one rank list in a single call, with no loading state.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.ranks.RankList;

public interface RankListView {
  void showRankList(RankList rankList);
}
