/*
 * Dagger factory that creates a new FmCategoryPresenter per get call, using the Activity from the
 * injected provider.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link com.zenvitec.mvp.component.FmCategoryPresenter}.
 *
 */
public final class FmCategoryPresenterFactory implements Factory<FmCategoryPresenter> {
    private final Provider<Activity> activityProvider;

    public FmCategoryPresenterFactory(Provider<Activity> activityProvider) {
        // Runs only when assertions are on; a null provider otherwise fails later with a
        // NullPointerException.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override public FmCategoryPresenter get() {
        return createPresenter();
    }

    public static Factory<FmCategoryPresenter> create(Provider<Activity> activityProvider) {
        return new FmCategoryPresenterFactory(activityProvider);
    }

    public FmCategoryPresenter createPresenter() {
        // Calls the provider on each build, so every presenter gets whatever Activity it currently
        // supplies.
        return new FmCategoryPresenter(activityProvider.get());
    }
}
