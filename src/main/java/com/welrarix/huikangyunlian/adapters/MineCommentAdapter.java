/*
 * Renders each comment as a single TextView line: the commenter's nickname in bold, followed by
 * the comment text. convert builds an HTML string from the two fields and parses it with
 * Html.fromHtml. The list passed in goes to BaseQuickAdapter as its data and is also kept in
 * interestBeans.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.MinePush;

import java.util.ArrayList;
import java.util.List;

public class MineCommentAdapter extends BaseQuickAdapter<MinePush.ListBean.CommentListBean, BaseViewHolder> {
    List<MinePush.ListBean.CommentListBean> interestBeans = new ArrayList<>();
    private Context context;

    public MineCommentAdapter(Context context, int layoutResId, List<MinePush.ListBean.CommentListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.interestBeans = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, MinePush.ListBean.CommentListBean item) {
        // With nickname "A" and content "hi", the string is "<strong>A：</strong>hi", which renders
        // a bold "A：" followed by plain "hi".
        String nickName = "<strong>"+item.getNickName()+"：</strong>";
        Spanned spanned = Html.fromHtml(nickName +item.getContent());
        // The layout given as layoutResId must contain a TextView with the id tv_content.
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(spanned);
    }
}
