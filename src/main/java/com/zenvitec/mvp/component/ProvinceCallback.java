/*
 * Passes the SDK's province list straight to the view, or null on error, with no paging or
 * merging.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.provinces.ProvinceList;

class ProvinceCallback implements IDataCallBack<ProvinceList> {

  final ProvincePresenter presenter;

  ProvinceCallback(ProvincePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(ProvinceList o) {
    handleProvinces(o);
  }

  @Override
  public void onError(int code, String message) {
    presenter.view.showProvinces(null);
  }

  public void handleProvinces(ProvinceList object) {
    // Reads the list without a null check, so onSuccess must deliver a non-null response.
    presenter.view.showProvinces(object.getProvinceList());
  }
}
