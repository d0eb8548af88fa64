/*
 * Merges each page of radio results into the presenter's radio list and updates the view's
 * more-pages flag. The first page's list becomes the shared list, and later non-empty pages append
 * to it. Null, failed or empty pages only turn loading off.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;

import java.util.List;

class RadioCallback implements IDataCallBack<RadioList> {

  final int page;

  final RadioPresenter presenter;

  RadioCallback(RadioPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onSuccess(RadioList o) {
    handleRadios(o);
  }

  @Override
  public void onError(int code, String message) {
    presenter.view.showLoading(false);
  }

  public void handleRadios(RadioList object) {
    if (object == null) {
      presenter.view.showLoading(false);
    } else {
      List<Radio> content = object.getRadios();
      if (presenter.radios == null) {
        presenter.radios = content;
        presenter.view.showRadios(presenter.radios);
        // For example, if the response reports 3 total pages, page 1 gives true and page 3 gives
        // false.
        presenter.view.showLoading(page < object.getTotalPage());
      } else if (content != null && content.size() > 0) {
        // Appends into the first page's list object, which the presenter keeps until the next
        // refresh.
        presenter.radios.addAll(content);
        presenter.view.showRadios(presenter.radios);
        boolean hasMore = page < object.getTotalPage();
        presenter.view.showLoading(hasMore);
      } else {
        presenter.view.showLoading(false);
      }
    }
  }
}
