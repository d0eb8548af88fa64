/*
 * Receives the categories a presenter loaded; the list may be empty.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.category.Category;

import java.util.List;

public interface CategoryView {

    void showCategories(List<Category> categories);
}
