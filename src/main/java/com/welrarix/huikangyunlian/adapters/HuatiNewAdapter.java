/*
 * Binds HuaTiNew.ListBean rows with BaseQuickAdapter. convert writes the title and an update
 * count, then builds a fresh three-column image grid inside the row. Tapping an image opens
 * PhotosActivity with the row's whole image list and the tapped index. When jumpType is 1 or 2,
 * the row also shows tv_check, whose background follows isCheck.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.PhotosActivity;
import com.welrarix.huikangyunlian.beans.HuaTiNew;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HuatiNewAdapter extends BaseQuickAdapter<HuaTiNew.ListBean, BaseViewHolder> {
    private Context context;
    private int rvWidth;
    private int jumpType = 0;
    List<HuaTiNew.ListBean> listBeans = new ArrayList<>();

    public HuatiNewAdapter(Context context, int layoutResId, List<HuaTiNew.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.listBeans = data;
        rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    /**
     * jumpType is read only in convert, so rows already bound keep their old look until they are
     * bound again.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder holder, HuaTiNew.ListBean item) {
        holder.setText(R.id.tv_head, item.getTitle());
        holder.setText(R.id.tv_update, item.getNewestNumber() + "条更新");
        RecyclerView rv = holder.getView(R.id.recycle);
        // Detaches the inner adapter left over from the row this holder showed before.
        rv.setAdapter(null);

        // A new inner adapter on every bind means images from an earlier row are not carried over
        // when this item has none.
        NewsMorePhotoAdapter newsMorePhotoAdapter = new NewsMorePhotoAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv.setLayoutManager(gridLayoutManager);
        // Keeps the inner grid from taking part in nested scrolling with the outer list.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(newsMorePhotoAdapter);

        //图
        if (item.getImgList() != null && item.getImgList().size() > 0) {
            newsMorePhotoAdapter.setList(item.getImgList());
            newsMorePhotoAdapter.setiPhotoClickListener(new IClickListener() {
                @Override
                public void onClick(Object data, int position) {
                    Intent intent = new Intent(context, PhotosActivity.class);
                    // The cast requires getImgList to return an ArrayList at runtime; any other
                    // List type throws ClassCastException here.
                    intent.putStringArrayListExtra("IMAGES", (ArrayList<String>) item.getImgList());
                    intent.putExtra("CURRENTPOSITION", position);
                    context.startActivity(intent);
                }
            });
        }
        // With the default jumpType 0 this block is skipped, and tv_check is left as the layout or
        // an earlier bind set it.
        if (jumpType == 1 || jumpType == 2) {
            holder.setText(R.id.tv_head, item.getTitle());
            holder.setText(R.id.tv_check, item.getTitle());
            holder.setVisible(R.id.tv_check, true);
            if (item.isCheck()) {
                holder.setBackgroundRes(R.id.tv_check, R.mipmap.publish_gongkai_ed);
            } else {
                holder.setBackgroundRes(R.id.tv_check, R.mipmap.publish_gongkai);
            }
        }
    }
}
