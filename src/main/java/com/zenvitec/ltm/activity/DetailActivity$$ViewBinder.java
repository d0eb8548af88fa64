/*
 * Fills the detail screen's three view fields from the source by id, casting each view to its
 * field's type, and nulls them all in unbind. bind needs the layout with backdrop, recyclerview
 * and sliding_layout already in place. Binding stops at the first lookup or cast that fails.
 */
package com.zenvitec.ltm.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

/**
 * Looks up each bound view in the source. A missing id fails the required lookup, and the message
 * names the field.
 */
public class DetailActivity$$ViewBinder<T extends com.zenvitec.ltm.activity.DetailActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // castView also fails, and its message gives the same field name, when the found view's class
    // does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.backdrop, "field 'backDrop'");
    target.backDrop = finder.castView(view, R.id.backdrop, "field 'backDrop'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recyclerview, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.sliding_layout, "field 'layout'");
  }

  /**
   * Clears every bound field. ButterKnife.unbind in onDestroy leads here.
   */
  @Override public void unbind(T target) {
    target.backDrop = null;
    target.mRecycler = null;
    target.layout = null;
  }
}
