/*
 * Shows a list of SheQuDongTai posts, each row with author, time, community name, text, a
 * three-column photo grid and a comment list, and routes taps on row controls to listeners set
 * from outside. onCreateBaseViewHolder inflates item_mine_dongtai into a Holder, whose setData
 * fills the views and installs the click handlers again on every bind. Each bound row's FontLayout
 * is cached by position in sparseArray, so change() can call change() on all of them at once, and
 * removeItem drops an entry before notifying the removal. setColl decides whether the delete icon
 * shows, and it takes effect on the next bind of each row.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.Comment;
import com.welrarix.huikangyunlian.beans.Member;
import com.welrarix.huikangyunlian.beans.SheQuDongTai;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.huikangyunlian.decorations.GridDividerItemDecoration;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

/**
 * Item type for the base RecyclerAdapter is SheQuDongTai; the holder reads the listener fields and
 * isColl from this adapter at bind and click time.
 */
public class MineDongTaiAdapter extends RecyclerAdapter<SheQuDongTai> {

    /**
     * Each click handler set in setData checks its listener for null first, so an unset one makes
     * that tap do nothing; iPLClickListener is the exception and is handed straight to the comment
     * adapter.
     */
    private IClickListener<Comment> iPLDelClickListener;
    private IClickListener<SheQuDongTai> iFenXiangClickListener;
    private IClickListener<SheQuDongTai> iGZClickLiseter;
    private IClickListener<SheQuDongTai> iZanClickListener;
    private IClickListener<SheQuDongTai> iDelClickListener;
    private IClickListener<SheQuDongTai> iClickListener;
    private IClickListener<Comment> iPLClickListener;
    private Context context;


    private int rvWidth;
    /**
     * When true, setData shows iv_del; when false it hides it with GONE, so the icon takes no
     * space.
     */
    private boolean isColl;

    public MineDongTaiAdapter(Context context) {
        super(context);
        this.context = context;

        // Width handed to the photo grid's divider decoration, which is the screen width less 30
        // dp; for example, if getScreenWidth returns 1080 and dp2px(context, 30) returns 90,
        // rvWidth is 990.
        this.rvWidth = CommonUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 30);
    }

    public void setColl(boolean coll) {
        isColl = coll;
    }

    @Override
    public BaseViewHolder<SheQuDongTai> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_dongtai, parent, false);
        return new Holder(view);
    }

    /**
     * Drops the cached FontLayout for position, then notifies the removal and re-binds from
     * position onward, so later rows register again under their shifted positions in sparseArray.
     */
    public void removeItem(int position) {
        sparseArray.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Keyed by layout position and filled only by Holder.setData, so it holds a FontLayout for
     * each position bound so far.
     */
    private SparseArray<FontLayout> sparseArray = new SparseArray<>();

    /**
     * Visits entries by index rather than by key, so gaps left by removeItem are skipped.
     */
    public void change() {
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray.valueAt(i).change();
        }
    }

    public void setiPLDelClickListener(IClickListener<Comment> iPLDelClickListener) {
        this.iPLDelClickListener = iPLDelClickListener;
    }

    public void setiPLClickListener(IClickListener<Comment> iPLClickListener) {
        this.iPLClickListener = iPLClickListener;
    }

    public void setiGZClickLiseter(IClickListener<SheQuDongTai> iGZClickLiseter) {
        this.iGZClickLiseter = iGZClickLiseter;
    }

    public void setiFenXiangClickListener(IClickListener<SheQuDongTai> iFenXiangClickListener) {
        this.iFenXiangClickListener = iFenXiangClickListener;
    }

    public void setiZanClickListener(IClickListener<SheQuDongTai> iZanClickListener) {
        this.iZanClickListener = iZanClickListener;
    }

    public void setiDelClickListener(IClickListener<SheQuDongTai> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiClickListener(IClickListener<SheQuDongTai> iClickListener) {
        this.iClickListener = iClickListener;
    }

    /**
     * Inner, non-static class so that setData can read the adapter's context, listeners, isColl,
     * rvWidth and sparseArray.
     */
    class Holder extends BaseViewHolder<SheQuDongTai> {

        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_sheQuName)
        TextView tvSheQuName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.cb_zan)
        CheckBox cbZan;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_fenxiang)
        TextView tvFenxiang;
        @BindView(R.id.cb_guanZhu)
        CheckBox cbGuanZhu;
        @BindView(R.id.iv_del)
        ImageView iv_del;

        @BindView(R.id.fontLaout)
        FontLayout fontLaout;
        @BindView(R.id.recyclerView_comment)
        RecyclerView recyclerView_comment;

        public Holder(View itemView) {
            super(itemView);
            // Runs MineDongTaiAdapter$Holder_ViewBinding, which fills the annotated fields before
            // any setData call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(SheQuDongTai t) {
            // Registers this row for change() under its position at bind time.
            sparseArray.put(getLayoutPosition(), fontLaout);
            if (isColl) {
                iv_del.setVisibility(View.VISIBLE);
            } else {
                iv_del.setVisibility(View.GONE);
            }

            Member user = t.getUserdata();
            if (user != null) {
                Glide
                        .with(context)
                        .load(user.getAvatar())
                        .apply(new RequestOptions()
                                .error(R.drawable.morentou)
                                .placeholder(R.drawable.morentou))
                        .into(ivHeader);
                tvName.setText(user.getName());
            }
            tvTime.setText(t.getComputing_time());
            if (t.getCommunitydata() == null) {
                tvSheQuName.setText("");
            } else {
                tvSheQuName.setText(t.getCommunitydata().getName());
            }
            tvContent.setText(SpanStringUtils.getEmotionContent(1, context, tvContent, t.getContent()));
            // Putting the literal first in equals means null or any value other than "1" counts as
            // not collected, with no separate null check.
            if ("1".equals(t.getIs_collect())) {
                cbGuanZhu.setChecked(true);
            } else {
                cbGuanZhu.setChecked(false);
            }
            cbGuanZhu.setText(t.getCollect_num());
            if ("1".equals(t.getIs_thumb())) {
                cbZan.setChecked(true);
            } else {
                cbZan.setChecked(false);
            }
            cbZan.setText(t.getThumb_num());
            tvFenxiang.setText(t.getTranspond_num());
            tvMsg.setText(t.getComment_num());


            // The photo grid is rebuilt on each bind: the old adapter is detached, then a fresh
            // three-column GridLayoutManager and a new DongTaiPhotosAdapter with this post's type
            // and image list are set.
            recyclerView.setAdapter(null);
            // Holders are recycled, so without this count check each rebind would add another
            // divider decoration to the same RecyclerView.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridDividerItemDecoration(context, rvWidth
                        , CommonUtils.dp2px(context, 8), false));
            }
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.setNestedScrollingEnabled(false);
            DongTaiPhotosAdapter adapter = new DongTaiPhotosAdapter(context);
            adapter.setType(t.getType());
            adapter.setList(t.getImgList());
            recyclerView.setAdapter(adapter);
            // Touches on the photo grid are passed to the row's own onTouchEvent and its result is
            // returned, so the row also reacts to presses over the grid.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemView.onTouchEvent(event);
                }
            });


            //评论
            recyclerView_comment.setAdapter(null);
            // The comment list is also rebuilt on each bind; a null comment list leaves the new
            // DongTaiPLAdapter empty, and delete buttons are always shown.
            recyclerView_comment.setLayoutManager(new LinearLayoutManager(context));
            recyclerView_comment.setNestedScrollingEnabled(false);
            DongTaiPLAdapter plAdapter = new DongTaiPLAdapter(context);
            if (t.getCommentdata() != null) {
                plAdapter.addAll(t.getCommentdata());
            }
            plAdapter.setShowDel(true);
            recyclerView_comment.setAdapter(plAdapter);
            plAdapter.setiClickListener(iPLClickListener);
            // The comment's own position in the inner list is ignored; the outer listener receives
            // the post row's current layout position.
            plAdapter.setiDelClickListener(new IClickListener<Comment>() {
                @Override
                public void onClick(Comment comment, int position) {
                    if (null != iPLDelClickListener) {
                        iPLDelClickListener.onClick(comment, getLayoutPosition());
                    }
                }
            });


            // This is the same call that change() applies to every cached row, made here for the
            // newly bound row.
            fontLaout.change();
            // Handlers are replaced on every bind and capture this post t; getLayoutPosition is
            // read at click time, so the position reflects any inserts or removals since binding.
            cbZan.setOnClickListener(view -> {
                if (null != iZanClickListener) {
                    iZanClickListener.onClick(t, getLayoutPosition());
                }
            });
            cbGuanZhu.setOnClickListener(view -> {
                if (null != iGZClickLiseter) {
                    iGZClickLiseter.onClick(t, getLayoutPosition());
                }
            });
            tvFenxiang.setOnClickListener(view -> {
                if (null != iFenXiangClickListener) {
                    iFenXiangClickListener.onClick(t, getLayoutPosition());
                }
            });
            iv_del.setOnClickListener(view -> {
                if (null != iDelClickListener) {
                    iDelClickListener.onClick(t, getLayoutPosition());
                }
            });
            fontLaout.setOnClickListener(view -> {
                if (null != iClickListener) {
                    iClickListener.onClick(t, getLayoutPosition());
                }
            });


        }


    }
}
