/*
 * Binds each comment of a community answer into a list row: the commenter's nickname in bold, then
 * the comment text, in one TextView.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.ShequWendaAnswer;

import java.util.ArrayList;
import java.util.List;

public class ShequWendaCommentAdapter extends BaseQuickAdapter<ShequWendaAnswer.ListBean.CommentListBean, BaseViewHolder> {

    private Context context;

    List<ShequWendaAnswer.ListBean.CommentListBean> interestBeans = new ArrayList<>();

    public ShequWendaCommentAdapter(Context context, int layoutResId, List<ShequWendaAnswer.ListBean.CommentListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.interestBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShequWendaAnswer.ListBean.CommentListBean item) {

        // The text is parsed as HTML, so any markup inside the nickname or content is interpreted
        // too. For nickname "Mo" and content "ok", the row reads a bold "Mo：" followed by "ok". A
        // null nickname or content shows as the word null.
        Spanned spanned_content = Html
                .fromHtml("<strong>" + item.getNickName() + "：</strong>" + item.getContent());
        ((TextView) helper.getView(R.id.tv_content)).setText(spanned_content);
    }
}
