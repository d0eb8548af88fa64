/*
 * Binds ProvinceFragment's SuperRecyclerView to its layout id and nulls it on unbind, so the
 * fragment keeps no reference to a destroyed view.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class ProvinceFragment$$ViewBinder<T extends ProvinceFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recyclerview, "field 'mRecycler'");
  }

  @Override public void unbind(T target) {
    target.mRecycler = null;
  }
}
