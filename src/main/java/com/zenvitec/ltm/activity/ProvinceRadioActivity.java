/*
 * Shows one tab and one swipeable page per province. onCreate binds the views, registers this
 * activity with the injected presenter, sets up the sliding panel and toolbar, then asks the
 * presenter for provinces. The list arrives in showProvinces, which builds a ProvinceFragment per
 * province, puts them in a FragmentAdapter on the ViewPager and links the TabLayout to it. The
 * presenter field is filled through injectComponent, so that must happen before onCreate uses
 * presenter.
 */
package com.zenvitec.ltm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.model.live.provinces.Province;
import com.zenvitec.AppManager;
import com.zenvitec.di.ActivityComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.fragment.ProvinceFragment;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;
import com.zenvitec.ltm.weight.viewpageranim.ZoomOutPageTransformer;
import com.zenvitec.mvp.component.ProvincePresenter;
import com.zenvitec.mvp.component.ProvinceView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProvinceRadioActivity extends BaseActivity implements ProvinceView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout mTabLayout;
    @Bind(R.id.main_viewpager)
    ViewPager mViewPager;

    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout layout;

    @Inject
    ProvincePresenter presenter;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.injectProvinceRadio(this);
    }

    @Override
    public void showProvinces(List<Province> provinceList) {
        // A null list leaves the screen with no tabs or pages; an empty list installs an adapter
        // with no pages.
        if (provinceList != null) {
            List<String> titles = new ArrayList<String>();
            List<Fragment> pages = new ArrayList<Fragment>();
            for (Province p : provinceList) {
                mTabLayout.addTab(mTabLayout.newTab().setText(p.getProvinceName()));
                titles.add(p.getProvinceName());
                // Each page gets the shared province layout and the province code turned into a
                // string. Titles and pages are filled in the same order, so title i labels page i.
                pages.add(new ProvinceFragment(R.layout.ltm_fragment_provinceradio,p.getProvinceCode()+""));
            }
            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), pages, titles);
            mViewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current one alive, so swiping back to a
            // nearby province does not recreate its fragment.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            // Links tab taps and page swipes so that moving one moves the other.
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabsFromPagerAdapter(adapter);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ltm_navigation_content_wapper);
        ButterKnife.bind(this);
        // The view is registered before loadProvinces is called below, so results have a view to
        // go to.
        presenter.setView(this);
        loadData();

        bindSlidingPanel(layout);

        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        // Relies on setSupportActionBar having just installed the toolbar, since
        // getSupportActionBar is used without a null check.
        ab.setHomeAsUpIndicator(R.drawable.ic_back);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("省市电台");

        presenter.loadProvinces();
    }

    @Override
    protected void onDestroy() {
        // Fields are cleared before super.onDestroy, so the activity no longer holds its views.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes the screen through AppManager; any other item goes to the
                // superclass.
                AppManager.getInstance().finishActivity(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
