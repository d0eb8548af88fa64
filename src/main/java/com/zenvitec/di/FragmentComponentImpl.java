/*
 * The constructor wires one members injector per fragment type. Each draws on a provider over the
 * FragmentModule's activity and on two providers that forward to the application component. Most
 * fragments get a presenter built over the activity. IntegralFragment gets the activity itself,
 * and QuickControlsFragment gets the activity, Gson and BriteDatabase. The constructor reads
 * applicationComponent and fragmentModule from the FragmentComponentBuilder, so both must be set
 * there first.
 */
package com.zenvitec.di;

import android.app.Activity;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.zenvitec.mvp.component.AlbumPresenterFactory;
import com.zenvitec.mvp.component.CategoryPresenterFactory;
import com.zenvitec.mvp.component.ColumnPresenterFactory;
import com.zenvitec.mvp.component.FmCategoryPresenterFactory;
import com.zenvitec.mvp.component.RadioPresenterFactory;
import com.zenvitec.mvp.component.RankListPresenterFactory;
import com.zenvitec.di.module.FragmentProvideActivityFactory;
import com.zenvitec.ltm.fragment.AlbumByTagFragment;
import com.zenvitec.ltm.fragment.AlbumByTagFragmentMembersInjector;
import com.zenvitec.ltm.fragment.BaseFragment;
import com.zenvitec.ltm.fragment.BoutiqueFragment;
import com.zenvitec.ltm.fragment.BoutiqueFragmentMembersInjector;
import com.zenvitec.ltm.fragment.CategoriesFragment;
import com.zenvitec.ltm.fragment.CategoriesFragmentMembersInjector;
import com.zenvitec.ltm.fragment.IntegralFragment;
import com.zenvitec.ltm.fragment.IntegralFragmentMembersInjector;
import com.zenvitec.ltm.fragment.ProvinceFragment;
import com.zenvitec.ltm.fragment.ProvinceFragmentMembersInjector;
import com.zenvitec.ltm.fragment.QuickControlsFragment;
import com.zenvitec.ltm.fragment.QuickControlsFragmentMembersInjector;
import com.zenvitec.ltm.fragment.RadioFragment;
import com.zenvitec.ltm.fragment.RadioFragmentMembersInjector;
import com.zenvitec.ltm.fragment.RankingListFragment;
import com.zenvitec.ltm.fragment.RankingListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Hand-written {@link FragmentComponent}, built by {@link FragmentComponentBuilder}. Presenters
 * are made over the fragment's activity; Gson and BriteDatabase come from the application
 * component.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    private final MembersInjector<IntegralFragment> integralInjector;
    private final MembersInjector<RadioFragment> radioInjector;
    private final MembersInjector<ProvinceFragment> provinceInjector;
    private final MembersInjector<AlbumByTagFragment> albumByTagInjector;
    private final MembersInjector<QuickControlsFragment> quickControlsInjector;
    private final MembersInjector<RankingListFragment> rankingListInjector;
    private final MembersInjector<CategoriesFragment> categoriesInjector;
    private final MembersInjector<BoutiqueFragment> boutiqueInjector;

    FragmentComponentImpl(FragmentComponentBuilder builder) {
        assert builder != null;
        // Captured as final so the anonymous providers below can call it on each get.
        final ApplicationComponent applicationComponent = builder.applicationComponent;
        Provider<Activity> activityProvider = FragmentProvideActivityFactory.create(builder.fragmentModule);
        // Asks the application component on every get, so the fragment gets that component's Gson
        // rather than one made here. A null result throws NullPointerException.
        Provider<Gson> gsonProvider = new Factory<Gson>() {
            @Override
            public Gson get() {
                Gson provided = applicationComponent.gson();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // The same forwarding and null check, for the database.
        Provider<BriteDatabase> databaseProvider = new Factory<BriteDatabase>() {
            @Override
            public BriteDatabase get() {
                BriteDatabase provided = applicationComponent.briteDatabase();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // BaseFragment has nothing injected, so the superclass step is a no-op for every fragment.
        MembersInjector<BaseFragment> baseInjector = MembersInjectors.noOp();
        // IntegralFragment receives the activity provider directly and no presenter.
        this.integralInjector = IntegralFragmentMembersInjector.create(baseInjector, activityProvider);
        this.radioInjector = RadioFragmentMembersInjector.create(baseInjector, FmCategoryPresenterFactory.create(activityProvider));
        // ProvinceFragment uses RadioPresenterFactory, the same factory ActivityComponentImpl uses
        // for RadioDetailActivity.
        this.provinceInjector = ProvinceFragmentMembersInjector.create(baseInjector, RadioPresenterFactory.create(activityProvider));
        this.albumByTagInjector = AlbumByTagFragmentMembersInjector.create(baseInjector, AlbumPresenterFactory.create(activityProvider));
        // The only fragment here that receives application-wide objects: the activity, Gson and
        // BriteDatabase.
        this.quickControlsInjector = QuickControlsFragmentMembersInjector.create(baseInjector, activityProvider, gsonProvider, databaseProvider);
        this.rankingListInjector = RankingListFragmentMembersInjector.create(baseInjector, RankListPresenterFactory.create(activityProvider));
        this.categoriesInjector = CategoriesFragmentMembersInjector.create(baseInjector, CategoryPresenterFactory.create(activityProvider));
        this.boutiqueInjector = BoutiqueFragmentMembersInjector.create(baseInjector, ColumnPresenterFactory.create(activityProvider));
    }

    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    /**
     * Java picks the overload at compile time from the declared type, so a fragment must be passed
     * as its own class and not as BaseFragment.
     */
    @Override
    public void inject(IntegralFragment fragment) {
        integralInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RadioFragment fragment) {
        radioInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ProvinceFragment fragment) {
        provinceInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AlbumByTagFragment fragment) {
        albumByTagInjector.injectMembers(fragment);
    }

    @Override
    public void inject(QuickControlsFragment fragment) {
        quickControlsInjector.injectMembers(fragment);
    }

    @Override
    public void inject(RankingListFragment fragment) {
        rankingListInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CategoriesFragment fragment) {
        categoriesInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BoutiqueFragment fragment) {
        boutiqueInjector.injectMembers(fragment);
    }
}
