/*
 * ButterKnife binder for RankListDetailActivity. bind finds the sliding layout, the
 * SuperRecyclerView and the toolbar by id in source and casts them into the matching fields.
 * unbind clears the three fields to null.
 */
package com.zenvitec.ltm.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class RankListDetailActivity$$ViewBinder<T extends com.zenvitec.ltm.activity.RankListDetailActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding with an error naming the quoted field, so all three ids must be
    // present in the layout.
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.sliding_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recyclerview, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.layout = null;
    target.mRecycler = null;
    target.toolbar = null;
  }
}
