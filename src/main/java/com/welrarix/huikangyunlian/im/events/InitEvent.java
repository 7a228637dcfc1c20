/*
 * Lazily created singleton that builds the IM user configuration and installs it on TIMManager,
 * registering itself and anonymous listeners for status, connection, group and refresh events. It
 * is an Observable: when conversations refresh it sends observers a TIMConversationBean of peer
 * ids, and on forced offline or an expired signature it sends a String message. Observers
 * therefore have to check the argument type.
 */
package com.welrarix.huikangyunlian.im.events;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.beans.TIMConversationBean;
import com.welrarix.huikangyunlian.managers.AppStatusManager;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class InitEvent extends Observable implements TIMUserStatusListener {

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile InitEvent instance;

    /**
     * Private so the only way to obtain one is getInstance.
     */
    private InitEvent() {

    }


    /**
     * Builds a new TIMUserConfig on every call and hands it to TIMManager, so calling again
     * replaces the previously installed config object and its listeners.
     */
    public void initListener() {

        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setReadReceiptEnabled(true);

        // Of the listeners chained here, only onRefreshConversation forwards anything to
        // observers.
        userConfig.setUserStatusListener(this)
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {

                    }

                    @Override
                    public void onDisconnected(int i, String s) {

                    }

                    @Override
                    public void onWifiNeedAuth(String s) {

                    }
                })
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem timGroupTipsElem) {


                    }
                }).setRefreshListener(new TIMRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRefreshConversation(List<TIMConversation> list) {

                // pass the peers of the refreshed conversations to observers
                List<String> stringList = new ArrayList<>();
                // Collects one peer id per conversation, in list order; an empty list still
                // notifies observers with an empty bean.
                for (TIMConversation conversation : list) {

                    stringList.add(conversation.getPeer());

                }
                // Observable.notifyObservers does nothing unless the changed flag is set, and it
                // clears the flag again after notifying.
                setChanged();
                notifyObservers(new TIMConversationBean(stringList));

            }
        });


        TIMGroupSettings groupSettings = new TIMGroupSettings();
        TIMGroupSettings.Options groupinfo = new TIMGroupSettings.Options();    // group info filter options
        // The same custom tag is requested for both group info and member info.
        groupinfo.addCustomTag("tag");
        groupSettings.setGroupInfoOptions(groupinfo);

        TIMGroupSettings.Options memberinfo = new TIMGroupSettings.Options();    // group member info filter options
        memberinfo.addCustomTag("tag");
        groupSettings.setMemberInfoOptions(memberinfo);
        userConfig.setGroupSettings(groupSettings);

        TIMManager.getInstance().setUserConfig(userConfig);
    }


    public static InitEvent getInstance() {


        // Double-checked locking: the outer check skips the lock once created, the inner one stops
        // two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (InitEvent.class) {
                if (instance == null) {
                    instance = new InitEvent();

                }
            }
        }

        return instance;
    }

    @Override
    public void onForceOffline() {

        // Observers get the text message first; only then is the app status set to 1.
        setChanged();
        notifyObservers("已在其他设备上登录");
        AppStatusManager.getInstance().setAppStatus(1);
    }

    @Override
    public void onUserSigExpired() {
        // Unlike onForceOffline, this only logs and notifies and leaves the app status unchanged.
        LogUtils.e("onUserSigExpired ===  ");
        setChanged();
        notifyObservers("登录已过期");

    }
}
