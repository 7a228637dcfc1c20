/*
 * Community screen with five pages (follow, recommend, community, messages, friends) in a
 * ViewPager kept in step with a TabsLayout. Tab taps move the pager, and page changes scroll the
 * tab strip and update currentFragment. onReceive routes refresh broadcasts to pages by fixed list
 * index, so it relies on the order built in initViewPager. A font change is only flagged when it
 * arrives and is applied when the fragment becomes visible again.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.TabsLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区
 */

public class ShequFragment extends BaseFragment {
    ViewPager viewPager;
    TabsLayout tabsLayout;
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Tab labels in the same order as the pages added in initViewPager. A tab index is used
     * directly as the pager position.
     */
    private String[] tabs = {"关注", "推荐", "社区", "消息", "好友"};

    /**
     * Starts as the first page, so onHiddenChanged has a target before any page-selected event.
     */
    private IFragmentFontChange currentFragment;

    @Override
    public void created(View view) {
        initViewPager();
        initTabs();
    }
    /**
     * The list order sets the indices used in onReceive: 0 follow, 1 recommend, 2 community sub
     * page, 3 sessions, 4 friends. The listener is registered before setCurrentItem(2), so the
     * jump to the middle page reaches onPageSelected and updates currentFragment and the tab
     * strip.
     */
    private void initViewPager() {
        GuanZhuFragment guanZhuFragment = new GuanZhuFragment();
        currentFragment = guanZhuFragment;
        fragments.add(guanZhuFragment);
        TuiJianFragment tuiJianFragment = new TuiJianFragment();
        fragments.add(tuiJianFragment);
        SheQunSubFragment sheQunFragment = new SheQunSubFragment();
        fragments.add(sheQunFragment);
        SessionFragment messageFragment = new SessionFragment();
        fragments.add(messageFragment);
        FriendFragment friendFragment = new FriendFragment();
        fragments.add(friendFragment);
        Adapter_ViewPager adapter_viewPager = new Adapter_ViewPager(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter_viewPager);
        viewPager.addOnPageChangeListener(listener);
        viewPager.setCurrentItem(2);
    }

    private void initTabs() {
        List<RadioButton> textViewList = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            // Each tab is inflated from a layout whose root must be a RadioButton, or the cast
            // throws. A null parent means no parent layout params are applied.
            RadioButton textView = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_home_sub_top, null);
            textView.setText(tabs[i]);
            textViewList.add(textView);
        }
        tabsLayout.addRBs(textViewList, 4);
        tabsLayout.setScrollMode(TabsLayout.WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL);
        // A tap moves the pager. The pager's listener then scrolls the tab strip to the same
        // index, which keeps the two in step.
        tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Every page must implement IFragmentFontChange, or this cast throws.
            currentFragment = (IFragmentFontChange) fragments.get(position);
            tabsLayout.scrollTo(position,false);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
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

    /**
     * Set when a font-refresh broadcast arrives and cleared in onHiddenChanged once the change has
     * been applied, so the work is deferred until the screen is shown.
     */
    private boolean isFontChange = false;

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".equals(action)) {
            isFontChange = true;
        } else if ("ACTION_COLL_ADD_REFRASH".equals(action)) {
            fragments.get(0).onReceive(action, intent);
            fragments.get(1).onReceive(action, intent);
        } else if ("ACTION_HUATI_PL_ADD".equals(action)) {
            fragments.get(0).onReceive(action, intent);
            fragments.get(1).onReceive(action, intent);
        } else if ("ACTION_HUATI_COLL_TUIJIAN_REFRASH".equals(action)) {
            fragments.get(1).onReceive(action, intent);
        } else if ("ACTION_HUATI_ZAN_TUIJIAN_REFRASH".equals(action)) {
            fragments.get(1).onReceive(action, intent);
        } else if ("ACTION_HUATI_ZAN_GZ_REFRASH".equals(action)) {
            fragments.get(0).onReceive(action, intent);
        } else if ("ACTION_HUATI_COLL_GZ_REFRASH".equals(action)) {
            fragments.get(0).onReceive(action, intent);
        }else if("ACTION_HUATI_GZ_SHARE_REFRASH".equals(action)) {
            fragments.get(0).onReceive(action, intent);
            fragments.get(1).onReceive(action, intent);
        }else if("ACTION_HUATI_DONGTAI_PL_REFRASH".equals(action)){
            if(fragments.size()>0)
                fragments.get(0).onReceive(action, intent);
        }else if("ACTION_HUATI_DONGTAI_ZAN_REFRASH".equals(action)){
            fragments.get(0).onReceive(action, intent);
        }else if ("ACTION_HUATI_DONGTAI_LIST_REFRASH".equals(action)){
            fragments.get(0).onReceive(action, intent);
        }else if ("ACTION_SHEQU_REFRASH".equals(action)){
            fragments.get(2).onReceive("ACTION_SHEQU_REFRASH", intent);
        }else if("ACTION_WX_SHARE".equals(action)){
            fragments.get(0).onReceive(action, intent);
            fragments.get(1).onReceive(action, intent);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible with a pending font change, the tabs are redrawn and
        // the current page applies the change directly. Every other page gets a font-refresh call
        // with a null intent, so no page is refreshed twice.
        if (!hidden) {
            if (isFontChange) {
                isFontChange = false;
                tabsLayout.change();
                currentFragment.fragmentFontChange();
                for (int i = 0; i < fragments.size(); i++) {
                    if (currentFragment != fragments.get(i))
                        fragments.get(i).onReceive("ACTION_FONT_REFRASH", null);
                }
            }
        }
    }







}
