/*
 * Produces a new RankPresenter for each get call, built with the provider's Activity.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link com.zenvitec.mvp.component.RankPresenter}.
 *
 */
public final class RankPresenterFactory implements Factory<RankPresenter> {
    private final Provider<Activity> activityProvider;

    public RankPresenterFactory(Provider<Activity> activityProvider) {
        // Applies only when assertions run; otherwise a null provider fails inside
        // createPresenter.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override public RankPresenter get() {
        return createPresenter();
    }

    /**
     * Static entry point that returns the factory as its Factory interface type.
     */
    public static Factory<RankPresenter> create(Provider<Activity> activityProvider) {
        return new RankPresenterFactory(activityProvider);
    }

    public RankPresenter createPresenter() {
        return new RankPresenter(activityProvider.get());
    }
}
