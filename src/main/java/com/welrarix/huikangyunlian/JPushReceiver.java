package com.welrarix.huikangyunlian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.activitys.SplashActivity;
import com.welrarix.huikangyunlian.beans.NotificationExtras;

import cn.jpush.android.api.JPushInterface;

/**
 * Called by the push service when the user opens a notification: reads the notification's extras
 * into NotificationExtras and starts SplashActivity as a share launch (isShare, type = jpushType,
 * infoId, detailId, reportSource), so MainActivity opens the detail through IntentUtils.jumpTo.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationExtras extras = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), NotificationExtras.class);
        Intent splash = new Intent(context, SplashActivity.class);
        if (extras != null) {
            splash.putExtra("isShare", true);
            splash.putExtra("type", String.valueOf(extras.getJpushType()));
            splash.putExtra("infoId", String.valueOf(extras.getInfoId()));
            splash.putExtra("detailId", String.valueOf(extras.getDetailId()));
            splash.putExtra("reportSource", String.valueOf(extras.getReportSource()));
        }
        splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(splash);
    }
}
