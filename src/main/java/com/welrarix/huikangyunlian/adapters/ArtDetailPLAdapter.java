package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.managers.MemberManager;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

/**
 * Comments under an article. A tap on a row answers its writer; the delete text shows only on the
 * signed-in member's own comments.
 */
public class ArtDetailPLAdapter extends RecyclerAdapter<Comment> {

    private Context context;
    private IClickListener<Comment> iClickListener;
    private IClickListener<Comment> iDelClickListener;

    public ArtDetailPLAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<Comment> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_art_detail_pl, parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<Comment> {
        ImageView ivHeader;
        TextView tvName;
        TextView tvContent;
        TextView tvTime;
        TextView tvDel;

        public Holder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDel = itemView.findViewById(R.id.tv_del);
        }

        @Override
        public void setData(Comment data) {
            // The writer of a comment is its reply user, as in HuatiPLAdapter.
            Member writer = data.getReplyuserdata();
            Glide.with(context).load(writer == null ? null : writer.getAvatar())
                    .apply(new RequestOptions().error(R.drawable.morentou).placeholder(R.drawable.morentou))
                    .into(ivHeader);
            tvName.setText(writer == null ? "" : writer.getName());
            String content = data.getContent() == null ? "" : data.getContent();
            tvContent.setText(SpanStringUtils.getEmotionContent(1, context, tvContent, content));
            tvTime.setText(BaseUtils.getTimeExpend(data.getComputing_time()));

            Member member = MemberManager.getMember(context);
            boolean mine = member != null && member.getId() != null && member.getId().equals(data.getReply_user_id());
            tvDel.setVisibility(mine ? View.VISIBLE : View.GONE);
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

    public void setiClickListener(IClickListener<Comment> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiDelClickListener(IClickListener<Comment> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }
}
