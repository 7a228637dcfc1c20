/*
 * Chat input bar made of a BackEdit text field, an emoji button and a send button, inflated from
 * one layout into this LinearLayout. A tap on the emoji button hides the keyboard, rebuilds the
 * paged emoji grids and shows their panel. Grid clicks reach et_content through
 * GlobalOnItemClickManagerUtils. A tap on send passes non-blank text to ISendReply. Touching the
 * field or pressing back hides the emoji panel, and keybroadHeight holds the last measured space
 * under the bar for the soft-input helpers.
 */
package com.welrarix.huikangyunlian.chatkeyboard.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

public class ChatBordView extends LinearLayout {

    ImageView iv_emj; //点击按钮

    BackEdit et_content;  //编辑框

    TextView tv_send;  //发送按钮

    LinearLayout layout_emj;  //表情布局

    ViewPager vp_complate_emotion_layout;  //表情
    EmojiIndicatorView ll_point_group;

    LinearLayout layout_chat;


    private ISendReply iSendReply;
    private Context context;

    /**
     * Starts at 790 and is reset to it in showSoftInput. getKeyBoradHeight and showSoftInput only
     * measure while it still holds that value, and getLoaction then overwrites it with the
     * measured height.
     */
    private int keybroadHeight = 790;

    public ChatBordView(Context context) {
        this(context, null);
    }

    public ChatBordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is attached to this view, and the bind call fills the view fields. Both must
        // happen before init, which uses et_content and layout_emj right away.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_bottpm_chat, this, true);
        ButterKnife.bind(this, view);
        init(context);
    }

    private void init(final Context context) {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the field is empty its left drawable is shown at its natural size, and once
                // text is entered it is removed. setCompoundDrawables needs the bounds set first,
                // or the drawable would not size correctly.
                if (TextUtils.isEmpty(s.toString())) {
                    Drawable leftDrawables = ContextCompat.getDrawable(context, R.drawable.hautipinglun_xie);
                    leftDrawables.setBounds(0, 0, leftDrawables.getIntrinsicWidth(), leftDrawables.getIntrinsicHeight());
                    et_content.setCompoundDrawables(leftDrawables, null, null, null);
                } else {
                    et_content.setCompoundDrawables(null, null, null, null);
                }
            }
        });
        et_content.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger up the emoji panel closes and the current text is re-rendered, so
                // emoticon codes show as images. Returning false below lets the EditText still
                // handle the touch itself, placing the cursor and opening the keyboard.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    layout_emj.setVisibility(GONE);
                    String content = et_content.getText().toString();
                    // The field is emptied before the rendered text is set. Each setText also runs
                    // afterTextChanged above, so the hint drawable briefly returns and is then
                    // removed again if there is text.
                    et_content.setText("");
                    et_content.setText(SpanStringUtils.getEmotionContent(1, context, et_content, content));
                }
                return false;
            }
        });
        et_content.setOnBackListener(new BackEdit.OnBackListener() {

            @Override
            public void onBack() {
                // Back closes both the emoji panel and the keyboard.
                layout_emj.setVisibility(GONE);
                hideSoftInput();
            }
        });
    }

    public void clearEdit() {
        et_content.setText("");
    }

    public void setHint(String str) {
        et_content.setHint(str);
    }

    public void hideEmotionLayout() {
        // isShown is only true if this panel and all its ancestors are visible. The keyboard is
        // hidden either way.
        if (layout_emj.isShown()) {
            layout_emj.setVisibility(GONE);
        }
        hideSoftInput();
    }

    private void initListener() {
        // Clearing first keeps a single indicator listener attached, since onChatsClick calls this
        // on every emoji tap.
        vp_complate_emotion_layout.clearOnPageChangeListeners();
        vp_complate_emotion_layout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Each new listener starts tracking from page 0. Moving from page 0 to page 2 animates
            // the indicator with (0, 2) and stores 2 for the next move.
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

    private void initEmotion() {
        int screenWidth = DisplayUtils.getScreenWidthPixels((BaseActivity) context);
        int spacing = DisplayUtils.dp2px((BaseActivity) context, 12);
        // Seven columns leave eight gaps of spacing: the padding on each side plus six gaps
        // between columns. For example, 1080 px wide with 36 px spacing gives (1080 - 288) / 7 =
        // 113, using integer division.
        int itemWidth = (screenWidth - spacing * 8) / 7;
        // Three rows, with top and bottom padding of one spacing each and two row gaps of double
        // spacing, total six spacings. With the numbers above this gives 113 * 3 + 36 * 6 = 555.
        int gvHeight = itemWidth * 3 + spacing * 6;

        ArrayList<GridView> gridViews = new ArrayList<>();

        //当页长度
        int pageSize = 20;
        List<String> emojis = new ArrayList<>();
        //遍历所有的表情 遍历集合keys
        for (String emojiKey : EmotionUtils.getEmojiMap(1).keySet()) {
            //先添加到emojis数组中
            emojis.add(emojiKey);
            // Keys are cut into pages of 20 in the map's key iteration order. For example, 45 keys
            // give pages of 20, 20 and 5.
            if (emojis.size() == pageSize) {
                GridView gv = createEmotionGridView(emojis, screenWidth, spacing, itemWidth, gvHeight);
                //将一页数据加到viewpager中
                gridViews.add(gv);
                //新建一个append 下一页数据
                emojis = new ArrayList<>();
            }
        }

        // The last, partial page is added only if keys remain. Forty keys give exactly two full
        // pages and no empty third one.
        if (emojis.size() > 0) {
            GridView gv = createEmotionGridView(emojis, screenWidth, spacing, itemWidth, gvHeight);
            gridViews.add(gv);
        }

        //初始化指示器
        ll_point_group.initIndicator(gridViews.size());
        //设置适配器
        EmotionPagerAdapter emotionPagerAdapter = new EmotionPagerAdapter(gridViews);
        // A new adapter and new grids are created on every emoji tap, replacing the previous ones.
        vp_complate_emotion_layout.setAdapter(emotionPagerAdapter);

        // The pager is given exactly the width and height computed above, so every grid page fits
        // it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, gvHeight);
        vp_complate_emotion_layout.setLayoutParams(layoutParams);
        showEmotionLayout();

    }

    private void showEmotionLayout() {
        layout_emj.setVisibility(VISIBLE);
        hideSoftInput();
    }

    /**
     * Stops the window from resizing for the keyboard and gives the emoji panel the last measured
     * keybroadHeight. The cast needs the view's context to be an Activity.
     */
    private void setSoftInputAdjustNothing() {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        layout_emj.getLayoutParams().height = keybroadHeight;
        layout_emj.setVisibility(VISIBLE);
    }

    private void setSoftInputResize() {
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Reverses the method above: the window resizes for the keyboard again, and the panel is
        // collapsed to zero height and hidden.
        layout_emj.getLayoutParams().height = 0;
        layout_emj.setVisibility(GONE);
    }

    private void getKeyBoradHeight() {
        // Measures only while the height still holds its initial value, waiting 400 ms, then a
        // further 300 ms inside getLoaction, for the keyboard to appear.
        if (keybroadHeight == 790) {
            et_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLoaction();
                }
            }, 400);
        }
    }

    private void hideSoftInput () {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
    }

    private void showSoftInput () {
        // Resetting to 790 makes the check below always true, so the height is measured again
        // every time the keyboard is shown.
        keybroadHeight = 790;
        et_content.requestFocus();
        // Posting runs after requestFocus has taken effect, so showSoftInput is asked for a
        // focused view.
        et_content.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_content, 0);
                if (keybroadHeight == 790) {
                    getLoaction();
                }
            }
        });
    }

    private void getLoaction() {
        layout_chat.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                layout_chat.getLocationInWindow(location);
                int h = CommonUtils.getScreenHeight(context);
                // The height is screen height minus the bar's top and its height, which is the
                // space left below the bar. For example, 1920 - 1000 - 120 = 800.
                keybroadHeight = h - location[1] - layout_chat.getMeasuredHeight();
            }
        }, 300);
    }

    private GridView createEmotionGridView(List<String> dataList, int screenWidth, int padding, int itemWidth, int gvHeight) {
        GridView gridView = new GridView((BaseActivity) context);
        // A transparent selector keeps the grid from drawing a highlight when an item is pressed.
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(7);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setHorizontalSpacing(padding);
        // Padding, horizontal spacing and double vertical spacing must match the itemWidth and
        // gvHeight formulas in initEmotion. Changing one without the others clips or stretches the
        // page.
        gridView.setVerticalSpacing(padding * 2);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, gvHeight));
        EmotionGridViewAdapter adapter = new EmotionGridViewAdapter((BaseActivity) context, dataList, itemWidth, 1);
        gridView.setAdapter(adapter);
        // The same manager instance is fetched for each page and attached to et_content each time.
        // Its click listener inserts the chosen emoji into the field.
        GlobalOnItemClickManagerUtils gm = GlobalOnItemClickManagerUtils.getInstance((BaseActivity) context);
        gm.attachToEditText(et_content);
        gridView.setOnItemClickListener(gm.getOnItemClickListener(1));
        return gridView;
    }

    public void onChatsClick(View view) {
        switch (view.getId()) {
            case R.id.iv_emj:
                //表情逻辑
                LogUtils.e("==============iv_emj==================");
                hideSoftInput();
                // Each tap rebuilds the pages and replaces the page listener, so only one stays
                // attached across taps.
                initEmotion();
                initListener();
                break;
            case R.id.tv_send:
                //发送逻辑
                String content = et_content.getText().toString();
                // A message of only whitespace is rejected with a toast. Otherwise the untrimmed
                // text is what gets sent.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtil.showShort(context, "不能回复空白消息");
                    return;
                }
                //回调给界面发送消息
                if (iSendReply != null) {
                    // Nothing happens without a listener, and the field is never cleared here;
                    // callers can use clearEdit after sending.
                    hideSoftInput();
                    hideEmotionLayout();
                    iSendReply.onSendReplly(content);
                }
                break;

        }
    }

    public void setiSendReply(ISendReply iSendReply) {
        this.iSendReply = iSendReply;
    }

    public interface ISendReply {
        void onSendReplly(String content);
    }


}
