package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.MineCollDongTaiFragment;
import com.welrarix.huikangyunlian.fragments.MineCollVideoFragment;
import com.welrarix.huikangyunlian.fragments.MineCollWendaFragment;
import com.welrarix.huikangyunlian.fragments.MineCollZixunFragment;
import com.welrarix.huikangyunlian.fragments.MinePushArtFragment;
import com.welrarix.huikangyunlian.fragments.MinePushDongTaiFragment;
import com.welrarix.huikangyunlian.fragments.MinePushVideoFragment;
import com.welrarix.huikangyunlian.fragments.MinePushWendaFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * My collections, likes, published items or history (JUPMP_TYPE 1, 2, 3 or 4; 1 when absent), one
 * tab per kind of content: news, videos, posts and questions.
 */
public class MineCollActivity extends BaseActivity implements FragmentLazyLoadListener {

    private static final String[] TITLES = {"我的收藏", "我的点赞", "我的发布", "浏览记录"};

    private View layoutTitle;
    private int jumpType;
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_coll;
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
        jumpType = getIntent().getIntExtra("JUPMP_TYPE", 1);
        String[] tabs;
        // The fragments copy jumpType into their adapters when created, so it is set first.
        if (jumpType == 3) {
            MinePushArtFragment art = new MinePushArtFragment();
            art.setJumpType(jumpType);
            MinePushVideoFragment video = new MinePushVideoFragment();
            video.setJumpType(jumpType);
            MinePushDongTaiFragment dongTai = new MinePushDongTaiFragment();
            dongTai.setJumpType(jumpType);
            MinePushWendaFragment wenda = new MinePushWendaFragment();
            wenda.setJumpType(jumpType);
            Collections.addAll(fragments, art, video, dongTai, wenda);
            tabs = new String[]{"文章", "视频", "动态", "问答"};
        } else {
            MineCollZixunFragment zixun = new MineCollZixunFragment();
            zixun.setJumpType(jumpType);
            MineCollVideoFragment video = new MineCollVideoFragment();
            video.setJumpType(jumpType);
            MineCollDongTaiFragment dongTai = new MineCollDongTaiFragment();
            dongTai.setJumpType(jumpType);
            MineCollWendaFragment wenda = new MineCollWendaFragment();
            wenda.setJumpType(jumpType);
            Collections.addAll(fragments, zixun, video, dongTai, wenda);
            tabs = new String[]{"资讯", "视频", "动态", "问答"};
        }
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
        ((TextView) findViewById(R.id.tv_nav_title)).setText(TITLES[jumpType - 1]);
    }
}
