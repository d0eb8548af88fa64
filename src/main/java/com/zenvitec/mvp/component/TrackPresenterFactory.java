/*
 * Dagger factory that makes a new TrackPresenter on each get, using the Activity from its
 * provider.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link com.zenvitec.mvp.component.TrackPresenter}.
 *
 */
public final class TrackPresenterFactory implements Factory<TrackPresenter> {
    private final Provider<Activity> activityProvider;

    public TrackPresenterFactory(Provider<Activity> activityProvider) {
        // Checked only with assertions enabled; a null provider otherwise throws when get is first
        // called.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override public TrackPresenter get() {
        return createPresenter();
    }

    /**
     * Wraps the provider in a new factory and returns it as the Factory interface.
     */
    public static Factory<TrackPresenter> create(Provider<Activity> activityProvider) {
        return new TrackPresenterFactory(activityProvider);
    }

    public TrackPresenter createPresenter() {
        return new TrackPresenter(activityProvider.get());
    }
}
