/*
 * Binds IntegralFragment's WebView and floating action button to their layout ids for ButterKnife,
 * and nulls both fields on unbind so the fragment keeps no views after teardown.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitec.ltm.core.R;

public class IntegralFragment$$ViewBinder<T extends IntegralFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fabButton'");
    target.fabButton = finder.castView(view, R.id.fab, "field 'fabButton'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.fabButton = null;
  }
}
