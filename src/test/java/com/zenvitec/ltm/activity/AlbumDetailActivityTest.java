/*
 * Robolectric screen tests for the album detail screen, launched with an Album taken from the
 * category 1 / 悬疑 album listing. The tests check the header texts, the track list paging in and
 * resetting on refresh, the play-count units, the detail dialog, and that a track tap hands the
 * loaded tracks to the player. Each test builds its own screen through the base class's launch, so
 * no state carries between tests except what the shared player and dialog shadows keep.
 */
package com.zenvitec.ltm.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.core.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AlbumDetailActivityTest extends ScreenTestBase {

    /** Album {@code id} of category 1 / 悬疑 (ids 101-115 are on its first page), as the catalogue serves it. */
    private Album album(long id) {
        // Same query the tag pages use, so the Album carries the catalogue's own fields rather
        // than ones built by hand.
        Map<String, String> params = new HashMap<>();
        params.put("category_id", "1");
        params.put("tag_name", "悬疑");
        for (Album album : answer(CommonRequest::getAlbums, params).getAlbums()) {
            if (album.getId() == id) {
                return album;
            }
        }
        // Failing here rather than returning null keeps a missing id from surfacing later as an
        // unrelated NullPointerException inside the activity.
        throw new AssertionError("no album " + id);
    }

    private AlbumDetailActivity open(Album album) {
        // The screen reads its album from the Parcelable "album" extra, the same key the label
        // screen's test sees on the started intent.
        return launch(AlbumDetailActivity.class, new Intent().putExtra("album", album));
    }

    @Test
    public void headerShowsAlbumAndTracksPageInUntilRefreshGoesBackToFirstPage() {
        AlbumDetailActivity detail = open(album(101));
        assertEquals("雾港疑案", detail.albumheader_title.getText().toString());
        assertEquals("老周演播", detail.albumheader_content.getText().toString());
        assertEquals("601", detail.albumheader_playtimes.getText().toString());
        assertEquals("悬疑", detail.tags.getText().toString());

        RecyclerView list = recycler(detail.mRecycler);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("雾港疑案 第1集", texts(list, R.id.title).get(0));
        int duration = ((AlbumTrackAdapter) list.getAdapter()).getItem(0).getDuration();
        // Treats the duration as seconds: 125 gives "02:05", and a value over 99 minutes would
        // widen the minutes field past two digits.
        assertEquals(String.format("%02d:%02d", duration / 60, duration % 60), texts(list, R.id.alltime).get(0));
        // Tracks page in 15 at a time, so the expected counts are 15, then 30, then 35 (a short
        // last page of 5), then 35 again because nothing remains to load.
        scrollToEnd(list);
        assertEquals(30, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(35, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(35, list.getAdapter().getItemCount());

        // Refresh must drop the extra pages and reload page one, so the count falls from 35 back
        // to 15 and the first row is episode 1 again.
        detail.onRefresh();
        settle();
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("雾港疑案 第1集", texts(list, R.id.title).get(0));
    }

    @Test
    public void playCountShowsIn10kAnd100mUnits() {
        Album tenThousands = album(103);
        Album hundredMillions = album(108);
        // Guards the fixtures: if album 103 or 108 ever moved across a unit boundary, the suffix
        // assertions below would check the wrong branch.
        assertTrue(tenThousands.getPlayCount() > 10000 && tenThousands.getPlayCount() < 100000000);
        assertTrue(hundredMillions.getPlayCount() > 100000000);
        assertEquals(scaled(tenThousands.getPlayCount(), 10000) + "万",
                open(tenThousands).albumheader_playtimes.getText().toString());
        assertEquals(scaled(hundredMillions.getPlayCount(), 100000000) + "亿",
                open(hundredMillions).albumheader_playtimes.getText().toString());
    }

    private static String scaled(long count, long unit) {
        // Division is exact because the unit is a power of ten, so BigDecimal.divide cannot throw;
        // 123456 / 10000 = 12.3456 rounds HALF_UP to "12.3", giving "12.3万".
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(unit)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    @Test
    public void tappingHeaderShowsDetailDialogWithTitle() {
        AlbumDetailActivity detail = open(album(101));
        ((View) detail.albumheader_img.getParent()).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "雾港疑案"));
    }

    @Test
    public void tappingTrackPlaysLoadedTracksFromThatRow() {
        AlbumDetailActivity detail = open(album(101));
        RecyclerView list = recycler(detail.mRecycler);
        // One scroll loads page two, so 30 tracks are in the adapter and row 20 exists.
        scrollToEnd(list);
        row(list, 20).findViewById(R.id.item_detail_track).performClick();
        settle();
        XmPlayerManager player = XmPlayerManager.getInstance(detail);
        // The player must get only the loaded tracks (30, not the album's 35) and start at the
        // tapped position, whose track has data id 1021.
        assertEquals(20, player.getCurrentIndex());
        assertEquals(1021L, player.getCurrSound().getDataId());
        assertEquals(30, player.getPlayList().size());
    }
}
