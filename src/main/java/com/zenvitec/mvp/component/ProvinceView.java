/*
 * Gets the full province list, or null when the request failed.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.live.provinces.Province;

import java.util.List;

public interface ProvinceView {
  void showProvinces(List<Province> provinces);
}
