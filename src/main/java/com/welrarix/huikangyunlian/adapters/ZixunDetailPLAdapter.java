/*
 * Shows the comments on a detail page through the lib_base RecyclerAdapter. Each row is inflated
 * from item_art_detail_zixun and filled by Holder.setData with these parts: a rounded avatar,
 * name, content and time, a praise count with a liked or unliked icon, an optional quoted reply
 * and an optional delete icon. Clicks on the row and on the delete icon pass the CommentDetail and
 * its layout position to the listeners supplied through the setters. The current member is fetched
 * once, when the adapter is constructed.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.CommentDetail;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.huikangyunlian.managers.MemberManager;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class ZixunDetailPLAdapter extends RecyclerAdapter<CommentDetail> {
    private Context context;
    private IClickListener<CommentDetail> iClickListener;
    private IClickListener<CommentDetail> iHeaderClickListener;
    private IClickListener<CommentDetail> iDelClickListener;
    private Member member;

    public ZixunDetailPLAdapter(Context context) {
        super(context);
        this.context = context;
        member = MemberManager.getMember(context);
    }

    @Override
    public BaseViewHolder<CommentDetail> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves adding the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_art_detail_zixun, parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<CommentDetail> {
        @BindView(R.id.iv_header)
        ImageView iv_header;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_from_name)
        TextView tv_from_name;
        @BindView(R.id.tv_from_content)
        TextView tv_from_content;
        @BindView(R.id.ll_from)
        LinearLayout ll_from;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.layout_root)
        LinearLayout layout_root;
        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.tv_dianzan)
        TextView tvDianzan;

        public Holder(View view) {
            super(view);
            // Fills the @BindView fields through ZixunDetailPLAdapter$Holder_ViewBinding; this
            // must happen before setData reads any of them.
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(CommentDetail data) {
            // If the avatar fails to load, Glide shows the morentou drawable. The image is passed
            // through GlideRoundTransform with the value 4.
            Glide.with(context).load(data.getAvatar()).apply(new RequestOptions().error(R.drawable.morentou)
                    .transform(new GlideRoundTransform(context, 4))).into(iv_header);
            tvName.setText(data.getNickName());

            // Holders are reused, so the quoted-reply block is hidden on every bind and shown
            // again below only when reply content is present.
            ll_from.setVisibility(View.GONE);

            // A value of 1 shows the delete icon and wires it up. Any other value hides the icon
            // and removes its listener, so a recycled row cannot fire a stale delete.
            if (data.getIsDelete() == 1) {
                ivDel.setVisibility(View.VISIBLE);

                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iDelClickListener.onClick(data, getLayoutPosition());
                    }
                });
            } else {
                ivDel.setVisibility(View.GONE);
                ivDel.setOnClickListener(null);
            }
            // Appending "" turns the count into a string. setText(int) would instead look the
            // number up as a string resource id.
            tvDianzan.setText(data.getPraiseNum() + "");
            if (data.getIsPraise() == 1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan_ed);
                // setCompoundDrawables draws nothing until bounds are set. Here they are sized
                // from the drawable's minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDianzan.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.dianzan);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDianzan.setCompoundDrawables(drawable, null, null, null);
            }

            // When a reply is quoted, the name gets a trailing colon. For example, byNickName
            // "abc" with byReplyContent "ok" shows "abc:" above "ok".
            if (data.getByReplyContent() != null && !TextUtils.isEmpty(data.getByReplyContent())) {
                ll_from.setVisibility(View.VISIBLE);
                tv_from_content.setText(data.getByReplyContent());
                tv_from_name.setText(data.getByNickName() + ":");
            }

            tvContent.setText(data.getContent());
            tvTime.setText(data.getCreateTime());
            layout_font.change();
            // The listener is looked up when the click happens, so it may be set after rows are
            // bound; the position is the holder's current layout position.
            layout_root.setOnClickListener(view -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

        }
    }

    /**
     * Colours the characters from start up to, but not including, end in mainColor. Because the
     * span is INCLUSIVE_INCLUSIVE, text inserted at either edge also takes the colour. For
     * example, warp("abc:hi", 0, 4) colours "abc:".
     */
    private CharSequence warp(String content, int start, int end) {
        SpannableString style = new SpannableString(content);
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return style;
    }

    public void setiClickListener(IClickListener<CommentDetail> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiHeaderClickListener(IClickListener<CommentDetail> iHeaderClickListener) {
        this.iHeaderClickListener = iHeaderClickListener;
    }

    public void setiDelClickListener(IClickListener<CommentDetail> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }
}
