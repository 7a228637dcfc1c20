package com.welrarix.huikangyunlian.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.DownloadUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;

import java.util.HashMap;

/**
 * Bound by MainActivity (through DownloadUtils.startListenerApp) while it lives. Watches app
 * installs, and when an app whose APK came from an ad is installed, reports it (tracker type 5)
 * and forgets the ad, so MainActivity does not report it again.
 */
public class WatchDogService extends Service {

    /**
     * True while MainActivity holds the binding.
     */
    public static boolean isStartListnerApp;

    /**
     * The only package to report, or null for every one stored under MAP_PACKEGE.
     */
    private String watchedPackage;

    private final BroadcastReceiver installReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
            if (packageName == null || (watchedPackage != null && !watchedPackage.equals(packageName))) {
                return;
            }
            HashMap<String, Data.Ad> map = DownloadUtils.getHashMapData(context, "MAP_PACKEGE", "MAP_PACKEGE_KEY");
            Data.Ad ad = map.remove(packageName);
            if (ad == null) {
                return;
            }
            DownloadUtils.putHashMapData(context, "MAP_PACKEGE", "MAP_PACKEGE_KEY", map);
            IntentUtils.getShangbaoUrl(ad, DownloadUtils.api != null ? DownloadUtils.api : new Api(context), 5);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        registerReceiver(installReceiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        watchedPackage = intent.getStringExtra("PACKAGE");
        return new Binder();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(installReceiver);
        super.onDestroy();
    }
}
