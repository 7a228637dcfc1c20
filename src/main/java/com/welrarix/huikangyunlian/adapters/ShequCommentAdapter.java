/*
 * Binds the comments of a recommended post into rows of the layout given to the constructor,
 * through BaseQuickAdapter, which calls convert once for each item. Each row shows the commenter's
 * name followed by a full-width colon, and the comment text with its emotion codes drawn as spans.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShequTuijian;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论适配器
 */
public class ShequCommentAdapter extends BaseQuickAdapter<ShequTuijian.ListBean.CommentListBean, BaseViewHolder> {

    private Context context;
    /**
     * Holds the list passed to the constructor; the initial empty ArrayList is replaced at once.
     */
    List<ShequTuijian.ListBean.CommentListBean> interestBeans = new ArrayList<>();

    public ShequCommentAdapter(Context context, int layoutResId,
                            List<ShequTuijian.ListBean.CommentListBean> beans) {
        super(layoutResId, beans);
        this.context = context;
        this.interestBeans = beans;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShequTuijian.ListBean.CommentListBean interestBean) {
        // Both ids must exist in the layout resource passed to the constructor.
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvContent = helper.getView(R.id.tv_content);

        // For example, nickname A shows as A：.
        tvName.setText(interestBean.getNickName()+"：");
        // The content is unicode-decoded first, then emotion codes are turned into spans, so the
        // spans reach the view.
        tvContent.setText(SpanStringUtils.getEmotionContent(1, context, tvContent, SpanStringUtils.unicodeToString(interestBean.getContent())));

    }

}
