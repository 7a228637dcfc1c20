/*
 * Hosts the app's four bottom tabs (home, community, discover, mine) as fragments in one
 * container, switching between them by hiding every fragment in a shared list and then showing or
 * adding the chosen one. onBaseCreate registers its broadcast actions, builds the first fragment
 * from the launch Intent's TYPE extra, signs in to IM and may jump straight to shared content.
 * onReceive then sends shared actions to every created fragment and tab-specific actions to just
 * one. APK installs started here record their package names, and when a result comes back as
 * cancelled, each recorded package now found installed is reported and dropped from that list.
 */
package com.welrarix.huikangyunlian;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.activitys.LoginActivity;
import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.fragments.BaseFragment;
import com.welrarix.huikangyunlian.fragments.FoundNewFragment;
import com.welrarix.huikangyunlian.fragments.HomeNewFragment;
import com.welrarix.huikangyunlian.fragments.MeNewFragment;
import com.welrarix.huikangyunlian.fragments.ShequNewFragment;
import com.welrarix.huikangyunlian.im.IMHelper;
import com.welrarix.huikangyunlian.im.events.MessageEvent;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.service.WatchDogService;
import com.welrarix.huikangyunlian.share.ShareUtils;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.utils.DownloadUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;
import com.welrarix.lib_base.PermissionActivity;
import com.welrarix.lib_base.funinterfaces.FragmentLazyLoadListener;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MainActivity extends BaseActivity implements Observer, FragmentLazyLoadListener {

    public final static String MESSAGE_RECEIVED_ACTION = "MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Public and static so it can be read without a reference to the activity; true between
     * onResume and onPause.
     */
    public static boolean isForeground = false;
    /**
     * Request code for the location permission screen; onActivityResult matches on it to decide
     * between the discover tab and the home tab.
     */
    private final int LOCATION = 120;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_shequ)
    RadioButton rb_shequ;
    @BindView(R.id.rb_found)
    RadioButton rb_found;
    @BindView(R.id.rb_me)
    RadioButton rbMe;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_sessionCount)
    RoundCornerTextView tvSessionCount;
    @BindView(R.id.layout_bottomLayout)
    RelativeLayout layoutBottomLayout;
    @BindView(R.id.bottom_font)
    FontLayout bottom_font;
    /**
     * Set to the newest instance in onBaseCreate and never cleared in this class, so it refers to
     * the last MainActivity created.
     */
    public static MainActivity activity;
    private MessageReceiver mMessageReceiver;
    /**
     * Every tab fragment created so far, in creation order. hindAll hides all of them and
     * onReceive sends shared actions to all of them, so each newly created tab fragment has to be
     * added here as well.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Each stays null until its tab is first shown, or until initFragment picks it for home or
     * community, so callers check for null before use.
     */
    private BaseFragment homeFragment, meFragment, foundFragment, shequFragment;
    /**
     * TYPE extra of the launch Intent, 0 when absent; 4, 8 and 11 open the activity on the
     * community tab instead of home.
     */
    private int jumpType;
    /**
     * Package names of APKs handed to the installer that have not yet been found installed and
     * reported.
     */
    private List<String> packageList = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;

    /**
     * Returning true makes onBaseCreate and onSaveInstanceState drop the saved support fragment
     * state, so after a restore the activity builds fresh tab fragments instead of having old ones
     * re-added beside them.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public boolean isUseLazyLoad() {
        return true;
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove("android:support:fragments");
        }
        activity = this;
        new NativeUtils();
        int updatens = NativeUtils.getUpdatens();
        int updates = NativeUtils.getUpdates();
        String root = NativeUtils.getStringFromNative();
        // Starts the listener only while WatchDogService's static flag is false; onDestroy unbinds
        // it only while the flag is true.
        if (!WatchDogService.isStartListnerApp) {
            DownloadUtils.startListenerApp(MainActivity.this, null);
        }
        Log.i("zzx>>>Updates>>=", updates + "");
        Log.i("zzx>>>Updatens>>=", updatens + "");
        Log.i("zzx>>>root>>=", root + "");
        Intent intent = getIntent();
        boolean isShare = intent.getBooleanExtra("isShare", false);
        jumpType = intent.getIntExtra("TYPE", 0);
        ShareUtils.setContext(this);
        registeReceiver("ACTION_FONT_REFRASH",
                "ACTION_COLL_ADD_REFRASH",
                "ACTION_HUATI_PL_ADD",
                "ACTION_HUATI_ZAN_TUIJIAN_REFRASH",
                "ACTION_HUATI_COLL_TUIJIAN_REFRASH",
                "ACTION_HUATI_ZAN_GZ_REFRASH",
                "ACTION_HUATI_COLL_GZ_REFRASH",
                "ACTION_HUATI_DONGTAI_PL_REFRASH",
                "ACTION_HUATI_DONGTAI_ZAN_REFRASH",
                "ACTION_HUATI_DONGTAI_LIST_REFRASH",
                "LOGOUT",
                "ACTION_SHEQU_REFRASH",
                "ACTION_WX_SHARE",
                "MESSAGE_RECEIVED_ACTION_NEW",
                "ACTION_REFRUSH_WENDA",
                "ACTION_MAIN_GANZHU_REFRASH",
                "ACTION_LONGIN_SUCCEE",
                "ACTION_HEAD_MINE",
                "ACTION_ALERT_POINT",
                "ACTION_MAIN_APK_INSTALL");
        MessageEvent.getInstance().addObserver(this);/**< 消息监听*/
        // fragmentManager has to be set before initFragment, which commits the first tab through
        // it, and initEvent has to attach the radio listener before initFragmentUI checks a
        // button.
        fragmentManager = getSupportFragmentManager();
        initFragment();
        initEvent();
        loginIM();
        // A share launch opens the shared content on top of this activity, right after the first
        // tab has been committed.
        if (isShare) {
            String type = intent.getStringExtra("type");
            String infoId = intent.getStringExtra("infoId");
            String detailId = intent.getStringExtra("detailId");
            String reportSource = intent.getStringExtra("reportSource");
            // Every extra must be a decimal integer string, except detailId, which the share link
            // leaves empty (read as 0). Otherwise parseInt throws and onBaseCreate fails.
            IntentUtils.jumpTo(this, Integer.parseInt(type), Integer.parseInt(infoId), TextUtils.isEmpty(detailId) ? 0 : Integer.parseInt(detailId), Integer.parseInt(reportSource));
        }
        // Checking rb_shequ fires the radio listener, which calls showSheQu; because initFragment
        // already created shequFragment, that shows the existing fragment instead of adding a
        // second one.
        initFragmentUI();
        // A double tap on the home button asks the home fragment to refresh, passing along the
        // launch Intent; nothing happens while the home fragment has not been created yet.
        rb_home.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onMultiClick(View v) {
                Log.e("test", "double click");
                Log.e("testi", clickCount + "");
                if (homeFragment != null) {
                    homeFragment.onReceive("ACTION_REFRUSH_MAIN", intent);
                }
            }
        });
    }


    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Only this one fragment is created here, committed with replace so the container holds
        // just it; the other tabs are added later by the show methods. TYPE is passed on so the
        // fragment can act on the jump type.
        if (jumpType == 4 || jumpType == 8 || jumpType == 11) {
            shequFragment = new ShequNewFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", jumpType);
            shequFragment.setArguments(bundle);
            fragments.add(shequFragment);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, shequFragment);
            fragmentTransaction.commit();
        } else {
            homeFragment = new HomeNewFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", jumpType);
            homeFragment.setArguments(bundle);
            fragments.add(homeFragment);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, homeFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * 特定跳转类型需要选择社区Fragment
     */
    private void initFragmentUI() {
        if (jumpType == 4 || jumpType == 8 || jumpType == 11) {
            rb_shequ.setChecked(true);
        }
    }

    /**
     * 监听
     */
    @Override
    public void onReceive(String action, Intent intent) {
        super.onReceive(action, intent);
        // Shared actions go to every fragment in the list, so each created tab sees them;
        // tab-specific actions go only to that tab's fragment and are dropped while it is null.
        if ("ACTION_FONT_REFRASH".equals(action)) {/**<字体监听*/
            bottom_font.change();
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_FONT_REFRASH", intent);
            }
        } else if ("ACTION_REFRUSH_WENDA".equals(action)) {/**<问答监听*/
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_REFRUSH_WENDA", intent);
            }
        } else if ("MESSAGE_RECEIVED_ACTION_NEW".equals(action)) {/**<消息监听*/
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("MESSAGE_RECEIVED_ACTION_NEW", intent);
            }
        } else if ("ACTION_MAIN_GANZHU_REFRASH".equals(action)) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_MAIN_GANZHU_REFRASH", intent);
            }
        } else if ("ACTION_LONGIN_SUCCEE".equals(action)) {/**<登录监听*/
            // loginIM runs before the fragments are told, and it returns early if IM already
            // reports a login.
            loginIM();
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_LONGIN_SUCCEE", intent);
            }
        } else if ("ACTION_WX_SHARE".equals(action)) {/**<分享监听*/
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).onReceive("ACTION_WX_SHARE", intent);
            }
            // After a share, the fragments are told first, and then 10 points are added through
            // api when both it and the fragment manager exist.
            if (api != null && fragmentManager != null) {
                api.addPoints(fragmentManager, 10);
            }
        } else if ("LOGOUT".equals(action)) {/**<退出监听*/
            // Clears the stored member and app token, so loginIM skips the IM sign-in until a new
            // token is saved.
            SPUtil.remove(this, "MEMBER", "MEMBER_KEY");
            SPUtil.remove(this, "apptoken", "apptoken_key");
            IMHelper.getInstans().logout(new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess() {
                }
            });
            Intent intent1 = new Intent(this, LoginActivity.class);
            intent1.putExtra("CODE", 110);
            startActivity(intent1);
        } else if ("ACTION_COLL_ADD_REFRASH".equals(action) ||
                "ACTION_HUATI_COLL_TUIJIAN_REFRASH".equals(action) ||
                "ACTION_HUATI_ZAN_TUIJIAN_REFRASH".equals(action) ||
                "ACTION_HUATI_PL_ADD".equals(action) ||
                "ACTION_HUATI_ZAN_GZ_REFRASH".equals(action) ||
                "ACTION_HUATI_COLL_GZ_REFRASH".equals(action) ||
                "ACTION_HUATI_GZ_SHARE_REFRASH".equals(action) ||
                "ACTION_HUATI_DONGTAI_PL_REFRASH".equals(action) ||
                "ACTION_HUATI_DONGTAI_ZAN_REFRASH".equals(action) ||
                "ACTION_HUATI_DONGTAI_LIST_REFRASH".equals(action) ||
                "ACTION_SHEQU_REFRASH".equals(action)) {/**<社区监听*/
            if (shequFragment != null) {
                shequFragment.onReceive(action, intent);
            }
        } else if ("ACTION_HEAD_MINE".equals(action)) {/**<我的监听*/
            if (meFragment != null) {
                meFragment.onReceive(action, intent);
            }
        } else if ("ACTION_ALERT_POINT".equals(action)) {

        } else if ("ACTION_MAIN_APK_INSTALL".equals(action)) {/**<安装APK监听*/
            // Passes the ad's file path, name and bundle id to installAPK, which records the
            // package for the check in onActivityResult.
            if (intent != null) {
                Data.Ad ad = (Data.Ad) intent.getSerializableExtra("ad");
                installAPK(this, ad.getPathstr(), ad.getName(), ad.getApp_bundle());
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removed after super saves it, for the same reason as in onBaseCreate: the restored
        // activity creates its own fragments.
        if (outState != null && clearFragmentsTag()) {
            outState.remove("android:support:fragments");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request code 100, the IP lookup runs on a new thread so the main thread does not
        // wait on it.
        if (requestCode == 100) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BaseUtils.getOutNetIP(MainActivity.this.getApplicationContext(), 3);
                }
            }).start();
        }
    }

    /**
     * Signs in to IM with a stored token (at start and after a login), so that a chat opened from
     * any screen has an IM user.
     */
    private void loginIM() {
        // Skips when no app token is stored or IM already reports a login, so calls at start and
        // after a login do not sign in twice.
        if (TextUtils.isEmpty(SPUtil.getString(this, "apptoken", "apptoken_key", "")) || IMHelper.getInstans().isLogined()) {
            return;
        }
        new Api(this).doIMLogin(new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String data) {
                // The response is a JSON object whose userId and userSig strings are passed to
                // IMHelper's login.
                JsonObject json = JsonParser.parseString(data).getAsJsonObject();
                IMHelper.getInstans().login(json.get("userId").getAsString(), json.get("userSig").getAsString(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
        });
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // The discover tab is shown only after PermissionActivity returns a result; the other tabs
        // switch as soon as their button is checked.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {/**<底部点击事件*/
                    case R.id.rb_found://发现
                        Intent intent = new Intent(MainActivity.this, PermissionActivity.class);
                        intent.putExtra("PERMISSIONS", new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
                        startActivityForResult(intent, LOCATION);
                        break;
                    case R.id.rb_me://我的
                        showMine();
                        break;
                    case R.id.rb_home://首页
                        showHome();
                        break;
                    case R.id.rb_shequ://社区
                        showSheQu();
                        break;
                    default:
                        showHome();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the location screen shows discover; any other result for that request
        // shows a toast and falls back to home.
        if (requestCode == LOCATION && resultCode == RESULT_OK) {
            showFound();
        } else if (requestCode == LOCATION) {
            ToastUtil.showShort(this, "无法获取定位权限");
            showHome();
        }
        // Any cancelled result, including one from the installer started with request code 9999,
        // triggers the installed check. Removing at i and stepping i back keeps the next entry
        // from being skipped: with [a, b] and a reported, a is removed, b moves to index 0, and i
        // comes back to 0 for it. A package not yet installed, or with no saved ad, stays for a
        // later check.
        if (resultCode == RESULT_CANCELED) {
            for (int i = 0; i < packageList.size(); i++) {
                if (isAppInstalled(this, packageList.get(i))) {
                    Data.Ad adInfo = DownloadUtils.getHashMapData(MainActivity.this, "MAP_PACKEGE", "MAP_PACKEGE_KEY").get(packageList.get(i));
                    if (adInfo != null) {
                        IntentUtils.getShangbaoUrl(adInfo, DownloadUtils.api, 5);
                        packageList.remove(i);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * 显示首页
     */
    private void showHome() {
        // Sets all four buttons directly because showHome is also called outside the radio
        // listener, for example after location access is refused.
        rb_home.setChecked(true);
        rb_shequ.setChecked(false);
        rb_found.setChecked(false);
        rbMe.setChecked(false);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hindAll(fragmentTransaction);
        if (homeFragment == null) {
            homeFragment = new HomeNewFragment();
            fragmentTransaction.add(R.id.content, homeFragment);
            fragments.add(homeFragment);
        } else {
            fragmentTransaction.show(homeFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示我的
     */
    private void showMine() {
        // Unlike showHome, this leaves the buttons alone and relies on the radio group having
        // checked rb_me already.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hindAll(fragmentTransaction);
        if (meFragment == null) {
            meFragment = new MeNewFragment();
            fragmentTransaction.add(R.id.content, meFragment);
            fragments.add(meFragment);
        } else {
            fragmentTransaction.show(meFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示发现
     */
    private void showFound() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hindAll(fragmentTransaction);
        if (foundFragment == null) {
            foundFragment = new FoundNewFragment();
            fragmentTransaction.add(R.id.content, foundFragment);
            fragments.add(foundFragment);
        } else {
            fragmentTransaction.show(foundFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 显示社区
     */
    private void showSheQu() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hindAll(fragmentTransaction);
        if (shequFragment == null) {
            shequFragment = new ShequNewFragment();
            fragmentTransaction.add(R.id.content, shequFragment);
            fragments.add(shequFragment);
        } else {
            fragmentTransaction.show(shequFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 隐藏全部Fragment
     */
    private void hindAll(FragmentTransaction fragmentTransaction) {
        // Every created fragment is hidden in the same transaction as the following show or add,
        // so only the chosen tab is visible after commit.
        for (int i = 0; i < fragments.size(); i++) {
            fragmentTransaction.hide(fragments.get(i));
        }
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    @Override
    public Api onApiCreate() {
        return new Api(this);
    }

    @Override
    protected void onDestroy() {
        // Releases what onBaseCreate set up: the listener service binding and the MessageEvent
        // observer.
        if (WatchDogService.isStartListnerApp) {
            DownloadUtils.unbindService(this);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last hint shows the hint again and records the time.
        // Example: a press at 1,000 ms shows the hint, a press at 2,500 ms (1,500 ms later) goes
        // to the exit branch, and a press at 3,100 ms (2,100 ms later) would have shown the hint
        // again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.showShort(this, "再按一次退出");
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            super.onBackPressed();
        }

    }

    /**
     * 双击事件
     */
    public abstract class DoubleClickListener implements View.OnClickListener {

        /**
         * The first click of a burst only records its time. Each later click within 500 ms of that
         * time increments clickCount, and onMultiClick runs whenever the count becomes even.
         * Example: clicks at 0, 200 and 400 ms give counts 1 and 2, so the 400 ms click fires.
         * clickCount is never reset, so counting carries over into the next burst.
         */
        int clickCount = 0;

        private static final int MIN_CLICK_DELAY_TIME = 500;
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            long distanceDuration = currentTime - lastClickTime;
            if (distanceDuration <= MIN_CLICK_DELAY_TIME) {
                clickCount++;
                if (clickCount % 2 == 0) {
                    onMultiClick(v);
                }
            } else {
                lastClickTime = currentTime;
            }
        }

        public abstract void onMultiClick(View v);
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app with
        // MESSAGE_RECEIVED_ACTION reach the receiver.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception from reading the extras is caught and ignored.
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!TextUtils.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * case returns false.
     */
    private boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * The package name is queued in packageList before the installer is started with request code
     * 9999, so onActivityResult can report the package once it is installed.
     */
    public void installAPK(Context context, String pathStr, String name, String packageName) {
        ApkDownloadReceiver.setPermission(pathStr);
        Intent goIntent = new Intent(Intent.ACTION_VIEW);
        goIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 7.0 a file Uri in an Intent raises FileUriExposedException, so a content
        // Uri from FileProvider with a read grant is used instead; the authority string must match
        // the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 使用FileProvider读取apk文件，并且设置为安装程序
            Uri drmUri = FileProvider.getUriForFile(context, "com.welrarix.huikangyunlian.fileprovider", new File(pathStr));
            goIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            goIntent.setDataAndType(drmUri, "application/vnd.android.package-archive");
        } else {
            // On older releases, a plain file Uri for pathStr is used.
            File file = new File(pathStr);
            goIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        if(packageList != null){
            packageList.add(packageName);
        }
        startActivityForResult(goIntent, 9999);
    }
}
