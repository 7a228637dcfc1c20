/*
 * Shows the comments under a video as RecyclerView rows. Each row has an avatar, a name, the text
 * with emotion spans, a time and a like count. When the comment answers another one, a quoted
 * reply block is shown too. The adapter keeps the listeners, and each Holder.setData call wires
 * the row's views to them, passing the bound CommentDetail and the row position. Callers register
 * listeners through the setters; any listener left null is simply skipped when its view is tapped.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.huikangyunlian.managers.MemberManager;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class VideoDetailPLAdapter extends RecyclerAdapter<CommentDetail> {

    private IClickListener<CommentDetail> iPLDzClickListener; // 点赞监听
    private IClickListener<CommentDetail> iClickListener; // 内容监听
    /**
     * Gets a "what" code: 0 when the row body is long-pressed and 1 when the quoted reply block is
     * long-pressed.
     */
    private OnLongClickListener iOnItemLongClickListener;
    /**
     * Fires on the same long presses as iOnItemLongClickListener, and is called before it.
     */
    private IClickListener<CommentDetail> iOnLongClickListener;
    private IClickListener<CommentDetail> iHeaderClickListener;

    private Context context;
    private Member member;

    public VideoDetailPLAdapter(Context context) {
        super(context);
        this.context = context;

        member = MemberManager.getMember(context);
    }

    @Override
    public BaseViewHolder<CommentDetail> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it. RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_art_detail_video, parent, false);
        return new VideoDetailPLAdapter.Holder(view);
    }

    /**
     * An inner, non-static class, so setData can read the adapter's context and listener fields
     * directly.
     */
    class Holder extends BaseViewHolder<CommentDetail> {
        ImageView iv_header;
        TextView tvName; // 姓名
        TextView tvContent; // 评论内容
        TextView tvTime; // 时间
        LinearLayout layout_root;
        FontLayout layout_font;
        TextView tvDianzan; // 点赞

        LinearLayout ll_from;
        TextView tv_from_name;
        TextView tv_from_content;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final CommentDetail commentDetail) {
            // The avatar is drawn with a GlideRoundTransform of 4. If loading fails, the morentou
            // drawable is shown instead.
            Glide.with(context)
                    .load(commentDetail.getAvatar())
                    .apply(new RequestOptions().error(R.drawable.morentou).transform(new GlideRoundTransform(context, 4)))
                    .into(iv_header);
            tvName.setText(commentDetail.getNickName());
            // Holders are reused, so the quote block is hidden first. Otherwise a quote from a
            // previously bound comment would stay visible on a row that has none.
            ll_from.setVisibility(View.GONE);
            // Adding "" turns the count into a string, so setText never reads it as a string
            // resource id.
            tvDianzan.setText(commentDetail.getPraiseNum() + "");
            // The liked icon is used only when isPraise is 1. Any other value shows the plain
            // icon.
            if (commentDetail.getIsPraise() == 1) {
                Drawable drawableLeft = ContextCompat.getDrawable(context, R.mipmap.dianzan_ed);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tvDianzan.setCompoundDrawables(drawableLeft, null, null, null);
            } else {
                Drawable drawableLeft = ContextCompat.getDrawable(context, R.mipmap.dianzan);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tvDianzan.setCompoundDrawables(drawableLeft, null, null, null);
            }
            // The quote block needs both the replied-to name and the replied-to content to be
            // non-empty. TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(commentDetail.getByNickName())
                    && !TextUtils.isEmpty(commentDetail.getByReplyContent())) {
                ll_from.setVisibility(View.VISIBLE);
                // When isDel is 2, a fixed deleted-comment text replaces the quoted content.
                if (commentDetail.getIsDel() == 2) {
                    tv_from_content.setText("该评论已删除");
                } else {
                    tv_from_content.setText(commentDetail.getByReplyContent());
                }
                tv_from_name.setText(commentDetail.getByNickName() + ":");
            }

            SpannableString spannableString = SpanStringUtils.getEmotionContent(1, context, tvContent, SpanStringUtils.unicodeToString(commentDetail.getContent()));
            // The content is unicode-decoded first, then emotion spans are built on it, so the
            // spans reach the TextView.
            tvContent.setText(spannableString);
            tvTime.setText(commentDetail.getCreateTime());
            layout_font.change();
            // Listeners are set again on every bind so each lambda captures the current comment.
            // The header, row and long-press listeners pass getLayoutPosition, but the like
            // listener passes getAdapterPosition. The two can differ while a layout pass is
            // pending.
            iv_header.setOnClickListener(v -> {
                if (iHeaderClickListener != null)
                    iHeaderClickListener.onClick(commentDetail, getLayoutPosition());
            });
            tvDianzan.setOnClickListener(v -> {
                if (iPLDzClickListener != null)
                    iPLDzClickListener.onClick(commentDetail, getAdapterPosition());
            });

            // Returning false leaves the long press unconsumed. Because of that, the view can
            // still run the row click listener below when the finger lifts.
            layout_root.setOnLongClickListener(v -> {
                if (iOnLongClickListener != null)
                    iOnLongClickListener.onClick(commentDetail, getLayoutPosition());
                if (iOnItemLongClickListener != null)
                    iOnItemLongClickListener.onLongClick(commentDetail, getLayoutPosition(), 0);
                return false;
            });

            layout_root.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onClick(commentDetail, getLayoutPosition());
            });

            // Same as the row long press, but passes what = 1. The quote block has no click
            // listener of its own.
            ll_from.setOnLongClickListener(v -> {
                if (iOnLongClickListener != null)
                    iOnLongClickListener.onClick(commentDetail, getLayoutPosition());
                if (iOnItemLongClickListener != null)
                    iOnItemLongClickListener.onLongClick(commentDetail, getLayoutPosition(), 1);
                return false;
            });
        }
    }

    /**
     * 设置有关键字的颜色
     *
     * @param str
     * @param start
     * @param end
     * @return
     */
    private CharSequence warp(String str, int start, int end) {
        // Colors str from index start up to end (end excluded) with mainColor. For example,
        // warp("hello", 0, 2) colors "he". setSpan throws if start or end falls outside 0..length
        // or end is less than start. INCLUSIVE_INCLUSIVE makes text inserted at either edge of the
        // span take the color too.
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor));
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public void setiPLDzClickListener(IClickListener<CommentDetail> iPLDzClickListener) {
        this.iPLDzClickListener = iPLDzClickListener;
    }

    public void setiClickListener(IClickListener<CommentDetail> iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Two overloads share this name. This one stores the IClickListener long-press listener, and
     * the one below stores the three-argument OnLongClickListener.
     */
    public void setiOnLongClickListener(IClickListener<CommentDetail> iOnLongClickListener) {
        this.iOnLongClickListener = iOnLongClickListener;
    }

    public void setiHeaderClickListener(IClickListener<CommentDetail> iHeaderClickListener) {
        this.iHeaderClickListener = iHeaderClickListener;
    }

    public void setiOnLongClickListener(OnLongClickListener iOnItemLongClickListener) {
        this.iOnItemLongClickListener = iOnItemLongClickListener;
    }

    /**
     * Callback for long presses, where "what" tells which part of the row was pressed.
     */
    public interface OnLongClickListener {
        void onLongClick(CommentDetail value, int position, int what);
    }
}
