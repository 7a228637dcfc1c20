/*
 * Lets the user look up a hospital by name and returns the chosen one to the caller as a
 * HospitalBean under the key "hospitalBeanBundle". Each non-empty edit of the search field sends
 * the name plus the current location to the server and lists the matches in place of the history
 * panel. Recent picks are stored through RecentSearchOperator and shown as tags. Tapping a result
 * or a tag sets RESULT_OK and closes the screen. searchList is read once in initData and then
 * serves both tag lookups and duplicate checks.
 */
package com.welrarix.huikangyunlian.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.CommonRecycleAdapter;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.RecycleViewHolder;
import com.welrarix.huikangyunlian.beans.HospitalBean;
import com.welrarix.huikangyunlian.beans.LocationBean;
import com.welrarix.huikangyunlian.beans.RecentSearchModel;
import com.welrarix.huikangyunlian.beans.SendHospitalBean;
import com.welrarix.huikangyunlian.db.RecentSearchOperator;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.taglistview.Tag;
import com.welrarix.huikangyunlian.views.taglistview.TagListView;
import com.welrarix.huikangyunlian.views.taglistview.TagView;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 医院搜索
 */
public class SearchHospitalActivity extends BaseActivity implements Observer, FragmentLazyLoadListener {

    /**
     * Assigned by SearchHospitalActivity_ViewBinding.
     */
    TagListView tagListView;
    EditText et_search;
    RecyclerView recycle_search;
    LinearLayout ll_top;

    /**
     * Snapshot taken in initData; addOneRecord and deleteAll leave it as it was.
     */
    private List<RecentSearchModel> searchList;
    private final List<Tag> searchTags = new ArrayList<>();
    private RecentSearchOperator operator = new RecentSearchOperator();

    private CommonRecycleAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it is changed in place and then notifyDataSetChanged is
     * called, so the reference must stay the same.
     */
    private List<HospitalBean> listModel = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle_search.setLayoutManager(linearLayoutManager);
        mAdapter = new CommonRecycleAdapter<HospitalBean>(this, R.layout.item_site_search, listModel) {
            @Override
            public void convert(RecycleViewHolder holder, final HospitalBean hospital) {
                holder.setVisible(R.id.iv_hos, true);
                holder.setText(R.id.tv_site, hospital.getName());
                holder.setOnClickListener(R.id.tv_site, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting the text fires the TextWatcher, which sends one more query
                        // before the screen closes.
                        et_search.setText(hospital.getName());
                        addOneRecord(hospital);
                        Intent intent = new Intent(SearchHospitalActivity.this, FoundActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hospitalBeanBundle", hospital);
                        intent.putExtras(bundle);
                        // The intent is handed back to the caller through setResult, and finish
                        // ends the search screen.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        };
        recycle_search.setAdapter(mAdapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field sends no query and leaves the last results on screen.
                if (!TextUtils.isEmpty(s.toString())) {
                    hospitalList(s.toString());
                }
            }
        });
    }

    /**
     * Location goes in as a two-element array in [longitude, latitude] order, read from the shared
     * LocationBean.
     */
    private void hospitalList(String querys) {
        SendHospitalBean hospitalBean = new SendHospitalBean();
        hospitalBean.setHospitalsName(querys);

        LocationBean bean = LocationBean.getInstance();
        String[] strings = new String[2];
        strings[0] = bean.getLongtitude();
        strings[1] = bean.getLatitude();
        hospitalBean.setLoc(strings);
        String s = new Gson().toJson(hospitalBean);
        api.queryHos(s, new IBaseRequestImp<List<HospitalBean>>() {
            @Override
            public void onRequestSuccess(List<HospitalBean> list) {
                // Replaces the previous results entirely, then shows the list and hides the
                // history panel.
                listModel.clear();
                listModel.addAll(list);
                mAdapter.notifyDataSetChanged();
                recycle_search.setVisibility(View.VISIBLE);
                ll_top.setVisibility(View.GONE);
            }

            @Override
            public void onRequestError(int errorCode, String errorMsg) {
                // On failure the results are hidden and the history panel comes back.
                recycle_search.setVisibility(View.GONE);
                ll_top.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    // 初始化搜索记录
    private void initData() {
        // Loads the stored recent searches; each becomes a tag whose id is its index here.
        searchList = operator.readAll();
        if (searchList.size() != 0) {
            for (int i = 0; i < searchList.size(); i++) {
                Tag tag = new Tag();
                tag.setId(i);
                tag.setTitle(searchList.get(i).getSearchName());
                searchTags.add(tag);
            }
        }
        tagListView.setTags(searchTags);
        tagListView.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tag, Tag tagmodel) {
                // Looks up the record by tag title, not by tag id, and rebuilds a HospitalBean
                // from the stored id, name and [longitude, latitude].
                for (RecentSearchModel hos : searchList) {
                    if (tagmodel.getTitle().equals(hos.getSearchName())) {
                        et_search.setText(hos.getSearchName());
                        HospitalBean bean = new HospitalBean();
                        bean.setId(hos.getId());
                        bean.setName(hos.getSearchName());
                        String[] strings = new String[2];
                        strings[0] = hos.getLongtitude();
                        strings[1] = hos.getLatitude();
                        bean.setLoc(strings);
                        Intent intent = new Intent(SearchHospitalActivity.this, FoundActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("hospitalBeanBundle", bean);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hospital;
    }


    @Override
    public boolean isUseLazyLoad() {
        // Reports that this screen uses lazy loading.
        return true;
    }

    /**
     * Bound to iv_back.
     */
    public void back() {
        finish();
    }

    /**
     * Bound to iv_del.
     */
    public void delete() {
        deleteAll();
    }

    /**
     * 添加搜索记录
     */
    private void addOneRecord(HospitalBean hospitalBean) {
        RecentSearchModel hos = new RecentSearchModel();
        hos.setId(hospitalBean.getId());
        String[] loc = hospitalBean.getLoc();
        // Expects loc to hold at least two entries, longitude first, matching the order
        // hospitalList sends.
        String longtitude = loc[0];
        String latitude = loc[1];
        hos.setLatitude(latitude);
        hos.setLongtitude(longtitude);
        hos.setSearchName(hospitalBean.getName());
        // Stored only when no record in the snapshot has the same name.
        if (!isContains(hos))
            operator.addOneRecord(hos);
    }

    /**
     * 清空搜索记录
     */
    private void deleteAll() {
        // Clears the stored records and the tags shown; searchList still holds the old entries.
        operator.deleteAll();
        searchTags.clear();
        tagListView.setTags(searchTags);
    }

    /**
     * Compares names only, so a hospital with the same name but a different id counts as already
     * stored.
     */
    private boolean isContains(RecentSearchModel record) {
        for (RecentSearchModel hos : searchList) {
            if (hos.getSearchName().equals(record.getSearchName())) {
                return true;
            }
        }
        return false;
    }
}
