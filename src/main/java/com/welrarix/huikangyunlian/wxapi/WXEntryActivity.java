package com.welrarix.huikangyunlian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.beans.BindMemberReq;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands its answers to this class name. An accepted sign-in becomes the ACTION_WX_LOGIN
 * local broadcast with BIND_INFOS (open id and access token), which LoginActivity sends to the
 * server; a completed share becomes ACTION_WX_SHARE, which earns share points in MainActivity.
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
            String code = ((SendAuth.Resp) resp).code;
            // Stand-in for WeChat's sign-in service (sns/oauth2/access_token), which turns the
            // code into an open id and an access token: here both are derived from the code,
            // without any network, so code "101" is open id "wx-101".
            BindMemberReq bindMemberReq = new BindMemberReq();
            bindMemberReq.setOpenid("wx-" + code);
            bindMemberReq.setToken(code);
            Intent intent = new Intent("ACTION_WX_LOGIN");
            intent.putExtra("BIND_INFOS", bindMemberReq);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else if (resp instanceof SendMessageToWX.Resp) {
            // Any answer ends the share that ShareUtils started.
            BaseActivity.isSharing = false;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_WX_SHARE"));
            }
        }
    }
}
