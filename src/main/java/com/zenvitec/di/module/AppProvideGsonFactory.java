/*
 * Dagger factory that returns the Gson from AppModule.provideGson on every get(), rejecting null.
 */
package com.zenvitec.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class AppProvideGsonFactory implements Factory<Gson> {
    private final AppModule module;

    public AppProvideGsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson();
    }

    public static Factory<Gson> create(AppModule module) {
        return new AppProvideGsonFactory(module);
    }

    public Gson provideGson() {
        // The module builds a default-configured Gson each time, so instance reuse comes only from
        // scoping applied outside this class.
        Gson provided = module.provideGson();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
