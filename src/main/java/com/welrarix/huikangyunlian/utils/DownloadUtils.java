package com.welrarix.huikangyunlian.utils;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.ApkDownloadReceiver;
import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.service.WatchDogService;
import com.welrarix.lib_base.utils.SPUtil;

import java.io.File;
import java.util.HashMap;

/**
 * Downloads the APK of an ad through the system DownloadManager into the public Download folder,
 * and binds WatchDogService, which reports ad apps once they are installed.
 */
public class DownloadUtils {

    /**
     * Api of the latest download; used for the tracker reports that follow it.
     */
    public static Api api;

    private static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private final Context context;
    private final Data.Ad ad;
    private final String fileName;
    private final DownloadManager downloadManager;

    public DownloadUtils(Context context, Data.Ad ad, String fileName, Api api) {
        this.context = context.getApplicationContext();
        this.ad = ad;
        this.fileName = fileName;
        DownloadUtils.api = api;
        downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Starts the download and returns its DownloadManager id. When it has finished,
     * ApkDownloadReceiver hands the file to MainActivity for installing.
     */
    public long downloadAPK(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(ad.getApp_name());
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        long downloadId = downloadManager.enqueue(request);
        String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName).getAbsolutePath();
        context.registerReceiver(new ApkDownloadReceiver(downloadId, ad, path, fileName),
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        return downloadId;
    }

    /**
     * Cancels the download and deletes what was written of it.
     */
    public void clearCurrentTask(long downloadId) {
        downloadManager.remove(downloadId);
    }

    /**
     * The ads whose APK was downloaded, by app package name, as stored by putHashMapData.
     */
    public static HashMap<String, Data.Ad> getHashMapData(Context context, String fileName, String key) {
        String json = SPUtil.getString(context, fileName, key, "");
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        return new Gson().fromJson(json, new TypeToken<HashMap<String, Data.Ad>>() {
        }.getType());
    }

    public static void putHashMapData(Context context, String fileName, String key, HashMap<String, Data.Ad> map) {
        SPUtil.save(context, fileName, key, new Gson().toJson(map));
    }

    /**
     * Binds WatchDogService to context; packageName limits the reports to that app, null reports
     * every app stored under MAP_PACKEGE.
     */
    public static void startListenerApp(Context context, String packageName) {
        Intent intent = new Intent(context, WatchDogService.class);
        intent.putExtra("PACKAGE", packageName);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        WatchDogService.isStartListnerApp = true;
    }

    public static void unbindService(Context context) {
        context.unbindService(connection);
        WatchDogService.isStartListnerApp = false;
    }
}
