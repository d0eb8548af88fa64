/*
 * Shows a list of columns with pull-to-refresh and load-more, under a banner ad that can be
 * closed. initView binds the views, puts a new banner AdView with its listeners into adLayout,
 * sets up the list and then calls lazyLoad, which refreshes through the injected presenter once
 * the fragment is visible. The presenter answers through showColumns, which builds or refills the
 * adapter, and through showLoading, which updates the load-more state.
 */
package com.zenvitec.ltm.fragment;

import android.annotation.SuppressLint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.model.column.Column;
import com.zenvitec.di.FragmentComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.weight.decoration.SpacingItemDecoration;
import com.zenvitec.ltm.weight.superrecyclerview.OnMoreListener;
import com.zenvitec.ltm.weight.superrecyclerview.SuperRecyclerView;
import com.zenvitec.mvp.component.ColumnPresenter;
import com.zenvitec.mvp.component.ColumnView;

import java.util.List;

import javax.inject.Inject;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

 @SuppressLint("ValidFragment")
public class BoutiqueFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,ColumnView,OnMoreListener {
    @Inject
    ColumnPresenter presenter;
    private boolean needsLoad;
    private HeaderFooterAdapter<Column> adapter;
    @Bind(R.id.boutiqueRecycler)
    SuperRecyclerView mRecycler;
    @Bind(R.id.adLayout)
    LinearLayout adLayout;
    @Bind(R.id.closead)
    TextView closeAd;
    @Bind(R.id.re_ad)
    RelativeLayout relativeLayout;

    public BoutiqueFragment() {

    }

    public BoutiqueFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void lazyLoad() {
        // needsLoad starts false and is set only in initView, so visibility changes before the
        // view exists skip the presenter; each view gets one automatic refresh.
        if (needsLoad && visible) {
            presenter.refresh();
            needsLoad = false;
        }
    }

    @Override
    public void onLoadMore(int itemsBeforeMore, int maxLastVisiblePosition) {
        // Called through OnMoreListener once showColumns has registered this fragment with
        // setupMoreListener; both position arguments are ignored.
        presenter.loadMore();
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // A new view needs its own adapter, so the next result sets it up again.
        adapter = null;
        needsLoad = true;
        // A new AdView is added for each created view, since adLayout belongs to the freshly
        // inflated layout.
        AdView adView = new AdView(getActivity(), AdSize.FIT_SCREEN);
        adView.setAdListener(new BoutiqueAdListener(this));
        adLayout.addView(adView);
        closeAd.setOnClickListener(new BoutiqueCloseListener(this));
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The presenter gets this view before lazyLoad so that a refresh started right away has
        // somewhere to deliver its results.
        presenter.setView(this);
        lazyLoad();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void showColumns(List<Column> column) {
        // The first result for each view creates the adapter and wires refresh and load-more
        // listeners once; later results only replace the data.
        if (adapter == null) {
            adapter = new ColumnAdapter(this, column, R.layout.ltm_item_boutique, column);
            SpacingItemDecoration decoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
            decoration.setSpacing(10);
            decoration.setColor(0xffdddddd);
            mRecycler.addItemDecoration(decoration);
            mRecycler.setAdapter(adapter);
            mRecycler.setRefreshListener(this);
            // These four colors cycle in the pull-to-refresh spinner.
            mRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                    android.R.color.holo_green_light, android.R.color.holo_red_light);
            mRecycler.setupMoreListener(this);
        } else {
            adapter.setData(column);
        }
    }

    @Override
    public void showLoading(boolean hasMore) {
        // When hasMore is false, the load-more progress view is also hidden.
        mRecycler.setIsHasMoreData(hasMore);
        if (!hasMore) {
            mRecycler.hideMoreProgress();
        }
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }


}
