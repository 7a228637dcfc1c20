package com.welrarix.huikangyunlian.net;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.beans.BannerBean;
import com.welrarix.huikangyunlian.beans.Cat;
import com.welrarix.huikangyunlian.beans.HuaTi;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.SheQuArt;
import com.welrarix.huikangyunlian.beans.SheQuBean;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
import com.welrarix.huikangyunlian.beans.ShequCat;
import com.welrarix.huikangyunlian.beans.ShequDetail;
import com.welrarix.huikangyunlian.beans.ShequList;
import com.welrarix.huikangyunlian.beans.VideoUploadBean;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request method here first clears the inherited shared map and then refills it. Parameters
 * from one call therefore never carry into the next, but a call must finish building its map
 * before another method reuses it.
 */
public class Api extends LibApi {


    /*收藏文章*/
    public void artColl(String id, final IBaseRequestImp<String> l) {
        // Clearing comes first so an "id" or paging key left by an earlier request is not sent to
        // this endpoint.
        map.clear();
        map.put("id", id);
        request.sendPost("https://api.service.example/app/app/article/collect", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // The raw data string is handed back unparsed; callers decide what it means.
                l.onRequestSuccess(data.getData());
            }

            @Override
            public void onFailedCall(int errcode, String msg) {
                // The toast is shown before the listener runs, so the user sees the server message
                // even if the listener ignores the error.
                ToastUtil.showShort(context, msg);
                l.onRequestError(errcode, msg);
            }
        });
    }

    /*删除收藏*/
    public void artDelColl(String id, final IBaseRequestImp<String> l) {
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
        map.clear();
        request.sendGet("https://api.service.example/app/app/community_class/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    // The list sits under a nested "data" key. optString returns an empty string
                    // when the key is missing, and Gson yields null for empty input, so the result
                    // goes through checkList before reaching the listener.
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
        map.clear();
        request.sendGet("https://api.service.example/app/circle/community_class/list", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // Unlike the paged endpoints, this response carries the array directly in data,
                // with no inner "data" wrapper.
                List<ShequCat> subscribeGoods = gson.fromJson(data.getData(), new TypeToken<List<ShequCat>>() {
                }.getType());
                l.onRequestSuccess(checkList(subscribeGoods));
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
        // All four filters are always put into the map, even when a caller has nothing for one of
        // them.
        map.clear();
        map.put("communityClassId", communityClassId);
        map.put("communityId", communityId);
        map.put("sort", sort);
        map.put("joinCommunityId", joinCommunityId);
        // The map is turned into a JSON body here because this endpoint takes JSON rather than
        // form or query parameters.
        JSONObject jsonObject = new JSONObject(map);
        // The logged text is the same string that is sent as the body.
        Log.i("debug_init", "getCommuntity===" + jsonObject.toString());
        request.sendPostJson("https://api.service.example/app/circle/community/class_page", jsonObject.toString(), new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // The whole data string maps to one ShequList object, not a list, and it is passed
                // on without checkList.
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
        map.clear();
        // Paging is sent as "page" and "pageSize"; the same key names are used by every paged call
        // in this class.
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        // The class filter goes out under the key "community_class", not "class_id".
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
        map.clear();
        map.put("id", id);
        // This uses the same URL as shequList. Here only "id" is sent, and the data is read as a
        // single SheQuBean instead of a wrapped list.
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
        map.clear();
        // The newer detail endpoint expects the id under "communityId" and is sent as a POST.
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
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        // Search shares the list URL and adds only "name"; the response is unwrapped the same way
        // as shequList.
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
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        // isHot is passed through as given under "is_hot"; this method does not check its value.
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
                    List<SheQuDongTai> shequart = gson.fromJson(res, new TypeToken<List<SheQuDongTai>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(shequart));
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
        map.clear();
        map.put("id", id);
        // Detail and list share this URL, and the presence of "id" is the only difference in the
        // request.
        request.sendGet("https://api.service.example/app/app/com_dynamic/index", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                SheQuDongTai shequDetail = gson.fromJson(data.getData(), SheQuDongTai.class);
                l.onRequestSuccess(shequDetail);
            }


            @Override
            public void onFailedCall(int errcode, String msg) {
                // This failure path skips the toast that every other method shows, so callers must
                // surface the error themselves.
                l.onRequestError(errcode, msg);
            }
        });
    }

    /*加入社区*/
    public void shequJoin(String comId, final IBaseRequestImp<String> l) {
        map.clear();
        map.put("com_id", comId);

        request.sendPost("https://api.service.example/app/app/community/addcommunity", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {

                // Join returns the raw data string, as exit does.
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
        map.clear();
        map.put("id", id);

        request.sendPost("https://api.service.example/app/app/com_dynamic/thumb", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // The like response is parsed as an updated SheQuDongTai, so callers can refresh
                // the item from it.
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
     * Looks up a friend's Member record by phone number, sent as a GET query parameter.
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
        map.clear();

        request.sendGet("https://api.service.example/app/app/community/community", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    // This local map shadows the shared request map field. The data is parsed into
                    // a raw HashMap.
                    Map<String, String> map = gson.fromJson(data.getData(), HashMap.class);
                    l.onRequestSuccess(map);
                } catch (Exception e) {
                    e.printStackTrace();
                    // null is a successful result here, not an error.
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
        // The banner list uses the same nested "data" unwrap as the paged lists, and it falls back
        // to an empty list on a JSONException.
        map.clear();
        request.sendGet("https://api.service.example/app/app/ad_banner/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<BannerBean> shequart = gson.fromJson(res, new TypeToken<List<BannerBean>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(shequart));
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
        map.clear();
        map.put("com_id", com_id);
        map.put("content", content);
        // An empty or null image string leaves out the "imgs" key entirely rather than sending it
        // empty. The same applies to "video" below.
        if (!TextUtils.isEmpty(img)) {
            map.put("imgs", img);
        }
        if (!TextUtils.isEmpty(video)) {
            map.put("video", video);
        }
        // type is always sent, whether or not media is attached.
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
     * Each path becomes a File under an indexed key. For three paths the keys are image[0],
     * image[1] and image[2], in list order. An empty list sends no files at all.
     */
    public void uploadImg(List<String> img, final IBaseRequestImp<List<String>> l) {
        map.clear();
        // The index in the key follows the list position, so the upload order matches the input
        // order.
        for (int i = 0; i < img.size(); i++) {
            File file = new File(img.get(i));
            map.put("image[" + i + "]", file);
        }

        request.sendPost("https://api.service.example/app/app/tool/uploadImage", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // The response is read as a list of strings, one per uploaded image.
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


    public void uploadVideo(String media, final IBaseRequestImp<List<VideoUploadBean>> l) {
        map.clear();

        File file = new File(media);
        // A single video is always sent under index 0, in the same indexed form as the image
        // upload.
        map.put("video[0]", file);


        request.sendPost("https://api.service.example/app/app/tool/uploadVideo", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // Even for one file, the response is parsed as a list of VideoUploadBean.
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
        map.clear();

        map.put("name", name);
        map.put("phone", phone);
        map.put("profession", profession);
        map.put("location", location);
        // The advice parameter is sent under the key "suggestion".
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


    public void huaTiList(int pageCurrent, int pageSize, final IBaseRequestImp<List<HuaTi>> l) {
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        // The hot list in huaTiHotList differs only in URL; paging and unwrapping are the same.
        request.sendGet("https://api.service.example/app/app/topics/index", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<HuaTi> shequart = gson.fromJson(res, new TypeToken<List<HuaTi>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(shequart));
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


    public void huaTiHotList(int pageCurrent, int pageSize, final IBaseRequestImp<List<HuaTi>> l) {
        map.clear();
        map.put("page", pageCurrent);
        map.put("pageSize", pageSize);
        // This base topics URL returns the same wrapped structure as the index endpoint above.
        request.sendGet("https://api.service.example/app/app/topics", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                try {
                    JSONObject jsonObject = new JSONObject(data.getData());
                    String res = jsonObject.optString("data");
                    List<HuaTi> shequart = gson.fromJson(res, new TypeToken<List<HuaTi>>() {
                    }.getType());

                    l.onRequestSuccess(checkList(shequart));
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

}
