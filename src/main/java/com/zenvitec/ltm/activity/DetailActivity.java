/*
 * Shows the detail page of one column passed in by the launching intent. onCreate reads the
 * PlayRecord, fills the collapsing toolbar title and backdrop image, and asks the presenter for
 * the column's content. The presenter answers through showAlbumDetail or showTrackDetail, and both
 * feed one RecyclerView adapter. DetailHeaderHelper is handed the record, and showDetail later
 * passes it the backdrop view.
 */
package com.zenvitec.ltm.activity;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetailAlbum;
import com.ximalaya.ting.android.opensdk.model.column.ColumnDetailTrack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.zenvitec.AppManager;
import com.zenvitec.di.ActivityComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.bean.PlayRecord;
import com.zenvitec.ltm.weight.decoration.SpacingItemDecoration;
import com.zenvitec.ltm.weight.helper.DetailHeaderHelper;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;
import com.zenvitec.mvp.component.ColumnDetailPresenter;
import com.zenvitec.mvp.component.ColumnDetailView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailActivity extends BaseActivity implements ColumnDetailView {
    /**
     * Created by whichever of showAlbumDetail or showTrackDetail runs first. Every later result
     * from either method only replaces its data through setData, so the first answer fixes the
     * adapter class.
     */
    private HeaderFooterAdapter adapter;
    @Inject
    ColumnDetailPresenter presenter;
    @Inject
    DetailHeaderHelper detailHelper;
    @Bind(R.id.backdrop)
    ImageView backDrop;
    @Bind(R.id.recyclerview)
    RecyclerView mRecycler;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout layout;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void showAlbumDetail(ColumnDetailAlbum album) {
        // A null detail becomes an empty list, so the adapter is still created or refilled with no
        // rows instead of keeping old ones.
        List<Album> albumList = album == null ? new ArrayList<Album>(0) : album.getAlbumList();
        // Results that arrive once the activity is finishing are dropped and leave the views
        // untouched.
        if (!isFinishing()) {
            if (adapter == null) {
                adapter = new AlbumListAdapter(this, albumList, R.layout.ltm_item_detailalbum);
                mRecycler.setAdapter(adapter);
            } else {
                adapter.setData(albumList);
            }
        }
    }

    @Override
    public void showTrackDetail(ColumnDetailTrack track) {
        List<Track> trackList = track == null ? new ArrayList<Track>(0) : track.getTrackList();
        if (!isFinishing()) {
            if (adapter == null) {
                adapter = new TrackListAdapter(this, trackList, R.layout.ltm_detailtrack_item, trackList);
                mRecycler.setAdapter(adapter);
            } else {
                adapter.setData(trackList);
            }
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.injectDetail(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ltm_activity_detail_wapper);
        ButterKnife.bind(this);
        // The presenter gets this view before loadData and before loadColumnDetail below, so its
        // results have somewhere to go.
        presenter.setView(this);
        loadData();
        bindSlidingPanel(layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // The launching intent must carry a PlayRecord under "ColumnItem". Without it, record is
        // null and the getId call below throws.
        PlayRecord record = (PlayRecord) getIntent().getSerializableExtra("ColumnItem");
        presenter.loadColumnDetail(record.getId());
        detailHelper.bindRecord(record);
        collapsingToolbar.setTitle(record.getTitle());
        // The backdrop URL is read from the record's kind. A null or blank value skips loading and
        // keeps the layout's own image, and a failed load shows ic_user.
        String imageUrl = record.getKind();
        if (imageUrl != null && !imageUrl.trim().isEmpty()) {
            Picasso.with(this)
                    .load(imageUrl)
                    .error(R.drawable.ic_user)
                    .into(backDrop);
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        SpacingItemDecoration spaceItemDecoration = new SpacingItemDecoration(LinearLayoutManager.VERTICAL);
        // Rows are separated by a 10-unit gap drawn in opaque light gray (alpha ff, each colour
        // channel DD).
        spaceItemDecoration.setSpacing(10);
        spaceItemDecoration.setColor(0xffDDDDDD);
        mRecycler.addItemDecoration(spaceItemDecoration);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes this screen through AppManager and consumes the
                // event.
                AppManager.getInstance().finishActivity(this);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Has the single-View signature that a layout onClick attribute requires, and hands the bound
     * backdrop view to the helper.
     */
    public void showDetail(View view) {
        detailHelper.showBackdrop(backDrop);
    }
}
