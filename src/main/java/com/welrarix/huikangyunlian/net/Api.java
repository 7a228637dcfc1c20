package com.welrarix.huikangyunlian.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.activitys.LoginActivity;
import com.welrarix.huikangyunlian.beans.DongTaiList;
import com.welrarix.huikangyunlian.beans.HomeVideo;
import com.welrarix.huikangyunlian.beans.HomeZiXun;
import com.welrarix.huikangyunlian.beans.HuaTiNew;
import com.welrarix.huikangyunlian.beans.Interest;
import com.welrarix.huikangyunlian.beans.JifenBean;
import com.welrarix.huikangyunlian.beans.JifenHisBean;
import com.welrarix.huikangyunlian.beans.JifenPointBean;
import com.welrarix.huikangyunlian.beans.Jinghua;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.QiandaoBean;
import com.welrarix.huikangyunlian.beans.QiandaoDayBean;
import com.welrarix.huikangyunlian.beans.QiandaoResultBean;
import com.welrarix.huikangyunlian.beans.SearchBean;
import com.welrarix.huikangyunlian.beans.TixianBean;
import com.welrarix.huikangyunlian.managers.AppStatusManager;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.net.Request;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import java.util.List;
import java.util.TreeMap;

/**
 * Wraps each app endpoint in one method: it builds the parameters or JSON body, sends through the
 * inherited request object, parses the data field with Gson, and reports through an
 * IBaseRequestImp. Most failure paths show the server message as a toast before forwarding the
 * code and message.
 */
public class Api extends LibApi {

    public Api(Context context) {
        super(context);
        // Handles the base request layer's re-login signal. Local member data and the token are
        // wiped and the app is re-initialised, but only when the current screen is not
        // LoginActivity. That check stops a re-login code, received while the user is already on
        // the login screen, from restarting the app again.
        request.setiReLogin(new Request.IReLogin() {
            @Override
            public void onRelogin(int code, String msg) {

                //清空本地个人信息
                if (!LoginActivity.class.getName().equals(AppStatusManager.getInstance().getCurrentActivityName())) { //当前activity不是LoginActivity
                    // These store names and keys must match the ones written by login() after a
                    // successful sign-in, or the stale member record would survive the reset.
                    SPUtil.remove(context, "MEMBER", "MEMBER_KEY");
                    SPUtil.remove(context, "apptoken", "apptoken_key");
                    AppStatusManager.getInstance().reInitApp(0);
                }

            }
        });
    }

    /*账号登录*/
    public void login(String username, String password, final IBaseRequestImp<Member> iBaseRequestImp) {

        // The map is a shared field reused by every request in this class. It is cleared first so
        // parameters from an earlier call are never sent with this one.
        map.clear();
        map.put("username", username);
        map.put("password", password);
        // type "1" marks username and password login. loginByCode sends "2" and loginByOther sends
        // "3" to the same login endpoint.
        map.put("type", "1");
        login(map, iBaseRequestImp);
    }

    /**
     * Exchanges a code for a token string; the raw data field is passed to the listener unparsed.
     */
    public void getToken(String code, final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("code", code);
        getToken(map, iBaseRequestImp);

    }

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
        map.clear();
        map.put("username", phone);
        map.put("captcha", code);
        map.put("type", "2");
        login(map, iBaseRequestImp);
    }

    /*三方登录*/

    public void loginByOther(String wxOpenId, String qqOpenId, final IBaseRequestImp<Member> iBaseRequestImp) {
        map.clear();
        // Only non-empty open ids are added. If both are empty, the request carries nothing but
        // type "3".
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
        request.sendPost("https://app.service-host.example/app/app/auth/login", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {

                // An empty data payload counts as a failure with code -3 and an empty message, and
                // no toast is shown here.
                if(TextUtils.isEmpty(t.getData())) {
                    iBaseRequestImp.onRequestError(-3, "");
                }else {
                    Member user = gson.fromJson(t.getData(), Member.class);
                    // The member is stored as JSON and the token is stored again under its own
                    // key. Both writes happen before onRequestSuccess, so the listener can already
                    // read them from preferences.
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
        map.clear();
        map.put("phone", phone);
        map.put("code_type", codeType);
        request.sendPost("https://app.service-host.example/app/app/auth/sendCode", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                // On success, the server message is shown as a toast, and the raw data string goes
                // to the listener.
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
     * Sends the caller's JSON string as the body. The map is cleared only to keep the shared field
     * empty and is not sent.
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
    public void getSmsCodeVerify(String jsondata, final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();

        request.sendPostJson("https://app.service-host.example/app/auth/login/v2/verify_msg_code", jsondata, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                // The toast text here is fixed rather than taken from the server message.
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



    public void getInterest( final IBaseRequestImp<List<Interest>> iBaseRequestImp) {
        map.clear();
        request.sendPost("https://app.service-host.example/app/init/page/hobby_list", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {

                // A TypeToken is needed because a plain List class would lose its Interest element
                // type at runtime. Without it, Gson would not produce Interest objects.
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


    public void getInterestYonghu( final IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/init/page/user_agreement", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {


                // The agreement content is passed on as the raw data string, without parsing.
                iBaseRequestImp.onRequestSuccess(t.getData());

            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                iBaseRequestImp.onRequestError(code, msg);
            }
        });
    }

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

    public void hobby(  String datajson, final IBaseRequestImp<String> iBaseRequestImp) {

        // Sends the JSON body as given; the shared map is neither used nor cleared here.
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


    public void searchHot( final IBaseRequestImp<SearchBean> iBaseRequestImp){

        map.clear();


        request.sendGet("https://app.service-host.example/app/search/global/hots", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                // When data is null this returns without calling either onRequestSuccess or
                // onRequestError, so the listener gets no callback at all.
                if(t.getData() == null){
                    return;
                }
                SearchBean searchBean = gson.fromJson(t.getData(),SearchBean.class);

                iBaseRequestImp.onRequestSuccess(searchBean);
            }

            // Unlike most calls here, search failures show no toast and are only passed to the
            // listener.
            @Override
            public void onFailedCall(int code, String msg) {
                iBaseRequestImp.onRequestError(code,msg);
            }
        });
    }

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
     * communityId and dynamicId are sent as query parameters of a GET request.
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
     * Same response shape as allCommunityPage, keyed by topicId instead of communityId.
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
     * Fetches the sign-in days record. It is the only parse in this class guarded by a try/catch.
     */
    public void getUserSign( final IBaseRequestImp<QiandaoDayBean> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://app.service-host.example/app/points/sign_in/days", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack t) {
                // Any exception while parsing becomes error -1 with "json error". In the other
                // methods here, a parse exception is not caught in the callback.
                try {
                    QiandaoDayBean qiandaoDayBean = gson.fromJson(t.getData(), QiandaoDayBean.class);

                    iBaseRequestImp.onRequestSuccess(qiandaoDayBean);
                } catch (Exception e) {
                    // Code -1 here means the response could not be parsed, not a server error
                    // code.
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


}
