package com.zenvitec.ltm.fragment;

import com.zenvitec.mvp.component.AlbumListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AlbumByTagFragment's injected fields. The base injector first sets the fields BaseFragment
 * declares, then the presenter comes from its provider. create is a static factory over the same
 * constructor.
 */
public final class AlbumByTagFragmentMembersInjector implements MembersInjector<AlbumByTagFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<AlbumListPresenter> presenterProvider;

  public AlbumByTagFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<AlbumListPresenter> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // kept and fails later, at injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlbumByTagFragment> create(
      MembersInjector<BaseFragment> baseInjector, 
      Provider<AlbumListPresenter> presenterProvider) {  
    return new AlbumByTagFragmentMembersInjector(
        baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(AlbumByTagFragment instance) {
    // A null target is refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
