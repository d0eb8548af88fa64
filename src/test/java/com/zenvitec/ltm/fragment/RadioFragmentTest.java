/*
 * Checks the four entries of the radio tab, page 2 of the main pager: their labels, and where each
 * tap leads. Entries 0 and 2 start RadioDetailActivity with radio_type 1 and 2. Entry 1 starts
 * ProvinceRadioActivity. Entry 3 starts nothing and shows a notice instead.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.activity.MainActivity;
import com.zenvitec.ltm.activity.ProvinceRadioActivity;
import com.zenvitec.ltm.activity.RadioDetailActivity;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.core.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RadioFragmentTest extends ScreenTestBase {

    /** Taps each of the four entries of the radio tab and checks where it leads. */
    @Test
    public void fourEntriesOpenNationalProvinceAndNetworkRadiosAndLocalIsClosed() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        pager.setCurrentItem(2);
        settle();
        RecyclerView list = (RecyclerView) ((FragmentAdapter) pager.getAdapter()).getItem(2).getView()
                .findViewById(R.id.recyclerview);
        List<String> titles = new ArrayList<>();
        // Reads every row the adapter reports, so an added or missing entry fails the list
        // comparison.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.radio_text)).getText().toString());
        }
        // Each label is two lines of two characters joined by a tab, so the strings must match the
        // tabs and newlines exactly.
        assertEquals(Arrays.asList("国\t家\n电\t台", "省\t市\n电\t台", "网\t络\n电\t台", "本\t地\n收\t藏"), titles);

        tap(list, 0);
        // getNextStartedActivity removes the intent it returns. Each check therefore sees only the
        // start caused by the tap just made, and the final null means tap 3 started nothing.
        Intent national = shadowOf(main).getNextStartedActivity();
        assertEquals(RadioDetailActivity.class.getName(), national.getComponent().getClassName());
        // 0 is the default here, so a missing radio_type extra fails.
        assertEquals(1, national.getIntExtra("radio_type", 0));

        tap(list, 1);
        assertEquals(ProvinceRadioActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tap(list, 2);
        Intent network = shadowOf(main).getNextStartedActivity();
        assertEquals(RadioDetailActivity.class.getName(), network.getComponent().getClassName());
        assertEquals(2, network.getIntExtra("radio_type", 0));

        tap(list, 3);
        assertTrue(shows(main.getWindow().getDecorView(), "该模块暂未开放..."));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private void tap(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.radio_lin).performClick();
        settle();
    }
}
