/*
 * Runs once at process start: onCreate records the instance, installs LeakCanary and builds the
 * application component from AppModule with the API base URL resource and this application.
 * Everything static here depends on that instance, so getInstance and getToastView give useful
 * results only after onCreate. It also checks connectivity through the system ConnectivityManager.
 */
package com.zenvitec;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.zenvitec.di.ApplicationComponent;
import com.zenvitec.di.ApplicationComponentImpl;
import com.zenvitec.di.module.AppModule;
import com.zenvitec.ltm.core.R;

/**
 * Application: builds the application component, installs the leak watcher and holds the one
 * no-network banner that the screens add and remove.
 */
public class App extends Application {

    /**
     * True until a screen shows the no-network banner, and again once it is removed.
     */
    public static boolean enabled = true;

    /**
     * Set in onCreate; null before that.
     */
    private static App instance;
    private static TextView toastView;

    private ApplicationComponent appComponent;
    private RefWatcher refWatcher;

    public static App getInstance() {
        return instance;
    }

    /**
     * The no-network banner, created once with the application context.
     */
    public static TextView getToastView() {
        if (toastView == null) {
            // The TextView is made from the static instance, so this needs onCreate to have run;
            // the same view is then returned on every call.
            toastView = new TextView(instance);
        }
        return toastView;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected here.
        return info != null && info.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before LeakCanary and the component are set up, so all code after it can reach
        // getInstance.
        instance = this;
        refWatcher = LeakCanary.install(this);
        // The module gets the base URL from the string resource api_base_url and this application
        // as its context.
        appComponent = ApplicationComponentImpl.builder()
                .appModule(new AppModule(getString(R.string.api_base_url), this))
                .build();
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    public RefWatcher getRefWatcher() {
        return refWatcher;
    }
}
