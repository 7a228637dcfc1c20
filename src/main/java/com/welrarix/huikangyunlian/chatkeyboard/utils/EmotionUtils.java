/*
 * Maps emoji names to drawable resource ids for the chat keyboard, keyed by an emoji set type;
 * only the classic set exists. The static block fills the classic map once, when the class loads,
 * with the names f000 through f071, which gives seventy-two entries. getImgByName resolves one
 * name to a resource id and returns -1 when the type or the name is unknown. getEmojiMap hands out
 * a whole set and falls back to an empty map for unknown types. Both maps are returned as the
 * shared static instances, so any change a caller makes is seen by every later lookup.
 */
package com.welrarix.huikangyunlian.chatkeyboard.utils;

import android.support.v4.util.ArrayMap;

import com.apkfuns.logutils.LogUtils;
import com.welrarix.huikangyunlian.R;

public class EmotionUtils {
    /**
     * maps from emoji names to drawable resource ids
     */
    public static ArrayMap<String, Integer> EMPTY_MAP = new ArrayMap<>();
    /**
     * Filled in the static block below; keys have the form f0 plus two digits, which is the
     * pattern SpanStringUtils searches for in text.
     */
    public static ArrayMap<String, Integer> EMOTION_CLASSIC_MAP;


    /**
     * type for classic emoji
     */
    public final static int EMOTION_CLASSIC_TYPE = 0x0001;

    static {
        // ArrayMap stores entries in compact arrays and finds keys by binary search over their
        // hashes, which suits a small fixed table like this one.
        EMOTION_CLASSIC_MAP = new ArrayMap<>();

        EMOTION_CLASSIC_MAP.put("f000", R.drawable.f000);
        EMOTION_CLASSIC_MAP.put("f001", R.drawable.f001);
        EMOTION_CLASSIC_MAP.put("f002", R.drawable.f002);
        EMOTION_CLASSIC_MAP.put("f003", R.drawable.f003);
        EMOTION_CLASSIC_MAP.put("f004", R.drawable.f004);
        EMOTION_CLASSIC_MAP.put("f005", R.drawable.f005);
        EMOTION_CLASSIC_MAP.put("f006", R.drawable.f006);
        EMOTION_CLASSIC_MAP.put("f007", R.drawable.f007);
        EMOTION_CLASSIC_MAP.put("f008", R.drawable.f008);
        EMOTION_CLASSIC_MAP.put("f009", R.drawable.f009);
        EMOTION_CLASSIC_MAP.put("f010", R.drawable.f010);
        EMOTION_CLASSIC_MAP.put("f011", R.drawable.f011);
        EMOTION_CLASSIC_MAP.put("f012", R.drawable.f012);
        EMOTION_CLASSIC_MAP.put("f013", R.drawable.f013);
        EMOTION_CLASSIC_MAP.put("f014", R.drawable.f014);
        EMOTION_CLASSIC_MAP.put("f015", R.drawable.f015);
        EMOTION_CLASSIC_MAP.put("f016", R.drawable.f016);
        EMOTION_CLASSIC_MAP.put("f017", R.drawable.f017);
        EMOTION_CLASSIC_MAP.put("f018", R.drawable.f018);
        EMOTION_CLASSIC_MAP.put("f019", R.drawable.f019);
        EMOTION_CLASSIC_MAP.put("f020", R.drawable.f020);
        EMOTION_CLASSIC_MAP.put("f021", R.drawable.f021);
        EMOTION_CLASSIC_MAP.put("f022", R.drawable.f022);
        EMOTION_CLASSIC_MAP.put("f023", R.drawable.f023);
        EMOTION_CLASSIC_MAP.put("f024", R.drawable.f024);
        EMOTION_CLASSIC_MAP.put("f025", R.drawable.f025);
        EMOTION_CLASSIC_MAP.put("f026", R.drawable.f026);
        EMOTION_CLASSIC_MAP.put("f027", R.drawable.f027);
        EMOTION_CLASSIC_MAP.put("f028", R.drawable.f028);
        EMOTION_CLASSIC_MAP.put("f029", R.drawable.f029);
        EMOTION_CLASSIC_MAP.put("f030", R.drawable.f030);
        EMOTION_CLASSIC_MAP.put("f031", R.drawable.f031);
        EMOTION_CLASSIC_MAP.put("f032", R.drawable.f032);
        EMOTION_CLASSIC_MAP.put("f033", R.drawable.f033);
        EMOTION_CLASSIC_MAP.put("f034", R.drawable.f034);
        EMOTION_CLASSIC_MAP.put("f035", R.drawable.f035);
        EMOTION_CLASSIC_MAP.put("f036", R.drawable.f036);
        EMOTION_CLASSIC_MAP.put("f037", R.drawable.f037);
        EMOTION_CLASSIC_MAP.put("f038", R.drawable.f038);
        EMOTION_CLASSIC_MAP.put("f039", R.drawable.f039);
        EMOTION_CLASSIC_MAP.put("f040", R.drawable.f040);
        EMOTION_CLASSIC_MAP.put("f041", R.drawable.f041);
        EMOTION_CLASSIC_MAP.put("f042", R.drawable.f042);
        EMOTION_CLASSIC_MAP.put("f043", R.drawable.f043);
        EMOTION_CLASSIC_MAP.put("f044", R.drawable.f044);
        EMOTION_CLASSIC_MAP.put("f045", R.drawable.f045);
        EMOTION_CLASSIC_MAP.put("f046", R.drawable.f046);
        EMOTION_CLASSIC_MAP.put("f047", R.drawable.f047);
        EMOTION_CLASSIC_MAP.put("f048", R.drawable.f048);
        EMOTION_CLASSIC_MAP.put("f049", R.drawable.f049);
        EMOTION_CLASSIC_MAP.put("f050", R.drawable.f050);
        EMOTION_CLASSIC_MAP.put("f051", R.drawable.f051);
        EMOTION_CLASSIC_MAP.put("f052", R.drawable.f052);
        EMOTION_CLASSIC_MAP.put("f053", R.drawable.f053);
        EMOTION_CLASSIC_MAP.put("f054", R.drawable.f054);
        EMOTION_CLASSIC_MAP.put("f055", R.drawable.f055);
        EMOTION_CLASSIC_MAP.put("f056", R.drawable.f056);
        EMOTION_CLASSIC_MAP.put("f057", R.drawable.f057);
        EMOTION_CLASSIC_MAP.put("f058", R.drawable.f058);
        EMOTION_CLASSIC_MAP.put("f059", R.drawable.f059);
        EMOTION_CLASSIC_MAP.put("f060", R.drawable.f060);
        EMOTION_CLASSIC_MAP.put("f061", R.drawable.f061);
        EMOTION_CLASSIC_MAP.put("f062", R.drawable.f062);
        EMOTION_CLASSIC_MAP.put("f063", R.drawable.f063);
        EMOTION_CLASSIC_MAP.put("f064", R.drawable.f064);
        EMOTION_CLASSIC_MAP.put("f065", R.drawable.f065);
        EMOTION_CLASSIC_MAP.put("f066", R.drawable.f066);
        EMOTION_CLASSIC_MAP.put("f067", R.drawable.f067);
        EMOTION_CLASSIC_MAP.put("f068", R.drawable.f068);
        EMOTION_CLASSIC_MAP.put("f069", R.drawable.f069);
        EMOTION_CLASSIC_MAP.put("f070", R.drawable.f070);
        EMOTION_CLASSIC_MAP.put("f071", R.drawable.f071);
    }

    /**
     * 根据当前传入的表情类型返回对应的表情id
     */
    public static int getImgByName(int emotion_map_type, String emotionName) {
        // Boxed so that an absent key, for which get returns null, can be told apart and turned
        // into -1.
        Integer id = null;
        switch (emotion_map_type) {
            case EMOTION_CLASSIC_TYPE:
                id = EMOTION_CLASSIC_MAP.get(emotionName);
                break;
            default:
                // Unknown types are only logged; id stays null, so the method returns -1.
                LogUtils.e("the emojiMap is null!! Handle Yourself ");
                break;
        }
        // Example: type 1 with "f005" gives R.drawable.f005, while type 1 with "f099" or type 2
        // with "f005" both give -1.
        return (id == null) ? -1 : id;
    }

    /**
     * 根据传入的表情图标类型，返回当前类型下的所有表情图标
     */
    public static ArrayMap<String, Integer> getEmojiMap(int emotion_map_type) {
        // Unlike getImgByName, this method never yields null: an unknown type gets EMPTY_MAP.
        ArrayMap<String, Integer> currentEmojiMap = null;

        switch (emotion_map_type) {
            case EMOTION_CLASSIC_TYPE:
                // The live static map is returned, not a copy.
                currentEmojiMap = EMOTION_CLASSIC_MAP;
                break;
            default:
                currentEmojiMap = EMPTY_MAP;
                break;
        }
        return currentEmojiMap;
    }

}
