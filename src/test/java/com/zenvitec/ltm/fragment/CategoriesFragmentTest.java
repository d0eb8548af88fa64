/*
 * Switches the main pager to page 1 and checks the three category names. It then taps the second
 * card and checks that LabelActivity is started with that category's id and name.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.activity.LabelActivity;
import com.zenvitec.ltm.activity.MainActivity;
import com.zenvitec.ltm.adapter.FragmentAdapter;
import com.zenvitec.ltm.core.R;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CategoriesFragmentTest extends ScreenTestBase {

    @Test
    public void categoriesTabListsCategoriesAndTapOpensLabelScreen() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        pager.setCurrentItem(1);
        settle();
        RecyclerView list = recycler(((FragmentAdapter) pager.getAdapter()).getItem(1).getView()
                .findViewById(R.id.recyclerview));
        assertEquals(Arrays.asList("有声小说", "相声评书", "儿童"), texts(list, R.id.categories_text));

        row(list, 1).findViewById(R.id.categories_card).performClick();
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), intent.getComponent().getClassName());
        // The -1L default makes a missing extra fail rather than match.
        assertEquals(2L, intent.getLongExtra("categoriesId", -1L));
        assertEquals("相声评书", intent.getStringExtra("cateName"));
    }
}
