/*
 * Converts text between plain characters and backslash-u escape form, and turns emoji names inside
 * chat text into inline images. The two getEmotionContent overloads scan the text for names made
 * of f0 plus two digits and look each one up in EmotionUtils. Each found drawable is decoded,
 * scaled to a square sized from the TextView's text size, and placed as an ImageSpan over the
 * name's characters, so the picture shows in place of the name. The characters themselves stay in
 * the text, so the returned string still holds the names.
 */
package com.welrarix.huikangyunlian.chatkeyboard.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: Span处理工具类
 */
public class SpanStringUtils {
    /**
     * 字符串转Unicode编码
     */
    public static String stringToUnicode(String string) {
        StringBuffer unicode = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            // 取出每一个字符
            char c = string.charAt(i);
            // 转换为unicode
            if (c > 255) {
                unicode.append("\\u" + String.format("%04x", (int) c));
            } else {
                unicode.append(String.valueOf(string.charAt(i)));
            }
        }
        return unicode.toString();
    }

    /**
     * Unicode转字符串
     */
    public static String unicodeToString(String unicode) {

        // Group 2 takes two to four hex digits greedily, so the four-digit escapes written by
        // stringToUnicode are read whole even when a plain digit follows them.
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))");
        Matcher matcher = pattern.matcher(unicode);
        char ch;
        while (matcher.find()) {
            // group 6728
            String group = matcher.group(2);
            ch = (char) Integer.parseInt(group, 16);
            // group1 \u6728
            String group1 = matcher.group(1);
            // The matcher keeps scanning the original string, so a repeated escape is found again,
            // but its replace has nothing left to change because every copy was replaced the first
            // time.
            unicode = unicode.replace(group1, ch + "");
        }
        return unicode;
    }

    /**
     * 用Span包装的方式来达到显示相应的表情效果
     */
    public static SpannableString getEmotionContent(final int emotion_map_type,
                                                    final Context context,
                                                    final TextView tv,
                                                    final CharSequence source) {
        final SpannableString spannableString = new SpannableString(source);
        final Resources res = context.getResources();

        // Matches f000 through f099; only names present in EmotionUtils have drawables.
        final String regexEmotion = "f0\\d{2}";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);

        while (matcherEmotion.find()) {
            // 获取匹配到的具体字符
            String key = matcherEmotion.group();
            // 匹配到的字符在字符串中对应的起始位置
            int start = matcherEmotion.start();

            // 通过上面匹配得到的字符来生成图片资源id
            Integer imgRes = EmotionUtils.getImgByName(emotion_map_type, key);
            if (imgRes != null) {
                // 通过图片资源id来得到bitmap，用一个ImageSpan来包装
                int size = (int) tv.getTextSize() * 10 / 10;
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                // A resource that cannot be decoded as a bitmap leaves that name as plain text.
                if (bitmap != null) {
                    Bitmap imgBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                    ImageSpan span = new ImageSpan(context, imgBitmap);

                    // 计算该图片名字的长度，也是要被替换的字符长度
                    int end = start + key.length();
                    // 将该图片替换字符串中规定的位置中
                    spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }

        }
        return spannableString;
    }


    /**
     * 同上，表情边长为文字大小乘以 size / 10
     */
    public static SpannableString getEmotionContent(final int emotion_map_type,
                                                    final Context context,
                                                    final TextView tv,
                                                    final CharSequence source,
                                                    final int size) {
        final SpannableString spannableString = new SpannableString(source);
        final Resources res = context.getResources();

        final String regexEmotion = "f0\\d{2}";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);

        while (matcherEmotion.find()) {
            // 获取匹配到的具体字符
            String key = matcherEmotion.group();
            // 匹配到的字符在字符串中对应的起始位置
            int start = matcherEmotion.start();

            // 通过上面匹配得到的字符来生成图片资源id
            Integer imgRes = EmotionUtils.getImgByName(emotion_map_type, key);
            if (imgRes != null) {
                // 通过图片资源id来得到bitmap，用一个ImageSpan来包装
                int sz = (int) tv.getTextSize() * size / 10;
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                if (bitmap != null) {
                    Bitmap imgBitmap = Bitmap.createScaledBitmap(bitmap, sz, sz, true);
                    ImageSpan span = new ImageSpan(context, imgBitmap);

                    // 计算该图片名字的长度，也是要被替换的字符长度
                    int end = start + key.length();
                    // 将该图片替换字符串中规定的位置中
                    spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }

        }
        return spannableString;
    }
}
