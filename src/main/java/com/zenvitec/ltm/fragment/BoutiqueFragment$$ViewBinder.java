/*
 * Binds four BoutiqueFragment fields on ButterKnife.bind: the list from boutiqueRecycler, the ad
 * container from adLayout, the relative layout from re_ad and the close text from closead. Each of
 * these views is required, so a layout missing one of the ids makes binding throw. unbind sets all
 * four fields back to null, so the fragment holds no views once its view is destroyed.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class BoutiqueFragment$$ViewBinder<T extends com.zenvitec.ltm.fragment.BoutiqueFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boutiqueRecycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.boutiqueRecycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.adLayout, "field 'adLayout'");
    target.adLayout = finder.castView(view, R.id.adLayout, "field 'adLayout'");
    view = finder.findRequiredView(source, R.id.re_ad, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.re_ad, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.closead, "field 'closeAd'");
    target.closeAd = finder.castView(view, R.id.closead, "field 'closeAd'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.adLayout = null;
    target.relativeLayout = null;
    target.closeAd = null;
  }
}
