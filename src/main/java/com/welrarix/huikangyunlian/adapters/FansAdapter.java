package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.FansBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;

import java.util.List;

/**
 * Fans or followings of another user: avatar, name and a follow button that reads "已关注" when
 * isFollow is 1. A tap on the row calls iClickListener, on the button iGanzhuClickListener.
 */
public class FansAdapter extends BaseQuickAdapter<FansBean.ListData, BaseViewHolder> {

    private Context context;
    private IClickListener<FansBean.ListData> iClickListener;
    private IClickListener<FansBean.ListData> iGanzhuClickListener;
    private IClickListener<FansBean.ListData> iTuichuClickListener;

    public FansAdapter(Context context, int layoutResId, List<FansBean.ListData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean.ListData item) {
        ImageView imageView = helper.getView(R.id.riv_head);
        Glide.with(context).load(item.getAvatar())
                .apply(new RequestOptions().error(R.drawable.morentou).placeholder(R.drawable.morentou))
                .into(imageView);
        helper.setText(R.id.tv_nickname, item.getNickName());
        helper.setText(R.id.tv_guanzhu, item.getIsFollow() == 1 ? "已关注" : "关注");
        helper.getView(R.id.layout_font).setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onClick(item, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_guanzhu).setOnClickListener(view -> {
            if (iGanzhuClickListener != null) {
                iGanzhuClickListener.onClick(item, helper.getAdapterPosition());
            }
        });
    }

    public void setiClickListener(IClickListener<FansBean.ListData> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiGanzhuClickListener(IClickListener<FansBean.ListData> iGanzhuClickListener) {
        this.iGanzhuClickListener = iGanzhuClickListener;
    }

    /**
     * Stored only: the row has no remove button, as in FriendAdapter.
     */
    public void setiTuichuClickListener(IClickListener<FansBean.ListData> iTuichuClickListener) {
        this.iTuichuClickListener = iTuichuClickListener;
    }
}
