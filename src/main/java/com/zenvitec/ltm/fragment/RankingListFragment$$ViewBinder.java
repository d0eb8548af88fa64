/*
 * Connects the ranklist view in the inflated layout to the fragment's mRecycler field on bind, and
 * clears that reference on unbind.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class RankingListFragment$$ViewBinder<T extends RankingListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.ranklist, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.ranklist, "field 'mRecycler'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the old view hierarchy be released after the fragment's view is
    // gone.
    target.mRecycler = null;
  }
}
