/*
 * Fills the injectable fields of the radio detail activity. Base-activity injection runs first,
 * then the radio presenter is taken from its provider and assigned; create wraps the constructor.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.mvp.component.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioDetailActivity_MembersInjector implements MembersInjector<RadioDetailActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<RadioPresenter> dataProvider;

    public RadioDetailActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector,
            Provider<RadioPresenter> dataProvider) {
        // These asserts run only when assertions are enabled; otherwise null dependencies are
        // accepted here.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public void injectMembers(RadioDetailActivity instance) {
        // A null target is rejected with a message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection goes first so the inherited fields are ready before the presenter field.
        baseInjector.injectMembers(instance);
        instance.presenter = dataProvider.get();
    }

    public static MembersInjector<RadioDetailActivity> create(
            MembersInjector<BaseActivity> baseInjector,
            Provider<RadioPresenter> dataProvider) {
        return new RadioDetailActivity_MembersInjector(baseInjector, dataProvider);
    }
}
