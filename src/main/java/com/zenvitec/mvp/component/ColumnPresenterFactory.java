/*
 * Supplies a new ColumnPresenter each time Dagger calls get, built with the Activity that its
 * provider returns.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link com.zenvitec.mvp.component.ColumnPresenter}.
 *
 */
public final class ColumnPresenterFactory implements Factory<ColumnPresenter> {
    private final Provider<Activity> activityProvider;

    public ColumnPresenterFactory(Provider<Activity> activityProvider) {
        // With assertions disabled this check is skipped, and a null provider fails only when a
        // presenter is first built.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override public ColumnPresenter get() {
        return createPresenter();
    }

    /**
     * Static entry point that returns the factory as its Factory interface type.
     */
    public static Factory<ColumnPresenter> create(Provider<Activity> activityProvider) {
        return new ColumnPresenterFactory(activityProvider);
    }

    public ColumnPresenter createPresenter() {
        return new ColumnPresenter(activityProvider.get());
    }
}
