/*
 * Fills the injectable fields of a label activity. The base-activity injector runs first, then the
 * tag presenter is taken from its provider and assigned.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.mvp.component.TagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelActivity_MembersInjector implements MembersInjector<LabelActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<TagPresenter> dataProvider;

    public LabelActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector,
            Provider<TagPresenter> dataProvider) {
        // These asserts fire only with assertions enabled, so in a normal run a null passes
        // through to injection time.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public void injectMembers(LabelActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection precedes the presenter so the inherited fields are set before the
        // subclass field.
        baseInjector.injectMembers(instance);
        instance.presenter = dataProvider.get();
    }

    public static MembersInjector<LabelActivity> create(MembersInjector<BaseActivity> baseInjector,
            Provider<TagPresenter> dataProvider) {
        return new LabelActivity_MembersInjector(baseInjector, dataProvider);
    }
}
