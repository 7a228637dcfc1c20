/*
 * Binds FriendBean.ListData items to rows through BaseQuickAdapter. convert loads each avatar with
 * Glide, sets the nickname and a fixed label text, and sends taps on the layout_font view to the
 * listener given through setiClickListener. The listener field is read at tap time, so it may be
 * set after rows are bound.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.FriendBean;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<FriendBean.ListData, BaseViewHolder> {
    List<FriendBean.ListData> listBeans = new ArrayList<>();
    private Context context;
    private int rvWidth;
    private IClickListener<FriendBean.ListData> iClickListener;
    private IClickListener<FriendBean.ListData> iTuichuClickListener;

    public FriendAdapter(Context context, int layoutId, List<FriendBean.ListData> datas) {
        super(layoutId, datas);
        this.context = context;
        // Holds the same list object the caller passed in, not a copy.
        this.listBeans = datas;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 15 * 2);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendBean.ListData item) {
        ImageView imageView = helper.getView(R.id.riv_head);
        Glide.with(context).load(item.getAvatar()).into(imageView);
        helper.setText(R.id.tv_nickname, item.getNickName());
        // The adapter position is read when the tap happens. For a row that is being removed it
        // can be RecyclerView.NO_POSITION (−1).
        helper.getView(R.id.layout_font).setOnClickListener(view -> {
            if (iClickListener != null) {
                iClickListener.onClick(item, helper.getAdapterPosition());
            }
        });
        helper.setText(R.id.tv_guanzhu, "互相关注");

    }

    public void setiClickListener(IClickListener<FriendBean.ListData> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiTuichuClickListener(IClickListener<FriendBean.ListData> iClickListener) {
        this.iTuichuClickListener = iClickListener;
    }
}
