/*
 * Requests the province list once with an empty parameter map and routes the answer through
 * ProvinceCallback to the view. setView must be called before the response arrives.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProvincePresenter {
  ProvinceView view;
  private Activity activity;

  @Inject
  public ProvincePresenter(Activity activity) {
    this.activity = activity;
  }

  public void loadProvinces() {
    Map<String, String> params = new HashMap<>();
    CommonRequest.getProvinces(params, new ProvinceCallback(this));
  }

  public void setView(ProvinceView view) {
    this.view = view;
  }
}
