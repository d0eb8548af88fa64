/*
 * Dagger factory that makes a new CategoryPresenter on each get, passing it the activity from the
 * provider.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
    private final Provider<Activity> activityProvider;

    public CategoryPresenterFactory(Provider<Activity> activityProvider) {
        // Checked only when assertions are enabled.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public CategoryPresenter get() {
        // There is no caching: every call builds a fresh presenter and asks the provider again.
        return new CategoryPresenter(activityProvider.get());
    }

    public static Factory<CategoryPresenter> create(Provider<Activity> activityProvider) {
        return new CategoryPresenterFactory(activityProvider);
    }
}
