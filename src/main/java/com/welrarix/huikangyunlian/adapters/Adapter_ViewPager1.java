package com.welrarix.huikangyunlian.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrarix.huikangyunlian.fragments.HomeChildFragment;

import java.util.List;

/**
 * Pager of the news category fragments, one page per category, in list order.
 */
public class Adapter_ViewPager1 extends FragmentPagerAdapter {

    private List<HomeChildFragment> fragments;

    public Adapter_ViewPager1(FragmentManager fm, List<HomeChildFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
