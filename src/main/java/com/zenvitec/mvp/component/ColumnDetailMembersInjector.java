/*
 * Dagger members injector that sets the activity field of an existing ColumnDetailPresenter from a
 * provider.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnDetailMembersInjector implements MembersInjector<ColumnDetailPresenter> {
    private final Provider<Activity> activityProvider;

    public ColumnDetailMembersInjector(Provider<Activity> activityProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public void injectMembers(ColumnDetailPresenter instance) {
        // Null instances are refused with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fetched from the provider on every injection; the field is package-private so this class
        // can assign it.
        instance.activity = activityProvider.get();
    }

    public static MembersInjector<ColumnDetailPresenter> create(
            Provider<Activity> activityProvider) {
        return new ColumnDetailMembersInjector(activityProvider);
    }
}
