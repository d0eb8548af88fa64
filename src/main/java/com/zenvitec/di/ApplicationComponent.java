/*
 * Exposes the two application-scoped objects, Gson and BriteDatabase. FragmentComponentImpl reads
 * them through these methods.
 */
package com.zenvitec.di;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.zenvitec.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide singletons that the activity and fragment components hand on.
 */
@Singleton
@Component(modules = AppModule.class)
public interface ApplicationComponent {
    Gson gson();

    BriteDatabase briteDatabase();
}
