/*
 * Dagger factory that asks a FragmentModule for the fragment's host Activity on each get() and
 * throws NullPointerException rather than return null.
 */
package com.zenvitec.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class FragmentProvideActivityFactory implements Factory<Activity> {
    private final FragmentModule module;

    public FragmentProvideActivityFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public static Factory<Activity> create(FragmentModule module) {
        return new FragmentProvideActivityFactory(module);
    }

    public Activity provideActivity() {
        // Null here means the fragment had no host Activity, so injection must run after the
        // fragment is attached.
        Activity provided = module.provideActivity();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
