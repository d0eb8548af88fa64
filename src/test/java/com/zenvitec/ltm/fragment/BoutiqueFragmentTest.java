/*
 * Tests page 0 of the main pager, the boutique fragment. Its column list pages 15 at a time up to
 * 20, and a pull-to-refresh resets that paging. The close text hides the ad bar, and a tap on a
 * second-page column starts DetailActivity. boutique() launches the main screen and keeps it in
 * main, because the tap test reads the started intent from that activity.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.activity.DetailActivity;
import com.zenvitec.ltm.activity.MainActivity;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.bean.PlayRecord;
import com.zenvitec.ltm.core.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class BoutiqueFragmentTest extends ScreenTestBase {

    private MainActivity main;

    private BoutiqueFragment boutique() {
        main = launch(MainActivity.class, new Intent());
        return (BoutiqueFragment) ((FragmentAdapter) ((ViewPager) main.findViewById(R.id.main_viewpager)).getAdapter()).getItem(0);
    }

    /**
     * Follows the first child downward from view until it reaches a SwipeRefreshLayout. It never
     * returns null: if the path holds no such layout, it ends in a ClassCastException or
     * NullPointerException.
     */
    private static SwipeRefreshLayout swipe(View view) {
        if (view instanceof SwipeRefreshLayout) {
            return (SwipeRefreshLayout) view;
        }
        return swipe(((ViewGroup) view).getChildAt(0));
    }

    @Test
    public void columnsComeFifteenAPageUntilAllTwenty() {
        RecyclerView list = recycler(boutique().mRecycler);
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("悬疑必听", texts(list, R.id.column_title).get(0));
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());
        // A second scroll after the last page must not load more, so the count stays at 20.
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("今日单曲", ((TextView) row(list, 19).findViewById(R.id.column_title)).getText().toString());
    }

    /** A pull at the top reloads the first page, and paging starts over from there. */
    @Test
    public void pullToRefreshReloadsFirstPage() {
        BoutiqueFragment boutique = boutique();
        RecyclerView list = recycler(boutique.mRecycler);
        scrollToEnd(list);
        row(list, 0);
        SwipeRefreshLayout swipe = swipe(boutique.mRecycler);
        swipe.setRefreshing(true);
        // Calls the refresh listener that SwipeRefreshLayout keeps in its private mListener field,
        // as a real pull would. setRefreshing(true) beforehand lets the test check that the
        // fragment turns the spinner off.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        settle();
        assertEquals(15, list.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void closeTextHidesAdBar() {
        View page = boutique().getView();
        page.findViewById(R.id.closead).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.re_ad).getVisibility());
    }

    @Test
    public void tappingColumnOnSecondPageOpensItsDetail() {
        RecyclerView list = recycler(boutique().mRecycler);
        scrollToEnd(list);
        // Row 16 is the second row of the second page (15 + 1), the 17th column, and its record
        // carries id 17.
        row(list, 16).performClick();
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        PlayRecord record = (PlayRecord) intent.getSerializableExtra("ColumnItem");
        assertEquals(17, record.getId());
        assertEquals("精彩一刻", record.getTitle());
    }
}
