/*
 * Robolectric tests for the splash and main screens: the splash finishing into the main screen,
 * the four tabs driving the pager, pages listing again after re-creation, the drawer opened from
 * the home menu item and closed by back, and the press-back-twice exit. Each test launches its own
 * activity, and settle is called after actions whose results arrive later on the main looper.
 */
package com.zenvitec.ltm.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.view.KeyEvent;

import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ScreenTestBase {

    @Test
    public void splashAnimationEndOpensMainScreenAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by two seconds so the splash animation can end and its
        // end callback can start the main screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        follow(splash, MainActivity.class);
    }

    @Test
    public void mainScreenShowsFourTabsOverThePager() {
        MainActivity main = launch(MainActivity.class, new Intent());
        TabLayout tabs = main.mTabLayout;
        // Tabs and pager pages must stay in step: four of each, and selecting tab 2 moves the
        // pager to page 2.
        assertEquals(4, tabs.getTabCount());
        assertEquals("关精品", tabs.getTabAt(0).getText());
        assertEquals("听榜单", tabs.getTabAt(3).getText());
        assertEquals(4, main.mViewPager.getAdapter().getCount());
        tabs.getTabAt(2).select();
        assertEquals(2, main.mViewPager.getCurrentItem());
    }

    /** A rotation re-creates the screen with its pages, which list again. */
    @Test
    public void recreatedMainScreenListsItsPagesAgain() {
        MainActivity main = recreate(launch(MainActivity.class, new Intent()));
        assertEquals("悬疑必听", texts(recycler(main.findViewById(R.id.boutiqueRecycler)), R.id.column_title).get(0));
        // Page 3 is the ranking page; switching to it and settling lets its list be built before
        // it is looked up by id.
        main.mViewPager.setCurrentItem(3);
        settle();
        assertEquals("热门专辑榜", texts(recycler(main.findViewById(R.id.ranklist)), R.id.title).get(0));
    }

    @Test
    public void menuIconOpensDrawerAndBackClosesIt() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Simulates the toolbar's home (menu) button, which must open the start-side drawer.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle();
        assertTrue(main.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back must only close it and must not start the exit prompt or
        // finish the activity.
        main.onBackPressed();
        settle();
        assertFalse(main.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void backAsksOnceThenExitsOnSecondPress() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // First back press shows the exit prompt and keeps the activity; a second press, here with
        // no settle between, must finish it.
        main.onBackPressed();
        settle();
        assertTrue(shows(main.getWindow().getDecorView(), "再按一次退出程序!"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
