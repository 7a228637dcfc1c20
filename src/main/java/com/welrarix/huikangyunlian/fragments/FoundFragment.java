/*
 * Hospital-finder screen: on creation it reads the platform's last known network fix, resolves its
 * city with Geocoder and requests the hospitals around that point, showing their count in tvCount.
 * Three radio buttons open city, level and distance pop-ups, and confirming any of them runs
 * queryHospitalList. That method reads the filter choices stored in the "levelData", "cityData"
 * and "distanceData" preference files, serialises them with Gson into jsonStr and sends a search.
 * clearData wipes those files and the LocationBean singleton when the view is destroyed and when
 * the location button is pressed. latitude, longitude and jsonStr are shared with onViewClicked,
 * which hands them to the hospital list screen.
 */
package com.welrarix.huikangyunlian.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.HospitalsActivity;
import com.welrarix.huikangyunlian.activitys.SearchHospitalActivity;
import com.welrarix.huikangyunlian.beans.HospitalBean;
import com.welrarix.huikangyunlian.beans.LocationBean;
import com.welrarix.huikangyunlian.beans.SendSearchHospitalBean;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.views.CityChoosePopWindow;
import com.welrarix.huikangyunlian.views.DistanceChoosePopWindow;
import com.welrarix.huikangyunlian.views.LevelChoosePopWindow;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FoundFragment extends BaseFragment  {

    /**
     * Matches the search screen's reply in onActivityResult; results with any other request code
     * are ignored there.
     */
    private static final int REQUEST_CODE = 17;

    @BindView(R.id.rb_found)
    RadioGroup rb_found;
    @BindView(R.id.bottom_line)
    View bottom_line;
    /**
     * Dimming cover shown while any filter pop-up is open; each pop-up's dismiss listener hides it
     * again.
     */
    @BindView(R.id.rl_canvers)
    View rl_canvers;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.rb_3)
    RadioButton rb_3;
    @BindView(R.id.et_content)
    RoundCornerTextView et_content;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.fontLaout)
    FontLayout fontLayout;
    /**
     * Query centre as decimal strings, written by hospitalList and queryHospitalList and read by
     * onViewClicked.
     */
    String latitude;
    String longitude;
    /**
     * Locality of mLocation from Geocoder, or empty when the lookup finds no address or throws
     * IOException; stays null when no fix exists. Passed to the city and distance pop-ups.
     */
    private String locationCity;
    /**
     * Read once in initLocation; while null, hospitalList, queryHospitalList and onViewClicked all
     * return without doing anything.
     */
    private Location mLocation;
    /**
     * 医院类型id
     */
    private String hspitalTypeId;
    /**
     * 医院级别id
     */
    private String hospitalLevelId;
    /**
     * 省id
     */
    private String provinceId;
    /**
     * 市id
     */
    private String cityId;
    /**
     * 县区id
     */
    private String countyId;
    /**
     * 范围查询的最大值
     */
    private String    maxDistance;
    /**
     * Last request body built: a {"loc":[lon,lat]} map from hospitalList or a serialised
     * SendSearchHospitalBean from queryHospitalList. It is passed to the hospital list screen as
     * JSONSTR.
     */
    private String    jsonStr;
    /**
     * 范围查询的最小值
     */
    private String    minDistance;
    /**
     * Set by the font-refresh broadcast and cleared in onHiddenChanged the next time the fragment
     * is shown.
     */
    private boolean isFontChange = false;


    @Override
    public Api onApiCreate() {
        return new Api(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found;
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {

        // Clearing before super keeps filter choices made on this view from being read by a later
        // queryHospitalList.
        clearData();
        super.onDestroyView();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void created(View view) {
        // Runs first, so mLocation and locationCity are set before any pop-up can be opened.
        initLocation();
        initListener();
    }

    /**
     * Each radio button opens its own pop-up, and each pop-up's confirm callback ends in
     * queryHospitalList.
     */
    private void initListener() {
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openCityChoosePopWindow();
            }
        });
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openLevelChoosePopWindow();
            }
        });
        rb_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDistancePopwindow();
            }
        });
    }

    /**
     * Shows the cover and anchors the city pop-up under bottom_line. On confirm it passes the
     * chosen name to getLatlon, then runs the filtered search again.
     */
    private void openCityChoosePopWindow() {
        CityChoosePopWindow window = new CityChoosePopWindow(context, locationCity);
        rl_canvers.setVisibility(View.VISIBLE);
        window.showPopupWindow(bottom_line);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rl_canvers.setVisibility(View.GONE);
            }
        });

        window.setOnPopItemClickListener(new CityChoosePopWindow.OnPopSureClickListener() {
            @Override
            public void sureClick(String name) {
                context.getSharedPreferences("distanceData", Context.MODE_MULTI_PROCESS);
                getLatlon(name);


                queryHospitalList();
            }
        });
    }

    private void openLevelChoosePopWindow() {
        final LevelChoosePopWindow window = new LevelChoosePopWindow(context);
        rl_canvers.setVisibility(View.VISIBLE);
        window.showPopupWindow(bottom_line);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rl_canvers.setVisibility(View.GONE);
            }
        });

        window.setOnPopItemClickListener(new LevelChoosePopWindow.OnPopSureClickListener() {
            @Override
            public void sureClick() {

                queryHospitalList();
            }
        });
    }

    private void openDistancePopwindow() {
        // locationCity is null here when no fix was found at start-up.
        final DistanceChoosePopWindow distanceChoosePopWindow = new DistanceChoosePopWindow(context, locationCity);
        rl_canvers.setVisibility(View.VISIBLE);
        distanceChoosePopWindow.showPopupWindow(bottom_line);
        distanceChoosePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rl_canvers.setVisibility(View.GONE);
                distanceChoosePopWindow.dismiss();
            }
        });
        distanceChoosePopWindow.setOnPopItemClickListener(new DistanceChoosePopWindow.OnPopSureClickListener() {
            @Override
            public void sureClick(String latitude, String longtitude) {
                // longtitude is parsed only when latitude is non-empty, and both must be numeric
                // text or parseDouble throws NumberFormatException.
                if (!TextUtils.isEmpty(latitude)) {
                    centerToLocation(Double.parseDouble(latitude), Double.parseDouble(longtitude));
                }

                queryHospitalList();
            }
        });
    }


    /**
     * Unfiltered first load that sends only the device coordinates. A returned list of 12 shows as
     * "12家".
     */
    private void hospitalList() {
        if (mLocation == null) {
            return;
        }
        // Concatenating with "" gives the double's decimal text, e.g. 116.397 becomes "116.397".
        longitude = mLocation.getLongitude() + "";
        latitude = mLocation.getLatitude() + "";
        String[] loc = new String[]{longitude, latitude};
        Map<String, String[]> map = new HashMap<>();
        map.put("loc", loc);
        // With those values the body is {"loc":["116.397","39.9"]}: longitude first, both as
        // strings.
        jsonStr = new Gson().toJson(map);
        api.foundHospitalList(longitude, latitude, new IBaseRequestImp<List<HospitalBean>>() {
            @Override
            public void onRequestSuccess(List<HospitalBean> list) {
                // tvCount is set to null by the binding's unbind, so a response arriving after
                // that is dropped.
                if (list != null && tvCount != null) {
                    addMarkers(list);
                    tvCount.setText(list.size() + "家");
                }
            }
        });
    }

    /**
     * Filtered search. Each filter is read fresh from its preference file, with missing keys
     * becoming empty strings, and all of them plus the coordinate pair go into one
     * SendSearchHospitalBean sent as JSON.
     */
    private void queryHospitalList() {
        if (mLocation == null) {
            return;
        }
        SharedPreferences shared = context.getSharedPreferences("levelData", Context.MODE_MULTI_PROCESS);
        hspitalTypeId = shared.getString("tid", "");
        hospitalLevelId = shared.getString("lid", "");
        SharedPreferences shared1 = context.getSharedPreferences("cityData", Context.MODE_MULTI_PROCESS);
        provinceId = shared1.getString("pid", "");
        cityId = shared1.getString("cid", "");
        countyId = shared1.getString("aid", "");

        SharedPreferences shared2 = context.getSharedPreferences("distanceData", Context.MODE_MULTI_PROCESS);
        maxDistance = shared2.getString("maxDistance", "");
        minDistance = shared2.getString("minDistance", "");
        // A centre stored with the distance choice takes priority over the device fix.
        latitude = shared2.getString("locationLatitude", "");
        longitude = shared2.getString("locationLongtitude", "");
        Log.i("zzzzzzget", "maxDistance:" + maxDistance + "minDistance:" + minDistance);
        // Only longitude is tested: when it is empty, both values come from mLocation, even if a
        // latitude was stored.
        if (TextUtils.isEmpty(longitude)) {
            longitude = mLocation.getLongitude() + "";
            latitude = mLocation.getLatitude() + "";
        }
        // Publishes the centre through the LocationBean singleton; clearData resets these fields
        // to empty.
        LocationBean.getInstance().setLongtitude(longitude);
        LocationBean.getInstance().setLatitude(latitude);
        clearMarkers();
        // Same longitude-then-latitude order as hospitalList.
        String[] loc = new String[]{longitude, latitude};
        SendSearchHospitalBean sendBean = new SendSearchHospitalBean(provinceId, cityId, countyId,
                hospitalLevelId, hspitalTypeId, maxDistance, minDistance, loc);
        jsonStr = new Gson().toJson(sendBean);


        api.searchHospitalList(jsonStr, new IBaseRequestImp<List<HospitalBean>>() {
            @Override
            public void onRequestSuccess(List<HospitalBean> hospitalBeanList) {
                if (hospitalBeanList != null) {
                    if (tvCount != null) {

                        addMarkers(hospitalBeanList);
                        tvCount.setText(hospitalBeanList.size() + "家");
                    }
                }
            }
        });
    }

    /**
     * Each commit() writes synchronously. Afterwards queryHospitalList sends empty filter ids and
     * falls back to mLocation for the centre.
     */
    public void clearData() {
        SharedPreferences shared = context.getSharedPreferences("levelData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.clear();
        editor.commit();
        SharedPreferences shared1 = context.getSharedPreferences("cityData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = shared1.edit();
        editor1.clear();
        editor1.commit();
        SharedPreferences shared2 = context.getSharedPreferences("distanceData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = shared2.edit();
        editor2.clear();
        editor2.commit();
        LocationBean.getInstance().setLocationName("");
        LocationBean.getInstance().setLatitude("");
        LocationBean.getInstance().setLongtitude("");
    }

    /**
     * The map SDK that located the user is not in the app: the platform's last known fix and the
     * city the Geocoder gives for it stand in, and the hospitals around it load.
     */
    private void initLocation() {
        // Uses the cached network-provider fix without requesting a new one; null when nothing is
        // cached, and then nothing loads.
        mLocation = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (mLocation == null) {
            return;
        }
        try {
            // Asks for at most one address; getLocality on it may itself be null.
            List<Address> addresses = new Geocoder(context).getFromLocation(mLocation.getLatitude(), mLocation.getLongitude(), 1);
            locationCity = addresses == null || addresses.isEmpty() ? "" : addresses.get(0).getLocality();
        } catch (IOException e) {
            locationCity = "";
        }
        // The first load happens only when a fix exists.
        hospitalList();
    }

    private void getLatlon(String city) {


    }

    private void addMarkers(List<HospitalBean> hospitalBeanList) {


    }

    private void clearMarkers() {


    }

    public void centerToLocation(double latitude, double longitude) {


    }

    @Override
    public View getTitleView() {
        return fontLayout;
    }

    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Only records the change; onHiddenChanged resets the flag when the fragment is next
        // shown.
        if("ACTION_FONT_REFRASH".endsWith(action)){
            isFontChange = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden&&isFontChange ) {
            isFontChange = false;

        }
    }

    /**
     * Bound to iv_back; it finishes the host activity rather than popping the fragment.
     */
    public void onBackClick() {
        getActivity().finish();
    }

    /**
     * Bound to iv_location: drops stored filters and the stored centre, then searches around
     * mLocation with empty filters.
     */
    public void centerMyLocation() {
        clearData();
        queryHospitalList();
        if (mLocation == null) {
        }
    }

    //搜索医院跳转
    public void startSearchActivity() {
        // The chosen hospital comes back through onActivityResult under REQUEST_CODE.
        startActivityForResult(new Intent(context, SearchHospitalActivity.class), REQUEST_CODE);
    }

    /**
     * Bound to layout_near. It fills the centre from mLocation only when no query has set latitude
     * yet.
     */
    public void onViewClicked() {
        if (mLocation == null) {
            return;
        }
        if (TextUtils.isEmpty(latitude)) {
            longitude = mLocation.getLongitude() + "";
            latitude = mLocation.getLatitude() + "";
        }
        Intent intent = new Intent(context, HospitalsActivity.class);
        intent.putExtra("LAT", latitude);
        intent.putExtra("LONG", longitude);
        intent.putExtra("JSONSTR", jsonStr);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only REQUEST_CODE with RESULT_OK and non-null data. The returned hospital's name
        // fills the search box, and the hospital alone goes to addMarkers.
        switch (requestCode) {
            case REQUEST_CODE:
                Activity mActivity = (Activity) context;
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data != null) {
                            Bundle extras = data.getExtras();
                            // The extras key must match the one the search screen uses. loc is
                            // read as [longitude, latitude], the order the requests send.
                            HospitalBean sendBean = (HospitalBean) extras.getSerializable("hospitalBeanBundle");
                            et_content.setText(sendBean.getName());
                            sendBean.getId();
                            String[] loc = sendBean.getLoc();
                            String longitude1 = loc[0];
                            String latitude1 = loc[1];

                            List<HospitalBean> hospitalBeenList = new ArrayList<>();
                            hospitalBeenList.add(sendBean);
                            addMarkers(hospitalBeenList);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }


}
