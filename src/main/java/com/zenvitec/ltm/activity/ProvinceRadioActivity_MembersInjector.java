/*
 * Fills the injectable fields of the province radio activity. Base-activity injection runs first,
 * then the province presenter is taken from its provider and assigned; create wraps the
 * constructor.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.mvp.component.ProvincePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceRadioActivity_MembersInjector implements MembersInjector<ProvinceRadioActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<ProvincePresenter> dataProvider;

    public ProvinceRadioActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector,
            Provider<ProvincePresenter> dataProvider) {
        // The asserts run only with assertions enabled; without them null dependencies are
        // accepted here.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public void injectMembers(ProvinceRadioActivity instance) {
        // A null target is rejected before any injection starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection goes first so the inherited fields are set before the presenter field.
        baseInjector.injectMembers(instance);
        instance.presenter = dataProvider.get();
    }

    public static MembersInjector<ProvinceRadioActivity> create(
            MembersInjector<BaseActivity> baseInjector,
            Provider<ProvincePresenter> dataProvider) {
        return new ProvinceRadioActivity_MembersInjector(baseInjector, dataProvider);
    }
}
