/*
 * Wraps the app's server calls: each public method sends one HTTP request through the inherited
 * request object, parses the data string of the BaseBack reply with Gson, and hands the result to
 * an IBaseRequestImp callback. On failure most methods show a toast and then call onRequestError.
 * GET and form requests share the inherited map field, which each method clears and refills just
 * before sending, while JSON requests pass a ready body string instead. Login and registration
 * save the member and token through SPUtil, and the constructor installs a re-login hook that
 * erases them. Successful like, collect and comment calls also fire a points request that can open
 * a reward dialog.
 */
package com.welrarix.huikangyunlian.net;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.activitys.LoginActivity;
import com.welrarix.huikangyunlian.beans.AboutUs;
import com.welrarix.huikangyunlian.beans.AccountBind;
import com.welrarix.huikangyunlian.beans.AddPointsResult;
import com.welrarix.huikangyunlian.beans.Adv;
import com.welrarix.huikangyunlian.beans.AiHao;
import com.welrarix.huikangyunlian.beans.AreaBean;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.beans.BannerBean;
import com.welrarix.huikangyunlian.beans.Cat;
import com.welrarix.huikangyunlian.beans.CityBean;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.CommentBean;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.beans.CommonUserBean;
import com.welrarix.huikangyunlian.beans.DistanceBean;
import com.welrarix.huikangyunlian.beans.DongTaiList;
import com.welrarix.huikangyunlian.beans.DongtaiDetail;
import com.welrarix.huikangyunlian.beans.DownLoadBean;
import com.welrarix.huikangyunlian.beans.FanKui;
import com.welrarix.huikangyunlian.beans.FansBean;
import com.welrarix.huikangyunlian.beans.FoundHealthGridlBean;
import com.welrarix.huikangyunlian.beans.FoundHealthListlBean;
import com.welrarix.huikangyunlian.beans.FoundLevelBean;
import com.welrarix.huikangyunlian.beans.FoundModelBean;
import com.welrarix.huikangyunlian.beans.FoundTypeBean;
import com.welrarix.huikangyunlian.beans.FriendBean;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.huikangyunlian.beans.Help;
import com.welrarix.huikangyunlian.beans.HomeVideo;
import com.welrarix.huikangyunlian.beans.HomeZiXun;
import com.welrarix.huikangyunlian.beans.Hospital;
import com.welrarix.huikangyunlian.beans.HospitalBean;
import com.welrarix.huikangyunlian.beans.HuaTi;
import com.welrarix.huikangyunlian.beans.HuaTiNew;
import com.welrarix.huikangyunlian.beans.HuatiDetail;
import com.welrarix.huikangyunlian.beans.InteractionBean;
import com.welrarix.huikangyunlian.beans.Interest;
import com.welrarix.huikangyunlian.beans.InviteTaskVO;
import com.welrarix.huikangyunlian.beans.JbList;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.beans.JifenHisBean;
import com.welrarix.huikangyunlian.beans.JifenPointBean;
import com.welrarix.huikangyunlian.beans.JifenTxBean;
import com.welrarix.huikangyunlian.beans.JingHuaData;
import com.welrarix.huikangyunlian.beans.Jinghua;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.MemberBean;
import com.welrarix.huikangyunlian.beans.MineNum;
import com.welrarix.huikangyunlian.beans.MinePush;
import com.welrarix.huikangyunlian.beans.MyMen;
import com.welrarix.huikangyunlian.beans.MyShequ;
import com.welrarix.huikangyunlian.beans.ProvinceBean;
import com.welrarix.huikangyunlian.beans.QiandaoBean;
import com.welrarix.huikangyunlian.beans.QiandaoDayBean;
import com.welrarix.huikangyunlian.beans.QiandaoResultBean;
import com.welrarix.huikangyunlian.beans.RecommenCookingInfo;
import com.welrarix.huikangyunlian.beans.Recommend;
import com.welrarix.huikangyunlian.beans.RecommentAsHisList;
import com.welrarix.huikangyunlian.beans.RecommentAsInfo;
import com.welrarix.huikangyunlian.beans.RecommentAsList;
import com.welrarix.huikangyunlian.beans.RecommentInfo;
import com.welrarix.huikangyunlian.beans.RecommentList;
import com.welrarix.huikangyunlian.beans.ReportBean;
import com.welrarix.huikangyunlian.beans.SearchBean;
import com.welrarix.huikangyunlian.beans.SheQuArt;
import com.welrarix.huikangyunlian.beans.SheQuBean;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
import com.welrarix.huikangyunlian.beans.ShequCat;
import com.welrarix.huikangyunlian.beans.ShequDetail;
import com.welrarix.huikangyunlian.beans.ShequList;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.beans.ShequWenda;
import com.welrarix.huikangyunlian.beans.ShequWendaAnswer;
import com.welrarix.huikangyunlian.beans.ShequWendaDel;
import com.welrarix.huikangyunlian.beans.ShequWendaPush;
import com.welrarix.huikangyunlian.beans.SingleText;
import com.welrarix.huikangyunlian.beans.SplashBean;
import com.welrarix.huikangyunlian.beans.TixianBean;
import com.welrarix.huikangyunlian.beans.TixianHistoryBean;
import com.welrarix.huikangyunlian.beans.TuiJianCount;
import com.welrarix.huikangyunlian.beans.TuijianShequList;
import com.welrarix.huikangyunlian.beans.UserBean;
import com.welrarix.huikangyunlian.beans.VideoDetail;
import com.welrarix.huikangyunlian.beans.VideoDetailRecommend;
import com.welrarix.huikangyunlian.beans.VideoUploadBean;
import com.welrarix.huikangyunlian.beans.YaoQBean;
import com.welrarix.huikangyunlian.beans.ZiXunDetailRecommend;
import com.welrarix.huikangyunlian.beans.ZixunDetail;
import com.welrarix.huikangyunlian.beans.ZixunRecommend;
import com.welrarix.huikangyunlian.beans.advf.Data;
import com.welrarix.huikangyunlian.managers.AppStatusManager;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.huikangyunlian.views.JiFenDialogHelper;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack2;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.net.Request;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method relies on the inherited context, request, map and gson members. Gson fills each
 * bean's fields from the keys of the JSON data string. Callers receive results only through their
 * IBaseRequestImp, never as return values, except for doHttpStr.
 */
public class Api extends LibApi {

    /**
     * The constructor hands the shared request a re-login handler. The library calls onRelogin
     * with a code and message, and the handler wipes the stored session. It does this only when
     * the foreground activity is not LoginActivity, so a user already on the login screen is not
     * thrown back into an app restart.
     */
    public Api(Context context) {
        super(context);
        request.setiReLogin(new Request.IReLogin() {
            @Override
            public void onRelogin(int code, String msg) {

                //清空本地个人信息
                if (!LoginActivity.class.getName().equals(AppStatusManager.getInstance().getCurrentActivityName())) { //当前activity不是LoginActivity
                    // These are the same two SPUtil entries that login and bindPhone write: the
                    // member JSON and the token. Removing both leaves no cached session behind.
                    SPUtil.remove(context, "MEMBER", "MEMBER_KEY");
                    SPUtil.remove(context, "apptoken", "apptoken_key");
                    // reInitApp runs only after both entries are gone, so the restarted app state
                    // finds neither a stored member nor a stored token.
                    AppStatusManager.getInstance().reInitApp(0);
                }

            }
        });
    }

    /*账号登录*/
    public void login(String username, String password, final IBaseRequestImp<Member> iBaseRequestImp) {

        // The shared map is cleared first so that keys left by an earlier call cannot ride along.
        // Type "1" marks this call as password login. The SMS and third-party variants send "2"
        // and "3" through the same private login method.
        map.clear();
        map.put("username", username);
        map.put("password", password);
        map.put("type", "1");
        login(map, iBaseRequestImp);
    }

    /**
     * Exchanges a code for a token. The code is put into the cleared shared map and handed to the
     * private overload, which returns the raw data string without parsing it.
     */
    public void getToken(String code, final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("code", code);
        getToken(map, iBaseRequestImp);

    }

    /**
     * Posts whatever map it is given (callers pass the shared field) and delivers t.getData()
     * unchanged as a String. On failure it shows a toast with the server message and then reports
     * the error.
     */
    private void getToken(TreeMap<String, Object> map, final IBaseRequestImp<String> iBaseRequestImp) {
        request.sendPost("https://app.service-host.example/app/login/getToken", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                iBaseRequestImp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /*短信登录*/
    public void loginByCode(String phone, String code, final IBaseRequestImp<Member> iBaseRequestImp) {
        // SMS login puts the phone under "username" and the code under "captcha", with type "2".
        // It goes through the same private login as password login, so a success also overwrites
        // the stored member and token.
        map.clear();
        map.put("username", phone);
        map.put("captcha", code);
        map.put("type", "2");
        login(map, iBaseRequestImp);
    }

    /*三方登录*/

    public void loginByOther(String wxOpenId, String qqOpenId, final IBaseRequestImp<Member> iBaseRequestImp) {
        // Each open id is added only when it is non-empty, so a request can carry the QQ id, the
        // WeChat id, both, or neither. When both are empty, only type "3" is sent.
        map.clear();
        if(!TextUtils.isEmpty(qqOpenId)) {
            map.put("qq_openid", qqOpenId);
        }
        if( !TextUtils.isEmpty(wxOpenId)) {
            map.put("wx_openid", wxOpenId);
        }
        map.put("type", "3");
        login(map, iBaseRequestImp);
    }



    /*登录*/
    private void login(TreeMap<String, Object> map, final IBaseRequestImp<Member> iBaseRequestImp) {
        // Shared by all three login variants. It posts the prepared map, turns the reply into a
        // Member and saves it before telling the caller.
        request.sendPost("https://app.service-host.example/app/app/auth/login", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {

                // TextUtils.isEmpty also treats null as empty. A success reply without data is
                // therefore turned into an error: code -3, an empty message and no toast.
                if(TextUtils.isEmpty(t.getData())) {
                    iBaseRequestImp.onRequestError(-3, "");
                }else {
                    // The Member is parsed once with the inherited gson and written back as JSON
                    // with a fresh Gson. Both the member and the token are saved before
                    // onRequestSuccess runs.
                    Member user = gson.fromJson(t.getData(), Member.class);
                    SPUtil.save(context, "MEMBER", "MEMBER_KEY", new Gson().toJson(user));

                    SPUtil.save(context, "apptoken", "apptoken_key", user.getToken());
                    iBaseRequestImp.onRequestSuccess(user);
                }

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });

    }

    /*获取短信验证码*/
    public void getSmsCode(String phone, String codeType, final IBaseRequestImp<String> iBaseRequestImp) {
        // Form post of the phone and code_type. On success the server's message is shown as a
        // toast and the raw data string goes to the caller.
        map.clear();
        map.put("phone", phone);
        map.put("code_type", codeType);
        request.sendPost("https://app.service-host.example/app/app/auth/sendCode", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                ToastUtil.showShort(context, t.getMsg());
                iBaseRequestImp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });

    }
    /**
     * The JSON overload sends jsondata as the body exactly as given. The shared map is cleared
     * even though this request never reads it.
     */
    public void getSmsCode(String jsondata, final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();

        request.sendPostJson("https://app.service-host.example/app/auth/login/send_msg_code", jsondata, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                ToastUtil.showShort(context, t.getMsg());
                iBaseRequestImp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });

    }
    /**
     * Verifies an SMS code with a caller-built JSON body. Success shows a fixed login-success
     * toast and passes the raw data on. Unlike the private login, nothing is saved to SPUtil here,
     * so the caller must handle any token in the data.
     */
    public void getSmsCodeVerify(String jsondata, final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();

        request.sendPostJson("https://app.service-host.example/app/auth/login/v2/verify_msg_code", jsondata, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                ToastUtil.showShort(context, "登录成功");
                iBaseRequestImp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });

    }

        /**
         * WeChat login with a caller-built JSON body. It has the same shape as getSmsCodeVerify:
         * fixed success toast, raw data to the caller, no local storage.
         */
        public void loginByWx(String jsondata, final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();

        request.sendPostJson("https://app.service-host.example/app/auth/login/weixin_self", jsondata, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                ToastUtil.showShort(context, "登录成功");
                iBaseRequestImp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });

    }
        /**
         * QQ login, identical in handling to loginByWx apart from the endpoint.
         */
        public void loginByQq(String jsondata, final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();

        request.sendPostJson("https://app.service-host.example/app/auth/login/qq", jsondata, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                ToastUtil.showShort(context, "登录成功");
                iBaseRequestImp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });

    }



    /**
     * Fetches the hobby list with the shared map left empty. A TypeToken is needed because a
     * generic List<Interest> cannot be named with a class literal. No try/catch surrounds the
     * parse, so a malformed reply raises Gson's exception inside this success handler.
     */
    public void getInterest( final IBaseRequestImp<List<Interest>> iBaseRequestImp) {
        map.clear();
        request.sendPost("https://app.service-host.example/app/init/page/hobby_list", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {

                List<Interest>  interest = gson.fromJson(t.getData(),  new TypeToken<List<Interest>>(){}.getType());

                iBaseRequestImp.onRequestSuccess(interest);

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }


    /**
     * Returns the user agreement as the raw data string from a GET with no parameters.
     */
    public void getInterestYonghu( final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/init/page/user_agreement", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                iBaseRequestImp.onRequestSuccess(t.getData());

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Returns the privacy policy text the same way as getInterestYonghu.
     */
    public void getInterestYinsi( final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/init/page/privacy_policy", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                iBaseRequestImp.onRequestSuccess(t.getData());

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Posts the caller's JSON body as is. The shared map is neither cleared nor used, so this call
     * leaves its contents alone.
     */
    public void hobby(  String datajson, final IBaseRequestImp<String> iBaseRequestImp) {

        request.sendPostJson("https://app.service-host.example/app/init/page/hobby", datajson, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                iBaseRequestImp.onRequestSuccess(t.getData());

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Posts a paging JSON body and parses the reply into one HomeVideo object, which is passed on
     * without a null check.
     */
    public void homeVideo(String datajson, final IBaseRequestImp<HomeVideo> iBaseRequestImp) {

        request.sendPostJson("https://app.service-host.example/app/home/video/v2/page", datajson, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {

                HomeVideo homeVideo = gson.fromJson(t.getData(), HomeVideo.class);

                iBaseRequestImp.onRequestSuccess(homeVideo);

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }


    /**
     * Loads hot search terms with an empty parameter map.
     */
    public void searchHot( final IBaseRequestImp<SearchBean> iBaseRequestImp){

        map.clear();


        request.sendGet("https://app.service-host.example/app/search/global/hots", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                // A null data field ends the handler early. The caller then receives neither
                // onRequestSuccess nor onRequestError for this call.
                if(t.getData() == null){
                    return;
                }
                SearchBean searchBean = gson.fromJson(t.getData(),SearchBean.class);

                iBaseRequestImp.onRequestSuccess(searchBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                iBaseRequestImp.onRequestError(code,msg);
            }
        });
    }

    /**
     * Unlike searchHot there is no null guard. Gson returns null for null input, so the caller can
     * receive a null SearchBean. A failure reports the error without a toast.
     */
    public void searchHistory( final IBaseRequestImp<SearchBean> iBaseRequestImp){

        map.clear();


        request.sendGet("https://app.service-host.example/app/search/global/history", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                SearchBean searchBean = gson.fromJson(t.getData(),SearchBean.class);

                iBaseRequestImp.onRequestSuccess(searchBean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                iBaseRequestImp.onRequestError(code,msg);
            }
        });
    }
    /**
     * Search results for videos come back in the same HomeVideo shape that homeVideo uses, so one
     * list adapter can display both.
     */
    public void searchHomeVideo(String datajson, final IBaseRequestImp<HomeVideo> iBaseRequestImp) {
        request.sendPostJson("https://app.service-host.example/app/search/global/video", datajson, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {

                HomeVideo homeVideo = gson.fromJson(t.getData(), HomeVideo.class);

                iBaseRequestImp.onRequestSuccess(homeVideo);

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Posts a paging JSON body for the information feed and parses the reply into HomeZiXun.
     */
    public void homeZiXun(String datajson, final IBaseRequestImp<HomeZiXun> iBaseRequestImp) {

        request.sendPostJson("https://app.service-host.example/app/home/information/v2/page", datajson, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {

                HomeZiXun homeVideo = gson.fromJson(t.getData(), HomeZiXun.class);

                iBaseRequestImp.onRequestSuccess(homeVideo);

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Information search, parsed into the same HomeZiXun shape as homeZiXun.
     */
    public void searchHomeZiXun(String datajson, final IBaseRequestImp<HomeZiXun> iBaseRequestImp) {
        request.sendPostJson("https://app.service-host.example/app/search/global/information", datajson, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {

                HomeZiXun zixunVideo = gson.fromJson(t.getData(), HomeZiXun.class);

                iBaseRequestImp.onRequestSuccess(zixunVideo);

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Sends essenceId as the single form parameter and parses one Jinghua page from the reply.
     */
    public void homeJinghua( String essenceId, final IBaseRequestImp<Jinghua> iBaseRequestImp) {
        map.clear();
        map.put("essenceId",essenceId);

        request.sendPost("https://app.service-host.example/app/home/essence/page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                Jinghua jinghua = gson.fromJson(t.getData(), Jinghua.class);
                iBaseRequestImp.onRequestSuccess(jinghua);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }


    /**
     * GET with communityId as a string and dynamicId as an int. Both go into the shared TreeMap,
     * which keeps its keys in sorted order.
     */
    public void allCommunityPage(String communityId, int dynamicId, final  IBaseRequestImp<DongTaiList> iBaseRequestImp) {
        map.clear();
        map.put("communityId", communityId);
        map.put("dynamicId", dynamicId);
        request.sendGet("https://app.service-host.example/app/circle/dynamic/community_all_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                DongTaiList dongTaiList = gson.fromJson(t.getData(), DongTaiList.class);


                iBaseRequestImp.onRequestSuccess(dongTaiList);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }


    /**
     * Same flow as allCommunityPage, except the first key is topicId, for topic feeds.
     */
    public void topAllPage(String topicId, int dynamicId, final IBaseRequestImp<DongTaiList> iBaseRequestImp) {

        map.clear();
        map.put("topicId", topicId);
        map.put("dynamicId", dynamicId);
        request.sendGet("https://app.service-host.example/app/circle/dynamic/topic_all_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                DongTaiList dongTaiList = gson.fromJson(t.getData(), DongTaiList.class);


                iBaseRequestImp.onRequestSuccess(dongTaiList);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }



    /**
     * GET with pageNo for the hot topic list, parsed into HuaTiNew.
     */
    public void getHuaTiList(String pageNo, final IBaseRequestImp<HuaTiNew> iBaseRequestImp) {
        map.clear();
        map.put("pageNo", pageNo);
        request.sendGet("https://app.service-host.example/app/circle/topic/hot_page", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                HuaTiNew huatiList = gson.fromJson(t.getData(), HuaTiNew.class);

                iBaseRequestImp.onRequestSuccess(huatiList);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * The pageNo argument is never put into the map, so this GET goes out with no parameters and
     * returns the current points as JifenPointBean.
     */
    public void getJifen(String pageNo, final IBaseRequestImp<JifenPointBean> iBaseRequestImp) {
        map.clear();

        request.sendGet("https://app.service-host.example/app/points/points/get_my_points", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                JifenPointBean jifenBean = gson.fromJson(t.getData(), JifenPointBean.class);

                iBaseRequestImp.onRequestSuccess(jifenBean);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Points history, filtered by an int id passed as "id".
     */
    public void getJifenList(int id, final IBaseRequestImp<JifenHisBean> iBaseRequestImp) {
        map.clear();
        map.put("id", id);
        request.sendGet("https://app.service-host.example/app/points/points/my_points_record", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                JifenHisBean jifenBean = gson.fromJson(t.getData(), JifenHisBean.class);

                iBaseRequestImp.onRequestSuccess(jifenBean);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Points task list, paged by pageNo.
     */
    public void getJifenLisTask(String pageNo, final IBaseRequestImp<JifenBean> iBaseRequestImp) {
        map.clear();
        map.put("pageNo", pageNo);
        request.sendGet("https://app.service-host.example/app/points/task/list", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                JifenBean jifenBean = gson.fromJson(t.getData(), JifenBean.class);

                iBaseRequestImp.onRequestSuccess(jifenBean);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * GET with no parameters. The parse is wrapped so that any exception becomes an error callback
     * with code -1 and the message "json error".
     */
    public void getUserSign( final IBaseRequestImp<QiandaoDayBean> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/points/sign_in/days", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                try {
                    QiandaoDayBean qiandaoDayBean = gson.fromJson(t.getData(), QiandaoDayBean.class);

                    iBaseRequestImp.onRequestSuccess(qiandaoDayBean);
                } catch (Exception e) {
                    iBaseRequestImp.onRequestError(-1, "json error");
                }
           }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Uses the same sign-in endpoint as getUserSignIn but parses the reply as QiandaoBean instead
     * of QiandaoResultBean.
     */
    public void getUserSignMy( final IBaseRequestImp<QiandaoBean> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/points/sign_in/sign_in", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {



                QiandaoBean qiandaoBean = gson.fromJson(t.getData(), QiandaoBean.class);

                iBaseRequestImp.onRequestSuccess(qiandaoBean);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }
    /**
     * Calls the same endpoint as getUserSignMy and parses the reply into the result bean. Neither
     * of the two methods catches parse errors.
     */
    public void getUserSignIn( final IBaseRequestImp<QiandaoResultBean> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/points/sign_in/sign_in", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {



                QiandaoResultBean qiandaoBean = gson.fromJson(t.getData(), QiandaoResultBean.class);

                iBaseRequestImp.onRequestSuccess(qiandaoBean);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

    /**
     * The open_id argument is not added to the map, so the GET carries no parameters. The reply is
     * parsed into TixianBean.
     */
    public void getWeiChatAmount(String open_id, final IBaseRequestImp<TixianBean> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/pay/wechat/my_transfer_amount", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {



                TixianBean qiandaoDayBean = gson.fromJson(t.getData(), TixianBean.class);

                iBaseRequestImp.onRequestSuccess(qiandaoDayBean);


            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }



    /**
     * Lists transfer records with no parameters and parses them into JifenTxBean.
     */
    public void getWeiChatGun(final IBaseRequestImp<JifenTxBean> callback) {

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
     * The caller's own transfer records, with pageId sent under the key pageNo.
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
     * The double price is boxed into the map under paymentAmount and sent with a GET. The reply
     * data is passed back as a raw string.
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
     * After a successful follow, a fixed toast is shown and the server's message, not its data, is
     * passed to the callback.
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
     * Unfollow. It mirrors followFocus with its own fixed toast and delivers getMsg().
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
     * Publishes a post from a caller-built JSON body and delivers the server message. The cleared
     * shared map plays no part in the request.
     */
    public void publishDongtai(String params, final IBaseRequestImp<String> callback) {
        map.clear();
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
     * Same endpoint, parameter and parsing as getHuaTiList.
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
     * GET of the caller's communities, with communityId as the only parameter.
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
     * Followed users, keyed by userFollowId and parsed into MyMen.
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
     * The key argument is the whole JSON body, not a single search word. The reply is parsed into
     * the same MyMen shape as getMyMenList.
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
     * Hot posts of a community. The string id goes under communityId and the int page under
     * pageNo.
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
     * Despite the parameter name, commuId is sent as topicId, because this variant pages hot posts
     * of a topic.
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
     * Joins a community through a GET and delivers the server message. joinShequ calls the same
     * endpoint but delivers getData() instead.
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
     * Leaves a community. It mirrors joinCommunity and delivers getMsg().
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
     * Same unfollow endpoint as cancleFollowFocus, but without the success toast, so the caller
     * decides what to show.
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
     * Recommended post feed, keyed by dynamicId.
     */
    public void shequTuijian(String dynamicId, final IBaseRequestImp<ShequTuijian> callback) {
        map.clear();
        map.put("dynamicId", dynamicId);
        // Logs the whole parameter map under the tag debug_init before sending.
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
     * Searches posts with the caller's JSON body and parses the reply into the same ShequTuijian
     * shape as the recommended feed.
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
     * Logs the raw search body, then posts it. The reply is parsed into ShequWenda.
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
     * Feed of followed users' posts, keyed by dynamicId and parsed like shequTuijian.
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
     * Video detail by id.
     */
    public void videoInfo(String code, final IBaseRequestImp<VideoDetail> callback) {
        map.clear();
        map.put("id", code);
        request.sendGet("https://app.service-host.example/app/home/video/info", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {
                // An empty or null data field skips the callback completely. The caller gets
                // neither success nor error in that case.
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
     * Information detail needs both the item id and its classificationId. Empty data again skips
     * the callback.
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
     * Recipes for an ingredientsId, paged by page. An empty reply produces no callback.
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
     * One recipe's details, looked up by cookingId.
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
     * The recommended recipe block. It takes no parameters and is parsed into RecommentInfo.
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
     * The recommended assessment, parsed into RecommentAsInfo. Empty data produces no callback.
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
     * Paged history of past assessments, parsed into RecommentAsHisList.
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
     * The question list of one assessment, requested by healthAssessmentId.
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
     * One assessment's details by int id, using the same RecommentAsInfo bean as the recommended
     * and add calls.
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

      /**
       * One history record's details, looked up by recordId and parsed into RecommentAsInfo.
       */
      public void getRecommentAsHisAdd(int recordId, final IBaseRequestImp<RecommentAsInfo> iBaseRequestImp) {
          map.clear();

          map.put("recordId", recordId);
          request.sendGet("https://app.healthhub.example/app/home/assessment/history_info",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  if(!TextUtils.isEmpty(baseBack.getData())){
                      RecommentAsInfo article = gson.fromJson(baseBack.getData(),RecommentAsInfo.class);
                      iBaseRequestImp.onRequestSuccess(article);
                  }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }



    /**
     * Submits answers as a hand-built JSON body, for example chooseRecord "1,2" with id 7 gives
     * {"chooseRecord":"1,2","healthAssessmentId":"7"}. The id is quoted as a string, and
     * chooseRecord is inserted verbatim, so it must not contain characters that need JSON
     * escaping.
     */
    public void getRecommentAsAdd(String chooseRecord,int healthAssessmentId,int y, final IBaseRequestImp<RecommentAsInfo> iBaseRequestImp) {
          map.clear();

          String json =  "{\"chooseRecord\":\""+chooseRecord+"\",\"healthAssessmentId\":\""+healthAssessmentId+"\"}";

          request.sendPostJson("https://app.healthhub.example/app/home/assessment/add",json,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  if(!TextUtils.isEmpty(baseBack.getData())){
                      RecommentAsInfo article = gson.fromJson(baseBack.getData(),RecommentAsInfo.class);
                      iBaseRequestImp.onRequestSuccess(article);
                  }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }



    /**
     * Post detail by dynamicId, parsed without an empty-data check.
     */
    public void dongtaiInfo(String dynamicId, final IBaseRequestImp<DongtaiDetail> iBaseRequestImp) {
          map.clear();

          map.put("dynamicId", dynamicId);
          request.sendGet("https://app.healthhub.example/app/circle/dynamic/info",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        DongtaiDetail tabJson = gson.fromJson(baseBack.getData(),DongtaiDetail.class);
        iBaseRequestImp.onRequestSuccess(tabJson);
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }



    /**
     * Topic detail by topicId, parsed into HuatiDetail.
     */
    public void huatiInfo(String topicId, final IBaseRequestImp<HuatiDetail> iBaseRequestImp) {
          map.clear();

          map.put("topicId", topicId);
          request.sendGet("https://app.healthhub.example/app/circle/topic/info",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        HuatiDetail tabJson = gson.fromJson(baseBack.getData(),HuatiDetail.class);
        iBaseRequestImp.onRequestSuccess(tabJson);
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


    /**
     * Comment page for a post. The method defaults blank arguments to "0" and converts them to
     * ints before posting.
     */
    public void getVZCommentPage(String dongtaiId, String pos, String pageNo, String pageSize, final IBaseRequestImp<List<CommentDetail>> iBaseRequestImp) {
          map.clear();
          // The pageNo argument becomes the "id" value and the pageSize argument the "location"
          // value. Blank ones become "0", so ("x", "2", null, "20") sends infoId "x", type 2, id 0
          // and location 20.
          String pageSize1 = TextUtils.isEmpty(pageNo)?"0":pageNo;
          String pageNo2 = TextUtils.isEmpty(pageSize)?"0":pageSize;
          String infoId = TextUtils.isEmpty(dongtaiId)?"0":dongtaiId;

          map.put("infoId", infoId);
          // pos gets no default and must be a decimal integer string. Otherwise Integer.parseInt
          // throws NumberFormatException before any request is sent.
          map.put("type", Integer.parseInt(pos));
          map.put("id", Integer.parseInt(pageSize1));
          map.put("location", Integer.parseInt(pageNo2));
          request.sendPost("https://app.healthhub.example/app/common/comment/page",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        try{
            // Any exception during parsing turns into a successful empty list. The caller cannot
            // tell a malformed reply apart from a page with no comments.
            List<CommentDetail> article = gson.fromJson(baseBack.getData(),new TypeToken<List<CommentDetail>>(){}.getType());
            iBaseRequestImp.onRequestSuccess(checkList(article));
        }catch (Exception e){
            e.printStackTrace();
            iBaseRequestImp.onRequestSuccess(new ArrayList<CommentDetail>());
        }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


    /**
     * Same endpoint and defaults as getVZCommentPage, but pos is first translated to another type
     * number, and relationId is sent without a blank default.
     */
    public void getCommentPage(String relationId, String pos, String pageNo, String pageSize, final IBaseRequestImp<List<CommentDetail>> iBaseRequestImp) {
          map.clear();
          String pageSize1 = TextUtils.isEmpty(pageNo)?"0":pageNo;
          String pageNo2 = TextUtils.isEmpty(pageSize)?"0":pageSize;

          map.put("infoId", relationId);
          // map the client-side position onto the server's comment type
          if ("0".equals(pos)){
              // The translation is "0"→"7", "1"→"4", "2"→"5", and "3", "4" or "5"→"1". For
              // example, pos "4" ends up sent as type 1.
              pos = "7";
          }else if ("1".equals(pos)){
              pos = "4";
          }else if ("2".equals(pos)){
              pos = "5";
          }else if ("3".equals(pos) || "4".equals(pos) || "5".equals(pos)){
              pos = "1";
          }
          // Runs after the translation, so only an empty or null pos becomes "0". Unlisted values
          // such as "6" pass through unchanged and must still parse as ints.
          if (TextUtils.isEmpty(pos)){
              pos = "0";
          }
          map.put("type", Integer.parseInt(pos));
          map.put("id", Integer.parseInt(pageSize1));
          map.put("location", Integer.parseInt(pageNo2));
          request.sendPost("https://app.healthhub.example/app/common/comment/page",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
            try{
                List<CommentDetail> article = gson.fromJson(baseBack.getData(),new TypeToken<List<CommentDetail>>(){}.getType());
                iBaseRequestImp.onRequestSuccess(checkList(article));
            }catch (Exception e){
                e.printStackTrace();
                iBaseRequestImp.onRequestSuccess(new ArrayList<CommentDetail>());
            }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }

      /**
       * Posts a block entry: infoId as shieldInfoId and the int type as shieldingSource. The
       * server message is delivered.
       */
      public void pingbi(String infoId, int type,  final IBaseRequestImp<String> iBaseRequestImp) {
          map.clear();

          map.put("shieldInfoId", infoId);
          map.put("shieldingSource", type);
          request.sendPost("https://app.healthhub.example/app/common/shielding/add",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  iBaseRequestImp.onRequestSuccess(baseBack.getMsg());
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }





    /**
     * Builds its own empty TreeMap instead of clearing the shared one, so the shared map is left
     * as it was. Success shows the server message and returns the data string.
     */
    public void getagreement(final IBaseRequestImp<String> iBaseRequestImp) {
          TreeMap<String, Object> map = new TreeMap<>();
          request.sendGet("https://app.healthhub.example/app/app/auth/getagreement",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  ToastUtil.showShort(context,baseBack.getMsg());
                  iBaseRequestImp.onRequestSuccess(baseBack.getData());
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


    /**
     * Start-page data, passed back as the raw string.
     */
    public void getSplash(final IBaseRequestImp<String> iBaseRequestImp) {
          map.clear();
          request.sendGet("https://app.healthhub.example/app/init/page/start",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  iBaseRequestImp.onRequestSuccess(baseBack.getData());
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


    /**
     * Startup ad data, parsed into SplashBean without a null check.
     */
    public void getLoading(final IBaseRequestImp<SplashBean> iBaseRequestImp) {
          map.clear();
          request.sendGet("https://app.healthhub.example/app/init/page/ad",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  SplashBean article = gson.fromJson(baseBack.getData(),SplashBean.class);
                  iBaseRequestImp.onRequestSuccess(article);
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }

      /**
       * Resets the password with five form fields. The code parameter is sent as "token", and
       * veryCode is sent as "code".
       */
      public void modifyPw(String phone, String veryCode, String newPw, String confirmPw, String code,  final IBaseRequestImp<String> iBaseRequestImp) {
          map.clear();

          map.put("phone", phone);
          map.put("code", veryCode);
          map.put("password", newPw);
          map.put("password_confirm", confirmPw);
          map.put("token", code);
          request.sendPost("https://app.healthhub.example/app/app/auth/resetPassword",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  iBaseRequestImp.onRequestSuccess(baseBack.getData());
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


      /**
       * Same fields as modifyPw without the token. The raw data string is returned.
       */
      public void forgotPw(String phone, String veryCode, String newPw, String confirmPw,  final IBaseRequestImp<String> iBaseRequestImp) {
          map.clear();

          map.put("phone", phone);
          map.put("code", veryCode);
          map.put("password", newPw);
          map.put("password_confirm", confirmPw);
          request.sendPost("https://app.healthhub.example/app/app/auth/forgetPassword",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  iBaseRequestImp.onRequestSuccess(baseBack.getData());
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


      /**
       * Registers an account. The Id argument goes under "avatar" and type under "reg_type". Like
       * the private login, a success saves the member JSON and the token before calling back, but
       * without the empty-data check login has.
       */
      public void bindPhone(String phone, String code, String newPw, String confirmPw, String type, String nickname, String Id, String openid,  final IBaseRequestImp<Member> iBaseRequestImp) {
          map.clear();

          map.put("username", phone);
          map.put("code", code);
          map.put("password", newPw);
          map.put("password_confirm", confirmPw);
          map.put("reg_type", type);
          map.put("name", nickname);
          map.put("avatar", Id);
          map.put("openid", openid);
          request.sendPost("https://app.healthhub.example/app/app/auth/register",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  Member tabJson = gson.fromJson(baseBack.getData(),Member.class);
                  SPUtil.save(context ,"MEMBER","MEMBER_KEY",new Gson().toJson(tabJson));
                  SPUtil.save(context, "apptoken","apptoken_key",tabJson.getToken());

                  iBaseRequestImp.onRequestSuccess(tabJson);
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }






    /**
     * The first int is sent as "page" and the second as "pageSize", whatever the parameter names
     * say. catId is sent as class_id.
     */
    public void homeArtList(int type,int page,String catId, final IBaseRequestImp<List<Art>> iBaseRequestImp) {
          map.clear();

          map.put("page", type);
          map.put("pageSize", page);
          map.put("class_id", catId);
          request.sendGet("https://app.healthhub.example/app/app/article/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        try{
            // The data string is a JSON object whose "data" member holds the array. optString
            // returns "" when that member is missing, Gson returns null for empty input, and the
            // result then goes through checkList.
            JSONObject object = new JSONObject(baseBack.getData());
            List<Art> article = gson.fromJson(object.optString("data"),new TypeToken<List<Art>>(){}.getType());
            iBaseRequestImp.onRequestSuccess(checkList(article));
        }catch (JSONException e){
            e.printStackTrace();
            iBaseRequestImp.onRequestSuccess(new ArrayList<Art>());
        }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }




      /**
       * Same endpoint and argument order as homeArtList, with the search word sent as "name" in
       * place of class_id.
       */
      public void searchArtList(int type,int page,String catId, final IBaseRequestImp<List<Art>> iBaseRequestImp) {
          map.clear();

          map.put("page", type);
          map.put("pageSize", page);
          map.put("name", catId);
          request.sendGet("https://app.healthhub.example/app/app/article/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        try{
            JSONObject object = new JSONObject(baseBack.getData());
            List<Art> article = gson.fromJson(object.optString("data"),new TypeToken<List<Art>>(){}.getType());
            iBaseRequestImp.onRequestSuccess(checkList(article));
        }catch (JSONException e){
            e.printStackTrace();
            iBaseRequestImp.onRequestSuccess(new ArrayList<Art>());
        }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }



    /**
     * Same endpoint as the article lists, but with only an id, so the reply is parsed as one Art
     * object instead of a wrapped list.
     */
    public void artDetail(String id, final IBaseRequestImp<Art> iBaseRequestImp) {
          map.clear();

          map.put("id", id);
          request.sendGet("https://app.healthhub.example/app/app/article/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  Art article = gson.fromJson(baseBack.getData(),Art.class);
                  iBaseRequestImp.onRequestSuccess(article);
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


    /**
     * Article categories, unwrapped from the "data" member the same way as homeArtList.
     */
    public void homeArtCat(final IBaseRequestImp<List<Cat>> iBaseRequestImp) {
          map.clear();


          request.sendGet("https://app.healthhub.example/app/app/article_class/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        try{
            JSONObject object = new JSONObject(baseBack.getData());
            List<Cat> article = gson.fromJson(object.optString("data"),new TypeToken<List<Cat>>(){}.getType());
            iBaseRequestImp.onRequestSuccess(checkList(article));
        }catch (JSONException e){
            e.printStackTrace();
            iBaseRequestImp.onRequestSuccess(new ArrayList<Cat>());
        }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


    /**
     * Here the data string is the array itself, with no "data" wrapper, so it is parsed directly.
     * A parse error is not caught.
     */
    public void homeZixunCat(final IBaseRequestImp<List<Cat>> iBaseRequestImp) {
          map.clear();


          request.sendGet("https://app.healthhub.example/app/home/information/v2/class_list",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  List<Cat> article = gson.fromJson(baseBack.getData(),new TypeToken<List<Cat>>(){}.getType());
                  iBaseRequestImp.onRequestSuccess(checkList(article));
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }





    /**
     * Banner list, unwrapped from "data". A JSONException gives an empty list.
     */
    public void homeBanner(final IBaseRequestImp<List<BannerBean>> iBaseRequestImp) {
          map.clear();


          request.sendGet("https://app.healthhub.example/app/app/banner/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  try{
                      JSONObject object = new JSONObject(baseBack.getData());
                      List<BannerBean> article = gson.fromJson(object.optString("data"),new TypeToken<List<BannerBean>>(){}.getType());
                      iBaseRequestImp.onRequestSuccess(checkList(article));
                  }catch (JSONException e){
                      e.printStackTrace();
                      iBaseRequestImp.onRequestSuccess(new ArrayList<BannerBean>());
                  }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


      /**
       * Recommended information list. Every exception, not only JSON ones, falls back to an empty
       * success list.
       */
      public void getRecommendList(final IBaseRequestImp<List<ZixunRecommend>> iBaseRequestImp) {
          map.clear();

          request.sendGet("https://app.healthhub.example/app/home/information/v2/recommend_list",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        try{
            List<ZixunRecommend> article = gson.fromJson(baseBack.getData(),new TypeToken<List<ZixunRecommend>>(){}.getType());
            iBaseRequestImp.onRequestSuccess(checkList(article));
        }catch (Exception e){
            e.printStackTrace();
            iBaseRequestImp.onRequestSuccess(new ArrayList<ZixunRecommend>());
        }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }


    /**
     * The argument order is type→page, page→pageSize and i→type, with relationId as relation_id.
     * The reply wraps the list together with a "total" count.
     */
    public void commentList(int type, int page, String relationId, int i, final IBaseRequestImp<List<Comment>> iBaseRequestImp) {
          map.clear();

          map.put("page", type);
          map.put("pageSize", page);
          map.put("relation_id", relationId);
          map.put("type", i);
          request.sendGet("https://app.healthhub.example/app/app/comment/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  try{
                      JSONObject object = new JSONObject(baseBack.getData());
                      List<Comment> article = gson.fromJson(object.optString("data"),new TypeToken<List<Comment>>(){}.getType());
                      // the total count travels on the first item
                      if(article!=null&&article.size()>0){
                          // The total is copied as a string onto the first item. When the page is
                          // empty, the count has nowhere to go and is dropped.
                          article.get(0).setTotalCount(object.optString("total"));
                      }
                      iBaseRequestImp.onRequestSuccess(checkList(article));
                  }catch (JSONException e){
                      e.printStackTrace();
                      iBaseRequestImp.onRequestSuccess(new ArrayList<Comment>());
                  }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }

      /**
       * Posts a comment from a JSON body and parses the reply into AddCommentParams.
       */
      public void addComment(final FragmentManager fragmentManager, String json, final IBaseRequestImp<AddCommentParams> iBaseRequestImp) {
          map.clear();

          request.sendPostJson("https://app.healthhub.example/app/common/comment/add",json,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  AddCommentParams tabJson = gson.fromJson(baseBack.getData(),AddCommentParams.class);
                  iBaseRequestImp.onRequestSuccess(tabJson);
                  // The caller is told first, then a separate points request of type 11 is sent
                  // with the given FragmentManager. Since addPoints clears the shared map, it runs
                  // only once this reply has arrived.
                  Api.this.addPoints(fragmentManager,11);
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }






    /**
     * Article comment: openid goes out as comment_user_id and user_id as reply_user_id.
     */
    public void addArtcomment(String id, String openid, String user_id, String content, final IBaseRequestImp<String> iBaseRequestImp) {
          map.clear();

          map.put("relation_id", id);
          map.put("comment_user_id", openid);
          map.put("reply_user_id", user_id);
          map.put("content", content);
          request.sendPost("https://app.healthhub.example/app/app/article/comment",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  iBaseRequestImp.onRequestSuccess(baseBack.getData());

              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }



      /**
       * Generic comment post. Unlike addComment it takes a FragmentManager but never requests
       * points.
       */
      public void addcomment(final FragmentManager fragmentManager, String type, String id, String openid, String content, final IBaseRequestImp<String> iBaseRequestImp) {
          map.clear();

          map.put("type", type);
          map.put("relation_id", id);
          map.put("comment_user_id", openid);
          map.put("content", content);
          request.sendPost("https://app.healthhub.example/app/app/comment/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  iBaseRequestImp.onRequestSuccess(baseBack.getData());
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }







    /*收藏文章*/
    public void artColl(String id, final IBaseRequestImp<String> l) {
        // Collects an article by id and delivers the raw data.
        map.clear();
        map.put("id", id);
        request.sendPost("https://api.service.example/app/app/article/collect", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                l.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }

    /*删除收藏*/
    public void artDelColl(String id, final IBaseRequestImp<String> l) {
        // Removes a collected article with a DELETE request carrying the id.
        map.clear();
        map.put("id", id);
        request.sendDel("https://api.service.example/app/app/collection/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                l.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*文章转发次数*/
    public void artReport(String id, final IBaseRequestImp<String> l) {
        // Despite its name, this posts to the article forwarding endpoint to count a forward.
        map.clear();
        map.put("id", id);
        request.sendPost("https://api.service.example/app/app/article/transpond", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                l.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*获取分类展示*/
    public void shequCat(final IBaseRequestImp<List<Cat>> l) {
        // Community categories, unwrapped from the "data" member. A JSONException gives an empty
        // list.
        map.clear();
        request.sendGet("https://api.service.example/app/app/community_class/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<Cat> list = gson.fromJson(res, new TypeToken<List<Cat>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                    l.onRequestSuccess(new ArrayList<Cat>());
                }

            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }

    /*获取分类*/
    public void getCommuntityList(final IBaseRequestImp<List<ShequCat>> l) {
        // Community categories from the newer endpoint. The data is a bare array parsed straight
        // into ShequCat items.
        map.clear();
        request.sendGet("https://api.service.example/app/circle/community_class/list", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                List<ShequCat> cats = gson.fromJson(data.getData(), new TypeToken<List<ShequCat>>() {
                }.getType());
                l.onRequestSuccess(checkList(cats));
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*获取分类下的社区*/
    public void getCommuntity(String communityClassId, String communityId, String sort, String joinCommunityId , final IBaseRequestImp<ShequList> l) {
        // Four string fields are put into the shared map, and the map is then turned into a JSON
        // body.
        map.clear();
        map.put("communityClassId", communityClassId);
        map.put("communityId", communityId);
        map.put("sort", sort);
        map.put("joinCommunityId", joinCommunityId);
        // JSONObject copies the map's entries, so the body carries the same four keys. The map
        // itself is never sent, only its string form.
        JSONObject jsonObject = new JSONObject(map);
        Log.i("debug_init", "getCommuntity===" + jsonObject.toString());
        request.sendPostJson("https://api.service.example/app/circle/community/class_page", jsonObject.toString(), new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // A TypeToken of a non-generic class is equivalent to passing ShequList.class.
                ShequList shequList = gson.fromJson(data.getData(), new TypeToken<ShequList>() {
                }.getType());
                l.onRequestSuccess(shequList);
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*社区列表*/
    public void shequList(int pageCurrent, int pageSize, String class_id, final IBaseRequestImp<List<SheQuBean>> l) {
        // Paged community list for a class. The list is unwrapped from "data".
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        map.put("community_class", class_id);
        request.sendGet("https://api.service.example/app/app/community/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<SheQuBean> shequList = gson.fromJson(res, new TypeToken<List<SheQuBean>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(shequList));
                } catch (JSONException e) {
                    e.printStackTrace();
                    l.onRequestSuccess(new ArrayList<SheQuBean>());
                }

            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*社区详情*/
    public void shequDetail(String id, final IBaseRequestImp<SheQuBean> l) {
        // Same endpoint as shequList with only an id, so the reply is a single SheQuBean.
        map.clear();
        map.put("id", id);
        request.sendGet("https://api.service.example/app/app/community/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                SheQuBean shequDetail = gson.fromJson(data.getData(), SheQuBean.class);
                l.onRequestSuccess(shequDetail);
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }

    /*社区详情*/
    public void shequDetailNew(String id, final IBaseRequestImp<ShequDetail> l) {
        // Community detail from the newer endpoint, sent as a form post of communityId.
        map.clear();
        map.put("communityId", id);
        request.sendPost("https://api.service.example/app/circle/community/info", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                ShequDetail shequDetail = gson.fromJson(data.getData(), ShequDetail.class);
                l.onRequestSuccess(shequDetail);
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }

    /*社区搜索*/
    public void shequSearch(int pageCurrent, int pageSize, String name, String class_id, final IBaseRequestImp<List<SheQuBean>> l) {
        // Same endpoint as shequList with "name" added for search. The class filter stays in.
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        map.put("name", name);
        map.put("community_class", class_id);
        request.sendGet("https://api.service.example/app/app/community/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<SheQuBean> shequList = gson.fromJson(res, new TypeToken<List<SheQuBean>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(shequList));
                } catch (JSONException e) {
                    e.printStackTrace();
                    l.onRequestSuccess(new ArrayList<SheQuBean>());
                }

            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*社区文章列表*/
    public void shequArtList(int pageCurrent, int pageSize, String isHot, String comId, final IBaseRequestImp<List<SheQuArt>> l) {
        // A community's articles: is_hot and com_id filter them, page and pageSize page them.
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        map.put("is_hot", isHot);
        map.put("com_id", comId);
        request.sendGet("https://api.service.example/app/app/com_article/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<SheQuArt> shequart = gson.fromJson(res, new TypeToken<List<SheQuArt>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(shequart));
                } catch (JSONException e) {
                    e.printStackTrace();
                    l.onRequestSuccess(new ArrayList<SheQuArt>());
                }

            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*全部动态*/
    public void shequDongTaiList(int pageCurrent, int pageSize, String comId, final IBaseRequestImp<List<SheQuDongTai>> l) {
        // All posts of a community, unwrapped from "data".
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        map.put("com_id", comId);

        request.sendGet("https://api.service.example/app/app/com_dynamic/index", map, new ARequstCall<BaseBack>() {


            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<SheQuDongTai> list = gson.fromJson(res, new TypeToken<List<SheQuDongTai>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                    l.onRequestSuccess(new ArrayList<SheQuDongTai>());
                }

            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*动态详情*/
    public void shequDongTaiDetail(String id, final IBaseRequestImp<SheQuDongTai> l) {
        // Single post by id. On failure it reports the error without showing a toast.
        map.clear();
        map.put("id", id);
        request.sendGet("https://api.service.example/app/app/com_dynamic/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                SheQuDongTai shequDetail = gson.fromJson(data.getData(), SheQuDongTai.class);
                l.onRequestSuccess(shequDetail);
            }


            @Override
            public void onFailedCall(int errcode, String msg) {
                l.onRequestError(errcode, msg);
            }
        });
    }

    /*加入社区*/
    public void shequJoin(String comId, final IBaseRequestImp<String> l) {
        // Joins a community by com_id through the older form-post endpoint.
        map.clear();
        map.put("com_id", comId);

        request.sendPost("https://api.service.example/app/app/community/addcommunity", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {

                l.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*退出社区*/
    public void shequTui(String comId, final IBaseRequestImp<String> l) {
        // Leaves a community by com_id and delivers the raw data.
        map.clear();
        map.put("com_id", comId);

        request.sendPost("https://api.service.example/app/app/community/cancelcommunity", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {

                l.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*社区动态点赞*/
    public void dongTaiZan(String id, final IBaseRequestImp<SheQuDongTai> l) {
        // Likes a post. The reply is the updated post, parsed into SheQuDongTai.
        map.clear();
        map.put("id", id);

        request.sendPost("https://api.service.example/app/app/com_dynamic/thumb", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                SheQuDongTai sheQuDongTai = gson.fromJson(data.getData(), SheQuDongTai.class);
                l.onRequestSuccess(sheQuDongTai);
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /**
     * Looks up a friend by phone number and parses the reply as a Member.
     */
    public void friendInfo(String phone, final IBaseRequestImp<Member> l) {
        map.clear();
        map.put("phone", phone);

        request.sendGet("https://api.service.example/app/app/user/getfriendinfo", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                Member sheQuDongTai = gson.fromJson(data.getData(), Member.class);
                l.onRequestSuccess(sheQuDongTai);
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }

    /*社区信息*/
    public void getCommunityInfo( final IBaseRequestImp<Map<String, String>> l) {
        // Community summary with no parameters, parsed into a raw map.
        map.clear();

        request.sendGet("https://api.service.example/app/app/community/community", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    // This local named map hides the shared field only inside the block. Any
                    // exception turns into a success callback with null, so callers must check for
                    // null.
                    Map<String, String> map = gson.fromJson(data.getData(), HashMap.class);
                    l.onRequestSuccess(map);
                } catch (Exception e) {
                    e.printStackTrace();
                    l.onRequestSuccess(null);
                }
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*广告横幅列表*/
    public void artDetailAds(final IBaseRequestImp<List<BannerBean>> l) {
        // Ad banners, unwrapped from "data" like homeBanner.
        map.clear();
        request.sendGet("https://api.service.example/app/app/ad_banner/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<BannerBean> banners = gson.fromJson(res, new TypeToken<List<BannerBean>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(banners));
                } catch (JSONException e) {
                    e.printStackTrace();
                    l.onRequestSuccess(new ArrayList<BannerBean>());
                }

            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /**
     * Ad article detail by id, parsed into the same Art type as normal articles.
     */
    public void artDetailAdDetail(String id, final IBaseRequestImp<Art> l) {
        map.clear();
        map.put("id", id);
        request.sendGet("https://api.service.example/app/app/ad_article/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                Art art = gson.fromJson(data.getData(), Art.class);
                l.onRequestSuccess(art);
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*发布动态*/
    public void dongTaiPublish(String com_id, String content, String img, String video, String type, final IBaseRequestImp<String> l) {
        // Publishes a post. imgs and video are added only when they are non-empty, while com_id,
        // content and type are always sent.
        map.clear();
        map.put("com_id", com_id);
        map.put("content", content);
        if (!TextUtils.isEmpty(img)) {
            map.put("imgs", img);
        }
        if (!TextUtils.isEmpty(video)) {
            map.put("video", video);
        }
        map.put("type", type);

        request.sendPost("https://api.service.example/app/app/com_dynamic/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {

                l.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /**
     * Every path in the list becomes a File under an indexed key. The reply is a list of strings
     * that goes through checkList.
     */
    public void uploadImg(List<String> img, final IBaseRequestImp<List<String>> l) {
        map.clear();
        for (int i = 0; i < img.size(); i++) {
            File file = new File(img.get(i));
            // The TreeMap keeps keys in string order. With eleven or more images, "image[10]"
            // therefore sorts between "image[0]" and "image[1]", so only the number inside the key
            // reflects the original position.
            map.put("image[" + i + "]", file);
        }

        request.sendPost("https://api.service.example/app/app/tool/uploadImage", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                List<String> list = gson.fromJson(data.getData(), new TypeToken<List<String>>() {
                }.getType());
                l.onRequestSuccess(checkList(list));
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /**
     * One file under the key video[0]. The reply is still parsed as a list of VideoUploadBean.
     */
    public void uploadVideo(String media, final IBaseRequestImp<List<VideoUploadBean>> l) {
        map.clear();

        File file = new File(media);
        map.put("video[0]", file);


        request.sendPost("https://api.service.example/app/app/tool/uploadVideo", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                List<VideoUploadBean> list = gson.fromJson(data.getData(), new TypeToken<List<VideoUploadBean>>() {
                }.getType());
                l.onRequestSuccess(checkList(list));
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /*提交社区*/
    public void sheQuAdd(String name, String phone, String profession, String location, String advice, final IBaseRequestImp<String> l
    ) {
        // Submits a community suggestion. The advice argument is sent as "suggestion".
        map.clear();

        map.put("name", name);
        map.put("phone", phone);
        map.put("profession", profession);
        map.put("location", location);
        map.put("suggestion", advice);


        request.sendPost("https://api.service.example/app/app/comadd_suggestion", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {


                l.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /**
     * Paged topics, unwrapped from "data".
     */
    public void huaTiList(int pageCurrent, int pageSize, final IBaseRequestImp<List<HuaTi>> l) {
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        request.sendGet("https://api.service.example/app/app/topics/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<HuaTi> list = gson.fromJson(res, new TypeToken<List<HuaTi>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                    l.onRequestSuccess(new ArrayList<HuaTi>());
                }

            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }


    /**
     * Same parsing as huaTiList on the hot-topic endpoint.
     */
    public void huaTiHotList(int pageCurrent, int pageSize, final IBaseRequestImp<List<HuaTi>> l) {
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        request.sendGet("https://api.service.example/app/app/topics", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<HuaTi> list = gson.fromJson(res, new TypeToken<List<HuaTi>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                    l.onRequestSuccess(new ArrayList<HuaTi>());
                }

            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }



    /**
     * Topic detail by id, parsed into HuaTi.
     */
    public void huaTiDetail(String filed, final IBaseRequestImp<HuaTi> callback) {
        map.clear();
        map.put("id", filed);

        request.sendGet("https://app.service.example/app/app/topics/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                HuaTi bean = gson.fromJson(back.getData(), HuaTi.class);
                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Follows a topic. The reply is the updated HuaTi.
     */
    public void huaTiZan(String filed, final IBaseRequestImp<HuaTi> callback) {
        map.clear();
        map.put("id", filed);

        request.sendPost("https://app.service.example/app/app/topics/focus", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                HuaTi bean = gson.fromJson(back.getData(), HuaTi.class);
                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Collects a topic and returns the updated HuaTi.
     */
    public void huaTiColl(String filed, final IBaseRequestImp<HuaTi> callback) {
        map.clear();
        map.put("id", filed);

        request.sendPost("https://app.service.example/app/app/topics/collect", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                HuaTi bean = gson.fromJson(back.getData(), HuaTi.class);
                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Counts a topic forward and delivers the raw data.
     */
    public void huaTiShare(String filed, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", filed);

        request.sendPost("https://app.service.example/app/app/topics/transpond", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String res = back.getData();
                callback.onRequestSuccess(res);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Likes a comment by id and delivers the raw data.
     */
    public void huaTiPLZan(String filed, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", filed);

        request.sendPost("https://app.service.example/app/app/comment/thumb", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String res = back.getData();
                callback.onRequestSuccess(res);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Posts from followed communities. Any exception, not only a JSONException, gives an empty
     * list, and no stack trace is printed.
     */
    public void guanZhuDongTai(int page, int pageSize, final IBaseRequestImp<List<GuanZhu_DongTai>> callback) {
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/community/myfocusdynamic", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    JSONObject res = new JSONObject(back.getData());
                    String data = res.optString("data");
                    List<GuanZhu_DongTai> list = gson.fromJson(data, new TypeToken<List<GuanZhu_DongTai>>() {
                    }.getType());
                    callback.onRequestSuccess(checkList(list));
                } catch (Exception e) {
                    callback.onRequestSuccess(new ArrayList<GuanZhu_DongTai>());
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
     * Same endpoint and parsing as mineCollDongTaoList. The data is a bare array, not wrapped in
     * "data".
     */
    public void guanShouCangDongTai(int page, int pageSize, final IBaseRequestImp<List<GuanZhu_DongTai>> callback) {
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/collection/mycollection", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                List<GuanZhu_DongTai> list = gson.fromJson(back.getData(), new TypeToken<List<GuanZhu_DongTai>>() {
                }.getType());
                callback.onRequestSuccess(checkList(list));
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Followed topics, unwrapped from "data". A failure reports the error without a toast.
     */
    public void guanZhuHuaTi(int page, int pageSize, final IBaseRequestImp<List<HuaTi>> callback) {
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/community/myfocustopics", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    JSONObject res = new JSONObject(back.getData());
                    String data = res.optString("data");
                    List<HuaTi> list = gson.fromJson(data, new TypeToken<List<HuaTi>>() {
                    }.getType());
                    callback.onRequestSuccess(checkList(list));
                } catch (Exception e) {
                    callback.onRequestSuccess(new ArrayList<HuaTi>());
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Collects a post by id and returns the updated item.
     */
    public void guanDongtaiColl(String id, final IBaseRequestImp<GuanZhu_DongTai> callback) {
        map.clear();
        map.put("id", id);

        request.sendPost("https://app.service.example/app/app/com_dynamic/collect", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                GuanZhu_DongTai bean = gson.fromJson(back.getData(), GuanZhu_DongTai.class);

                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Counts a post forward. A failure is reported without a toast.
     */
    public void dongtaiShare(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        request.sendPost("https://app.service.example/app/app/com_dynamic/transpond", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String bean = back.getData();
                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                callback.onRequestError(code, msg);
            }
        });
    }

    //推荐统计
    public void tuiJianCount(final IBaseRequestImp<TuiJianCount> callback) {
        // Recommendation counts, with no parameters.
        map.clear();

        request.sendGet("https://app.service.example/app/app/community/hotnum", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                TuiJianCount bean = gson.fromJson(back.getData(), TuiJianCount.class);
                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //热门圈子列表
    public void hotSheQuList(int page, int pageSize, final IBaseRequestImp<List<SheQuBean>> callback) {
        // Hot communities as a bare array run through checkList.
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/community/hotcommunity", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                List<SheQuBean> list = gson.fromJson(back.getData(), new TypeToken<List<SheQuBean>>() {
                }.getType());
                callback.onRequestSuccess(checkList(list));
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //热门动态列表
    public void hotDongTaoList(int page, int pageSize, final IBaseRequestImp<List<SheQuDongTai>> callback) {
        // Hot posts as a bare array.
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/community/hotcomdynamic", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                List<SheQuDongTai> list = gson.fromJson(back.getData(), new TypeToken<List<SheQuDongTai>>() {
                }.getType());
                callback.onRequestSuccess(checkList(list));
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //我的收藏-动态
    public void mineCollDongTaoList(int page, int pageSize, final IBaseRequestImp<List<GuanZhu_DongTai>> callback) {
        // Collected posts as a bare array. The request matches guanShouCangDongTai.
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/collection/mycollection", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                List<GuanZhu_DongTai> list = gson.fromJson(back.getData(), new TypeToken<List<GuanZhu_DongTai>>() {
                }.getType());
                callback.onRequestSuccess(checkList(list));
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //我的收藏-文章
    public void mineCollArt(int page, int pageSize, String cate, final IBaseRequestImp<List<Art>> callback) {
        // Collected articles. The cate argument goes out as "type".
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("type", cate);

        request.sendGet("https://app.service.example/app/app/collection/myarticle", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                List<Art> list = gson.fromJson(back.getData(), new TypeToken<List<Art>>() {
                }.getType());
                callback.onRequestSuccess(checkList(list));
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //我的点赞
    public void mineZan(int page, int pageSize, String type, final IBaseRequestImp<List<GuanZhu_DongTai>> callback) {
        // Liked items, unwrapped from "data".
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // is_hot is sent only when type is exactly "1". Any other value, including null, sends
        // paging only.
        if ("1".equals(type)) {
            map.put("is_hot", type);
        }
        request.sendGet("https://app.service.example/app/app/thumbup/mythumb", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    JSONObject json = new JSONObject(back.getData());
                    String jsonData = json.optString("data");

                    List<GuanZhu_DongTai> list = gson.fromJson(jsonData, new TypeToken<List<GuanZhu_DongTai>>() {
                    }.getType());
                    callback.onRequestSuccess(checkList(list));

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onRequestSuccess(new ArrayList<GuanZhu_DongTai>());
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //我的动态
    public void mineDongTai(int page, int pageSize, final IBaseRequestImp<List<SheQuDongTai>> callback) {
        // The caller's own posts, unwrapped from "data".
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/com_dynamic/mydynamic", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    JSONObject json = new JSONObject(back.getData());
                    String jsonData = json.optString("data");

                    List<SheQuDongTai> list = gson.fromJson(jsonData, new TypeToken<List<SheQuDongTai>>() {
                    }.getType());
                    // 总数放在第一条上
                    if (list != null && list.size() > 0) {
                        // The total is the string form of "total", or "" when that key is missing.
                        list.get(0).setTotal(json.optString("total"));
                    }
                    callback.onRequestSuccess(checkList(list));

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onRequestSuccess(new ArrayList<SheQuDongTai>());
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //我的评论
    public void mineComment(int page, int pageSize, final IBaseRequestImp<List<Comment>> callback) {
        // The caller's own comments. The total goes onto the first item via setTotal, while
        // commentList uses setTotalCount.
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/comment/mycomment", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    JSONObject json = new JSONObject(back.getData());
                    String jsonData = json.optString("data");

                    List<Comment> list = gson.fromJson(jsonData, new TypeToken<List<Comment>>() {
                    }.getType());
                    // 总数放在第一条上
                    if (list != null && list.size() > 0) {
                        list.get(0).setTotal(json.optString("total"));
                    }

                    callback.onRequestSuccess(checkList(list));

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onRequestSuccess(new ArrayList<Comment>());
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //我的-数量统计
    public void mineNum(final IBaseRequestImp<MineNum> callback) {
        // Counters for the profile page, parsed into MineNum.
        map.clear();

        request.sendGet("https://app.service.example/app/app/user/getnum", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                MineNum bean = gson.fromJson(back.getData(), MineNum.class);

                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //获取个人信息
    public void mineInfoNew(final IBaseRequestImp<MemberBean> callback) {
        // Profile details from the settings endpoint, parsed into MemberBean.
        map.clear();

        request.sendGet("https://app.service.example/app/my/setting/info", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                MemberBean bean = gson.fromJson(back.getData(), MemberBean.class);

                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Deletes a comment by id with a DELETE request. delComment builds the identical request.
     */
    public void delPL(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        request.sendDel("https://app.service.example/app/app/comment/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Identical to delPL in endpoint, method and handling.
     */
    public void delComment(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        request.sendDel("https://app.service.example/app/app/comment/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Deletes a comment through the newer endpoint, which takes a form POST instead of DELETE.
     */
    public void delCommentNew(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        request.sendPost("https://app.service.example/app/common/comment/delete", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * Same join endpoint as joinCommunity, but delivers the data string instead of the message.
     */
    public void joinShequ(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("communityId", id);

        request.sendGet("https://app.service.example/app/circle/community_user/join", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Deletes a post by id with a DELETE request.
     */
    public void delDongTai(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        request.sendDel("https://app.service.example/app/app/com_dynamic/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    ///取消点赞
    public void cancelPraise(String reason, final IBaseRequestImp<String> callback) {
        // The argument is the whole JSON body. This uses the same endpoint as doDZItem, but it
        // never redirects or requests points.
        map.clear();

        request.sendPostJson("https://app.service.example/app/common/praise/operate", reason, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    ///取消收藏
    public void cancelCollection(String reason, final IBaseRequestImp<String> callback) {
        // Same endpoint as doCollItem, with a caller-built body and no points.
        map.clear();

        request.sendPostJson("https://app.service.example/app/common/collect/operate", reason, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    ///---新更新个人信息
    public void changeUserInfoNew(String req, final IBaseRequestImp<String> callback) {

        // Posts the caller's JSON to the update-user endpoint. The shared map is left untouched.
        request.sendPostJson("https://app.service.example/app/my/setting/update_user", req, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //更新个人信息
    public void changeUserInfo(String req, final IBaseRequestImp<String> callback) {

        // The same request and handling as changeUserInfoNew.
        request.sendPostJson("https://app.service.example/app/my/setting/update_user", req, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                String data = back.getData();
                callback.onRequestSuccess(data);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * Saves an avatar URL under "avatar" with a form post.
     */
    public void mineModifyPhoto(String imgurl, IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("avatar", imgurl);
        request.sendPost("https://backend.example/app/app/user/profilephoto", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        iBaseRequestImp.onRequestSuccess(responseBody.getData());
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context, message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Interest options, unwrapped from "data".
     */
    public void aiHaoList(IBaseRequestImp<List<AiHao>> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://backend.example/app/app/interest/index", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.getData());
                            String data = json.optString("data");
                            List<AiHao> c = gson.fromJson(data, new TypeToken<List<AiHao>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<AiHao>());
                        }
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Sends the chosen and the removed interests as two strings. Nickname and sex go to the same
     * endpoint, but each call sends only its own fields.
     */
    public void mineAuthAiHao(String str, String unstr,IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("interests", str);
        map.put("un_interests", unstr);
        request.sendPost("https://backend.example/app/app/user/setinfo", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        iBaseRequestImp.onRequestSuccess(responseBody.getData());
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Sets the nickname through the shared setinfo endpoint.
     */
    public void mineAuthNickName(String nickName, IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("name", nickName);
        request.sendPost("https://backend.example/app/app/user/setinfo", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        iBaseRequestImp.onRequestSuccess(responseBody.getData());
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Sets the sex value through the same endpoint.
     */
    public void mineAuthSex(String sex, IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("sex", sex);
        request.sendPost("https://backend.example/app/app/user/setinfo", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        iBaseRequestImp.onRequestSuccess(responseBody.getData());
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Paged feedback list, unwrapped from "data".
     */
    public void mineFanKuiList(int pageIndex, int pageSize, IBaseRequestImp<List<FanKui>> iBaseRequestImp) {
        map.clear();
        map.put("page", pageIndex);
        map.put("pageSize", pageSize);
        request.sendGet("https://backend.example/app/app/feedback/index", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.getData());
                            String data = json.optString("data");
                            List<FanKui> c = gson.fromJson(data, new TypeToken<List<FanKui>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<FanKui>());
                        }
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Help entries as a bare array run through checkList. A parse error is not caught.
     */
    public void mineHelpListNew(IBaseRequestImp<List<Help>> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://backend.example/app/my/setting/sys_help", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        List<Help> c = gson.fromJson(responseBody.getData(), new TypeToken<List<Help>>() {
                        }.getType());
                        iBaseRequestImp.onRequestSuccess(checkList(c));
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Browsing history. The type string picks the kind of items, and the list is unwrapped from
     * "data".
     */
    public void mineHis(int pageIndex, int pageSize, String type, IBaseRequestImp<List<Art>> iBaseRequestImp) {
        map.clear();
        map.put("page", pageIndex);
        map.put("pageSize", pageSize);
        map.put("type", type);
        request.sendGet("https://backend.example/app/app/history/index", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.getData());
                            String data = json.optString("data");
                            List<Art> c = gson.fromJson(data, new TypeToken<List<Art>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<Art>());
                        }
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Deletes one history entry by id with a DELETE request.
     */
    public void mineHisDel(String id, IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("id", id);
        request.sendDel("https://backend.example/app/app/history/index", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        iBaseRequestImp.onRequestSuccess(responseBody.getData());
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Hands back the reply's code rather than its data. The caller decides the outcome by
     * comparing that code.
     */
    public void desAbout(IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://backend.example/app/my/setting/cancel", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack responseBody) {
                iBaseRequestImp.onRequestSuccess(responseBody.getCode());
            }

            @Override
            public void onFailedCall(int errorCode, String message) {
                ToastUtil.showShort(context,message);
                iBaseRequestImp.onRequestError(errorCode, message);
            }
        });
    }

    /**
     * About-us content, parsed into AboutUs.
     */
    public void mineAboutNew(IBaseRequestImp<AboutUs> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://backend.example/app/my/setting/about_us", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack responseBody) {
                AboutUs c = gson.fromJson(responseBody.getData(), AboutUs.class);
                iBaseRequestImp.onRequestSuccess(c);
            }

            @Override
            public void onFailedCall(int errorCode, String message) {
                ToastUtil.showShort(context,message);
                iBaseRequestImp.onRequestError(errorCode, message);
            }
        });
    }

    /**
     * Wraps the feedback text in a JSON body. JSONObject.quote escapes it, so the text may contain
     * quotes or line breaks.
     */
    public void mineFanKuiAdd(String id, IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        // For example, the text he said "hi" becomes {"content":"he said \"hi\""}.
        String content = "{\"content\":"+JSONObject.quote(id)+"}";
        request.sendPostJson("https://backend.example/app/common/feedback/save", content, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack responseBody) {
                iBaseRequestImp.onRequestSuccess(responseBody.getData());
            }

            @Override
            public void onFailedCall(int errorCode, String message) {
                ToastUtil.showShort(context,message);
                iBaseRequestImp.onRequestError(errorCode, message);
            }
        });
    }

    /**
     * Deletes a feedback entry by id with a DELETE request.
     */
    public void mineFanKuiDel(String id, IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("id", id);
        request.sendDel("https://backend.example/app/app/feedback/index", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        iBaseRequestImp.onRequestSuccess(responseBody.getData());
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Nearby hospitals. Longitude, latitude and a fixed scope of "10" are sent as strings. Any
     * exception gives an empty list.
     */
    public void foundHos(String lng, String lat,
                         IBaseRequestImp<List<Hospital>> iBaseRequestImp) {
        map.clear();
        map.put("longitude", lng);
        map.put("latitude", lat);
        map.put("scope","10");
        request.sendGet("https://backend.example/app/hospitals/nearby", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            List<Hospital> c = gson.fromJson(responseBody.getData(), new TypeToken<List<Hospital>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<Hospital>());
                        }
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Same as foundHos against the newer list endpoint, with scope "2". The coordinates are logged
     * before sending.
     */
    public void foundHosNew(String lng, String lat,
                         IBaseRequestImp<List<Hospital>> iBaseRequestImp) {
        map.clear();
        map.put("longitude", lng);
        map.put("latitude", lat);
        map.put("scope","2");
        Log.i("zzzzzz",lng+","+lat);
        request.sendGet("https://backend.example/app/find/hospital/hospital_list", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            List<Hospital> c = gson.fromJson(responseBody.getData(), new TypeToken<List<Hospital>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<Hospital>());
                        }
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Paged hospitals near a point, unwrapped from "data".
     */
    public void foundHosList(int pageIndex, int pageSize,String lng, String lat,
                         IBaseRequestImp<List<Hospital>> iBaseRequestImp) {
        map.clear();
        map.put("page", pageIndex);
        map.put("pageSize", pageSize);
        map.put("longitude", lng);
        map.put("latitude", lat);
        request.sendGet("https://backend.example/app/hospitals", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.getData());
                            String data = json.optString("data");
                            List<Hospital> c = gson.fromJson(data, new TypeToken<List<Hospital>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<Hospital>());
                        }
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Same endpoint as foundHosList, but an id is added and the reply is parsed as a single
     * Hospital.
     */
    public void foundHosDetail(String id,String lng, String lat,
                               IBaseRequestImp<Hospital> iBaseRequestImp) {
        map.clear();
        map.put("id", id);
        map.put("longitude", lng);
        map.put("latitude", lat);
        request.sendGet("https://backend.example/app/hospitals", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        Hospital c = gson.fromJson(responseBody.getData(), Hospital.class);
                        iBaseRequestImp.onRequestSuccess(c);
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * Hospital detail from the newer endpoint. It sends the same three fields as foundHosDetail.
     */
    public void foundHosDetailNew(String id,String lng, String lat,
                               IBaseRequestImp<Hospital> iBaseRequestImp) {
        map.clear();
        map.put("id", id);
        map.put("longitude", lng);
        map.put("latitude", lat);
        request.sendGet("https://backend.example/app/find/hospital/hospital_info", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        Hospital c = gson.fromJson(responseBody.getData(), Hospital.class);
                        iBaseRequestImp.onRequestSuccess(c);
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }


    /**
     * 实名认证
     *
     * @param idcard
     * @param phone
     * @param code
     * @param name
     * @param iBaseRequestImp
     */
    public void auth(String idcard, String phone, String code, String name, IBaseRequestImp<String> iBaseRequestImp) {
        // Posts id-card, phone, code and name for identity verification and returns the raw data.
        map.clear();
        map.put("idcard", idcard);
        map.put("phone", phone);
        map.put("code", code);
        map.put("name", name);
        request.sendPost("https://backend.example/app/app/user/identity", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack responseBody) {

                iBaseRequestImp.onRequestSuccess(responseBody.getData());
            }

            @Override
            public void onFailedCall(int errorCode, String message) {
                ToastUtil.showShort(context,message);
                iBaseRequestImp.onRequestError(errorCode, message);
            }
        });
    }

    //app版本更新
    public void getdownload(String currentVersion, IBaseRequestImp<DownLoadBean> iBaseRequestImp) {
        // Sends the current version so the server can report an available download.
        map.clear();
        map.put("currentVersion", currentVersion);
        request.sendGet("https://backend.example/app/common/share/getdownload", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        // Parse exceptions are printed and swallowed. In that case the caller gets
                        // no callback at all.
                        try {
                            DownLoadBean c = gson.fromJson(responseBody.getData(), DownLoadBean.class);
                            iBaseRequestImp.onRequestSuccess(c);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * 获取省份列表信息
     * @param iBaseRequestImp
     */
    public void getProvinList(  IBaseRequestImp<List<ProvinceBean>> iBaseRequestImp){
        // Province list for the hospital filter. Any exception gives an empty list.
        map.clear();
        request.sendGet("https://backend.example/app/find/hospital/province_list", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            List<ProvinceBean> c = gson.fromJson(responseBody.getData(), new TypeToken<List<ProvinceBean>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<ProvinceBean>());
                        }
                    }

                    @Override
                    public void onFailedCall(int code, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(code, message);
                    }
                });
    }

    /**
     * 获取城市列表信息
     * @param iBaseRequestImp
     */
    public void getCityList(String provinceId, IBaseRequestImp<List<CityBean>> iBaseRequestImp){
        // Cities of one province, requested by provinceId.
        map.clear();
        map.put("provinceId", provinceId);
        request.sendGet("https://backend.example/app/find/hospital/city_list", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            List<CityBean> c = gson.fromJson(responseBody.getData(), new TypeToken<List<CityBean>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<CityBean>());
                        }
                    }

                    @Override
                    public void onFailedCall(int code, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(code, message);
                    }
                });
    }


    /**
     * 获取地区列表
     * @param cityId
     * @param iBaseRequestImp
     */
    public void getCountyList(String cityId, IBaseRequestImp<List<AreaBean>> iBaseRequestImp){
        // Counties of one city, requested by cityId.
        map.clear();
        map.put("cityId", cityId);
        request.sendGet("https://backend.example/app/find/hospital/county_list", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            List<AreaBean> c = gson.fromJson(responseBody.getData(), new TypeToken<List<AreaBean>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<AreaBean>());
                        }
                    }

                    @Override
                    public void onFailedCall(int code, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(code, message);
                    }
                });
    }

    /**
     * 获取类型列表
     * @param iBaseRequestImp
     */
    public void getTypeList( IBaseRequestImp<List<FoundTypeBean>> iBaseRequestImp){
        // Hospital types, with no parameters.
        map.clear();
        request.sendGet("https://backend.example/app/find/hospital/type_list", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            List<FoundTypeBean> c = gson.fromJson(responseBody.getData(), new TypeToken<List<FoundTypeBean>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<FoundTypeBean>());
                        }
                    }

                    @Override
                    public void onFailedCall(int code, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(code, message);
                    }
                });
    }

    /**
     * 获取级别列表
     * @param iBaseRequestImp
     */

    public void getLevelList(String hospitalTypeId  ,IBaseRequestImp<List<FoundLevelBean>> iBaseRequestImp){
        // Hospital levels filtered by hospitalTypeId.
        map.clear();
        map.put("hospitalTypeId",hospitalTypeId);
        request.sendGet("https://backend.example/app/find/hospital/level_list", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            List<FoundLevelBean> c = gson.fromJson(responseBody.getData(), new TypeToken<List<FoundLevelBean>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<FoundLevelBean>());
                        }
                    }

                    @Override
                    public void onFailedCall(int code, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(code, message);
                    }
                });
    }

    /**
     * 获取距离列表
     * @param iBaseRequestImp
     */

    public void getDistanList( IBaseRequestImp<List<DistanceBean>> iBaseRequestImp){
        // Sends no parameters and parses the reply as DistanceBean items. Any exception gives an
        // empty list.
        map.clear();;
        request.sendGet("https://backend.example/app/find/hospital/level_list", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            List<DistanceBean> c = gson.fromJson(responseBody.getData(), new TypeToken<List<DistanceBean>>() {
                            }.getType());
                            iBaseRequestImp.onRequestSuccess(checkList(c));
                        } catch (Exception e) {
                            e.printStackTrace();
                            iBaseRequestImp.onRequestSuccess(new ArrayList<DistanceBean>());
                        }
                    }

                    @Override
                    public void onFailedCall(int code, String message) {
                        ToastUtil.showShort(context,message);
                        iBaseRequestImp.onRequestError(code, message);
                    }
                });
    }




    /**
     * 搜索医院列表
     *
     */
    public void searchHospitalList(String browseRange, final IBaseRequestImp<List<HospitalBean>> iBaseRequestImp) {
        // The body is the caller's JSON as is. The shared map is neither cleared nor used.
        String url="https://app.healthcloud.example/app/find/hospital/query_hospital";
        request.sendPostJson(url, browseRange, new ARequstCall<BaseBack>() {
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
     * 发现页查询医院列表
     *
     */
    public void foundHospitalList(String longitude, String latitude, final IBaseRequestImp<List<HospitalBean>> iBaseRequestImp) {
        // Hospitals near the given coordinates, sent as a GET, for the discovery page.
        String url="https://app.healthcloud.example/app/find/hospital/hospital_list";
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
        // Hospital content search with a JSON body. Any exception gives an empty list.
        String url="https://app.healthcloud.example/app/find/hospital/content_query";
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
        // The user id goes into the query string, and the cleared map is posted empty. Redirects
        // are turned off on the shared request before sending, and nothing in this class switches
        // them back on.
        String url="https://app.healthcloud.example/app/common/follow/focus?byUserId="+userId;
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
     * 取消关注
     *
     *
     */
    public void doGZItemCancel(int userId, final IBaseRequestImp<String> iBaseRequestImp) {
        // Same shape as doGZItem on the cancel endpoint.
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
        // Builds the JSON body by hand and turns redirects off on the shared request.
        String url="https://app.healthcloud.example/app/common/praise/operate";
        // Every number is quoted as a string. For example, infoId 5, praiseType 1 and type 1 give
        // {"infoId":"5","praiseType":"1","type":"1"}.
        String body="{\"infoId\":\""+infoId+"\",\"praiseType\":\""+praiseType+"\",\"type\":\""+type+"\"}";
        request.setRedirect(false);
        request.sendPostJson(url, body, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                iBaseRequestImp.onRequestSuccess(baseBack.getData());
                // Only type 1 triggers a points request, with type 2 and the given
                // FragmentManager, after the caller has been told. Other values request no points.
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
        // Paged questions. The map is logged, and a parse exception becomes error -1 with "json
        // error".
        String url="https://app.healthcloud.example/app/circle/question/page";
        map.clear();
        map.put("pageNo", page);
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
        // Question detail by questionId, parsed into ShequWendaDel.
        String url="https://app.healthcloud.example/app/circle/question/info";
        map.clear();
        map.put("questionId",questionId);
        request.sendGet(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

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
        // Answers for a question. All four values are sent as strings, including sortType and the
        // answerRecordId cursor.
        String url="https://app.healthcloud.example/app/circle/answer/page";
        map.clear();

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
        // Collect or uncollect, built like doDZItem. Only type 1 requests points, here with type
        // 4.
        String url="https://app.healthcloud.example/app/common/collect/operate";
        String body="{\"collectionType\":\""+collectionType+"\",\"infoId\":\""+infoId+"\",\"type\":\""+type+"\"}";
        request.setRedirect(false);
        request.sendPostJson(url, body, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                iBaseRequestImp.onRequestSuccess(baseBack.getData());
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
        // User profile by int id, sent as a form POST. A parse exception becomes error -1.
        String url="https://app.healthcloud.example/app/common/follow/user_info";
        map.clear();
        map.put("userId", userId);
        request.sendPost(url, map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack baseBack) {

                try {
                    UserBean entity = gson.fromJson(baseBack.getData(), UserBean.class);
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
    //根据用户id获取动态或文章列表
    public void getDongtaiList(int userId, int dynamicId, final IBaseRequestImp<ShequTuijian> iBaseRequestImp) {
        // One user's posts, requested by userId and dynamicId and parsed into ShequTuijian.
        String url="https://app.healthcloud.example/app/circle/dynamic/user_page";
        map.clear();
        map.put("userId", userId);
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
        // One user's questions. The int userId and the string questionId are sent together.
        String url="https://app.healthcloud.example/app/circle/question/user_page";
        map.clear();
        map.put("userId", userId);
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
        // Browsing history of information items. The int page is sent as "page".
        String url;
        url = "https://app.healthcloud.example/app/my/setting/history_information_page";
        map.clear();
        map.put("page", page);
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
     * 我的-设置-历史、收藏、点赞的资讯列表
     * tyty=0 浏览历史
     * 1 收藏
     * 2 点赞
     * 3 发布的动态里的文章
     */
    public void getCollZixunList(int tyty,String id, final IBaseRequestImp<HomeZiXun> iBaseRequestImp) {
        // The URL starts out as the history endpoint, so any tyty other than 1, 2 or 3 stays
        // there. tyty 4 adds informationId, while 0 and unlisted values send no parameter.
        String url;
        url = "https://app.healthcloud.example/app/my/setting/history_information_page";
        map.clear();
        // Collect (1) and like (2) both send recordId. Published articles (3) send dynamicId
        // instead.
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
        // Browsing history of videos, paged by page.
        String url;
        url = "https://app.healthcloud.example/app/my/setting/history_video_page";
        map.clear();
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
        // The URL starts empty and only tyty 1 to 4 set it. Any other value sends the request with
        // url still the empty string.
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
        // tyty 1 and 2 send recordId, 3 sends dynamicId, and only 4 uses page. The URL stays empty
        // for any other value.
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
        // tyty 1 sends recordId through the map. tyty 2 and 4 leave the map empty and put page
        // into the URL instead.
        String url = "";
        map.clear();
        if (tyty == 1) {
            map.put("recordId", id);
            url = "https://app.healthcloud.example/app/my/setting/collect_faq_page" ;
        } else if (tyty == 2) {
            // The page number is appended directly to the URL. The empty map adds nothing to it.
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
        // Published videos, paged by pageNo.
        String url="https://app.healthcloud.example/app/my/setting/publish_video_page";
        map.clear();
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
        // Published questions, paged by page and parsed into ShequWendaPush.
        String url = "";
        map.clear();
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
        // Sends only the id, as dynamicId, and parses the reply into ShequTuijian.
        String url="https://app.healthcloud.example/app/my/setting/publish_article_page";
        map.clear();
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
        // Deletes a message by int id using a GET request.
        String url="https://app.healthcloud.example/app/common/message/delete_message";
        map.clear();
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
        // Deletes a history record identified by type and infoId.
        String url="https://app.healthcloud.example/app/my/setting/delete_history";
        map.clear();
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
        // Deletes a post by dynamicId with a GET request after turning redirects off. Clearing the
        // map first keeps the parameter list to that one key.
        String url="https://app.healthcloud.example/app/my/setting/delete_dynamic";
        map.clear();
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






    /**
     * 删除视频
     *
     * @param infoId      信息id
     * @param videoSource 视频来源
     */
    public void doDelVideo(int infoId, int videoSource, IBaseRequestImp<String> callback) {
        // Deletes a video by infoId and videoSource, again with redirects turned off.
        map.clear();
        request.setRedirect(false);
        map.put("infoId", infoId);
        map.put("videoSource", videoSource);
        request.sendGet("https://app.service-host.example/app/my/setting/delete_video", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                callback.onRequestSuccess(data.getData());

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * 删除问答
     */
    public void doDelQues(int answerId, int answerUserId, int questionId, int userId, IBaseRequestImp<String> callback) {
        // The JSON is built field by field with every number quoted. For example, 1, 2, 3, 4 give
        // {"answerId":"1","answerUserId":"2","questionId":"3","userId":"4"}.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{").append("\"answerId\":").append("\"").append(answerId).append("\"").append(",")
                .append("\"answerUserId\":").append("\"").append(answerUserId).append("\"").append(",")
                .append("\"questionId\":").append("\"").append(questionId).append("\"").append(",")
                .append("\"userId\":").append("\"").append(userId).append("\"")
                .append("}");
        request.sendPostJson("https://app.service-host.example/app/my/setting/delete_question_answer", stringBuilder.toString(), new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                callback.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * 消息列表/互动详情
     */
    public void interactionPage(String token, String messageId, IBaseRequestImp<InteractionBean> callback) {
        // Interaction messages. The token is passed explicitly as a parameter next to messageId. A
        // parse exception becomes error -1.
        map.clear();
        map.put("token", token);
        map.put("messageId", messageId);
        request.sendGet("https://app.service-host.example/app/common/message/interaction_page", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // The variable is declared outside the try only for scope. Success is reported
                // from inside the try, so a parse failure never reaches onRequestSuccess.
                InteractionBean interactionList = null;
                try {
                    interactionList = gson.fromJson(data.getData(), InteractionBean.class);
                    callback.onRequestSuccess(interactionList);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * 好友列表
     */
    public void sessionPage(String userFollowId, IBaseRequestImp<FriendBean> callback) {
        // Friend list keyed by userFollowId and parsed into FriendBean.
        map.clear();
        map.put("userFollowId", userFollowId);
        request.sendGet("https://app.service-host.example/app/my/setting/my_friend_page", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {

                FriendBean sessionData = null;
                try {
                    sessionData = gson.fromJson(data.getData(), FriendBean.class);
                    callback.onRequestSuccess(sessionData);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * Unread-message state as the raw data string.
     */
    public void getIsReadMsg(IBaseRequestImp<String> callback) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/common/message/select_message", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                callback.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * 标记已读，值为 -1 的参数不发送
     */
    public void getIsRead(int messageId, int type, int isLook, IBaseRequestImp<String> callback) {
        // Each argument equal to -1 is left out. For example, (12, -1, 1) sends messageId=12 and
        // isLook=1 without a type.
        map.clear();
        if (messageId != -1) {
            map.put("messageId", messageId);
        }
        if (type != -1) {
            map.put("type", type);
        }
        if (isLook != -1) {
            map.put("isLook", isLook);
        }
        request.sendPost("https://app.service-host.example/app/common/message/already_read", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                callback.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * 通知列表
     */
    public void noticePage(String messageId, IBaseRequestImp<InteractionBean> callback) {
        // Notice list by messageId, parsed into the same InteractionBean as interactionPage.
        map.clear();
        map.put("messageId", messageId);
        request.sendGet("https://app.service-host.example/app/common/message/notice_page", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                InteractionBean interactionList = null;
                try {
                    interactionList = gson.fromJson(data.getData(), InteractionBean.class);
                    callback.onRequestSuccess(interactionList);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * 回答评论
     */
    public void anwserReply(String json, IBaseRequestImp<String> callback) {
        // Posts a reply body. A null BaseBack is turned into an empty-string success; otherwise
        // the server message is delivered.
        map.clear();
        request.sendPostJson("https://app.service-host.example/app/circle/answer/reply", json, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                if (null == data) {
                    callback.onRequestSuccess("");
                } else {
                    callback.onRequestSuccess(data.getMsg());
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
     * 发布问社区
     */
    public void questionAsk(String json, IBaseRequestImp<String> callback) {
        // Posts a new question and delivers the message, or "" when the reply object is null.
        request.sendPostJson("https://app.service-host.example/app/circle/question/ask", json, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                if (null == data) {
                    callback.onRequestSuccess("");
                } else {
                    callback.onRequestSuccess(data.getMsg());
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
     * 举报标题列表
     */
    public void reportAskList(IBaseRequestImp<List<ReportBean>> callback) {
        // Report reasons fetched by a form POST with an empty map. The list is not run through
        // checkList.
        map.clear();
        request.sendPost("https://app.service-host.example/app/common/report_title/list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                List<ReportBean> reportList = null;
                try {
                    reportList = gson.fromJson(data.getData(), new TypeToken<List<ReportBean>>() {
                    }.getType());
                    callback.onRequestSuccess(reportList);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * 提交举报
     */
    public void reportAsk(String req, IBaseRequestImp<String> callback) {
        // Submits a report body. Unlike questionAsk, it delivers the data rather than the message.
        request.sendPostJson("https://app.service-host.example/app/common/report_record/report", req, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                if (null == data) {
                    callback.onRequestSuccess("");
                } else {
                    callback.onRequestSuccess(data.getData());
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
     * 我的粉丝
     */
    public void getMineFansList(String type, String userFollowId, String userId, IBaseRequestImp<FansBean> callback) {
        // Hand-built JSON with all three values quoted, for example
        // {"type":"1","userFollowId":"0","userId":"9"}. The reply is parsed into FansBean.
        map.clear();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{").append("\"type\":").append("\"").append(type).append("\"").append(",")
                .append("\"userFollowId\":").append("\"").append(userFollowId).append("\"").append(",")
                .append("\"userId\":").append("\"").append(userId).append("\"")
                .append("}");
        request.sendPostJson("https://app.service-host.example/app/my/setting/my_fans_page", stringBuilder.toString(), new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {

                FansBean data1 = null;
                try {
                    data1 = gson.fromJson(data.getData(), FansBean.class);
                    callback.onRequestSuccess(data1);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * 用户粉丝列表
     */
    public void getUserFansList(String type, String userFollowId, String userId, IBaseRequestImp<FriendBean> callback) {
        // Same body and endpoint as getMineFansList, but the reply is parsed into FriendBean.
        map.clear();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{").append("\"type\":").append("\"").append(type).append("\"").append(",")
                .append("\"userFollowId\":").append("\"").append(userFollowId).append("\"").append(",")
                .append("\"userId\":").append("\"").append(userId).append("\"")
                .append("}");
        request.sendPostJson("https://app.service-host.example/app/my/setting/my_fans_page", stringBuilder.toString(), new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {

                FriendBean data1 = null;
                try {
                    data1 = gson.fromJson(data.getData(), FriendBean.class);
                    callback.onRequestSuccess(data1);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * 用户关注列表
     */
    public void getUserGuanzhusList(String userFollowId, IBaseRequestImp<FriendBean> callback) {
        // Same endpoint as getMyMenList, parsed into FriendBean instead of MyMen.
        map.clear();
        map.put("userFollowId", userFollowId);
        request.sendGet("https://app.service-host.example/app/my/setting/my_focus_page", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {

                FriendBean data1 = null;
                try {
                    data1 = gson.fromJson(data.getData(), FriendBean.class);
                    callback.onRequestSuccess(data1);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //屏蔽集合
    public void getPingbiList(TreeMap map, IBaseRequestImp<CommonUserBean> callback) {
        // Posts the caller's own TreeMap. The shared map is not cleared or used, so the caller
        // fully controls the parameters.
        request.sendPost("https://app.service-host.example/app/common/shielding/select_shielding", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {

                CommonUserBean data1 = null;
                try {
                    data1 = gson.fromJson(data.getData(), CommonUserBean.class);
                    callback.onRequestSuccess(data1);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //删除屏蔽
    public void deletePingbi(int ID, int Type, IBaseRequestImp<String> callback) {
        // Removes a block entry. The reply code is passed to the caller first, then the server
        // message is shown as a toast.
        map.clear();
        map.put("shieldInfoId", ID);
        map.put("shieldingSource", Type);
        request.sendPost("https://app.service-host.example/app/common/shielding/delete_shielding", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                callback.onRequestSuccess(data.getCode());
                ToastUtil.showShort(context, data.getMsg());

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    //邀请页面
    public void getInviteQrcode(IBaseRequestImp<InviteTaskVO> callback) {
        // Invite page data, including its QR code, parsed into InviteTaskVO.
        map.clear();
        request.sendGet("https://app.service-host.example/app/points/task/get_invite_qrcode", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                InviteTaskVO data1 = null;
                try {
                    data1 = gson.fromJson(data.getData(), InviteTaskVO.class);
                    callback.onRequestSuccess(data1);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    //签到页面
    public void getToolTip(IBaseRequestImp<QiandaoDayBean> callback) {
        // Sign-in tooltip, parsed into the same QiandaoDayBean that getUserSign uses.
        map.clear();
        request.sendGet("https://app.service-host.example/app/points/sign_in/tooltip", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                QiandaoDayBean data1 = null;
                try {
                    data1 = gson.fromJson(data.getData(), QiandaoDayBean.class);
                    callback.onRequestSuccess(data1);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * 用户关注列表
     */
    public void getUserGuanzhusListOld(String userId, String userFollowId, IBaseRequestImp<FansBean> callback) {
        // Another user's follows, sent with both userId and userFollowId and parsed into FansBean.
        map.clear();
        map.put("userId", userId);
        map.put("userFollowId", userFollowId);
        request.sendGet("https://app.service-host.example/app/common/follow/user_focus_page", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {

                FansBean data1 = null;
                try {
                    data1 = gson.fromJson(data.getData(), FansBean.class);
                    callback.onRequestSuccess(data1);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * The fixed follow toast is shown before the null check, so it appears even when the reply
     * object is null.
     */
    public void setUserGuanzhu(String byUserId, IBaseRequestImp<String> callback) {
        map.clear();
        map.put("byUserId", byUserId);
        request.sendPost("https://app.service-host.example/app/common/follow/focus", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                ToastUtil.showShort(context, "关注成功");
                if (data == null) {
                    callback.onRequestSuccess("");
                } else {
                    callback.onRequestSuccess(data.getMsg());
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
     * 邀请回答：推荐的用户列表
     */
    public void getYaoQingList(String questionId, IBaseRequestImp<List<YaoQBean>> callback) {
        // Users recommended for answering a question. A parse exception becomes error -1.
        map.clear();
        map.put("questionId", questionId);
        request.sendGet("https://app.service-host.example/app/circle/question/recommend_user", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {

                List<YaoQBean> list = null;
                try {
                    list = gson.fromJson(data.getData(), new TypeToken<List<YaoQBean>>() {
                    }.getType());
                    callback.onRequestSuccess(list);
                } catch (Exception e) {
                    callback.onRequestError(-1, "json error");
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
     * 邀请作答(邀请其他人回答 问答)
     */
    public void getYaoQing(String questionId, String byUserId, IBaseRequestImp<String> callback) {
        // Invites a user to answer. It delivers the message, or "" when the reply is null.
        map.clear();
        map.put("questionId", questionId);
        map.put("byUserId", byUserId);
        request.sendGet("https://app.service-host.example/app/circle/question/invite_answer", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                if (null == data) {
                    callback.onRequestSuccess("");
                } else {
                    callback.onRequestSuccess(data.getMsg());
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
     * 获取举报列表
     */
    public void doJbList(IBaseRequestImp<List<JbList>> callback) {
        // Same report-reason endpoint as reportAskList, sent as a JSON POST with a null body and
        // redirects turned off.
        request.setRedirect(false);
        request.sendPostJson("https://app.service-host.example/app/common/report_title/list", null, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                List<JbList> jbList = gson.fromJson(data.getData(), new TypeToken<List<JbList>>() {
                }.getType());
                callback.onRequestSuccess(jbList);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * 提交举报内容
     */
    public void doJbSubmit(String additionalExplanation, int reportInfoId, int reportSource, List<Integer> reportTitleIds, IBaseRequestImp<Object> callback) {
        // The explanation text goes through gson.toJson, so it arrives quoted and escaped. The two
        // ids are quoted numbers, and the title id list is sent as the quoted string form of the
        // List, such as "[1, 2]".
        StringBuilder stringBuilder = new StringBuilder();
        // 说明文字由用户输入，按 JSON 转义
        stringBuilder.append("{").append("\"additionalExplanation\":").append(gson.toJson(additionalExplanation)).append(",")
                .append("\"reportInfoId\":").append("\"").append(reportInfoId).append("\"").append(",")
                .append("\"reportSource\":").append("\"").append(reportSource).append("\"").append(",")
                .append("\"reportTitleIds \":").append("\"").append(reportTitleIds).append("\"")
                .append("}");
        request.setRedirect(false);
        request.sendPostJson("https://app.service-host.example/app/common/report_record/report", stringBuilder.toString(), new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                callback.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * 获取单个广告
     */
    public void getAdvSingle(int page, int type, IBaseRequestImp<Adv> callback) {
        // A single ad for the given page and type, parsed into Adv.
        map.clear();
        map.put("page", page);
        map.put("type", type);
        request.sendGet("https://app.service-host.example/app/common/advertising/list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                Adv adv = gson.fromJson(data.getData(), Adv.class);
                callback.onRequestSuccess(adv);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    /**
     * 获取轮播广告
     */
    public void getAdvList(int type, IBaseRequestImp<List<Adv>> callback) {
        // Carousel ads of one type as a list, not run through checkList.
        map.clear();
        map.put("type", type);
        request.sendGet("https://app.service-host.example/app/common/advertising/banner_list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                List<Adv> list = gson.fromJson(data.getData(), new TypeToken<List<Adv>>() {
                }.getType());
                callback.onRequestSuccess(list);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


    //获取社区推荐
    public void getRecommendList(int type, IBaseRequestImp<List<TuijianShequList>> callback) {
        // Recommended community entries of one type as a bare list.
        map.clear();
        map.put("type", type);
        request.sendGet("https://app.service-host.example/app/common/recommend/list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                List<TuijianShequList> list = gson.fromJson(data.getData(), new TypeToken<List<TuijianShequList>>() {
                }.getType());
                callback.onRequestSuccess(list);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }



    /**
     * Sends recommendType under "type" together with page, and parses the reply into Recommend
     * items.
     */
    public void getRecommendList(int recommendType, int page, int type, final IBaseRequestImp<List<Recommend>> iBaseRequestImp) {
        map.clear();
        map.put("type", recommendType);
        map.put("page", page);
        request.sendGet("https://app.health-service.example/app/common/recommend/list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
                List<Recommend> list = gson.fromJson(t.getData(), new TypeToken<List<Recommend>>() {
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
     * Video text segments, requested by id.
     */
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
     * Recommended videos. The int argument is sent as "page".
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

    /**
     * Text segments of an information item, requested by id.
     */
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

    /**
     * Recommended information items, with the page and type both sent.
     */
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
     * Fetches instant-messaging login data as the raw string.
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
     * Puts the old token into a one-key JSON body. A failure is reported without a toast.
     */
    public void doRefleshToken(String oldToken,final IBaseRequestImp<String> imp) {

        String params="{\"token\":\""+oldToken+"\"}";
        request.sendPostJson("https://app.health-service.example/app/init/page/refreshToken", params, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack t) {
                imp.onRequestSuccess(t.getData());
            }

            @Override
            public void onFailedCall(int code, String msg) {
                imp.onRequestError(code, msg);
            }
        });
    }

    /**
     * Asks whether the user may message chatWithUserId, which is sent as byUserId.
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
     * Counts a share: the type and the shared item's id are sent as infoId.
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

    /**
     * Records a video view by id.
     */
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
     * Adds to a play count, identified by infoId and type.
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

    /**
     * Adds to a post's play count, identified by dynamicId.
     */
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

    /**
     * Message priority type as the raw string.
     */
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
     * Fills the ad tracking placeholders in advUrl with values from ad and returns the new URL.
     * replaceFirst changes only the first occurrence of each placeholder. No placeholder is a
     * prefix of another (for example "__DOWN_X__" cannot match inside "__DOWN_X_AD__"), so the
     * order of the steps does not change the result.
     */
    public String doHttpStr(String advUrl, Data.Ad ad) {
        // Each placeholder is swapped for its value's string form. For example, "w=__WIDTH__" with
        // width 320 becomes "w=320".
        advUrl = advUrl.replaceFirst("__SHOW_TIME__", String.valueOf(ad.getSHOW_TIME()));
        advUrl = advUrl.replaceFirst("__WIDTH__", String.valueOf(ad.getWidth()));
        advUrl = advUrl.replaceFirst("__HEIGHT__", String.valueOf(ad.getHeight()));
        // Every coordinate is an int. A coordinate of 0 is sent as "-999" instead of "0".
        advUrl = advUrl.replaceFirst("__DOWN_X__", ad.getDOWN_X() == 0 ? "-999" : String.valueOf(ad.getDOWN_X()));
        advUrl = advUrl.replaceFirst("__DOWN_Y__", ad.getDOWN_Y() == 0 ? "-999" : String.valueOf(ad.getDOWN_Y()));
        advUrl = advUrl.replaceFirst("__UP_X__", ad.getUP_X() == 0 ? "-999" : String.valueOf(ad.getUP_X()));
        advUrl = advUrl.replaceFirst("__UP_Y__", ad.getUP_Y() == 0 ? "-999" : String.valueOf(ad.getUP_Y()));
        advUrl = advUrl.replaceFirst("__DOWN_X_AD__", ad.getDOWN_X_AD() == 0 ? "-999" : String.valueOf(ad.getDOWN_X_AD()));
        advUrl = advUrl.replaceFirst("__DOWN_Y_AD__", ad.getDOWN_Y_AD() == 0 ? "-999" : String.valueOf(ad.getDOWN_Y_AD()));
        advUrl = advUrl.replaceFirst("__UP_X_AD__", ad.getUP_X_AD() == 0 ? "-999" : String.valueOf(ad.getUP_X_AD()));
        advUrl = advUrl.replaceFirst("__UP_Y_AD__", ad.getUP_Y_AD() == 0 ? "-999" : String.valueOf(ad.getUP_Y_AD()));
        advUrl = advUrl.replaceFirst("__EVENT_TIME_S__", String.valueOf(ad.getEVENT_TIME_S()));
        advUrl = advUrl.replaceFirst("__EVENT_TIME_MS__", String.valueOf(ad.getEVENT_TIME_MS()));
        advUrl = advUrl.replaceFirst("__CLICK_TIME_START__", String.valueOf(ad.getCLICK_TIME_START()));
        advUrl = advUrl.replaceFirst("__CLICK_TIME_END__", String.valueOf(ad.getCLICK_TIME_END()));
        advUrl = advUrl.replaceFirst("__CLICK_ID__", String.valueOf(ad.getId()));
        if (advUrl.contains("http://")) {
            advUrl = "http://" + advUrl.replaceFirst("http://", "").replaceAll(":", "=");
        } else if (advUrl.contains("https://")) {
            advUrl = "https://" + advUrl.replaceFirst("https://", "").replaceAll(":", "=");
        }
        return advUrl;
    }


    /**
     * Fills the tracking URL through doHttpStr and fires a GET with the cleared map. The success
     * reply is ignored, and a failure only shows a toast.
     */
    public void sendJCttp(String advUrl, Data.Ad ad) {
        map.clear();

        String httpUrl=doHttpStr(advUrl,ad);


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
     * Uses the separate sendPostJson2 path, whose reply type is BaseBack2, and logs the data
     * before parsing it into Data. A failure is reported without a toast.
     */
    public void getBid(String params, final IBaseRequestImp<Data> iBaseRequestImp) {
        request.sendPostJson2("https://ssp.jmads.net/api/bind", params, new ARequstCall<BaseBack2>() {

            @Override
            public void onSuccessCall(final BaseBack2 t) {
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
     * Featured content page by essenceId and type, parsed into JingHuaData.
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

    /**
     * Featured item detail by essenceId, parsed into CommentBean.
     */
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
     * Switches the sign-in reminder by type. A failure only shows a toast and never reaches the
     * callback.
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
     * Points request that also sends informationType and infoId. It logs them and has no callback.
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
                // A dialog appears only when the result reports success, points above 0 and a
                // non-null FragmentManager. A result of 0 points shows nothing.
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
     * Returns the points result to the caller without showing a dialog. A failure only shows a
     * toast.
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
     * Points request with just a type, as used after comments, likes and collects. The dialog
     * rules are the same as in addPointsParam.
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
        // Discovery modules as a bare list, not run through checkList.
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
     * Healthy-recipe categories, parsed into FoundHealthGridlBean.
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
     * Recipes for the selected effect. cuurentClickId is sent as effectId, with page paging the
     * results.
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
            // One task of the given type, parsed into the nested JifenBean.ListBean.
            map.clear();
            map.put("type",type);

            request.sendGet("https://app.health-service.example/app/points/task/get_task", map, new ARequstCall<BaseBack>() {

                @Override
                public void onSuccessCall(final BaseBack t) {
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
        // Account binding state from the settings endpoint, parsed into AccountBind.
        map.clear();
        request.sendGet("https://app.health-service.example/app/my/setting/set_up", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(final BaseBack t) {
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
