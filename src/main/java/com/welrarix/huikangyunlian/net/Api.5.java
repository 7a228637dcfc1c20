package com.welrarix.huikangyunlian.net;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.GuanZhu_DongTai;
import com.welrarix.huikangyunlian.beans.HuaTi;
import com.welrarix.huikangyunlian.beans.MemberBean;
import com.welrarix.huikangyunlian.beans.MineNum;
import com.welrarix.huikangyunlian.beans.SheQuBean;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
import com.welrarix.huikangyunlian.beans.TuiJianCount;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Api extends LibApi {


    public void huaTiDetail(String filed, final IBaseRequestImp<HuaTi> callback) {
        // map is a shared field reused by every request, so it is cleared first; without this,
        // parameters from the previous call would be sent along with this one.
        map.clear();
        map.put("id", filed);

        request.sendGet("https://app.service.example/app/app/topics/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                // The data is parsed straight into one HuaTi; a null or empty body gives a null
                // bean to the callback.
                HuaTi bean = gson.fromJson(back.getData(), HuaTi.class);
                callback.onRequestSuccess(bean);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                // The failure message is shown as a toast before the callback runs, so callers
                // should not show it again.
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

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

    public void huaTiShare(String filed, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", filed);

        request.sendPost("https://app.service.example/app/app/topics/transpond", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                // The raw data string is passed on unparsed; its meaning is left to the caller.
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

    public void guanZhuDongTai(int page, int pageSize, final IBaseRequestImp<List<GuanZhu_DongTai>> callback) {
        map.clear();
        // Paging is passed as the "page" and "pageSize" query parameters; the server decides what
        // a page number out of range returns.
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/community/myfocusdynamic", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    // The payload is an object whose "data" field holds the array, so it is
                    // unwrapped before Gson parses it as a list.
                    JSONObject res = new JSONObject(back.getData());
                    String data = res.optString("data");
                    List<GuanZhu_DongTai> datamalist = gson.fromJson(data, new TypeToken<List<GuanZhu_DongTai>>() {
                    }.getType());
                    callback.onRequestSuccess(checkList(datamalist));
                } catch (Exception e) {
                    // Any exception while parsing, Gson's included, is reported as a successful
                    // empty list, so the caller cannot tell a broken response from an empty page.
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

    public void guanShouCangDongTai(int page, int pageSize, final IBaseRequestImp<List<GuanZhu_DongTai>> callback) {
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/collection/mycollection", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                // Here the data is the list itself, not wrapped in a "data" field as in
                // guanZhuDongTai, and no exception is caught, so a malformed body throws inside
                // the success callback.
                List<GuanZhu_DongTai> datamalist = gson.fromJson(back.getData(), new TypeToken<List<GuanZhu_DongTai>>() {
                }.getType());
                callback.onRequestSuccess(checkList(datamalist));
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    public void guanZhuHuaTi(int page, int pageSize, final IBaseRequestImp<List<HuaTi>> callback) {
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/community/myfocustopics", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    // Same wrapped {"data": [...]} shape as guanZhuDongTai; the list is unwrapped
                    // before Gson reads it.
                    JSONObject res = new JSONObject(back.getData());
                    String data = res.optString("data");
                    List<HuaTi> datamalist = gson.fromJson(data, new TypeToken<List<HuaTi>>() {
                    }.getType());
                    callback.onRequestSuccess(checkList(datamalist));
                } catch (Exception e) {
                    // Every parse failure becomes an empty success list, the same as
                    // guanZhuDongTai.
                    callback.onRequestSuccess(new ArrayList<HuaTi>());
                }
            }

            @Override
            public void onFailedCall(int code, String msg) {
                // Unlike most calls here, no toast is shown on failure; the callback alone must
                // tell the user.
                callback.onRequestError(code, msg);
            }
        });
    }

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
                // No toast on failure here either; only the callback sees the error.
                callback.onRequestError(code, msg);
            }
        });
    }

    //推荐统计
    public void tuiJianCount(final IBaseRequestImp<TuiJianCount> callback) {
        map.clear();

        request.sendGet("https://app.service.example/app/app/community/hotnum", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                // The counts are parsed into one TuiJianCount; no parameters are sent, which is
                // why the map is only cleared.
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
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/community/hotcommunity", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                // The data is a bare JSON array, parsed straight into the list without unwrapping.
                List<SheQuBean> datamalist = gson.fromJson(back.getData(), new TypeToken<List<SheQuBean>>() {
                }.getType());
                callback.onRequestSuccess(checkList(datamalist));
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
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/community/hotcomdynamic", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                // The data is a bare array of dynamics; a parse error is not caught here.
                List<SheQuDongTai> datamalist = gson.fromJson(back.getData(), new TypeToken<List<SheQuDongTai>>() {
                }.getType());
                callback.onRequestSuccess(checkList(datamalist));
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
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        // This reads the same collection endpoint as guanShouCangDongTai with the same parameters.
        request.sendGet("https://app.service.example/app/app/collection/mycollection", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                List<GuanZhu_DongTai> datamalist = gson.fromJson(back.getData(), new TypeToken<List<GuanZhu_DongTai>>() {
                }.getType());
                callback.onRequestSuccess(checkList(datamalist));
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
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // cate is sent under the key "type", which chooses which collected articles come back.
        map.put("type", cate);

        request.sendGet("https://app.service.example/app/app/collection/myarticle", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                List<Art> datamalist = gson.fromJson(back.getData(), new TypeToken<List<Art>>() {
                }.getType());
                callback.onRequestSuccess(checkList(datamalist));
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
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // is_hot is sent only when type is exactly "1"; any other value, null included, leaves the
        // parameter out rather than sending it.
        if ("1".equals(type)) {
            map.put("is_hot", type);
        }
        request.sendGet("https://app.service.example/app/app/thumbup/mythumb", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    // The liked list comes wrapped in an object, so its "data" field is read
                    // first.
                    JSONObject json = new JSONObject(back.getData());
                    String jsonData = json.optString("data");

                    List<GuanZhu_DongTai> datamalist = gson.fromJson(jsonData, new TypeToken<List<GuanZhu_DongTai>>() {
                    }.getType());
                    callback.onRequestSuccess(checkList(datamalist));

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed body is passed on as an empty success list, not as an error.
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
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/com_dynamic/mydynamic", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    JSONObject json = new JSONObject(back.getData());
                    String jsonData = json.optString("data");

                    // The response wraps the page as {"data": [...], "total": ...}, so the array
                    // is read from the inner "data" string. A missing key gives an empty string
                    // through optString.
                    List<SheQuDongTai> datamalist = gson.fromJson(jsonData, new TypeToken<List<SheQuDongTai>>() {
                    }.getType());
                    // 总数放在第一条上
                    if (datamalist != null && datamalist.size() > 0) {
                        // The list carries no separate total, so the server's "total" is set on
                        // the first item; an empty page has no item to hold it and the total is
                        // dropped, so readers must check the list size before reading it.
                        datamalist.get(0).setTotal(json.optString("total"));
                    }
                    callback.onRequestSuccess(checkList(datamalist));

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Bad JSON is reported to the caller as a successful empty page, so a parse
                    // failure looks the same as having no dynamics.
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
        map.clear();
        map.put("page", page);
        map.put("pageSize", pageSize);

        request.sendGet("https://app.service.example/app/app/comment/mycomment", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {
                try {
                    // The comment page is wrapped in an object with "data" and "total".
                    JSONObject json = new JSONObject(back.getData());
                    String jsonData = json.optString("data");

                    List<Comment> datamalist = gson.fromJson(jsonData, new TypeToken<List<Comment>>() {
                    }.getType());
                    // 总数放在第一条上
                    if (datamalist != null && datamalist.size() > 0) {
                        // The total rides on the first comment, as in mineDongTai; an empty page
                        // keeps no total at all.
                        datamalist.get(0).setTotal(json.optString("total"));
                    }

                    callback.onRequestSuccess(checkList(datamalist));

                } catch (JSONException e) {
                    // Malformed JSON yields an empty success list, so callers see no comments
                    // instead of an error.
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
        map.clear();

        request.sendGet("https://app.service.example/app/app/user/getnum", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack back) {

                // The counts object is parsed as one MineNum; a null body gives a null bean to the
                // callback.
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
        map.clear();

        // This endpoint lives under the "my/setting" path rather than "app/app" like most calls in
        // this class.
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

    public void delPL(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        // The comment is removed with an HTTP DELETE that carries the id in the parameter map.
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

    public void delComment(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        request.sendDel("https://app.service.example/app//app/comment/index", map, new ARequstCall<BaseBack>() {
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

    public void delCommentNew(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        // This delete goes through a POST to a separate delete endpoint, not an HTTP DELETE like
        // delPL.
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


    public void joinShequ(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        // The id is sent under the key "communityId", not "id" as in the other calls.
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

    public void delDongTai(String id, final IBaseRequestImp<String> callback) {
        map.clear();
        map.put("id", id);

        // The dynamic is removed with an HTTP DELETE keyed by "id".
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
        // The map is cleared, but this request sends reason as a raw JSON body, so nothing in the
        // map is sent.
        map.clear();

        // reason must already be a JSON string; it is posted as the body unchanged.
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
        map.clear();

        // The body is the caller's JSON string; the cleared map is not part of the request.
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

        // The map is not cleared or used here because the JSON in req is the whole request body.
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

        // Posts to the same update endpoint as changeUserInfoNew with the same handling; req must
        // be a ready JSON string.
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
}
