package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.FriendFSFragment;
import com.welrarix.huikangyunlian.fragments.FriendGZFragment;
import com.welrarix.huikangyunlian.fragments.FriendNewFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The people the user (int extra USER_ID) follows, their fans, and their IM friends, one tab each.
 */
public class MineFriendListActivity extends BaseActivity implements FragmentLazyLoadListener {

    private View layoutTitle;
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_friend_list;
    }

    @Override
    public Api onApiCreate() {
        return null;
    }

    @Override
    public boolean isUseLazyLoad() {
        return true;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        layoutTitle = findViewById(R.id.layout_title);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        int userId = getIntent().getIntExtra("USER_ID", 0);
        // Set before the pages are created, since their first load reads the id.
        FriendGZFragment guanzhu = new FriendGZFragment();
        guanzhu.setUserId(userId);
        FriendFSFragment fans = new FriendFSFragment();
        fans.setUserId(userId);
        Collections.addAll(fragments, guanzhu, fans, new FriendNewFragment());
        String[] tabs = {"关注", "粉丝", "好友"};
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new Adapter_ViewPager(getSupportFragmentManager(), fragments));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.getTabAt(i).setText(tabs[i]);
        }
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ((TextView) findViewById(R.id.tv_nav_title)).setText("好友");
    }
}
