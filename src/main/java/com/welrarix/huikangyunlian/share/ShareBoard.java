package com.welrarix.huikangyunlian.share;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of share platforms, shown as a list dialog. A platform's show word may name a string
 * resource; otherwise it is shown as written. Icons are not drawn.
 */
public class ShareBoard {

    private Activity activity;
    private List<SnsPlatform> platforms = new ArrayList<>();
    private ShareBoardlistener listener;

    public ShareBoard(Activity activity) {
        this.activity = activity;
    }

    public static SnsPlatform createSnsPlatform(String showWord, String keyword, String icon, String grayIcon, int index) {
        return new SnsPlatform(showWord, keyword);
    }

    public void addPlatform(SnsPlatform platform) {
        platforms.add(platform);
    }

    public void setShareboardclickCallback(ShareBoardlistener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] words = new String[platforms.size()];
        for (int i = 0; i < words.length; i++) {
            String word = platforms.get(i).mShowWord;
            int id = activity.getResources().getIdentifier(word, "string", activity.getPackageName());
            words[i] = id != 0 ? activity.getString(id) : word;
        }
        new AlertDialog.Builder(activity)
                .setItems(words, (dialog, which) -> {
                    if (listener != null) {
                        listener.onclick(platforms.get(which), platforms.get(which).mKeyword);
                    }
                })
                .show();
    }
}
