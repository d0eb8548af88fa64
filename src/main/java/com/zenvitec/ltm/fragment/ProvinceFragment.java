/*
 * Lists the radio stations of one province in a SuperRecyclerView, driven by an injected
 * RadioPresenter that answers through showRadios and showLoading. initView binds the views,
 * registers this fragment as the presenter's view, sets needsLoad and asks lazyLoad for the first
 * data. Pull-to-refresh and load-more then reach the same presenter through onRefresh and
 * onLoadMore, using the stored provinceId. The adapter and its listeners are created once per
 * view, on the first result. provinceId survives re-creation through the saved instance state.
 */
package com.zenvitec.ltm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.zenvitec.di.FragmentComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.weight.decoration.SpacingItemDecoration;
import com.zenvitec.ltm.weight.superrecyclerview.OnMoreListener;
import com.zenvitec.ltm.weight.superrecyclerview.SuperRecyclerView;
import com.zenvitec.mvp.component.RadioPresenter;
import com.zenvitec.mvp.component.RadioView;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * 广播列表
 */
@SuppressLint("ValidFragment")
public class ProvinceFragment extends BaseFragment implements RadioView, SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener {
    /**
     * Set for each new view and cleared after the first refresh request, so lazyLoad asks for data
     * at most once per view.
     */
    private boolean needsLoad;
    @Bind(R.id.recyclerview)
    SuperRecyclerView mRecycler;
    @Inject
    RadioPresenter presenter;

    private HeaderFooterAdapter adapter;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private String provinceId;

    public ProvinceFragment() {

    }

    /**
     * A provinceId passed here is lost when the system re-creates the fragment through the empty
     * constructor, which is why it is also written to the saved state.
     */
    public ProvinceFragment(int layoutId, String provinceId) {
        super(layoutId);
        this.provinceId = provinceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created fragment gets its province back from the saved state.
        if (savedInstanceState != null) {
            provinceId = savedInstanceState.getString("provinceId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("provinceId", provinceId);
    }

    @Override
    protected void lazyLoad() {
        // Both the pending flag and the inherited visible flag must hold. If the fragment is not
        // visible yet, no request is made and needsLoad stays true for a later call.
        if (needsLoad && visible) {
            presenter.refresh("2", provinceId);
            needsLoad = false;
        }
    }

    @Override
    public void onLoadMore(int itemsBeforeMore, int maxLastVisiblePosition) {
        presenter.loadMore("2", provinceId);
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        // A new view needs its own adapter, so the next result sets it up again.
        adapter = null;

        // Registered before lazyLoad runs, so the presenter already holds this view when the first
        // refresh is requested.
        presenter.setView(this);
        needsLoad = true;
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpacingItemDecoration decoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
        decoration.setSpacing(10);
        decoration.setColor(0xffdddddd);
        mRecycler.addItemDecoration(decoration);

        lazyLoad();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void showLoading(boolean show) {
        // show doubles as the has-more flag. Passing false stops further load-more and hides the
        // more-progress indicator.
        mRecycler.setIsHasMoreData(show);
        if (!show) {
            mRecycler.hideMoreProgress();
        }
    }

    @Override
    public void showRadios(List<Radio> radios) {
        // The first result for each view creates the adapter and wires refresh and load-more
        // listeners; later results only replace the data.
        if (adapter == null) {
            adapter = new ProvinceRadioAdapter(this, radios, R.layout.ltm_item_radio_detail, radios);
            mRecycler.setAdapter(adapter);
            mRecycler.setupMoreListener(this);
            mRecycler.setRefreshListener(this);
            mRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                    android.R.color.holo_green_light, android.R.color.holo_red_light);
        } else {
            adapter.setData(radios);
        }
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    /**
     * Called by the swipe-refresh gesture once showRadios has set the refresh listener. It asks
     * the presenter to refresh the same province, and the presenter answers through showRadios.
     */
    @Override
    public void onRefresh() {
        //用户动作后刷新页面项目显示的当前列表
        presenter.refresh("2", provinceId);
    }
}
