package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.utils.BaseUtils;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Browsing history rows: an article shows its picture, any other type plays its video in a
 * GsyLayout. Each row has a delete text.
 */
public class BrowseAdapter extends RecyclerAdapter<Art> {

    private Context context;
    private IClickListener<Art> iClickListener;
    private IClickListener<Art> iDelClickListener;
    /**
     * Video layouts in bind order; cleared by refreshGsy before a reload.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public BrowseAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<Art> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_browse, parent, false);
        return new Holder(view);
    }

    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    class Holder extends BaseViewHolder<Art> {
        TextView tvTitle;
        ImageView ivImg;
        GsyLayout gsyLayout;
        TextView tvTime;
        TextView tvDel;

        public Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivImg = itemView.findViewById(R.id.iv_img);
            gsyLayout = itemView.findViewById(R.id.gsyLayout);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDel = itemView.findViewById(R.id.tv_del);
        }

        @Override
        public void setData(Art data) {
            tvTitle.setText(data.getTitle());
            tvTime.setText(BaseUtils.getTimeExpend(data.getComputing_time()));
            if ("1".equals(data.getType())) {
                gsyLayout.setVisibility(View.GONE);
                String img = TextUtils.isEmpty(data.getSmall_img()) ? data.getBig_img() : data.getSmall_img();
                ivImg.setVisibility(TextUtils.isEmpty(img) ? View.GONE : View.VISIBLE);
                Glide.with(context).load(img).into(ivImg);
            } else {
                ivImg.setVisibility(View.GONE);
                gsyLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getVideo_img()).into(gsyLayout.getIvPrivew());
                if (data.getVideo() != null) {
                    gsyLayout.getGsyvVideo().setUp(data.getVideo().replace("\\", ""), true, "");
                }
                gsyLayout.setClickListener(id -> {
                    if (iClickListener != null) {
                        iClickListener.onClick(data, getLayoutPosition());
                    }
                });
                gsyLayouts.add(gsyLayout);
            }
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

    public void setiClickListener(IClickListener<Art> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiDelClickListener(IClickListener<Art> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }
}
