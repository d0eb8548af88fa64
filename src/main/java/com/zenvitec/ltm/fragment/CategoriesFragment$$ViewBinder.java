/*
 * Binds CategoriesFragment's mRecyclerView to the required R.id.recyclerview view on
 * ButterKnife.bind, throwing if that view is absent, and sets the field back to null on unbind.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class CategoriesFragment$$ViewBinder<T extends com.zenvitec.ltm.fragment.CategoriesFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
