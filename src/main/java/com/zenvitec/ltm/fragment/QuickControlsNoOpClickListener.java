/*
 * Click listener for the quick-controls fragment whose onClick does nothing, so the view it is set
 * on reacts to no click.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

class QuickControlsNoOpClickListener implements View.OnClickListener {
  final QuickControlsFragment fragment ;

  QuickControlsNoOpClickListener(QuickControlsFragment quickControlsFragment) {
      this.fragment = quickControlsFragment;
  }

  @Override
  public void onClick(View view) {}
}
