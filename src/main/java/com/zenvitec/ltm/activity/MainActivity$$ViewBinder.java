/*
 * Binds the main screen's drawer, view pager, tabs, navigation view, toolbar and sliding layout
 * from the source by id, casting each to its field's declared type. unbind sets all six back to
 * null. Binding stops at the first lookup or cast that fails, so the fields after it stay unset.
 * bind needs the main layout already inflated.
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
public class MainActivity$$ViewBinder<T extends com.zenvitec.ltm.activity.MainActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The id dl_main_drawer feeds mDrawerLayout; the id and field names differ, so a layout edit
    // must keep this exact id.
    view = finder.findRequiredView(source, R.id.dl_main_drawer, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.dl_main_drawer, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.main_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.main_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabs, "field 'mTabLayout'");
    // nv_main_navigation must name the navigation view in the layout, or binding throws here and
    // toolbar and layout stay unset.
    view = finder.findRequiredView(source, R.id.nv_main_navigation, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nv_main_navigation, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.sliding_layout, "field 'layout'");
  }

  /**
   * Clears every bound field. ButterKnife.unbind in onDestroy leads here.
   */
  @Override public void unbind(T target) {
    target.mDrawerLayout = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.navigationView = null;
    target.toolbar = null;
    target.layout = null;
  }
}
