/*
 * Fills CategoriesFragment's injected fields. Base-class fields go first, then the category
 * presenter comes from its provider. create wraps the constructor as a static factory.
 */
package com.zenvitec.ltm.fragment;

import com.zenvitec.mvp.component.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragmentMembersInjector implements MembersInjector<CategoriesFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<CategoryPresenter> presenterProvider;

  public CategoriesFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<CategoryPresenter> presenterProvider) {  
    // The asserts act only with assertions enabled. Otherwise a null provider fails later, during
    // injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      MembersInjector<BaseFragment> baseInjector, 
      Provider<CategoryPresenter> presenterProvider) {  
    return new CategoriesFragmentMembersInjector(
        baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // A null fragment is rejected before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
