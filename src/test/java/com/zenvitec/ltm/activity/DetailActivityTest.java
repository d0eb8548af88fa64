/*
 * Robolectric tests for the column screen, which receives a PlayRecord as the "ColumnItem" extra.
 * One test reaches it the way a user does, by tapping a boutique row on the main screen, and
 * checks that an album column lists albums that open the album detail screen. The others build the
 * record directly and check that a track column plays its list from the tapped row and that the
 * backdrop opens a dialog showing the column title.
 */
package com.zenvitec.ltm.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.bean.PlayRecord;
import com.zenvitec.ltm.core.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailActivityTest extends ScreenTestBase {

    /** Opens the column screen with the record a tapped boutique row sends. */
    private DetailActivity open(long id, String title, int contentType) {
        // The record's fields are reused for column data: kind and tag hold the two image URLs,
        // and count holds the content type that decides whether the screen lists albums or tracks.
        PlayRecord record = new PlayRecord();
        record.setId(id);
        record.setTitle(title);
        record.setSubtitle("精选6条声音");
        record.setKind("http://i.test/k" + id + "l.jpg");
        record.setTag("http://i.test/k" + id + "s.jpg");
        // Content type 2 is the one the track-column tests use; the boutique row in the first test
        // supplies its own value.
        record.setCount(contentType);
        record.setAuthor("编辑老周");
        return launch(DetailActivity.class, new Intent().putExtra("ColumnItem", record));
    }

    @Test
    public void albumColumnFromBoutiqueListsAlbumsThatOpen() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // The boutique page is fragment 0 of the main pager, and its list is found through that
        // fragment's view.
        RecyclerView columns = recycler(((FragmentAdapter) main.mViewPager.getAdapter()).getItem(0)
                .getView().findViewById(R.id.boutiqueRecycler));
        // Row 2 of the boutique list is the album column used here; tapping it starts
        // DetailActivity, which follow picks up from the main screen.
        row(columns, 2).performClick();
        settle();
        DetailActivity detail = follow(main, DetailActivity.class);

        RecyclerView albums = recycler(detail.mRecycler);
        // The adapter holds three items while only two title views are expected, so one item is
        // not an album row.
        assertEquals(3, albums.getAdapter().getItemCount());
        assertEquals(Arrays.asList("雾港谜踪", "钟楼回声"), texts(albums, R.id.title));
        assertEquals("3集", texts(albums, R.id.allcounts).get(0));
        // Row 1 must open AlbumDetailActivity with the full Album parcelled under "album"; its id
        // 124 ties the row to the catalogue entry.
        row(albums, 1).performClick();
        settle();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(124, intent.<Album>getParcelableExtra("album").getId());
    }

    @Test
    public void trackColumnPlaysItsListFromTappedRow() {
        DetailActivity detail = open(14, "午间十分钟", 2);
        RecyclerView tracks = recycler(detail.mRecycler);
        assertEquals(6, tracks.getAdapter().getItemCount());
        // Tapping row 2 must start playback at index 2 of all six tracks, with the sound at that
        // index having data id 1015, and leave the player playing.
        row(tracks, 2).performClick();
        settle();
        XmPlayerManager player = XmPlayerManager.getInstance(detail);
        assertEquals(2, player.getCurrentIndex());
        assertEquals(6, player.getPlayListSize());
        assertEquals(1015, ((Track) player.getCurrSound()).getDataId());
        assertTrue(player.isPlaying());
    }

    @Test
    public void backdropShowsColumnInDialog() {
        DetailActivity detail = open(14, "午间十分钟", 2);
        // The backdrop click shows a dialog whose decor view must contain the column title passed
        // in the record.
        detail.backDrop.performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "午间十分钟"));
    }
}
