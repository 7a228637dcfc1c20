/*
 * Process-wide singleton that initialises the Tencent IM SDK and handles login, logout, login
 * state and a few friendship calls. initSdk configures TIMManager only in the app's main process,
 * and the other methods rely on that configured manager. login registers event listeners through
 * InitEvent and succeeds at once if a user is already logged in. Otherwise it tries autoLogin and
 * falls back to a full login with the user signature.
 */
package com.welrarix.huikangyunlian.im;

import android.content.Context;
import android.text.TextUtils;

import com.welrarix.huikangyunlian.im.events.InitEvent;
import com.welrarix.lib_base.utils.AppPath;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.session.SessionWrapper;

import java.util.HashMap;

public class IMHelper {

    /**
     * Created eagerly; the constructor is private, so getInstans is the only way to reach it.
     */
    private static IMHelper imHelper = new IMHelper();

    public static IMHelper getInstans() {
        return imHelper;
    }

    private IMHelper() {
    }

    public void initSdk(Context context) {

        // Other processes of the app skip SDK initialisation entirely.
        if (SessionWrapper.isMainProcess(context)) {
            // IM 服务的 SDKAppID
            int appId = 0;
            // Console log printing is off, and SDK logs go to the log directory from AppPath.
            TIMSdkConfig config = new TIMSdkConfig(appId)
                    .enableLogPrint(false)
                    .setLogLevel(6)
                    .setLogPath(new AppPath(context).getLogPath());
            TIMManager.getInstance().init(context, config);
        }


    }


    /**
     * 登录腾讯IM
     *
     * @param identifier
     * @param userSign
     * @param timCallBack
     */
    public void login(String identifier, String userSign, TIMCallBack timCallBack) {
        // Listeners are registered on every login call, including when a user is already logged
        // in.
        InitEvent.getInstance().initListener();
        if (isLogined()) {
            timCallBack.onSuccess();
        } else {
            TIMManager.getInstance().autoLogin(identifier, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    // An autoLogin failure is not reported; a full login with userSign runs
                    // instead, and its result goes to the caller.
                    TIMManager.getInstance().login(identifier, userSign, timCallBack);
                }

                @Override
                public void onSuccess() {
                    timCallBack.onSuccess();
                }
            });

        }
    }

    public void initEvent() {
        InitEvent.getInstance().initListener();
    }

    public void logout(TIMCallBack timCallBack) {
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Both branches call onSuccess, so the caller's onError never fires for logout.
                timCallBack.onSuccess();
            }

            @Override
            public void onSuccess() {
                timCallBack.onSuccess();
            }
        });
    }


    public boolean isLogined() {
        // Counts as logged in whenever the SDK reports a non-empty login user; null or "" means
        // not logged in.
        return !TextUtils.isEmpty(TIMManager.getInstance().getLoginUser());
    }


    /**
     * 设置加好友验证的方式
     */
    public void setImFriendVerifyMode(TIMCallBack timCallBack) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_Profile_IM_AllowType", "AllowType_Type_AllowAny");
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, timCallBack);
    }


    /**
     * 添加好友
     *
     * @param identifier        用户的id
     * @param addSource         用户来源
     * @param timValueCallBack
     */
    public void addNewFridend(String identifier, String addSource, TIMValueCallBack<TIMFriendResult> timValueCallBack) {
        TIMFriendRequest request = new TIMFriendRequest(identifier);
        request.setIdentifier(identifier);
        // 添加好友来源
        request.setAddSource("AddSource_Type_" + addSource);
        TIMFriendshipManager.getInstance().addFriend(request, new TIMValueCallBack<TIMFriendResult>() {
            @Override
            public void onError(int i, String s) {
                timValueCallBack.onError(i, s);
            }

            @Override
            public void onSuccess(TIMFriendResult timFriendResult) {
                timValueCallBack.onSuccess(timFriendResult);
            }
        });
    }
}
