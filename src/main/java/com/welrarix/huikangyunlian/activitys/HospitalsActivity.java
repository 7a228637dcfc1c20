package com.welrarix.huikangyunlian.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.HospitalNewAdapter;
import com.welrarix.huikangyunlian.beans.Hospital;
import com.welrarix.huikangyunlian.beans.HospitalBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.DialogConfirm;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.List;

/**
 * The hospitals of the Discover map as a list: the search that FoundFragment last ran (JSONSTR, its
 * JSON body), or, when it ran none, the hospitals around LAT/LONG. A row shows that hospital's
 * details.
 */
public class HospitalsActivity extends BaseActivity {

    private View layoutTitle;
    private String lat;
    private String lng;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospitals;
    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        lat = getIntent().getStringExtra("LAT");
        lng = getIntent().getStringExtra("LONG");
        String jsonStr = getIntent().getStringExtra("JSONSTR");
        layoutTitle = findViewById(R.id.layout_title);
        findViewById(R.id.iv_nav_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HospitalNewAdapter adapter = new HospitalNewAdapter(this);
        adapter.setiClickListener((bean, position) -> showDetail(bean.getId()));
        recyclerView.setAdapter(adapter);
        IBaseRequestImp<List<HospitalBean>> show = new IBaseRequestImp<List<HospitalBean>>() {
            @Override
            public void onRequestSuccess(List<HospitalBean> list) {
                adapter.clear();
                adapter.addAll(list);
            }
        };
        if (TextUtils.isEmpty(jsonStr)) {
            api.foundHospitalList(lng, lat, show);
        } else {
            api.searchHospitalList(jsonStr, show);
        }
    }

    private void showDetail(String id) {
        api.foundHosDetailNew(id, lng, lat, new IBaseRequestImp<Hospital>() {
            @Override
            public void onRequestSuccess(Hospital hospital) {
                if (hospital == null) {
                    return;
                }
                // The distance comes in metres.
                new DialogConfirm(HospitalsActivity.this).builder().setGone()
                        .setTitle(hospital.getName())
                        .setMsg("距离" + CommonUtils.div(hospital.getDistance(), "1000") + "KM")
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        ((TextView) findViewById(R.id.tv_nav_title)).setText("医院列表");
    }
}
