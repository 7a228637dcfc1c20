package com.welrarix.huikangyunlian;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.welrarix.huikangyunlian.beans.JingHuaBean;
import com.welrarix.huikangyunlian.im.IMHelper;
import com.welrarix.huikangyunlian.utils.MiitHelper;
import com.welrarix.lib_base.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up networking, and once the user has accepted the terms (APP_SQ) the
 * push, share and IM SDKs and the OAID lookup. It also holds the 精华 play list that the grid
 * hands to the player screen.
 */
public class App extends Application {

    private static App instance;

    private static String oaid = "";
    private static boolean isSupportOaid;

    /**
     * Items the player pages through, filled by HomeJinghuaNewFragment or IntentUtils before
     * PlayActivity opens.
     */
    private List<JingHuaBean> jingHuaBeanArrayList = new ArrayList<>();
    /**
     * Index in jingHuaBeanArrayList of the page that plays.
     */
    private int playPosition;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.init(this);
        // On the first start the SDKs wait until InterestActivity gets the user's consent.
        if (SPUtil.getBoolean(this, "APP_SQ", "APP_SQ_KEY", false)) {
            new MiitHelper(App::setOaid).getDeviceIds(this);
            initSDK(this, this);
        }
    }

    /**
     * Starts the SDKs that may only run after the user accepted the terms: JPush, JShare and the
     * IM SDK. InterestActivity calls it right after the user agreed, passing itself twice;
     * onCreate calls it on every later start.
     *
     * @param context the SDKs keep its application context
     * @param caller  the component that asked, named in the log
     */
    public static void initSDK(Context context, Context caller) {
        Log.i("App", "initSDK from " + caller.getClass().getSimpleName());
        Context appContext = context.getApplicationContext();
        JPushInterface.setDebugMode(false);
        JPushInterface.init(appContext);
        JShareInterface.init(appContext);
        IMHelper.getInstans().initSdk(appContext);
    }

    public static void setOaid(String oaid) {
        App.oaid = oaid == null ? "" : oaid;
    }

    /**
     * OAID from MiitHelper; "" when the device has none or the lookup has not answered yet.
     */
    public static String getOaid() {
        return isSupportOaid ? oaid : "";
    }

    public static void setIsSupportOaid(boolean isSupport) {
        isSupportOaid = isSupport;
    }

    /**
     * Called by MiitHelper when the OAID SDK could not start; errorCode is its return code.
     */
    public static void setIsSupportOaid(boolean isSupport, int errorCode) {
        isSupportOaid = isSupport;
        Log.w("App", "OAID not available, code " + errorCode);
    }

    public List<JingHuaBean> getJingHuaBeanArrayList() {
        return jingHuaBeanArrayList;
    }

    public void setJingHuaBeanArrayList(List<JingHuaBean> jingHuaBeanArrayList) {
        this.jingHuaBeanArrayList = jingHuaBeanArrayList;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
}
