/*
 * Lets the user leave the chat keyboard with the back key while the soft keyboard is still up, and
 * rewrites pasted clipboard text so emoticon codes appear as images. The hosting view registers an
 * OnBackListener, and onKeyPreIme calls it on every back key event before the input method handles
 * it. Paste menu actions go to onTextPaste, which inserts the rendered text at the cursor. If that
 * fails, the platform's default paste runs instead.
 */
package com.welrarix.huikangyunlian.chatkeyboard;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.welrarix.huikangyunlian.chatkeyboard.utils.SpanStringUtils;

public class BackEdit extends AppCompatEditText {

    /**
     * Called from onKeyPreIme. While it is null, back presses get no callback and keep their
     * normal handling.
     */
    private OnBackListener onBackListener;
    /**
     * Kept only so onTextPaste can pass it to SpanStringUtils.getEmotionContent.
     */
    private Context context;

    public BackEdit(Context context) {
        super(context);
        this.context = context;
    }

    public BackEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The input method would otherwise consume back to close itself, so the listener hears it
        // here first. Only the key code is checked, so the down and the up event of one press each
        // call onBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onBackListener != null)
                onBackListener.onBack();
        }
        // The callback does not consume the event. Returning super's result leaves default back
        // handling, such as closing the keyboard, in place.
        return super.onKeyPreIme(keyCode, event);
    }

    private void initEditText() {
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public interface OnBackListener {
        void onBack();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection connection = super.onCreateInputConnection(editorInfo);
        if (connection != null) {
            // Clearing this flag lets the keyboard show the action key set in imeOptions instead
            // of a plain enter key. It is only done when an input connection was actually created.
            editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }

    private static final int ID_PASTE = android.R.id.paste;
    private static final int ID_CUT = android.R.id.cut;

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only paste is intercepted. A false result from onTextPaste falls through to the
        // platform's own paste, and cut and every other item go straight to super.
        if (id == ID_PASTE) {
            if (onTextPaste()) {
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    // Pastes the clipboard text with emoticons rendered; falls back to the default paste on failure
    private boolean onTextPaste() {
        try {
            String content;
            //获取剪切板信息
            // 兼容新旧版本方法
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cm = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                content = cm.getText().toString();
            } else {
                android.text.ClipboardManager cm = (android.text.ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                content = cm.getText().toString();
            }

            // EditText 插入数据
            Editable editable = getEditableText();
            int index = getSelectionStart();
            // With text "abc", a cursor at 1 inserts at index 1, while a cursor at 3 (the end) or
            // -1 (no selection) appends. Both routes insert the same rendered text.
            if (index >= 0 && index < editable.length()) {
                editable.insert(index,
                        SpanStringUtils.getEmotionContent(1, context, this, content));
            } else {
                editable.append(SpanStringUtils.getEmotionContent(1, context, this, content));
            }
            // Returning true tells onTextContextMenuItem that the paste is done, so the default
            // paste does not run as well.
            return true;
        } catch (Exception e) {
            // Any exception while reading the clipboard or inserting is caught, and the false
            // return below hands the paste to the default handler.
            e.printStackTrace();
        }
        return false;
    }
}
