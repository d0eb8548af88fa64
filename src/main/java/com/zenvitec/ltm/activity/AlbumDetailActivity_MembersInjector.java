/*
 * Fills the injectable fields of an album detail activity. The base-activity injector runs first,
 * then the track presenter and the header helper are taken from their providers and assigned to
 * the instance.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.mvp.component.TrackPresenter;
import com.zenvitec.ltm.weight.helper.DetailHeaderHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumDetailActivity_MembersInjector implements MembersInjector<AlbumDetailActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<TrackPresenter> dataProvider;
    private final Provider<DetailHeaderHelper> headerHelperProvider;

    public AlbumDetailActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<TrackPresenter> dataProvider, Provider<DetailHeaderHelper> headerHelperProvider) {
        // These asserts run only when Java assertions are enabled, so without them a null
        // dependency is accepted here and fails only once injection calls it.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert headerHelperProvider != null;
        this.headerHelperProvider = headerHelperProvider;
    }

    /**
     * Static factory that builds a new injector from the same three dependencies.
     */
    public static MembersInjector<AlbumDetailActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<TrackPresenter> dataProvider, Provider<DetailHeaderHelper> headerHelperProvider) {
        return new AlbumDetailActivity_MembersInjector(baseInjector, dataProvider, headerHelperProvider);
    }

    @Override
    public void injectMembers(AlbumDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base injection comes first so the inherited fields are set before the subclass
            // fields.
            this.baseInjector.injectMembers(instance);
            instance.albumPresenter = this.dataProvider.get();
            instance.albumHeaderHelper = this.headerHelperProvider.get();
        }
    }
}
