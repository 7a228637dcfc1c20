package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of a post. For a video post (type "3") the one cell is its cover with a play mark on
 * top.
 */
public class DongTaiPhotosAdapter extends RecyclerView.Adapter<DongTaiPhotosAdapter.Holder> {

    private Context context;
    private List<String> list = new ArrayList<>();
    private String type;
    /**
     * Side of the play mark in px; 0 keeps the image's own size.
     */
    private int playTagWH;

    public DongTaiPhotosAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list shows no cells.
     */
    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPlayTagWH(int playTagWH) {
        this.playTagWH = playTagWH;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_dongtai_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(list.get(position))
                .apply(new RequestOptions().placeholder(R.color.mainBg).error(R.color.mainBg))
                .into(holder.ivImg);
        holder.ivPlay.setVisibility("3".equals(type) ? View.VISIBLE : View.GONE);
        if (playTagWH > 0) {
            ViewGroup.LayoutParams params = holder.ivPlay.getLayoutParams();
            params.width = playTagWH;
            params.height = playTagWH;
            holder.ivPlay.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivPlay;

        Holder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }
    }
}
