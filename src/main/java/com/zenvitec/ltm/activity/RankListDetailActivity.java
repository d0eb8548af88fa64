/*
 * Shows one ranking list, identified by the "rank_key" and "type" intent extras, whose entries can
 * be albums or tracks. onCreate reads the extras and asks the presenter for the first page. The
 * presenter replies through showRankAlbums or showRankTracks, and the first reply decides which
 * adapter is built, along with the separator, refresh and load-more wiring. Later replies only
 * replace that adapter's data, and refresh and load-more both reuse the same key and type.
 */
package com.zenvitec.ltm.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.ranks.RankAlbumList;
import com.ximalaya.ting.android.opensdk.model.ranks.RankTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.zenvitec.di.ActivityComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.weight.decoration.SpacingItemDecoration;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;
import com.zenvitec.ltm.weight.superrecyclerview.OnMoreListener;
import com.zenvitec.ltm.weight.superrecyclerview.SuperRecyclerView;
import com.zenvitec.mvp.component.RankPresenter;
import com.zenvitec.mvp.component.RankView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankListDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RankView ,OnMoreListener{

    @Inject
    RankPresenter presenter;

    @Bind(R.id.recyclerview)
    SuperRecyclerView mRecycler;

    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout layout;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built by whichever show method runs first and then kept; later album or track results both
     * go into this one adapter through setData.
     */
    private HeaderFooterAdapter adapter;
    /**
     * From the "type" extra, with 0 when the extra is absent; it is sent unchanged with every
     * request.
     */
    private int type;
    /**
     * From the "rank_key" extra; it stays null if the extra is absent and is passed to the
     * presenter as it is.
     */
    private String rankKey;
    /**
     * Read by RankTrackAdapter to print each track's creation date as a numeric year-month-day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onLoadMore(int itemsBeforeMore, int maxLastVisiblePosition) {
        presenter.loadMore(rankKey,type);
    }

    @Override
    public void showRankAlbums(RankAlbumList albumList) {
        // A null reply is treated as an empty list, so the adapter still receives data.
        List<Album> albums = albumList == null ? new ArrayList<Album>(0) : albumList.getRankAlbumList();
        if(adapter==null){
            adapter=new RankListAlbumAdapter(this,albums,R.layout.ltm_item_detailalbum);
            SpacingItemDecoration spacingItemDecoration=new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
            spacingItemDecoration.setSpacing(10);
            spacingItemDecoration.setColor(0xffdddddd);
            // The separator is added only when the adapter is created, so repeated results do not
            // stack extra gaps between rows.
            mRecycler.addItemDecoration(spacingItemDecoration);
            mRecycler.setAdapter(adapter);
            mRecycler.setRefreshListener(this);
            mRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                    android.R.color.holo_green_light, android.R.color.holo_red_light);
            mRecycler.setupMoreListener(this);
        }else{
            adapter.setData(albums);
        }
    }

    @Override
    public void showRankTracks(RankTrackList trackList) {
        List<Track> tracks = trackList == null ? new ArrayList<Track>(0) : trackList.getTrackList();
        // Track results that arrive while the activity is finishing are dropped; album results
        // have no such check.
        if(!isFinishing()){
            if(adapter==null){
                adapter=new RankTrackAdapter(this,tracks,R.layout.ltm_detailtrack_item,tracks);
                SpacingItemDecoration spacingItemDecoration=new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
                spacingItemDecoration.setSpacing(10);
                spacingItemDecoration.setColor(0xffdddddd);
                mRecycler.addItemDecoration(spacingItemDecoration);
                mRecycler.setAdapter(adapter);
                mRecycler.setRefreshListener(this);
                mRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                        android.R.color.holo_green_light, android.R.color.holo_red_light);
                mRecycler.setupMoreListener(this);
            }else{
                adapter.setData(tracks);
            }
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.injectRankListDetail(this);
    }

    @Override
    public void showLoading(boolean more) {
        // When there is no more data, the load-more spinner is hidden as well as the flag being
        // cleared.
        mRecycler.setIsHasMoreData(more);
        if(!more) mRecycler.hideMoreProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ltm_activity_detailranklist_wapper);
        ButterKnife.bind(this);
        presenter.setView(this);
        loadData();

        bindSlidingPanel(layout);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        type=getIntent().getIntExtra("type",0);
        rankKey=getIntent().getStringExtra("rank_key");

        // The request is sent after the layout manager is set just above; the adapter is attached
        // only when results arrive.
        presenter.refresh( rankKey,type);

        toolbar.setTitleTextColor(Color.WHITE);
        // The title comes from the "title" extra and is set on the toolbar before
        // setSupportActionBar installs it.
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation goes through RankListBackClickListener; this class has no
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new RankListBackClickListener(this));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the first request with the same key and type.
        presenter.refresh(rankKey,type);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

}
