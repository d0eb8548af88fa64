/*
 * Forwards a debounced click on the collapsed play-pause control to the fragment's shared
 * onControllClick handler. The clicked view goes with it, so the handler can tell which control
 * fired.
 */
package com.zenvitec.ltm.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding. The debouncing base drops rapid repeat clicks, and accepted clicks
 * go to onControllClick.
 */
class QuickControlsPlayPauseClickListener extends DebouncingOnClickListener {
  final QuickControlsFragment$$ViewBinder binder;
  final QuickControlsFragment fragment;

  QuickControlsPlayPauseClickListener(QuickControlsFragment$$ViewBinder binder, QuickControlsFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The same handler serves the expanded play-pause control, so only the passed view
    // distinguishes the two.
    this.fragment.onControllClick(view);
  }
}
