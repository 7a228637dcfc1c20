/*
 * Shows share choices and hands the chosen content to social SDKs, either through static dialog
 * helpers or through a per-instance share board. The static show methods open a DialogShare and
 * turn the tapped option index into a WeChat share via ShareBySDK or a QQ share via the Tencent
 * SDK. The board path lists JShare platforms, shows a progress dialog on a tap, calls share, and
 * gets the result back in mShareListener. mShareListener posts that result to handler, which shows
 * a toast and closes the dialog. Static state (api, baseActivity) is shared by all callers, and
 * setContext must run first for the QQ completion broadcast to be sent.
 */
package com.welrarix.huikangyunlian.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.beans.ShareBean;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SharedPreferencedUtils;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.huikangyunlian.utils.ShareBySDK;
import com.welrarix.huikangyunlian.views.DialogShare;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.List;

public class ShareUtils {

    public static String share_title = " 欢迎使用极光社会化组件JShare";

    public static String share_text = "JShare SDK支持主流社交平台、帮助开发者轻松实现社会化功能！";

    public static String share_url = "https://www.jiguang.cn";

    private ShareBoard mShareBoard;

    private Activity mactivity;

    /**
     * The board's click listener only starts a share while this equals 9.
     */
    int mAction = 9;

    private static Context mContext;

    private static BaseActivity baseActivity;



    public static Api api;

    private ProgressDialog progressDialog;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * instance, so ShareUtils must be created on a Looper thread such as the main thread, or
     * construction throws.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            String info = (String) msg.obj;
            // Uses the activity passed to getInstance, so the toast is tied to the activity that
            // opened the board.
            Toast.makeText(getActivity(),info,Toast.LENGTH_SHORT).show();
            // The dialog is only created on a board tap, so it may be null here; a non-showing
            // dialog is left alone.
            if(progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    };

    private ShareUtils(Activity activity){

        mactivity = activity;

    }

    /**
     * Each call builds a fresh instance, so the share board, progress dialog and handler are never
     * shared between callers.
     */
    public static ShareUtils getInstance(Activity activity){

        return new ShareUtils(activity);

    }

    /**
     * Only dialog option 0 does anything, and it shares a ShareBean with only the url as link. Other
     * option indexes are ignored.
     */
    public static void show(Activity activity, String url){

        DialogShare dialogShare = new DialogShare(activity);
        dialogShare.setiClickListener(new IClickListener<String>() {
            @Override
            public void onClick(String s, int i) {
                if(i==0){
                    ShareBean shareBean = new ShareBean();
                    shareBean.setLink(url);
                    new ShareBySDK(activity).shareUrlByWX(shareBean,0);
                }

            }
        });
        dialogShare.show();

    }

    /**
     * Skips the dialog and sends the image URL straight to the WeChat image share with 0 as the
     * second argument.
     */
    public static void showImg(Activity activity, String url){
        new ShareBySDK(activity).shareImgByWX(url, 0);
    }

    /**
     * The stored activity is held statically and is only used as the target of the broadcast sent
     * after a QQ share completes.
     */
    public static void setContext(BaseActivity activity){
        baseActivity = activity;
    }

    public static void show(Activity activity,int type, String userId, String title, String
            content, String infoId, int reportSource){
        // Created on the first call of this overload and reused for every later call from any
        // activity.
        if(api==null){
            api = new Api(activity);
        }

        // Query values are joined as given and detailId is always empty; for example infoId "42",
        // type 1, userId "7" and reportSource 2 give
        // "?infoId=42&type=1&detailId=&userId=7&hkylDeviceId=<stored id>&reportSource=2".
        String param = "?infoId="+infoId+"&type="+type+
                "&detailId="+"&userId="+userId+"&hkylDeviceId="+ SharedPreferencedUtils.getString
                (activity,"hkylDeviceId")+"&reportSource="+reportSource;

        DialogShare dialogShare = new DialogShare(activity);
        dialogShare.setiClickListener(new IClickListener<String>() {
            @Override
            public void onClick(String s, int i) {
                // Set for every tapped index, including indexes no branch below handles.
                BaseActivity.isSharing = true;
                // Options 0 and 1 build the same bean and differ only in the second argument to
                // shareUrlByWX.
                if(i==0){
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(title);
                    shareBean.setContent(content);
                    shareBean.setLink("https://share.app.example/app/common/share/page"+param);
                    new ShareBySDK(activity).shareUrlByWX(shareBean,0);
                }else if(i==1){
                    ShareBean shareBean = new ShareBean();
                    shareBean.setTitle(title);
                    shareBean.setContent(content);
                    shareBean.setLink("https://share.app.example/app/common/share/page"+param);
                    new ShareBySDK(activity).shareUrlByWX(shareBean,1);

                }else if(i==2){
                    Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity
                            .getApplicationContext());
                    final Bundle params = new Bundle();
                    params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                    // Titles longer than 30 characters are cut, so a 45-character title sends its
                    // first 30; a null or empty title sends an empty string.
                    if(!TextUtils.isEmpty(title)){
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, title.length()>30?title.substring
                                (0,30):title);
                    }else{
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, "");
                    }

                    // Content over 40 characters is cut to 40, and unlike the title, empty content
                    // leaves the summary key out of the bundle.
                    if(!TextUtils.isEmpty(content)){
                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content.length()>40?
                                content.substring(0,40):content);
                    }

                    params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://share.app" +
                            ".example/app/common/share/page"+param);
                    params.putString(QQShare.SHARE_TO_QQ_APP_NAME, activity.getString(R.string.app_name));

                    // Only onComplete acts; errors and cancels are dropped without any feedback to
                    // the user.
                    mTencent.shareToQQ(activity, params,new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            Intent intent = new Intent("ACTION_WX_SHARE");
                            // If setContext was never called, a completed QQ share sends no
                            // broadcast.
                            if(baseActivity!=null){
                                baseActivity.sendLocalBroadCast(intent);
                            }
                        }

                        @Override
                        public void onError(UiError uiError) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
        dialogShare.show();
    }

    public void showBroadView() {
        // The board is built once per instance, so the platform list is read only on the first
        // call and later calls reuse it.
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(getActivity());
            List<String> in = JShareInterface.getPlatformList();
            // When JShare returns no list, the board is still shown, with no platforms.
            if(in!=null){
                List<String> platforms = in;
                for (String platform : platforms) {
                    SnsPlatform snsPlatform = createSnsPlatform(platform);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }
        mShareBoard.show();
    }

    /**
     * Only the two WeChat platforms get icon names and label resource keys; any other platform
     * uses its own name as the label and empty icon names.
     */
    public static SnsPlatform createSnsPlatform(String custom) {
        String showWord = custom;
        String icon = "";
        String grayIcon = "";
        if(custom.equals(Wechat.Name)){
            icon = "jiguang_socialize_wechat";
            grayIcon = "jiguang_socialize_wechat";
            showWord = "jiguang_socialize_text_weixin_key";
        } else if(custom.equals(WechatMoments.Name)){
            icon = "jiguang_socialize_wxcircle";
            grayIcon = "jiguang_socialize_wxcircle";
            showWord="jiguang_socialize_text_weixin_circle_key";
        }
        return ShareBoard.createSnsPlatform(showWord, custom, icon, grayIcon, 0);
    }

    public Activity getActivity(){
        return mactivity;
    }

    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            // The progress dialog is created on the first tap and reused after that; every tap
            // shares with content type 3, the URL share with title and text.
            if(mAction == 9){
                if(progressDialog == null){
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle("请稍候");
                }
                progressDialog.show();
                share(platform, 3);
            }
        }
    };

    /**
     * contentType chooses which ShareParams fields are set; a value outside 0 to 9 falls to
     * default, which matches case 2. The result comes back later through mShareListener, not as a
     * return value.
     */
    public void share(String platform, int contentType) {
        // 准备分享内容
        ShareParams shareParams = new ShareParams();
        switch (contentType) {
            case 0:
                shareParams.setTitle(share_title);
                shareParams.setText(share_text);
                shareParams.setShareType(1);//分享文字
                break;
            case 1:
                shareParams.setUrl(share_url);
                shareParams.setShareType(2);//分享图片
                shareParams.setImagePath("");
                break;
            case 2:
                shareParams.setShareType(2);//分享图片
                shareParams.setImageUrl("");
                break;
            case 3:
                // The share type is set to 3 both before and after title and text; the value is
                // the same either way.
                shareParams.setShareType(3);
                shareParams.setTitle(share_title);
                shareParams.setText(share_text);
                shareParams.setShareType(3);
                shareParams.setUrl(share_url);
                break;
            case 4:
                shareParams.setTitle(share_title);
                shareParams.setText(share_text);
                shareParams.setShareType(4);//分享音乐
                shareParams.setMusicUrl("");
                shareParams.setUrl("");
                shareParams.setImagePath("");
                break;
            case 5:
                shareParams.setShareType(5);//分享视频
                shareParams.setTitle(share_title);
                shareParams.setText(share_text);
                shareParams.setUrl("share_videourl");
                shareParams.setImagePath("");
                break;
            case 6:
                shareParams.setShareType(8);//分享表情
                shareParams.setImagePath("");
                shareParams.setFilePath("");
                break;
            case 7:
                shareParams.setShareType(6);
                shareParams.setImagePath("");
                break;
            case 8:
                shareParams.setShareType(7);
                shareParams.setFilePath("");
                break;
            case 9:
                // Besides the title, text and URL, this case fills the mini-program fields: share
                // ticket off, type 0, page path and user name.
                shareParams.setShareType(10);//分享小程序
                shareParams.setTitle(share_title);
                shareParams.setText(share_text);
                shareParams.setUrl(share_url);
                shareParams.setImagePath("");
                shareParams.setMiniProgramWithShareTicket(false);
                shareParams.setMiniProgramType(0);
                shareParams.setMiniProgramImagePath("");
                shareParams.setMiniProgramPath("pages/index/index");
                shareParams.setMiniProgramUserName("YOUR_MINI_PROGRAM_USERNAME");
                break;

            default:
                shareParams.setShareType(2);//分享图片
                shareParams.setImageUrl("");
                break;
        }

        // Returns right away; success, failure or cancel is reported later through mShareListener.
        JShareInterface.share(platform, shareParams, mShareListener);
    }

    /**
     * Each callback posts its text through handler instead of touching views, so the toast and
     * dialog dismissal run on the handler's thread.
     */
    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if(null!=handler){
                Message message = handler.obtainMessage();
                message.obj = "分享成功";
                handler.sendMessage(message);
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // Logs the error code and throwable before the same details are put into the toast
            // text.
            Logger.e("teset","error:"+errorCode+",msg:"+error);
            if(null!=handler){
                Message message = handler.obtainMessage();
                // The toast text joins the throwable's message and the error code.
                message.obj = "分享失败:"+error.getMessage()+"---"+errorCode;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if(null!=handler){
                Message message = handler.obtainMessage();
                message.obj = "分享取消";
                handler.sendMessage(message);
            }
        }
    };



}
