/*
 * Tests the rankings tab of the main screen. openRank switches the main pager to page 3 and checks
 * the three rank titles. It then taps one row, checks the type, rank_key and title extras of the
 * intent that tap starts, and follows it to RankListDetailActivity. The album test checks that the
 * detail list pages from 15 to 20 rows and that a row opens its album. The track test checks that
 * tapping a row hands the player the whole list, starting at that row's index.
 */
package com.zenvitec.ltm.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.core.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RankingsTest extends ScreenTestBase {

    /** Opens the rankings tab and taps rank row {@code position}, asserting the extras it sends. */
    private RankListDetailActivity openRank(int position, int type, String key, String title) {
        MainActivity main = launch(MainActivity.class, new Intent());
        main.mViewPager.setCurrentItem(3);
        settle();
        RecyclerView ranks = recycler(((FragmentAdapter) main.mViewPager.getAdapter()).getItem(3).getView()
                .findViewById(R.id.ranklist));
        assertEquals(Arrays.asList("热门专辑榜", "新品专辑榜", "热门声音榜"), texts(ranks, R.id.title));
        row(ranks, position).findViewById(R.id.item_detail_ranklist).performClick();
        settle();
        // peekNextStartedActivity leaves the intent in Robolectric's queue, unlike
        // getNextStartedActivity, so the intent is still there when follow is called below.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        // The -1 default is no valid type, so a missing extra fails here instead of matching type
        // 0 of the album rank.
        assertEquals(type, intent.getIntExtra("type", -1));
        assertEquals(key, intent.getStringExtra("rank_key"));
        assertEquals(title, intent.getStringExtra("title"));
        return follow(main, RankListDetailActivity.class);
    }

    @Test
    public void albumRankListsAlbumsInRankOrderAndOpensAlbum() {
        RankListDetailActivity rank = openRank(0, 0, "hot_album", "热门专辑榜");
        RecyclerView list = recycler(rank.mRecycler);
        assertEquals("隋唐演义说", texts(list, R.id.title).get(0));
        assertEquals(15, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.item_detail_album).performClick();
        settle();
        assertEquals("隋唐演义说", follow(rank, AlbumDetailActivity.class).albumheader_title.getText().toString());
    }

    @Test
    public void trackRankListsTracksAndPlaysFromTappedRow() {
        RankListDetailActivity rank = openRank(2, 1, "hot_track", "热门声音榜");
        RecyclerView list = recycler(rank.mRecycler);
        assertEquals("对口相声精选 第2集", texts(list, R.id.title).get(0));
        assertEquals(15, list.getAdapter().getItemCount());

        row(list, 2).findViewById(R.id.item_detail_track).performClick();
        settle();
        XmPlayerManager player = XmPlayerManager.getInstance(rank);
        // Tapping row 2 gives index 2 in a play list of 15, so the player received the whole
        // loaded page and not only the tapped track.
        assertEquals(2, player.getCurrentIndex());
        assertEquals(1019L, player.getCurrSound().getDataId());
        assertEquals(15, player.getPlayList().size());
    }
}
