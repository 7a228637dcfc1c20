/*
 * Backs a grid of selected media paths for a question form. Each path gets a thumbnail tile with
 * delete and tap actions, and one trailing "add" tile follows while fewer than enableCount paths
 * exist. The add tile's inner layout is hidden in video mode. Tap, delete and add events go to
 * three optional IClickListener callbacks.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.funinterfaces.IClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * View type 0 marks the trailing add tile and 1 marks a media tile. onCreateViewHolder and
     * onBindViewHolder both branch on these values.
     */
    private final int TYPE_LAST = 0;
    private final int TYPE_NORMAL = 1;

    private boolean isVideo;
    /**
     * Caps the total number of tiles, the add tile included. The default is 9.
     */
    private int enableCount = 9;
    private List<String> list = new ArrayList<>();
    private IClickListener<String> iClickListener;
    private IClickListener<String> iDelClickListener;
    private IClickListener<String> iLastClickListener;

    public QuestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes effect on the next layout pass, since no notify call is made here.
     */
    public void setEnableCount(int enableCount) {
        this.enableCount = enableCount;
    }

    /**
     * Rebinds so the add tile picks up the new visibility at once.
     */
    public void setVideo(boolean video) {
        isVideo = video;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list itself, so later edits made by the caller show up after the next
     * notify. The list must be non-null, because getItemCount calls size() on it first.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        if (i == TYPE_LAST) {
            view = LayoutInflater.from(context).inflate(R.layout.item_publish_add, viewGroup, false);
            return new HolderLast(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_publish_img, viewGroup, false);
            return new Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Media tiles get the path at that index. The add tile gets null because it shows no item
        // data.
        if (getItemViewType(i) == TYPE_NORMAL) {
            ((Holder) viewHolder).setData(list.get(i));
        } else {
            ((HolderLast) viewHolder).setData(null);
        }
    }

    /**
     * Examples with enableCount 9: 3 paths give 4 tiles (three media plus add). 9 paths give 9
     * tiles, and since position 9 is never reached there is no add tile. 12 paths also give 9, so
     * only the first nine are shown.
     */
    @Override
    public int getItemCount() {
        if (list.size() >= enableCount) return enableCount;
        return list != null ? list.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last path is the add tile. Every index inside the list is a
        // media tile.
        if (position == list.size()) {
            return TYPE_LAST;
        } else {
            return TYPE_NORMAL;
        }
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_src)
        ImageView iv_src;
        @BindView(R.id.iv_videoTag)
        ImageView iv_videoTag;
        @BindView(R.id.iv_del)
        ImageView iv_del;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(String data) {
            // The checks are case-sensitive, so only the exact lower and upper case forms listed
            // here count. A path ending ".Mp4" hides the video tag.
            if (data.endsWith(".3gp") || data.endsWith(".mp4") || data.endsWith(".avi") || data.endsWith(".3GP")) {
                iv_videoTag.setVisibility(View.VISIBLE);
            } else if (data.endsWith(".MP4") || data.endsWith(".AVI") ) {
                iv_videoTag.setVisibility(View.VISIBLE);
            } else if (data.endsWith(".wav") || data.endsWith(".WAV")) {
                iv_videoTag.setVisibility(View.VISIBLE);
            } else {
                iv_videoTag.setVisibility(View.GONE);
            }
            // Glide loads the thumbnail straight from the path, using default request options.
            Glide.with(context).load(data).apply(new RequestOptions()).into(iv_src);
            iv_src.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is captured at bind time, while the position is read at click time.
                    if (iClickListener != null) iClickListener.onClick(data, getLayoutPosition());
                }
            });
            // Reports the path and position to the delete listener. The list itself is left
            // unchanged here, so the caller must remove the path and call setList.
            iv_del.setOnClickListener(v -> {
                if (iDelClickListener != null) iDelClickListener.onClick(data, getLayoutPosition());
            });
        }
    }

    class HolderLast extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add)
        View iv_add;
        @BindView(R.id.layout_add)
        View layout_add;


        public HolderLast(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(String data) {
            // Hides layout_add in video mode. iv_add still gets its click listener below whatever
            // the mode.
            if (isVideo) {
                layout_add.setVisibility(View.GONE);
            } else {
                layout_add.setVisibility(View.VISIBLE);
            }
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile has no item, so the listener receives null data along with the
                    // tile's current position.
                    if (iLastClickListener != null) iLastClickListener.onClick(null, getLayoutPosition());
                }
            });

        }
    }

    public void setiDelClickListener(IClickListener<String> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiLastClickListener(IClickListener<String> iLastClickListener) {
        this.iLastClickListener = iLastClickListener;
    }

    public void setiClickListener(IClickListener<String> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
