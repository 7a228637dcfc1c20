/*
 * Builds a chat input bar from item_p2p_bottom_chat that switches between a text editor, a
 * hold-to-record voice button and a bottom panel holding either a paged emoji grid or media
 * options, and reports user actions through the ISendReply set with setiSendReply. The public
 * onChatsClick and onMediaClick receive clicked views by id, so the hosting layout or activity
 * must route clicks to them. Opening the panel puts the window in SOFT_INPUT_ADJUST_NOTHING and
 * hides the soft keyboard, while touching the editor switches back to ADJUST_RESIZE and collapses
 * the panel. The context is cast to Activity and BaseActivity, so the view must be created with
 * such a context.
 */
package com.welrarix.huikangyunlian.chatkeyboard.keyboard;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.BaseActivity;
import com.welrarix.huikangyunlian.chatkeyboard.adapter.EmotionGridViewAdapter;
import com.welrarix.huikangyunlian.chatkeyboard.adapter.EmotionPagerAdapter;
import com.welrarix.huikangyunlian.chatkeyboard.emotionkeyboardview.EmojiIndicatorView;
import com.welrarix.huikangyunlian.chatkeyboard.utils.DisplayUtils;
import com.welrarix.huikangyunlian.chatkeyboard.utils.EmotionUtils;
import com.welrarix.huikangyunlian.chatkeyboard.utils.GlobalOnItemClickManagerUtils;
import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;
import com.welrarix.lib_base.utils.CommonUtils;
import com.welrarix.lib_base.utils.ToastUtil;
import com.welrarix.huikangyunlian.chatkeyboard.BackEdit;
import com.welrarix.lib_base.views.FitSysLinearLayout;
import com.welrarix.lib_base.views.RoundCornerTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义键盘View
 */

public class P2PChatBoardView extends LinearLayout {

    @BindView(R.id.et_content)
    BackEdit et_content;//编辑
    @BindView(R.id.iv_emj)
    ImageView iv_emj;//表情图标
    @BindView(R.id.iv_openMedia)
    ImageView iv_openMedia;
    @BindView(R.id.tv_recorde)
    RoundCornerTextView tv_recorde;//录音
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.tv_send)
    TextView tv_send;//发送
    @BindView(R.id.layout_video)
    View layout_video;//视频聊天
    @BindView(R.id.layout_emjAndMedia)
    LinearLayout layout_emjAndMedia;
    @BindView(R.id.layout_emj)
    LinearLayout layout_emj;
    @BindView(R.id.vp_complate_emotion_layout)
    ViewPager vp_complate_emotion_layout;
    @BindView(R.id.ll_point_group)
    EmojiIndicatorView ll_point_group;
    @BindView(R.id.layout_media)
    LinearLayout layout_media;
    @BindView(R.id.layout_chat)
    LinearLayout layout_chat ;
    /**
     * Kept for system services and resources; it is cast to Activity or BaseActivity when window
     * modes are set and emoji grids are built.
     */
    private Context context;
    private boolean isShowEmj;
    private boolean isResize = true; //记录软件盘状态 ActivityResize状态 true ,ActivityNothing 状态 false
    /**
     * Time of the last accepted ACTION_DOWN on the record button, used on ACTION_UP to enforce the
     * one-second minimum recording.
     */
    private long downTime = 0L;

    public P2PChatBoardView(Context context) {
        this(context, null);
    }

    public P2PChatBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public P2PChatBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot true the layout's children are added to this LinearLayout and inflate
        // returns this view, so ButterKnife binds the fields from it; binding must happen before
        // init, which uses those fields.
        View v = LayoutInflater.from(context).inflate(R.layout.item_p2p_bottom_chat, this, true);
        ButterKnife.bind(this, v);//初始化所有控件
        init(context);
    }

    private void init(final Context context) {
        // Each finger lift in the editor hides the send button, rebuilds the text as emotion
        // spans, switches to resize mode (which collapses the panel), schedules the keyboard
        // height measurement and notifies the callback.
        et_content.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    tv_send.setVisibility(GONE);
                    String content = et_content.getText().toString();
                    // The text is first read as a plain string, then replaced by the span content
                    // built from it, so emoji codes are redrawn as images.
                    et_content.setText("");
                    et_content.setText(SpanStringUtils.getEmotionContent(1, context, et_content, content));
                    if (!isShowing()){
                        setSoftInputResize();
                    }else {
                        setSoftInputResize();
                    }
                    getKeyBoradHeight();

                    if (iSendReply != null)
                        iSendReply.onShowInputKeyborad();
                }
                // Returning false lets the EditText still handle the touch itself, so it keeps
                // receiving focus and cursor placement.
                return false;
            }
        });
        et_content.setOnBackListener(new BackEdit.OnBackListener() {
            @Override
            public void onBack() {
                LogUtils.e("==============");
            }
        });
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action sends; whitespace-only text shows a toast, other text
                // is passed untrimmed to onSendReplly and the editor is not cleared here, so
                // callers use clearEdit.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content.trim())) {
                        ToastUtil.showShort(context, "不能发送空白消息");
                        return true;
                    }
                    LogUtils.e(content);
                    if (iSendReply != null)
                        iSendReply.onSendReplly(content);

                }
                // Every editor action is reported as consumed, including actions other than send.
                return true;
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button and the media button are mutually exclusive: empty text shows
                // the media button, any text shows send.
                if (TextUtils.isEmpty(s)) {
                    tv_send.setVisibility(View.GONE);
                    iv_openMedia.setVisibility(VISIBLE);
                } else {
                    tv_send.setVisibility(View.VISIBLE);
                    iv_openMedia.setVisibility(GONE);
                }
            }
        });

        // Press starts recording, release sends it, and a short press or release outside the
        // button cancels; returning true keeps the later MOVE and UP events coming to this
        // listener.
        tv_recorde.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // 防止快速重复点击
                        if (CommonUtils.isFastDoubleClick()) {
                            // A fast repeat press returns early without updating downTime or
                            // calling onRecord; the matching ACTION_UP still runs.
                            return true;
                        }
                        downTime = System.currentTimeMillis();
                        tv_recorde.setSolidColor(ContextCompat.getColor(context, R.color.press_color));
                        if (iSendReply != null)
                            iSendReply.onRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                        tv_recorde.setSolidColor(ContextCompat.getColor(context, R.color.white));
                        event.getX();
                        // getY is relative to the button, so a value below 0 or above its height
                        // means the finger was released off the button; the event is turned into
                        // ACTION_CANCEL and passed back into this listener, which calls
                        // onCancelRecord.
                        final float rawY = event.getY();
                        if (rawY < 0 || rawY > tv_recorde.getHeight()) {
                            // 手指移出按钮范围则按取消处理
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            return onTouch(view, event);
                        }
                        // Example: pressed at 10000 ms and released at 10600 ms gives 600, below
                        // 1000, so onCancelRecord; released at 11200 ms gives 1200, so
                        // onSendRecord.
                        long intervalTime = System.currentTimeMillis() - downTime;
                        if (intervalTime < 1000) {
                            // 录音时间太短,取消录音
                            if (iSendReply != null)
                                iSendReply.onCancelRecord();
                            return true;
                        }
                        if (iSendReply != null)
                            iSendReply.onSendRecord();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        if (iSendReply != null)
                            iSendReply.onCancelRecord();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public void showVideo() {
        layout_video.setVisibility(VISIBLE);
    }

    public void hideVideo() {
        // INVISIBLE, not GONE, so the video entry keeps its space in the layout.
        layout_video.setVisibility(INVISIBLE);
    }

    public void clearEdit() {
        et_content.setText("");
    }

    public void setHint(String hintStr) {
        et_content.setHint(hintStr);
    }

    public void hideEmotionAndMediaLayout() {
        // The panel is collapsed only if it is currently visible, but the keyboard is hidden in
        // both cases.
        if (layout_emjAndMedia.isShown()) {
            layout_emjAndMedia.setVisibility(GONE);
        }
        hideSoftInput();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        vp_complate_emotion_layout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the previously selected page so the indicator can animate from it to the
            // new page.
            int oldPagerPos = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ll_point_group.playByStartPointToNext(oldPagerPos, position);
                oldPagerPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化表情
     */
    private void initEmotion() {

        // Example, with a 1080 px screen and 12 dp converting to 36 px: gvWidthItem = (1080 -
        // 8*36)/7 = 113, and gvHeightItem = 3*113 + 6*36 = 555. The 8 spacings are the 6 gaps
        // between 7 columns plus left and right padding; the 6 in the height are two vertical gaps
        // of double spacing plus top and bottom padding, matching createEmotionGridView.
        int itemWidth = DisplayUtils.getScreenWidthPixels((BaseActivity) context);
        int spacing = DisplayUtils.dp2px((BaseActivity) context, 12);
        int gvWidthItem = (itemWidth - spacing * 8) / 7;
        int gvHeightItem = gvWidthItem * 3 + spacing * 6;
        List<GridView> list = new ArrayList<>();
        List<String> emotionNames = new ArrayList<>();
        // Names are taken in the map's key order and cut into pages of 20; for example 45 names
        // give pages of 20, 20 and a last page of 5 added after the loop, while exactly 40 give
        // two pages and no extra one.
        for (String emojiName : EmotionUtils.getEmojiMap(1).keySet()) {
            emotionNames.add(emojiName);
            // 每20个表情作为一组,同时添加到ViewPager对应的view集合中
            if ((emotionNames.size()) == 20) {
                GridView gv = createEmotionGridView(emotionNames, itemWidth, spacing, gvWidthItem, gvHeightItem);
                list.add(gv);
                // 添加完一组表情,重置emotionNames
                emotionNames = new ArrayList<>();
            }
        }

        if (emotionNames.size() > 0) {
            GridView gv = createEmotionGridView(emotionNames, itemWidth, spacing, gvWidthItem, gvHeightItem);
            list.add(gv);
        }
        // The indicator gets one dot per page created above.
        ll_point_group.initIndicator(list.size());
        // 将多个GridView添加显示到ViewPager中
        EmotionPagerAdapter emotionPagerAdapter = new EmotionPagerAdapter(list);
        vp_complate_emotion_layout.setAdapter(emotionPagerAdapter);
        // 设置ViewPager的最小高度和布局相同
        LayoutParams layoutParams = new LayoutParams(itemWidth, gvHeightItem);
        vp_complate_emotion_layout.setLayoutParams(layoutParams);

        // Also hides the soft keyboard, so the panel and keyboard are not shown together.
        showEmotionAndMediaLayout();
    }

    /**
     * 显示表情工具栏
     */
    private void showEmotionAndMediaLayout() {
        layout_emjAndMedia.setVisibility(VISIBLE);
        hideSoftInput();
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the editor's window token, so the keyboard is hidden for the window the editor is
        // attached to.
        inputmanger.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_content, 0);
    }

    /**
     * Starts at 790; getKeyBoradHeight schedules a measurement only while the field still holds
     * 790, so once a different value is measured no further measurements are made.
     */
    private int keybroadHeight = 790;

    private void getKeyBoradHeight() {
        if (keybroadHeight == 790) {
            // Together with the 300 ms in getLoaction the reading happens about 700 ms after the
            // touch, giving the window time to resize for the keyboard.
            et_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLoaction();
                }
            }, 400);
        }
    }

    private void getLoaction() {
        layout_chat.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                layout_chat.getLocationInWindow(location);
                int y = location[1];
                // Space below the input bar: example, screen height 1920, bar top at y = 1000 in
                // the window and bar height 120 gives 1920 - 1000 - 120 = 800.
                keybroadHeight = CommonUtils.getScreenHeight(context) - y - layout_chat.getMeasuredHeight();
            }
        }, 300);
    }

    /**
     * 获取根View
     */
    private View getLayoutRootView() {
        // Walks up from this view through its parents and returns the first one, or this view
        // itself, that is a FitSysLinearLayout.
        View v = this;
        while (true) {
            if (v instanceof FitSysLinearLayout) {
                break;
            }
            ViewParent parent = v.getParent();
            v = (View) parent;
        }

        return v;
    }

    /**
     * 创建显示表情的GridView
     */
    private GridView createEmotionGridView(List<String> emotionNames, int itemWidth, int spacing, int gvWidthItem, int gvHeightItem) {
        // Column count, padding and spacing here must stay in step with the width and height math
        // in initEmotion, or the last row or column will not fit.
        GridView gv = new GridView((BaseActivity) context);
        gv.setSelector(android.R.color.transparent);
        gv.setNumColumns(7);
        gv.setPadding(spacing, spacing, spacing, spacing);
        gv.setHorizontalSpacing(spacing);
        gv.setVerticalSpacing(spacing * 2);
        ViewGroup.LayoutParams alp = new ViewGroup.LayoutParams(itemWidth, gvHeightItem);
        gv.setLayoutParams(alp);
        EmotionGridViewAdapter viewAdapter = new EmotionGridViewAdapter((BaseActivity) context, emotionNames, gvWidthItem, 1);
        gv.setAdapter(viewAdapter);
        // 单击表情执行的操作
        GlobalOnItemClickManagerUtils mGlobalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance((BaseActivity) context);
        mGlobalOnItemClickManager.attachToEditText(et_content);
        gv.setOnItemClickListener(mGlobalOnItemClickManager.getOnItemClickListener(1));
        return gv;
    }

    /**
     * 重置
     */
    private void reset() {
        // The cast needs the parent to supply LinearLayout.LayoutParams; the bottom margin is set
        // back to 0.
        LinearLayout.LayoutParams params = (LayoutParams) getLayoutParams();
        params.bottomMargin = 0;
        setLayoutParams(params);
    }

    /**
     * 键盘覆盖布局形式
     */
    private void setSoftInputAdjustNothing() {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Panel visible while in adjust-nothing mode; setSoftInputResize hides it again, so the
        // two modes switch it in turn.
        layout_emjAndMedia.setVisibility(View.VISIBLE);
        isResize = false;
    }

    private void setSoftInputResize() {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        layout_emjAndMedia.setVisibility(View.GONE);
        isResize = true;
    }

    private ISendReply iSendReply;

    /**
     * Dispatches the input bar's own buttons by view id; ids not listed are ignored.
     */
    public void onChatsClick(View v) {
        switch (v.getId()) {
            case R.id.iv_voice://录音
                // Both branches show the media button and hide send; if the record button is
                // showing, text mode returns with the editor focused, otherwise the editor is
                // replaced by the record button, the panel and keyboard are hidden and the bottom
                // margin is reset.
                iv_openMedia.setVisibility(VISIBLE);
                tv_send.setVisibility(GONE);
                if (tv_recorde.isShown()) {
                    iv_voice.setImageResource(R.drawable.yuyin);
                    tv_recorde.setVisibility(GONE);
                    et_content.setVisibility(VISIBLE);
                    et_content.requestFocus();
                } else {
                    iv_voice.setImageResource(R.drawable.jianpan);
                    tv_recorde.setVisibility(VISIBLE);
                    et_content.setVisibility(GONE);
                    hideEmotionAndMediaLayout();
                    reset();
                }
                break;
            case R.id.tv_recorde://录音

                if (iSendReply != null)
                    iSendReply.onRecord();
                break;

            case R.id.iv_emj://表情
                // Each emoji click rebuilds all pages and a new adapter in initEmotion and adds
                // another page listener in initListener, then shows the emoji section of the panel
                // with the send button visible whatever the editor holds.
                setSoftInputAdjustNothing();
                hideSoftInput();
                isShowEmj = true;
                initEmotion();
                initListener();
                layout_emj.setVisibility(VISIBLE);
                layout_media.setVisibility(GONE);
                tv_recorde.setVisibility(GONE);
                et_content.setVisibility(VISIBLE);
                iv_openMedia.setVisibility(GONE);
                tv_send.setVisibility(VISIBLE);
                if (iSendReply != null)
                    iSendReply.onShowInputKeyborad();
                break;
            case R.id.iv_openMedia://弹出其他选项
                // Same window mode and keyboard handling as the emoji case, but the panel shows
                // the media section instead.
                setSoftInputAdjustNothing();
                hideSoftInput();
                isShowEmj = true;
                layout_emj.setVisibility(GONE);
                layout_media.setVisibility(VISIBLE);
                showEmotionAndMediaLayout();
                if (iSendReply != null)
                    iSendReply.onShowInputKeyborad();
                break;
            case R.id.tv_send:
                // Same blank-text check as the IME send action; the content is sent untrimmed and
                // the editor is left as it is.
                String content = et_content.getText().toString();
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtil.showShort(context, "不能发送空白消息");
                    return;
                }
                LogUtils.e(content);
                if (iSendReply != null)
                    iSendReply.onSendReplly(content);
                break;

        }
    }

    /**
     * Maps each media option id to one callback; unknown ids and a missing callback do nothing.
     */
    public void onMediaClick(View v) {
        switch (v.getId()) {
            case R.id.layout_sendImg://图片
                if (iSendReply != null)
                    iSendReply.onOpenImg();
                break;
            case R.id.layout_trans://转账
                if (iSendReply != null)
                    iSendReply.onTrans();
                break;
            case R.id.layout_hongbao://红包
                if (iSendReply != null)
                    iSendReply.onHongbao();
                break;
            case R.id.layout_loc://位置
                if (iSendReply != null)
                    iSendReply.onLocation();
                break;
            case R.id.layout_card://名片
                if (iSendReply != null)
                    iSendReply.onSelectorCard();
                break;
            case R.id.layout_file://文件
                if (iSendReply != null)
                    iSendReply.onOpenDir();
                break;
            case R.id.layout_camero://相机
                if (iSendReply != null)
                    iSendReply.onOpenCamero();
                break;
            case R.id.layout_video://视频
                if (iSendReply != null)
                    iSendReply.onOpenVideo();
                break;
        }

    }

    /**
     * 自定义键盘是否显示
     */
    public boolean isShowing() {
        // isShown is true only while the panel and every ancestor are visible and the view is
        // attached to a window.
        if (layout_emjAndMedia.isShown()) {
            return true;
        }
        return false;
    }


    /**
     * May be null; each callback call in this class checks for null first.
     */
    public void setiSendReply(ISendReply iSendReply) {
        this.iSendReply = iSendReply;
    }

    /**
     * 对外暴露操作接口
     */
    public interface ISendReply {
        void onShowInputKeyborad();

        void onRecord();

        void onSendRecord();

        void onCancelRecord();


        void onSendReplly(String content);

        void onOpenCamero();

        void onOpenImg();

        void onOpenDir();

        void onSelectorCard();

        void onLocation();

        void onHongbao();

        void onTrans();

        void onOpenVideo();
    }
}
