package com.zenvitec.ltm.fragment;

import android.app.Activity;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills QuickControlsFragment's injected fields. The BaseFragment fields are set first, then the
 * activity, the Gson instance and the BriteDatabase, each taken from its own provider at injection
 * time. create is a static factory over the same constructor.
 */
public final class QuickControlsFragmentMembersInjector implements MembersInjector<QuickControlsFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<BriteDatabase> databaseProvider;

  public QuickControlsFragmentMembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<Activity> activityProvider, Provider<Gson> gsonProvider, Provider<BriteDatabase> databaseProvider) {  
    // Each assert checks one provider, but only when assertions are enabled. Without them a null
    // provider is stored and fails at injection.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<QuickControlsFragment> create(
      MembersInjector<BaseFragment> baseInjector, 
      Provider<Activity> activityProvider, 
      Provider<Gson> gsonProvider, 
      Provider<BriteDatabase> databaseProvider) {  
    return new QuickControlsFragmentMembersInjector(
        baseInjector, activityProvider, gsonProvider, databaseProvider);
  }

  @Override
  public void injectMembers(QuickControlsFragment instance) {
    // A null fragment throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs first. The three assignments after it do not read one another.
    baseInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
    instance.gson = gsonProvider.get();
    instance.database = databaseProvider.get();
  }
}
