/*
 * Binds the answer screen's views to fields of an AnswerActivity and sends clicks on six views to
 * two handlers: iv_emj goes to onChatsClick, while iv_nav_back, tv_isExhibition, tv_publish,
 * iv_shequ and iv_huati go to onViewClicked, which must tell them apart by the clicked view. The
 * constructor resolves every view under one root and keeps each clickable view in its own field.
 * unbind detaches those six listeners and nulls each field it assigned on the activity. The binder
 * supports one bind and one unbind; a second unbind throws.
 */
package com.welrarix.huikangyunlian.activitys;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.roundedimageview.RoundedImageView;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.chatkeyboard.BackEdit;
import com.welrarix.huikangyunlian.chatkeyboard.emotionkeyboardview.EmojiIndicatorView;
import com.welrarix.lib_base.views.FontLayout;

/**
 * Description: 回答问题页面
 */
public class AnswerActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null value to reject a repeat call.
     */
    private AnswerActivity target;

    /**
     * One field per clicked view, filled in the constructor and cleared in unbind; all six must be
     * non-null when unbind calls setOnClickListener on them.
     */
    private View view2131296678;
    private View view2131297260;
    private View view2131297309;
    private View view2131296696;
    private View view2131296662;
    private View view2131296651;

    public AnswerActivity_ViewBinding(AnswerActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has another type, and names the
        // field in its message.
        target.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        // Views that are both stored and clicked are found once as a plain View, then cast to the
        // field's type, so the field and the listener share one object.
        view = Utils.findRequiredView(source, R.id.iv_nav_back, "field 'ivNavBack' and method 'onViewClicked'");
        target.ivNavBack = Utils.castView(view, R.id.iv_nav_back, "field 'ivNavBack'", ImageView.class);
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FontLayout.class);
        // etContent comes from et_content, while et_content further down comes from et_content1,
        // so the two similarly named fields hold different views.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_isExhibition, "field 'tv_isExhibition' and method 'onViewClicked'");
        target.tv_isExhibition = Utils.castView(view, R.id.tv_isExhibition, "field 'tv_isExhibition'", TextView.class);
        view2131297260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onViewClicked'");
        target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
        view2131297309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shequ, "field 'iv_shequ' and method 'onViewClicked'");
        // iv_shequ and iv_huati are cast to TextView; if the layout gave either another type,
        // castView would throw here.
        target.iv_shequ = Utils.castView(view, R.id.iv_shequ, "field 'iv_shequ'", TextView.class);
        view2131296696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_huati, "field 'iv_huati' and method 'onViewClicked'");
        target.iv_huati = Utils.castView(view, R.id.iv_huati, "field 'iv_huati'", TextView.class);
        view2131296662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'et_content'", BackEdit.class);
        // Unlike the other clickable views, this one is routed to onChatsClick rather than
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_emj, "field 'iv_emj' and method 'onChatsClick'");
        target.iv_emj = Utils.castView(view, R.id.iv_emj, "field 'iv_emj'", TextView.class);
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatsClick(v);
            }
        });
        // The views from here to the end are bound only as fields with no listener, so unbind
        // merely nulls them.
        target.layout_emj = Utils.findRequiredViewAsType(source, R.id.layout_emj, "field 'layout_emj'", LinearLayout.class);
        target.vp_complate_emotion_layout = Utils.findRequiredViewAsType(source, R.id.vp_complate_emotion_layout, "field 'vp_complate_emotion_layout'", ViewPager.class);
        target.ll_point_group = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'll_point_group'", EmojiIndicatorView.class);
        target.layout_chat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layout_chat'", RelativeLayout.class);
        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        // The field headImg is filled from riv_head; the field and id names differ.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'headImg'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        AnswerActivity target = this.target;
        // Clearing target before the field resets below makes any later call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is nulled so the activity stops holding these views
        // after unbind.
        target.tvNavTitle = null;
        target.ivNavBack = null;
        target.layoutTitle = null;
        target.etContent = null;
        target.rvImgs = null;
        target.tv_isExhibition = null;
        target.tv_laiyuan = null;
        target.tv_publish = null;
        target.iv_shequ = null;
        target.iv_huati = null;
        target.tv_createtime = null;
        target.et_content = null;
        target.iv_emj = null;
        target.layout_emj = null;
        target.vp_complate_emotion_layout = null;
        target.ll_point_group = null;
        target.layout_chat = null;
        target.layout_content = null;
        target.tv_nickname = null;
        target.headImg=null;

        // Removing each listener drops the activity reference it captured; each pair touches only
        // its own view, so the order among the six does not matter.
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131297260.setOnClickListener(null);
        view2131297260 = null;
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
        view2131296696.setOnClickListener(null);
        view2131296696 = null;
        view2131296662.setOnClickListener(null);
        view2131296662 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
    }
}
