/*
 * Displays a list of instant-messaging friends, one row per TIMFriend, in a recycler list.
 * onCreateBaseViewHolder inflates item_friend_new for each row. Holder.setData then shows the
 * friend's avatar, nickname and a source label, and routes taps, long presses, delete taps and
 * avatar taps to three optional listeners. Each bind records the row's SlidingItem and FontLayout
 * in two SparseArrays keyed by layout position, so close() and change() can reach every row bound
 * so far. The source labels come from a map given through addAllName, and only rows bound after
 * that call show them.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.friendship.TIMFriend;

import java.util.Map;

public class FrinendNewAdapter extends RecyclerAdapter<TIMFriend> {

    private Context context;
    private IClickListener<TIMFriend> iClickListener;
    private IClickListener<TIMFriend> iDelClickListener;
    private IClickListener<TIMFriend> iUserIconClickListener;
    /**
     * Maps a friend's add source to the label shown in tvshequ_name; while it is null every row
     * shows an empty label.
     */
    private Map<String,String> allName;

    /**
     * Both arrays are keyed by the layout position at bind time, and a later bind at the same
     * position overwrites that entry.
     */
    private SparseArray<SlidingItem> sparseArray = new SparseArray<>();
    private SparseArray<FontLayout> sparseArrayFont = new SparseArray<>();
    public FrinendNewAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder<TIMFriend> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row use the parent's layout
        // params while the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_new, parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<TIMFriend>{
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
        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; setData relies on
            // them being set.
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void setData(final TIMFriend data) {
            super.setData(data);
            sparseArray.put(getLayoutPosition(),slidingItem);
            sparseArrayFont.put(getLayoutPosition(),fontLayout);
            TIMUserProfile timUserProfile = data.getTimUserProfile();
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // fixed URL; if loading fails, Glide shows the morentou drawable.
            String faceUrl = !TextUtils.isEmpty(timUserProfile.getFaceUrl()) ? timUserProfile.getFaceUrl() :"http://res1.ynet.com/20/YnetHome2018.png";
            String name = !TextUtils.isEmpty(timUserProfile.getNickName()) ? timUserProfile.getNickName() :"test";
            Glide.with(context).load(faceUrl).apply(new RequestOptions().error(R.drawable.morentou)).into(iv_header);
            tv_name.setText(name);
            // Runs the same FontLayout change() that the adapter's change() applies to every
            // recorded row, so a newly bound row matches them.
            fontLayout.change();
            // A long press goes to the delete listener, the same one tv_delete uses, but it leaves
            // the sliding item as it is.
            layout_root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (iDelClickListener != null){
                        // The position is read when the press happens, not when the row was bound,
                        // so it reflects any moves since binding.
                        iDelClickListener.onClick(data,getLayoutPosition());
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });

            layout_root.setOnClickListener(v -> {
                // Closes the row's sliding item before the tap is forwarded, so the row does not
                // stay open.
                slidingItem.close();
                if (iClickListener != null){
                    iClickListener.onClick(data,getLayoutPosition());
                }
            });

            tv_delete.setOnClickListener(v -> {
                slidingItem.close();
                if (iDelClickListener != null){
                    iDelClickListener.onClick(data,getLayoutPosition());
                }
            });

            iv_header.setOnClickListener(v -> {
                if (iUserIconClickListener != null){
                    iUserIconClickListener.onClick(data,getLayoutPosition());
                }
            });
            // If the map holds the friend's add source, its value is shown. A missing key or a
            // null map writes "", so a recycled row never keeps the previous friend's label.
            if(allName!=null){
                if(allName.containsKey(data.getAddSource())){
                    tvshequ_name.setText(allName.get(data.getAddSource()));
                }else{
                    tvshequ_name.setText("");
                }
            }else{
                tvshequ_name.setText("");
            }


        }

    }

    public void addAllName(Map<String,String> allName){
        this.allName = allName;
    }
    /**
     * Closes the sliding item of every row recorded by setData.
     */
    public void close(){
        for (int i=0;i<sparseArray.size();i++){
            sparseArray.valueAt(i).close();
        }
    }
    /**
     * Applies FontLayout change() to every recorded row.
     */
    public void change(){
        for (int i=0 ;i<sparseArrayFont.size();i++){
            sparseArrayFont.valueAt(i).change();
        }
    }

    /**
     * Listeners are read only when a tap happens, so they take effect even for rows bound before
     * they were set.
     */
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
