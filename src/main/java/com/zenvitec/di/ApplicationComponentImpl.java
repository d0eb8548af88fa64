/*
 * Makes the application-wide Gson and BriteDatabase, each through an AppModule factory wrapped so
 * that later calls return the first result. The database factory takes the SqlBrite and
 * SQLiteOpenHelper providers, so the first briteDatabase call also creates those two. The Builder
 * needs an AppModule before build.
 */
package com.zenvitec.di;

import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.zenvitec.di.module.AppModule;
import com.zenvitec.di.module.AppProvideBriteDatabaseFactory;
import com.zenvitec.di.module.AppProvideDatabaseHelperFactory;
import com.zenvitec.di.module.AppProvideGsonFactory;
import com.zenvitec.di.module.AppProvideSqlBriteFactory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Hand-written {@link ApplicationComponent}. Each @Singleton binding goes through a
 * ScopedProvider, so it is created once.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
    private final Provider<Gson> gsonProvider;
    private final Provider<SqlBrite> sqlBriteProvider;
    private final Provider<SQLiteOpenHelper> databaseHelperProvider;
    private final Provider<BriteDatabase> briteDatabaseProvider;

    private ApplicationComponentImpl(Builder builder) {
        assert builder != null;
        this.gsonProvider = ScopedProvider.create(AppProvideGsonFactory.create(builder.appModule));
        this.sqlBriteProvider = ScopedProvider.create(AppProvideSqlBriteFactory.create(builder.appModule));
        this.databaseHelperProvider = ScopedProvider.create(AppProvideDatabaseHelperFactory.create(builder.appModule));
        // Built last because it takes the scoped SqlBrite and helper providers. Passing the scoped
        // providers keeps a single SqlBrite and a single helper behind the single database.
        this.briteDatabaseProvider = ScopedProvider.create(AppProvideBriteDatabaseFactory.create(builder.appModule, sqlBriteProvider, databaseHelperProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Gson gson() {
        // The first call creates the Gson through the module; later calls return that same object.
        return gsonProvider.get();
    }

    @Override
    public BriteDatabase briteDatabase() {
        return briteDatabaseProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public ApplicationComponent build() {
            // build without an appModule throws IllegalStateException; appModule(null) already
            // throws NullPointerException before that.
            if (appModule == null) {
                throw new IllegalStateException("appModule must be set");
            }
            return new ApplicationComponentImpl(this);
        }

        public Builder appModule(AppModule appModule) {
            if (appModule == null) {
                throw new NullPointerException("appModule");
            }
            this.appModule = appModule;
            return this;
        }
    }
}
