/*
 * Shows Comment items in a list through the lib_base RecyclerAdapter, one item_huati_pl row each.
 * Holder.setData fills in the avatar and name from replyuserdata, the content with an optional
 * highlighted reply prefix, a time text, and the like state and count. It then wires the reply
 * button, the like box and the whole row to three optional listeners, which get the comment and
 * the layout position at click time. Each bound FontLayout is kept by position in sparseArray, so
 * change() can re-apply the font size to every row bound so far.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HuatiPLAdapter extends RecyclerAdapter<Comment> {

    /**
     * Maps a layout position to the FontLayout last bound there. setData adds or overwrites
     * entries, and nothing removes them.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private Context context;
    private IClickListener<Comment> iClickListener;//单击的监听
    private IClickListener<Comment> iReplyClickListener;//回复的监听
    private IClickListener<Comment> iZanClickListener;//点赞的监听

    public HuatiPLAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<Comment> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huati_pl, parent, false);
        return new Holder(view);
    }

    /**
     * Colors the characters from start up to end (exclusive) of content with mainColor and returns
     * the spanned text. For "回复Amy：" with start 2 and end 2 + 3 = 5, only "Amy" is colored, while
     * "回复" and "：" keep the view's own color.
     */
    private CharSequence warp(String content, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor));
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    class Holder extends BaseViewHolder<Comment> {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_zanCount)
        TextView tvZanCount;
        @BindView(R.id.tv_plCount)
        TextView tvPlCount;
        @BindView(R.id.tv_huifu)
        RoundCornerTextView tvHuifu;
        @BindView(R.id.cb_zan)
        CheckBox cbZan;
        @BindView(R.id.fontLaout)
        FontLayout fontLaout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Comment data) {
            sparseArray.put(getLayoutPosition(), fontLaout);

            Member replyuserdata = data.getReplyuserdata();
            // When replyuserdata is null, the avatar and name are not touched in this bind.
            if (replyuserdata != null) {//回复评论人的头像&姓名
                // A failed load shows the morentou drawable, and the loaded image is rounded by
                // GlideRoundTransform.
                Glide.with(context).load(replyuserdata.getAvatar()).apply(new RequestOptions().error(R.drawable.morentou).transform(new GlideRoundTransform(context, 4))).into(ivHeader);
                tvName.setText(replyuserdata.getName());
            }

            Member commentuserdata = data.getCommentuserdata();
            // The prefix is added only for a commenter with a non-empty name; otherwise the
            // content is shown on its own.
            if (commentuserdata != null && !TextUtils.isEmpty(commentuserdata.getName())) {
                //如果是回复别人的评论：
                String name = "回复" + commentuserdata.getName() + "：";
                SpannableStringBuilder itemNameBuilder = new SpannableStringBuilder();
                // The colored range starts after the two prefix characters and spans exactly the
                // name's length, so the closing colon stays uncolored.
                itemNameBuilder.append(warp(name, 2, commentuserdata.getName().length() + 2));
                itemNameBuilder.append(SpanStringUtils.getEmotionContent(1, context, tvContent, data.getContent()));
                tvContent.setText(itemNameBuilder);
            } else {
                // With empty content and no prefix, tvContent is not set in this bind.
                if (!TextUtils.isEmpty(data.getContent()))
                    //如果是直接回复帖子
                    tvContent.setText(SpanStringUtils.getEmotionContent(1, context, tvContent, data.getContent()));
            }

            tvTime.setText(BaseUtils.getTimeExpend(data.getComputing_time()));
            // Only "1" checks the box; anything else, null included, unchecks it.
            if ("1".equals(data.getIs_thumb())) {
                cbZan.setChecked(true);
            } else {
                cbZan.setChecked(false);
            }
            // The concatenation turns the count into text before it reaches setText.
            tvZanCount.setText(data.getThumb_num() + "点赞");
            fontLaout.change();

            // Each bind replaces the listeners so the lambdas capture this row's comment. A null
            // listener makes the click a no-op.
            tvHuifu.setOnClickListener(v -> {//回复按钮
                if (iReplyClickListener != null) {
                    iReplyClickListener.onClick(data, getLayoutPosition());
                }
            });

            cbZan.setOnClickListener(v -> {//点赞按钮
                if (iZanClickListener != null) {
                    iZanClickListener.onClick(data, getLayoutPosition());
                }
            });

            fontLaout.setOnClickListener(v -> {//整个条目的点击事件
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });

        }
    }

    /**
     * Calls change() on every FontLayout recorded by setData, whether or not its row is still
     * shown.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            FontLayout fontLaout = sparseArray.valueAt(i);
            fontLaout.change();
        }
    }

    /**
     * Listeners are read at click time, so setting one after rows are bound still takes effect.
     */
    public void setiReplyClickListener(IClickListener<Comment> iReplyClickListener) {
        this.iReplyClickListener = iReplyClickListener;
    }

    public void setiZanClickListener(IClickListener<Comment> iZanClickListener) {
        this.iZanClickListener = iZanClickListener;
    }

    public void setiClickListener(IClickListener<Comment> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
