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
import com.welrarix.huikangyunlian.beans.CommonUserBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

/**
 * User rows with a button on the right; type 1 is the blocked-users list, whose button lifts the
 * block. A tap on the row opens the user (iCheckClickListener), the button calls iClickListener.
 */
public class CommonUserListAdapter extends RecyclerAdapter<CommonUserBean.ListData> {

    private Context context;
    private int type;
    private IClickListener<CommonUserBean.ListData> iClickListener;
    private IClickListener<CommonUserBean.ListData> iCheckClickListener;

    public CommonUserListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public BaseViewHolder<CommonUserBean.ListData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_user, parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<CommonUserBean.ListData> {
        ImageView ivHeader;
        TextView tvName;
        TextView tvCancel;

        public Holder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
        }

        @Override
        public void setData(CommonUserBean.ListData data) {
            Glide.with(context).load(data.getAvatar())
                    .apply(new RequestOptions().circleCrop().error(R.drawable.morentou).placeholder(R.drawable.morentou))
                    .into(ivHeader);
            tvName.setText(data.getNickName() != null ? data.getNickName() : data.getName());
            tvCancel.setText(type == 1 ? "取消屏蔽" : "");
            tvCancel.setOnClickListener(v -> {
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
            itemView.setOnClickListener(v -> {
                if (iCheckClickListener != null) {
                    iCheckClickListener.onClick(data, getLayoutPosition());
                }
            });
        }
    }

    public void setiClickListener(IClickListener<CommonUserBean.ListData> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiCheckClickListener(IClickListener<CommonUserBean.ListData> iCheckClickListener) {
        this.iCheckClickListener = iCheckClickListener;
    }
}
