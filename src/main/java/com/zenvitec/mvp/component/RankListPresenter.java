/*
 * Requests one rank list through CommonRequest, with no paging and no page size setting, and hands
 * it to RankListCallback.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RankListPresenter {
  RankListView view;
  private Activity activity;

  @Inject
  public RankListPresenter(Activity activity) {
    this.activity = activity;
  }

  public void loadRankList() {
    Map<String, String> params = new HashMap();
    // Always requests rank_type 1; the callback forwards the result to the view unchanged.
    params.put("rank_type", "1");
    CommonRequest.getRankList(params, new RankListCallback(this));
  }

  /**
   * This must be set before a response arrives, because RankListCallback reads view without a null
   * check.
   */
  public void setView(RankListView view) {
    this.view = view;
  }
}
