package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

/**
 * Comments shown under a post as "name：text" lines, the name in the main colour. The delete text
 * shows only after setShowDel(true).
 */
public class DongTaiPLAdapter extends RecyclerAdapter<Comment> {

    private Context context;
    private boolean showDel;
    private IClickListener<Comment> iClickListener;
    private IClickListener<Comment> iDelClickListener;

    public DongTaiPLAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<Comment> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dongtai_pl, parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<Comment> {
        TextView tvContent;
        TextView tvDel;

        public Holder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvDel = itemView.findViewById(R.id.tv_del);
        }

        @Override
        public void setData(Comment data) {
            // The writer of a comment is its reply user, as in HuatiPLAdapter.
            Member writer = data.getReplyuserdata();
            String name = (writer == null || writer.getName() == null ? "" : writer.getName()) + "：";
            SpannableString nameSpan = new SpannableString(name);
            nameSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.mainColor)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder(nameSpan);
            builder.append(SpanStringUtils.getEmotionContent(1, context, tvContent, data.getContent() == null ? "" : data.getContent()));
            tvContent.setText(builder);

            tvDel.setVisibility(showDel ? View.VISIBLE : View.GONE);
            tvDel.setOnClickListener(v -> {
                if (iDelClickListener != null) {
                    iDelClickListener.onClick(data, getLayoutPosition());
                }
            });
            itemView.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
        }
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public void setiClickListener(IClickListener<Comment> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiDelClickListener(IClickListener<Comment> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }
}
