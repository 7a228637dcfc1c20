/*
 * Binds community post rows for a RecyclerAdapter list. onCreateBaseViewHolder inflates a row and
 * wraps it in a Holder whose views ButterKnife fills, and setData wires the row's clicks to
 * listeners that the host sets through the setters. Each bound row's FontLayout is stored by
 * layout position in a shared SparseArray so that change() can update all of them at once. The
 * isJoined flag, set through setJoined, decides which of two like layouts each row shows. Clicks
 * report the bean, or the author, with the row's position at click time, and do nothing while the
 * matching listener is null.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.DongTaiList;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.managers.MemberManager;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class SheQuDongTaiAdapter extends RecyclerAdapter<DongTaiList.ListBean> {

    private Context context;
    private int rvWidth;
    private Member self;
    private boolean isJoined;//是否 已经加入

    /**
     * Maps a layout position to that row's FontLayout; each bind puts an entry, overwriting any
     * earlier one for the same position, and entries are never removed here.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();

    /**
     * notifyDataSetChanged makes every visible row run setData again, so each one re-reads
     * isJoined and swaps its like layouts.
     */
    public void setJoined(boolean joined) {
        isJoined = joined;
        notifyDataSetChanged();
    }

    public SheQuDongTaiAdapter(Context context) {
        super(context);
        this.context = context;
        // Screen width minus 30dp, 15dp per side; if 30dp converts to 90 px, a 1080 px screen
        // gives 990 px. The current member is read once, at construction.
        this.rvWidth = CommonUtils.getScreenWidth(context)
                - CommonUtils.dp2px(context, 15 * 2);
        self = MemberManager.getMember(context);
    }

    @Override
    public BaseViewHolder<DongTaiList.ListBean> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView without adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shequ_dongtai, parent, false);
        return new Holder(view);
    }

    /**
     * Calls change() on every FontLayout that setData has recorded so far; with nothing bound yet
     * the loop does nothing.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    class Holder extends BaseViewHolder<DongTaiList.ListBean> {
        ImageView ivHeader;
        TextView tvName;
        TextView tvTime;
        TextView tvSheQuName;
        RoundCornerTextView tv_talk;
        TextView tvContent;
        RecyclerView recyclerView;
        CheckBox cbZan;
        TextView tvMsg;
        TextView tv_zanCount;
        TextView tv_plCount;
        LinearLayout layout_noJoinedZan;
        LinearLayout layout_joinedZan;
        FontLayout fontLaout;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final DongTaiList.ListBean bean) {
            // Registers this row's FontLayout under its current position so the adapter's change()
            // reaches it.
            sparseArray.put(getLayoutPosition(), fontLaout);
            // Replaces the talk listener of the previous bean bound to this recycled holder; the
            // talk listener gets the post's author.
            tv_talk.setOnClickListener(v -> {
                if (iTalkClickListener != null) {
                    // A new Member is built from the bean's user fields, with the numeric user id
                    // turned into a String.
                    Member author = new Member();
                    author.setId(String.valueOf(bean.getUserId()));
                    author.setName(bean.getUserNickName());
                    author.setAvatar(bean.getUserAvatar());
                    // The position is read when the click happens, not at bind time, so it follows
                    // the row if it has moved since binding.
                    iTalkClickListener.onClick(author, getLayoutPosition());
                }
            });

            fontLaout.change();

            // Exactly one like layout shows: the joined one when isJoined is true, otherwise the
            // not-joined one.
            layout_joinedZan.setVisibility(isJoined ? View.VISIBLE : View.GONE);
            layout_noJoinedZan.setVisibility(isJoined ? View.GONE : View.VISIBLE);

            // Listeners are set again on every bind so that each lambda captures the current bean
            // and not one from an earlier use of this recycled holder.
            cbZan.setOnClickListener(v -> {
                if (iZanClickListener != null) {
                    iZanClickListener.onClick(bean, getLayoutPosition());
                }
            });
            tvMsg.setOnClickListener(v -> {
                if (iPLClickListener != null) {
                    iPLClickListener.onClick(bean, getLayoutPosition());
                }
            });

            // A tap anywhere on the row's FontLayout reports the whole bean through
            // iClickListener.
            fontLaout.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(bean, getLayoutPosition());
                }
            });
        }


    }

    /**
     * Receives the author Member that setData builds, not the post bean.
     */
    private IClickListener<Member> iTalkClickListener;

    /**
     * Called from the comment label tvMsg.
     */
    private IClickListener<DongTaiList.ListBean> iPLClickListener;

    /**
     * Called from the like CheckBox.
     */
    private IClickListener<DongTaiList.ListBean> iZanClickListener;

    private IClickListener<DongTaiList.ListBean> iClickListener;
    private IClickListener<String> iDelClickListener;

    private IClickListener<String> iFenXiangClickListener;

    public void setiTalkClickListener(IClickListener<Member> iTalkClickListener) {
        this.iTalkClickListener = iTalkClickListener;
    }

    public void setiPLClickListener(IClickListener<DongTaiList.ListBean> iPLClickListener) {
        this.iPLClickListener = iPLClickListener;
    }

    public void setiFenXiangClickListener(IClickListener<String> iFenXiangClickListener) {
        this.iFenXiangClickListener = iFenXiangClickListener;
    }

    public void setiZanClickListener(IClickListener<DongTaiList.ListBean> iZanClickListener) {
        this.iZanClickListener = iZanClickListener;
    }

    public void setiDelClickListener(IClickListener<String> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiClickListener(IClickListener<DongTaiList.ListBean> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
