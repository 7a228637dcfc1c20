/*
 * Shows a full-width popup from the pop_create_dongtai layout whose three tappable views all send
 * clicks to one caller-supplied listener, so that listener must tell them apart by view id.
 * Building the popup also dims the host activity's window to half opacity.
 */
package com.welrarix.huikangyunlian.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.welrarix.huikangyunlian.R;

public class CreateDongTaiView extends PopupWindow {
    private static final String TAG = "CustomPopWindow";

    private View.OnClickListener itemClick;
    private final View view;
    private Activity context;

    public CreateDongTaiView(Activity context, View.OnClickListener itemClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the popup's own width and height settings below decide its
        // size.
        this.view = inflater.inflate(R.layout.pop_create_dongtai, null);

        this.itemClick = itemClick;
        this.context = context;
        initView();
        initPopWindow();
    }


    private void initView() {
        RelativeLayout rlCreateDongtai = view.findViewById(R.id.rl_dongtai);
        RelativeLayout rlCreateWenda = view.findViewById(R.id.rl_wenda);
        ImageView ivPingbi = view.findViewById(R.id.iv_pingbi);

        rlCreateDongtai.setOnClickListener(itemClick);
        rlCreateWenda.setOnClickListener(itemClick);
        ivPingbi.setOnClickListener(itemClick);
    }

    private void initPopWindow() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key dismiss
        // it.
        setOutsideTouchable(true);
        // 0xffffff has a zero alpha byte, so this background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0xffffff));
        // The dimming is applied when the popup is built, not when it is shown.
        backgroundAlpha(context, 0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Setting alpha on the activity's window attributes fades the whole screen behind the
        // popup; 0.5f makes it half transparent.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

}
