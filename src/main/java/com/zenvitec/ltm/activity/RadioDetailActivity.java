/*
 * Lists radio stations of one kind, chosen by the "radio_type" intent extra and narrowed by an
 * optional province code. onCreate reads the extras, titles the collapsing toolbar and asks the
 * presenter for the first page. The presenter replies through showRadios: the first call creates
 * the list adapter and wires refresh and load-more, and later calls swap the data. showLoading
 * toggles the load-more footer, and onRefresh and onLoadMore ask again with the same type and
 * province code.
 */
package com.zenvitec.ltm.activity;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.zenvitec.AppManager;
import com.zenvitec.di.ActivityComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.weight.decoration.SpacingItemDecoration;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;
import com.zenvitec.ltm.weight.superrecyclerview.OnMoreListener;
import com.zenvitec.ltm.weight.superrecyclerview.SuperRecyclerView;
import com.zenvitec.mvp.component.RadioPresenter;
import com.zenvitec.mvp.component.RadioView;

import java.util.List;

import javax.inject.Inject;

public class RadioDetailActivity extends BaseActivity implements  SwipeRefreshLayout.OnRefreshListener,RadioView,OnMoreListener{

    @Bind(R.id.recyclerview)
    SuperRecyclerView mRecycler;
    @Bind(R.id.backdrop)
    ImageView backDrop;

    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout layout;

    @Inject
    RadioPresenter presenter;

    /**
     * Null until the first showRadios call; that null check decides whether to build the list or
     * only replace its data.
     */
    private HeaderFooterAdapter adapter;
    /**
     * Read from the "radio_type" extra, with 1 when the extra is absent.
     */
    private int radioType;
    /**
     * Never null after onCreate, because an absent extra becomes the empty string.
     */
    private String provinceCode;

    /**
     * Called when the list nears its end. Asks for the same type as the first load in onCreate.
     */
    @Override
    public void onLoadMore(int itemsBeforeMore, int maxLastVisiblePosition) {
        presenter.loadMore(radioType==2?"3":"1",provinceCode);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.injectRadioDetail(this);
    }

    @Override
    public void showLoading(boolean more) {
        // more tells whether another page can be loaded. When it is false the load-more spinner is
        // also hidden, so it does not stay on screen at the end of the list.
        mRecycler.setIsHasMoreData(more);
       if(!more)  mRecycler.hideMoreProgress();
    }

    @Override
    public void showRadios(List<Radio> radioList) {
        if(adapter==null){
            // The same list is passed both as the adapter data and as the fourth argument.
            adapter=new RadioListAdapter(this,radioList,R.layout.ltm_item_radio_detail,radioList);
            mRecycler.setAdapter(adapter);
            // The load-more and pull-to-refresh listeners are attached only here, so neither works
            // until the first result has arrived.
            mRecycler.setupMoreListener(this);
            mRecycler.setRefreshListener(this);
            mRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                    android.R.color.holo_green_light, android.R.color.holo_red_light);
        }else{
            // Later results replace the list contents instead of appending to them.
            adapter.setData(radioList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ltm_activity_radiodetail_wapper);
        ButterKnife.bind(this);
        // The view is registered before the refresh request below, so a reply can reach
        // showRadios.
        presenter.setView(this);
        loadData();

        bindSlidingPanel(this.layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        radioType=getIntent().getIntExtra("radio_type",1);
        // The extra's key is "prince_code", and a caller must use that exact key.
        provinceCode=getIntent().getStringExtra("prince_code");
        provinceCode=(provinceCode==null?"":provinceCode);

        // Type 2 requests with "3". Type 1 and any other value request with "1" under the same
        // title. Load-more and refresh ask for the same type.
        switch (radioType){
            case 1:
                presenter.refresh("1",provinceCode);
                collapsingToolbar.setTitle("国家电台");
                break;
            case 2:
                presenter.refresh("3",provinceCode);
                collapsingToolbar.setTitle("网络电台");
                break;
            default:
                presenter.refresh("1",provinceCode);
                collapsingToolbar.setTitle("国家电台");

        }
        // The layout manager is set after the first request is sent; the adapter is attached only
        // when results come back in showRadios.
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        SpacingItemDecoration spacingItemDecoration=new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
        // Rows are separated by a 10-unit gap drawn in the given colour; the decoration is added
        // once in onCreate.
        spacingItemDecoration.setSpacing(10);
        spacingItemDecoration.setColor(0xffdddddd);
        mRecycler.addItemDecoration(spacingItemDecoration);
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
                AppManager.getInstance().finishActivity(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    public void showDetail(View view){
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pull-to-refresh asks for the same type as the first load in onCreate, together with the same
     * province code.
     */
    @Override
    public void onRefresh() {
        presenter.refresh(radioType==2?"3":"1",provinceCode);
    }

}
