package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.VideoDetailRecommend;
import com.welrarix.lib_base.funinterfaces.IClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * "Recommended" videos under a video: cover, title and duration; a tap hands the video to the
 * listener.
 */
public class DetailVideoRecommendAdapter extends RecyclerView.Adapter<DetailVideoRecommendAdapter.Holder> {

    private Context context;
    private List<VideoDetailRecommend> list = new ArrayList<>();
    private IClickListener<VideoDetailRecommend> iRecommendClickListener;

    public DetailVideoRecommendAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with a copy of data (null clears them).
     */
    public void setData(List<VideoDetailRecommend> data) {
        list.clear();
        addData(data);
    }

    /**
     * Appends a copy of data below the present rows.
     */
    public void addData(List<VideoDetailRecommend> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setiRecommendClickListener(IClickListener<VideoDetailRecommend> iRecommendClickListener) {
        this.iRecommendClickListener = iRecommendClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_video_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoDetailRecommend item = list.get(position);
        Glide.with(context).load(item.getVideoCover()).into(holder.ivCover);
        holder.tvTitle.setText(item.getVideoTitle());
        holder.tvTime.setText(item.getVideoTime());
        holder.itemView.setOnClickListener(v -> {
            if (iRecommendClickListener != null) {
                iRecommendClickListener.onClick(item, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvTime;

        Holder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
