/*
 * Displays health recommendations (RecommentList.ListData) in a recycler list.
 * onCreateBaseViewHolder inflates item_health_new for each row. Holder.setData shows the title,
 * the first two food effects and the efficacy text, and forwards taps on the row's FontLayout to
 * one optional listener. Each bound row's FontLayout is kept in a SparseArray so change() can
 * apply to all bound rows at once.
 */
package com.welrarix.huikangyunlian.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.beans.RecommentList;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.welrarix.lib_base.views.FontLayout;
import com.welrarix.lib_base.views.refrushRecyclerView.BaseViewHolder;
import com.welrarix.lib_base.views.refrushRecyclerView.RecyclerAdapter;

public class HealthAdapter extends RecyclerAdapter<RecommentList.ListData> {

    private Context context;
    private IClickListener<RecommentList.ListData> iClickListener;

    private SparseArray<FontLayout> sparseArray = new SparseArray<>();
    public HealthAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder<RecommentList.ListData> onCreateBaseViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_health_new,parent, false);
        return new Holder(view);
    }

    class Holder extends BaseViewHolder<RecommentList.ListData>{

        @BindView(R.id.layout_font)
        FontLayout layout_font;
        @BindView(R.id.tv_title_one)
        TextView tv_title_one;
        @BindView(R.id.tv_content_sp)
        TextView tv_content_sp;
        @BindView(R.id.tv_title_two)
        TextView tv_title_two;

        public Holder(View view) { super(view);ButterKnife.bind(this,view);}

        @Override
        public void setData(RecommentList.ListData data) {
            // This key uses the adapter position, while the click handler below reports the layout
            // position.
            sparseArray.put(getAdapterPosition(),layout_font);
            tv_title_one.setText(data.getTitle());
            // Joins at most the first two food effects, each followed by a space: ["A","B","C"]
            // gives "A B ", and an empty list gives "". Later entries are still iterated but
            // skipped by the i<2 check.
            String s = "";
            for (int i=0;i<data.getFoodEffect().size() ;i++){
                if (i<2){
                    s += (data.getFoodEffect().get(i) + " ");
                }
            }
            tv_title_two.setText(s);
            tv_content_sp.setText(data.getEfficacyDescription());
            layout_font.setOnClickListener(v -> {
                if (iClickListener != null){
                    // The position is read at tap time, so it reflects the row's current place in
                    // the layout.
                    iClickListener.onClick(data,getLayoutPosition());
                }
            });
        }
    }
    /**
     * Applies FontLayout change() to every row recorded by setData.
     */
    public void change(){
        for(int i=0 ;i<sparseArray.size();i++){
            sparseArray.valueAt(i).change();
        }
    }

    public void setiClickListener(IClickListener<RecommentList.ListData> iClickListener) {
        this.iClickListener = iClickListener;
    }
}
