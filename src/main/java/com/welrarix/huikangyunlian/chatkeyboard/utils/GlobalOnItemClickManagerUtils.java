/*
 * Builds click listeners for emoji grid pages that edit one shared EditText. The last cell of a
 * grid acts as backspace, and every other cell inserts its emoji name at the cursor. After an
 * insert, the whole text is re-rendered with image spans. The instance is a process-wide
 * singleton, and attachToEditText must be called before any click, since the listeners read
 * mEditText when they fire.
 */
package com.welrarix.huikangyunlian.chatkeyboard.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

import com.welrarix.huikangyunlian.chatkeyboard.adapter.EmotionGridViewAdapter;

/**
 * Description:Emotion专用的一个事件管理监听器
 */
public class GlobalOnItemClickManagerUtils {
    private static GlobalOnItemClickManagerUtils instance;
    private Context mContext;
    private EditText mEditText;

    /**
     * Only the context from the first call is kept; later calls return the same instance and
     * ignore their argument.
     */
    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (GlobalOnItemClickManagerUtils.class) {
                if (instance == null) {
                    instance = new GlobalOnItemClickManagerUtils(context);
                }
            }
        }
        return instance;
    }

    public GlobalOnItemClickManagerUtils(Context context) {
        this.mContext = context;
    }

    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    /**
     * 获取表情点击的监听器
     */
    public AdapterView.OnItemClickListener getOnItemClickListener(
            final int whichEmotiocn) {
        // whichEmotiocn is captured here and passed on to SpanStringUtils, so inserted names are
        // drawn from that emoji set.
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Adapter adapter = parent.getAdapter();
                // Clicks from grids backed by any other adapter are ignored.
                if (adapter instanceof EmotionGridViewAdapter) {
                    EmotionGridViewAdapter emotionGvAdapter = (EmotionGridViewAdapter) adapter;
                    // 删除图标  按删除键  模拟出删除事件
                    if (position == emotionGvAdapter.getCount() - 1) {
                        //Backspace
                        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

                    } else {
                        String emotionName = emotionGvAdapter.getItem(position);
                        // Example: text "hi" with the cursor at 2 and the name "f003" becomes
                        // "hif003", and the cursor moves to 2 + 4 = 6, just after the new emoji.
                        int curPosition = mEditText.getSelectionStart();
                        String text =mEditText.getText().toString();
                        StringBuilder sb = new StringBuilder(text);

                        sb.insert(curPosition, emotionName);             // 将表情的名字插入 构建成新的文字

                        // 特殊文字处理,将表情等转换一下
                        mEditText.setText(SpanStringUtils.getEmotionContent(whichEmotiocn, mContext, mEditText, sb.toString()));

                        // 将光标设置到新增完表情的右侧
                        mEditText.setSelection(curPosition + emotionName.length());

                    }
                }
            }
        };
        return listener;
    }


}
