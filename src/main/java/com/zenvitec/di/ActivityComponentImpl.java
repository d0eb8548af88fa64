/*
 * The constructor builds one members injector per screen, and each inject method hands its screen
 * to the matching injector. All presenters and the detail header helper draw on one activity
 * provider over the ActivityModule. The superclass step is a no-op for every screen. The Builder
 * must receive both the activity module and the application component before build, or build
 * throws.
 */
package com.zenvitec.di;

import android.app.Activity;

import com.zenvitec.mvp.component.ColumnDetailMembersInjector;
import com.zenvitec.mvp.component.ColumnDetailPresenterFactory;
import com.zenvitec.mvp.component.MainPresenterFactory;
import com.zenvitec.mvp.component.ProvincePresenterFactory;
import com.zenvitec.mvp.component.RadioPresenterFactory;
import com.zenvitec.mvp.component.RankPresenterFactory;
import com.zenvitec.mvp.component.TagPresenterFactory;
import com.zenvitec.mvp.component.TrackPresenterFactory;
import com.zenvitec.di.module.ActivityModule;
import com.zenvitec.di.module.ActivityProvideActivityFactory;
import com.zenvitec.ltm.activity.AlbumDetailActivity;
import com.zenvitec.ltm.activity.AlbumDetailActivity_MembersInjector;
import com.zenvitec.ltm.activity.BaseActivity;
import com.zenvitec.ltm.activity.DetailActivity;
import com.zenvitec.ltm.activity.DetailActivity_MembersInjector;
import com.zenvitec.ltm.activity.LabelActivity;
import com.zenvitec.ltm.activity.LabelActivity_MembersInjector;
import com.zenvitec.ltm.activity.MainActivity;
import com.zenvitec.ltm.activity.MainActivity_MembersInjector;
import com.zenvitec.ltm.activity.ProvinceRadioActivity;
import com.zenvitec.ltm.activity.ProvinceRadioActivity_MembersInjector;
import com.zenvitec.ltm.activity.RadioDetailActivity;
import com.zenvitec.ltm.activity.RadioDetailActivity_MembersInjector;
import com.zenvitec.ltm.activity.RankListDetailActivity;
import com.zenvitec.ltm.activity.RankListDetailActivityMembersInjector;
import com.zenvitec.ltm.weight.helper.DetailHeaderHelperFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Hand-written {@link ActivityComponent}: each inject goes through the screen's members injector,
 * with presenters built by their factories over the module's activity.
 */
public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Each injector is built in the constructor and reused for every inject call on this
     * component.
     */
    private final MembersInjector<MainActivity> mainInjector;
    private final MembersInjector<AlbumDetailActivity> albumDetailInjector;
    private final MembersInjector<DetailActivity> detailInjector;
    private final MembersInjector<LabelActivity> labelInjector;
    private final MembersInjector<ProvinceRadioActivity> provinceRadioInjector;
    private final MembersInjector<RadioDetailActivity> radioDetailInjector;
    private final MembersInjector<RankListDetailActivity> rankListDetailInjector;

    private ActivityComponentImpl(Builder builder) {
        assert builder != null;
        // The presenter and helper factories below all read the activity from this one provider.
        Provider<Activity> activityProvider = ActivityProvideActivityFactory.create(builder.activityModule);
        // BaseActivity has nothing injected here, so every screen's injector gets a no-op for its
        // superclass step.
        MembersInjector<BaseActivity> baseInjector = MembersInjectors.noOp();
        // The main presenter comes from MainPresenterFactory.getInstance and takes no activity
        // provider, unlike every other screen here.
        this.mainInjector = MainActivity_MembersInjector.create(baseInjector, MainPresenterFactory.getInstance());
        // Album detail gets two members, a track presenter and a detail header helper, each built
        // over the activity.
        this.albumDetailInjector = AlbumDetailActivity_MembersInjector.create(baseInjector,
                TrackPresenterFactory.create(activityProvider), DetailHeaderHelperFactory.create(activityProvider));
        // The column detail presenter is built from a members injector over the activity rather
        // than from the activity provider itself.
        this.detailInjector = DetailActivity_MembersInjector.create(baseInjector,
                ColumnDetailPresenterFactory.create(ColumnDetailMembersInjector.create(activityProvider)),
                DetailHeaderHelperFactory.create(activityProvider));
        // The label, province radio, radio detail and rank list screens each get only a presenter
        // over the activity.
        this.labelInjector = LabelActivity_MembersInjector.create(baseInjector, TagPresenterFactory.create(activityProvider));
        this.provinceRadioInjector = ProvinceRadioActivity_MembersInjector.create(baseInjector,
                ProvincePresenterFactory.create(activityProvider));
        this.radioDetailInjector = RadioDetailActivity_MembersInjector.create(baseInjector,
                RadioPresenterFactory.create(activityProvider));
        this.rankListDetailInjector = RankListDetailActivityMembersInjector.create(baseInjector,
                RankPresenterFactory.create(activityProvider));
    }

    /**
     * Call builder, set activityModule and appComponent, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectMain(MainActivity activity) {
        mainInjector.injectMembers(activity);
    }

    @Override
    public void injectAlbumDetail(AlbumDetailActivity activity) {
        albumDetailInjector.injectMembers(activity);
    }

    @Override
    public void injectDetail(DetailActivity activity) {
        detailInjector.injectMembers(activity);
    }

    @Override
    public void injectLabel(LabelActivity activity) {
        labelInjector.injectMembers(activity);
    }

    @Override
    public void injectProvinceRadio(ProvinceRadioActivity activity) {
        provinceRadioInjector.injectMembers(activity);
    }

    @Override
    public void injectRadioDetail(RadioDetailActivity activity) {
        radioDetailInjector.injectMembers(activity);
    }

    @Override
    public void injectRankListDetail(RankListDetailActivity activity) {
        rankListDetailInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent appComponent;

        private Builder() {
        }

        /**
         * Each missing part throws an IllegalStateException that names it, so a half-set builder
         * never yields a component.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new ActivityComponentImpl(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // The setters reject null at once with a NullPointerException, so the null checks in
            // build catch only a setter that was never called.
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        public Builder appComponent(ApplicationComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException("appComponent");
            }
            this.appComponent = appComponent;
            return this;
        }
    }
}
