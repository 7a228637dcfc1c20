/*
 * Shows a popup with three linked lists (province, city and area) whose selection is restored from
 * and saved to the "cityData" shared preferences under pid, cid and aid. Construction inflates the
 * layout, wires three adapters over shared ChooseBean lists, sizes the window, then loads
 * provinces through Api. Each successful load checks the saved or matching entry and fetches the
 * next level, so provinces lead to cities and cities to areas. A click on one level resets the ids
 * below it and reloads or clears the lower lists. sureClick persists the ids and reports the
 * province name to the listener, while cancelClick only closes.
 */
package com.welrarix.huikangyunlian.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.CityChooseAdapter;
import com.welrarix.huikangyunlian.beans.AreaBean;
import com.welrarix.huikangyunlian.beans.ChooseBean;
import com.welrarix.huikangyunlian.beans.CityBean;
import com.welrarix.huikangyunlian.beans.ProvinceBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import java.util.ArrayList;
import java.util.List;

public class CityChoosePopWindow extends PopupWindow {
    private              Context                             context;
    private              CityChooseAdapter                   cityChooseAdapter_province;
    private              CityChooseAdapter                   cityChooseAdapter_city;
    private              CityChooseAdapter                   cityChooseAdapter_area;
    private              OnPopSureClickListener              listener;
    RecyclerView                                             recyclerView_1;
    RecyclerView                                             recyclerView_2;
    RecyclerView                                             recyclerView_3;
    TextView                                                 tv_level_two_name;
    TextView                                                 tv_level_three_name;
    /**
     * These are the backing lists of the three adapters. Each load clears and refills them in
     * place, so the adapters keep the same list objects and only need notifyDataSetChanged.
     */
    private              List<ChooseBean> chooseBeansList_province = new ArrayList<>();
    private              List<ChooseBean> chooseBeansList_city     = new ArrayList<>();
    private              List<ChooseBean> chooseBeansList_area     = new ArrayList<>();
    /**
     * Holds the current selection; an empty string means no choice at that level. These are the
     * values sureClick saves.
     */
    private              String                              provinceId, cityId, areaId;
    private              Api                                 api;
    /**
     * When locationCity is not null, initData matches it as a substring of province names.
     * chooseProvinName is what sureClick passes to the listener.
     */
    private              String locationCity, chooseProvinName;
    private              View                                view;
    private Unbinder unbinder;

    public CityChoosePopWindow(Context context, String locationCity) {
        this.context      = context;
        this.locationCity = locationCity;
        this.view         = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        )).inflate(R.layout.fragment_city_choose, null);
        unbinder = ButterKnife.bind(this, view);
        // Order matters here: initView creates the adapters that initData's callbacks notify, so
        // it must run before initData.
        initView();
        initPopWindow();
        initData();
    }

    private void initView() {
        tv_level_two_name.setText("城区");
        tv_level_three_name.setText("地区");
        LinearLayoutManager linearLayoutManager_1 = new LinearLayoutManager(context);
        recyclerView_1.setLayoutManager(linearLayoutManager_1);

        LinearLayoutManager linearLayoutManager_2 = new LinearLayoutManager(context);
        recyclerView_2.setLayoutManager(linearLayoutManager_2);

        LinearLayoutManager linearLayoutManager_3 = new LinearLayoutManager(context);
        recyclerView_3.setLayoutManager(linearLayoutManager_3);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_recyclerview));
        recyclerView_1.addItemDecoration(dividerItemDecoration);
        recyclerView_2.addItemDecoration(dividerItemDecoration);
        recyclerView_3.addItemDecoration(dividerItemDecoration);

        cityChooseAdapter_province = new CityChooseAdapter(context, R.layout.item_citychoose, chooseBeansList_province);
        cityChooseAdapter_province.setType(0);
        recyclerView_1.setAdapter(cityChooseAdapter_province);
        cityChooseAdapter_province.setOnItemClickListener(new CityChooseAdapter.OnItemClickListener() {
            @Override public void onItemClicked(View view, int position) {
                chooseProvinName = chooseBeansList_province.get(position).fetchProvinceName();
                provinceId       = chooseBeansList_province.get(position).getId();
                // A new province invalidates the lower levels. Both ids are emptied, so
                // initCityData matches no city by id, and no areas are fetched until a city is
                // tapped.
                cityId           = "";
                areaId           = "";
                initCityData(provinceId);
                // cityChooseAdapter_area is assigned later in initView. This works because clicks
                // only arrive after construction has finished.
                chooseBeansList_area.clear();
                cityChooseAdapter_area.notifyDataSetChanged();
            }
        });
        cityChooseAdapter_city = new CityChooseAdapter(context, R.layout.item_citychoose, chooseBeansList_city);
        cityChooseAdapter_city.setType(1);
        recyclerView_2.setAdapter(cityChooseAdapter_city);
        cityChooseAdapter_city.setOnItemClickListener(new CityChooseAdapter.OnItemClickListener() {
            @Override public void onItemClicked(View view, int position) {
                // An unchecked city empties both ids and the area list instead of fetching areas.
                if (!chooseBeansList_city.get(position)
                                         .isChecked()) {
                    areaId = "";
                    cityId = "";
                    chooseBeansList_area.clear();
                    cityChooseAdapter_area.notifyDataSetChanged();
                    return;
                }
                cityId = chooseBeansList_city.get(position)
                                             .getId();
                areaId = "";
                initAreaData(cityId);
            }
        });
        cityChooseAdapter_area = new CityChooseAdapter(context, R.layout.item_citychoose, chooseBeansList_area);
        cityChooseAdapter_area.setType(2);
        recyclerView_3.setAdapter(cityChooseAdapter_area);
        cityChooseAdapter_area.setOnItemClickListener(new CityChooseAdapter.OnItemClickListener() {
            @Override public void onItemClicked(View view, int position) {
                // A checked area becomes the selection; an unchecked one leaves areaId empty.
                if (chooseBeansList_area.get(position)
                                        .isChecked()) {
                    areaId = chooseBeansList_area.get(position)
                                                 .getId();
                    return;
                }
                areaId = "";
            }
        });
    }

    private void initPopWindow() {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException.
        int window_height = ((Activity) context).getWindowManager()
                                                .getDefaultDisplay()
                                                .getHeight();
        int window_width = ((Activity) context).getWindowManager()
                                               .getDefaultDisplay()
                                               .getWidth();

        this.setContentView(view);
        // Uses the full display width and the content's height. Being focusable lets the popup
        // receive key input such as back.
        this.setWidth(window_width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();
    }

    private void initData() {
        // Reads back what sureClick saved. On first use all three ids default to empty.
        SharedPreferences sp_city = context.getSharedPreferences("cityData", Context.MODE_MULTI_PROCESS);
        provinceId    = sp_city.getString("pid", "");
        cityId        = sp_city.getString("cid", "");
        areaId        = sp_city.getString("aid", "");

        api = new Api(context);
        api.getProvinList(new IBaseRequestImp<List<ProvinceBean>>() {
            @Override
            public void onRequestSuccess(List<ProvinceBean> provinceBeanList) {
                chooseBeansList_province.clear();
                chooseBeansList_province.addAll(provinceBeanList);
                if (chooseBeansList_province.size() > 0) {
                    // The first pass checks the saved province if it appears in the new list.
                    for (ChooseBean bean : chooseBeansList_province) {
                        if (bean.getId()
                                .equals(provinceId)) {
                            bean.setChecked(true);
                            provinceId       = bean.getId();
                            chooseProvinName = bean.fetchProvinceName();
                            break;
                        }
                    }
                    // A province whose name contains the located city overrides the saved choice;
                    // with no located city (null) none does. There is no break, so when several
                    // names match, the last one wins, and the saved bean stays checked too.
                    for (ChooseBean bean : chooseBeansList_province) {
                        if (locationCity != null && bean.fetchProvinceName()
                                .contains(locationCity)) {
                            bean.setChecked(true);
                            provinceId       = bean.getId();
                            chooseProvinName = bean.fetchProvinceName();
                        }
                    }
                    // The first province becomes the default only when both passes left provinceId
                    // empty. For example, with nothing saved and locationCity null, the first
                    // entry is checked and its cities are loaded.
                    if (TextUtils.isEmpty(provinceId)) {
                        chooseBeansList_province.get(0)
                                                .setChecked(true);
                        provinceId       = chooseBeansList_province.get(0)
                                                                   .getId();
                        chooseProvinName = chooseBeansList_province.get(0)
                                                                   .fetchProvinceName();
                    }
                    // Chains the city fetch. With an empty province list nothing below is loaded,
                    // and only the province adapter is refreshed.
                    initCityData(provinceId);
                }
                cityChooseAdapter_province.notifyDataSetChanged();
            }
        });
    }

    /**
     * The parameter shadows the field. The cityId field is what decides which city gets checked.
     */
    private void initCityData(String provinceId) {
        api.getCityList(provinceId, new IBaseRequestImp<List<CityBean>>() {
            @Override
            public void onRequestSuccess(List<CityBean> cityBeanList) {
                chooseBeansList_city.clear();
                chooseBeansList_city.addAll(cityBeanList);
                if (chooseBeansList_city.size() > 0) {
                    // Only the city whose id equals cityId is checked, and only that match
                    // triggers the area fetch. An empty cityId therefore leaves the area level
                    // unfetched.
                    for (ChooseBean bean : chooseBeansList_city) {
                        if (bean.getId()
                                .equals(cityId)) {
                            bean.setChecked(true);
                            cityId = bean.getId();
                            initAreaData(cityId);
                            break;
                        }
                    }
                }
                cityChooseAdapter_city.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the city's areas and re-checks the one whose id equals areaId. A city tap empties
     * areaId first, so only the startup restore checks an area.
     */
    private void initAreaData(String cityId) {
        api.getCountyList(cityId, new IBaseRequestImp<List<AreaBean>>() {
            @Override
            public void onRequestSuccess(List<AreaBean> areaBeanList) {
                chooseBeansList_area.clear();
                chooseBeansList_area.addAll(areaBeanList);
                if (chooseBeansList_area.size() > 0) {
                    for (ChooseBean bean : chooseBeansList_area) {
                        if (bean.getId()
                                .equals(areaId)) {
                            bean.setChecked(true);
                            areaId = bean.getId();
                            break;
                        }
                    }
                }
                cityChooseAdapter_area.notifyDataSetChanged();
            }
        });
    }

    /**
     * Acts as a toggle: a call while the popup is showing closes it. The x offset is half the
     * anchor's layout width, so 200 px gives 100. Through integer division, WRAP_CONTENT (-2)
     * gives -1 and MATCH_PARENT (-1) gives 0.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 0);
        } else {
            this.dismiss();
        }
    }
    public void sureClick() {
        if (unbinder!=null){
            unbinder.unbind();
        }
        // Saves the ids under the keys initData reads, so reopening restores this choice. commit
        // writes synchronously, and an unchosen city or area is stored as an empty string.
        SharedPreferences sp_city = context.getSharedPreferences("cityData", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp_city.edit();
        editor.putString("pid", provinceId).commit();
        editor.putString("cid", cityId).commit();
        editor.putString("aid", areaId).commit();
        editor.commit();

        // The listener is called without a null check, so setOnPopItemClickListener must have been
        // called first. Only the province name is passed; city and area are only saved.
        listener.sureClick(chooseProvinName);

        dismiss();
    }

    public void cancelClick() {
        if (unbinder!=null){
            unbinder.unbind();
        }
        dismiss();
    }

    public void setOnPopItemClickListener(OnPopSureClickListener oc) {
        this.listener = oc;
    }

    /**
     * Receives the chosen province name on confirm. The name is null when no province was ever
     * chosen, for example when the province list came back empty.
     */
    public interface OnPopSureClickListener {
        void sureClick(String provinceName);
    }
}
