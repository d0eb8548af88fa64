/*
 * Dagger module that exposes one Activity as both Context and Activity, so either type resolves to
 * the same object.
 */
package com.zenvitec.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Context provideContext() {
        return activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
