/*
 * Inflates a status layout into this LinearLayout and switches its hint image and text between an
 * empty-data state and a failed-load state. show picks the state from one of the four int
 * constants. A tap on the inflated container puts the view back into the loading state and then
 * calls the registered retry listener, so the host screen can reload and later call show again
 * with the outcome.
 */
package com.welrarix.huikangyunlian.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrarix.huikangyunlian.R;

public class ShowView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private View view;

    /**
     * Status codes accepted by show; NO_NET and TIME_OUT share the same image and text.
     */
    public static final int LOADDING = 0;
    public static final int NO_DATA = 1;
    public static final int NO_NET = 2;
    public static final int TIME_OUT = 3;

    private RelativeLayout rl;
    private ImageView hintImg;
    private TextView hintTv;

    public ShowView(Context context) {
        super(context);
        initView(context);
    }

    public ShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        Log.i("初始化view", "initView");
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout to this view, so the returned view is this
        // one and the lookups below search its new children.
        view = layoutInflater.inflate(R.layout.show_view_layout, this);
        hintImg = view.findViewById(R.id.iv);
        hintTv = view.findViewById(R.id.tv);
        rl = view.findViewById(R.id.rl);
        rl.setOnClickListener(this);
        // LOADDING matches no case in show, so only visibility is set here and the inflated image
        // and text stay as they are.
        show(LOADDING);
    }

    @Override
    public void onClick(View view) {
        // The loading state is applied before retry so the view is already in it when reloading
        // starts; a listener must be set before the first tap.
        show(LOADDING);
        retryListener.retry();
    }

    public interface RetryListerner {
        void retry();
    }

    private RetryListerner retryListener;

    public void setOnRetryListener(RetryListerner retryListener) {
        this.retryListener = retryListener;
    }

    public void show(int status) {
        view.setVisibility(VISIBLE);
        switch (status) {
            case NO_DATA:
                hintImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.empty));
                hintTv.setText("暂无数据");
                break;
            case NO_NET:
            case TIME_OUT:
                hintImg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_net));
                hintTv.setText("加载失败\\n点击屏幕重新加载");
                break;
        }
    }


}
