/*
 * Dagger factory for the "no_cached_re" Retrofit.Builder. Each get() collects a Gson and an
 * OkHttpClient from its providers and lets AppModule assemble a builder with the Gson converter,
 * the RxJava call adapter and that client. The result has no base URL yet;
 * AppProvideApiServiceFactory adds it downstream.
 */
package com.zenvitec.di.module;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Retrofit;

public final class AppProvideNoCachedRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final AppModule module;
    private final Provider<Gson> gsonProvider;
    /**
     * Expected to supply the "no_cached" client, matching the qualifier on the module method's
     * parameter.
     */
    private final Provider<OkHttpClient> clientProvider;

    public AppProvideNoCachedRetrofitBuilderFactory(AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
        assert module != null;
        this.module = module;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit.Builder get() {
        return provideNoCachedRetrofitBuilder();
    }

    public static Factory<Retrofit.Builder> create(AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
        return new AppProvideNoCachedRetrofitBuilderFactory(module, gsonProvider, clientProvider);
    }

    public Retrofit.Builder provideNoCachedRetrofitBuilder() {
        // Gson is requested before the client, and both are fetched again on every call.
        Retrofit.Builder provided = module.provideNoCachedRetrofitBuilder(gsonProvider.get(), clientProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
