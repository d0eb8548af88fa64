/*
 * Starts a category request through the shared CommonRequest client, with a CategoryCallback bound
 * to this presenter.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CategoryPresenter {
  /**
   * Package-visible, unlike activity; it stays null until setView is called.
   */
  CategoryView view;
  private Activity activity;

  @Inject
  public CategoryPresenter(Activity activity) {
    this.activity = activity;
  }

  public void loadCategories() {
    Map<String, String> params = new HashMap<>();
    // Sends no parameters; the result goes to CategoryCallback, which holds this presenter.
    CommonRequest.getCategories(params, new CategoryCallback(this));
  }

  public void setView(CategoryView view) {
    this.view = view;
  }
}
