/*
 * Fills BoutiqueFragment's injected fields. The BaseFragment fields are set first, then the column
 * presenter is taken from its provider. create is a static factory over the same constructor.
 */
package com.zenvitec.ltm.fragment;

import com.zenvitec.mvp.component.ColumnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoutiqueFragmentMembersInjector implements MembersInjector<BoutiqueFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<ColumnPresenter> presenterProvider;

  public BoutiqueFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<ColumnPresenter> presenterProvider) {  
    // The asserts check the providers only when assertions are enabled. A null otherwise surfaces
    // later, when injection runs.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BoutiqueFragment> create(
      MembersInjector<BaseFragment> baseInjector, 
      Provider<ColumnPresenter> presenterProvider) {  
    return new BoutiqueFragmentMembersInjector(
        baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(BoutiqueFragment instance) {
    // A null fragment throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
