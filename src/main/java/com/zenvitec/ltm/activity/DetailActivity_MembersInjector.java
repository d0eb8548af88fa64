/*
 * Fills the injectable fields of a detail activity. Base-activity injection runs first, then the
 * column detail presenter and the header helper come from their providers. The static factory
 * builds the injector from the same three dependencies.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.mvp.component.ColumnDetailPresenter;
import com.zenvitec.ltm.weight.helper.DetailHeaderHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<ColumnDetailPresenter> dataProvider;
    private final Provider<DetailHeaderHelper> headerHelperProvider;

    public DetailActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector,
            Provider<ColumnDetailPresenter> dataProvider,
            Provider<DetailHeaderHelper> headerHelperProvider) {
        // These asserts check the dependencies only when assertions are enabled; otherwise a null
        // provider fails only once injection calls it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert headerHelperProvider != null;
        this.headerHelperProvider = headerHelperProvider;
    }

    @Override
    public void injectMembers(DetailActivity instance) {
        // A null target is rejected up front with a clear message instead of failing on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base injection precedes the subclass fields so the inherited members are ready first.
        baseInjector.injectMembers(instance);
        instance.presenter = dataProvider.get();
        instance.detailHelper = headerHelperProvider.get();
    }

    public static MembersInjector<DetailActivity> create(MembersInjector<BaseActivity> baseInjector,
            Provider<ColumnDetailPresenter> dataProvider,
            Provider<DetailHeaderHelper> headerHelperProvider) {
        return new DetailActivity_MembersInjector(baseInjector, dataProvider, headerHelperProvider);
    }
}
