package com.welrarix.huikangyunlian.net;

import com.google.gson.reflect.TypeToken;
import com.welrarix.huikangyunlian.beans.Adv;
import com.welrarix.huikangyunlian.beans.CommonUserBean;
import com.welrarix.huikangyunlian.beans.FansBean;
import com.welrarix.huikangyunlian.beans.FriendBean;
import com.welrarix.huikangyunlian.beans.InteractionBean;
import com.welrarix.huikangyunlian.beans.InviteTaskVO;
import com.welrarix.huikangyunlian.beans.JbList;
import com.welrarix.huikangyunlian.beans.QiandaoDayBean;
import com.welrarix.huikangyunlian.beans.ReportBean;
import com.welrarix.huikangyunlian.beans.TuijianShequList;
import com.welrarix.huikangyunlian.beans.YaoQBean;
import com.welrarix.lib_base.funinterfaces.IBaseRequestImp;
import com.welrarix.lib_base.net.ARequstCall;
import com.welrarix.lib_base.net.BaseBack;
import com.welrarix.lib_base.net.LibApi;
import com.welrarix.lib_base.utils.ToastUtil;
import java.util.List;
import java.util.TreeMap;

public class Api extends LibApi {


    /**
     * 删除视频
     *
     * @param infoId      信息id
     * @param videoSource 视频来源
     */
    public void doDelVideo(int infoId, int videoSource, IBaseRequestImp<String> callback) {
        // map is a shared field reused by every request in this class. It is cleared first so keys
        // from an earlier call are not sent again.
        map.clear();
        // Redirects are switched off on the shared request object before this send.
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
                // Every failure handler shows the server message as a toast first, then forwards
                // the same code and message. Callers should not show a second toast for the same
                // error.
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }

    /**
     * 删除问答
     */
    public void doDelQues(int answerId, int answerUserId, int questionId, int userId, IBaseRequestImp<String> callback) {
        // The body is built by hand. Every id is written as a quoted JSON string, for example
        // answerId 12 becomes "answerId":"12". Ints need no escaping.
        StringBuilder stringBuilder = new StringBuilder();
        // Key order is answerId, answerUserId, questionId, userId. The closing brace follows
        // userId without a trailing comma.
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
        map.clear();
        map.put("token", token);
        map.put("messageId", messageId);
        request.sendGet("https://app.service-host.example/app/common/message/interaction_page", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                InteractionBean interactionList = null;
                // Parsing is guarded. Any exception from Gson is reported to the caller as code -1
                // with "json error", so the caller always gets exactly one callback.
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
        // Clear the shared map first. A key left over from a previous call would otherwise go out
        // whenever the matching argument here is -1.
        map.clear();
        // -1 is the marker for "leave this parameter out". For example, getIsRead(-1, 2, -1, cb)
        // posts only type=2. Any other value, including 0, is sent.
        if (messageId != -1) {
            map.put("messageId", messageId);
        }
        if (type != -1) {
            map.put("type", type);
        }
        if (isLook != -1) {
            map.put("isLook", isLook);
        }
        // Sent as a post form from the shared map. The map may be empty when all three arguments
        // are -1.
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
        map.clear();
        // The shared map is cleared, but it is not used here. The request body is the caller's
        // JSON string, sent unchanged.
        request.sendPostJson("https://app.service-host.example/app/circle/answer/reply", json, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // When the response object is null, success is still reported, with an empty
                // string. Otherwise the server message is passed on, not the data field.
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
        // The caller's JSON string is posted unchanged, and the shared map is left untouched.
        request.sendPostJson("https://app.service-host.example/app/circle/question/ask", json, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // This has the same null handling as anwserReply: an empty string on null,
                // otherwise the server message.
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
        map.clear();
        // The map is cleared and posted empty, because this list takes no parameters.
        request.sendPost("https://app.service-host.example/app/common/report_title/list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                List<ReportBean> reportList = null;
                try {
                    // A TypeToken is needed because a plain List.class would lose the element
                    // type. Without it, Gson would produce generic maps instead of ReportBean
                    // objects.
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
        // The caller's JSON string is posted unchanged. Success returns the data field when the
        // response is not null.
        request.sendPostJson("https://app.service-host.example/app/common/report_record/report", req, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // Unlike the other post handlers, a non-null response passes its data field, not
                // its message.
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
        map.clear();
        // type, userFollowId and userId are placed between quotes as they are, so each one reaches
        // the server as a JSON string. A null argument becomes the text "null" inside quotes.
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
        map.clear();
        // This uses the same body layout and endpoint as getMineFansList. Only the result type
        // differs, because the payload here is parsed as FriendBean.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{").append("\"type\":").append("\"").append(type).append("\"").append(",")
                .append("\"userFollowId\":").append("\"").append(userFollowId).append("\"").append(",")
                .append("\"userId\":").append("\"").append(userId).append("\"")
                .append("}");
        // This endpoint is shared with getMineFansList. Any change to the request body affects
        // both screens.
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
        // This sends the caller's own TreeMap, because the parameter shadows the shared map field.
        // The caller decides every key, and the shared map is neither cleared nor used.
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
    public void getDeletePingbiList(int ID, int Type, IBaseRequestImp<String> callback) {
        map.clear();
        // The id and type are posted under the server's field names shieldInfoId and
        // shieldingSource.
        map.put("shieldInfoId", ID);
        map.put("shieldingSource", Type);
        request.sendPost("https://app.service-host.example/app/common/shielding/delete_shielding", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // The callback receives the response code, not the data payload. The server
                // message is toasted after the callback has run.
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
        // The map is cleared before both ids are added, so only userId and userFollowId are sent.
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


    public void setUserGuanzhu(String byUserId, IBaseRequestImp<String> callback) {
        map.clear();
        map.put("byUserId", byUserId);
        request.sendPost("https://app.service-host.example/app/common/follow/focus", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // The fixed success toast is shown before the callback, whatever message the
                // server returned.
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
        map.clear();
        map.put("questionId", questionId);
        request.sendGet("https://app.service-host.example/app/circle/question/recommend_user", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {

                List<YaoQBean> monitList = null;
                try {
                    // This uses the TypeToken for the same reason, so the elements come back as
                    // YaoQBean and not as generic maps.
                    monitList = gson.fromJson(data.getData(), new TypeToken<List<YaoQBean>>() {
                    }.getType());
                    callback.onRequestSuccess(monitList);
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
        map.clear();
        map.put("questionId", questionId);
        map.put("byUserId", byUserId);
        request.sendGet("https://app.service-host.example/app/circle/question/invite_answer", map, new ARequstCall<BaseBack>() {
            @Override
            public void onSuccessCall(BaseBack data) {
                // A null response still counts as success, with an empty string. Otherwise the
                // server message is returned.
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
        request.setRedirect(false);
        // A null body is passed, so this post carries no JSON content.
        request.sendPostJson("https://app.service-host.example/app/common/report_title/list", null, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // There is no try/catch here. A Gson parse failure is not turned into an
                // onRequestError call, unlike the methods that catch and report -1.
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
        // Only additionalExplanation goes through Gson, so quotes and backslashes in user text are
        // escaped. For example, the input a"b is written as "a\"b", and null is written as the
        // bare token null.
        StringBuilder stringBuilder = new StringBuilder();
        // 说明文字由用户输入，按 JSON 转义
        stringBuilder.append("{").append("\"additionalExplanation\":").append(gson.toJson(additionalExplanation)).append(",")
                .append("\"reportInfoId\":").append("\"").append(reportInfoId).append("\"").append(",")
                .append("\"reportSource\":").append("\"").append(reportSource).append("\"").append(",")
                .append("\"reportTitleIds \":").append("\"").append(reportTitleIds).append("\"")
                .append("}");
        // Redirects are switched off on the shared request object before this report is posted.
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
        map.clear();
        // Both page and type are always sent, with no sentinel filtering.
        map.put("page", page);
        map.put("type", type);
        request.sendGet("https://app.service-host.example/app/common/advertising/list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // As with the other uncaught parses, a malformed payload throws from inside
                // onSuccessCall instead of reaching onRequestError.
                Adv monitList = gson.fromJson(data.getData(), Adv.class);
                callback.onRequestSuccess(monitList);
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
        map.clear();
        map.put("type", type);
        request.sendGet("https://app.service-host.example/app/common/advertising/banner_list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // The payload is expected to be a JSON array. Parse failures are not caught here.
                List<Adv> monitList = gson.fromJson(data.getData(), new TypeToken<List<Adv>>() {
                }.getType());
                callback.onRequestSuccess(monitList);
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
        map.clear();
        map.put("type", type);
        request.sendGet("https://app.service-host.example/app/common/recommend/list", map, new ARequstCall<BaseBack>() {

            @Override
            public void onSuccessCall(BaseBack data) {
                // The payload is expected to be a JSON array of recommendations. Parse failures
                // are not caught here.
                List<TuijianShequList> monitList = gson.fromJson(data.getData(), new TypeToken<List<TuijianShequList>>() {
                }.getType());
                callback.onRequestSuccess(monitList);
            }

            @Override
            public void onFailedCall(int code, String msg) {
                ToastUtil.showShort(context, msg);
                callback.onRequestError(code, msg);
            }
        });
    }


}
