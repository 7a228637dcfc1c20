package com.welrarix.huikangyunlian.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrarix.huikangyunlian.fragments.BaseFragment;

import java.util.List;

/**
 * One page per fragment of the list, in list order. The list is kept by reference.
 */
public class Adapter_ViewPager extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public Adapter_ViewPager(FragmentManager fm, List<BaseFragment> fragments) {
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
