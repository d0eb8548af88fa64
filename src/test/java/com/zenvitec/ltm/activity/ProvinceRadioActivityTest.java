/*
 * Robolectric tests for the province radio screen: each province becomes a tab backed by a
 * ProvinceFragment listing that province's radios, pages are read through the FragmentAdapter
 * after their tab is selected, and a row tap must hand the whole page's radios to the player
 * starting at the tapped row. Re-creation after a rotation is also checked.
 */
package com.zenvitec.ltm.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.fragment.ProvinceFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ProvinceRadioActivityTest extends ScreenTestBase {

    private RecyclerView page(ProvinceRadioActivity activity, int position) {
        // Selecting the tab first and settling lets the fragment at that position build its view
        // before its list is looked up.
        activity.mTabLayout.getTabAt(position).select();
        settle();
        return recycler(((FragmentAdapter) activity.mViewPager.getAdapter()).getItem(position).getView()
                .findViewById(R.id.recyclerview));
    }

    @Test
    public void provincesAreTabsAndEachPageListsItsRadios() {
        ProvinceRadioActivity activity = launch(ProvinceRadioActivity.class, new Intent());
        // Three provinces give three tabs in order 北京, 上海, 广东.
        assertEquals(3, activity.mTabLayout.getTabCount());
        assertEquals("北京", activity.mTabLayout.getTabAt(0).getText());
        assertEquals("上海", activity.mTabLayout.getTabAt(1).getText());
        assertEquals("广东", activity.mTabLayout.getTabAt(2).getText());
        RecyclerView beijing = page(activity, 0);
        // Beijing lists six radios, while the Shanghai page lists exactly three titles in order.
        assertEquals(6, beijing.getAdapter().getItemCount());
        assertEquals("京城新闻台", texts(beijing, R.id.radio_title).get(0));
        assertEquals(Arrays.asList("沪上新闻台", "沪上音乐台", "沪上交通台"), texts(page(activity, 1), R.id.radio_title));
    }

    /** A rotation re-creates the province pages, and the shown one lists its radios again. */
    @Test
    public void recreatedScreenListsTheProvinceRadiosAgain() {
        ProvinceRadioActivity activity = recreate(launch(ProvinceRadioActivity.class, new Intent()));
        // After re-creation the shown page is found by fragment type, since the rebuilt fragments
        // are reached differently from the pager adapter.
        RecyclerView beijing = recycler(shownPage(activity, ProvinceFragment.class));
        assertEquals("京城新闻台", texts(beijing, R.id.radio_title).get(0));
    }

    @Test
    public void tappingARowPlaysTheProvinceRadiosFromThatRow() {
        ProvinceRadioActivity activity = launch(ProvinceRadioActivity.class, new Intent());
        // Row 3 of the Beijing page must start playback at index 3 of all six radios, with kind
        // "radio" and track 3 being 京城文艺台.
        row(page(activity, 0), 3).findViewById(R.id.item_detail_track).performClick();
        settle();
        XmPlayerManager player = XmPlayerManager.getInstance(activity);
        assertEquals(3, player.getCurrentIndex());
        assertEquals(6, player.getPlayListSize());
        assertEquals("radio", player.getCurrSound().getKind());
        assertEquals("京城文艺台", player.getTrack(3).getTrackTitle());
    }
}
