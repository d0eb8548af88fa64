/*
 * Dagger factory that returns AppModule's AppSettings, built over the default SharedPreferences,
 * on each get(). It throws NullPointerException when the module yields null.
 */
package com.zenvitec.di.module;

import com.zenvitec.ltm.utils.AppSettings;

import dagger.internal.Factory;

public final class AppProvideSettingsFactory implements Factory<AppSettings> {
    private final AppModule module;

    public AppProvideSettingsFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AppSettings get() {
        return provideSettings();
    }

    public static Factory<AppSettings> create(AppModule module) {
        return new AppProvideSettingsFactory(module);
    }

    public AppSettings provideSettings() {
        // Delegates straight to the module, so one shared instance exists only if a scoped
        // provider wraps this factory.
        AppSettings provided = module.provideSettings();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
