/*
 * Click handler that steps the integral fragment's web view back one page, and does nothing when
 * the view has no history to return to.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

class IntegralBackClickListener implements View.OnClickListener {
  final IntegralFragment fragment;

  IntegralBackClickListener(IntegralFragment integralFragment) {
    this.fragment = integralFragment;
  }

  @Override
  public void onClick(View view) {
    if (this.fragment.webView.canGoBack())
      this.fragment.webView.goBack();
  }
}
