package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.FriendBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;

import java.util.List;

/**
 * The member's own followings or fans: avatar, name and a follow button that reads "已关注" when
 * isFollow is 1. A tap on the row calls iClickListener, on the button iGZClickListener, and a long
 * press on the row iTuichuClickListener.
 */
public class FansNewAdapter extends BaseQuickAdapter<FriendBean.ListData, BaseViewHolder> {

    private Context context;
    private iClickListener iClickListener;
    private iGZClickListener iGZClickListener;
    private IClickListener<FriendBean.ListData> iTuichuClickListener;

    public FansNewAdapter(Context context, int layoutResId, List<FriendBean.ListData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean.ListData item) {
        ImageView imageView = helper.getView(R.id.riv_head);
        Glide.with(context).load(item.getAvatar())
                .apply(new RequestOptions().error(R.drawable.morentou).placeholder(R.drawable.morentou))
                .into(imageView);
        helper.setText(R.id.tv_nickname, item.getNickName());
        helper.setText(R.id.tv_guanzhu, item.getIsFollow() == 1 ? "已关注" : "关注");
        helper.getView(R.id.layout_font).setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onItemGz(item, helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_guanzhu).setOnClickListener(view -> {
            if (iGZClickListener != null) {
                iGZClickListener.onGz(item, helper.getAdapterPosition());
            }
        });
        // A long press on the row unfollows at once (取消关注成功), as the message lists delete.
        helper.getView(R.id.layout_font).setOnLongClickListener(view -> {
            if (iTuichuClickListener != null) {
                iTuichuClickListener.onClick(item, helper.getAdapterPosition());
            }
            return true;
        });
    }

    public void setiClickListener(iClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiGZClickListener(iGZClickListener iGZClickListener) {
        this.iGZClickListener = iGZClickListener;
    }

    public void setiTuichuClickListener(IClickListener<FriendBean.ListData> iTuichuClickListener) {
        this.iTuichuClickListener = iTuichuClickListener;
    }

    public interface iClickListener {
        void onItemGz(FriendBean.ListData listData, int position);
    }

    public interface iGZClickListener {
        void onGz(FriendBean.ListData listData, int position);
    }
}
