/*
 * Dagger members injector for IntegralFragment. It first lets the BaseFragment injector fill the
 * inherited fields, then sets the fragment's activity from the provider. create and the
 * constructor only store the two collaborators, and injectMembers delegates to
 * injectIntegralFragment.
 */
package com.zenvitec.ltm.fragment;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralFragmentMembersInjector
    implements MembersInjector<IntegralFragment> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<Activity> activityProvider;

  public IntegralFragmentMembersInjector(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled, so null arguments are otherwise accepted
    // silently.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<IntegralFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<Activity> activityProvider) {
      return new IntegralFragmentMembersInjector(baseMembersInjector, activityProvider);
  }

  public void injectIntegralFragment(IntegralFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      this.baseMembersInjector.injectMembers(instance);
      // The provider is asked for an Activity on each injection, after the base injection has
      // finished.
      instance.activity = this.activityProvider.get();
    }
  }

  @Override
  public void injectMembers(IntegralFragment instance) {
    injectIntegralFragment(instance);
  }
}
