/*
 * Dagger factory that builds the ApiService by passing a builder from builderProvider to
 * AppModule.provideApiService, then refuses a null result.
 */
package com.zenvitec.di.module;

import com.zenvitec.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.Retrofit;

/**
 * Creates the API service. Each get() sets baseUrl on whatever builder builderProvider returns
 * and creates a new service instance from it.
 */
public final class AppProvideApiServiceFactory implements Factory<ApiService> {
    private final AppModule module;
    private final Provider<Retrofit.Builder> builderProvider;

    public AppProvideApiServiceFactory(AppModule module, Provider<Retrofit.Builder> builderProvider) {
        assert module != null;
        this.module = module;
        // Assertions run only when enabled, so with them off a null provider shows up as a
        // NullPointerException on the first get().
        assert builderProvider != null;
        this.builderProvider = builderProvider;
    }

    @Override
    public ApiService get() {
        return provideApiService();
    }

    public static Factory<ApiService> create(AppModule module, Provider<Retrofit.Builder> builderProvider) {
        return new AppProvideApiServiceFactory(module, builderProvider);
    }

    public ApiService provideApiService() {
        // The builder is fetched on each call, so whether services share one builder depends on
        // how builderProvider is scoped.
        ApiService provided = module.provideApiService(builderProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
