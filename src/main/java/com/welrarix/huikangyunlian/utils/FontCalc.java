package com.welrarix.huikangyunlian.utils;

/**
 * Turns the font size saved under INFOS/INFOS_SYS_FONT_SIZE into a text scale factor.
 */
public class FontCalc {

    /**
     * 18 is the default size and gives 1; each step of one changes the scale by 0.05, so 24 gives
     * 1.3 and 12 gives 0.7. 0 (unset) and sizes above 36 count as 18.
     */
    public static double calcScale(int size) {
        int fontSize = size == 0 || size > 36 ? 18 : size;
        return 1 + (fontSize - 18) * 0.05;
    }
}
