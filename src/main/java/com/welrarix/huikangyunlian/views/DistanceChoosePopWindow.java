/*
 * Popup for choosing a distance band and, optionally, a different location, with the choices saved
 * to the "distanceData" shared preferences. The constructor runs in a fixed order: inflate, bind
 * the views through ButterKnife, set up both lists, size the window, then load the saved band and
 * place name. Tapping a band copies it into distanceBeans. Typing in the search field runs a
 * Geocoder lookup into listModel, and tapping a result stores selectBean and returns to the main
 * panel. sureClick saves the choices and reports coordinates to the listener; both sureClick and
 * cancelClick unbind the views and dismiss the popup.
 */
package com.welrarix.huikangyunlian.views;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrarix.huikangyunlian.CommonRecycleAdapter;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.RecycleViewHolder;
import com.welrarix.huikangyunlian.adapters.DistanceChooseAdapter;
import com.welrarix.huikangyunlian.beans.DistanceBean;
import com.welrarix.huikangyunlian.beans.LocationBean;
import com.welrarix.huikangyunlian.beans.SiteSearchBean;
import com.welrarix.huikangyunlian.net.Api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DistanceChoosePopWindow extends PopupWindow {
    private Context context;
    private View view;
    private Unbinder unbinder;
    /**
     * Current band selection. initData points it at the preset list entry, an item click replaces
     * it with a copy, and sureClick reads its type and distances.
     */
    private DistanceBean distanceBeans = new DistanceBean();
    private int distanceId;
    /**
     * The same list object is handed to DistanceChooseAdapter in initView and filled only later in
     * initData, so the adapter must be notified after filling.
     */
    private List<DistanceBean> distanceBeanList = new ArrayList<DistanceBean>(); //不变的地理位置
    private String Locationcity;    //城市名称

    /**
     * These package-level view fields are assigned by DistanceChoosePopWindow_ViewBinding during
     * ButterKnife.bind and set back to null by unbind.
     */
    RecyclerView recycle_distance;
    private DistanceChooseAdapter distanceChooseAdapter;

    private OnPopSureClickListener listener;

    TextView tv_site_location;

    Button bt_modify;

    EditText et_search;

    RecyclerView recycler_search; //上下滑动
    private CommonRecycleAdapter mAdapter;

    LinearLayout ll_origin_view;

    LinearLayout ll_change_location;

    /**
     * Backing list of the search adapter. It is cleared on every text change and refilled by
     * doSearchQuery.
     */
    private List<SiteSearchBean> listModel = new ArrayList<>();

    private Api api;

    /**
     * Stays null until a search result is tapped. It decides whether sureClick saves a new place
     * or reports empty coordinates.
     */
    private SiteSearchBean selectBean;

    public DistanceChoosePopWindow(Context context,String Locationcity) {
        this.context = context;
        this.Locationcity = Locationcity;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.fragment_location_choose, null, false);

        // Must run before initView, which uses the bound view fields straight away.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initPopWindow();
        // Runs after initView because it notifies distanceChooseAdapter and writes to
        // tv_site_location.
        initData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycle_distance.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                LinearLayoutManager.HORIZONTAL);
        Drawable drawable = context.getResources().getDrawable(R.drawable.divider_recyclerview);
        dividerItemDecoration.setDrawable(drawable);
        recycle_distance.addItemDecoration(dividerItemDecoration);
        distanceChooseAdapter = new DistanceChooseAdapter(context, R.layout.item_citychoose,distanceBeanList);
        recycle_distance.setAdapter(distanceChooseAdapter);
        distanceChooseAdapter.setOnItemClickListener(new DistanceChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(View view, int position) {
                // Copies values into a fresh selection object, so the preselected list entry that
                // distanceBeans held keeps its own values.
                distanceBeans = new DistanceBean();
                // Only min, max and type are copied. Content and checked state are left out, and
                // sureClick reads only these three values.
                distanceBeans.setMinDistance(distanceBeanList.get(position).getMinDistance());
                distanceBeans.setMaxDistance(distanceBeanList.get(position).getMaxDistance());
                distanceBeans.setType(distanceBeanList.get(position).getType());
            }
        });
        // 重点内容：搜索列表显示
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(context);
        recycler_search.setLayoutManager(staggeredGridLayoutManager);
        // One decoration instance is added to both RecyclerViews, with the drawable already set on
        // it above.
        dividerItemDecoration.setDrawable(drawable);
        recycler_search.addItemDecoration(dividerItemDecoration);

        mAdapter = new CommonRecycleAdapter<SiteSearchBean>(context, R.layout.item_site_search, listModel) {
            @Override
            public void convert(RecycleViewHolder holder, SiteSearchBean siteSearchBean) {
                holder.setText(R.id.tv_site, siteSearchBean.getContent());
                holder.setOnClickListener(R.id.tv_site, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectBean = siteSearchBean;
                        // The shown text is read from listModel at the holder's current position,
                        // while selectBean keeps the bean bound at convert time.
                        tv_site_location.setText(listModel.get(holder.getMPostion()).getContent());
                        closeChangeView();
                    }
                });
            }
        };
        recycler_search.setAdapter(mAdapter);
        et_search.addTextChangedListener(new MyTextWatcher());

    }

    private void initPopWindow() {
        // The cast requires the context to be an Activity. The popup takes the full display width
        // in pixels.
        int width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(view);
        this.setWidth(width);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so et_search can take keyboard input inside the popup. Touches outside do not
        // dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.update();
    }

    private void initData() {
        // Same file and keys that sureClick writes, so a reopened popup shows the last confirmed
        // choices.
        SharedPreferences share_distance = context.getSharedPreferences("distanceData", Context.MODE_MULTI_PROCESS);
        // With nothing saved, 5 selects the open-ended "10公里外" band.
        int did = share_distance.getInt("did", 5);  //没有则是5
        String locationNamestr = share_distance.getString("locationNamestr","");
        Log.i("zzzzzz get did",""+did);
        Log.i("zzzzzz get site ",locationNamestr);


        //有缓存（对定位的选择）时以选择的地址为准，否则使用LocationBean的地址
        String loc = LocationBean.getInstance().getLocationName();
        // A non-empty LocationBean name is applied first, and a non-empty saved name then
        // overrides it. If both are empty, the text from the layout stays.
        if (!TextUtils.isEmpty(loc)){
            tv_site_location.setText(loc);
        }
        if (!TextUtils.isEmpty(locationNamestr)){
            tv_site_location.setText(locationNamestr);
        }

        // Distances are metre strings that match the km labels. For example, band 2 spans "1000"
        // to "3000". An empty string marks an open end: band 1 has no minimum and band 5 has no
        // maximum.
        DistanceBean distanceBean1 = new DistanceBean();
        distanceBean1.setMaxDistance("1000");
        distanceBean1.setMinDistance("");
        distanceBean1.setContent("1公里内");
        distanceBean1.setType(1);

        DistanceBean distanceBean2 = new DistanceBean();
        distanceBean2.setMaxDistance("3000");
        distanceBean2.setMinDistance("1000");
        distanceBean2.setContent("1-3公里");
        distanceBean2.setType(2);

        DistanceBean distanceBean3 = new DistanceBean();
        distanceBean3.setMaxDistance("5000");
        distanceBean3.setMinDistance("3000");
        distanceBean3.setContent("3-5公里");
        distanceBean3.setType(3);

        DistanceBean distanceBean4 = new DistanceBean();
        distanceBean4.setMaxDistance("10000");
        distanceBean4.setMinDistance("5000");
        distanceBean4.setContent("5-10公里");
        distanceBean4.setType(4);

        DistanceBean distanceBean5 = new DistanceBean();
        distanceBean5.setMaxDistance("");
        distanceBean5.setMinDistance("10000");
        distanceBean5.setContent("10公里外");
        distanceBean5.setType(5);



        // Each type equals its saved id. A saved id outside 1–5 checks no band and leaves
        // distanceBeans as the empty bean from the field initializer.
        if (did ==1) {
            distanceBean1.setChecked(true);
            distanceBeans = distanceBean1;
        }
        else if (did ==2) {
            distanceBean2.setChecked(true);
            distanceBeans = distanceBean2;
        }
        else if (did ==3) {
            distanceBean3.setChecked(true);
            distanceBeans = distanceBean3;
        }
        else if (did ==4) {
            distanceBean4.setChecked(true);
            distanceBeans = distanceBean4;
        }
        else if (did ==5){
            distanceBean5.setChecked(true);
            distanceBeans = distanceBean5;
        }
        // Adding in this order maps adapter positions 0–4 to types 1–5.
        distanceBeanList.add(distanceBean1);
        distanceBeanList.add(distanceBean2);
        distanceBeanList.add(distanceBean3);
        distanceBeanList.add(distanceBean4);
        distanceBeanList.add(distanceBean5);
        distanceChooseAdapter.notifyDataSetChanged();

    }



    public void showPopupWindow(View view) {
        // Calling this again while the popup is showing dismisses it instead.
        if (!this.isShowing()) {
            // Offsets by half the anchor's declared layout width: a width of 200 gives 100.
            // Negative size constants give 0 for MATCH_PARENT (-1/2) and -1 for WRAP_CONTENT
            // (-2/2).
            int xoff = view.getLayoutParams().width/2;
            this.showAsDropDown(view, xoff, 0);
        } else {
            this.dismiss();
        }
    }

    // 确定
    public void sureClick() {
        // From here on the bound view fields are null and their click listeners are cleared.
        if (unbinder != null) {
            unbinder.unbind();
        }
        SharedPreferences share_distance = context.getSharedPreferences("distanceData", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = share_distance.edit();
        // The same editor collects every put, and each commit writes synchronously. For example,
        // type 2 stores did 2 with max "3000" and min "1000".
        editor.putInt("did", distanceBeans.getType()).commit();      //int 距离类型 1-5
        String maxdata = distanceBeans.getMaxDistance();
        editor.putString("maxDistance", maxdata).commit();
        String mindata = distanceBeans.getMinDistance();
        editor.putString("minDistance", mindata).commit();
        Log.i("zzzzzzset","maxDistance:"+maxdata+"minDistance:"+mindata);

        // With no newly picked place, the stored location keys are left untouched and the listener
        // gets empty strings.
        if (selectBean != null) {
            //保存地址和经纬度
            editor.putString("locationNamestr", selectBean.getContent()).commit();
            editor.putString("locationLatitude", selectBean.getLatitude()).commit();
            editor.putString("locationLongtitude", selectBean.getLongtitude()).commit();
            String latitude = selectBean.getLatitude();
            String longtitude = selectBean.getLongtitude();
            listener.sureClick(latitude,longtitude);
        }else {
            listener.sureClick("","");
        }

        this.dismiss();
    }

    // 取消
    public void cancelClick() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        this.dismiss();
    }

    /**
     * Swaps the main panel for the search panel and focuses the search field with the keyboard
     * shown; bt_modify triggers this through the binding.
     */
    public void openChangeView() {
        ll_change_location.setVisibility(View.VISIBLE);
        ll_origin_view.setVisibility(View.GONE);
        showSoftInputFromWindow(et_search);

    }

    /**
     * Reverse of openChangeView, triggered by tv_cancel or by tapping a search result.
     */
    public void closeChangeView() {
        ll_origin_view.setVisibility(View.VISIBLE);
        ll_change_location.setVisibility(View.GONE);
        hideSoftInputFromWindow(et_search);
    }

    public void hideSoftInputFromWindow(EditText et_search) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state for the window rather than targeting
        // the given field.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//隐藏软件盘
    }

    public void showSoftInputFromWindow(TextView tvSearch) {
        tvSearch.setFocusable(true);
        tvSearch.setFocusableInTouchMode(true);
        tvSearch.requestFocus();
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); //显示小键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(tvSearch, 0);

    }

    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Cleared before querying, so results for the previous text do not stay in the list.
            listModel.clear();
            String address = editable.toString();
            doSearchQuery(address);
        }
    }

    /**
     * The map SDK's place search is not in the app: the platform Geocoder finds the places by name.
     */
    private void doSearchQuery(String key) {
        try {
            // Geocoder blocks until it returns at most 10 matches. A null result is treated as
            // empty, and an IOException leaves the list empty.
            List<Address> addresses = new Geocoder(context).getFromLocationName(key, 10);
            for (Address address : addresses != null ? addresses : new ArrayList<Address>()) {
                // The feature name becomes the display text, and the coordinates become strings
                // through String.valueOf; a latitude of 31.2 becomes "31.2".
                listModel.add(new SiteSearchBean(address.getFeatureName(), String.valueOf(address.getLatitude()), String.valueOf(address.getLongitude())));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even after an IOException, so the cleared list is redrawn as empty.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Receives the chosen place's coordinates as strings, or two empty strings when no place was
     * picked.
     */
    public interface OnPopSureClickListener {
        void sureClick(String latitude, String longitude);
    }

    public void setOnPopItemClickListener(OnPopSureClickListener listener) {
        this.listener = listener;

    }

}
