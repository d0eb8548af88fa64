/*
 * Turns the result of a category request into a call to the presenter's view: the loaded list on
 * success, an empty list on error.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;

import java.util.ArrayList;

class CategoryCallback implements IDataCallBack {
    final CategoryPresenter presenter;

    CategoryCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(XimalayaResponse object) {
        // The response is cast to CategoryList, so it must be a category response.
        onCategoriesLoaded((CategoryList) object);
    }

    @Override
    public void onError(int code, String message) {
        // Errors give the view an empty list rather than nothing, so the view gets one answer per
        // request.
        presenter.view.showCategories(new ArrayList<Category>(0));
    }

    public void onCategoriesLoaded(CategoryList categories) {
        presenter.view.showCategories(categories.getCategories());
    }
}
