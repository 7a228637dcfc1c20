/*
 * Hosts a ViewPager with a single SheQunSubNewFragment page and passes font-refresh broadcasts on
 * to that page. created builds the pager first, then runs the tab setup, which is empty. The
 * page-change listener keeps currentFragment pointing at the selected page. onHiddenChanged uses
 * that field when the fragment is shown again.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区
 */

public class ShequChildFragment extends BaseFragment {
    ViewPager viewPager;
    private List<BaseFragment> fragments = new ArrayList<>();
    private IFragmentFontChange currentFragment;
    /**
     * Passed on to the child page. It defaults to 0 and only takes effect if set before created
     * runs, because initViewPager reads it once.
     */
    private int jumpType = 0;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public void created(View view) {
        initViewPager();
        initTabs();
    }

    public void notifyUpdate() {

    }
    /**
     * Creates the one child page and gives it jumpType. The adapter uses the child fragment
     * manager, so the page is nested inside this fragment's lifecycle.
     */
    private void initViewPager() {
        SheQunSubNewFragment guanZhuFragment = new SheQunSubNewFragment();
        guanZhuFragment.setJumpType(jumpType);
        fragments.add(guanZhuFragment);
        Adapter_ViewPager adapter_viewPager = new Adapter_ViewPager(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter_viewPager);
        viewPager.addOnPageChangeListener(listener);
        viewPager.setCurrentItem(1);
    }

    private void initTabs() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public Api onApiCreate() {
        return null;
    }

    private boolean isFontChange = false;
    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_FONT_REFRASH", null);
            }
        }else if("ACTION_HUATI_DONGTAI_PL_REFRASH".endsWith(action)){
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_FONT_REFRASH", null);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible with a pending font change: the current page is
        // told directly through fragmentFontChange and every other page gets a font-refresh call,
        // so the current page is not refreshed twice.
        if (!hidden){
            if (isFontChange){
                isFontChange = false;
                currentFragment.fragmentFontChange();
                for (int i = 0; i < fragments.size(); i++) {
                    if (currentFragment != fragments.get(i))
                        fragments.get(i).onReceive("ACTION_FONT_REFRASH", null);
                }
            }
        }
    }

    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Every page must implement IFragmentFontChange, or this cast throws when the page is
            // selected.
            currentFragment = (IFragmentFontChange) fragments.get(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
