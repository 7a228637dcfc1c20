/*
 * Shows a list of image URLs in a RecyclerView, loading each one through Glide with a placeholder,
 * an error colour and rounded corners. When the list holds exactly one URL and the big-first flag
 * is set, holders are inflated from a separate single-image layout. An optional click callback
 * receives the URL and its layout position. Set the flag and the listener before setList, because
 * both are read only when holders are created and bound.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.managers.GlideRoundTransform;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;

import java.util.List;

public class NewsMorePhotoAdapter extends RecyclerView.Adapter<NewsMorePhotoAdapter.Holder> {
    private Context context;
    /**
     * Stored by reference and may be null, which counts as zero items.
     */
    private List<String> list;
    private int width;
    private int imgHeight = 0;
    boolean isBig;
    private int imgWidth = 0;
    private IClickListener iPhotoClickListener;

    public NewsMorePhotoAdapter(Context context) {
        this.context = context;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then refreshes every item.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Read in onCreateViewHolder and setData, so it takes effect only for holders created or bound
     * after the call.
     */
    public void setFirstBigImg(boolean isBig) {
        this.isBig = isBig;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The choice is made per created holder. One URL with setFirstBigImg(true) gets the item1
        // layout; two or more URLs, or the flag unset, get the standard layout for every item.
        if (getItemCount() == 1 && isBig) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_sub_more_img_item1, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_sub_more_img_item, parent, false);
        }
        width = new DisplayMetrics().widthPixels;
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class Holder extends BaseViewHolder<String> {

        @BindView(R.id.iv_src)
        ImageView iv_src;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void setData(String data) {

            if (getItemCount() == 1 && isBig) {

                // mainBg shows while loading and if the load fails; the corners are rounded by
                // GlideRoundTransform with argument 6.
                Glide.with(context).load(data)
                        .apply(new RequestOptions()
                                .placeholder(R.color.mainBg)
                                .error(R.color.mainBg)
                                .transform(new GlideRoundTransform(context, 6)))
                        .into(iv_src);
            } else {
                Glide.with(context).load(data)
                        .apply(new RequestOptions()
                                .placeholder(R.color.mainBg)
                                .error(R.color.mainBg)
                                .transform(new GlideRoundTransform(context, 6)))
                        .into(iv_src);

            }
            // The listener is attached only if one was set before this bind. Items bound earlier
            // get no click handler until they are rebound.
            if (iPhotoClickListener != null) {
                iv_src.setOnClickListener((v) -> {
                    iPhotoClickListener.onClick(data, getLayoutPosition());
                });
            }

        }
    }

    /**
     * Raw type; the value passed to onClick is the image URL string.
     */
    public void setiPhotoClickListener(IClickListener iPhotoClickListener) {
        this.iPhotoClickListener = iPhotoClickListener;
    }
}
