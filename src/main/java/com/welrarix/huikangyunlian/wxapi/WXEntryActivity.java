package com.welrarix.huikangyunlian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.beans.BindMemberReq;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands its answers to this class name. An accepted sign-in's code is exchanged at the app's
 * server (Api.getToken) for an open id and access token, which become the ACTION_WX_LOGIN local
 * broadcast with BIND_INFOS, which LoginActivity (or AccountBindActivity) sends to the server; a completed share becomes ACTION_WX_SHARE, which earns share points in MainActivity.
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
            // The app's server, which holds the app secret, turns the code into an open id and an
            // access token.
            new Api(this).getToken(((SendAuth.Resp) resp).code, new IBaseRequestImp<String>() {
                @Override
                public void onRequestSuccess(String json) {
                    // An answer without an open id signs nobody in.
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
