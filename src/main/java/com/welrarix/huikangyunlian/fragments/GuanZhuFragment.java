/*
 * Hosts two child fragments in a ViewPager under a row of radio-button tabs, and keeps the
 * selected tab and page in step in both directions. currentFragment tracks the selected child.
 * onReceive routes each broadcast action by name to child 0, child 1 or both. A font change is
 * applied directly to the selected child, while the other children get an ACTION_FONT_REFRASH
 * broadcast through onReceive. In created, initViewPager runs before initTabs, so the fragments
 * and tabs line up by index.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.TabsLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class GuanZhuFragment extends BaseFragment implements IFragmentFontChange{

    @BindView(R.id.tabsLayout)
    TabsLayout tabsLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index 0 is GuanZhu_HuaTiFragment and index 1 is GuanZhu_DongTaiFragment; onReceive and the
     * tabs rely on this order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Tab labels, paired with the fragments by index.
     */
    private String[] tabs = new String[]{"话题","动态"};
    /**
     * Starts as the first child, which matches the pager's initial page, and is updated in
     * onPageSelected.
     */
    private IFragmentFontChange currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guanzhu;
    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void created(View view) {
        initViewPager();
        initTabs();
    }

    private void initViewPager(){
        GuanZhu_HuaTiFragment huatiFragment = new GuanZhu_HuaTiFragment();
        currentFragment =  huatiFragment;
        fragments.add(huatiFragment);
        fragments.add(new GuanZhu_DongTaiFragment());
        Adapter_ViewPager adapter_viewPager = new Adapter_ViewPager(getChildFragmentManager(),fragments);
        viewPager.setAdapter(adapter_viewPager);
        viewPager.addOnPageChangeListener(listener);
    }

    private void initTabs() {
        List<RadioButton> rbs = new ArrayList<>();
        for (int i = 0; i < tabs.length; i ++) {
            // The item layout's root must be a RadioButton, or this cast throws
            // ClassCastException.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_guanzhu_huati, null);
            radioButton.setText(tabs[i]);
            rbs.add(radioButton);
        }
        tabsLayout.addRBs(rbs);
        tabsLayout.setScrollMode(TabsLayout.LEFT_SCROLL);
        tabsLayout.setiTabClickListener(new TabsLayout.ITabClickListener() {
            @Override
            public void onTabClick(int position) {
                // A tab tap moves the pager, and onPageSelected then moves the tabs, so the two
                // stay in step whichever one the user uses.
                viewPager.setCurrentItem(position);
            }
        });
        tabsLayout.scrollTo(0);
    }

    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // The cast requires every child fragment to implement IFragmentFontChange.
            currentFragment = (IFragmentFontChange) fragments.get(i);
            tabsLayout.scrollTo(i,false);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };


    /**
     * This fragment loads no data of its own.
     */
    @Override
    public void loadDatas() {
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Only a flag is set; setUserVisibleHint applies the change when the fragment is next
        // shown.
        if("ACTION_FONT_REFRASH".equals(action)){
            isFrtureFontChange = true;
        }

        // Routing runs only once initViewPager has added the children.
        if (fragments.size() > 0){
            if ("ACTION_COLL_ADD_REFRASH".equals(action)
                    ){
                // The five actions checked first go to child 0, the three DONGTAI actions go to
                // child 1, ACTION_WX_SHARE goes to both, and any other action is handled only by
                // super.
                fragments.get(0).onReceive(action,intent);
            } else if ("ACTION_HUATI_PL_ADD".equals(action)){
                fragments.get(0).onReceive(action,intent);
            }else if ("ACTION_HUATI_ZAN_GZ_REFRASH".equals(action)){
                fragments.get(0).onReceive(action,intent);
                LogUtils.e(intent.getStringExtra("ID"));
            }else if ("ACTION_HUATI_COLL_GZ_REFRASH".equals(action)){
                fragments.get(0).onReceive(action,intent);
            }else if ("ACTION_HUATI_GZ_SHARE_REFRASH".equals(action)){
                fragments.get(0).onReceive(action,intent);
            }else if ("ACTION_HUATI_DONGTAI_PL_REFRASH".equals(action)){
                fragments.get(1).onReceive(action,intent);
            } else if ("ACTION_HUATI_DONGTAI_ZAN_REFRASH".equals(action)){
                fragments.get(1).onReceive(action,intent);
            } else if ("ACTION_HUATI_DONGTAI_LIST_REFRASH".equals(action)){
                fragments.get(1).onReceive(action,intent);
            }
            else if ("ACTION_WX_SHARE".equals(action)){
                fragments.get(0).onReceive(action,intent);
                fragments.get(1).onReceive(action,intent);
            }
        }
    }

    /**
     * Set by an ACTION_FONT_REFRASH broadcast and cleared once the change has been applied.
     */
    private boolean isFrtureFontChange = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFrtureFontChange){
            isFrtureFontChange = false;
            tabsLayout.change();
            // The selected child redraws at once, and the others get the broadcast so they can
            // handle it in their own way.
            currentFragment.fragmentFontChange();
            for (int i = 0 ; i < fragments.size(); i++){
                // Reference comparison picks out the selected child, so it is not sent the
                // broadcast on top of the direct call.
                if (currentFragment != (IFragmentFontChange)fragments.get(i)){
                    fragments.get(i).onReceive("ACTION_FONT_REFRASH",new Intent());
                }
            }
        }
    }

    @Override
    public void fragmentFontChange() {
        // Same as the deferred path in setUserVisibleHint, but it runs at once and does not depend
        // on the flag.
        tabsLayout.change();
        currentFragment.fragmentFontChange();
        for (int i = 0 ; i < fragments.size(); i++){
            if (currentFragment != (IFragmentFontChange)fragments.get(i)){
                fragments.get(i).onReceive("ACTION_FONT_REFRASH",new Intent());
            }
        }
    }
}
