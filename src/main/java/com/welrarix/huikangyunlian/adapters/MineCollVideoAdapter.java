/*
 * Shows collected videos as rows of item_home_sub_video, where each holder fills in the text, the
 * time, and a player set up with the Art's video URL and thumbnail. Each row's FontLayout is
 * recorded by layout position for change(). Every bound player is also appended to gsyLayouts, so
 * outside code can reach the players through getGsyLayouts() and empty the list with refreshGsy().
 * Content taps and delete-icon taps go to two optional listeners that get the Art and its current
 * position.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.huikangyunlian.views.GsyLayout;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.SPUtil;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineCollVideoAdapter extends RecyclerAdapter<Art> {
    private Context context;
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    private int type;//1图文，2视频
    public static final int IMG = 1;
    public static final int VIDEO = 2;
    /**
     * Grows by one on every bind, including recycled holders, so the same player can appear more
     * than once until refreshGsy() empties the list.
     */
    private List<GsyLayout> gsyLayouts = new ArrayList<>();

    public MineCollVideoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
        // Changing the type drops all stored font layouts, and rows bound afterwards add
        // themselves again.
        sparseArray.clear();
    }

    @Override
    public BaseViewHolder<Art> onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_sub_video, viewGroup, false);
        return new VideoHolde(view);
    }

    public List<GsyLayout> getGsyLayouts() {
        return gsyLayouts;
    }

    public void refreshGsy() {
        gsyLayouts.clear();
    }

    class VideoHolde extends BaseViewHolder<Art> {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.layout_font)
        FontLayout layoutFont;
        @BindView(R.id.gsyLayout)
        GsyLayout gsyLayout;

        public VideoHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Art art) {
            super.setData(art);
            tvContent.setText(art.getInstro());
            ivDel.setVisibility(View.GONE);
            tvTime.setText(art.getComputing_time());

            layoutFont.change();
            sparseArray.put(getLayoutPosition(), layoutFont);
            // This overrides the GONE set above, so after any bind the delete icon is visible.
            ivDel.setVisibility(View.VISIBLE);

            layoutFont.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onClick(art, getLayoutPosition());
            });
            ivDel.setOnClickListener(v -> {
                if (iDelClickListener != null)
                    iDelClickListener.onClick(art, getLayoutPosition());
            });
            // Each bind creates a new thumbnail ImageView, fits it to center, loads the cover
            // image into it and hands it to the player.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(art.getVideo_img()).into(imageView);
            gsyLayout.getIvPrivew().setVisibility(View.GONE);
            gsyLayout.getGsyvVideo().setUp(art.getVideo(), true, "");
            gsyLayout.getGsyvVideo().setThumbImageView(imageView);
            // Reads a saved boolean that defaults to false, so playback does not start on its own
            // until that setting is stored as true.
            boolean aBoolean = SPUtil.getBoolean(context, "INFOS", "INFOS_WIFI_AUTO_PLAY", false);
            //如果开启自动播放，且当前网络为wifi
            if (aBoolean && CommonUtils.getNetworkType(context.getApplicationContext()) == 0 && getLayoutPosition() == 0) {
                // Only the row at position 0 starts, and only when getNetworkType returns 0, which
                // the note above treats as wifi.
                gsyLayout.getGsyvVideo().startPlayLogic();
            }
            gsyLayouts.add(gsyLayout);
        }
    }

    public void removeItem(int pos) {
        // Removes only the key for pos, and the keys of later rows are not shifted down. The range
        // change then makes those rows bind again and store themselves under their new positions.
        sparseArray.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, getItemCount());
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    private IClickListener<Art> iClickListener, iDelClickListener;

    public void setiDelClickListener(IClickListener<Art> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiClickListener(IClickListener<Art> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
