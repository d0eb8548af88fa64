/*
 * Dagger factory that builds a new RankListPresenter on every get, using the Activity from its
 * provider.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link com.zenvitec.mvp.component.RankListPresenter}.
 *
 */
public final class RankListPresenterFactory implements Factory<RankListPresenter> {
    private final Provider<Activity> activityProvider;

    public RankListPresenterFactory(Provider<Activity> activityProvider) {
        assert activityProvider != null;
        // Takes effect only with assertions enabled; a null provider otherwise throws when a
        // presenter is created.
        this.activityProvider = activityProvider;
    }

    @Override public RankListPresenter get() {
        return createPresenter();
    }

    public static Factory<RankListPresenter> create(Provider<Activity> activityProvider) {
        return new RankListPresenterFactory(activityProvider);
    }

    public RankListPresenter createPresenter() {
        // The provider is asked on each call, so nothing is cached.
        return new RankListPresenter(activityProvider.get());
    }
}
