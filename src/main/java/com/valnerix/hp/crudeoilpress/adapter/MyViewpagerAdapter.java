/*
 * Gives a ViewPager its pages from a fragment list and its tab titles from an array, both indexed
 * by page position. The page count follows the list alone, so titles needs at least as many
 * entries as the list, or getPageTitle throws.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewpagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;
    String[] titles;

    public MyViewpagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
