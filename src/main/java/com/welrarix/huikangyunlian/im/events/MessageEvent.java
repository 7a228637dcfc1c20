/*
 * Lazily created singleton that registers with TIMManager for new and revoked messages and relays
 * each one to its observers as a TIMMessage or TIMMessageLocator. It also builds a single reusable
 * notification: update plays sound and vibration according to saved preferences, turns the message
 * elements into a short summary text and posts it. Construction does all registration and
 * notification setup, so the first getInstance call triggers it. Calling clear makes the next
 * getInstance build a fresh instance.
 */
package com.welrarix.huikangyunlian.im.events;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.MainActivity;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.utils.MediaUtil;
import com.welrarix.lib_base.utils.SPUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;

import java.util.List;
import java.util.Observable;

public class MessageEvent extends Observable implements TIMMessageListener, TIMMessageRevokedListener {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile MessageEvent instance;
    private PowerManager.WakeLock wakeLock;

    private Vibrator mVibrator;
    /**
     * Default notification ringtone, resolved once at construction and reused for every alert.
     */
    private Uri uri;
    /**
     * Shared builder; each update changes only its content text before building.
     */
    private NotificationCompat.Builder builder;
    private NotificationManager manager;

    /**
     * new Handler() binds to the constructing thread's Looper, so the first getInstance must run
     * on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    private MessageEvent() {

        // The revoke listener is set on the config object TIMManager returns at this moment, not
        // on any config installed later.
        TIMManager.getInstance().addMessageListener(this);
        new TIMUserConfigMsgExt(TIMManager.getInstance().getUserConfig())
                .setMessageRevokedListener(this);


        setNotifycation();

        handler = new Handler();

        mVibrator = (Vibrator) App.getInstance().getSystemService(Service.VIBRATOR_SERVICE);
        uri = RingtoneManager.getActualDefaultRingtoneUri(App.getInstance(), RingtoneManager.TYPE_NOTIFICATION);

    }

    /**
     * On API 26 and above a notification channel is required, so the "im" channel is created with
     * high importance; creating a channel that already exists does not duplicate it. Both branches
     * give the builder the same icon, title, auto-cancel, priority and tap intent.
     */
    private void setNotifycation() {
        manager = (NotificationManager) App.getInstance().getSystemService(Service.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelName = "im";

            String channelId = "im";

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            manager.createNotificationChannel(notificationChannel);

            builder = new NotificationCompat.Builder(App.getInstance(), channelId);

            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("新消息")
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(createIntent());

        } else {

            builder = new NotificationCompat.Builder(App.getInstance());

            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("新消息")
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(createIntent());


        }

        // The notification itself stays silent because update plays the sound and vibration,
        // according to preferences, so the alert is not doubled.
        builder.setVibrate(null);
        builder.setSound(null);

    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one PendingIntent
     * that opens MainActivity.
     */
    private PendingIntent createIntent() {
        Intent intent = new Intent(App.getInstance(), MainActivity.class);
        return PendingIntent.getActivity(App.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static MessageEvent getInstance() {
        if (instance == null) {
            synchronized (MessageEvent.class) {
                if (instance == null) {
                    instance = new MessageEvent();

                }
            }
        }

        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {

        // Notifies once per message, so each observer call receives a single TIMMessage; an empty
        // list notifies nothing.
        for (TIMMessage message : list) {

            setChanged();
            notifyObservers(message);

        }

        return false;
    }

    /**
     * Not called from the SDK listeners here; callers choose which messages raise a notification.
     * A null message does nothing.
     */
    public void update(TIMMessage timMessage) {


        if (timMessage == null) {
            return;
        }

        // Both preferences default to true, so with no saved values the alert both sounds and
        // vibrates.
        boolean sound = SPUtil.getBoolean(App.getInstance(), "INFOS", "INFOS_NOTICE_SOUND", true);
        boolean vibrate = SPUtil.getBoolean(App.getInstance(), "INFOS", "INFOS_NOTICE_VIBRATE", true);

        LogUtils.e(sound + " == " + vibrate);


        // For example, sound true and vibrate false takes the second branch and only plays the
        // ringtone.
        if (sound && vibrate) {

            MediaUtil.getInstance().play(App.getInstance(), uri);
            // Pattern: wait 500 ms, vibrate 250 ms, pause 500 ms; repeat index -1 plays it once
            // without looping.
            mVibrator.vibrate(new long[]{500, 250, 500}, -1);
        } else if (sound) {
            MediaUtil.getInstance().play(App.getInstance(), uri);
        } else if (vibrate) {

            mVibrator.vibrate(new long[]{500, 250, 500}, -1);
        }


        StringBuilder buffer = new StringBuilder();


        // Builds the summary from every element in order; text adds its content and the other
        // listed types add a bracketed label, e.g. a text "hi" followed by an image gives
        // "hi[图片]". Types not listed add nothing.
        for (int i = 0; i < timMessage.getElementCount(); i++) {


            if (timMessage.getElement(i).getType() == TIMElemType.Text) {
                TIMTextElem textElem = (TIMTextElem) timMessage.getElement(i);

                buffer.append(textElem.getText());

            } else if (timMessage.getElement(i).getType() == TIMElemType.Image) {

                buffer.append("[图片]");
            } else if (timMessage.getElement(i).getType() == TIMElemType.Sound) {

                buffer.append("[语音]");
            } else if (timMessage.getElement(i).getType() == TIMElemType.GroupTips) {

                buffer.append("[系统信息]");
            } else if (timMessage.getElement(i).getType() == TIMElemType.Custom) {
                TIMCustomElem element = (TIMCustomElem) timMessage.getElement(i);


            } else if (timMessage.getElement(i).getType() == TIMElemType.Location) {

                buffer.append("[位置]");
            } else if (timMessage.getElement(i).getType() == TIMElemType.File) {

                buffer.append("[文件]");
            }


        }

        // Posts only when the summary is non-empty; the fixed id 1 makes each new notification
        // replace the previous one.
        if (!TextUtils.isEmpty(buffer.toString())) {
            builder.setContentText(buffer.toString());
            manager.notify(1, builder.build());

        }


    }


    /**
     * Lets other code push a single message to observers through the same path as onNewMessages.
     */
    public void onNewMessage(TIMMessage timMessage) {
        setChanged();
        notifyObservers(timMessage);
    }

    /**
     * Only drops the static reference; the next getInstance runs the constructor again,
     * registering listeners and setting up the notification anew.
     */
    public void clear() {
        instance = null;
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator timMessageLocator) {

        // Observers receive the locator, not a TIMMessage, and tell revocations apart by argument
        // type.
        setChanged();
        notifyObservers(timMessageLocator);
    }

}
