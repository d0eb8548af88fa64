/*
 * Binds RadioFragment's RecyclerView to its layout id and nulls it on unbind. A layout lacking the
 * id makes bind fail with the quoted field description.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class RadioFragment$$ViewBinder<T extends RadioFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
