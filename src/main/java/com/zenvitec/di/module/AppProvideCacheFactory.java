/*
 * Dagger factory that asks AppModule for the OkHttp disk Cache on every get() and throws
 * NullPointerException if the module returns null.
 */
package com.zenvitec.di.module;

import com.squareup.okhttp.Cache;

import dagger.internal.Factory;

public final class AppProvideCacheFactory implements Factory<Cache> {
    private final AppModule module;

    public AppProvideCacheFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Cache get() {
        return provideCache();
    }

    public static Factory<Cache> create(AppModule module) {
        return new AppProvideCacheFactory(module);
    }

    public Cache provideCache() {
        // The module constructs a new Cache over the same cache directory on each direct call,
        // unless a scoping provider wraps this factory.
        Cache provided = module.provideCache();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
