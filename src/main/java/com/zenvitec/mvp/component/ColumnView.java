/*
 * Receives the column list as later pages append to it, plus whether more pages remain.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.column.Column;

import java.util.List;

public interface ColumnView {
  void showColumns(List<Column> columns);

  /**
   * false stops further paging.
   */
  void showLoading(boolean hasMore);
}
