/*
 * Dagger factory for the "no_cached" OkHttpClient. It takes no dependencies because the module
 * configures that client without a disk cache.
 */
package com.zenvitec.di.module;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

public final class AppProvideNoCachedOkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    public AppProvideNoCachedOkHttpClientFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideNoCachedOkHttpClient();
    }

    public static Factory<OkHttpClient> create(AppModule module) {
        return new AppProvideNoCachedOkHttpClientFactory(module);
    }

    public OkHttpClient provideNoCachedOkHttpClient() {
        // Fails fast with NullPointerException, so a null client is never handed on to the
        // Retrofit builder.
        OkHttpClient provided = module.provideNoCachedOkHttpClient();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
