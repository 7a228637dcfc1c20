/*
 * Shows a home news screen: a tab strip over a pager of category child pages, plus two
 * recommendation cards that open detail, assessment or assessment-list screens. Loading runs
 * through initTabs, which sends three separate requests. The category request builds one
 * HomeChildFragment per category, gives the list to the pager adapter and restyles each tab. The
 * other two requests store their results for the card click handlers. The status overlay stays
 * visible until categories arrive and also serves as a retry button, while font changes and video
 * release follow the fragment's hidden state.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.HealthAssessmentActivity;
import com.welrarix.huikangyunlian.activitys.HealthAssessmentListActivity;
import com.welrarix.huikangyunlian.activitys.HealthDetailActivity;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager1;
import com.welrarix.huikangyunlian.beans.Cat;
import com.welrarix.huikangyunlian.beans.RecommentAsInfo;
import com.welrarix.huikangyunlian.beans.RecommentInfo;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class HomeZixunFragment extends BaseFragment {

    TabLayout tabLayout;
    RelativeLayout rlStatus;
    ViewPager viewPager;
    LinearLayout ly_bdjk;
    LinearLayout ly_jkpg;
    TextView createTime;
    TextView title_bd;
    TextView title_jk;
    LinearLayout header_sp;
    TextView joinNum;
    TextView tv_more;

    /**
     * Child pages in tab order; index i is both pager page i and tab i, so the tab listener
     * indexes into this list directly.
     */
    private List<HomeChildFragment> fragments = new ArrayList<>();
    private int mPos;
    /**
     * Set when the font broadcast arrives, and cleared once the children have been told the next
     * time this fragment is shown.
     */
    private boolean isFontChange = false;

    public static HomeZixunFragment getInstance() {
        return new HomeZixunFragment();
    }

    private IFragmentFontChange currentFragment;
    /**
     * Null until getRecommentInfo succeeds; the card's click handler returns early while it is
     * null.
     */
    private RecommentInfo recommentInfo;
    /**
     * Null until getRecommentAss succeeds; both the title_jk and tv_more handlers do nothing while
     * it is null.
     */
    private RecommentAsInfo recommentAsInfo;

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_home_zixun;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View root) {
        // Shown before any data arrives; tapping it reruns initTabs, so the user can retry after a
        // failed category request.
        rlStatus.setVisibility(View.VISIBLE);
        rlStatus.setOnClickListener(v->{
            initTabs();
        });

    }

    /**
     * Each call sends all three requests again and reattaches the card click listeners; the
     * category callback rebuilds the child list from scratch.
     */
    private void initTabs() {

        api.homeZixunCat(new IBaseRequestImp<List<Cat>>() {
            @Override
            public void onRequestSuccess(List<Cat> data) {
                // The response can arrive after unbind has nulled the bound fields, so returning
                // here avoids touching views that are gone.
                if (rlStatus == null) {
                    return;
                }
                rlStatus.setVisibility(View.GONE);
                // Clearing first keeps exactly one child per category when a retry or reload
                // succeeds again.
                fragments.clear();
                for (int i = 0; i < data.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab());
                    Cat cat = data.get(i);

                    HomeChildFragment homeChildFragment = HomeChildFragment.getInstance(cat.getId(), cat.getTitle(), cat.getIsTop());
                    homeChildFragment.setScrollPosListener(new HomeChildFragment.ScrollPosListener() {
                        @Override
                        public void scrollXY(int scroolY) {
                        }
                    });

                    fragments.add(homeChildFragment);
                }

                final Adapter_ViewPager1 adapter = new Adapter_ViewPager1(getChildFragmentManager(), fragments);
                viewPager.setAdapter(adapter);
                // Keeps up to three pages on each side of the current one alive, so moving between
                // nearby categories does not recreate their child pages.
                viewPager.setOffscreenPageLimit(3);
                viewPager.setCurrentItem(0);

                // Links tab taps and page swipes; the custom views are set after this call so they
                // land on the tabs that match the pager's pages.
                tabLayout.setupWithViewPager(viewPager);
                // Loops over data rather than the tab count, so it relies on the adapter giving
                // exactly one tab per category.
                for (int i = 0; i < data.size(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);

                    tab.setCustomView(R.layout.activity_tab_item);
                    TextView tv_tabName = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                    View line = tab.getCustomView().findViewById(R.id.cacti_view);
                    View img = tab.getCustomView().findViewById(R.id.cacti_img);
                    // Every tab gets the line drawable but keeps it hidden; selection is shown by
                    // bold text and the visible img instead.
                    line.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.tab_selected));
                    line.setVisibility(View.GONE);
                    img.setVisibility(View.INVISIBLE);
                    tv_tabName.setText(data.get(i).getTitle());
                    tv_tabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    // Page 0 is current after setCurrentItem(0), so its tab starts styled as
                    // selected; later changes go through the listener below.
                    if (i == 0) {
                        tv_tabName.setSelected(true);
                        tv_tabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_tabName.setTextColor(getResources().getColor(R.color.color_333333));
                        img.setVisibility(View.VISIBLE);
                    }

                }

                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        TextView textView = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                        View img = tab.getCustomView().findViewById(R.id.cacti_img);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        img.setVisibility(View.VISIBLE);
                        viewPager.setCurrentItem(tab.getPosition());
                        // position indexes fragments directly because pages and tabs share one
                        // order; the child shown is notified through setStopTime.
                        fragments.get(tab.getPosition()).setStopTime();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView textView = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                        View img = tab.getCustomView().findViewById(R.id.cacti_img);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        img.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            @Override
            public void onRequestError(int requestId, String msg) {
                super.onRequestError(requestId, msg);
                // Same guard as on success: the view may already be unbound.
                if (rlStatus == null) {
                    return;
                }
                // Showing the overlay again turns it back into the retry button.
                rlStatus.setVisibility(View.VISIBLE);

            }
        });
        api.getRecommentInfo(new IBaseRequestImp<RecommentInfo>() {
            @Override
            public void onRequestSuccess(RecommentInfo data) {
                // Stored for the ly_bdjk handler, which opens the detail screen with this item's
                // id.
                recommentInfo = data;
                title_bd.setText(data.getTitle());
                createTime.setText(data.getCreateTime());
            }
        });
        api.getRecommentAss(new IBaseRequestImp<RecommentAsInfo>() {
            @Override
            public void onRequestSuccess(RecommentAsInfo data) {
                recommentAsInfo = data;
                title_jk.setText(data.getTitle());
                // A joinNum of 12, for example, displays as "12人参加".
                joinNum.setText(data.getJoinNum() + "人参加");
            }
        });
        // The card handlers ignore taps until their data has loaded, then pass the item id under
        // the extra key "ID".
        ly_bdjk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recommentInfo == null) {
                    return;
                }
                Intent intent = new Intent(context, HealthDetailActivity.class);
                intent.putExtra("ID", recommentInfo.getId());
                startActivity(intent);
            }
        });
        title_jk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recommentAsInfo == null) {
                    return;
                }
                Intent intent = new Intent(context, HealthAssessmentActivity.class);
                intent.putExtra("ID", recommentAsInfo.getId());
                startActivity(intent);
            }
        });
        // Uses the same recommentAsInfo as title_jk but opens the assessment list instead of a
        // single assessment.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recommentAsInfo == null) {
                    return;
                }
                Intent intent = new Intent(context, HealthAssessmentListActivity.class);
                intent.putExtra("ID", recommentAsInfo.getId());
                startActivity(intent);
            }
        });
    }



    @Override
    public void loadDatas() {
        // Starts the first load through the same path that the status overlay's retry uses.
        initTabs();
    }



    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // The change is only flagged here; the children are told later in onHiddenChanged, once
        // this fragment becomes visible.
        if ("ACTION_FONT_REFRASH".endsWith(action)) { // 字号刷新
            isFontChange = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isFontChange) {
                // Cleared before forwarding so one broadcast reaches each child once; the intent
                // is null because the children get only the action.
                isFontChange = false;

                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).onReceive("ACTION_FONT_REFRASH", null);
                }

            }
        } else {
            // Hiding this screen releases every video held by GSYVideoManager, so no child page
            // keeps playing in the background.
            GSYVideoManager.releaseAllVideos();
        }
    }

}
