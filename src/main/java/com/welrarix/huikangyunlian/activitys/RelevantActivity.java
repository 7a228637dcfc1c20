/*
 * Shows two fragments in a ViewPager under a two-label tab strip and keeps the pager and the tabs
 * in step in both directions. onBaseCreate builds the pager first, then the tabs, and then
 * registers for a refresh action. When that action is received, it is passed on to the second
 * fragment only.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.MineDongTaiFragment;
import com.welrarix.huikangyunlian.fragments.ReplyMineFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

public class RelevantActivity extends BaseActivity implements FragmentLazyLoadListener {

    /**
     * Package-visible so RelevantActivity_ViewBinding can assign these views.
     */
    TextView tvNavTitle;
    ImageView ivNavBack;
    FontLayout layoutTitle;
    TabsLayout tabsLayout;
    ViewPager viewPager;

    /**
     * List index matches the tabs array index, so tab i shows fragments.get(i); the refresh in
     * onReceive relies on this order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private String[] tabs = {"我的动态", "回复我的"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_relevant;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public boolean isUseLazyLoad() {
        return true;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // The pager gets its adapter before the tabs exist, since a tab click calls
        // viewPager.setCurrentItem.
        initViewPager();
        initTabs();
        registeReceiver("ACTION_RELEVANT_REFRASH");
    }

    private void initViewPager() {
        MineDongTaiFragment mineFragment = new MineDongTaiFragment();
        fragments.add(mineFragment);

        ReplyMineFragment replyFragment = new ReplyMineFragment();
        fragments.add(replyFragment);

        Adapter_ViewPager pagerAdapter = new Adapter_ViewPager(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(listener);
    }

    private void initTabs() {
        List<RadioButton> tabArrs = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            // One RadioButton is inflated per label, so the tab count follows tabs.length (two
            // here).
            RadioButton rbtn = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_home_sub_top, null);
            rbtn.setText(tabs[i]);

            tabArrs.add(rbtn);
        }

        tabsLayout.addRBs(tabArrs);
        // Tab click drives the pager, while the page listener below drives the tabs back, so
        // either input keeps both on the same index.
        tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
            @Override
            public void onTabClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        // Selects tab 0 to match the pager's starting page.
        tabsLayout.scrollTo(0);
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvNavTitle.setText("与我相关");
    }

    public void onViewClicked(View view) {
        // Only the back button is bound to this method, so any other id is ignored.
        if (view.getId() == R.id.iv_nav_back) finish();
    }

    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Swiping to page i moves the tab strip to index i.
            tabsLayout.scrollTo(i, false);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };


    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_RELEVANT_REFRASH".equals(action)) {
            // Index 1 is the ReplyMineFragment, which was added second in initViewPager;
            // reordering that list would send this refresh to the other fragment.
            fragments.get(1).onReceive(action, intent);
        }
    }
}
