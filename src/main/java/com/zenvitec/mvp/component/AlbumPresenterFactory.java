/*
 * Dagger factory that builds a new AlbumListPresenter on every get, passing the Activity from its
 * provider.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link com.zenvitec.mvp.component.AlbumListPresenter}.
 *
 */
public final class AlbumPresenterFactory implements Factory<AlbumListPresenter> {
    private final Provider<Activity> activityProvider;

    public AlbumPresenterFactory(Provider<Activity> activityProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider surfaces as a
        // NullPointerException in createPresenter.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override public AlbumListPresenter get() {
        return createPresenter();
    }

    public static Factory<AlbumListPresenter> create(Provider<Activity> activityProvider) {
        return new AlbumPresenterFactory(activityProvider);
    }

    public AlbumListPresenter createPresenter() {
        // The provider is asked again on each call, so nothing is cached here.
        return new AlbumListPresenter(activityProvider.get());
    }
}
