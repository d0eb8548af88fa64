/*
 * Dagger members injector for ProvinceFragment. It first runs the BaseFragment injector for the
 * inherited fields, then assigns the fragment's presenter from the provider. The constructor and
 * create only store the two collaborators, and injectMembers delegates to injectProvinceFragment.
 */
package com.zenvitec.ltm.fragment;

import com.zenvitec.mvp.component.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceFragmentMembersInjector
    implements MembersInjector<ProvinceFragment> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<RadioPresenter> presenterProvider;

  public ProvinceFragmentMembersInjector(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<RadioPresenter> presenterProvider) {
    // Java asserts check nulls only when assertions are enabled; otherwise null arguments pass
    // unchecked.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProvinceFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<RadioPresenter> presenterProvider) {
      return new ProvinceFragmentMembersInjector(baseMembersInjector, presenterProvider);
  }

  public void injectProvinceFragment(ProvinceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      this.baseMembersInjector.injectMembers(instance);
      // The presenter is fetched from the provider on each injection, after the base fields are
      // set.
      instance.presenter = this.presenterProvider.get();
    }
  }

  @Override
  public void injectMembers(ProvinceFragment instance) {
    injectProvinceFragment(instance);
  }
}
