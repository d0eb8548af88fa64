/*
 * Feeds a fragment pager from two parallel lists: fragments supply the pages by index and titles
 * supply the page labels at the same index.
 */
package com.zenvitec.ltm.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
     /**
      * 界面列表
      */
     private List<Fragment> fragments;
     /**
      * 标题列表
      */
     private List<String> titles;

     /**
      * Both lists are kept by reference; titles needs at least as many entries as fragments, or
      * getPageTitle throws IndexOutOfBoundsException for the extra positions.
      */
     public FragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments,
                                  List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
           return titles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
