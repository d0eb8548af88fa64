/*
 * Creates a new RadioPresenter on each get, passing the Activity from its provider.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link com.zenvitec.mvp.component.RadioPresenter}.
 *
 */
public final class RadioPresenterFactory implements Factory<RadioPresenter> {
    private final Provider<Activity> activityProvider;

    public RadioPresenterFactory(Provider<Activity> activityProvider) {
        // Skipped when assertions are disabled, so a null provider would throw only on the first
        // build.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override public RadioPresenter get() {
        return createPresenter();
    }

    /**
     * Returns a new factory typed as the Dagger Factory interface.
     */
    public static Factory<RadioPresenter> create(Provider<Activity> activityProvider) {
        return new RadioPresenterFactory(activityProvider);
    }

    public RadioPresenter createPresenter() {
        return new RadioPresenter(activityProvider.get());
    }
}
