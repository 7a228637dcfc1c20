/*
 * Shows a grid of health recipe categories, loaded by one API request when the screen is created,
 * with a time and year line above the grid. Tapping a cell opens HealthFoodListActivity for that
 * category. Tapping the layout_title_grid view opens HealthDetailActivity with the id this screen
 * was started with. The grid's adapter is built once, from the first response whose list is
 * non-empty.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HealthFoodGridAdapter;
import com.welrarix.huikangyunlian.beans.FoundHealthGridlBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthFoodGridActivity extends BaseActivity {

    FontLayout layout_title;
    TextView tvTitle;
    ImageView ivNavRight;
    FontLayout layout_font;
    GridView gridView;
    TextView tv_time;
    TextView tv_year;
    private Context mContext;
    private boolean isHasNext;
    /**
     * Taken from the ID extra, or 0 if it is missing. It is only forwarded to
     * HealthDetailActivity.
     */
    private int id;
    private HealthFoodGridAdapter adapter;
    private List<FoundHealthGridlBean.ListBean> listBeanList = new ArrayList<>();
    private int page = 1;
    /**
     * Set only when a response with a non-empty list arrives.
     */
    private FoundHealthGridlBean mFoundHealthGridlBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_grid_food;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        mContext = this;
        id = getIntent().getIntExtra("ID", 0);
        getHttp();

    }

    public void getHttp() {

        api.getFoundHealthGrid(new IBaseRequestImp<FoundHealthGridlBean>() {
            @Override
            public void onRequestSuccess(FoundHealthGridlBean foundHealthGridlBean) {
                // A null or empty list returns before anything is stored or shown, so the screen
                // keeps its layout defaults.
                if (foundHealthGridlBean.getEffectListVo() == null) return;
                if (foundHealthGridlBean.getEffectListVo().size() <= 0) {
                    return;
                }
                mFoundHealthGridlBean = foundHealthGridlBean;
                // The binding's unbind sets these views to null, so a response handled after
                // unbind stops here instead of throwing.
                if (tv_time == null || tv_year == null || gridView == null) return;
                tv_time.setText(foundHealthGridlBean.getTime());
                tv_year.setText(foundHealthGridlBean.getYear());
                // Built only on the first qualifying response. A later getHttp call would keep
                // this adapter and its first list.
                if (adapter == null) {
                    adapter = new HealthFoodGridAdapter(HealthFoodGridActivity.this, foundHealthGridlBean.getEffectListVo());
                }

                if (gridView ==null) return ;

                // The click listener is replaced on each qualifying response and reads from that
                // response's list.
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        // Position i indexes this response's list. After a single load that is the
                        // list the adapter shows, so tapping the third cell reads element 2.
                        FoundHealthGridlBean.ListBean listBean = foundHealthGridlBean.getEffectListVo().get(i);

                        Intent intent = new Intent(HealthFoodGridActivity.this, HealthFoodListActivity.class);
                        // HealthFoodListActivity receives the category id and its class title
                        // under the ID and TITLE keys.
                        intent.putExtra("ID", listBean.getId());
                        intent.putExtra("TITLE", listBean.getClassTitle());
                        startActivity(intent);

                    }
                });
                gridView.setAdapter(adapter);
            }
        });
    }


    @Override
    public void onReceive(String type, Intent intent) {
        super.onReceive(type, intent);

    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tvTitle.setText("健康菜谱");

    }

    /**
     * Handles clicks on the back icon and the layout_title_grid view. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_nav_back:
                finish();
                break;
            case R.id.layout_title_grid:
                intent = new Intent(HealthFoodGridActivity.this, HealthDetailActivity.class);
                // Passes on the id this screen received, not the id of any grid cell.
                intent.putExtra("ID", id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
