/*
 * Dagger factory for DetailHeaderHelper that asks its activity provider afresh on every get, so
 * this class never shares or caches a helper. The static create method wraps a provider in a new
 * factory.
 */
package com.zenvitec.ltm.weight.helper;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new DetailHeaderHelper with the Activity the provider
 * returns at that moment.
 */
public final class DetailHeaderHelperFactory implements Factory<DetailHeaderHelper> {
    private final Provider<Activity> activityProvider;

    public DetailHeaderHelperFactory(Provider<Activity> activityProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public DetailHeaderHelper get() {
        return new DetailHeaderHelper(activityProvider.get());
    }

    public static Factory<DetailHeaderHelper> create(Provider<Activity> activityProvider) {
        return new DetailHeaderHelperFactory(activityProvider);
    }
}
