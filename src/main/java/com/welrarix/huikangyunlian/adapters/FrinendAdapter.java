/*
 * Lists Tencent IM TIMFriend entries. Each Holder's setData records its SlidingItem and FontLayout
 * in SparseArrays keyed by position, and close() and change() walk these to act on every recorded
 * row at once. A bind loads the avatar with a fallback drawable, shows the nickname and looks up a
 * community name by the friend's add source in the map from addAllName. A row tap closes the
 * slider and calls iClickListener. A long press and the delete button both call iDelClickListener,
 * and an avatar tap calls iUserIconClickListener.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.SlidingItem;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.Map;

public class FrinendAdapter extends RecyclerAdapter<TIMFriend> {

    private Context context;
    private IClickListener<TIMFriend> iClickListener;
    private IClickListener<TIMFriend> iDelClickListener;
    private IClickListener<TIMFriend> iUserIconClickListener;
    /**
     * Keyed by layout position at bind time. A holder rebound at another position stays under its
     * old key as well, so one view can appear under several keys and receive close() more than
     * once.
     */
    private SparseArray<SlidingItem> sparseArray = new SparseArray<>();
    private SparseArray<FontLayout> sparseArrayFont = new SparseArray<>();
    /**
     * Null until addAllName is called; while it is null, every row shows an empty community name.
     */
    private Map<String, String> allName;//所有的社区名称

    public FrinendAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public BaseViewHolder<TIMFriend> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_friend, parent, false);
        return new Holder(v);
    }

    /**
     * Stores the map itself. Rows already on screen keep their text until they are bound again.
     */
    public void addAllName(Map<String, String> allName) {
        this.allName = allName;
    }

    public void close() {
        // Reaches every SlidingItem recorded so far, including those of rows now scrolled off.
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).close();
        }
    }

    public void change() {
        for (int i = 0; i < sparseArrayFont.size(); i++) {
            sparseArrayFont.valueAt(i).change();
        }
    }


    class Holder extends BaseViewHolder<TIMFriend> {
        @BindView(R.id.fontLayout)
        FontLayout fontLayout;
        @BindView(R.id.slidingItem)
        SlidingItem slidingItem;
        @BindView(R.id.layout_root)
        LinearLayout layout_root;
        @BindView(R.id.iv_header)
        ImageView iv_header;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.tv_shequ)
        TextView tvshequ_name;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void setData(TIMFriend data) {
            super.setData(data);
            // Registers this row's views under its current position so that close() and change()
            // can reach them later.
            sparseArray.put(getLayoutPosition(), slidingItem);
            sparseArrayFont.put(getLayoutPosition(), fontLayout);
            // The morentou drawable is shown when the avatar fails to load.
            Glide.with(context).load(data.getTimUserProfile().getFaceUrl()).apply(new RequestOptions().error(R.drawable.morentou)).into(iv_header);
            tv_name.setText(data.getTimUserProfile().getNickName());
            fontLayout.change();
            layout_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (iDelClickListener != null) {
                        iDelClickListener.onClick(data, getLayoutPosition());
                    }
                    // Returning false leaves the long press unconsumed. Android then also delivers
                    // a click when the finger lifts, which runs the layout_root click listener
                    // below.
                    return false;
                }
            });
            layout_root.setOnClickListener(view -> {
                // The slider is closed before reporting, so the row is back at rest whatever the
                // listener does.
                slidingItem.close();
                if (iClickListener != null) {
                    iClickListener.onClick(data, getLayoutPosition());
                }
            });
            tv_delete.setOnClickListener(view -> {
                slidingItem.close();
                if (iDelClickListener != null) {
                    iDelClickListener.onClick(data, getLayoutPosition());
                }
            });
            iv_header.setOnClickListener(view -> {
                if (iUserIconClickListener != null) {
                    iUserIconClickListener.onClick(data, getLayoutPosition());
                }
            });

            // When the map is missing or lacks this add source, the text is cleared explicitly.
            // Otherwise a recycled row would keep the previous friend's community name.
            if (allName != null && allName.containsKey(data.getAddSource())) {
                tvshequ_name.setText(allName.get(data.getAddSource()));
            }else {
                tvshequ_name.setText("");
            }

        }
    }

    public void setiClickListener(IClickListener<TIMFriend> iClickListener) {
        this.iClickListener = iClickListener;
    }

    public void setiDelClickListener(IClickListener<TIMFriend> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiUserIconClickListener(IClickListener<TIMFriend> iUserIconClickListener) {
        this.iUserIconClickListener = iUserIconClickListener;
    }
}
