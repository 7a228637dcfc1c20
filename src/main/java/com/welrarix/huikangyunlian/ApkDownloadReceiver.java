package com.welrarix.huikangyunlian;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.content.LocalBroadcastManager;

import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.utils.DownloadUtils;
import com.welrarix.huikangyunlian.utils.IntentUtils;

import java.io.File;
import java.util.HashMap;

/**
 * Waits for one ad APK download (registered by DownloadUtils). When it succeeded, the ad is
 * reported as downloaded, remembered under MAP_PACKEGE for the install report, and sent to
 * MainActivity (ACTION_MAIN_APK_INSTALL, extra "ad") to be installed.
 */
public class ApkDownloadReceiver extends BroadcastReceiver {

    private final long downloadId;
    private final Data.Ad ad;
    private final String path;
    private final String fileName;

    public ApkDownloadReceiver(long downloadId, Data.Ad ad, String path, String fileName) {
        this.downloadId = downloadId;
        this.ad = ad;
        this.path = path;
        this.fileName = fileName;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
            return;
        }
        context.unregisterReceiver(this);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor == null || !cursor.moveToFirst()
                    || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                return;
            }
        }
        ad.setPathstr(path);
        ad.setName(fileName);
        // Tracker type 4: download finished (3 is download started, 5 installed).
        IntentUtils.getShangbaoUrl(ad, DownloadUtils.api, 4);
        HashMap<String, Data.Ad> map = DownloadUtils.getHashMapData(context, "MAP_PACKEGE", "MAP_PACKEGE_KEY");
        map.put(ad.getApp_bundle(), ad);
        DownloadUtils.putHashMapData(context, "MAP_PACKEGE", "MAP_PACKEGE_KEY", map);
        Intent install = new Intent("ACTION_MAIN_APK_INSTALL");
        install.putExtra("ad", ad);
        LocalBroadcastManager.getInstance(context).sendBroadcast(install);
    }

    /**
     * Makes the downloaded APK readable for the package installer.
     */
    public static void setPermission(String pathStr) {
        new File(pathStr).setReadable(true, false);
    }
}
