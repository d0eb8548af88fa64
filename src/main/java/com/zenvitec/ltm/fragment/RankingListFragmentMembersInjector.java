package com.zenvitec.ltm.fragment;

import com.zenvitec.mvp.component.RankListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RankingListFragment's injected fields. Base-class fields are set first, then the rank list
 * presenter from its provider. create is a static factory over the same constructor.
 */
public final class RankingListFragmentMembersInjector implements MembersInjector<RankingListFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<RankListPresenter> presenterProvider;

  public RankingListFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<RankListPresenter> presenterProvider) {  
    // The asserts check the providers only when assertions are enabled. A null otherwise fails
    // later, at injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankingListFragment> create(
      MembersInjector<BaseFragment> baseInjector, 
      Provider<RankListPresenter> presenterProvider) {  
    return new RankingListFragmentMembersInjector(
        baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(RankingListFragment instance) {
    // A null fragment throws before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
