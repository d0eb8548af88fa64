/*
 * Declares one injection method per screen, each filling that screen's injected fields from the
 * activity module and the application component it depends on. ActivityComponentImpl implements
 * it.
 */
package com.zenvitec.di;

import com.zenvitec.di.module.ActivityModule;
import com.zenvitec.ltm.activity.AlbumDetailActivity;
import com.zenvitec.ltm.activity.DetailActivity;
import com.zenvitec.ltm.activity.LabelActivity;
import com.zenvitec.ltm.activity.MainActivity;
import com.zenvitec.ltm.activity.ProvinceRadioActivity;
import com.zenvitec.ltm.activity.RadioDetailActivity;
import com.zenvitec.ltm.activity.RankListDetailActivity;

import dagger.Component;

/**
 * Injects each screen; BaseActivity builds it in onCreate.
 */
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Each method takes the concrete screen type, so a screen must call the one that matches its
     * class.
     */
    void injectMain(MainActivity activity);

    void injectAlbumDetail(AlbumDetailActivity activity);

    void injectDetail(DetailActivity activity);

    void injectLabel(LabelActivity activity);

    void injectProvinceRadio(ProvinceRadioActivity activity);

    void injectRadioDetail(RadioDetailActivity activity);

    void injectRankListDetail(RankListDetailActivity activity);
}
