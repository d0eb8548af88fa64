/*
 * Fills RadioFragment's injected fields. The BaseFragment fields come first, then the FM category
 * presenter from its provider. create is a static factory over the same constructor.
 */
package com.zenvitec.ltm.fragment;

import com.zenvitec.mvp.component.FmCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioFragmentMembersInjector implements MembersInjector<RadioFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<FmCategoryPresenter> presenterProvider;

  public RadioFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<FmCategoryPresenter> presenterProvider) {  
    // The asserts act only with assertions enabled. Otherwise a null provider fails later, at
    // injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RadioFragment> create(
      MembersInjector<BaseFragment> baseInjector, 
      Provider<FmCategoryPresenter> presenterProvider) {  
    return new RadioFragmentMembersInjector(
        baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(RadioFragment instance) {
    // A null fragment is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
