/*
 * Shows Comment items as rows of item_reply_mine. Each row has the replying member's avatar and
 * name, and the comment text with an optional colored reply prefix. It also has a nested
 * six-column image grid built from the comment's Relation and, for type "2", the related member
 * and community. Rows pass the bound Comment and its layout position to three optional listeners,
 * which are read at click time, so they can be set before or after binding. Holders are reused, so
 * each bind resets the grid, visibility and listeners.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.Relation;
import com.welrarix.huikangyunlian.beans.SheQuBean;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class ReplyMineAdapter extends RecyclerAdapter<Comment> {
    private Context context;
    /**
     * Width passed to the image grid's divider decoration: screen width minus 93dp, computed once
     * in the constructor. For example, on a 1080px screen where 93dp is 279px, it is 801px.
     */
    private int rvWidth;

    public ReplyMineAdapter(Context context) {
        super(context);
        this.context = context;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 93f);
    }

    @Override
    public BaseViewHolder<Comment> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_reply_mine, parent, false);
        return new Holder(inflate);
    }

    class Holder extends BaseViewHolder<Comment> {
        @BindView(R.id.fontLayout)
        FontLayout fontLayout;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.layout_font)
        FontLayout layoutFont;
        @BindView(R.id.layout_root)
        LinearLayout layoutRoot;
        @BindView(R.id.layout_dongtai)
        LinearLayout layout_dongtai;
        @BindView(R.id.iv_replyHeader)
        ImageView ivReplyHeader;
        @BindView(R.id.tv_reply_name)
        TextView tvReplyName;
        @BindView(R.id.tv_reply_time)
        TextView tvReplyTime;
        @BindView(R.id.tv_reply_sheQuName)
        TextView tvReplySheQuName;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.layout_userData)
        LinearLayout layout_userData;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(final Comment data) {
            // A null item returns early, so a recycled row keeps showing what it showed before.
            if (data == null) {
                return;
            }
            Member replyuserdata = data.getReplyuserdata();
            if (replyuserdata != null) {
                // The avatar falls back to a placeholder drawable on error and is drawn with
                // GlideRoundTransform using the argument 4.
                Glide.with(context).load(replyuserdata.getAvatar()).apply(new RequestOptions().error(R.drawable.morentou).transform(new GlideRoundTransform(context, 4))).into(ivHeader);
                tvName.setText(replyuserdata.getName());
            }
            Member commentuserdata = data.getCommentuserdata();
            // With a named target member, the text becomes the prefix followed by the content with
            // emotions rendered. The span skips the two-character prefix: name "Ann" gives
            // "回复Ann：" and colors indices 2 to 5, exactly "Ann", leaving the prefix and colon
            // uncolored.
            if (commentuserdata != null && !TextUtils.isEmpty(commentuserdata.getName())) {
                String str = "回复" + commentuserdata.getName() + "：";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(warp(str, 2, commentuserdata.getName().length() + 2));
                spannableStringBuilder.append(SpanStringUtils.getEmotionContent(1, context, tvContent, data.getContent()));
                tvContent.setText(spannableStringBuilder);
            } else {
                // With no target name and empty content, tvContent is not set, so a recycled row
                // keeps its previous text.
                if (!TextUtils.isEmpty(data.getContent())) {
                    tvContent.setText(SpanStringUtils.getEmotionContent(1, context, tvContent, data.getContent()));
                }
            }

            tvTime.setText(data.getComputing_time());

            // Clears the adapter left over from this holder's previous binding before the layout
            // manager and data are replaced.
            recyclerView.setAdapter(null);
            // Holders are rebound many times. Adding the divider only when none exists keeps
            // decorations from piling up and multiplying the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridDividerItemDecoration(
                        context, rvWidth, CommonUtils.dp2px(context, 8f), false));
            }
            // A new six-column layout manager and a new DongTaiPhotosAdapter are created on every
            // bind. Nested scrolling is off so the grid does not scroll apart from the outer list.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
            recyclerView.setNestedScrollingEnabled(false);
            DongTaiPhotosAdapter imgAdapter = new DongTaiPhotosAdapter(context);
            imgAdapter.setPlayTagWH(CommonUtils.dp2px(context, 10f));
            // Every Comment bound here needs a non-null Relation, because its fields are read
            // directly from this point on.
            Relation relation = data.getRelation();
            imgAdapter.setType(relation.getType());
            imgAdapter.setList(relation.getImgs());
            // A null or empty image list sets the grid to GONE, so zero images take no space in
            // the row.
            if (relation.getImgs() != null && relation.getImgs().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            recyclerView.setAdapter(imgAdapter);
            // Lifting a finger on the grid reports the item to the dongtai listener. Returning
            // false leaves the event unconsumed, so the grid and its cells still handle it.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (iDongTaiClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
                        iDongTaiClickListener.onClick(data, getLayoutPosition());
                    }
                    return false;
                }
            });
            // Only type "2" shows the related member and community block, and types "1" and "3"
            // hide it. Any other type leaves the visibility from the previous binding.
            if ("1".equals(data.getType())) {
                layout_userData.setVisibility(View.GONE);
            } else if ("2".equals(data.getType())) {
                layout_userData.setVisibility(View.VISIBLE);
                Member member = relation.getMember();
                // The member and community texts are set only when present, so a missing one keeps
                // the recycled row's old text.
                if (member != null) {
                    Glide.with(context).load(member.getAvatar()).
                            apply(new RequestOptions().error(R.drawable.morentou).
                                    transform(new GlideRoundTransform(context, 4))).into(ivReplyHeader);
                    tvReplyName.setText(member.getName());
                }
                SheQuBean communitydata = relation.getCommunitydata();
                if(communitydata!=null) {
                    tvReplySheQuName.setText(communitydata.getName());
                }
            } else if ("3".equals(data.getType())) {
                layout_userData.setVisibility(View.GONE);
            }
            // Relation content and time are set for every type, even when the user block is
            // hidden.
            tvReplyContent.setText(relation.getContent());
            tvReplyTime.setText(relation.getComputing_time());
            fontLayout.change();

            // These listeners are replaced on every bind and capture this bind's data.
            // getLayoutPosition is read when clicked, so it matches the row's current place.
            layout_dongtai.setOnClickListener((v) -> {
                if (iDongTaiClickListener != null) {
                    iDongTaiClickListener.onClick(data, getLayoutPosition());
                }
            });
            layoutRoot.setOnClickListener((v) -> {
                if (iPingLunClickListener != null) {
                    iPingLunClickListener.onClick(data, getLayoutPosition());
                }
            });
            tvDel.setOnClickListener((view) -> {
                if (iDelClickListener != null) {
                    iDelClickListener.onClick(data, getLayoutPosition());
                }
            });
        }
    }

    /**
     * Optional callbacks that stay null until their setters run. While one is null, the matching
     * tap does nothing.
     */
    private IClickListener<Comment> iDongTaiClickListener;
    private IClickListener<Comment> iPingLunClickListener;
    private IClickListener<Comment> iDelClickListener;

    public void setiDongTaiClickListener(IClickListener<Comment> iDongTaiClickListener) {
        this.iDongTaiClickListener = iDongTaiClickListener;
    }

    public void setiPingLunClickListener(IClickListener<Comment> iPingLunClickListener) {
        this.iPingLunClickListener = iPingLunClickListener;
    }

    public void setiDelClickListener(IClickListener<Comment> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    // Colors the range [start, end) of the text in the main color
    private CharSequence warp(String content, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor));
        // start and end must lie within content's length, or setSpan throws. The color is looked
        // up from the resource on every call.
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
}
