/*
 * Shows community categories as radio buttons beside a refreshable list, and reacts to font and
 * refresh broadcasts. loadDatas fetches the categories through the Api, rebuilds the radio group
 * and selects the first category. Clicks then change the selected category, which is kept in
 * clickedCat. Pull-to-refresh and load-more gestures reset or advance page before calling
 * requestDatas. Font broadcasts are held in isFontChange until the fragment becomes visible, while
 * fragmentFontChange applies a font change at once.
 */
package com.welrarix.huikangyunlian.fragments;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.ShequAdapter;
import com.welrarix.huikangyunlian.beans.Cat;
import com.welrarix.huikangyunlian.interfaces.IFragmentFontChange;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.RefreshRecyclerView;

import java.util.List;

public class SheQunSubFragment extends BaseFragment implements IFragmentFontChange {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.fontLayout)
    FontLayout fontLayout;

    @BindView(R.id.refreshLayout)
    RefreshRecyclerView refreshLayout;

    private ShequAdapter adapter;
    private Cat clickedCat;
    /**
     * List page number: pull-to-refresh sets it back to 1 and each load-more adds one.
     */
    private int page = 1;
    /**
     * Set when a font broadcast arrives, and cleared once the change has been applied on becoming
     * visible.
     */
    private boolean isFontChange = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shequ_sub;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    public void setSearch(String search) {

    }

    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public void created(View rootView) {

        refreshLayout.setLayoutManager(new LinearLayoutManager(context));

        refreshLayout.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With no item animator, adapter updates redraw rows without the default change animation.
        refreshLayout.getRecyclerView().setItemAnimator(null);

        adapter = new ShequAdapter(context);

        refreshLayout.setAdapter(adapter);
        refreshLayout.setRefreshAction(() -> {
            page = 1;
            requestDatas();
        });
        refreshLayout.setLoadMoreAction(() -> {
            page++;
            requestDatas();
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions must hold, so a hidden fragment keeps the flag until it is shown. For
        // example, a font broadcast followed by switching to this page applies the change exactly
        // once.
        if (isVisibleToUser&&isFontChange) {
            isFontChange=false;
            fontLayout.change();
            adapter.change();
        }
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        if ("ACTION_FONT_REFRASH".equals(action)) {
            isFontChange=true;
        }else if ("ACTION_SHEQU_REFRASH".equals(action)) {
            // A refresh broadcast restarts paging and fetches the categories again, which also
            // reselects the first one.
            this.page = 1;
            loadDatas();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadDatas() {

        api.shequCat(new IBaseRequestImp<List<Cat>>() {
            @Override
            public void onRequestSuccess(List<Cat> cats) {

                // An empty result leaves the current buttons and selection untouched.
                if (cats.size() == 0) return;

                radioGroup.removeAllViews();

                for (int i = 0; i < cats.size(); i++) {

                    // A final copy of i lets the click lambda capture this button's own index.
                    int catIndex = i;

                    RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.item_shequ_left, radioGroup, false);
                    radioButton.setText(cats.get(i).getTitle());
                    radioButton.setOnClickListener(view -> {
                        radioButton.setChecked(true);
                        clickedCat = cats.get(catIndex);
                        requestDatas();
                    });
                    // The first category is selected and loaded right away
                    if (i == 0) {
                        clickedCat = cats.get(0);
                        requestDatas();
                    }

                    radioGroup.addView(radioButton);
                }
                ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);

            }
        });
    }

    private void requestDatas() {

    }

    @Override
    public void fragmentFontChange() {
        fontLayout.change();
        adapter.change();
    }
}
