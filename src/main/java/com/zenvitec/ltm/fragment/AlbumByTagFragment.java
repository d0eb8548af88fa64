/*
 * Shows the albums of one category and tag in a list with pull-to-refresh and load-more. The
 * presenter is injected in BaseFragment.onCreate and receives this view in initView, and lazyLoad
 * asks it to refresh once the view exists and the fragment is visible. Results come back through
 * showAlbums, which builds or refills the adapter, and through showLoading, which updates the
 * load-more state. Swipe refresh and load-more call the presenter with the same id and tag.
 */
package com.zenvitec.ltm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.zenvitec.di.FragmentComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.weight.decoration.SpacingItemDecoration;
import com.zenvitec.ltm.weight.superrecyclerview.OnMoreListener;
import com.zenvitec.ltm.weight.superrecyclerview.SuperRecyclerView;
import com.zenvitec.mvp.component.AlbumListPresenter;
import com.zenvitec.mvp.component.AlbumView;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class AlbumByTagFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AlbumView, OnMoreListener {
    @Inject
    AlbumListPresenter presenter;
    @Bind(R.id.boutiqueRecycler)
    SuperRecyclerView mRecycler;
    private HeaderFooterAdapter<Album> adapter;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String id;
    private String tag;
    private boolean needsLoad;

    public AlbumByTagFragment() {

    }

    /**
     * The category id is kept as its decimal string, so 42 becomes "42", and is passed in that
     * form to every presenter call.
     */
    public AlbumByTagFragment(int layoutId, long categoryId, String tag) {
        super(layoutId);
        this.tag = tag;
        id = String.valueOf(categoryId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created fragment gets its category and tag back from the saved state.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            tag = savedInstanceState.getString("tag");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
        outState.putString("tag", tag);
    }

    @Override
    protected void lazyLoad() {
        if (needsLoad && visible) {
            presenter.refresh(id, tag);
            needsLoad = false;
        }
    }

    @Override
    public void onLoadMore(int itemsBeforeMore, int maxLastVisiblePosition) {
        presenter.loadMore(id, tag);
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // A new view needs its own adapter, so the next result sets it up again.
        adapter = null;
        // setView comes before lazyLoad so that the presenter has a view to report to if the
        // fragment is already visible.
        presenter.setView(this);
        needsLoad = true;
        lazyLoad();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void showAlbums(AlbumList albumList) {
        // A null list or a finishing activity drops the result.
        if (albumList != null && !getActivity().isFinishing()) {
            List<Album> list = albumList.getAlbums();
            // The first result for each view creates the adapter, adds the decoration and wires
            // load-more and refresh once; later results only replace the data.
            if (adapter == null) {
                adapter = new AlbumAdapter(this, list, R.layout.ltm_item_detailalbum);
                SpacingItemDecoration decoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
                decoration.setSpacing(10);
                decoration.setColor(0xffdddddd);
                mRecycler.addItemDecoration(decoration);
                mRecycler.setAdapter(adapter);
                mRecycler.setupMoreListener(this);
                mRecycler.setRefreshListener(this);
            } else {
                adapter.setData(list);
            }
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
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
        presenter.refresh(id, tag);
    }
}
