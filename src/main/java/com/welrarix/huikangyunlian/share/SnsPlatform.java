package com.welrarix.huikangyunlian.share;

/**
 * One choice on a ShareBoard: the platform name (keyword) and the word shown for it.
 */
public class SnsPlatform {

    public String mShowWord;
    public String mKeyword;

    SnsPlatform(String showWord, String keyword) {
        mShowWord = showWord;
        mKeyword = keyword;
    }
}
