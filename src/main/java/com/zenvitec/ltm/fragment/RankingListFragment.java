package com.zenvitec.ltm.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.model.ranks.Rank;
import com.ximalaya.ting.android.opensdk.model.ranks.RankList;
import com.zenvitec.di.FragmentComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.weight.decoration.SpacingItemDecoration;
import com.zenvitec.ltm.weight.superrecyclerview.SuperRecyclerView;
import com.zenvitec.mvp.component.RankListPresenter;
import com.zenvitec.mvp.component.RankListView;

import javax.inject.Inject;

/**
 * @desc 排行榜Fragment
 */
@SuppressLint("ValidFragment")
public class RankingListFragment extends BaseFragment implements RankListView {

    /**
     * Set by the injector before initView runs, since initView calls setView on it.
     */
    @Inject
    RankListPresenter presenter;

    @Bind(R.id.ranklist)
    SuperRecyclerView mRecycler;

    /**
     * Built on the first non-null result for each view, so later results only swap its data.
     */
    private HeaderFooterAdapter<Rank> adapter;

    /**
     * True from initView until the first load. It keeps lazyLoad to one load per created view.
     */
    private boolean viewCreated;

    public RankingListFragment(){}

    public RankingListFragment(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Loads only when the view exists and the page is visible. Clearing the flag stops later
     * visibility changes from loading again.
     */
    @Override
    protected void lazyLoad() {
        if (viewCreated && visible) {
            presenter.loadRankList();
            viewCreated = false;
        }
    }

    @Override
    protected void initView(View root) {
        // Binding must come before lazyLoad, because a load can reach showRankList, which uses
        // mRecycler.
        ButterKnife.bind(this, root);
        // A new view needs its own adapter, so the next result sets it up again.
        adapter = null;
        presenter.setView(this);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void showRankList(RankList rankList) {
        // A null result is ignored and the list keeps what it shows.
        if(rankList == null) return;
        // Only the first result for each view sets up the layout manager, the divider and the adapter. Repeating
        // this would stack another decoration on every refresh.
        if(adapter == null){
            adapter = new RankingAdapter(this, rankList.getRankList(), R.layout.ltm_item_ranklist);
            SpacingItemDecoration decoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
            decoration.setSpacing(20);
            decoration.setColor(0xffdddddd);

            mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecycler.addItemDecoration(decoration);
            mRecycler.setAdapter(adapter);
            mRecycler.init();
        } else {
            adapter.setData(rankList.getRankList());
        }

    }

    @Override
    protected void inject(FragmentComponent component){
        component.inject(this);
    }

    @Override
    public void onDestroyView() {
        // Clears mRecycler before the view is torn down.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

}
