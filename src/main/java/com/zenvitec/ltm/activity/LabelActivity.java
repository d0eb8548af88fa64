/*
 * Shows the albums of one category, split by tag. onCreate reads the category id and name from the
 * intent, titles the toolbar and asks the presenter for that category's tags. showTags then builds
 * one tab and one AlbumByTagFragment per tag and joins them through a ViewPager. Each fragment
 * receives the category id and its own tag name.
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

import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.zenvitec.AppManager;
import com.zenvitec.di.ActivityComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.fragment.AlbumByTagFragment;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;
import com.zenvitec.ltm.weight.viewpageranim.ZoomOutPageTransformer;
import com.zenvitec.mvp.component.TagPresenter;
import com.zenvitec.mvp.component.TagView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LabelActivity extends BaseActivity implements TagView {
    @Inject
    TagPresenter presenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.main_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.tabs)
    TabLayout mTabLayout;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout layout;

    /**
     * Set in onCreate before loadTags is called, so the fragments built in showTags see the real
     * id. It is -1 when the intent has no "categoriesId" extra.
     */
    private long categoryId;
    private String categoryName;

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.injectLabel(this);
    }

    @Override
    public void showTags(List<Tag> tagList) {
        // Titles and fragments are filled in the same loop, so index i of each list belongs to the
        // same tag. An empty tag list gives an adapter with no pages.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (Tag tag : tagList) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tag.getTagName()));
            titles.add(tag.getTagName());
            fragments.add(new AlbumByTagFragment(R.layout.ltm_fragment_albumfortag, categoryId, tag.getTagName()));
        }
        // The adapter receives both lists. Afterwards the pager keeps up to three pages on each
        // side of the current one alive, and once bound the tabs and pages switch together.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // 加载视图适配器
        mViewPager.setAdapter(fragmentAdapter);
        // 预加载页面数量
        mViewPager.setOffscreenPageLimit(3);
        // 加载viewpager动画
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // 绑定tablayout和viewPager
        mTabLayout.setupWithViewPager(mViewPager);
        // 根据适配器设置标签
        mTabLayout.setTabsFromPagerAdapter(fragmentAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ltm_navigation_content_wapper);
        ButterKnife.bind(this);
        presenter.setView(this);
        loadData();
        bindSlidingPanel(layout);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar has just run, so getSupportActionBar returns the bar for the bound
        // toolbar. The back icon makes the home button act as up.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        actionBar.setDisplayHomeAsUpEnabled(true);
        categoryId = getIntent().getLongExtra("categoriesId", -1L);
        // A missing "cateName" extra leaves the title null.
        categoryName = getIntent().getStringExtra("cateName");
        actionBar.setTitle(categoryName);
        presenter.loadTags(categoryId);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes this screen through AppManager and consumes the event.
                AppManager.getInstance().finishActivity(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
