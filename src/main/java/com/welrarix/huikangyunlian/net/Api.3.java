package com.welrarix.huikangyunlian.net;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.beans.BannerBean;
import com.welrarix.huikangyunlian.beans.Cat;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.beans.DongtaiDetail;
import com.welrarix.huikangyunlian.beans.HuatiDetail;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.RecommentAsInfo;
import com.welrarix.huikangyunlian.beans.SplashBean;
import com.welrarix.huikangyunlian.beans.ZixunRecommend;
import com.welrarix.huikangyunlian.params.AddCommentParams;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Api extends LibApi {

      public void getRecommentAsHisAdd(int recordId, final IBaseRequestImp<RecommentAsInfo> iBaseRequestImp) {
          // map is the shared instance field. Clearing it first keeps parameters from an earlier
          // call out of this request.
          map.clear();

          map.put("recordId", recordId);
          request.sendGet("https://app.healthhub.example/app/home/assessment/history_info",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // The callback fires only when data is non-empty. On an empty body the caller
                  // gets neither success nor error, so it must not wait on one.
                  if(!TextUtils.isEmpty(baseBack.getData())){
                      RecommentAsInfo article = gson.fromJson(baseBack.getData(),RecommentAsInfo.class);
                      iBaseRequestImp.onRequestSuccess(article);
                  }
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  // Every failure is shown as a toast before the caller's error handler runs, so
                  // callers do not need to show the message again.
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }



    /**
     * y is not used in the request.
     */
    public void getRecommentAsAdd(String chooseRecord,int healthAssessmentId,int y, final IBaseRequestImp<RecommentAsInfo> iBaseRequestImp) {
          map.clear();

          // The JSON is built by concatenation, so chooseRecord is inserted verbatim without
          // escaping. A quote inside it changes the document structure. healthAssessmentId is sent
          // as a quoted string, not a number.
          String json =  "{\"chooseRecord\":\""+chooseRecord+"\",\"healthAssessmentId\":\""+healthAssessmentId+"\"}";

          request.sendPostJson("https://app.healthhub.example/app/home/assessment/add",json,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // As in the history lookup, an empty body produces no callback at all.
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



    public void dongtaiInfo(String dynamicId, final IBaseRequestImp<DongtaiDetail> iBaseRequestImp) {
          map.clear();

          map.put("dynamicId", dynamicId);
          request.sendGet("https://app.healthhub.example/app/circle/dynamic/info",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        // No empty check is made here. Gson returns null for empty data, and that null is passed
        // to the caller.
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



    public void huatiInfo(String topicId, final IBaseRequestImp<HuatiDetail> iBaseRequestImp) {
          map.clear();

          map.put("topicId", topicId);
          request.sendGet("https://app.healthhub.example/app/circle/topic/info",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        // An empty data field yields null, and that null reaches the caller.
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


    public void getVZCommentPage(String dongtaiId, String pos, String pageNo, String pageSize, final IBaseRequestImp<List<CommentDetail>> iBaseRequestImp) {
          map.clear();
          // The argument named pageNo is sent as "id" and pageSize as "location". Empty or null
          // values fall back to "0" for each of them and for the info id.
          String pageSize1 = TextUtils.isEmpty(pageNo)?"0":pageNo;
          String pageNo2 = TextUtils.isEmpty(pageSize)?"0":pageSize;
          String infoId = TextUtils.isEmpty(dongtaiId)?"0":dongtaiId;

          map.put("infoId", infoId);
          // pos is parsed without an empty check, so a null, empty or non-numeric pos throws
          // NumberFormatException here and no request is made.
          map.put("type", Integer.parseInt(pos));
          map.put("id", Integer.parseInt(pageSize1));
          map.put("location", Integer.parseInt(pageNo2));
          request.sendPost("https://app.healthhub.example/app/common/comment/page",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        // Any parse failure, including a Gson syntax error, is caught and reported as an empty
        // list. The caller therefore sees success, never an error, for a malformed body.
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


    public void getCommentPage(String relationId, String pos, String pageNo, String pageSize, final IBaseRequestImp<List<CommentDetail>> iBaseRequestImp) {
          map.clear();
          // The argument named pageNo ends up in the "id" field and pageSize in the "location"
          // field. Empty or null values become 0 first, so parsing them cannot fail.
          String pageSize1 = TextUtils.isEmpty(pageNo)?"0":pageNo;
          String pageNo2 = TextUtils.isEmpty(pageSize)?"0":pageSize;

          map.put("infoId", relationId);
          // map the client-side position onto the server's comment type
          if ("0".equals(pos)){
              pos = "7";
          }else if ("1".equals(pos)){
              pos = "4";
          }else if ("2".equals(pos)){
              pos = "5";
          }else if ("3".equals(pos) || "4".equals(pos) || "5".equals(pos)){
              pos = "1";
          }
          // A null or empty position is sent as type 0. This check runs after the mapping, so a
          // mapped value is never replaced here.
          if (TextUtils.isEmpty(pos)){
              pos = "0";
          }
          // Integer.parseInt throws NumberFormatException for any non-numeric position that got
          // past the mapping, before the request is sent.
          map.put("type", Integer.parseInt(pos));
          map.put("id", Integer.parseInt(pageSize1));
          map.put("location", Integer.parseInt(pageNo2));
          request.sendPost("https://app.healthhub.example/app/common/comment/page",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
            // Malformed data is turned into an empty success list, the same as in
            // getVZCommentPage.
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

      public void pingbi(String infoId, int type,  final IBaseRequestImp<String> iBaseRequestImp) {
          map.clear();

          map.put("shieldInfoId", infoId);
          map.put("shieldingSource", type);
          request.sendPost("https://app.healthhub.example/app/common/shielding/add",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // The server message is returned, not the data field.
                  iBaseRequestImp.onRequestSuccess(baseBack.getMsg());
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }





    public void getagreement(final IBaseRequestImp<String> iBaseRequestImp) {
          // This method builds its own empty map instead of clearing the shared field, so the
          // shared map is left as it was.
          TreeMap<String, Object> map = new TreeMap<>();
          request.sendGet("https://app.healthhub.example/app/app/auth/getagreement",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // The server message is shown as a toast even on success.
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


    public void getLoading(final IBaseRequestImp<SplashBean> iBaseRequestImp) {
          map.clear();
          request.sendGet("https://app.healthhub.example/app/init/page/ad",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // Empty data produces a null SplashBean on success.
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

      public void modifyPw(String phone, String veryCode, String newPw, String confirmPw, String code,  final IBaseRequestImp<String> iBaseRequestImp) {
          map.clear();

          map.put("phone", phone);
          map.put("code", veryCode);
          map.put("password", newPw);
          map.put("password_confirm", confirmPw);
          // The code argument is sent as "token", while veryCode is sent as "code".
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


      public void bindPhone(String phone, String code, String newPw, String confirmPw, String type, String nickname, String Id, String openid,  final IBaseRequestImp<Member> iBaseRequestImp) {
          map.clear();

          map.put("username", phone);
          map.put("code", code);
          map.put("password", newPw);
          map.put("password_confirm", confirmPw);
          map.put("reg_type", type);
          map.put("name", nickname);
          // The Id argument is sent as the avatar field.
          map.put("avatar", Id);
          map.put("openid", openid);
          request.sendPost("https://app.healthhub.example/app/app/auth/register",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // The member and its token are saved before the caller is notified. Code that
                  // runs in onRequestSuccess can therefore read both values from SPUtil. A null
                  // data field makes tabJson null and getToken throws.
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






    public void homeArtList(int type,int page,String catId, final IBaseRequestImp<List<Art>> iBaseRequestImp) {
          map.clear();

          // The first argument, type, is sent as "page", and the second, page, as "pageSize".
          map.put("page", type);
          map.put("pageSize", page);
          map.put("class_id", catId);
          request.sendGet("https://app.healthhub.example/app/app/article/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        // The list is nested under a "data" key inside the data payload. Only JSONException is
        // caught, so a Gson error on the inner list propagates.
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




      public void searchArtList(int type,int page,String catId, final IBaseRequestImp<List<Art>> iBaseRequestImp) {
          map.clear();

          // The same page and pageSize mapping as in homeArtList applies, and catId is sent as the
          // search "name".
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



    public void artDetail(String id, final IBaseRequestImp<Art> iBaseRequestImp) {
          map.clear();

          map.put("id", id);
          // This uses the same endpoint as the list calls, selected by "id". The data is parsed
          // directly as a single Art.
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


    public void homeZixunCat(final IBaseRequestImp<List<Cat>> iBaseRequestImp) {
          map.clear();


          request.sendGet("https://app.healthhub.example/app/home/information/v2/class_list",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // Unlike homeArtCat, the data here is the list itself, not wrapped in a "data"
                  // key. A parse error is not caught.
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


      public void getRecommendList(final IBaseRequestImp<List<ZixunRecommend>> iBaseRequestImp) {
          map.clear();

          request.sendGet("https://app.healthhub.example/app/home/information/v2/recommend_list",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
        // Every exception is caught, and malformed data becomes an empty success list.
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


    public void commentList(int type, int page, String relationId, int i, final IBaseRequestImp<List<Comment>> iBaseRequestImp) {
          map.clear();

          // type is sent as "page", page as "pageSize", and i as the comment "type".
          map.put("page", type);
          map.put("pageSize", page);
          map.put("relation_id", relationId);
          map.put("type", i);
          request.sendGet("https://app.healthhub.example/app/app/comment/index",map,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // Only JSONException is caught. If the inner "data" field is not a valid list
                  // for Gson, that exception propagates out of this callback.
                  try{
                      JSONObject object = new JSONObject(baseBack.getData());
                      List<Comment> article = gson.fromJson(object.optString("data"),new TypeToken<List<Comment>>(){}.getType());
                      // the total count travels on the first item
                      if(article!=null&&article.size()>0){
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

      public void addComment(final FragmentManager fragmentManager, String json, final IBaseRequestImp<AddCommentParams> iBaseRequestImp) {
          map.clear();

          // The shared map is cleared but not sent, because the body is the caller's raw JSON
          // string.
          request.sendPostJson("https://app.healthhub.example/app/common/comment/add",json,new ARequstCall<BaseBack>(){

              @Override
              public void onSuccessCall(BaseBack baseBack) {
                  // The caller is notified first. Points are then added with the value 11 through
                  // the inherited addPoints, which receives the fragmentManager.
                  AddCommentParams tabJson = gson.fromJson(baseBack.getData(),AddCommentParams.class);
                  iBaseRequestImp.onRequestSuccess(tabJson);
                  Api.this.addPoints(fragmentManager,11);
              }

              @Override
              public void onFailedCall(int errorCode, String errorMsg) {
                  ToastUtil.showShort(context,errorMsg);
                  iBaseRequestImp.onRequestError(errorCode,errorMsg);
              }
          });
      }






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





}
