/*
 * Receives the whole category list at once, with no paging.
 */
package com.zenvitec.mvp.component;

import com.zenvitec.ltm.bean.RadioItem;

import java.util.List;

public interface FmCategoryView {
  void showCategories(List<RadioItem> categories);
}
