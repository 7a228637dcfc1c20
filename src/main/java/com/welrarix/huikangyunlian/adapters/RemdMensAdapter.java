/*
 * Lists recommended users in a RecyclerView, each card sized to one third of the screen width.
 * Binding loads the avatar, name and follower count. A tap on the follow button goes to the
 * recommend listener, and a tap on the avatar opens UserDelActivity for that user. setDatas
 * replaces the whole contents and refreshes the list.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.UserDelActivity;
import com.welrarix.huikangyunlian.beans.Recommend;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RemdMensAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private IClickListener<Recommend> mIClickListener;
    /**
     * Owned by the adapter. setDatas copies entries into it rather than keeping the caller's list.
     */
    private List<Recommend> mRemds = new ArrayList<>();
    private int mRecommendWidth;
    private IClickListener<Recommend> mIRecommendMenClickListener;

    public void setiRecommendMenClickListener(IClickListener<Recommend> iRecommendMenClickListener) {
        mIRecommendMenClickListener = iRecommendMenClickListener;
    }

    public void setiClickListener(IClickListener<Recommend> iClickListener) {
        mIClickListener = iClickListener;
    }

    public RemdMensAdapter(Context context) {
        mContext = context;
        // Integer division truncates. A 1080 px screen gives 360 px per card, and 1081 px still
        // gives 360.
        mRecommendWidth = CommonUtils.getScreenWidth(context) / 3;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mens, parent, false);
        return new RecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendHolder recommendHolder = (RecommendHolder) holder;
        Recommend recommend = mRemds.get(position);
        Glide.with(mContext).load(recommend.getAvatar()).into(recommendHolder.header);
        recommendHolder.name.setText(recommend.getNickName());
        // Appends the 人关注 suffix to the count, so 12 renders as 12人关注.
        recommendHolder.num.setText(recommend.getFollowNum() + "人关注");

        // Passes the position captured when this row was bound, not the holder's current position.
        // The call is skipped when no recommend listener is set.
        recommendHolder.guanzhu.setOnClickListener(v -> {
            if (mIRecommendMenClickListener != null)
                mIRecommendMenClickListener.onClick(recommend, position);
        });
        // Starts UserDelActivity from the adapter's context and sends the user id under the
        // USER_ID extra key.
        recommendHolder.header.setOnClickListener(view -> {

            Intent intent = new Intent(mContext, UserDelActivity.class);
            intent.putExtra("USER_ID", recommend.getUserId());
            mContext.startActivity(intent);
        });
        recommendHolder.header.setOnClickListener(view -> {

            Intent intent = new Intent(mContext, UserDelActivity.class);
            intent.putExtra("USER_ID", recommend.getUserId());
            mContext.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return mRemds.size();
    }

    /**
     * Clearing before addAll means a call with an empty list leaves the adapter empty. A null
     * argument makes ArrayList.addAll throw after the old entries are already gone.
     */
    public void setDatas(List<Recommend> datas) {
        this.mRemds.clear();
        mRemds.addAll(datas);
        notifyDataSetChanged();
    }

    public class RecommendHolder extends RecyclerView.ViewHolder {
        LinearLayout mensView;
        RoundedImageView header;
        TextView name;
        TextView num;
        TextView guanzhu;

        public RecommendHolder(View itemView) {
            super(itemView);
            mensView = itemView.findViewById(R.id.mens_view);
            header = itemView.findViewById(R.id.header);
            name = itemView.findViewById(R.id.name);
            num = itemView.findViewById(R.id.num);
            guanzhu = itemView.findViewById(R.id.guanzhu);
            // Overrides the card's layout width with the one-third-screen value while keeping its
            // height at wrap_content.
            mensView.setLayoutParams(new LinearLayout.LayoutParams(mRecommendWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }


    /**
     * Its four-argument onClick carries the item, a follow value, a cover value and a header
     * position.
     */
    public interface IRecommendClickListener {
        void onClick(Recommend data, int follow, int cover, int headerPosition);
    }
}
