package com.welrarix.huikangyunlian.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.cons.Constants;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.utils.CommonUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * App-wide helpers: list formatting, follow/share/comment plumbing, and the device facts that the
 * ad bid request (HomeJinghuaNewFragment) sends. Device reads return "" when the value cannot be
 * had (missing permission, no SIM, no Wi-Fi).
 */
public class BaseUtils {

    /**
     * Public IP of the device, filled by getOutNetIP; "" until then.
     */
    public static String mIp = "";

    public interface HttpCallBackListener {
        void onFinish(Bitmap response);

        void onError(Exception e);
    }

    public static boolean isNetworkConnected(Context context) {
        return CommonUtils.isNetworkConnected(context);
    }

    /**
     * Tells the other lists that the follow state of userId changed (ACTION_MAIN_GANZHU_REFRASH).
     *
     * @param type     GUANZHU_REFRASH: the list that sent it, so that list can skip its own
     *                 broadcast (0 精华, 1 推荐, 2 关注, 3 问答, -1 other screens)
     * @param isFollow IS_FOLLOW: 1 followed, 0 not followed
     */
    public static void sendBroadCastGuanzhu(BaseActivity activity, int type, int userId, int isFollow) {
        Intent intent = new Intent("ACTION_MAIN_GANZHU_REFRASH");
        intent.putExtra("GUANZHU_REFRASH", type);
        intent.putExtra("USER_ID", userId);
        intent.putExtra("IS_FOLLOW", isFollow);
        activity.sendLocalBroadCast(intent);
    }

    /**
     * "刚刚", "N分钟前", "N小时前", the date, or "N年前" for a "yyyy-MM-dd HH:mm..." time.
     */
    public static String getTimeExpend(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        return VideoUtils.getTimeExpend(createTime, System.currentTimeMillis());
    }

    /**
     * Play count for display: 9999 stays "9999", 12345 becomes "1.2万".
     */
    public static String getCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }

    /**
     * Shielding source (Constants.ShieldingSource) of a post of the given dynamicType
     * (0 plain post, 1 community post, 2 topic post, 3 question).
     */
    public static int getPingbiType(int dynamicType) {
        switch (dynamicType) {
            case 1:
                return Constants.ShieldingSource.SHEQU_DONGTAI;
            case 2:
                return Constants.ShieldingSource.HUATI_DONGTAI;
            case 3:
                return Constants.ShieldingSource.WENDA_DONGTAI;
            default:
                return Constants.ShieldingSource.EMPTY_DONGTAI;
        }
    }

    /**
     * Comment type of a post of the given dynamicType; the same mapping Api.getCommentPage uses
     * to read the comments back (0 → 7, 1 → 4, 2 → 5, others → 1).
     */
    public static int getCommentType(int dynamicType) {
        switch (dynamicType) {
            case 0:
                return 7;
            case 1:
                return 4;
            case 2:
                return 5;
            default:
                return 1;
        }
    }

    /**
     * Counts one share of item id on the server; the result is not needed.
     */
    public static void doAddShareNum(Api api, int type, int id) {
        api.addShareNum(type, id, new IBaseRequestImp<String>() {
            @Override
            public void onRequestSuccess(String result) {
            }
        });
    }

    /**
     * Turns the server's echo of a newly added comment into a one-row list for the comment
     * adapter.
     */
    public static List<CommentDetail> addCommentItem(AddCommentParams params) {
        CommentDetail item = new CommentDetail();
        item.setAvatar(params.getAvatar());
        item.setByCommentId(params.getByCommentId());
        item.setByNickName(params.getByNickName());
        item.setByReplyContent(params.getByReplyContent());
        item.setContent(params.getContent());
        item.setCreateTime(params.getCreateTime());
        item.setId(params.getId());
        item.setIsDelete(params.getIsDelete());
        item.setIsPraise(params.getIsPraise());
        item.setNickName(params.getNickName());
        item.setPraiseNum(params.getPraiseNum());
        item.setType(params.getType());
        item.setUserId(params.getUserId());
        List<CommentDetail> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    /**
     * Downloads the image at url on the calling thread (so call it off the main thread) and hands
     * the bitmap, or the failure, to the listener on that thread.
     */
    public static void getImage(String url, HttpCallBackListener listener) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            try (InputStream in = conn.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new java.io.IOException("no image at " + url);
                }
                listener.onFinish(bitmap);
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Fills mIp with the device's first non-loopback IPv4 address, trying up to tries times;
     * nothing without a connection. No outside service is asked.
     */
    public static void getOutNetIP(Context context, int tries) {
        if (!isNetworkConnected(context)) {
            return;
        }
        for (int i = 0; i < tries; i++) {
            try {
                for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                        if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                            mIp = address.getHostAddress();
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Width of one column of the two-column 精华 grid: half the screen width in px.
     */
    public static int getWidth2(Context context) {
        return CommonUtils.getScreenWidth(context) / 2;
    }

    /**
     * versionName of this app.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * First global IPv6 address of the device.
     */
    public static String getLocalHostIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet6Address && !address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        String host = address.getHostAddress();
                        // Drops the "%wlan0" scope suffix.
                        int scope = host.indexOf('%');
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }

    /**
     * Carrier name of the SIM, e.g. "中国移动".
     */
    public static String getSimOperatorInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getSimOperatorName() == null ? "" : tm.getSimOperatorName();
    }

    /**
     * MCC + MNC of the SIM, e.g. "46000".
     */
    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getSimOperator() == null ? "" : tm.getSimOperator();
    }

    /**
     * Connection type: 0 none or unknown, 1 Wi-Fi, 2 2G, 3 3G, 4 4G.
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 0;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            default:
                return 3;
        }
    }

    /**
     * Device type: 2 tablet, 1 phone.
     */
    public static int isPad(Context context) {
        int layout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
    }

    /**
     * Screen orientation: 1 landscape, 0 portrait.
     */
    public static int isOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : 0;
    }

    /**
     * Screen diagonal in inches, one decimal.
     */
    public static double getScreenInch(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double x = dm.widthPixels / dm.xdpi;
        double y = dm.heightPixels / dm.ydpi;
        return Math.round(Math.sqrt(x * x + y * y) * 10) / 10.0;
    }

    /**
     * Language code of the device locale, e.g. "zh".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIMSI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * OAID found by MiitHelper, "" when the device has none.
     */
    public static String getOaid() {
        return App.getOaid();
    }

    /**
     * Lower-case hex MD5 of s; "" for an empty s.
     */
    public static String md5(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * MAC address of the device's Wi-Fi interface (wlan0), e.g. "a4:50:46:12:34:56".
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Name of the connected Wi-Fi network, without quotes.
     */
    public static String getSSID(Context context) {
        WifiInfo info = wifiInfo(context);
        if (info == null || info.getSSID() == null) {
            return "";
        }
        return info.getSSID().replace("\"", "");
    }

    /**
     * MAC address (BSSID) of the connected Wi-Fi access point.
     */
    public static String getConnectedWifiMacAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    /**
     * Package names of the installed apps that are not part of the system, comma separated.
     */
    public static String getAppList(Context context) {
        StringBuilder sb = new StringBuilder();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(info.packageName);
        }
        return sb.toString();
    }

    /**
     * versionName of Huawei Mobile Services (com.huawei.hwid), "" when not installed.
     */
    public static String getHMSCore(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.huawei.hwid", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
