/*
 * Robolectric test that chains two activity launches. It builds and resumes the splash activity,
 * advances the main looper's clock so the splash screen's scheduled work runs, takes the intent
 * that screen started and launches MainActivity with it. After more idling it reads the tab titles
 * and the visible rows of the first RecyclerView found under the boutique view, and prints them;
 * nothing is asserted.
 */
package com.zenvitec;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvitec.ltm.activity.MainActivity;
import com.zenvitec.ltm.activity.SplashActivity;
import com.zenvitec.ltm.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here, as the launcher would: the splash screen, then
 * the main screen that its animation's end opens. Prints what the main screen shows.
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock three seconds ahead and runs every task scheduled within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idles in 100 ms steps, two seconds in all, so work posted while earlier tasks run also
        // gets its turn.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The separator goes before every title except the first, giving "A | B | C".
            titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + titles);
        System.out.println("关精品:");
        // The boutique id may name a wrapper, so the search walks down to the first RecyclerView;
        // the row loop is skipped when none is found.
        RecyclerView list = findRecycler(main.findViewById(R.id.boutiqueRecycler));
        // Only attached child views are read, so rows scrolled out of view are not printed.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.column_title)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.sub_title)).getText());
        }
    }

    /**
     * Depth-first search that returns the view itself, or else its first RecyclerView descendant
     * in child order, or null.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
