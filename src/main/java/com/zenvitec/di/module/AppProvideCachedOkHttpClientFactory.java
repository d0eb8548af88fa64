/*
 * Dagger factory for the "cached" OkHttpClient. Each get() takes a Cache from cacheProvider, hands
 * it to AppModule.provideCachedOkHttpClient, and rejects a null result.
 */
package com.zenvitec.di.module;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppProvideCachedOkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;
    /**
     * Supplies the disk Cache the client is given, and its scoping decides whether clients share
     * one cache.
     */
    private final Provider<Cache> cacheProvider;

    public AppProvideCachedOkHttpClientFactory(AppModule module, Provider<Cache> cacheProvider) {
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideCachedOkHttpClient();
    }

    public static Factory<OkHttpClient> create(AppModule module, Provider<Cache> cacheProvider) {
        return new AppProvideCachedOkHttpClientFactory(module, cacheProvider);
    }

    public OkHttpClient provideCachedOkHttpClient() {
        // Calling this directly builds a new client every time, because the module method always
        // constructs one.
        OkHttpClient provided = module.provideCachedOkHttpClient(cacheProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
