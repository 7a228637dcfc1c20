/*
 * Runs the first-launch screen: it shows an agreement panel and a three-column grid of interests,
 * records the user's consent, then submits the chosen interests and moves on to MainActivity. On
 * later launches onBaseCreate finds is_first_start false and forwards straight to MainActivity,
 * passing along any share extras. Views are filled in by InterestActivity_ViewBinding, and every
 * bound click arrives at setOnClick. The go button stays disabled until the agreement dialog saves
 * the APP_SQ consent flag. setHobby clears is_first_start only after the server accepts the
 * hobbies, so a failed submit brings the user back to this screen on the next launch.
 */
package com.welrarix.huikangyunlian.activitys;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.adapters.InterestAdapter;
import com.welrarix.huikangyunlian.beans.Interest;
import com.welrarix.huikangyunlian.beans.InterestBean;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SharedPreferencedUtils;
import com.welrarix.huikangyunlian.managers.AppStatusManager;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.HobbyParams;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.MiitHelper;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class InterestActivity extends BaseActivity{

    RecyclerView recyclerView;
    LinearLayout llXieYi;
    ImageView iv_gomain;
    ScrollView scrollView;
    TextView tv_submit;
    CheckBox checkOK;

    /**
     * This same list is handed to the adapter, and setHobby later reads each bean's isCheck from
     * it to build the submitted ids.
     */
    private List<InterestBean> checkBeanList = new ArrayList<>();

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(3);
        // The default of true means a fresh install, with no stored flag, takes the else branch
        // and loads interests.
        if (!SharedPreferencedUtils.getBoolean(this, "is_first_start", true)){
            //跳转首页
            Intent intent = new Intent(this, MainActivity.class);
            // The share ids are copied only when isShare is set; isShare itself is always
            // forwarded, so MainActivity can tell which case it got.
            if (getIntent().getBooleanExtra("isShare", false)){
                intent.putExtra("userId", getIntent().getStringExtra("userId"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("infoId",  getIntent().getStringExtra("infoId"));
                intent.putExtra("detailId", getIntent().getStringExtra("detailId"));
                intent.putExtra("reportSource", "0");
            }
            intent.putExtra("isShare", getIntent().getBooleanExtra("isShare", false));
            startActivity(intent);
            finish();
        }else {
            initData();
        }
        // The go button is usable only once the consent flag has been saved, either on an earlier
        // run or by the dialog in setOnClick.
        if (SPUtil.getBoolean(InterestActivity.this, "APP_SQ", "APP_SQ_KEY", false)){
            iv_gomain.setEnabled(true);
            iv_gomain.setFocusable(true);
            iv_gomain.setClickable(true);
        }else {
            iv_gomain.setEnabled(false);
            iv_gomain.setFocusable(false);
            iv_gomain.setClickable(false);
        }

        // Returning true consumes every touch, so the user cannot scroll or tap inside this
        // ScrollView by touch.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The submit button starts gray and turns to the rounded background only while the
        // agreement box is checked; the check itself is enforced again in setOnClick.
        tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray));
        checkOK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_cornor_background));
                }else {
                    tv_submit.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray));
                }
            }
        });

    }

    //初始化数据
    private void initData() {
        // Each returned Interest becomes an unchecked InterestBean in checkBeanList. The grid gets
        // three columns and an adapter over that list. If the server returns an empty list, no
        // adapter is attached.
        api.getInterest(new IBaseRequestImp<List<Interest>>(){
            @Override
            public void onRequestSuccess(List<Interest> data) {
                for (Interest interest : data) {
                    checkBeanList.add(new InterestBean(interest.getId(), interest.getIconUrl(), interest.getHobbiesTitle(), false, false));
                    recyclerView.setLayoutManager(new GridLayoutManager(InterestActivity.this, 3));
                    recyclerView.setAdapter(new InterestAdapter(InterestActivity.this, R.layout.interest_item, checkBeanList));
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    protected void setOnClick(View view){
        switch (view.getId()){
            // Closing and quitting both just finish this screen, without saving consent or
            // hobbies.
            case R.id.iv_close:
            case R.id.tv_quit:
                finish();
                break;

            case R.id.iv_gomain:
                setHobby();
                break;
            case R.id.tv_submit:
                // Accepting the dialog does the consent work in a fixed order: start the
                // background IP lookup, hide the agreement panel, enable the go button, request
                // device ids into appIdsUpdater, persist APP_SQ, then init the SDKs. Cancelling
                // only closes the dialog.
                if(checkOK.isChecked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("是否确认用户协议");
                    builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            initFirstData();

                            llXieYi.setVisibility(View.GONE);
                            iv_gomain.setEnabled(true);
                            iv_gomain.setFocusable(true);
                            iv_gomain.setClickable(true);

                            MiitHelper miitHelper = new MiitHelper(appIdsUpdater);
                            miitHelper.getDeviceIds(getApplicationContext());

                            SPUtil.save(InterestActivity.this, "APP_SQ", "APP_SQ_KEY", true);
                            App.initSDK(InterestActivity.this,InterestActivity.this);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }else {
                    ToastUtil.showShort(this,"请先勾选同意");
                }
                break;
            // The privacy and user texts are fetched from the server each time, and the returned
            // string is passed to WebActivity as the CONTENT extra.
            case R.id.tv_yinsi:
                api.getInterestYinsi(new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        Intent intent = new Intent(InterestActivity.this,WebActivity.class);
                        intent.putExtra("CONTENT",data);
                        startActivity(intent);
                    }
                } );
                break;
            case R.id.tv_yonghu:
                api.getInterestYonghu(new IBaseRequestImp<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        Intent intent = new Intent(InterestActivity.this,WebActivity.class);
                        intent.putExtra("CONTENT",data);
                        startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    /** 设置兴趣 */
    private void setHobby() {
        // The request body carries the JPush registration id for this device along with the hobby
        // ids.
        HobbyParams params = new HobbyParams();
        HobbyParams.AndroidDeviceQueryBean bean = new HobbyParams.AndroidDeviceQueryBean();
        bean.setJPushId(JPushInterface.getRegistrationID(InterestActivity.this));
        params.setAndroidDeviceQuery(bean);
        StringBuilder builder = new StringBuilder();
        // Checked ids are joined with a trailing comma, which is then cut off; for example,
        // checked ids 2 and 5 give "2,5," and then "2,5". With nothing checked the string stays ""
        // and is sent as is.
        for (InterestBean interestBean : checkBeanList) {
            if (interestBean.isCheck){
                builder.append(interestBean.id + ",");
            }
        }
        String hobbyIds = builder.toString();
        params.setHobbyIds(hobbyIds.length() > 0 ? hobbyIds.substring(0, hobbyIds.length() - 1) : hobbyIds);
        api.hobby(new Gson().toJson(params), new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String hkylDeviceId) {
                //存储设备id
                SharedPreferencedUtils.setString(InterestActivity.this, "hkylDeviceId", hkylDeviceId);

                SharedPreferencedUtils.setBoolean(InterestActivity.this, "is_first_start", false);
                startActivity(new Intent(InterestActivity.this, MainActivity.class));
                finish();

            }

            @Override
            public void onRequestError(int code, String msg) {
                // The base handling runs first, then the server message is shown and the user
                // stays on this screen.
                super.onRequestError(code, msg);
                ToastUtil.showShort(InterestActivity.this, msg);
            }
        });
    }

    /**
     * Returns "" when the lookup fails. Below API 21 it also returns "" when READ_PHONE_STATE is
     * not granted. From API 21 on it calls getImei by reflection, and any exception, such as a
     * missing method or a denied permission, is caught and leaves the result "".
     */
    public static String getIMEI(Context context) {
        String ret = "";
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String imei="";
            if (Build.VERSION.SDK_INT < 21) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
                imei = tm.getDeviceId();
            }else{
                Class<?> clazz = tm.getClass();
                Method method = clazz.getMethod("getImei");
                imei = (String) method.invoke(tm);
            }
            ret = imei;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * Receives the ids requested through MiitHelper in the consent dialog, logs them and hands
     * them to App.setOaid.
     */
    private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
        @Override
        public void OnIdsAvalid(String ids) {
            Log.e("++++++ids: ",ids);
            App.setOaid(ids);
        }
    };

    /**
     * Runs the lookup on a new thread so the dialog's click handler does not wait for it; nothing
     * here uses its result.
     */
    private void initFirstData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BaseUtils.getOutNetIP(getApplicationContext(),3);
            }
        }).start();
    }
}
