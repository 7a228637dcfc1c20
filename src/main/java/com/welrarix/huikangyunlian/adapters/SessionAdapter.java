/*
 * Adapter for the conversation list: it inflates one row per ImSession, and each Holder fills the
 * name, avatar, preview text, time and click handlers from the session's last message. Holders
 * register their sliding item and font layout in two maps keyed by position, so close() and
 * change() can act on every registered row at once. getSysMsg and the warp helpers turn group tip
 * messages into readable text. A user id without a locally known profile triggers a profile
 * request whose success reloads the whole list. Click and long-click events go to two listeners
 * set from outside, and either may be null.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.im.IMUserHelper;
import com.welrarix.huikangyunlian.im.beans.ImSession;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.DateUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.SlidingItem;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsElemGroupInfo;
import com.tencent.imsdk.TIMGroupTipsGroupInfoType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class SessionAdapter extends RecyclerAdapter<ImSession> {
    /**
     * Keyed by layout position. setData overwrites the entry for its position on every bind, and
     * close() walks all entries.
     */
    private SparseArray<SlidingItem> sparseArray = new SparseArray<>();
    private SparseArray<FontLayout> sparseArrayFont = new SparseArray<>();
    private Context context;
    private IClickListener<ImSession> iDelClickListener;
    /**
     * Used by getInfoFromNet to request profiles of users not found locally.
     */
    private IMUserHelper imUserHelper = new IMUserHelper();
    private IClickListener<ImSession> iClickListener;


    public SessionAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<ImSession> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while parent still
        // supplies the layout params.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_session, parent, false);
        return new Holder(convertView);
    }

    /**
     * Closes the sliding item stored for every position bound so far; with no bound rows the loop
     * does nothing.
     */
    public void close() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).close();
        }
    }

    /**
     * Calls change() on every registered font layout, walking the map the same way close() does.
     */
    public void change() {
        for (int i = 0; i < sparseArrayFont.size(); i++) {
            sparseArrayFont.valueAt(i).change();
        }
    }

    /**
     * Holds the views of one row, bound by ButterKnife in the constructor; data keeps the session
     * last passed to setData.
     */
    class Holder extends BaseViewHolder<ImSession> {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_count)
        TextView tv_count;

        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.slidingItem)
        SlidingItem slidingItem;
        @BindView(R.id.layut_content)
        LinearLayout layut_content;
        private ImSession data;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        @Override
        public void setData(ImSession data) {
            // Registration comes first, so close() and change() reach this row's views even when
            // the session has no message.
            sparseArrayFont.put(getLayoutPosition(), layout_font);
            sparseArray.put(getLayoutPosition(), slidingItem);
            this.data = data;
            TIMMessage msg = data.getTimMessage();
            if (msg != null) {
                SpannableStringBuilder sb = new SpannableStringBuilder();
                SpannableStringBuilder sb1 = new SpannableStringBuilder();
                // Any status other than SendSucc puts the failure marker at the start of the
                // preview, before the element texts.
                if (msg.status() != TIMMessageStatus.SendSucc) {
                    sb1.append("[发送失败]");
                }
                // A message that is already read, or that this user sent, gets the plain marker.
                // Only an unread incoming message gets the coloured marker from warp.
                if (msg.isRead()) {
                    sb.append("[已读]");
                } else if (msg.isSelf()) {
                    sb.append("[已读]");
                } else {
                    sb.append(warp("[未读]", 0, 4));
                }
                // Each element adds its text or a bracketed type label to sb1 in element order,
                // and types not listed add nothing. For example, a text element followed by an
                // image element yields the text and then the image label.
                for (int i = 0; i < msg.getElementCount(); i++) {
                    if (msg.getElement(i).getType() == TIMElemType.Text) {
                        sb1.append(((TIMTextElem) (msg.getElement(i))).getText());
                    } else if (msg.getElement(i).getType() == TIMElemType.Image) {
                        sb1.append("[图片]");
                    } else if (msg.getElement(i).getType() == TIMElemType.Sound) {
                        sb1.append("[语音]");
                    } else if (msg.getElement(i).getType() == TIMElemType.GroupTips) {
                        // getSysMsg reads the first element of the message, not element i.
                        sb1.append(getSysMsg(data.getTimMessage()));
                    } else if (msg.getElement(i).getType() == TIMElemType.Location) {
                        sb1.append("[位置]");
                    } else if (msg.getElement(i).getType() == TIMElemType.File) {
                        sb1.append("[文件]");
                    } else if (msg.getElement(i).getType() == TIMElemType.GroupSystem) {
                        sb1.append("入群申请");
                    } else if (msg.getElement(i).getType() == TIMElemType.Video) {
                        sb1.append("[小视频]");
                    }
                }


                // If member or group info is missing, the name is cleared and the default header
                // is shown. The content, the time, the count and the click listeners are still
                // updated below.
                if (msg.getConversation().getType() == TIMConversationType.C2C) {
                    if (data.getMember() == null) {
                        tvName.setText("");
                        Glide.with(context).clear(ivHeader);
                        ivHeader.setImageResource(R.drawable.morentou);
                    } else {
                        tvName.setText(data.getMember().getName());
                        Glide.with(context).load(data.getMember().getAvatar())
                                .apply(new RequestOptions().placeholder(R.drawable.morentou).error(R.drawable.morentou))
                                .into(ivHeader);
                    }
                } else if (msg.getConversation().getType() == TIMConversationType.Group) {
                    if (data.getImGroup() == null) {
                        tvName.setText("");
                        Glide.with(context).clear(ivHeader);
                        ivHeader.setImageResource(R.drawable.morentou);
                    } else {
                        tvName.setText(data.getImGroup().getGroupName());
                        Glide.with(context).load(data.getImGroup().getFaceUrl())
                                .apply(new RequestOptions().error(R.drawable.morentou).error(R.drawable.morentou))
                                .into(ivHeader);
                    }
                }


                // The read marker in sb stays first, and the processed body built from sb1 follows
                // it.
                sb.append(SpanStringUtils.getEmotionContent(1, context, tvContent, sb1));
                tvContent.setText(sb);

                // timestamps are in seconds
                long day = DateUtils.getTodayStartTime();
                long tomorrowDay = DateUtils.getTodayEndTime();
                // For a message from today, the time is shown with a half-day prefix. With day as
                // midnight, a timestamp of day + 50000 is past day + 43200 and gets the afternoon
                // prefix, while day + 30000 gets the morning prefix. Timestamps are multiplied by
                // 1000 because the formatting helpers take milliseconds.
                if (msg.timestamp() > day && msg.timestamp() < tomorrowDay) {
                    if (msg.timestamp() > day + 3600 * 12l) {
                        tvTime.setText("下午" + CommonUtils.parseTimeinSecToString(msg.timestamp() * 1000, 4));
                    } else {
                        tvTime.setText("上午" + CommonUtils.parseTimeinSecToString(msg.timestamp() * 1000, 4));
                    }
                } else if (msg.timestamp() < day && msg.timestamp() > day - (24 * 3600 * 1000) / 1000) {
                    tvTime.setText("昨天");
                } else
                    tvTime.setText(DateUtils.getWeekData(msg.timestamp() * 1000));
                TIMManager.getInstance().getConversation(msg.getConversation().getType(), msg.getConversation().getPeer()).getUnreadMessageNum();
                tv_count.setVisibility(View.GONE);
            }
            // Runs whether or not the session has a message, as do the listener settings below.
            layout_font.change();
            // The sliding item closes before the listener is told. The position is read at click
            // time, so it reflects the row's current place in the list.
            layut_content.setOnClickListener(v -> {
                slidingItem.close();
                if (iClickListener != null)
                    iClickListener.onClick(data, getLayoutPosition());
            });
            layut_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (iDelClickListener != null)
                        iDelClickListener.onClick(data, getLayoutPosition());
                    // Returns true, so the long press is consumed after the listener runs.
                    return true;
                }
            });
        }

    }

    /**
     * Colours the characters of str from min up to max, exclusive, with mainColor. For the
     * four-character unread marker, 0 to 4 covers the whole string.
     */
    private CharSequence warp(String str, int min, int max) {
        SpannableString content = new SpannableString(str);
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)), min, max, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * Turns a group tips element into one line. Admin and membership changes name the users from
     * warp followed by an action phrase, Quit names the operator, and ModifyGroupInfo describes
     * only the first entry of the group info list. Tip types without a case give an empty string,
     * as do ModifyGroupInfo with an empty list or an unhandled info type.
     */
    private String getSysMsg(TIMMessage timMessage) {
        TIMGroupTipsElem tips = (TIMGroupTipsElem) timMessage.getElement(0);
        // Shared with warp(tips, str), which appends the user names into it before the action
        // phrase is added.
        StringBuilder str = new StringBuilder();
        tips.getChangedGroupMemberInfo().entrySet().iterator();
        switch (tips.getTipsType()) {
            case CancelAdmin:
                return warp(tips, str) + "被取消管理员";
            case SetAdmin:
                return warp(tips, str) + "被设置管理员";
            case Join:
                return warp(tips, str) + "加入群";
            case Kick:
                return warp(tips, str) + "退出群";
            case ModifyMemberInfo:
                return str.append("用户禁言状态变更").toString();
            case Quit:
                return tips.getOpUser() + "退出群";
            case ModifyGroupInfo:
                List<TIMGroupTipsElemGroupInfo> list = tips.getGroupInfoList();
                if (list.size() > 0) {
                    TIMGroupTipsElemGroupInfo elemGroupInfo = list.get(0);
                    // 11-character user ids (phone numbers) are masked in the middle
                    if (elemGroupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyNotification) {
                        String user = tips.getOpUser();
                        // For example, abcdefghijk becomes abc****hijk: the first three and last
                        // four characters are kept and the middle four are replaced.
                        if (user.length() == 11)
                            user = user.replaceAll("(.{3}).{4}(.{4})", "$1****$2");
                        // An operator equal to admin-qyxx is shown as the admin word; any other id
                        // is shown as it is after masking.
                        str.append("admin-qyxx".equals(user) ? "管理员" : user).append(" 修改群公告：").append(elemGroupInfo.getContent());
                    } else if (elemGroupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyFaceUrl) {

                        String user = tips.getOpUser();
                        if (user.length() == 11)
                            user = user.replaceAll("(.{3}).{4}(.{4})", "$1****$2");
                        str.append("admin-qyxx".equals(user) ? "管理员" : user).append(" 修改群头像");
                    } else if (elemGroupInfo.getType() == TIMGroupTipsGroupInfoType.ModifyName) {
                        String user = tips.getOpUser();
                        if (user.length() == 11)
                            user = user.replaceAll("(.{3}).{4}(.{4})", "$1****$2");
                        str.append("admin-qyxx".equals(user) ? "管理员" : user).append(" 修改群资料");
                    }
                }
                return str.toString();
        }
        return "";
    }

    /**
     * Builds a space-separated list of the tip's users; two users give "nameA nameB " with a
     * trailing space. The system id becomes the admin word, an id with a local profile becomes its
     * nickname, and an unknown id is written raw while a profile request is started for it. The
     * return value is the builder's whole content, so anything already in str is included.
     */
    private String warp(TIMGroupTipsElem tips, StringBuilder str) {
        for (int i = 0; i < tips.getUserList().size(); i++) {
            String id = tips.getUserList().get(i);
            if (id.equals("@TIM#SYSTEM"))
                id = "管理员";
            else {
                TIMUserProfile name = TIMFriendshipManager.getInstance().queryUserProfile(id);
                if (name != null)
                    id = name.getNickName();
                else {
                    getInfoFromNet(id);
                }
            }
            str.append(id).append(" ");
        }
        return str.toString();
    }

    /**
     * Requests the profile of one user. Errors are ignored, and on success the whole list is
     * redrawn so the rows are bound again.
     */
    private void getInfoFromNet(String id) {
        List<String> list = new ArrayList<>();
        list.add(id);
        imUserHelper.getUsersProfile(list, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                // Reads the first profile, so the callback list must hold at least one entry.
                TIMUserProfile result = timUserProfiles.get(0);
                notifyDataSetChanged();
                LogUtils.e("getInfoFromNet = " + result.toString());
            }
        });
    }

    /**
     * Returns the group name card, or the user id when the card is the empty string.
     */
    private String getName(TIMGroupMemberInfo timGroupMemberInfo) {
        if (timGroupMemberInfo.getNameCard().equals(""))
            return timGroupMemberInfo.getUser();
        else
            return timGroupMemberInfo.getNameCard();
    }

    /**
     * Receives the session and its position when the row content is long-pressed.
     */
    public void setiDelClickListener(IClickListener<ImSession> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    /**
     * Receives the session and its position when the row content is tapped, after the row's
     * sliding item is closed.
     */
    public void setiClickListener(IClickListener<ImSession> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
