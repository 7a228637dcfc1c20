/*
 * Lists help entries fetched from the server in a recycler view and opens each tapped entry's
 * content in WebActivity. onBaseCreate wires the adapter and the click handler before loadDatas
 * issues the single request, whose result goes to the adapter.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.SystemHelpNewAdapter;
import com.welrarix.huikangyunlian.beans.Help;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

public class SystemHelpActivity extends BaseActivity {
    TextView tv_nav_title;
    FontLayout layout_title;

    RecyclerView recycle;

    private SystemHelpNewAdapter adapter;
    private List<String> itemData = new ArrayList<>();
    private View headerView;

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_help;
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        adapter = new SystemHelpNewAdapter(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
        // Each tap starts a new WebActivity with the item's value under the CONTENT extra.
        adapter.setiClickListener((data, position) -> {
            Intent intent = new Intent(SystemHelpActivity.this,WebActivity.class);
            intent.putExtra("CONTENT",data.getItemValue());
            startActivity(intent);
        });
        loadDatas();
    }

    private void loadDatas() {
        api.mineHelpListNew(new IBaseRequestImp<List<Help>>() {
            @Override
            public void onRequestSuccess(List<Help> data) {
                // Called once from onBaseCreate; data goes straight to the adapter, not into
                // itemData.
                adapter.addAll(data);
            }

            @Override
            public void onRequestError(int status, String msg) {
                // Only the base handling runs; the list stays empty and no retry is made.
                super.onRequestError(status, msg);
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        tv_nav_title.setText("系统帮助");
    }

    @Override
    public View getTitleView() {
        return layout_title;
    }

    /**
     * Bound to the back icon in the view binding.
     */
    public void onViewClicked() {
        finish();
    }
}
