/*
 * Opens the label screen for a clicked category, passing its id under "categoriesId" and its name
 * under "cateName". call forwards to openCategory.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;

import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.zenvitec.ltm.activity.LabelActivity;

import rx.functions.Action1;

/**
 * @desc 分类栏目点击事件
 */
class CategoryClickAction implements Action1<Void> {

    final CategoryAdapter adapter;
    final Category category;

    CategoryClickAction(CategoryAdapter adapter, Category category) {
        this.adapter = adapter;
        this.category = category;
    }

    public void openCategory(Void aVoid) {
        Intent intent = new Intent();
        intent.putExtra("categoriesId", category.getId());
        intent.putExtra("cateName", category.getCategoryName());
        // The receiving activity must read these same two keys.
        adapter.fragment.navigateWithIntent(LabelActivity.class, intent, false);
    }

    @Override
    public void call(Void ignored) {
        openCategory(ignored);
    }
}
