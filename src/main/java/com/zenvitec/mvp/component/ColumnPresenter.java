/*
 * Loads column pages from the SDK, fifteen per page, and holds the page counter and merged list
 * that ColumnCallback updates. setView must come before refresh, which shows the loading indicator
 * before it resets state.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.column.Column;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ColumnPresenter {
  private int page = 1;
  ColumnView view;

  private Activity activity;

  @Inject
  public ColumnPresenter(Activity activity) {
    this.activity = activity;
  }

  private void loadColumns(int page) {
    CommonRequest.getInstanse().setDefaultPagesize(15);
    Map<String, String> params = new HashMap();
    params.put("page", page + "");
    CommonRequest.getColumnList(params, new ColumnCallback(this, page));
  }

  /**
   * Columns loaded so far; null until the first page arrives.
   */
  List<Column> columns;

  public void refresh() {
    view.showLoading(true);
    columns = null;
    page = 1;
    loadColumns(page);
  }

  public void setView(ColumnView view) {
    this.view = view;
  }

  public void loadMore() {
    // The counter moves on before the request, so after a refresh the first call asks for page 2.
    loadColumns(++page);
  }

}
