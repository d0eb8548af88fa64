/*
 * Binds each category to a card. A click, throttled to one per 500 ms, hands the category to
 * CategoryClickAction. Picasso loads the large cover into the icon, and the name is shown as text.
 */
package com.zenvitec.ltm.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.BaseViewHolder;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 所有分类适配器
 */
class CategoryAdapter extends HeaderFooterAdapter<Category> {

    final CategoriesFragment fragment;

    CategoryAdapter(CategoriesFragment fragment, List<Category> items, int layoutId) {
        super(items, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Category category, int position) {
        // The half-second throttle drops repeat taps. A fresh subscription is made each time the
        // row binds.
        RxView.clicks(holder.getView(R.id.categories_card)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new CategoryClickAction(this, category));
        // The URL is not checked for blank here and no error image is set, unlike the album and
        // rank rows.
        Picasso.with(fragment.getActivity()).load(category.getCoverUrlLarge()).into(((ImageView) holder.getView(R.id.categories_icon)));
        ((TextView) holder.getView(R.id.categories_text)).setText(category.getCategoryName());

    }
}
