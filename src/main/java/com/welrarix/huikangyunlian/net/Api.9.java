package com.welrarix.huikangyunlian.net;

import android.support.v4.app.FragmentManager;
import android.util.Log;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.beans.AccountBind;
import com.welrarix.huikangyunlian.beans.AddPointsResult;
import com.welrarix.huikangyunlian.beans.CommentBean;
import com.welrarix.huikangyunlian.beans.FoundHealthGridlBean;
import com.welrarix.huikangyunlian.beans.FoundHealthListlBean;
import com.welrarix.huikangyunlian.beans.FoundModelBean;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.beans.JingHuaData;
import com.welrarix.huikangyunlian.beans.Recommend;
import com.welrarix.huikangyunlian.beans.SingleText;
import com.welrarix.huikangyunlian.beans.VideoDetailRecommend;
import com.welrarix.huikangyunlian.beans.ZiXunDetailRecommend;
import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.views.JiFenDialogHelper;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.BaseBack2;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.ToastUtil;
import java.util.List;

/**
 * Every request method reuses the inherited map field and clears it before filling it, so query
 * parameters from an earlier call are not sent with the next one.
 */
public class Api extends LibApi {

    /**
     * Fetches one page of recommendations. recommendType is sent as "type"; the separate type
     * argument is not added to the query. The list goes to the callback as parsed, without passing
     * through checkList.
     */
    public void getRecommendList(int recommendType, int page, int type, final IBaseRequestImp<List<Recommend>> iBaseRequestImp) {
        map.clear();
        map.put("type", recommendType);
        map.put("page", page);
        request.sendGet("https://app.health-service.example/app/common/recommend/list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                // The anonymous TypeToken subclass keeps the generic List<Recommend> type, so Gson
                // builds Recommend objects instead of untyped maps.
                List<Recommend> list = gson.fromJson(t.getData(), new TypeToken<List<Recommend>>() {
                }.getType());
                iBaseRequestImp.onRequestSuccess(list);

            }

            @Override
            public void onFailedCall(int i, String s) {
                // On failure the server message is shown as a toast and then passed to the
                // callback, so the caller does not need to show it again.
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }

    public void getVideoSearchPage(String infID, final IBaseRequestImp<List<SingleText>> iBaseRequestImp) {
        map.clear();
        map.put("id", infID);
        request.sendGet("https://app.health-service.example/app/home/video/info_texts", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                List<SingleText> list = gson.fromJson(t.getData(), new TypeToken<List<SingleText>>() {
                }.getType());
                iBaseRequestImp.onRequestSuccess(checkList(list));

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }

    /**
     * The id argument is sent under the "page" key.
     */
    public void getVideoRecommendPage(int id, final IBaseRequestImp<List<VideoDetailRecommend>> iBaseRequestImp) {
        map.clear();
        map.put("page", id);
        request.sendGet("https://app.health-service.example/app/home/video/info_recommend", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                List<VideoDetailRecommend> list = gson.fromJson(t.getData(), new TypeToken<List<VideoDetailRecommend>>() {
                }.getType());
                iBaseRequestImp.onRequestSuccess(checkList(list));

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }

    public void getZiXunSearchPage(String infID, final IBaseRequestImp<List<SingleText>> iBaseRequestImp) {
        map.clear();
        map.put("id", infID);
        request.sendGet("https://app.health-service.example/app/home/information/info_texts", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                List<SingleText> list = gson.fromJson(t.getData(), new TypeToken<List<SingleText>>() {
                }.getType());
                iBaseRequestImp.onRequestSuccess(checkList(list));

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }

    public void getZiXunRecommendPage(int id, int recommendType, final IBaseRequestImp<List<ZiXunDetailRecommend>> iBaseRequestImp) {
        map.clear();
        map.put("page", id);
        map.put("type", recommendType);
        request.sendGet("https://app.health-service.example/app/home/information/v2/info_recommend", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(final BaseBack t) {
                List<ZiXunDetailRecommend> list = gson.fromJson(t.getData(), new TypeToken<List<ZiXunDetailRecommend>>() {
                }.getType());
                iBaseRequestImp.onRequestSuccess(checkList(list));
            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }

    /**
     * Fetches the IM login data and hands the raw data string to the caller.
     */
    public void doIMLogin(final IBaseRequestImp<String> imp) {
        map.clear();
        request.sendGet("https://app.health-service.example/app/common/im/get", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imp.onRequestError(code, msg);


            }
        });
    }

    /**
     * The body is built as a JSON string by concatenation, so oldToken goes into the JSON exactly
     * as given. The shared map is not cleared because this request sends no query map.
     */
    public void doRefleshToken(String oldToken,final IBaseRequestImp<String> imp) {

        String params="{\"token\":\""+oldToken+"\"}";
        request.sendPostJson("https://app.health-service.example/app/init/page/refreshToken", params, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            // There is no toast here, so the caller decides what a failed refresh shows.
            @Override
            public void onFailedCall(int code, String msg) {
                imp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Asks whether a message may be sent to chatWithUserId, which is sent as "byUserId".
     */
    public void doIMSendMsg(String chatWithUserId, final IBaseRequestImp<String> imp) {
        map.clear();
        map.put("byUserId", chatWithUserId);
        request.sendGet("https://app.health-service.example/app/common/im/is_send_message", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imp.onRequestError(code, msg);


            }
        });

    }

    /**
     * shareId is sent as "infoId" and type says what kind of item was shared.
     */
    public void addShareNum(int type, int shareId, final IBaseRequestImp<String> imp) {
        map.clear();
        map.put("type", type);
        map.put("infoId", shareId);
        request.sendGet("https://app.health-service.example/app/common/share/add_share_number", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imp.onRequestError(code, msg);


            }
        });
    }

    public void addVideoNum(int id, final IBaseRequestImp<String> imp) {
        map.clear();
        map.put("id", id);
        request.sendGet("https://app.health-service.example/app/home/video/add_record", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imp.onRequestError(code, msg);


            }
        });
    }

    /**
     * Same endpoint family as addPlayNum, but this one sends "infoId" and "type" rather than
     * "dynamicId".
     */
    public void addPlayVideoNum(int id, int informationType, final IBaseRequestImp<String> imp) {
        map.clear();
        map.put("infoId", id);
        map.put("type", informationType);
        request.sendGet("https://app.health-service.example/app/circle/question/addplayNum", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imp.onRequestError(code, msg);


            }
        });
    }

    public void addPlayNum(int id, final IBaseRequestImp<String> imp) {
        map.clear();
        map.put("dynamicId", id);
        request.sendGet("https://app.health-service.example/app/circle/dynamic/addplayNum", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imp.onRequestError(code, msg);


            }
        });
    }

    public void doNoticeType(final IBaseRequestImp<String> imp) {
        map.clear();
        request.sendGet("https://app.health-service.example/app/common/message/priority_type", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                imp.onRequestError(code, msg);


            }
        });

    }


    /**
     * Fills the ad tracking placeholders in advUrl with values from bd and returns the new URL.
     * replaceFirst changes only the first occurrence of each placeholder. No placeholder is a
     * prefix of another (for example "__DOWN_X__" cannot match inside "__DOWN_X_AD__"), so the
     * order of the steps does not change the result.
     */
    public String doHttpStr(String advUrl, Data.Ad bd) {
        advUrl = advUrl.replaceFirst("__SHOW_TIME__", String.valueOf(bd.getSHOW_TIME()));
        advUrl = advUrl.replaceFirst("__WIDTH__", String.valueOf(bd.getWidth()));
        advUrl = advUrl.replaceFirst("__HEIGHT__", String.valueOf(bd.getHeight()));
        // A coordinate of 0 is sent as "-999" instead of "0". A nonzero value is cast to int, so
        // 12.7 becomes "12".
        advUrl = advUrl.replaceFirst("__DOWN_X__", bd.getDOWN_X() == 0 ? "-999" : String.valueOf((int) bd.getDOWN_X()));
        advUrl = advUrl.replaceFirst("__DOWN_Y__", bd.getDOWN_Y() == 0 ? "-999" : String.valueOf((int) bd.getDOWN_Y()));
        // The UP_X, UP_Y, DOWN_X_AD and DOWN_Y_AD values are printed without an int cast, so they
        // keep whatever form String.valueOf gives their type.
        advUrl = advUrl.replaceFirst("__UP_X__", bd.getUP_X() == 0 ? "-999" : String.valueOf(bd.getUP_X()));
        advUrl = advUrl.replaceFirst("__UP_Y__", bd.getUP_Y() == 0 ? "-999" : String.valueOf(bd.getUP_Y()));
        advUrl = advUrl.replaceFirst("__DOWN_X_AD__", bd.getDOWN_X_AD() == 0 ? "-999" : String.valueOf(bd.getDOWN_X_AD()));
        advUrl = advUrl.replaceFirst("__DOWN_Y_AD__", bd.getDOWN_Y_AD() == 0 ? "-999" : String.valueOf(bd.getDOWN_Y_AD()));
        advUrl = advUrl.replaceFirst("__UP_X_AD__", bd.getUP_X_AD() == 0 ? "-999" : String.valueOf((int) bd.getUP_X_AD()));
        advUrl = advUrl.replaceFirst("__UP_Y_AD__", bd.getUP_Y_AD() == 0 ? "-999" : String.valueOf((int) bd.getUP_Y_AD()));
        advUrl = advUrl.replaceFirst("__EVENT_TIME_S__", String.valueOf(bd.getEVENT_TIME_S()));
        advUrl = advUrl.replaceFirst("__EVENT_TIME_MS__", String.valueOf(bd.getEVENT_TIME_MS()));
        advUrl = advUrl.replaceFirst("__CLICK_TIME_START__", String.valueOf(bd.getCLICK_TIME_START()));
        advUrl = advUrl.replaceFirst("__CLICK_TIME_END__", String.valueOf(bd.getCLICK_TIME_END()));
        advUrl = advUrl.replaceFirst("__CLICK_ID__", String.valueOf(bd.getId()));
        if (advUrl.contains("http://")) {
            advUrl = "http://" + advUrl.replaceFirst("http://", "").replaceAll(":", "=");
        } else if (advUrl.contains("https://")) {
            advUrl = "https://" + advUrl.replaceFirst("https://", "").replaceAll(":", "=");
        }
        return advUrl;
    }


    /**
     * Sends the filled tracking URL with an empty query map. Success is ignored, and a failure
     * only shows a toast.
     */
    public void sendJCttp(String advUrl, Data.Ad bd) {
        map.clear();

        String httpUrl=doHttpStr(advUrl,bd);


        request.sendGet(httpUrl, map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                // 上传链接
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
            }


        });
    }

    /**
     * This request goes to a different host than the other calls. It is a JSON POST whose reply is
     * read as BaseBack2, and it shows no toast on failure.
     */
    public void getBid(String params, final IBaseRequestImp<Data> iBaseRequestImp) {
        request.sendPostJson2("https://ssp.jmads.net/api/bind", params, new ARequstCall<BaseBack2>() {

            @Override
            public void onSuccessCall(final BaseBack2 t) {
                // The whole data payload becomes one Data object, and the raw payload is logged
                // before the callback runs.
                Data data = gson.fromJson(t.getData(), Data.class);
                Log.i("zzx>>getData>=", t.getData().toString());
                iBaseRequestImp.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int i, String s) {
                iBaseRequestImp.onRequestError(i, s);
            }
        });
    }


    /**
     * essence_name is sent as "essenceId".
     */
    public void essence_page(String essence_name, int type, final IBaseRequestImp<JingHuaData> iBaseRequestImp) {
        map.clear();
        map.put("essenceId", essence_name);
        map.put("type", type);
        request.sendGet("https://app.health-service.example/app/home/essence/v2/page", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                JingHuaData jingHuaBean = gson.fromJson(t.getData(), JingHuaData.class);
                iBaseRequestImp.onRequestSuccess(jingHuaBean);

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }

    public void essence_info(String id, final IBaseRequestImp<CommentBean> iBaseRequestImp) {
        map.clear();
        map.put("essenceId", id);
        request.sendGet("https://app.health-service.example/app/home/essence/info", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                CommentBean jingHuaBean = gson.fromJson(t.getData(), CommentBean.class);
                iBaseRequestImp.onRequestSuccess(jingHuaBean);

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }

    /**
     * On failure only a toast is shown. iBaseRequestImp gets no error call, so a caller waiting on
     * it is never told.
     */
    public void openQiandao(int type, final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("type", type);

        request.sendGet("https://app.health-service.example/app/points/sign_in/tip_switch", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                iBaseRequestImp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {

                ToastUtil.showShort(context, msg);
            }
        });
    }

    /**
     * Asks for points to be added for one piece of content and shows the points dialog when they
     * were granted. Nothing is reported back to the caller.
     */
    public void addPointsParam(FragmentManager supportFragmentManager, int type, int uid, int informationType) {
        map.clear();
        map.put("type", type);

        map.put("informationType", informationType);

        map.put("infoId", uid);
        Log.i("zzx", ">>>type==" + type + ">>>>=informationType=" + informationType + ">>>>=infoId=" + uid);
        request.sendGet("https://app.health-service.example/app/points/points/add_points", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                AddPointsResult ar = gson.fromJson(t.getData(), AddPointsResult.class);
                Log.i("zzx---result", ">>>result==" + ar.toString());
                // The dialog needs all three: a successful result, more than zero points, and a
                // fragment manager. If any one is missing, nothing is shown.
                if (ar.isSuccess() && ar.getPoints() > 0) {
                    if (supportFragmentManager != null) {
                        JiFenDialogHelper.showJiFenDialog(supportFragmentManager, ar);
                    }
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {

                ToastUtil.showShort(context, msg);
            }
        });
    }

    /**
     * Uses the same add_points endpoint with only "type" and hands the parsed result to the
     * caller, which decides what to show. On failure only a toast is shown and iBaseRequestImp
     * gets no error call.
     */
    public void addPointsRt(FragmentManager supportFragmentManager, int type, final IBaseRequestImp<AddPointsResult> iBaseRequestImp) {
        map.clear();
        map.put("type", type);

        request.sendGet("https://app.health-service.example/app/points/points/add_points", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                AddPointsResult ar = gson.fromJson(t.getData(), AddPointsResult.class);
                iBaseRequestImp.onRequestSuccess(ar);
            }

            @Override
            public void onFailedCall(int code, String msg) {

                ToastUtil.showShort(context, msg);
            }
        });
    }

    /**
     * Same request as addPointsRt, but the result stays here. The dialog appears under the same
     * success, points and manager conditions as in addPointsParam.
     */
    public void addPoints(FragmentManager supportFragmentManager, int type) {
        map.clear();
        map.put("type", type);

        request.sendGet("https://app.health-service.example/app/points/points/add_points", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                AddPointsResult ar = gson.fromJson(t.getData(), AddPointsResult.class);
                if (ar.isSuccess() && ar.getPoints() > 0) {
                    if (supportFragmentManager != null) {
                        JiFenDialogHelper.showJiFenDialog(supportFragmentManager, ar);
                    }
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {

                ToastUtil.showShort(context, msg);
            }
        });
    }


    /*查找页面相关*/
    public void getFoundModelList(final IBaseRequestImp<List<FoundModelBean>> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.health-service.example/app/find/module/v2/module_list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                List<FoundModelBean> list = gson.fromJson(t.getData(), new TypeToken<List<FoundModelBean>>() {
                }.getType());
                iBaseRequestImp.onRequestSuccess(list);

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }
    /**
     * The data payload is parsed as one FoundHealthGridlBean object, not as a list.
     */
    public void getFoundHealthGrid(final IBaseRequestImp<FoundHealthGridlBean> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.health-service.example/app/find/recipes/class_list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                FoundHealthGridlBean foundHealthGridlBean = gson.fromJson(t.getData(),FoundHealthGridlBean.class);

                iBaseRequestImp.onRequestSuccess(foundHealthGridlBean);

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }
    /**
     * cuurentClickId is sent as "effectId" and pageCount as "page".
     */
    public void getFoundHealthList(int cuurentClickId,int pageCount,final IBaseRequestImp<FoundHealthListlBean> iBaseRequestImp) {
        map.clear();
        map.put("effectId",cuurentClickId);
        map.put("page",pageCount);

        request.sendGet("https://app.health-service.example/app/find/recipes/recipes_page", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                FoundHealthListlBean foundHealthListlBean = gson.fromJson(t.getData(),FoundHealthListlBean.class);

                iBaseRequestImp.onRequestSuccess(foundHealthListlBean);

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                iBaseRequestImp.onRequestError(i, s);
            }
        });

    }
    /*个人任务*/
        public void getSinglePointTask(int type,final IBaseRequestImp<JifenBean.ListBean> iBaseRequestImp) {
            map.clear();
            map.put("type",type);

            request.sendGet("https://app.health-service.example/app/points/task/get_task", map, new ARequstCall<BaseBack>() {

                @Override
                public void onSuccessCall(final BaseBack t) {
                    // The task comes back as one JifenBean.ListBean, the nested type, not a whole
                    // JifenBean.
                    JifenBean.ListBean listBean = gson.fromJson(t.getData(),JifenBean.ListBean.class);

                    iBaseRequestImp.onRequestSuccess(listBean);

                }

                @Override
                public void onFailedCall(int i, String s) {
                    ToastUtil.showShort(context, s);
                    iBaseRequestImp.onRequestError(i, s);
                }
            });

        }
    //获取个体账号关联信息
    public void getAccoutBindInfo(final IBaseRequestImp<AccountBind> imp) {
        map.clear();
        request.sendGet("https://app.health-service.example/app/my/setting/set_up", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                // The data payload is parsed as one AccountBind object and passed on as it is.
                AccountBind accountBind = gson.fromJson(t.getData(), AccountBind.class);

                imp.onRequestSuccess(accountBind);

            }

            @Override
            public void onFailedCall(int i, String s) {
                ToastUtil.showShort(context, s);
                imp.onRequestError(i, s);
            }
        });
    }
}
