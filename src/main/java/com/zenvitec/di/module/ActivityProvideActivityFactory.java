/*
 * Dagger factory that hands out the Activity from an ActivityModule. Every get() calls the module
 * again and rejects null rather than caching a result.
 */
package com.zenvitec.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityProvideActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityProvideActivityFactory(ActivityModule module) {
        // Checked only when JVM assertions are enabled; otherwise a null module fails with
        // NullPointerException at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityProvideActivityFactory(module);
    }

    public Activity provideActivity() {
        Activity provided = module.provideActivity();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
