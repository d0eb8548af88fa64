/*
 * Handles one page of column results. The first page's list becomes the presenter's column list,
 * and later pages are appended to it. Failures and null responses show an empty list only on the
 * first page, so columns already on screen stay, and both always turn the loading indicator off.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.column.Column;
import com.ximalaya.ting.android.opensdk.model.column.ColumnList;

import java.util.ArrayList;
import java.util.List;

class ColumnCallback implements IDataCallBack<ColumnList> {

  /**
   * Requested page number, compared with the response's total pages.
   */
  final int page;

  final ColumnPresenter presenter;

  ColumnCallback(ColumnPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onSuccess(ColumnList o) {
    handleColumns(o);
  }

  @Override
  public void onError(int code, String message) {
    if (page <= 1) {
      // A new empty list, so the view gets a non-null list even when the first page fails.
      presenter.view.showColumns(new ArrayList<Column>(0));
    }
    presenter.view.showLoading(false);
  }

  public void handleColumns(ColumnList object) {
    if (object == null) {
      if (page <= 1) {
        presenter.view.showColumns(new ArrayList<Column>(0));
      }
      presenter.view.showLoading(false);
    } else {
      List<Column> content = object.getColumns();
      if (presenter.columns == null) {
        // The first page's list is adopted as is; a list of one page ends paging here.
        presenter.columns = content;
        presenter.view.showColumns(presenter.columns);
        presenter.view.showLoading(page < object.getTotalPage());
      } else if (content != null && content.size() > 0) {
        // Appends into the first page's list object itself, so the view keeps seeing one growing
        // list.
        presenter.columns.addAll(content);
        presenter.view.showColumns(presenter.columns);
        boolean hasMore = page < object.getTotalPage();
        presenter.view.showLoading(hasMore);
      } else {
        presenter.view.showLoading(false);
      }
    }
  }
}
