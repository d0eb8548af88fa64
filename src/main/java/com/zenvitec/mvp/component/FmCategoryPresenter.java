/*
 * Builds a fixed list of four radio categories, each with a background color, a selector drawable
 * and a label, and hands it to the view in one call. No request is made, so the result is the same
 * on every call.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.bean.RadioItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FmCategoryPresenter {
  private FmCategoryView view;
  private Activity activity;

  @Inject
  public FmCategoryPresenter(Activity activity) {
    this.activity = activity;
  }

  public void loadCategories() {
    // The order of adds here is the order the view receives; each label puts a tab between
    // characters and a newline to form two rows of two.
    List<RadioItem> radioItems = new ArrayList<>();
    radioItems.add(
      new RadioItem(
        R.color.national_fm_bg,
        R.drawable.national_fm_selector,
        "国\t家\n电\t台"
      )
    );
    radioItems.add(
      new RadioItem(
        R.color.province_fm_bg,
        R.drawable.province_fm_selector,
        "省\t市\n电\t台"
      )
    );
    radioItems.add(
      new RadioItem(
        R.color.net_fm_bg,
        R.drawable.net_fm_selector,
        "网\t络\n电\t台"
      )
    );
    radioItems.add(
      new RadioItem(
        R.color.local_fm_bg,
        R.drawable.local_fm_selector,
        "本\t地\n收\t藏"
      )
    );
    // Requires setView first, because view is null until then.
    view.showCategories(radioItems);
  }

  public void setView(FmCategoryView view) {
    this.view = view;
  }
}
