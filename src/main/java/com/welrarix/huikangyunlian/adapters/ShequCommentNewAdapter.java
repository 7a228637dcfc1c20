/*
 * Shows each comment of a post as one line of text: the nickname and a full-width colon in bold,
 * then the content. The line is built as an HTML string and turned into styled text by
 * Html.fromHtml. The layout passed in must contain tv_content.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.DongTaiList;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论适配器
 */
public class ShequCommentNewAdapter extends BaseQuickAdapter<DongTaiList.ListBean.CommentListBean, BaseViewHolder> {

    private Context context;
    /**
     * Holds the list passed to the constructor; the initial empty ArrayList is replaced at once.
     */
    List<DongTaiList.ListBean.CommentListBean> interestBeans = new ArrayList<>();

    public ShequCommentNewAdapter(Context context, int layoutResId,
                               List<DongTaiList.ListBean.CommentListBean> beans) {
        super(layoutResId, beans);
        this.context = context;
        this.interestBeans = beans;
    }

    @Override
    protected void convert(BaseViewHolder helper, DongTaiList.ListBean.CommentListBean interestBean) {
        TextView tvContent = helper.getView(R.id.tv_content);

        // For example, nickname A and content ok give <strong>A：</strong>ok, which is shown with
        // A： in bold.
        String js = "<strong>" + interestBean.getNickName() + "：" + "</strong>" + interestBean.getContent();
        Spanned spanned = Html.fromHtml(js);
        tvContent.setText(spanned);

    }

}
