/*
 * Routes taps to screens and runs the ad-click flow. For an ad, jumpTo first sends the click
 * trackers through Api. It then launches the deeplink when the target package is installed, or
 * falls back by interaction type to an in-app web page, a system view intent, a confirmed APK
 * download, or a background fetch of the real download link. downLoadTarget and getDslink share
 * the static download fields, so a new download clears the previous task. getDslink also depends
 * on mactivity, which jumpTo sets. The other jumpTo overloads and jumpToTZ map notification or
 * interaction type codes onto detail activities with ID extras.
 */
package com.welrarix.huikangyunlian.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.welrarix.huikangyunlian.App;
import com.welrarix.huikangyunlian.activitys.AnswerActivity;
import com.welrarix.huikangyunlian.activitys.DongTaiDetailActivity;
import com.welrarix.huikangyunlian.activitys.HuaTiDetailActivity;
import com.welrarix.huikangyunlian.activitys.PlayActivity;
import com.welrarix.huikangyunlian.activitys.ShePLDetailActivity;
import com.welrarix.huikangyunlian.activitys.SheQuDetailActivity;
import com.welrarix.huikangyunlian.activitys.SheQuWendaDetailActivity;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.activitys.VideoDetailActivity;
import com.welrarix.huikangyunlian.activitys.WebUrlNewActivity;
import com.welrarix.huikangyunlian.activitys.ZixunDetailActivity;
import com.welrarix.huikangyunlian.beans.InteractionBean;
import com.welrarix.huikangyunlian.beans.JingHuaBean;
import com.welrarix.huikangyunlian.beans.JingHuaData;
import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.beans.advf.Dstlink;
import com.welrarix.huikangyunlian.beans.advf.Tracker;
import com.welrarix.huikangyunlian.net.Api;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 页面跳转工具类
 */
public class IntentUtils {

    /**
     * Time of the previous isFastClick call in ms; it is static, so every caller shares one
     * window, and it starts at 0, so the first call always passes.
     */
    private static long lastClickTime;
    private final static int MIN_CLICK_DELAY_TIME = 400;
    /**
     * Current download helper and the id it returned; downloadId stays 0 until a download starts,
     * and a nonzero value makes the next confirmed download clear that task before starting
     * another.
     */
    public static DownloadUtils mDownloadUtils;
    public static long downloadId;


    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call, so
     * true means the tap should be handled. lastClickTime is updated even when false is returned,
     * so a rejected tap restarts the window: taps at t, t+300 and t+600 give true, false, false,
     * because each gap from the last call is 300 < 400.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        Log.i("curClickTime", curClickTime + ">>>" + (curClickTime - lastClickTime));
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Opens the ad's deeplink as an intent: URI and does nothing for links starting with http.
     * jumpTo calls it only after checking that the deeplink is non-empty.
     */
    public static void gotoHanxing(Context context, Data.Ad ad) {
        String link = ad.getDeeplink_url();
        if (!link.startsWith("http") && !link.startsWith("https")) {
            //不是http开头的，按intent uri解析并启动
            Intent intent = null;
            try {
                // Clearing the component and selector makes the parsed intent implicit, so the
                // system resolves it by action, data and category instead of a class named in the
                // URI. setFlags replaces any flags the URI carried, and NEW_TASK lets a
                // non-Activity context start it. Parse errors and a missing handler are caught and
                // printed.
                intent = Intent.parseUri(link, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent != null) {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //判断是否安装deeplink对应 的app
    private static boolean checkPackInfo(Context context, String packname) {
        // getPackageInfo throws NameNotFoundException for a missing package, which leaves
        // packageInfo null, so the result is false; an installed package gives true.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /*点击、下载、激活等上报*/
    public static void getShangbaoUrl(Data.Ad ad, Api api, int type) {
        // Sends every URL of every tracker whose type equals the given code, in list order. For
        // example, trackers {type 2: a, b} and {type 3: c} with type 2 send a and then b. A null
        // ad or a null tracker list sends nothing, and the ad is passed along with each URL.
        if (ad == null || ad.getTrackers() == null)
            return;
        List<Tracker> trackers = ad.getTrackers();
        for (int i = 0; i < trackers.size(); i++) {
            if (trackers.get(i).type == type) {
                List<String> list = trackers.get(i).urls;
                for (int j = 0; j < list.size(); j++) {
                    api.sendJCttp(list.get(j), ad);
                }
            }
        }
    }

    /**
     * Written by every ad jumpTo call and read later by getDslink's worker thread to reach
     * runOnUiThread, so getDslink relies on a prior jumpTo having set it.
     */
    public static Activity mactivity;

    /**
     * 启动对应应用
     */
    public static void jumpTo(Activity mactivity, Context context, Data.Ad ad, Api api) {
        IntentUtils.mactivity = mactivity;
        // A null Api is replaced by one built from context, so the reports and the URL handling
        // below always have an Api.
        if (api == null) {
            api = new Api(context);
        }
        getShangbaoUrl(ad, api, 2);//点击上报
        // These sleeps block the calling thread, for 100 ms after the click report and for another
        // 350 ms on the deeplink path, before the next step runs.
        try {
            Thread.sleep(100);
        } catch (Exception e) {
        }
        // With a deeplink, the installed check decides the path. If the package is installed, the
        // deeplink opens after its report. If not, a report is sent and the same interaction-type
        // dispatch as the no-deeplink branch runs. Without a deeplink, none of the wake or
        // installed reports are sent.
        if (!TextUtils.isEmpty(ad.getDeeplink_url())) {
            getShangbaoUrl(ad, api, 8);//唤醒/启动上报
            try {
                Thread.sleep(350);
            } catch (Exception e) {
            }
            if (checkPackInfo(context, ad.getApp_bundle())) {
                getShangbaoUrl(ad, api, 9);//已安装deeplink对应应用时上报
                gotoHanxing(context, ad);
            } else {
                getShangbaoUrl(ad, api, 10);//未安装deeplink对应应用时上报
                //交互类型: 1网页 2下载应用 3系统打开链接 4获取下载地址后下载
                if (ad.getInteraction_type().equals("1")) {
                    //到第三方网页
                    if (!TextUtils.isEmpty(ad.getTarget_url())) {
                        // The web page gets the target URL after api.doHttpStr processes it with
                        // the ad; an empty target URL opens nothing.
                        Intent intent = new Intent(context, WebUrlNewActivity.class);
                        intent.putExtra("WEB_URL", api.doHttpStr(ad.getTarget_url(), ad));
                        context.startActivity(intent);
                    }
                } else if (ad.getInteraction_type().equals("2")) {
                    //下载应用
                    downLoadTarget(context, ad, api);
                } else if (ad.getInteraction_type().equals("3")) {
                    if (!TextUtils.isEmpty(ad.getTarget_url())) {
                        // ACTION_VIEW lets the system pick an app for the processed URL; NEW_TASK
                        // is set because context need not be an Activity.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(api.doHttpStr(ad.getTarget_url(), ad)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if (ad.getInteraction_type().equals("4")) {
                    // Type 4 defers to getDslink, which resolves the real download link on a
                    // background thread and returns at once.
                    getDslink(ad, context, api);
                }
            }
        } else {
            //交互类型: 1网页 2下载应用 3系统打开链接 4获取下载地址后下载
            if (ad.getInteraction_type().equals("1")) {
                //到第三方网页
                if (!TextUtils.isEmpty(ad.getTarget_url())) {
                    Intent intent = new Intent(context, WebUrlNewActivity.class);
                    intent.putExtra("WEB_URL", api.doHttpStr(ad.getTarget_url(), ad));
                    context.startActivity(intent);
                }
            } else if (ad.getInteraction_type().equals("2")) {
                //下载应用
                downLoadTarget(context, ad, api);
            } else if (ad.getInteraction_type().equals("3")) {
                if (!TextUtils.isEmpty(ad.getTarget_url())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(api.doHttpStr(ad.getTarget_url(), ad)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if (ad.getInteraction_type().equals("4")) {
                getDslink(ad, context, api);
            }
        }
    }

    /**
     * On a new thread, requests the target URL and expects a 200 response whose JSON data field
     * parses as Dstlink. It stores the returned click id on the ad. If the app is still not
     * installed and a link came back, it asks on the UI thread whether to download. Any other
     * response code ends with no action, and network or parse failures are only printed.
     */
    public static void getDslink(Data.Ad ad, Context context, Api api) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only the first placeholder is replaced; for example, target a?c=__CLICK_ID__
                    // with id 77 becomes a?c=77.
                    String url = ad.getTarget_url().replaceFirst("__CLICK_ID__", ad.getId());
                    URL mUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) mUrl.openConnection();
                    conn.setRequestMethod("GET");//设置请求方式
                    // Both the read and connect timeouts are 5 s, so a slow server ends in the
                    // catch after at most about that long per phase.
                    conn.setReadTimeout(5000);//设置读取超时
                    conn.setConnectTimeout(5000);//设置连接超时
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();              //将输入流封装成BufferedReader流
                        BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        StringBuilder sb = new StringBuilder();
                        String temp = null;
                        // readLine strips line breaks, so a multi-line body is joined into one
                        // string; that does not change how the JSON is parsed.
                        while (null != (temp = br.readLine())) {
                            sb.append(temp);
                        }
                        br.close();//关闭流
                        conn.disconnect();//断开连接
                        Log.e("xiaoman", sb.toString());
                        JSONObject json = new JSONObject(sb.toString());
                        // getString throws when data is absent, which ends in the catch with no
                        // dialog. A nested object comes back as its JSON text for Gson.
                        String data = json.getString("data");
                        Gson gson = new Gson();
                        final Dstlink dslink = gson.fromJson(data, Dstlink.class);
                        // The click id is saved before the installed check, so it stays on the ad
                        // even when no dialog follows.
                        ad.setClickid(dslink.getClickid());
                        // Installation is checked again after the network round trip, so an app
                        // installed meanwhile gets no prompt.
                        if (!checkPackInfo(context, ad.getApp_bundle())) {
                            if (!TextUtils.isEmpty(dslink.getDstlink())) {
                                // The dialog must be built on the UI thread; mactivity supplies
                                // runOnUiThread, while the dialog itself is built with context.
                                mactivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setTitle("是否下载" + ad.getApp_name() + "？");
                                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // isShangbao makes the start-download report go out
                                                // once per ad, even if the user confirms again
                                                // later.
                                                if (!ad.isShangbao()) {
                                                    //开始下载
                                                    ad.setShangbao(true);
                                                    getShangbaoUrl(ad, api, 3);//开始下载上报
                                                }
                                                // A download still tracked in the static fields is
                                                // cleared first, so these fields only ever hold the
                                                // newest task.
                                                if (downloadId != 0) {
                                                    mDownloadUtils.clearCurrentTask(downloadId);// 清除正在执行的下载任务
                                                    mDownloadUtils = null;
                                                }
                                                // 下载安装
                                                mDownloadUtils = new DownloadUtils(context, ad, System.currentTimeMillis() + ".apk", api);
                                                // The fetched link is downloaded as returned;
                                                // downLoadTarget instead passes its URL through
                                                // doHttpStr.
                                                downloadId = mDownloadUtils.downloadAPK(dslink.getDstlink());
                                            }
                                        });
                                        // Cancel only dismisses the dialog; nothing is reported
                                        // and no download state changes.
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                        builder.show();
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //下载第三方链接
    public static void downLoadTarget(Context context, Data.Ad ad, Api api) {
        // Does nothing unless the target URL is non-empty and the app is not installed. It builds
        // the dialog on the caller's thread, so it must run on the UI thread with a context that
        // can host a dialog.
        if (!TextUtils.isEmpty(ad.getTarget_url())) {
            if (!checkPackInfo(context, ad.getApp_bundle())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("是否下载" + ad.getApp_name() + "？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Installation is rechecked at tap time, so the start report is skipped if
                        // the app appeared while the dialog was open; the download below still
                        // runs in either case.
                        if (!checkPackInfo(context, ad.getApp_bundle()) && !ad.isShangbao()) {
                            //开始下载
                            ad.setShangbao(true);
                            getShangbaoUrl(ad, api, 3);//开始下载上报
                        }
                        if (downloadId != 0) {
                            mDownloadUtils.clearCurrentTask(downloadId);// 清除正在执行的下载任务
                            mDownloadUtils = null;
                        }
                        // 下载安装
                        mDownloadUtils = new DownloadUtils(context, ad, System.currentTimeMillis() + ".apk", api);
                        // Returns the id that later calls compare against 0 to decide whether to
                        // clear this task.
                        downloadId = mDownloadUtils.downloadAPK(api.doHttpStr(ad.getTarget_url(), ad));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        }
    }

    /**
     * 按通知类型跳转到对应详情
     *
     * @param notifyType   通知类型
     * @param id           目标ID
     * @param detailId     详情ID
     * @param articlesType 通知目标文章类型
     */
    public static void jumpTo(Context context, int notifyType, int id, int detailId, int articlesType) {
        // The notification code selects the screen, and codes not listed do nothing. Video,
        // dynamic and community screens receive ID as a string, while ZixunDetailActivity and
        // UserDelActivity get the raw int, so each receiver must read the matching extra type.
        switch (notifyType) {
            case 3010:
                Intent videoIntent = new Intent(context, VideoDetailActivity.class);
                videoIntent.putExtra("ID", String.valueOf(id));
                videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(videoIntent);
                break;
            case 3020:
                Intent zixunIntent = new Intent(context, ZixunDetailActivity.class);
                zixunIntent.putExtra("ID", id);
                zixunIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(zixunIntent);
                break;
            case 3030:
                Intent dongTaiIntent = new Intent(context, DongTaiDetailActivity.class);
                dongTaiIntent.putExtra("ID", String.valueOf(id));
                // DEL_ID carries detailId so the dynamic screen can locate the specific item.
                dongTaiIntent.putExtra("DEL_ID", String.valueOf(detailId));
                dongTaiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dongTaiIntent);
                break;
            case 4001:
                Intent userIntent = new Intent(context, UserDelActivity.class);
                userIntent.putExtra("USER_ID", id);
                userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(userIntent);
                break;
            case 4002:
            case 4004:
            case 4006:
            case 4007:
            case 4008:
            case 4009:
            case 4010:
            case 4012:
            case 4013:
            case 4014:
            case 4015:
                Intent dongTaiNoticeIntent = new Intent(context, DongTaiDetailActivity.class);
                dongTaiNoticeIntent.putExtra("ID", String.valueOf(id));
                dongTaiNoticeIntent.putExtra("DEL_ID", String.valueOf(detailId));
                dongTaiNoticeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dongTaiNoticeIntent);
                break;
            case 4003:
            case 4005:
            case 4018:
                Intent wendaIntent = new Intent(context, SheQuWendaDetailActivity.class);
                wendaIntent.putExtra("ID", String.valueOf(id));
                wendaIntent.putExtra("DEL_ID", String.valueOf(detailId));
                wendaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(wendaIntent);
                break;
            case 4011:
            case 4016:
                Intent commentIntent = new Intent(context, ShePLDetailActivity.class);
                commentIntent.putExtra("ID", String.valueOf(id));
                commentIntent.putExtra("DEL_ID", String.valueOf(detailId));
                // The comment screen always gets COMMENT_TYPE "6" as a string, whatever the
                // notification code.
                commentIntent.putExtra("COMMENT_TYPE", "6");
                commentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(commentIntent);
                break;
            case 4017:
                //有新问答
                Intent answerIntent = new Intent(context, AnswerActivity.class);
                if (!TextUtils.isEmpty(String.valueOf(id))) {
                    answerIntent.putExtra("ID", String.valueOf(id));
                } else if (!TextUtils.isEmpty(String.valueOf(detailId))) {
                    answerIntent.putExtra("ID", String.valueOf(detailId));
                }
                answerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answerIntent);
                break;
        }
    }

    /**
     * Dispatches on listData.getType(), and types not listed do nothing. api is used only for type
     * 2 with dynamic type 3, which loads a list before PlayActivity opens.
     */
    public static void jumpTo(Context context, InteractionBean.ListData listData, int type, Api api) {
        switch (listData.getType()) {
            case 1:
                Intent userIntent = new Intent(context, UserDelActivity.class);
                userIntent.putExtra("USER_ID", listData.getOperationUserId());
                userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(userIntent);
                break;
            case 2:
                //动态类型为3时跳转精华播放页
                if (listData.getType() == 2 && listData.getDynamicType() == 3) {
                    jumpToPlay(context, api, listData.getInfoId(), 2);
                } else {
                    Intent dongTaiIntent = new Intent(context, DongTaiDetailActivity.class);
                    dongTaiIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                    dongTaiIntent.putExtra("DEL_ID", String.valueOf(listData.getDetailId()));
                    dongTaiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(dongTaiIntent);
                }
                break;
            case 3:
            case 6:
            case 26:
                Intent wendaIntent = new Intent(context, SheQuWendaDetailActivity.class);
                wendaIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                wendaIntent.putExtra("DEL_ID", String.valueOf(listData.getDetailId()));
                wendaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(wendaIntent);
                break;
            case 4:
            case 17:
            case 22:
                Intent commentIntent = new Intent(context, ShePLDetailActivity.class);
                commentIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                commentIntent.putExtra("DEL_ID", String.valueOf(listData.getDetailId()));
                commentIntent.putExtra("COMMENT_TYPE", String.valueOf(6));
                commentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(commentIntent);
                break;
            case 5:
            case 24:
                Intent answerIntent = new Intent(context, AnswerActivity.class);
                if (!TextUtils.isEmpty(String.valueOf(listData.getInfoId()))) {
                    answerIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                } else {
                    answerIntent.putExtra("ID", String.valueOf(listData.getDetailId()));
                }
                answerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answerIntent);
                break;
            case 7:
                // Unlike its neighbours, this intent has no NEW_TASK flag, so context must be an
                // Activity for startActivity to succeed.
                Intent huaTiIntent = new Intent(context, HuaTiDetailActivity.class);
                huaTiIntent.putExtra("ID", String.valueOf(listData.getDetailId()));
                context.startActivity(huaTiIntent);
                break;
            case 8:
                Intent zixunIntent = new Intent(context, ZixunDetailActivity.class);
                // The article and video screens take listData.getId() rather than the info id,
                // plus the type and H5 URL, with ID as an int for articles and a string for
                // videos.
                zixunIntent.putExtra("ID", listData.getId());
                zixunIntent.putExtra("TYPE", listData.getType());
                zixunIntent.putExtra("URL", listData.getH5Url());
                zixunIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(zixunIntent);
                break;
            case 9:
                Intent videoIntent = new Intent(context, VideoDetailActivity.class);
                videoIntent.putExtra("ID", listData.getId() + "");
                videoIntent.putExtra("TYPE", listData.getType());
                videoIntent.putExtra("URL", listData.getH5Url());
                videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(videoIntent);
                break;
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 21:
                // All of these types open their URL in an external viewer chosen by the system; an
                // empty URL opens nothing.
                if (!TextUtils.isEmpty(listData.getUrl())) {
                    Intent urlIntent = new Intent(Intent.ACTION_VIEW);
                    urlIntent.setData(Uri.parse(listData.getUrl()));
                    urlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(urlIntent);
                }
                break;
        }
    }

    /**
     * Uses the same type-driven routing as the interaction jumpTo, with its own table. Type 6
     * opens SheQuDetailActivity, type 7 passes the info id, and types 8 and 9 use the info id,
     * with 8 also passing the classification id. Only type 21 opens a URL, and unlisted types do
     * nothing.
     */
    public static void jumpToTZ(Context context, InteractionBean.ListData listData, int type) {
        switch (listData.getType()) {
            case 1:
                //跳转到用户详情/自己
                Intent userIntent = new Intent(context, UserDelActivity.class);
                userIntent.putExtra("USER_ID", listData.getOperationUserId());
                userIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(userIntent);
                break;
            case 2:
                Intent dongTaiIntent = new Intent(context, DongTaiDetailActivity.class);
                dongTaiIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                dongTaiIntent.putExtra("DEL_ID", String.valueOf(listData.getDetailId()));
                dongTaiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(dongTaiIntent);
                break;
            case 3: {
                //跳转到帖子详情/问答
                Intent wendaIntent = new Intent(context, SheQuWendaDetailActivity.class);
                wendaIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                wendaIntent.putExtra("DEL_ID", String.valueOf(listData.getDetailId()));
                wendaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(wendaIntent);
                break;
            }
            case 4:
                Intent commentIntent = new Intent(context, ShePLDetailActivity.class);
                commentIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                commentIntent.putExtra("DEL_ID", String.valueOf(listData.getDetailId()));
                commentIntent.putExtra("COMMENT_TYPE", String.valueOf(6));
                commentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(commentIntent);
                break;
            case 6: {
                // SheQuDetailActivity and HuaTiDetailActivity are started without NEW_TASK, so
                // context must be an Activity for these types.
                Intent sheQuIntent = new Intent(context, SheQuDetailActivity.class);
                sheQuIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                context.startActivity(sheQuIntent);
                break;
            }
            case 7: {
                Intent huaTiIntent = new Intent(context, HuaTiDetailActivity.class);
                huaTiIntent.putExtra("ID", String.valueOf(listData.getInfoId()));
                context.startActivity(huaTiIntent);
                break;
            }
            case 8:
                Intent zixunIntent = new Intent(context, ZixunDetailActivity.class);
                zixunIntent.putExtra("ID", listData.getInfoId());
                zixunIntent.putExtra("CLASS_ID", listData.getClassificationId());
                zixunIntent.putExtra("TYPE", listData.getType());
                zixunIntent.putExtra("URL", listData.getH5Url());
                zixunIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(zixunIntent);
                break;
            case 9:
                Intent videoIntent = new Intent(context, VideoDetailActivity.class);
                videoIntent.putExtra("ID", listData.getInfoId() + "");
                videoIntent.putExtra("TYPE", listData.getType());
                videoIntent.putExtra("URL", listData.getH5Url());
                videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(videoIntent);
                break;
            case 21: {

                // Type 21 hands listData.getUrl() to ACTION_VIEW for the system to open in another
                // app.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(listData.getUrl()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * 精华详情
     *
     * @param id
     * @param type
     */
    public static void jumpToPlay(Context context, Api api, int id, int type) {
        // Fetches the essence list asynchronously; only a non-null, non-empty result is stored in
        // App with position 0, then PlayActivity opens. The list must be an ArrayList at runtime
        // for the cast. ID is the last item's id while POS is 0, so ids [11, 12, 13] send ID "13"
        // and POS 0. Only the success callback is handled here.
        api.essence_page(String.valueOf(id), type, new IBaseRequestImp<JingHuaData>() {
            @Override
            public void onRequestSuccess(JingHuaData data) {
                if (data != null && data.getList().size() > 0) {
                    List<JingHuaBean> list = data.getList();
                    App.getInstance().setJingHuaBeanArrayList((ArrayList<JingHuaBean>) list);
                    App.getInstance().setPlayPosition(0);
                    //跳转到精华帖子的详情
                    Intent playIntent = new Intent(context, PlayActivity.class);
                    playIntent.putExtra("POS", 0);
                    playIntent.putExtra("ID", String.valueOf(list.get(list.size() - 1).getId()));
                    playIntent.putExtra("TYPE", type);
                    context.startActivity(playIntent);
                }
            }
        });
    }
}
