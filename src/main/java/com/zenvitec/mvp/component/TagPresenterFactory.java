/*
 * Dagger factory that builds a new TagPresenter from the provider's activity on each get.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagPresenterFactory implements Factory<TagPresenter> {
    private final Provider<Activity> activityProvider;

    public TagPresenterFactory(Provider<Activity> activityProvider) {
        // Checked only when assertions are enabled.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public TagPresenter get() {
        // There is no caching; each get makes a fresh presenter.
        return new TagPresenter(activityProvider.get());
    }

    public static Factory<TagPresenter> create(Provider<Activity> activityProvider) {
        return new TagPresenterFactory(activityProvider);
    }
}
