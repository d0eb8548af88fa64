/*
 * Shows one album passed in the launch intent: a header with title, intro, play count, tags and
 * cover, and below it a paged list of the album's tracks. onCreate fills the header and asks the
 * injected TrackPresenter for the first page. The presenter reports back through showTracks and
 * showLoading, which build the adapter on the first result and replace its data afterwards.
 * Pull-to-refresh reloads through onRefresh, and scrolling to the end asks for the next page
 * through onLoadMore, both keyed by the album id.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.zenvitec.AppManager;
import com.zenvitec.di.ActivityComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.utils.CountFormatter;
import com.zenvitec.ltm.weight.decoration.SpacingItemDecoration;
import com.zenvitec.ltm.weight.helper.DetailHeaderHelper;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;
import com.zenvitec.ltm.weight.superrecyclerview.OnMoreListener;
import com.zenvitec.ltm.weight.superrecyclerview.SuperRecyclerView;
import com.zenvitec.mvp.component.TrackPresenter;
import com.zenvitec.mvp.component.TrackView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlbumDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, TrackView, OnMoreListener {

    /**
     * Created by the first showTracks call and reused afterwards, so null means no track result
     * has arrived yet.
     */
    private HeaderFooterAdapter trackAdapter;
    /**
     * Read from the "album" intent extra in onCreate; every later request uses its id.
     */
    private Album album;
    @Bind(R.id.recyclerview)
    SuperRecyclerView mRecycler;
    @Inject
    TrackPresenter albumPresenter;
    @Bind(R.id.albumheader_title)
    TextView albumheader_title;
    @Bind(R.id.albumheader_content)
    TextView albumheader_content;
    @Bind(R.id.albumheader_playtimes)
    TextView albumheader_playtimes;
    @Bind(R.id.tags)
    TextView tags;
    @Bind(R.id.albumheader_img)
    ImageView albumheader_img;
    @Inject
    DetailHeaderHelper albumHeaderHelper;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout layout;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.injectAlbumDetail(this);
    }

    /**
     * Order matters here. super.onCreate runs the injection, so albumPresenter and
     * albumHeaderHelper exist only after it. ButterKnife.bind must come before bindSlidingPanel,
     * which needs the bound layout field. setView must precede refresh so the first result has a
     * view to reach.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ltm_activity_albumdetail_wapper);
        ButterKnife.bind(this);
        albumPresenter.setView(this);
        loadData();
        bindSlidingPanel(layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // An intent without the "album" extra leaves album null, and the next line throws.
        album = getIntent().getParcelableExtra("album");
        albumPresenter.refresh(album.getId());
        albumHeaderHelper.bind(album);
        collapsingToolbarLayout.setTitle(album.getAlbumTitle());
        albumheader_title.setText(album.getAlbumTitle());
        albumheader_content.setText(album.getAlbumIntro());
        long playTimes = album.getPlayCount();
        // Above 10,000 the count is shown in units of 10^4 (万), and from 100,000,000 in units of
        // 10^8 (亿). For example, 123456 passes 12.3456 to CountFormatter and appends 万. A count of
        // exactly 10000 prints as plain digits.
        if (playTimes > 10000 && playTimes < 100000000) {
            albumheader_playtimes.setText(CountFormatter.format(playTimes / (10000f)) + "万");
        } else if (playTimes >= 100000000) {
            albumheader_playtimes.setText(CountFormatter.format(playTimes / (100000000f)) + "亿");
        } else {
            albumheader_playtimes.setText(playTimes + "");
        }
        tags.setText(album.getAlbumTags());
        String imgSrc = album.getCoverUrlSmall();
        // A blank or missing cover URL skips loading and leaves the header image as it is; a
        // failed download shows ic_user instead.
        if (imgSrc != null && !imgSrc.trim().isEmpty()) {
            Picasso.with(this).load(imgSrc).error(R.drawable.ic_user).into(albumheader_img);
        }
        // The decoration puts 10-unit gaps in a light grey between rows of the vertical list.
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
        spacingItemDecoration.setSpacing(10);
        spacingItemDecoration.setColor(0xffdddddd);
        mRecycler.addItemDecoration(spacingItemDecoration);
    }


    @Override
    public void onRefresh() {
        // Reloads from the first page; the result arrives through showTracks, which replaces the
        // adapter's data.
        albumPresenter.refresh(album.getId());
    }


    /**
     * Hands the title view to the header helper, which decides what to show.
     */
    public void showDetail(View view) {
        albumHeaderHelper.show(albumheader_title);
    }


    /**
     * Both position arguments are ignored; only the album id is passed on for the next page.
     */
    @Override
    public void onLoadMore(int itemsBeforeMore, int maxLastVisiblePosition) {
        albumPresenter.loadMore(album.getId());
    }

    @Override
    public void showLoading(boolean hasMore) {
        // With no more data the list stops asking for further pages and its bottom progress view
        // is hidden.
        mRecycler.setIsHasMoreData(hasMore);
        if (!hasMore) {
            mRecycler.hideMoreProgress();
        }
    }

    @Override
    public void showTracks(TrackList trackList) {
        // A null result is treated as an empty list, so the adapter never receives null.
        List<Track> tracks = trackList == null ? new ArrayList<Track>(0) : trackList.getTracks();
        // Results can arrive after the user has left, and touching the list is then skipped.
        if (isFinishing()) {
            return;
        }
        // The first result creates the adapter and only then wires the load-more and refresh
        // listeners, so neither gesture does anything before the initial page is shown.
        if (trackAdapter == null) {
            trackAdapter = new AlbumTrackAdapter(this, tracks, R.layout.ltm_detailtrack_item, tracks);
            mRecycler.setAdapter(trackAdapter);
            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
            spacingItemDecoration.setSpacing(10);
            spacingItemDecoration.setColor(0xffdddddd);
            mRecycler.addItemDecoration(spacingItemDecoration);
            mRecycler.setAdapter(trackAdapter);
            mRecycler.setupMoreListener(this);
            mRecycler.setRefreshListener(this);
            mRecycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        } else {
            // Later results, from refresh or load-more, go to setData on the existing adapter.
            trackAdapter.setData(tracks);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy clears the view fields; BaseActivity's onDestroy then
        // cancels the load started by loadData.
        ButterKnife.unbind(this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar's up button finishes through AppManager, as back does in BaseActivity.
            case android.R.id.home:
                AppManager.getInstance().finishActivity(this);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }


}
