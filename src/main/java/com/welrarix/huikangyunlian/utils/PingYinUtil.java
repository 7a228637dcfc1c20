/*
 * Converts Chinese characters to pinyin with the pinyin4j library. One method writes the full
 * toneless lowercase syllables, and the other writes only the uppercase first letter of each
 * syllable. Both pass every other character through unchanged. Each call builds its own output
 * format, so the methods share no state.
 */
package com.welrarix.huikangyunlian.utils;

import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 *
 * 类说明：汉子转拼音首字母工具类
 */
public class PingYinUtil {
	public static String getPingYin(String inputString) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);

		char[] input = null;
		int pking=0;
		Pattern p = Pattern.compile("^[\\u4E00-\\u9FA5A-Za-z_]+$");
		String result = "";
		// Only the first character is checked, and it is checked before trimming. If it is not a
		// CJK ideograph in U+4E00–U+9FA5, an ASCII letter or an underscore, the empty string is
		// returned. The input must be non-empty, because substring(0, 1) needs at least one
		// character.
		if(p.matcher(inputString.substring(pking, 1)).find()){
			input = inputString.trim().toCharArray();
			try {
				for (char curchar : input) {
					if (java.lang.Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
						String[] temp = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(curchar, format);
						// A character with several readings yields several entries, and only the
						// first is kept. The WITH_V setting writes ü as v.
						result += temp[0];
					} else
						result += java.lang.Character.toString(curchar);
				}
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 将字符串中的中文转化为拼音首字母,其他字符不变
	 */
	public static String converterToFirstSpell(String inputString) {
		char[] input = inputString.toCharArray();
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		String output = "";

		for (int i = 0; i < input.length; i++) {
			// Characters above 128 are looked up, and pinyin4j returns null for those that are not
			// Hanzi. Example: "北京abc" gives "BJabc".
			if (input[i] > 128) {
				try {
					String[] pinyins = net.sourceforge.pinyin4j.PinyinHelper
							.toHanyuPinyinStringArray(input[i], format);
					if (pinyins == null) {
						// 非汉字字符原样保留
						output += java.lang.Character.toString(input[i]);
						continue;
					}
					char[] temp = pinyins[0].toCharArray();
					output += temp[0];
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			} else {
				output += java.lang.Character.toString(input[i]);
			}
		}
		return output;
	}
}
