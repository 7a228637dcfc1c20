package com.welrarix.huikangyunlian.net;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.beans.HomeVideo;
import com.welrarix.huikangyunlian.beans.HomeZiXun;
import com.welrarix.huikangyunlian.beans.HospitalBean;
import com.welrarix.huikangyunlian.beans.Jinghua;
import com.welrarix.huikangyunlian.beans.MinePush;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.beans.ShequWenda;
import com.welrarix.huikangyunlian.beans.ShequWendaAnswer;
import com.welrarix.huikangyunlian.beans.ShequWendaDel;
import com.welrarix.huikangyunlian.beans.ShequWendaPush;
import com.welrarix.huikangyunlian.beans.UserBean;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps each endpoint of the app's server as one method. Every method builds its request, sends
 * it, and reports back through the given IBaseRequestImp. Request failures always show a short
 * toast with the server's message and then pass the same code and text to onRequestError. Query
 * parameters go through the shared map field, so each method clears it before filling it.
 */
public class Api extends LibApi {

    /**
     * 搜索医院列表
     *
     */
    public void searchHospitalList(String browseRange, final IBaseRequestImp<List<HospitalBean>> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/find/hospital/query_hospital";
        // The browseRange string is posted as the raw JSON body, so the caller must pass
        // already-formed JSON.
        request.sendPostJson(url, browseRange, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                try {
                    // The data string is parsed as a JSON array of HospitalBean. The TypeToken
                    // subclass keeps the generic element type, which Gson needs to build
                    // HospitalBean objects rather than untyped maps.
                    List<HospitalBean> list = gson.fromJson(baseBack.getData(),  new TypeToken<List<HospitalBean>>(){}.getType());
                    list = checkList(list);
                    iBaseRequestImp.onRequestSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    List<HospitalBean> list = new ArrayList<>();
                    iBaseRequestImp.onRequestSuccess(list);
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 发现页查询医院列表
     *
     */
    public void foundHospitalList(String longitude, String latitude, final IBaseRequestImp<List<HospitalBean>> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/find/hospital/hospital_list";
        // This must run before the puts. Otherwise keys left by the previous request on the shared
        // map would be sent along with longitude and latitude.
        map.clear();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                try {
                    List<HospitalBean> list = gson.fromJson(baseBack.getData(),  new TypeToken<List<HospitalBean>>(){}.getType());
                    list = checkList(list);
                    iBaseRequestImp.onRequestSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    List<HospitalBean> list = new ArrayList<>();
                    iBaseRequestImp.onRequestSuccess(list);
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 搜索　内容
     *
     */
    public void queryHos(String searchStr, final IBaseRequestImp<List<HospitalBean>> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/find/hospital/content_query";
        // searchStr is posted unchanged as the JSON body, just as in searchHospitalList.
        request.sendPostJson(url, searchStr, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                try {
                    List<HospitalBean> list = gson.fromJson(baseBack.getData(),  new TypeToken<List<HospitalBean>>(){}.getType());

                    list = checkList(list);
                    iBaseRequestImp.onRequestSuccess(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    List<HospitalBean> list = new ArrayList<>();
                    iBaseRequestImp.onRequestSuccess(list);
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 关注用户
     *userId  被关注的用户id
     *
     */
    public void doGZItem(int userId, final IBaseRequestImp<String> iBaseRequestImp) {
        // The target user id is appended to the URL query. The map is cleared and left empty, so
        // the POST carries no form fields.
        String url="https://app.healthcloud.example/app/common/follow/focus?byUserId="+userId;
        map.clear();
        // Redirects are turned off on the shared request before this call is sent.
        request.setRedirect(false);
        request.sendPost(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                // The raw data string is handed back without parsing. Its meaning is left to the
                // caller.
                iBaseRequestImp.onRequestSuccess(baseBack.getData());

            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 取消关注
     *
     *
     */
    public void doGZItemCancel(int userId, final IBaseRequestImp<String> iBaseRequestImp) {
        // This mirrors doGZItem with the cancel path. The user id goes only in the query string.
        String url="https://app.healthcloud.example/app/common/follow/cancel?byUserId="+userId;
        map.clear();
        request.setRedirect(false);
        request.sendPost(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                iBaseRequestImp.onRequestSuccess(baseBack.getData());

            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 点赞
     *type 1 点赞 2 取消点赞
     *
     */
    public void doDZItem(final FragmentManager fm, int infoId, int praiseType, final int type, final IBaseRequestImp<String> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/common/praise/operate";
        // The JSON is built by hand, and every number is quoted as a string. For example, infoId
        // 12, praiseType 3 and type 1 give {"infoId":"12","praiseType":"3","type":"1"}.
        String body="{\"infoId\":\""+infoId+"\",\"praiseType\":\""+praiseType+"\",\"type\":\""+type+"\"}";
        request.setRedirect(false);
        request.sendPostJson(url, body, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                iBaseRequestImp.onRequestSuccess(baseBack.getData());
                // Points are added only after a successful like (type 1). Cancelling a like adds
                // none, and a failed request never adds points. A like is worth 2 points here.
                if(type==1){
                    addPoints(fm,2);
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }




    //获得社区问答列表
    public void getSheWendaList(String page, final IBaseRequestImp<ShequWenda> iBaseRequestImp){
        String url="https://app.healthcloud.example/app/circle/question/page";
        map.clear();
        map.put("pageNo", page);
        // The full query map is written to the debug log before each question-list request.
        Log.i("debug_init","wenda map="+map.toString());
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                try {
                    ShequWenda entity = gson.fromJson(baseBack.getData(), ShequWenda.class);
                    iBaseRequestImp.onRequestSuccess(entity);
                } catch (Exception e) {
                    iBaseRequestImp.onRequestError(-1, "json error");
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    //获得社区问答详情
    public void getShequWendaDetail(String questionId, final IBaseRequestImp<ShequWendaDel> iBaseRequestImp){
        String url="https://app.healthcloud.example/app/circle/question/info";
        map.clear();
        map.put("questionId",questionId);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                // This parse has no try, so malformed data throws out of the success callback
                // instead of reaching onRequestError.
                ShequWendaDel entity = gson.fromJson(baseBack.getData(), ShequWendaDel.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    //获得问答的答案列表
    public void getShequWendaAns(String questionId,String pageNo,String sortType,String answerRecordId, final IBaseRequestImp<ShequWendaAnswer> iBaseRequestImp){
        String url="https://app.healthcloud.example/app/circle/answer/page";
        map.clear();

        // All four parameters are put into the map as given, including a null or empty
        // answerRecordId.
        map.put("questionId",questionId);
        map.put("pageNo",pageNo);
        map.put("sortType",sortType);
        map.put("answerRecordId",answerRecordId);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                ShequWendaAnswer entity = gson.fromJson(baseBack.getData(), ShequWendaAnswer.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 收藏
     *type 1 收藏 2 取消收藏
     *
     */
    public void doCollItem(final FragmentManager fm,int collectionType,int infoId, final int type, final IBaseRequestImp<String> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/common/collect/operate";
        // The body is built by hand with quoted numbers, in the same way as in doDZItem. For
        // example, collectionType 2, infoId 7 and type 1 give
        // {"collectionType":"2","infoId":"7","type":"1"}.
        String body="{\"collectionType\":\""+collectionType+"\",\"infoId\":\""+infoId+"\",\"type\":\""+type+"\"}";
        request.setRedirect(false);
        request.sendPostJson(url, body, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                iBaseRequestImp.onRequestSuccess(baseBack.getData());
                // Only a successful collect (type 1) earns points, 4 here. Uncollecting earns
                // nothing.
                if(type==1){
                    addPoints(fm,4);
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    //根据用户id获取用户信息
    public void doUserInfo(int userId, final IBaseRequestImp<UserBean> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/common/follow/user_info";
        map.clear();
        // This is sent as a POST form with userId as its only field.
        map.put("userId", userId);
        request.sendPost(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                try {
                    UserBean entity = gson.fromJson(baseBack.getData(), UserBean.class);
                    iBaseRequestImp.onRequestSuccess(entity);
                } catch (Exception e) {
                    // A parse failure is reported as -1 "json error", in the same way as the other
                    // guarded detail calls.
                    iBaseRequestImp.onRequestError(-1, "json error");
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    //根据用户id获取动态或文章列表
    public void getDongtaiList(int userId, int dynamicId, final IBaseRequestImp<ShequTuijian> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/circle/dynamic/user_page";
        map.clear();
        map.put("userId", userId);
        // dynamicId is sent together with userId. Its value is passed to the server unchanged.
        map.put("dynamicId", dynamicId);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                try {
                    ShequTuijian entity = gson.fromJson(baseBack.getData(), ShequTuijian.class);
                    iBaseRequestImp.onRequestSuccess(entity);
                } catch (Exception e) {
                    iBaseRequestImp.onRequestError(-1, "json error");
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }

    //根据用户id获取问答列表
    public void getWendaList(int userId, String questionId, final IBaseRequestImp<ShequWenda> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/circle/question/user_page";
        map.clear();
        map.put("userId", userId);
        // questionId is sent together with userId for the user's question list.
        map.put("questionId", questionId);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                try {
                    ShequWenda entity = gson.fromJson(baseBack.getData(), ShequWenda.class);

                    iBaseRequestImp.onRequestSuccess(entity);
                } catch (Exception e) {
                    iBaseRequestImp.onRequestError(-1, "json error");
                }
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 我的-设置-浏览历史的资讯列表
     */
    public void getCollZixunList( int page, final IBaseRequestImp<HomeZiXun> iBaseRequestImp) {
        String url;
        url = "https://app.healthcloud.example/app/my/setting/history_information_page";
        map.clear();
        // The page number travels as the "page" query parameter.
        map.put("page", page);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                // Unguarded parse: bad data throws from the callback rather than calling
                // onRequestError.
                HomeZiXun entity = gson.fromJson(baseBack.getData(), HomeZiXun.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 我的-设置-历史、收藏、点赞的资讯列表
     * tyty=0 浏览历史
     * 1 收藏
     * 2 点赞
     * 3 发布的动态里的文章
     */
    public void getCollZixunList(int tyty,String id, final IBaseRequestImp<HomeZiXun> iBaseRequestImp) {
        // The history URL is the default. It is kept for tyty 0, for tyty 4, and for any unlisted
        // value.
        String url;
        url = "https://app.healthcloud.example/app/my/setting/history_information_page";
        map.clear();
        // Collect and praise lists send the id as "recordId", while the published-article list
        // sends it as "dynamicId".
        if (tyty == 1) {
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/collect_information_page";
        } else if (tyty == 2) {
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/praise_information_page";
        } else if (tyty == 3) {
            map.put("dynamicId", id);
            url = "https://app.healthcloud.example/app/my/setting/publish_article_page";
        } else if (tyty == 4) {//浏览历史
            map.put("informationId", id);
        }
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                HomeZiXun entity = gson.fromJson(baseBack.getData(), HomeZiXun.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 我的-设置-浏览历史的视频列表
     */
    public void getCollVideoList( int page, final IBaseRequestImp<HomeVideo> iBaseRequestImp) {
        String url;
        url = "https://app.healthcloud.example/app/my/setting/history_video_page";
        map.clear();
        // The page number goes in the "page" query parameter.
        map.put("page", page);

        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                HomeVideo entity = gson.fromJson(baseBack.getData(), HomeVideo.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 我的-设置-历史、收藏、点赞的视频列表
     * tyty=1 收藏
     * 2 点赞
     * 3 发布的动态里的视频
     * 4 浏览历史
     */
    public void getCollVideoList(int tyty,String id, final IBaseRequestImp<HomeVideo> iBaseRequestImp) {
        // The URL starts empty and is set only for tyty 1 to 4. Any other value sends the request
        // with an empty URL.
        String url = "";
        map.clear();

        if (tyty == 1) {
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/collect_video_page";
        } else if (tyty == 2) {
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/praise_video_page";
        } else if (tyty == 3) {
            map.put("dynamicId", id);
            url = "https://app.healthcloud.example/app/my/setting/publish_video_page";
        } else if (tyty == 4) {//浏览历史
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/history_video_page";
        }
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                HomeVideo entity = gson.fromJson(baseBack.getData(), HomeVideo.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 我的-设置-历史、收藏、点赞的动态列表
     * tyty=1 收藏
     * 2 点赞
     * 3 发布的动态
     * 4 浏览历史
     */
    public void getCollDongtaiList(int tyty,String id,int page, final IBaseRequestImp<Jinghua> iBaseRequestImp) {
        // The URL stays empty unless tyty is 1 to 4.
        String url = "";
        map.clear();
        if (tyty == 1) {
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/collect_dynamic_page";
        } else if (tyty == 2) {
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/praise_dynamic_page";
        } else if (tyty == 3) {
            map.put("dynamicId", id);
            url = "https://app.healthcloud.example/app/my/setting/publish_dynamic_page";
        } else if (tyty == 4) {//浏览历史
            map.put("page", page);
            url = "https://app.healthcloud.example/app/my/setting/history_dynamic_page";
        }
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                Jinghua entity = gson.fromJson(baseBack.getData(), Jinghua.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 我的-设置-历史、收藏、点赞的问答列表
     * tyty=1 收藏
     * 2 点赞
     * 4 浏览历史
     */
    public void getCollWendaList(int tyty,int page,String id, final IBaseRequestImp<ShequWenda> iBaseRequestImp) {
        // The URL stays empty unless tyty is 1, 2 or 4.
        String url = "";
        map.clear();
        if (tyty == 1) {
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/collect_faq_page" ;
        } else if (tyty == 2) {
            // Praise and history put page straight into the URL query, and the map stays empty.
            // For example, page 3 gives "...praise_faq_page?page=3". The id argument is sent only
            // for collect.
            url = "https://app.healthcloud.example/app/my/setting/praise_faq_page?page="+page;
        } else if (tyty == 4) {//浏览历史
            url = "https://app.healthcloud.example/app/my/setting/history_question_page?page="+page;
        }
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                ShequWenda entity = gson.fromJson(baseBack.getData(), ShequWenda.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 发布的视频
     *
     * */
    public void getPushVideoList(int pageNo, final IBaseRequestImp<MinePush> iBaseRequestImp){
        String url="https://app.healthcloud.example/app/my/setting/publish_video_page";
        map.clear();
        // The page number is sent as "pageNo" here, while most "my" lists use "page".
        map.put("pageNo", pageNo);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                MinePush entity = gson.fromJson(baseBack.getData(), MinePush.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 我的-设置-发布的问答列表
     *
     */
    public void getPushWendaList( int page, final IBaseRequestImp<ShequWendaPush> iBaseRequestImp) {
        String url = "";
        map.clear();
        // The URL is fixed, and only "page" is sent.
        url = "https://app.healthcloud.example/app/my/setting/publish_question_page";
        map.put("page", page);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                ShequWendaPush entity = gson.fromJson(baseBack.getData(), ShequWendaPush.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    /**
     * 我的-设置-发布的文章列表
     *
     * */
    public void getPushArtList(int pageNo,String  id, final IBaseRequestImp<ShequTuijian> iBaseRequestImp){
        String url="https://app.healthcloud.example/app/my/setting/publish_article_page";
        map.clear();
        // Only "dynamicId" goes into the map, so the server pages by that id.
        map.put("dynamicId", id);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                ShequTuijian entity = gson.fromJson(baseBack.getData(), ShequTuijian.class);
                iBaseRequestImp.onRequestSuccess(entity);
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    //删除消息
    public void doDelMessage(int id, final IBaseRequestImp<String> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/common/message/delete_message";
        map.clear();
        // The deletion is sent as a GET with the message id as "messageId".
        map.put("messageId", id);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack.getData());
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    //删除记录
    public void doDelHis(int type, int infoId, final IBaseRequestImp<String> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/my/setting/delete_history";
        map.clear();
        // Both the history type and the item id are sent, and together they select the record to
        // delete.
        map.put("type", type);
        map.put("infoId", infoId);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack.getData());
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }
    //删除动态
    public void doDelDynamic(int id, final IBaseRequestImp<String> iBaseRequestImp) {
        String url="https://app.healthcloud.example/app/my/setting/delete_dynamic";
        map.clear();
        // Redirects are turned off on the shared request before the delete is sent, as in the
        // follow and like calls.
        request.setRedirect(false);
        map.put("dynamicId", id);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                iBaseRequestImp.onRequestSuccess(baseBack.getData());
            }

            @Override
            public void onFailedCall(int code, String failStr) {
                ToastUtil.showShort(context, failStr);
                iBaseRequestImp.onRequestError(code, failStr);
            }
        });
    }




}
