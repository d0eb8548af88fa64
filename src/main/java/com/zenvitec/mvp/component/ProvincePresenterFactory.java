/*
 * Dagger factory that returns a fresh ProvincePresenter from each get, built with the provider's
 * Activity.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link com.zenvitec.mvp.component.ProvincePresenter}.
 *
 */
public final class ProvincePresenterFactory implements Factory<ProvincePresenter> {
    private final Provider<Activity> activityProvider;

    public ProvincePresenterFactory(Provider<Activity> activityProvider) {
        // Enforced only with assertions enabled; otherwise a null provider throws in
        // createPresenter.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override public ProvincePresenter get() {
        return createPresenter();
    }

    /**
     * Static helper that wraps the provider in a new factory instance.
     */
    public static Factory<ProvincePresenter> create(Provider<Activity> activityProvider) {
        return new ProvincePresenterFactory(activityProvider);
    }

    public ProvincePresenter createPresenter() {
        return new ProvincePresenter(activityProvider.get());
    }
}
