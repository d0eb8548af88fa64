/*
 * Binds AlbumByTagFragment's mRecycler to the R.id.boutiqueRecycler view on ButterKnife.bind,
 * throwing if that view is missing, and clears the field again on ButterKnife.unbind.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class AlbumByTagFragment$$ViewBinder<T extends com.zenvitec.ltm.fragment.AlbumByTagFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boutiqueRecycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.boutiqueRecycler, "field 'mRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
  }
}
