package com.welrarix.huikangyunlian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.beans.BindMemberReq;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.net.ARequstCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

/**
 * WeChat hands its answers to this class name. An accepted sign-in's code is exchanged at WeChat
 * for an open id and access token, which become the ACTION_WX_LOGIN local broadcast with
 * BIND_INFOS, which LoginActivity (or AccountBindActivity) sends to the server; a completed share becomes ACTION_WX_SHARE, which earns share points in MainActivity.
 * The screen has no layout and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // onResp runs inside handleIntent, so the screen can close right after it.
        iwxapi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // WeChat's sign-in service turns the code into an open id and an access token.
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("appid", "YOUR_WX_APP_ID");
            params.put("secret", "YOUR_WX_APP_SECRET");
            params.put("code", ((SendAuth.Resp) resp).code);
            params.put("grant_type", "authorization_code");
            new Api(this).request.cacheHtml("https://api.weixin.qq.com/sns/oauth2/access_token", params, new ARequstCall<String>() {
                @Override
                public void onSuccessCall(String json) {
                    // An error answer (errcode, errmsg) has no open id and signs nobody in.
                    JsonObject answer = new Gson().fromJson(json, JsonObject.class);
                    if (answer == null || !answer.has("openid")) {
                        return;
                    }
                    BindMemberReq bindMemberReq = new BindMemberReq();
                    bindMemberReq.setOpenid(answer.get("openid").getAsString());
                    bindMemberReq.setToken(answer.get("access_token").getAsString());
                    Intent intent = new Intent("ACTION_WX_LOGIN");
                    intent.putExtra("BIND_INFOS", bindMemberReq);
                    LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(intent);
                }

                @Override
                public void onFailedCall(int code, String message) {
                }
            });
        } else if (resp instanceof SendMessageToWX.Resp) {
            // Any answer ends the share that ShareUtils started.
            BaseActivity.isSharing = false;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_WX_SHARE"));
            }
        }
    }
}
