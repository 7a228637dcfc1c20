package com.welrarix.huikangyunlian.net;
import android.util.Log;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.beans.AboutUs;
import com.welrarix.huikangyunlian.beans.AiHao;
import com.welrarix.huikangyunlian.beans.AreaBean;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.beans.CityBean;
import com.welrarix.huikangyunlian.beans.DistanceBean;
import com.welrarix.huikangyunlian.beans.DownLoadBean;
import com.welrarix.huikangyunlian.beans.FanKui;
import com.welrarix.huikangyunlian.beans.FoundLevelBean;
import com.welrarix.huikangyunlian.beans.FoundTypeBean;
import com.welrarix.huikangyunlian.beans.Help;
import com.welrarix.huikangyunlian.beans.Hospital;
import com.welrarix.huikangyunlian.beans.ProvinceBean;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method here clears the inherited map first and then fills it. Each call sends only its own
 * parameters and none left over from an earlier request.
 */
public class Api extends LibApi {

    public void mineModifyPhoto(String imgurl, IBaseRequestImp<String> iBaseRequestImp) {
        // Clearing comes before the put calls. Without it, keys set by an earlier call, such as
        // page or un_interests, would be sent along with avatar.
        map.clear();
        map.put("avatar", imgurl);
        request.sendPost("https://backend.example/app/app/user/profilephoto", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        // The raw data string goes to the caller as it is, without parsing. The
                        // caller decides what to do with it.
                        iBaseRequestImp.onRequestSuccess(responseBody.getData());
                    }

                    @Override
                    public void onFailedCall(int errorCode, String message) {
                        // On failure the server message is shown as a short toast. The caller also
                        // gets the code and message, so it should not show the same text again.
                        ToastUtil.showShort(context, message);
                        iBaseRequestImp.onRequestError(errorCode, message);
                    }
                });
    }

    /**
     * The interest list arrives wrapped, with the array under a nested "data" key inside the
     * response data. That is why it is parsed twice.
     */
    public void aiHaoList(IBaseRequestImp<List<AiHao>> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://backend.example/app/app/interest/index", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        try {
                            // A JSONException here, from data that is not a JSON object, is
                            // reported as success with an empty list. The error callback is not
                            // used, so callers cannot tell bad data from no items.
                            JSONObject json = new JSONObject(responseBody.getData());
                            // optString returns an empty string when "data" is absent. Gson then
                            // yields null for that input rather than throwing, and the result goes
                            // through checkList.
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
     * The interests and un_interests strings are sent together to setinfo. The format of each
     * string is whatever the caller builds; this method passes them through unchanged.
     */
    public void mineAuthAiHao(String str, String unstr,IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("interests", str);
        map.put("un_interests", unstr);
        // setinfo is shared with the nickname and sex updates. Each method sends only its own
        // fields because the map is cleared first.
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
     * pageIndex and pageSize go out as the page and pageSize query values exactly as given. This
     * method does not check or shift the range.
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
                            // The feedback page follows the same nested "data" layout as the
                            // interest list. A malformed body becomes an empty list, not an error.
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

    public void mineHelpListNew(IBaseRequestImp<List<Help>> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://backend.example/app/my/setting/sys_help", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        // Help items are parsed straight from the response data, with no nested
                        // "data" key. Only JSONException is caught in the wrapped methods, but
                        // this one has no try at all. A Gson parse exception thrown here
                        // propagates out of onSuccessCall and neither callback fires.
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
     * type is passed through as the history filter. History pages use the same nested "data"
     * layout and page fields as feedback.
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

    public void mineHisDel(String id, IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        map.put("id", id);
        // The delete goes to the same path the history list is read from. The DELETE method and
        // the id parameter tell the two apart.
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

    public void desAbout(IBaseRequestImp<String> iBaseRequestImp) {
        map.clear();
        // The caller receives the response code, not the data, as its success value.
        request.sendGet("https://backend.example/app//my/setting/cancel", map, new ARequstCall<BaseBack>() {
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

    public void mineAboutNew(IBaseRequestImp<AboutUs> iBaseRequestImp) {
        map.clear();
        request.sendGet("https://backend.example/app/my/setting/about_us", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack responseBody) {
                // AboutUs is parsed directly from the data string. A parse exception is not caught
                // here.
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
     * The id parameter is sent as the content of the feedback, not as a record id.
     */
    public void mineFanKuiAdd(String id, IBaseRequestImp<String> iBaseRequestImp) {
        // The map is cleared even though this request sends a JSON string body instead of the map.
        map.clear();
        // JSONObject.quote escapes quotes, backslashes and control characters and wraps the text
        // in double quotes. For example, say "hi" becomes {"content":"say \"hi\""}, so any user
        // text stays one valid JSON string.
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
     * scope is fixed at "10" here. foundHosNew sends "2". The unit is whatever the server applies.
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
                        // This catches every Exception, unlike the JSONException-only methods. Any
                        // parse failure, including a Gson syntax error, ends as an empty list
                        // reported as success.
                        try {
                            // The nearby list is parsed from the data string itself, with no
                            // nested "data" key.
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
     * This works like foundHos but uses a different endpoint and scope "2". The coordinates are
     * logged before sending.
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
     * This is the paged hospital list. It uses the nested "data" layout, so only JSONException is
     * caught. A Gson failure on the inner string still propagates.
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
     * This shares the /hospitals path with foundHosList. The request carries an id and no page
     * fields, and the data is parsed as a single Hospital object, not a list.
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
                        // A parse exception is not caught. The caller receives whatever Gson
                        // returns, which may be null for empty data.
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
     * This is the detail request against the find/hospital endpoint. It uses the same id and
     * coordinate parameters and the same uncaught single-object parse.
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
        // All four fields are sent in one POST. The code is passed as given; this method does not
        // request or check it.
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
        map.clear();
        map.put("currentVersion", currentVersion);
        // currentVersion is sent as given. The response decides what DownLoadBean holds.
        request.sendGet("https://backend.example/app/common/share/getdownload", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        // If parsing throws, the exception is only printed. Neither
                        // onRequestSuccess nor onRequestError runs, so a caller waiting on this
                        // callback hears nothing.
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
        // The province list needs no parameters. The map is still cleared so earlier keys are not
        // sent.
        map.clear();
        request.sendGet("https://backend.example/app/find/hospital/province_list", map,
                new ARequstCall<BaseBack>() {
                    @Override
                    public void onSuccessCall(BaseBack responseBody) {
                        // This catches every Exception. A bad body yields an empty province list
                        // reported as success.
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
        map.clear();
        // provinceId is passed through unchanged. An empty or unknown id still makes the request,
        // and an unparseable reply becomes an empty list.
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
        map.clear();
        // cityId is passed through unchanged, following the same empty-list rule for bad replies
        // as the city list.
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
        map.clear();
        // The type list takes no filter. Its entries supply the hospitalTypeId values used by
        // getLevelList.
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
        map.clear();
        // The level list is filtered by hospitalTypeId as given.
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
        // This request sends no parameters. The data is parsed as DistanceBean items, and a failed
        // parse gives an empty list.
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



}
