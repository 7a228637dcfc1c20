package com.welrarix.huikangyunlian.net;

import android.text.TextUtils;
import android.util.Log;
import com.welrarix.huikangyunlian.beans.DongTaiList;
import com.welrarix.huikangyunlian.beans.HuaTiNew;
import com.welrarix.huikangyunlian.beans.JifenTxBean;
import com.welrarix.huikangyunlian.beans.MyMen;
import com.welrarix.huikangyunlian.beans.MyShequ;
import com.welrarix.huikangyunlian.beans.RecommenCookingInfo;
import com.welrarix.huikangyunlian.beans.RecommentAsHisList;
import com.welrarix.huikangyunlian.beans.RecommentAsInfo;
import com.welrarix.huikangyunlian.beans.RecommentAsList;
import com.welrarix.huikangyunlian.beans.RecommentInfo;
import com.welrarix.huikangyunlian.beans.RecommentList;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.beans.ShequWenda;
import com.welrarix.huikangyunlian.beans.TixianHistoryBean;
import com.welrarix.huikangyunlian.beans.VideoDetail;
import com.welrarix.huikangyunlian.beans.ZixunDetail;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.ToastUtil;

/**
 * Each method here clears the shared inherited map, fills it with its own query or form fields,
 * and sends one request. Most parse the data field with the inherited gson into the callback's
 * type. Every failure path shows the server message as a toast and then calls onRequestError with
 * the same code and message, so callers should not toast that message a second time.
 */
public class Api extends LibApi {

    /**
     * Loads the WeChat transfer record list into a JifenTxBean. The data field is parsed without
     * an emptiness check, so empty data reaches gson as is.
     */
    public void getWeiChatGun(final IBaseRequestImp<JifenTxBean> callback) {

        // The map is a single inherited instance reused by every request. Clearing it first keeps
        // keys from an earlier call, such as pageNo or communityId, out of this request, which
        // sends no parameters.
        map.clear();
        request.sendGet("https://app.service-host.example/app/pay/wechat/list_transfer_record", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                JifenTxBean item = gson.fromJson(baseBack.getData(), JifenTxBean.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads one page of the user's own transfer records. pageId is sent unchanged as pageNo.
     */
    public void getWeiChatMy(String pageId, final IBaseRequestImp<TixianHistoryBean> callback) {
        map.clear();
        map.put("pageNo", pageId);
        request.sendGet("https://app.service-host.example/app/pay/wechat/my_transfer_record", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                TixianHistoryBean item = gson.fromJson(baseBack.getData(), TixianHistoryBean.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Requests a WeChat transfer of the given amount. The double is put into the map directly, so
     * its text form depends on how the request layer serialises a Double; for example, 5 is a
     * double, not an int. The raw data string is passed to the caller unparsed.
     */
    public void getWeiChatTrans(double price, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("paymentAmount", price);
        request.sendGet("https://app.service-host.example/app/pay/wechat/transfer", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                callback.onRequestSuccess(baseBack.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Follows the user with the given id. On success a fixed toast is shown, and the server's msg,
     * not its data, is passed to the callback.
     */
    public void followFocus(String toId, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("byUserId", toId);
        request.sendPost("https://app.service-host.example/app/common/follow/focus", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                ToastUtil.showShort(context, "关注成功");
                callback.onRequestSuccess(baseBack.getMsg());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Unfollows through the same endpoint and field as backFocus. The only difference is this
     * method's success toast.
     */
    public void cancleFollowFocus(String toId, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("byUserId", toId);
        request.sendPost("https://app.service-host.example/app/common/follow/cancel", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                ToastUtil.showShort(context, "取消关注成功");
                callback.onRequestSuccess(baseBack.getMsg());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Publishes a post. params is expected to be a ready-made JSON body and is posted as is. The
     * map is cleared but not used by this request.
     */
    public void publishDongtai(String params, final IBaseRequestImp<String> callback) {
        map.clear();
        // On success only msg is forwarded, and no success toast is shown, unlike follow and
        // unfollow.
        request.sendPostJson("https://app.service-host.example/app/circle/dynamic/publish", params, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                callback.onRequestSuccess(baseBack.getMsg());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads a page of hot topics. p is sent as pageNo.
     */
    public void getManList(String p, final IBaseRequestImp<HuaTiNew> callback) {
        map.clear();
        map.put("pageNo", p);
        request.sendGet("https://app.service-host.example/app/circle/topic/hot_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                HuaTiNew htn = gson.fromJson(baseBack.getData(), HuaTiNew.class);
                callback.onRequestSuccess(htn);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * Loads the user's communities, filtered by communityId.
     */
    public void getMyShequList(String communityId, final IBaseRequestImp<MyShequ> callback) {
        map.clear();
        map.put("communityId", communityId);

        request.sendGet("https://app.service-host.example/app/circle/community/my_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                MyShequ item = gson.fromJson(baseBack.getData(), MyShequ.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads the users followed, keyed by userFollowId.
     */
    public void getMyMenList(String userid, final IBaseRequestImp<MyMen> callback) {
        map.clear();
        map.put("userFollowId", userid);

        request.sendGet("https://app.service-host.example/app/my/setting/my_focus_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                MyMen item = gson.fromJson(baseBack.getData(), MyMen.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * Searches friends. key is posted as the raw JSON body, so callers must pass JSON text, not a
     * bare search word. The result shares the MyMen type with getMyMenList.
     */
    public void getSearchMenList(String key, final IBaseRequestImp<MyMen> callback) {
        map.clear();
        request.sendPostJson("https://app.service-host.example/app/search/global/friends", key, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                MyMen item = gson.fromJson(baseBack.getData(), MyMen.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Hot posts within one community. page is an int here, while getManList takes a String page
     * number.
     */
    public void allCommunityPageHot(String commuId, int page, final IBaseRequestImp<DongTaiList> callback) {
        map.clear();
        map.put("communityId", commuId);
        map.put("pageNo", page);
        request.sendGet("https://app.service-host.example/app/circle/dynamic/community_hot_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                DongTaiList item = gson.fromJson(baseBack.getData(), DongTaiList.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Hot posts within one topic. The parameter named commuId is sent as topicId.
     */
    public void allTopicPageHot(String commuId, int page, final IBaseRequestImp<DongTaiList> callback) {
        map.clear();
        map.put("topicId", commuId);
        map.put("pageNo", page);

        request.sendGet("https://app.service-host.example/app/circle/dynamic/topic_hot_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                DongTaiList item = gson.fromJson(baseBack.getData(), DongTaiList.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Joins a community. This is a GET even though it changes state. Only msg is returned.
     */
    public void joinCommunity(String commuId, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("communityId", commuId);
        request.sendGet("https://app.service-host.example/app/circle/community_user/join", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                callback.onRequestSuccess(baseBack.getMsg());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Leaves a community, mirroring joinCommunity.
     */
    public void backCommunity(String commuId, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("communityId", commuId);
        request.sendGet("https://app.service-host.example/app/circle/community_user/leave", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                callback.onRequestSuccess(baseBack.getMsg());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });

    }

    /**
     * Unfollows without a success toast, so the caller decides what to show. The endpoint and
     * field are the same as cancleFollowFocus.
     */
    public void backFocus(String toId, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("byUserId", toId);
        request.sendPost("https://app.service-host.example/app/common/follow/cancel", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                callback.onRequestSuccess(baseBack.getMsg());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads recommended posts, keyed by dynamicId. The request map is written to the log before
     * sending.
     */
    public void shequTuijian(String dynamicId, final IBaseRequestImp<ShequTuijian> callback) {
        map.clear();
        map.put("dynamicId", dynamicId);
        Log.i("debug_init", "map=" + map.toString());
        request.sendGet("https://app.service-host.example/app/circle/dynamic/hot_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                ShequTuijian item = gson.fromJson(baseBack.getData(), ShequTuijian.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Searches posts. param must already be a JSON body. The result type is the same as
     * shequTuijian, so both can feed one list.
     */
    public void searchShequTuijian(String param, final IBaseRequestImp<ShequTuijian> callback) {
        map.clear();
        request.sendPostJson("https://app.service-host.example/app/search/global/dynamic", param, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                ShequTuijian item = gson.fromJson(baseBack.getData(), ShequTuijian.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Searches Q&A entries. The JSON body is logged before the map is cleared, and it is posted
     * unchanged.
     */
    public void searchWenda(String str, final IBaseRequestImp<ShequWenda> callback) {
        Log.i("debug_init", "wenda json=" + str);
        map.clear();
        request.sendPostJson("https://app.service-host.example/app/search/global/faq", str, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                ShequWenda item = gson.fromJson(baseBack.getData(), ShequWenda.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads posts from followed users, keyed by dynamicId. The result type is again ShequTuijian.
     */
    public void shequGuanzhu(String dynamicId, final IBaseRequestImp<ShequTuijian> callback) {
        map.clear();
        map.put("dynamicId", dynamicId);
        Log.d("debug_init", "dynamicId===" + dynamicId);
        request.sendGet("https://app.service-host.example/app/circle/dynamic/follow_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                ShequTuijian item = gson.fromJson(baseBack.getData(), ShequTuijian.class);
                callback.onRequestSuccess(item);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads one video's details by id. The parameter name code is shadowed inside onFailedCall by
     * the error code.
     */
    public void videoInfo(String code, final IBaseRequestImp<VideoDetail> callback) {
        map.clear();
        map.put("id", code);
        request.sendGet("https://app.service-host.example/app/home/video/info", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                // The detail and recipe/assessment methods parse only when the data field is
                // non-empty. When the server returns empty data, neither onRequestSuccess nor
                // onRequestError fires, so a caller waiting on this callback gets no signal at
                // all.
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    VideoDetail item = gson.fromJson(baseBack.getData(), VideoDetail.class);
                    callback.onRequestSuccess(item);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads an article by id together with classificationId. Both values are sent unchanged.
     */
    public void zixunInfo(String code, String classid, final IBaseRequestImp<ZixunDetail> callback) {
        map.clear();
        map.put("id", code);
        map.put("classificationId", classid);
        request.sendGet("https://app.service-host.example/app/home/information/v2/info", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    ZixunDetail item = gson.fromJson(baseBack.getData(), ZixunDetail.class);
                    callback.onRequestSuccess(item);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * Loads a page of recipes for an ingredient category. The paging key here is page, not the
     * pageNo used by the circle endpoints.
     */
    public void getRecommentList(int fenlei, int pagenum, final IBaseRequestImp<RecommentList> callback) {
        map.clear();
        map.put("ingredientsId", fenlei);
        map.put("page", pagenum);
        request.sendGet("https://app.service-host.example/app/home/recipes/cooking_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    RecommentList item = gson.fromJson(baseBack.getData(), RecommentList.class);
                    callback.onRequestSuccess(item);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads one recipe, keyed by cookingId.
     */
    public void getRecommentCookingInfo(int id, final IBaseRequestImp<RecommenCookingInfo> callback) {
        map.clear();
        map.put("cookingId", id);
        request.sendGet("https://app.service-host.example/app/home/recipes/cooking_info", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    RecommenCookingInfo item = gson.fromJson(baseBack.getData(), RecommenCookingInfo.class);
                    callback.onRequestSuccess(item);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads the recipe recommendation block. It takes no parameters, so only the cleared map is
     * sent.
     */
    public void getRecommentInfo(final IBaseRequestImp<RecommentInfo> callback) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/home/recipes/recommen_info", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    RecommentInfo item = gson.fromJson(baseBack.getData(), RecommentInfo.class);
                    callback.onRequestSuccess(item);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads the recommended assessment. It uses the RecommentAsInfo type, the same as
     * getRecommentAsInfo.
     */
    public void getRecommentAss(final IBaseRequestImp<RecommentAsInfo> callback) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/home/assessment/recommend", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    RecommentAsInfo item = gson.fromJson(baseBack.getData(), RecommentAsInfo.class);
                    callback.onRequestSuccess(item);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads a page of assessment history, using page as the paging key.
     */
    public void getRecommentAsHisList(int pageNum, final IBaseRequestImp<RecommentAsHisList> callback) {
        map.clear();
        map.put("page", pageNum);
        request.sendGet("https://app.service-host.example/app/home/assessment/history_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    RecommentAsHisList dataList = gson.fromJson(baseBack.getData(), RecommentAsHisList.class);
                    callback.onRequestSuccess(dataList);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads the entries of one assessment, keyed by healthAssessmentId.
     */
    public void getRecommentAsList(int recomId, final IBaseRequestImp<RecommentAsList> callback) {
        map.clear();
        map.put("healthAssessmentId", recomId);

        request.sendGet("https://app.service-host.example/app/home/assessment/page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    RecommentAsList dataList = gson.fromJson(baseBack.getData(), RecommentAsList.class);
                    callback.onRequestSuccess(dataList);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Loads a single assessment by id.
     */
    public void getRecommentAsInfo(int id, final IBaseRequestImp<RecommentAsInfo> callback) {
        map.clear();
        map.put("id", id);

        request.sendGet("https://app.service-host.example/app/home/assessment/info", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                if (!TextUtils.isEmpty(baseBack.getData())) {
                    RecommentAsInfo dataList = gson.fromJson(baseBack.getData(), RecommentAsInfo.class);
                    callback.onRequestSuccess(dataList);
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }
}
