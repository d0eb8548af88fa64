/*
 * Receives the radio list as later pages append to it, plus the paging state.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;

import java.util.List;

public interface RadioView {
  void showRadios(List<Radio> radios);

  /**
   * false stops further paging.
   */
  void showLoading(boolean hasMore);
}
