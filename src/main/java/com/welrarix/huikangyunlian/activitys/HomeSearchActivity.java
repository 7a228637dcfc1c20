/*
 * Search screen with five result tabs, each backed by its own fragment. onBaseCreate runs in a
 * fixed order: init reads the requested tab and an optional starting key, initTablayout builds one
 * fragment per tab, getHistory and getHot fill the two chip areas, initTabAdapter attaches the
 * ViewPager, initClick hooks the text box, and initSearch applies the starting tab and key after
 * 500 ms. Typing non-blank text sends the query to the selected tab's fragment through setSearch;
 * submitting from the keyboard or picking a hot term also appends it to the history list saved
 * through SPUtil as Gson JSON.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.Adapter_ViewPager;
import com.welrarix.huikangyunlian.beans.SearchBean;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.HomeChildFragment;
import com.welrarix.huikangyunlian.fragments.HomeVideoFragment;
import com.welrarix.huikangyunlian.fragments.SearchMenFragment;
import com.welrarix.huikangyunlian.fragments.ShequTuijianFragment;
import com.welrarix.huikangyunlian.fragments.ShequWendaFragment;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.FlowLayout;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class HomeSearchActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    FontLayout layout_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.flow_history)
    FlowLayout flow_history;
    @BindView(R.id.flow_hot)
    FlowLayout flow_hot;

    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager viewPager;

    private String initSearchKey;

    /**
     * Tab labels; their order must match the fragment order in initTablayout and the index casts
     * in setSearch.
     */
    private String[] cats = new String[]{"视频", "资讯", "动态", "用户", "问答"};
    private List<BaseFragment> fragments = new ArrayList<>();
    private String searchMsg;
    /**
     * Index of the selected tab, shared by the tab listener, the keyboard search action and
     * setSearch.
     */
    private int position;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        init();
        initTablayout();
        getHistory();
        getHot();
        initTabAdapter();
        initClick();
        initSearch();
    }

    private void init() {
        Intent intent = getIntent();
        position = intent.getIntExtra("search_tab_position", 0);

        try {
            initSearchKey = intent.getStringExtra("search_key");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Out-of-range tabs fall back to the first one: a requested position of 7 becomes 0.
        if (position > cats.length - 1) {
            position = 0;
        }
    }

    private void initSearch() {
        //切换到对应界面
        new Handler().postDelayed(() -> {
            if (viewPager == null) return;
            viewPager.setCurrentItem(position);
        }, 500);

        // Without a starting key only the tab switch happens.
        if (initSearchKey == null)
            return;
        new Handler().postDelayed((() -> {
            if (et_content == null || et_content == null || llResult == null)
                return;
            // Setting the text fires the text watcher, which records searchMsg and runs the search
            // on the current tab, so updateSearch then saves that key and getHistory redraws the
            // chips with it.
            et_content.setText(initSearchKey);
            updateSearch();
            getHistory();
            llHistory.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
        }), 500);
        updateSearch();
    }

    private void getHot() {
        api.searchHot(new IBaseRequestImp<SearchBean>() {
            @Override
            public void onRequestSuccess(SearchBean bean) {
                if (bean == null) return;
                // One LayoutParams is shared by every hot chip; margins and padding here are raw
                // pixels, unlike buildLabel, which converts from dp.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(20, 15, 20, 15);
                lp.gravity = Gravity.LEFT;
                if (flow_hot != null)
                    flow_hot.removeAllViews();

                for (int i = 0; i < bean.getList().size(); i++) {
                    TextView textView = new TextView(HomeSearchActivity.this);
                    textView.setPadding(28, 10, 28, 10);
                    textView.setText(bean.getList().get(i));
                    textView.setMaxEms(10);
                    textView.setSingleLine();
                    textView.setBackgroundResource(R.drawable.shape_bg_gray);
                    textView.setLayoutParams(lp);
                    // A hot term is run through the watcher by setText, then saved to history and
                    // the history chips are rebuilt.
                    textView.setOnClickListener(v -> {
                        et_content.setText(textView.getText().toString());
                        updateSearch();
                        getHistory();
                    });
                    flow_hot.addView(textView, lp);
                }
            }

            @Override
            public void onRequestError(int code, String msg) {
                super.onRequestError(code, msg);
            }
        });
    }

    private void getHistory() {

        List<String> list = new ArrayList<>();
        // An empty stored string means no history, leaving an empty list and no chips.
        String searchStr = SPUtil.getString(this, "search", "search_key", "");
        if (!TextUtils.isEmpty(searchStr)) {
            list = new Gson().fromJson(searchStr, new TypeToken<List<String>>() {
            }.getType());
        }


        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(20, 15, 20, 15);
        lp.gravity = Gravity.LEFT;
        if (flow_history != null)
            flow_history.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setPadding(28, 10, 28, 10);
            textView.setText(list.get(i));
            textView.setMaxEms(10);
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.shape_bg_gray);
            textView.setLayoutParams(lp);
            // A history chip only sets the text; the watcher runs the search and nothing new is
            // saved, since the term is already stored.
            textView.setOnClickListener(v -> {
                et_content.setText(textView.getText().toString());
            });
            flow_history.addView(textView, lp);

        }
    }

    private TextView buildLabel(String labelName) {
        TextView label = new TextView(this);

        label.setText(labelName);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // Converts through dpToPx and truncates: 8 dp at density 2.0 gives 16 px, at 1.5 gives 12
        // px.
        int padding8 = (int) dpToPx(8f);
        int padding16 = (int) dpToPx(16f);
        label.setPadding(padding16, padding8, padding16, padding8);

        label.setBackgroundResource(R.drawable.shape_bg_gray);

        return label;
    }

    private float dpToPx(float dp) {
        // Multiplies by the display density, so 16 dp at density 3.0 returns 48.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void initClick() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke with non-blank text searches the current tab. History is saved
                // when a search is submitted or a term is picked.
                searchMsg = et_content.getText().toString();

                // Whitespace-only input such as three spaces trims to empty and is treated as
                // blank, showing the history panel instead of results.
                if (TextUtils.isEmpty(searchMsg.trim())) {

                    ToastUtil.showShort(HomeSearchActivity.this, "请输入内容");

                    llHistory.setVisibility(View.VISIBLE);
                    llResult.setVisibility(View.GONE);
                } else {
                    setSearch();

                    llHistory.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes every
                // editor action, including the ones ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMsg = et_content.getText().toString();
                    if (TextUtils.isEmpty(searchMsg.trim())) {
                        ToastUtil.showShort(HomeSearchActivity.this, "请输入内容");
                        llHistory.setVisibility(View.VISIBLE);
                        llResult.setVisibility(View.GONE);
                    } else {
                        updateSearch();
                        getHistory();
                        // Keeps the pager on the tab chosen before the keyboard search.
                        viewPager.setCurrentItem(position);

                        llHistory.setVisibility(View.GONE);
                        llResult.setVisibility(View.VISIBLE);

                    }
                }

                return true;
            }
        });
    }

    private void initTablayout() {
        // Tabs added here are replaced when setupWithViewPager later rebuilds them from the
        // adapter; the fragment list must be filled first because initTabAdapter builds the
        // adapter from it.
        fragments.clear();
        for (int i = 0; i < cats.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab);
            if (i == 0) {
                fragments.add(HomeVideoFragment.getSearchInstance());
            } else if (i == 1) {
                fragments.add(HomeChildFragment.getSearchInstance());
            } else if (i == 2) {
                fragments.add(ShequTuijianFragment.getSearchInstance());
            } else if (i == 3) {
                fragments.add(SearchMenFragment.getInstance());
            } else if (i == 4) {
                fragments.add(ShequWendaFragment.getSearchInstance());
            }

        }

    }

    private void initTabAdapter() {
        Adapter_ViewPager adapter_viewPager = new Adapter_ViewPager(getSupportFragmentManager(), fragments);
        //设置ViewPager
        viewPager.setAdapter(adapter_viewPager);
        // A limit of 5 keeps the pages around the current one attached, so switching among the
        // five tabs does not recreate them.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0);
        //关联ViewPager
        tabLayout.setupWithViewPager(viewPager);
        // Tabs now come from the adapter, so getTabAt for each of the five labels expects it to
        // supply at least five pages.
        for (int i = 0; i < cats.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            //这里tab得为自定义结局，将.findview注释放入循环即可完成每个tab的设置
            tab.setCustomView(R.layout.activity_tab_item);
            TextView textView = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
            View view = tab.getCustomView().findViewById(R.id.cacti_view);
            final View img = tab.getCustomView().findViewById(R.id.cacti_img);
            view.setVisibility(View.INVISIBLE);
            img.setVisibility(View.GONE);

            textView.setText(cats[i]);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // The first tab is styled as selected by hand, because the listener below is added
            // after the initial selection and never sees it.
            if (i == 0) {
                textView.setSelected(true);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.color_333333));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                view.setVisibility(View.VISIBLE);
            }
        }
        //切换Tab文字样式
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                View view = tab.getCustomView().findViewById(R.id.cacti_view);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                view.setVisibility(View.VISIBLE);
                // Switching tabs reruns the current text in the new tab's fragment; an empty box
                // makes setSearch return without doing anything.
                position = tab.getPosition();
                setSearch();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.acti_tv_tabname);
                View view = tab.getCustomView().findViewById(R.id.cacti_view);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                view.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads the saved list, appends searchMsg only if it is not already there, and saves it back,
     * so the oldest terms stay first: stored ["a"] plus "b" becomes ["a","b"], and "a" again
     * leaves it unchanged.
     */
    private void updateSearch() {
        List<String> list = new ArrayList<>();

        String searchStr = SPUtil.getString(this, "search", "search_key", "");

        if (!TextUtils.isEmpty(searchStr)) {
            list = new Gson().fromJson(searchStr, new TypeToken<List<String>>() {
            }.getType());
        }
        if (!list.contains(searchMsg)) {
            list.add(searchMsg);
        }

        SPUtil.save(this, "search", "search_key", new Gson().toJson(list));
        // Moves the tab indicator to the selected tab without animating it.
        tabLayout.setScrollPosition(position, 0, false);
    }

    /**
     * Each fragment is cast by index, so the tab order must match the fragments list; tab 3 uses
     * bindSearchData where the others use setSearch. Only empty text is skipped here, since the
     * watcher filters out whitespace-only input before calling.
     */
    private void setSearch() {
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(content))
            return;

        if (position == 0) {
            ((HomeVideoFragment) fragments.get(position)).setSearch(content);
        } else if (position == 1) {
            ((HomeChildFragment) fragments.get(position)).setSearch(content);
        } else if (position == 2) {
            ((ShequTuijianFragment) fragments.get(position)).setSearch(content);
        } else if (position == 3) {
            ((SearchMenFragment) fragments.get(position)).bindSearchData(content);
        } else if (position == 4) {
            ((ShequWendaFragment) fragments.get(position)).setSearch(content);
        }

    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    @Override
    public void initTitle() {
        super.initTitle();
    }


    @OnClick({
            R.id.iv_clear,
            R.id.tv_cancel,
            R.id.iv_del
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text fires the watcher with empty input, which shows the notice and
                // switches back to the history panel.
                et_content.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_del:
                // Saving an empty string wipes the history, since getHistory and updateSearch read
                // an empty value as an empty list.
                SPUtil.save(this, "search", "search_key", "");
                flow_history.removeAllViews();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }
}
