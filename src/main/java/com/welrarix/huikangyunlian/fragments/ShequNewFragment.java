package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.net.Api;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区 tab of MainActivity: 推荐, 关注 and 问答 pages under tabs. The "TYPE" argument (a 积分 task's
 * jump type) picks the first page: 4 推荐, 8 关注, 11 问答. Broadcasts that MainActivity hands to
 * this fragment are passed on to the pages.
 */
public class ShequNewFragment extends BaseFragment {

    private String[] cats = new String[]{"推荐", "关注", "问答"};
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_new;
    }

    @Override
    public Api onApiCreate() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View view) {
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        fragments.clear();
        fragments.add(ShequTuijianFragment.getInstance());
        fragments.add(ShequGuanzhuFragment.getInstance());
        // ShequWendaFragment is the Q&A page that reloads on ACTION_REFRUSH_WENDA (a new question).
        fragments.add(ShequWendaFragment.getInstance());
        viewPager.setAdapter(new Adapter_ViewPager(getChildFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds one tab per page, without text, since the adapter has no titles.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < cats.length; i++) {
            tabLayout.getTabAt(i).setText(cats[i]);
        }
        int jumpType = getArguments() == null ? 0 : getArguments().getInt("TYPE");
        if (jumpType == 8) {
            viewPager.setCurrentItem(1);
        } else if (jumpType == 11) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment fragment = fragments.get(i);
            // Pages whose view is not created yet have no list to update; they load fresh later.
            if (fragment.getView() == null) {
                continue;
            }
            if ("ACTION_HUATI_DONGTAI_LIST_REFRASH".equals(action)) {
                // The post list changed (e.g. a new post): the two feeds reload from the first
                // page, which is what they do on ACTION_LONGIN_SUCCEE.
                if (i < 2) {
                    fragment.onReceive("ACTION_LONGIN_SUCCEE", intent);
                }
            } else {
                fragment.onReceive(action, intent);
            }
        }
    }
}
