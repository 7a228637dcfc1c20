/*
 * Holds the app's shared constants: object-storage settings, report-source codes, search keys, and
 * nested groups of string keys, broadcast action names, numeric source codes, type codes, runtime
 * flags and third-party identifiers. Every field outside Var is a static final primitive or String
 * set from a literal, so the Java compiler copies its value into each class that reads it. After
 * changing a value, every user must be recompiled or it keeps the old value. Var is the exception:
 * its fields are plain mutable statics shared by the whole process.
 */
package com.welrarix.huikangyunlian.cons;

public class Constants {

    /**
     * Equals the key under which the Android support library's FragmentActivity saves its
     * fragments in the saved-instance Bundle. The string must match that key exactly for any
     * lookup or removal by it to reach that entry.
     */
    public final static String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";

    /**
     * The four OSS_ values form one connection setting: the endpoint host selects the storage
     * region, and the bucket below is addressed through that host.
     */
    public final static String OSS_END_POINT = "oss-cn-beijing.aliyuncs.com";

    public final static String OSS_ACCESSS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";

    public final static String OSS_SECRET_KEY_ID = "YOUR_OSS_SECRET_KEY";

    public final static String OSS_BUCKET_NAME = "hkyl-prod";

    /**
     * 上报用户来源
     */
    public final static int REPORTSOURCE_0 = 0;

    /**
     * 上报用户来源
     */
    public final static int REPORTSOURCE_1 = 1;

    /**
     * 上报用户来源
     */
    public final static int REPORTSOURCE_2 = 2;

    /**
     * 上报用户来源
     */
    public final static int REPORTSOURCE_3 = 3;

    /**
     * 上报用户来源
     */
    public final static int REPORTSOURCE_4 = 4;

    /**
     * 上报用户来源
     */
    public final static int REPORTSOURCE_5 = 5;

    /**
     * Keys for the search text and the chosen tab position. Writers and readers match on the exact
     * lowercase string, unlike the upper-case keys in IntentKey.
     */
    public final static String SEARCH_KEY = "search_key";
    public final static String SEARCH_TAB_POSITION = "search_tab_position";

    /**
     * 公共
     */
    public static final class IntentKey {
        /**
         * Every String in this group equals its own field name, with two exceptions: JSON_STR,
         * whose value is JSONSTR without the underscore, and COMMENT_ID_6, COMMENT_ID_2 and
         * COMMENT_ID_4, whose values are the digit strings 6, 2 and 4. CODE_110 is the only int.
         * Keys must stay unique within the group, since two fields with the same string would read
         * and write the same slot.
         */
        public static final String ISTOP = "ISTOP";
        public static final String PHONE = "PHONE";
        public static final String USER_NAME = "USER_NAME";
        public static final String LAT = "LAT";
        public static final String LONG = "LONG";
        public static final String SOURCE = "SOURCE";
        public static final String CODE = "CODE";
        public static final int CODE_110 = 110;
        public static final String ME_MDODIFY_TYPE = "ME_MDODIFY_TYPE";
        public static final String ME_MDODIFY_OBJ = "ME_MDODIFY_OBJ";
        public static final String USER_ID = "USER_ID";
        public static final String BIND_INFOS = "BIND_INFOS";
        public static final String POS = "POS";
        public static final String CHAT_INFO = "CHAT_INFO";
        public static final String MSG_ID = "MSG_ID";
        public static final String MEMBER = "MEMBER";
        public static final String GUANZHU_REFRASH = "GUANZHU_REFRASH";
        public static final String SHEQU = "SHEQU";
        public static final String HATI_ID = "HATI_ID";
        public static final String QUES = "QUES";
        public static final String TYPE = "TYPE";
        public static final String URL_TYPE = "URL_TYPE";
        public static final String COMMUNITY_ID = "COMMUNITY_ID";
        public static final String IS_FOLLOW = "IS_FOLLOW";
        public static final String WEB_TYPE = "WEB_TYPE";
        public static final String WEB_TITLE = "WEB_TITLE";
        public static final String WEB_URL = "WEB_URL";
        public static final String JSON_STR = "JSONSTR";
        public static final String COLLECTION_TYPE = "COLLECTION_TYPE";
        public static final String INFORMATION_TYPE = "INFORMATION_TYPE";
        public static final String COMMENT_ID = "COMMENT_ID";
        public static final String COMMENT_ID_6 = "6";
        public static final String COMMENT_ID_2 = "2";
        public static final String COMMENT_ID_4 = "4";
        public static final String COMMENT_TYPE = "COMMENT_TYPE";
        public static final String CHAT_TYPE = "CHAT_TYPE";
        /**
         * Holds the same string as the initial value of Var.CHAT_TYPE_P2P, so the two compare
         * equal with equals() until something assigns Var.CHAT_TYPE_P2P a different value.
         */
        public static final String CHAT_TYPE_P2P = "CHAT_TYPE_P2P";
        public static final String CHAT_TYPE_P2G = "CHAT_TYPE_P2G";
        public static final String CLASS_ID = "CLASS_ID";
        public static final String CLASS_NAME = "CLASS_NAME";
        public static final String ID = "ID";
        public static final String CONTENT = "CONTENT";
        public static final String QUESTION_ID = "QUESTION_ID";
        public static final String URL = "URL";
        public static final String IMGROUP = "IMGROUP";
        public static final String JF_SIGN_DAY = "JF_SIGN_DAY";
        public static final String HOME_MENU = "HOME_MENU";
        public static final String REPORTSOURCE = "REPORTSOURCE";
        public static final String REPORTINFOID = "REPORTINFOID";
        public static final String BANNER_PATH = "BANNER_PATH";
        public static final String HAVEREWARD = "HAVEREWARD";
        public static final String CLASS_TITLE = "CLASS_TITLE";
        public static final String CAPTURE_PATH = "CAPTURE_PATH";
        public static final String VIDEO_PATH = "VIDEO_PATH";
        public static final String VIDEO_FRAM = "VIDEO_FRAM";
        public static final String VIDEO_IS_PAUSE = "VIDEO_IS_PAUSE";
        public static final String VIDEO_CURRENT_POSITION = "VIDEO_CURRENT_POSITION";
        public static final String PLAY_FORM_LIST = "PLAY_FORM_LIST";
        public static final String DEL_ID = "DEL_ID";
        public static final String BEAN_WENDA = "BEAN_WENDA";
        /**
         * 健康宣教课程ID
         */
        public static final String HEALTH_ID = "HEALTH_ID";
        /**
         * 宣教列表位置
         */
        public static final String HEALTH_POSITION = "HEALTH_POSITION";
        /**
         * 问卷关注ID
         */
        public static final String HEALTH_RECORD_ID = "HEALTH_RECORD_ID";
        /**
         * 跳转的问卷记录表多选
         */
        public static final String HEALTH_CHOOSE_RECORD = "HEALTH_CHOOSE_RECORD";
        /**
         * 问卷实体类（新增 、修改 、查看）
         */
        public static final String HEALTH_OBJ = "HEALTH_OBJ";
        /**
         * 问卷参与总个数
         */
        public static final String HEALTH_JOINNUM = "HEALTH_JOINNUM";
        /**
         * 问卷总个数
         */
        public static final String HEALTH_TOTALNUM = "HEALTH_TOTALNUM";
        /**
         * 问卷查看记录
         */
        public static final String HEALTH_IS_HISTORY = "HEALTH_IS_HISTORY";

        /**
         * 贷款记录
         */
        public static final String LOANS_RECORD = "LOANS_RECORD";
    }

    /** 广播相关 */
    public static final class Actions {
        /**
         * Each action string equals its field name. Code that matches an action compares the full
         * string, so renaming a field is harmless. Changing a value, however, requires changing
         * every place that sends or matches it at the same time.
         */
        public static final String ACTION_REFRUSH_MAIN = "ACTION_REFRUSH_MAIN";
        public static final String ACTION_REFRUSH_WENDA = "ACTION_REFRUSH_WENDA";
        public static final String ACTION_SHEQU_REFRASH = "ACTION_SHEQU_REFRASH";
        public static final String ACTION_FRIEND_REFRASH = "ACTION_FRIEND_REFRASH";
        public static final String ACTION_MESSAGE_REFRASH = "ACTION_MESSAGE_REFRASH";
        public static final String ACTION_PUBLISH_DONGTAI = "ACTION_PUBLISH_DONGTAI";
        public static final String ACTION_HUATI_COLL_TUIJIAN_REFRASH = "ACTION_HUATI_COLL_TUIJIAN_REFRASH";
        public static final String ACTION_MAIN_GANZHU_REFRASH = "ACTION_MAIN_GANZHU_REFRASH";
        public static final String ACTION_HUATI_ZAN_TUIJIAN_REFRASH="ACTION_HUATI_ZAN_TUIJIAN_REFRASH";

        public static final String ACTION_HUATI_COLL_GZ_REFRASH = "ACTION_HUATI_COLL_GZ_REFRASH";
        public static final String ACTION_HUATI_ZAN_GZ_REFRASH = "ACTION_HUATI_ZAN_GZ_REFRASH";

        public static final String ACTION_HUATI_DONGTAI_LIST_REFRASH = "ACTION_HUATI_DONGTAI_LIST_REFRASH";
        public static final String ACTION_HUATI_DONGTAI_ZAN_REFRASH = "ACTION_HUATI_DONGTAI_ZAN_REFRASH";//点赞刷新

        public static final String ACTION_LUNTAN_REFRASH = "ACTION_LUNTAN_REFRASH";
        public static final String ACTION_LUNTAN_ITEM_REFRASH = "ACTION_LUNTAN_ITEM_REFRASH";
        public static final String ACTION_WX_SHARE = "ACTION_WX_SHARE";
        public static final String ACTION_HUATI_DONGTAI_PL_REFRASH = "ACTION_HUATI_DONGTAI_PL_REFRASH";
        public static final String ACTION_MINE_COLL_REFRASH = "ACTION_MINE_COLL_REFRASH";
        public static final String ACTION_MAIN_APK_INSTALL = "ACTION_MAIN_APK_INSTALL";
        public static final String ACTION_HUATI_GZ_SHARE_REFRASH = "ACTION_HUATI_GZ_SHARE_REFRASH";
        public static final String ACTION_HUATI_PL_ADD = "ACTION_HUATI_PL_ADD";
        public static final String ACTION_COLL_ADD_REFRASH = "ACTION_COLL_ADD_REFRASH";
        public static final String ACTION_ALERT_POINT = "ACTION_ALERT_POINT";
        public static final String MESSAGE_RECEIVED_ACTION_NEW = "MESSAGE_RECEIVED_ACTION_NEW";
        public static final String ACTION_ZHUANFA = "ACTION_ZHUANFA";
        public static final String ACTION_HEAD_MINE = "ACTION_HEAD_MINE";
        public static final String ACTION_XUEXI_ITEM_REFRASH = "ACTION_XUEXI_ITEM_REFRASH";
        public static final String ACTION_QUES_COLL_ITEM_REFRASH = "ACTION_QUES_COLL_ITEM_REFRASH";
        public static final String ACTION_RELEVANT_REFRASH = "ACTION_RELEVANT_REFRASH";
        public static final String ACTION_RELEVANT_REFRASH_NOTIFY = "ACTION_RELEVANT_REFRASH_NOTIFY";
        public static final String ACTION_RELEVANT_REFRASH_NOTIFY_H = "ACTION_RELEVANT_REFRASH_NOTIFY_H";
        public static final String ACTION_UPLOAD_QUES_OR_DATA = "ACTION_UPLOAD_QUES_OR_DATA";
        public static final String ACTION_LONGIN_SUCCEE = "ACTION_LONGIN_SUCCEE";
        public static final String ACTION_KAOSHI_DONE = "ACTION_KAOSHI_DONE";
        public static final String ACTION_FONT_REFRASH = "ACTION_FONT_REFRASH";
        public static final String PAY_SUC = "PAY_SUC";
        public static final String PAY_FAIL = "PAY_FAIL";
        public static final String ACTION_POP_REFRASH = "ACTION_POP_REFRASH";
        public static final String ACTION_WX_LOGIN = "ACTION_WX_LOGIN";
        public static final String ACTION_QUIT_GROUP = "ACTION_QUIT_GROUP";
        public static final String LOGOUT = "LOGOUT";
    }

    /**
     * 筛蔽来源
     */
    public class ShieldingSource {
        /**
         * Thirteen distinct consecutive ints, 1 through 13. The enclosing class is an inner class
         * rather than a static one, but these are compile-time constants, so
         * Constants.ShieldingSource.VIDEO and the rest are read without any Constants instance. A
         * new entry needs an unused number so the codes stay distinct.
         */
        public static final int VIDEO = 1;
        public static final int VIDEO_LIST_AD = 2;
        public static final int JINGHUA = 3;
        public static final int ZIXUN = 4;
        public static final int ZIXUN_LIST_AD = 5;
        public static final int SHEQU_DONGTAI = 6;
        public static final int HUATI_DONGTAI = 7;
        public static final int WENDA_DONGTAI = 8;
        public static final int EMPTY_DONGTAI = 9;
        public static final int LAIYUAN = 10;
        public static final int PERSON = 11;
        public static final int VIDEO_DEL = 12;
        public static final int PERSON_DEL = 13;
    }

    /**
     * Eleven codes from 3000 to 3100 in steps of 10. The step leaves nine unused values between
     * neighbours; for example, 3001 to 3009 lie between TYPE_3000 and TYPE_3010.
     */
    public final static int TYPE_3000 = 3000;
    public final static int TYPE_3010 = 3010;
    public final static int TYPE_3020 = 3020;
    public final static int TYPE_3030 = 3030;
    public final static int TYPE_3040 = 3040;
    public final static int TYPE_3050 = 3050;
    public final static int TYPE_3060 = 3060;
    public final static int TYPE_3070 = 3070;
    public final static int TYPE_3080 = 3080;
    public final static int TYPE_3090 = 3090;
    public final static int TYPE_3100 = 3100;

    /**
     * Unlike every other group, these fields are not final. They are process-wide mutable state
     * that any class can reassign, they start from the values below each time the process starts,
     * and nothing in this file saves them.
     */
    public static final class Var {

        public static String CHAT_TYPE_P2P = "CHAT_TYPE_P2P";

        /**
         * Starts false at every process start; nothing in this file changes it.
         */
        public static boolean ISOPENDE_LOGIN = false;

    }

    /**
     * Identifier and secret strings for third-party SDKs. As compile-time constants, they are
     * embedded in the compiled code of each class that references them.
     */
    public static final class APPID{
        public static final String WX_APPID = "YOUR_WX_APPID";            //微信
        public static final String WX_APPSECRET = "YOUR_WX_APPSECRET";
        public static final String AMAP_APPID = "YOUR_AMAP_APPID";
        public static final String QQ_APPID = "YOUR_QQ_APPID";
    }
}
