/*
 * Pages through live radios filtered by radio type and province code, fifteen per request, and
 * shares its page counter and merged list with RadioCallback. refresh clears the list and restarts
 * at page 1, while loadMore asks for the next page.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RadioPresenter {
  private int page = 1;
  RadioView view;

  private Activity activity;

  @Inject
  public RadioPresenter(Activity activity) {
    this.activity = activity;
  }

  private void loadRadios(String radioType, String provinceCode, int page) {
    CommonRequest.getInstanse().setDefaultPagesize(15);
    Map<String, String> params = new HashMap();
    params.put("radio_type", radioType);
    params.put("province_code", provinceCode);
    params.put("page", page + "");
    CommonRequest.getRadios(params, new RadioCallback(this, page));
  }

  public void setView(RadioView view) {
    this.view = view;
  }

  /**
   * Radios loaded so far; null until the first page arrives.
   */
  List<Radio> radios;

  public void refresh(String radioType, String provinceCode) {
    // Called before the state is cleared, so setView must already have run.
    view.showLoading(true);
    radios = null;
    page = 1;
    loadRadios(radioType, provinceCode, page);
  }

  public void loadMore(String radioType, String provinceCode) {
    // Pass the same filters as the last refresh, since every page is appended to the same list
    // whatever filters it used.
    loadRadios(radioType, provinceCode, ++page);
  }

}
