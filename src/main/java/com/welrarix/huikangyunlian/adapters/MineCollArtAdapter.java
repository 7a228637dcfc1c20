/*
 * Shows collected articles as rows of item_browse_img, with one holder per row that fills the
 * title, intro, time and first image from an Art. Each bound row's FontLayout is kept in
 * sparseArray under its layout position, so change() can call change() on every stored layout at
 * once. Row taps and cancel-collection taps go to two optional listeners set from outside, and
 * each listener receives the Art and its current position.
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
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Art;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

import java.util.List;

public class MineCollArtAdapter extends RecyclerAdapter<Art> {
    private Context context;
    /**
     * Keyed by layout position. An entry is replaced only when a row is bound again at the same
     * position, and nothing in this class removes entries.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();

    public MineCollArtAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<Art> onCreateBaseViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_browse_img, viewGroup, false);
        return new ImgHolder(view);
    }

    class ImgHolder extends BaseViewHolder<Art> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.tv_cancelColl)
        RoundCornerTextView tv_cancelColl;
        @BindView(R.id.layout_font)
        FontLayout layout_font;

        public ImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(Art art) {
            super.setData(art);
            tvTitle.setText(art.getTitle());
            tvContent.setText(art.getInstro());
            // Each bind shows the cancel button and hides the delete icon, so the row does not
            // keep whatever a recycled holder showed before.
            tv_cancelColl.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.GONE);
            tvTime.setText(art.getComputing_time());
            List<String> imgs = art.getImgs();
            // With no images the ImageView is cleared so a recycled row shows no earlier picture.
            if (imgs != null && !imgs.isEmpty()) {
                // Only the first image URL is shown, and if loading fails the mainBg color is
                // drawn instead.
                Glide.with(context).load(imgs.get(0)).apply(new RequestOptions().error(R.color.mainBg)).into(ivImg);
            } else {
                Glide.with(context).clear(ivImg);
                ivImg.setImageDrawable(null);
            }
            layout_font.change();
            sparseArray.put(getLayoutPosition(), layout_font);
            // Listeners are set again on every bind and call getLayoutPosition() at click time, so
            // the position passed stays current after rows shift. With a null listener the tap
            // does nothing.
            layout_font.setOnClickListener(v -> {
                if (iClickListener != null)
                    iClickListener.onClick(art, getLayoutPosition());
            });
            tv_cancelColl.setOnClickListener(v -> {
                if (iDelClickListener != null)
                    iDelClickListener.onClick(art, getLayoutPosition());
            });
        }
    }

    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            // Walks the entries by index rather than by key, so gaps between positions do not
            // matter. With no bound rows it does nothing.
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
