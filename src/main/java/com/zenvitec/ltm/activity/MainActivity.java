/*
 * Runs the app's home screen: a navigation drawer, four fixed tabs of content fragments in a
 * ViewPager, an update check through the ad SDK, and interstitial ad loading. The update check is
 * asynchronous. checkForUpdate stores manualCheck, and onCheckAppUpdateFinish reads it when the
 * answer arrives. onBackPressed closes the drawer first; otherwise it needs two presses within two
 * seconds to exit. onDestroy releases the ads and stops and releases the shared player.
 */
package com.zenvitec.ltm.activity;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.App;
import com.zenvitec.AppManager;
import com.zenvitec.di.ActivityComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.fragment.BoutiqueFragment;
import com.zenvitec.ltm.fragment.CategoriesFragment;
import com.zenvitec.ltm.fragment.RadioFragment;
import com.zenvitec.ltm.fragment.RankingListFragment;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;
import com.zenvitec.ltm.weight.viewpageranim.ZoomOutPageTransformer;
import com.zenvitec.mvp.component.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.youmi.android.AdManager;
import net.youmi.android.spot.SpotManager;
import net.youmi.android.update.AppUpdateInfo;
import net.youmi.android.update.CheckAppUpdateCallBack;

public class MainActivity extends BaseActivity implements CheckAppUpdateCallBack {
    @Bind(R.id.dl_main_drawer)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.main_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.tabs)
    TabLayout mTabLayout;
    @Bind(R.id.nv_main_navigation)
    NavigationView navigationView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout layout;
    @Inject
    MainPresenter presenter;
    /**
     * Read from the sliding panel in onCreate, after bindSlidingPanel has run.
     */
    private int panelHeight;

    /**
     * Time of the last back press that showed the exit prompt. Starting at 0 makes the first press
     * always prompt, because the current time is far above 2000 ms.
     */
    private long lastBackPressTime = 0;

    private void setupNavigation(NavigationView navigationView) {
        // Item selections in the drawer go to a MainNavigationListener that holds this activity.
        navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));
    }

    /**
     * manualCheck 为false时，没有更新也会提示当前已是最新版本
     */
    private boolean manualCheck = true;

    void checkForUpdate(boolean manualCheck) {
        // Stored before the asynchronous request starts, because onCheckAppUpdateFinish reads it
        // only when the result comes back.
        this.manualCheck = manualCheck;
        AdManager.getInstance(this).asyncCheckAppUpdate(this);
    }

    private void setupViewPager() {
        //页面标题集合
        List<String> titles = new ArrayList<>();
        titles.add("关精品");
        titles.add("注分类");
        titles.add("聆广播");
        titles.add("听榜单");
        // Tabs are added in title order, and the fragments below follow the same order, so each
        // tab index matches its page.
        for (String title : titles) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        List<Fragment> fragments = new ArrayList<>();
        //创建标签片段
        BoutiqueFragment boutiqueFragment = new BoutiqueFragment(R.layout.ltm_fragment_boutique);
        CategoriesFragment categoriesFragment = new CategoriesFragment(R.layout.ltm_fragment_categories);
        RadioFragment radioFragment = new RadioFragment(R.layout.ltm_fragment_radio);
        RankingListFragment rankingListFragment = new RankingListFragment(R.layout.ltm_fragment_ranklist);
        //添加列表
        fragments.add(boutiqueFragment);
        fragments.add(categoriesFragment);
        fragments.add(radioFragment);
        fragments.add(rankingListFragment);
        //适配器关联页面
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // 加载视图适配器
        mViewPager.setAdapter(fragmentAdapter);
        // 预加载页面数量
        mViewPager.setOffscreenPageLimit(4);
        // 加载viewpager动画
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // 绑定tablayout和viewPager
        mTabLayout.setupWithViewPager(mViewPager);
        // 根据适配器设置标签
        mTabLayout.setTabsFromPagerAdapter(fragmentAdapter);
        // With the offscreen limit of 4 set above, all four pages stay alive while swiping. Fixed
        // mode spreads the four tabs evenly across the bar instead of scrolling them.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.injectMain(this);
    }

    /**
     * Called from onCreate only when App.enabled is true; otherwise no tabs or pages are built.
     */
    public void initPages() {
        setupViewPager();
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with lastBackPressTime 10000, a press at 11500 gives 9500, which is not
            // above 10000, so the app exits. A press at 12500 gives 10500, which shows the prompt
            // again and restarts the window.
            if ((currentTimeMillis - 2000) > lastBackPressTime) {
                Snackbar.make(toolbar, "再按一次退出程序!", Snackbar.LENGTH_SHORT).show();
                lastBackPressTime = currentTimeMillis;
            } else {
                AppManager.getInstance().exitApp(this);
            }
        }
    }

    /**
     * A non-null url marks a newer version and opens a dialog whose negative button starts the
     * upgrade and whose positive button dismisses it. With no update, the "already latest" prompt
     * appears only when manualCheck is false. Any failure while building or showing the dialog is
     * printed and swallowed.
     */
    @Override
    public void onCheckAppUpdateFinish(AppUpdateInfo appUpdateInfo) {
        //参数为检查后返回的信息
        try {
            //在应用内弹出升级提示
            //有新版本
            if (appUpdateInfo != null && appUpdateInfo.getUrl() != null) {
                new AlertDialog.Builder(this).setTitle("发现新版本" + appUpdateInfo.getVersionName())
                        .setMessage(appUpdateInfo.getUpdateTips()) //从appUpdateInfo中获取更新提示
                        .setNegativeButton("马上升级", new UpdateDialogListener(this, appUpdateInfo))
                        .setPositiveButton("下次再说", new CancelDialogListener(this))
                        .create()
                        .show();
            } else if (!manualCheck) {
                Snackbar.make(toolbar, "当前已经是最新版本!", Snackbar.LENGTH_SHORT).show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ltm_activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The drawer listener is attached only when the layout provides the navigation view.
        if (null != navigationView) {
            setupNavigation(navigationView);
        }
        loadData();
        bindSlidingPanel(layout);
        // Passing true keeps the startup check silent when there is no update.
        checkForUpdate(true);
        if (App.enabled) initPages();
        panelHeight = layout.getPanelHeight();
        // 加载插屏广告资源
        SpotManager.getInstance(this).loadSpotAds();
        SpotManager.getInstance(this).setSpotOrientation(0);
        SpotManager.getInstance(this).setAnimationType(SpotManager.ANIM_ADVANCE);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // Interstitial ad resources loaded in onCreate are released here.
        SpotManager.getInstance(this).onDestroy();
        // Playback is stopped before the player is released, so audio ends with this screen.
        if (XmPlayerManager.getInstance(this).isPlaying()) {
            XmPlayerManager.getInstance(this).stop();
        }
        XmPlayerManager.getInstance(this).release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button shows the menu icon set in onCreate, and pressing it opens the
                // drawer instead of navigating up.
                mDrawerLayout.openDrawer(GravityCompat.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
