/*
 * Home screen that asks the API for article categories and builds one tab button and one
 * HomeChildFragment page per category. The tab strip and the ViewPager are kept in step both ways:
 * a tab click moves the pager, and a page change scrolls the tab strip. A font-refresh broadcast
 * only sets a flag. The new fonts are applied to the title, the tabs and every child page the next
 * time this fragment is shown. Hiding the fragment releases all GSY video players.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.HomeSearchActivity;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.beans.Cat;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.TabsLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HomeFragment extends BaseFragment {

    /**
     * Child pages in category order, so index i matches the i-th tab button. It is filled only
     * after the category request succeeds and stays empty until then.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    private IFragmentFontChange currentFragment;

    /**
     * Scrolls the tab strip to the selected page. Swipes and tab clicks that call setCurrentItem
     * both end up here.
     */
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            tabsLayout.setScrollMode(TabsLayout.WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL);
            tabsLayout.scrollTo(position, false);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @BindView(R.id.tv_search)
    RoundCornerTextView tvSearch;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.tabsLayout)
    TabsLayout tabsLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private boolean isFontChange = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View v) {
        initTabs();
    }

    private void initTabs() {
        // The tabs and pages exist only after this asynchronous request succeeds. If it fails, the
        // pager has no adapter and the list stays empty.
        api.homeArtCat(new IBaseRequestImp<List<Cat>>() {
            @Override
            public void onRequestSuccess(List<Cat> mesBeen) {

                // 添加所有的TAB
                fragments.clear();
                List<RadioButton> rbs = new ArrayList<>();
                for (int i = 0; i < mesBeen.size(); i++) {
                    RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_home_sub_top,null);
                    rb.setText(mesBeen.get(i).getTitle());
                    rbs.add(rb);

                    Cat cat = mesBeen.get(i);
                    HomeChildFragment fragment = HomeChildFragment.getInstance(cat.getId(),cat.getTitle(),cat.getIsTop());
                    fragments.add(fragment);
                }

                // Child fragment manager, because the pages are nested inside this fragment.
                Adapter_ViewPager adapter_viewPager = new Adapter_ViewPager(getChildFragmentManager(), fragments);
                viewPager.setAdapter(adapter_viewPager);
                viewPager.addOnPageChangeListener(listener);

                // Buttons are added in the same loop order as the fragments, so a tab position can
                // be passed straight to setCurrentItem.
                tabsLayout.addRBs(rbs);
                tabsLayout.setScrollMode(TabsLayout.WEIGHT_EXCLUDE_BOTH_ENDS_SCROLL);
                tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
                    @Override
                    public void onTabClick(int position) {
                        // 选择的时候滑动ViewPager的item
                        viewPager.setCurrentItem(position);
                    }
                });
                // Shows the first tab as selected at startup.
                tabsLayout.scrollTo(0);
            }

            @Override
            public void onRequestError(int ret_code, String ret_Msg) {
                super.onRequestError(ret_code, ret_Msg);
            }
        });
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        startActivity(new Intent(context, HomeSearchActivity.class));
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // A font change only records a flag here. The visible restyling is deferred to
        // onHiddenChanged.
        if ("ACTION_FONT_REFRASH".endsWith(action)) {
            isFontChange = true ;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            if (isFontChange){


                // Reset before applying, so each recorded change is applied once per show.
                isFontChange = false ;

                layoutTitle.change();
                tabsLayout.change();

                for (int i = 0; i <fragments.size() ; i++) {
                    // Forwards the same action to every child page with a null intent, so the
                    // children redo their own fonts.
                    fragments.get(i).onReceive("ACTION_FONT_REFRASH",null);
                }
            }

        } else {
            // Stops playback in the child pages while this screen is hidden.
            GSYVideoManager.releaseAllVideos();
        }

    }
}
