/*
 * Stand-in for JShare (cn.jiguang.share.android.api.JShareInterface). The platforms are WeChat and
 * WeChat Moments; no client app can be reached from this host, so a share never goes out and the
 * listener is told it was cancelled, on the main thread.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

public class JShareInterface {

    /** The share action, as the listener is told it. */
    private static final int ACTION_SHARE = 9;

    public static void init(Context context) {
    }

    public static List<String> getPlatformList() {
        return new ArrayList<>(Arrays.asList(Wechat.Name, WechatMoments.Name));
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(null, ACTION_SHARE));
    }
}
