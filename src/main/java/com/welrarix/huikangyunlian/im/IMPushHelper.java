/*
 * Configures Tencent IM offline push. registerPushSetting attaches per-message settings to the
 * given message: push enabled, a description, JSON ext data, and an Android title and notify mode.
 * pushSetting builds a global settings object with push enabled. The class holds no state.
 */
package com.welrarix.huikangyunlian.im;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMOfflinePushSettings;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class IMPushHelper {


    public void registerPushSetting(TIMMessage msg) {
        //设置消息离线推送选项
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        //设置是否允许发送离线推送请求
        settings.setEnabled(true);
        //设置推送时对端的解析描述
        settings.setDescr("\u65b0\u6d88\u606f");
        //设置推送通知的附带 Ext 自定义数据
        //设置 Level = 1， Task = TASK1
        JSONObject json = new JSONObject();
        // The ext bytes are the UTF-8 JSON {"level":1,"task":"TASK1"}. If building or encoding
        // fails, the stack trace is printed and ext stays unset, but the remaining settings are
        // still attached.
        try {
            json.put("level", 1);
            json.put("task", "TASK1");
            settings.setExt(json.toString().getBytes("utf-8"));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        TIMMessageOfflinePushSettings.AndroidSettings androidSettings = new TIMMessageOfflinePushSettings.AndroidSettings();
        //设置接收消息时，通知栏的标题
        androidSettings.setTitle("I'm title");
        //设置 Notify 模式
        androidSettings.setNotifyMode(TIMMessageOfflinePushSettings.NotifyMode.Normal);
        settings.setAndroidSettings(androidSettings);

        TIMMessageOfflinePushSettings.IOSSettings iOSSettings = new TIMMessageOfflinePushSettings.IOSSettings();
        //设置接收消息时，是否显示 Badge
        iOSSettings.setBadgeEnabled(true);
        msg.setOfflinePushSettings(settings);
    }




    /**
     * 开启离线推送
     */
    public void pushSetting(){
        TIMOfflinePushSettings timOfflinePushSettings = new TIMOfflinePushSettings();
        timOfflinePushSettings.setEnabled(true);




    }







}
