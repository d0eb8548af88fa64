/*
 * Dagger members injector for RankListDetailActivity. injectMembers first runs BaseActivity's
 * injector on the instance, then sets the presenter field from its provider. create is the static
 * factory that builds the injector from those two dependencies.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.mvp.component.RankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankListDetailActivityMembersInjector implements MembersInjector<RankListDetailActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<RankPresenter> presenterProvider;

  public RankListDetailActivityMembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<RankPresenter> presenterProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise a null dependency is
    // stored and fails later, when injectMembers uses it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RankListDetailActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<RankPresenter> presenterProvider) {  
      return new RankListDetailActivityMembersInjector(baseInjector, presenterProvider);
  }

  @Override
  public void injectMembers(RankListDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled first, so the superclass's injected state is in place before this
    // class's own field is set.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
