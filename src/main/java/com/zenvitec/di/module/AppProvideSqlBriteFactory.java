/*
 * Dagger factory that returns the SqlBrite from AppModule, which attaches a SqlBriteLogger, and
 * throws NullPointerException if the module returns null.
 */
package com.zenvitec.di.module;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;

public final class AppProvideSqlBriteFactory implements Factory<SqlBrite> {
    private final AppModule module;

    public AppProvideSqlBriteFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SqlBrite get() {
        return provideSqlBrite();
    }

    public static Factory<SqlBrite> create(AppModule module) {
        return new AppProvideSqlBriteFactory(module);
    }

    public SqlBrite provideSqlBrite() {
        // The result is the kind of object AppModule.provideBriteDatabase takes to wrap the SQLite
        // open helper.
        SqlBrite provided = module.provideSqlBrite();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
