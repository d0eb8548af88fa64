/*
 * Fills the injectable fields of the main activity: base-activity injection first, then the main
 * presenter from its provider. The create method is a static factory taking the same arguments.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.mvp.component.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<MainPresenter> dataProvider;

    public MainActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector,
            Provider<MainPresenter> dataProvider) {
        // This is checked only when assertions are enabled; otherwise a null dependency surfaces
        // at injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Rejects a null target explicitly, so the caller gets a clear message rather than a
        // failure while fields are being written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseInjector.injectMembers(instance);
        instance.presenter = dataProvider.get();
    }

    public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> baseInjector,
            Provider<MainPresenter> dataProvider) {
        return new MainActivity_MembersInjector(baseInjector, dataProvider);
    }
}
