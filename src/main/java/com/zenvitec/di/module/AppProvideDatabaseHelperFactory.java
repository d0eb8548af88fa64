/*
 * Dagger factory that obtains the SQLiteOpenHelper built by AppModule on each get(), throwing
 * NullPointerException when the module returns null.
 */
package com.zenvitec.di.module;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;

public final class AppProvideDatabaseHelperFactory implements Factory<SQLiteOpenHelper> {
    private final AppModule module;

    public AppProvideDatabaseHelperFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SQLiteOpenHelper get() {
        return provideDatabaseHelper();
    }

    public static Factory<SQLiteOpenHelper> create(AppModule module) {
        return new AppProvideDatabaseHelperFactory(module);
    }

    public SQLiteOpenHelper provideDatabaseHelper() {
        // The module constructs a new helper on each call. SQLiteOpenHelper itself opens the
        // database file only when a database is first requested from it.
        SQLiteOpenHelper provided = module.provideDatabaseHelper();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
