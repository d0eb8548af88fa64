/*
 * Dagger component that injects fields into eight fragment classes. It draws Activity and Context
 * from FragmentModule and app-wide bindings from the ApplicationComponent it depends on, which
 * must be supplied when the component is built.
 */
package com.zenvitec.di;

import com.zenvitec.di.module.FragmentModule;
import com.zenvitec.ltm.fragment.AlbumByTagFragment;
import com.zenvitec.ltm.fragment.BoutiqueFragment;
import com.zenvitec.ltm.fragment.CategoriesFragment;
import com.zenvitec.ltm.fragment.IntegralFragment;
import com.zenvitec.ltm.fragment.ProvinceFragment;
import com.zenvitec.ltm.fragment.QuickControlsFragment;
import com.zenvitec.ltm.fragment.RadioFragment;
import com.zenvitec.ltm.fragment.RankingListFragment;

import dagger.Component;

/**
 * Bindings of ApplicationComponent are visible here only if that component exposes them through
 * provision methods.
 */
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(IntegralFragment fragment);

    void inject(RadioFragment fragment);

    void inject(ProvinceFragment fragment);

    void inject(AlbumByTagFragment fragment);

    void inject(QuickControlsFragment fragment);

    void inject(RankingListFragment fragment);

    void inject(CategoriesFragment fragment);

    void inject(BoutiqueFragment fragment);
}
