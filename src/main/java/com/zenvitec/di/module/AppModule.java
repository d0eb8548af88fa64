/*
 * Dagger module for app-wide objects: HTTP clients, JSON, a Retrofit-backed ApiService, an SQLite
 * database wrapped by SqlBrite, and preference-backed settings. Gson and the "no_cached" client
 * feed the "no_cached_re" Retrofit builder, and provideApiService finishes that builder with
 * baseUrl. The SqlBrite instance and the open helper feed BriteDatabase. Every provider method is
 * @Singleton, so Dagger reuses one instance per component.
 */
package com.zenvitec.di.module;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.zenvitec.api.ApiService;
import com.zenvitec.ltm.db.PlayHistoryDbHelper;
import com.zenvitec.ltm.utils.AppSettings;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

import rx.schedulers.Schedulers;

@Module
public class AppModule {

    private String baseUrl;
    private Application application;

    /**
     * baseUrl is only read when the API service is built.
     */
    public AppModule(String baseUrl, Application applicationContext) {
        this.baseUrl = baseUrl;
        this.application = applicationContext;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        // Returns the application-wide context, whose lifetime matches the process rather than any
        // single screen.
        return application.getApplicationContext();
    }

    @Provides
    @Named("cached")
    @Singleton
    OkHttpClient provideCachedOkHttpClient(Cache cache) {
        OkHttpClient client = new OkHttpClient();
        // The interceptor is constructed with this module, and OkHttp runs it for every call made
        // by this client.
        client.interceptors().add(new CacheInterceptor(this));
        // Uses a 10-second read timeout and a 5-second connect timeout, the same values the
        // "no_cached" client uses.
        client.setReadTimeout(10, TimeUnit.SECONDS);
        client.setConnectTimeout(5, TimeUnit.SECONDS);
        // Only this client gets the disk Cache; the "no_cached" variant leaves caching unset.
        client.setCache(cache);
        return client;
    }

    @Provides
    @Named("no_cached")
    @Singleton
    OkHttpClient provideNoCachedOkHttpClient() {
        OkHttpClient client = new OkHttpClient();
        client.interceptors().add(new NoCacheInterceptor(this));
        client.setReadTimeout(10, TimeUnit.SECONDS);
        client.setConnectTimeout(5, TimeUnit.SECONDS);
        return client;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Named("no_cached_re")
    @Singleton
    Retrofit.Builder provideNoCachedRetrofitBuilder(Gson gson, @Named("no_cached") OkHttpClient client) {
        // The builder is returned without a base URL. provideApiService adds one, so any other
        // consumer of this builder must set a base URL before build().
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client);
    }

    @Provides
    @Singleton
    ApiService provideApiService(@Named("no_cached_re") Retrofit.Builder builder) {
        return builder.baseUrl(baseUrl).build().create(ApiService.class);
    }

    @Singleton
    @Provides
    Cache provideCache() {
        // 10 MiB
        return new Cache(application.getCacheDir(), 10485760);
    }

    @Provides
    @Singleton
    public SqlBrite provideSqlBrite() {
        // The logger is handed this module, and it writes SqlBrite's messages to Logcat.
        return SqlBrite.create(new SqlBriteLogger(this));
    }

    @Provides
    @Singleton
    public SQLiteOpenHelper provideDatabaseHelper(){
        return new PlayHistoryDbHelper(application);
    }

    @Provides
    @Singleton
    public BriteDatabase provideBriteDatabase(SqlBrite sqlbrite,SQLiteOpenHelper sqlOpenHelper){
        // Query notifications for this database are delivered on RxJava's io scheduler.
        BriteDatabase briteDatabase = sqlbrite.wrapDatabaseHelper(sqlOpenHelper, Schedulers.io());
        // Turns on SqlBrite statement logging, which goes through the SqlBriteLogger given to
        // provideSqlBrite.
        briteDatabase.setLoggingEnabled(true);
        return briteDatabase;
    }

    @Provides
    @Singleton
    AppSettings provideSettings(){
        // Settings read from and write to the app's default SharedPreferences file.
        return new AppSettings(PreferenceManager.getDefaultSharedPreferences(application));
    }

}
