/*
 * Robolectric tests for the radio list screen, whose "radio_type" extra picks national (1) or
 * network (2) radios. The tests check each row's title, description and play-count text, that a
 * scroll to the end loads the last two radios (15 to 17), that refresh returns to the first 15,
 * and that a row tap hands all loaded radios to the player from that row.
 */
package com.zenvitec.ltm.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.core.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class RadioDetailActivityTest extends ScreenTestBase {

    private RecyclerView open(int radioType) {
        // The radio type is passed as an int extra.
        RadioDetailActivity activity = launch(RadioDetailActivity.class, new Intent().putExtra("radio_type", radioType));
        return recycler(activity.mRecycler);
    }

    /** Title, description and play count of each of the first {@code count} rows, as "title|content|count". */
    private List<String> rows(RecyclerView list, int count) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Rows already bound on screen are read from their view holder; others fall back to
            // the base class's row helper.
            RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(i);
            View row = shown != null ? shown.itemView : row(list, i);
            rows.add(text(row, R.id.radio_title) + "|" + text(row, R.id.radio_content) + "|" + text(row, R.id.radio_playtimes));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void nationalRadiosShowTitleDescriptionAndPlayCountThenLoadTheRest() {
        RecyclerView list = open(1);
        assertEquals(15, list.getAdapter().getItemCount());
        // Counts of 10000 and over show in 万 or 亿 units while 8855 stays as a plain number, and
        // rows 4 and 8 are expected to show 暂无描述 as their description.
        assertEquals(Arrays.asList("华夏新闻台|华夏新闻台节目|4万", "华夏经济台|华夏经济台节目|21万",
                "华夏音乐台|华夏音乐台节目|98万", "华夏文艺台|暂无描述|230万", "华夏交通台|华夏交通台节目|1亿",
                "华夏故事台|华夏故事台节目|8855", "华夏戏曲台|华夏戏曲台节目|7万", "华夏少儿台|暂无描述|150万"), rows(list, 8));
        scrollToEnd(list);
        // The second page holds only two radios, so one scroll brings the list from 15 to 17.
        assertEquals(17, list.getAdapter().getItemCount());
    }

    /** Network radios page in at the end of the list, and pull-to-refresh shows the first page again. */
    @Test
    public void networkRadiosLoadTheRestThenRefreshGoesBackToFirstPage() {
        RadioDetailActivity activity = launch(RadioDetailActivity.class, new Intent().putExtra("radio_type", 2));
        RecyclerView list = recycler(activity.mRecycler);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("云端音乐FM|云端音乐FM节目|4万", "午夜电波|午夜电波节目|21万"), rows(list, 2));
        scrollToEnd(list);
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("摇滚现场", text(row(list, 16), R.id.radio_title));

        row(list, 0);
        // Refresh must drop the loaded second page and show the first 15 again, starting with
        // 云端音乐FM.
        activity.onRefresh();
        settle();
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("云端音乐FM", text(row(list, 0), R.id.radio_title));
    }

    /** After load-more, a tap on the last row plays all 17 radios from that row. */
    @Test
    public void tappingARowPlaysTheLoadedRadiosFromThatRow() {
        RecyclerView list = open(1);
        scrollToEnd(list);
        // After load-more, row 16 is the last of 17; playback must start at index 16 with all 17
        // radios, and track 16 must be 华夏夜话台.
        row(list, 16).findViewById(R.id.item_detail_track).performClick();
        settle();
        XmPlayerManager player = XmPlayerManager.getInstance(list.getContext());
        assertEquals(16, player.getCurrentIndex());
        assertEquals(17, player.getPlayListSize());
        assertEquals("radio", player.getCurrSound().getKind());
        assertEquals("华夏夜话台", player.getTrack(16).getTrackTitle());
    }
}
