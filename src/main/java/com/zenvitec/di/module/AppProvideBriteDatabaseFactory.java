/*
 * Dagger factory for BriteDatabase. On each get() it pulls a SqlBrite and an SQLiteOpenHelper from
 * their providers, passes both to AppModule.provideBriteDatabase, and throws if the module returns
 * null. This class caches nothing, so reuse of one database depends on the scoping wrapped around
 * this factory.
 */
package com.zenvitec.di.module;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppProvideBriteDatabaseFactory implements Factory<BriteDatabase> {
    private final AppModule module;
    private final Provider<SqlBrite> sqlBriteProvider;
    private final Provider<SQLiteOpenHelper> sqlHelperProvider;

    public AppProvideBriteDatabaseFactory(AppModule module, Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> sqlHelperProvider) {
        assert module != null;
        this.module = module;
        assert sqlBriteProvider != null;
        this.sqlBriteProvider = sqlBriteProvider;
        assert sqlHelperProvider != null;
        // Like the two asserts above, this check applies only when assertions are enabled.
        this.sqlHelperProvider = sqlHelperProvider;
    }

    @Override
    public BriteDatabase get() {
        return provideBriteDatabase();
    }

    public static Factory<BriteDatabase> create(AppModule module, Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> sqlHelperProvider) {
        return new AppProvideBriteDatabaseFactory(module, sqlBriteProvider, sqlHelperProvider);
    }

    public BriteDatabase provideBriteDatabase() {
        // Java evaluates arguments left to right, so the SqlBrite is obtained before the open
        // helper.
        BriteDatabase provided = module.provideBriteDatabase(sqlBriteProvider.get(), sqlHelperProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
