/*
 * Dagger module that exposes the host Activity of one fragment as both Context and Activity.
 */
package com.zenvitec.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Context provideContext() {
        // getActivity() returns null while the fragment is detached, so a request made before
        // attachment yields null.
        return fragment.getActivity();
    }

    @Provides
    public Activity provideActivity() {
        return fragment.getActivity();
    }

}
