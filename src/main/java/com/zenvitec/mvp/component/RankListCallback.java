/*
 * Forwards a rank list response to the presenter's view; onError is empty, so a failed request
 * never reaches the view.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.ranks.RankList;

class RankListCallback implements IDataCallBack<RankList> {

  final RankListPresenter presenter;

  RankListCallback(RankListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(RankList o) {
    handleRankList(o);
  }

  @Override
  public void onError(int code, String message) {

  }

  public void handleRankList(RankList object) {
    // There is no null check, so a null response is passed to the view as is.
    presenter.view.showRankList(object);
  }
}
