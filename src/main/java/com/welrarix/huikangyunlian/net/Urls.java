/*
 * Holds the network endpoint addresses the app calls, as string constants. Nearly all are built by
 * appending a relative path to one shared base, HOST, so the server root is set in one place. A
 * few stand alone as full addresses: OSS_HOST, AVD_HOST and GG_XXL. No constant reads another at
 * run time. Several different names resolve to exactly the same string, so renaming or editing one
 * of them leaves its twins pointing at the old path. Every field is a static final String set from
 * a constant expression, so Java inlines its value into each class that reads it when that class
 * is compiled.
 */
package com.welrarix.huikangyunlian.net;

/**
 * Has no methods, no instance state and no run-time setup, so callers only read its static fields.
 * Because the values are compile-time constants copied into callers, changing any of them needs
 * the calling classes rebuilt too, not only this one.
 */
public class Urls {

    /**
     * Ends with a slash, and every path appended below starts without one, so joining them gives
     * exactly one separator. Removing this slash would fuse the last segment here with the first
     * segment of every derived address.
     */
    public static final String HOST = "https://app.healthapp.example/app/";
    /**
     * Unlike HOST, this has no trailing slash. Any caller that appends an object key to it must
     * add the leading slash itself.
     */
    public static final String OSS_HOST = "https://oss.healthapp.example";

    /**
     * A full address of its own, not built from HOST, so changing HOST does not move it. It holds
     * the same text as GG_XXL, but the two are separate constants, so editing one leaves the other
     * unchanged.
     */
    public static final String AVD_HOST = "https://ssp.jmads.net/api/bind";

    /**
     * Same text as AVD_HOST. Callers using either name reach the same place only while both
     * literals stay equal.
     */
    public static final String GG_XXL = "https://ssp.jmads.net/api/bind";


    /**
     * Built by plain concatenation: HOST followed directly by init/page/start. LOADING below uses
     * the same init/page prefix and differs only in its last segment.
     */
    public static final String SPLASH = HOST + "init/page/start";
    public static final String LOADING = HOST + "init/page/ad";

    /**
     * Points at common/advertising/list, while ADV_LIST points at common/advertising/banner_list.
     * The two differ only in the final segment.
     */
    public static final String ADV_SINGLE = HOST + "common/advertising/list";
    public static final String ADV_LIST = HOST + "common/advertising/banner_list";
    /**
     * HOBBY, HOBBY_LIST and the two agreement and policy paths below all sit under init/page/, the
     * same prefix the startup addresses use.
     */
    public static final String HOBBY = HOST + "init/page/hobby";
    public static final String HOBBY_LIST = HOST + "init/page/hobby_list";
    public static final String HOBBY_YONGHU = HOST + "init/page/user_agreement";
    public static final String HOBBY_YINSI = HOST + "init/page/privacy_policy";
    /**
     * This path begins with app/, and HOST already ends in app/, so the joined address carries
     * that segment twice in a row. The same holds for every constant whose path starts with app/.
     */
    public static final String LOGIN = HOST + "app/auth/login";
    public static final String SMS_CODE = HOST + "app/auth/sendCode";
    /**
     * SMS_CODE_WX, SMS_CODE_QQ, SMS_CODE_BYCODE and SMS_CODE_VERIFY sit under auth/login/. LOGIN
     * and SMS_CODE above sit under app/auth/, so the two groups share no prefix.
     */
    public static final String SMS_CODE_WX = HOST + "auth/login/weixin_self";
    public static final String SMS_CODE_QQ = HOST + "auth/login/qq";
    public static final String SMS_CODE_BYCODE = HOST + "auth/login/send_msg_code";
    /**
     * The only login path with a v2 segment. Its neighbour that sends the code has no version
     * segment.
     */
    public static final String SMS_CODE_VERIFY = HOST + "auth/login/v2/verify_msg_code";
    public static final String BIND_PHONE = HOST + "app/auth/register";
    public static final String FORGOT_PW = HOST + "app/auth/forgetPassword";
    public static final String MODIFY_PW = HOST + "app/auth/resetPassword";
    public static final String UPLOAD_IMG = HOST + "app/tool/uploadImage";
    public static final String UPLOAD_VIDEO = HOST + "app/tool/uploadVideo";
    /**
     * Same string as HOME_PINGBI further down. Both send callers to common/shielding/add.
     */
    public static final String DO_PB_OPERATE = HOST + "common/shielding/add";
    /**
     * Same string as FOLLOW_FOCUS and THEY_GUANZHU_FLOW. The cancel address on the next line is
     * identical to CANCLE_FOLLOW_FOCUS and BACK_FOCUS.
     */
    public static final String DO_GZ_OPERATE = HOST + "common/follow/focus";
    public static final String DO_GZ_OPERATE_CANCEL = HOST + "common/follow/cancel";
    /**
     * One operate path serves both directions. CANCEL_PRAISE below is the same string, so any
     * difference between liking and undoing a like has to come from what the caller sends, not
     * from the address.
     */
    public static final String DO_DZ_OPERATE = HOST + "common/praise/operate";
    /**
     * Same string as CANCEL_COLLECTION. As with praise, one common/collect/operate address covers
     * both the add and the cancel name.
     */
    public static final String DO_COLL_OPERATE = HOST + "common/collect/operate";
    /**
     * Identical to REPORT_RECORD_TITLE, and the next line is identical to REPORT_RECORD. Either
     * pair of names reaches the same two paths.
     */
    public static final String DO_JB_LIST = HOST + "common/report_title/list";
    public static final String DO_JB_REPORT = HOST + "common/report_record/report";
    public static final String DO_IM_LOGIN = HOST + "common/im/get";
    public static final String DO_IM_SEND_MSG = HOST + "common/im/is_send_message";
    /**
     * Sits under init/page/ like the startup addresses, not under the auth paths used for login.
     */
    public static final String DO_REFRESH_TOKEN = HOST + "init/page/refreshToken";
    public static final String DO_UPDATE_USER = HOST + "my/setting/update_user";
    public static final String DO_TOOLTIP_ALERT = HOST + "points/sign_in/tooltip";
    public static final String DO_NOTIVCE_TYPE = HOST + "common/message/priority_type";

    /**
     * ALREADY_READ, NOTICE_INDEX and INTERACTION_INDEX share the common/message/ prefix with
     * DO_NOTIVCE_TYPE, GET_IS_READ and DO_DELETE_MESSAGE.
     */
    public static final String ALREADY_READ = HOST + "common/message/already_read";
    public static final String NOTICE_INDEX = HOST + "common/message/notice_page";
    public static final String INTERACTION_INDEX = HOST + "common/message/interaction_page";

    public static final String HOME_PINGBI = HOST + "common/shielding/add";
    /**
     * HOME_JINGHUA and essence_page both exist: the first targets home/essence/page, the second
     * adds a v2 segment before page.
     */
    public static final String HOME_JINGHUA = HOST + "home/essence/page";
    public static final String essence_info = HOST + "home/essence/info";
    public static final String essence_page = HOST + "home/essence/v2/page";
    public static final String HOME_ZIXUN = HOST + "home/information/page";
    /**
     * The v2 form of HOME_ZIXUN. The class and recommend addresses nearby follow the same pattern,
     * with an unversioned and a v2 variant side by side.
     */
    public static final String HOME_ZIXUN_NEW = HOST + "home/information/v2/page";
    public static final String HOME_ZIXUN_RECOMMEDN = HOST + "home/information/v2/recommend_list";
    public static final String ZIXUN_SEARCH = HOST + "home/information/info_texts";

    public static final String VIDEO_SEARCH = HOST + "home/video/info_texts";



    public static final String HOME_ZIXUN_CAT = HOST + "home/information/class_list";

    public static final String HOME_ZIXUN_CAT_NEW = HOST + "home/information/v2/class_list";

    /**
     * Only a v2 path is defined for this video page. VIDEO_INFO and VIDEO_RECOMMEND further down
     * have no version segment.
     */
    public static final String HOME_VIDEO = HOST + "home/video/v2/page";

    public static final String ZIXUN_INFO = HOST + "home/information/info";
    /**
     * ZIXUN_RECOMMEND and ZIXUN_INFO_NEW use home/information/v2/, while ZIXUN_INFO above uses the
     * unversioned home/information/info.
     */
    public static final String ZIXUN_RECOMMEND = HOST + "home/information/v2/info_recommend";
    public static final String ZIXUN_INFO_NEW = HOST + "home/information/v2/info";

    public static final String VIDEO_INFO = HOST + "home/video/info";

    public static final String VIDEO_RECOMMEND = HOST + "home/video/info_recommend";
    public static final String ADD_COMMENT = HOST + "common/comment/add";
    public static final String ADD_VIDEO_PLAY_NUM = HOST + "home/video/add_record";

    /**
     * RECOMMEND_LIST and COMMENT_PAGE share the common/ prefix with the social actions near the
     * top, not the home/ prefix of the content addresses around them.
     */
    public static final String RECOMMEND_LIST = HOST + "common/recommend/list";
    public static final String COMMENT_PAGE = HOST + "common/comment/page";
    public static final String REPORT_RECORD_TITLE = HOST + "common/report_title/list";
    public static final String REPORT_RECORD = HOST + "common/report_record/report";
    public static final String DEL_COMMUNITY = HOST + "common/comment/delete";
    public static final String GET_IS_READ = HOST + "common/message/select_message";
    public static final String GET_HEALTH_FOOD_GRID = HOST + "find/recipes/class_list";
    public static final String GET_HEALTH_FOOD_LIST = HOST + "find/recipes/recipes_page";
    public static final String SEARCH_HISTORY = HOST + "search/global/history";
    public static final String SEARCH_HOT = HOST + "search/global/hots";
    public static final String SEARCH_SHEQU_WENDA = HOST + "search/global/faq";
    public static final String SEARCH_SHEQU_TUIJIAN = HOST + "search/global/dynamic";
    public static final String SEARCH_HOME_ZIXUN = HOST + "search/global/information";
    public static final String SEARCH_HOME_VIDEO = HOST + "search/global/video";

    public static final String SEARCH_FOCUS_PAGE = HOST + "search/global/friends";
    public static final String GET_QIANDAO_SWITCH = HOST + "points/sign_in/tip_switch";
    /**
     * ADD_PLAY_NUM and ADD_PLAY_WENDA_NUM differ only in the middle segment, dynamic versus
     * question. Both end in addplayNum, which is case-sensitive in the joined string.
     */
    public static final String ADD_PLAY_NUM = HOST + "circle/dynamic/addplayNum";
    public static final String ADD_PLAY_WENDA_NUM = HOST + "circle/question/addplayNum";
    /**
     * Same string as USER_SIGN_MY_IN further down.
     */
    public static final String USER_SIGN_IN = HOST + "points/sign_in/sign_in";

    /**
     * Unlike most entries, this carries a fixed query string, with type always 1. A caller adding
     * more parameters must join them with an ampersand, not a question mark.
     */
    public static final String SHARE_DONGTAI = HOST + "dist?types=hot&type=1";
    public static final String SHARE_HUATI = HOST + "dist?types=talk&type=1";

    public static final String INVITE_ANSWER = HOST + "circle/question/recommend_user";
    public static final String INVITE_ANSWER_USER = HOST + "circle/question/invite_answer";

    /**
     * The block down to ART_DEL_COLL uses paths beginning with app/, so each joined address has
     * the doubled app/app/ segment. ART_SHARE is the one exception, starting with admin/.
     */
    public static final String ART_CAT = HOST + "app/article_class/index";
    public static final String ART_LIST = HOST + "app/article/index";
    public static final String ART_DETAIL_AD = HOST + "app/ad_banner/index";
    public static final String ART_DETAIL_AD_DETAIL = HOST + "app/ad_article/index";
    public static final String ART_SHARE = HOST + "admin/articlelog/info";
    public static final String ART_SHARE_REPORT = HOST + "app/article/transpond";
    public static final String ART_ADD_COMMENT = HOST + "app/article/comment";
    public static final String ART_COLL = HOST + "app/article/collect";
    /**
     * Same string as PL, PL_DEL and COMMENT_INDEX further down.
     */
    public static final String ART_COMMENT_LIST = HOST + "app/comment/index";
    public static final String ART_DEL_COLL = HOST + "app/collection/index";

    public static final String BANNER = HOST + "app/banner/index";
    /**
     * GET_MODULE_LIST is the only find/module/ path here, and it carries a v2 segment.
     */
    public static final String GET_MODULE_LIST = HOST + "find/module/v2/module_list";

    public static final String USER_JIFEN = HOST + "points/points/get_my_points";
    public static final String USER_JIFEN_LIST = HOST + "points/task/list";
    public static final String USER_JIFEN_MINGXI = HOST + "points/points/my_points_record";
    public static final String USER_JIFEN_RULE = HOST + "points/points/get_rule";

    /**
     * USER_SIGN, USER_SIGN_MY_IN and USER_SIGN_RULE sit under points/sign_in/, along with
     * DO_TOOLTIP_ALERT and GET_QIANDAO_SWITCH defined earlier.
     */
    public static final String USER_SIGN = HOST + "points/sign_in/days";
    public static final String USER_SIGN_MY_IN = HOST + "points/sign_in/sign_in";
    public static final String USER_SIGN_RULE = HOST + "points/sign_in/get_rule";


    public static final String AIHAO_LIST = HOST + "app/interest/index";

    public static final String HUATI_LIST = HOST + "app/topics/index";
    /**
     * HUATI_HOT_LIST is app/topics with no further segment. Every other HUATI constant around it
     * appends a segment after topics/.
     */
    public static final String HUATI_HOT_LIST = HOST + "app/topics";
    public static final String HUATI_COLL = HOST + "app/topics/collect";
    public static final String HUATI_SHARE = HOST + "app/topics/transpond";
    public static final String HUATI_ZAN = HOST + "app/topics/focus";
    public static final String HUATI_PL_ZAN = HOST + "app/comment/thumb";
    public static final String GUANZHU_DONGTAI = HOST + "app/community/myfocusdynamic";
    public static final String HOT_DONGTAI = HOST + "app/community/hotcomdynamic";
    public static final String GUANZHU_HUATI = HOST + "app/community/myfocustopics";
    public static final String HOT_SHEQU = HOST + "app/community/hotcommunity";
    public static final String TUIJIAN_COUNT = HOST + "app/community/hotnum";
    public static final String SHEQU_LIST = HOST + "app/community/index";
    public static final String SHEQU_COMMUNITY = HOST + "app/community/community";
    public static final String SHEQU_JOIN = HOST + "app/community/addcommunity";
    public static final String SHEQU_TUI = HOST + "app/community/cancelcommunity";
    public static final String SHEQU_CAT = HOST + "app/community_class/index";
    public static final String SHEQU_ART_LIST = HOST + "app/com_article/index";
    public static final String SHEQU_DONTAI_LIST = HOST + "app/com_dynamic/index";
    /**
     * Same string as SHEQU_DONTAI_LIST and DONGTAI_DEL. All three names resolve to
     * app/com_dynamic/index, so anything that tells these uses apart must come from how callers
     * build the request.
     */
    public static final String PUBLISH_DONGTAI = HOST + "app/com_dynamic/index";
    public static final String MINE_DONGTAI = HOST + "app/com_dynamic/mydynamic";
    public static final String DONGTAI_COLL = HOST + "app/com_dynamic/collect";
    public static final String DONGTAI_SHARE = HOST + "app/com_dynamic/transpond";
    public static final String DONGTAI_ZAN = HOST + "app/com_dynamic/thumb";
    /**
     * Same string as MINE_COLL_DONGTAI further down.
     */
    public static final String SHOUCANG_DONGTAI2 = HOST + "app/collection/mycollection";
    // %s is the share type
    public static final String SHEQU_SHARE = HOST + "dist?types=downLoadPage&type=%s";
    /**
     * URL_SHARE, DO_ADD_SHARE_NUMBER and GET_DOWNLOAD sit under common/share/. These differ from
     * the share template above, which is a dist page with a format placeholder.
     */
    public static final String URL_SHARE = HOST + "common/share/page";
    public static final String DO_ADD_SHARE_NUMBER = HOST + "common/share/add_share_number";
    public static final String GET_DOWNLOAD = HOST + "common/share/getdownload";
    public static final String DO_ADD_POINTS = HOST + "points/points/add_points";
    public static final String GET_WENDA_DETAIL = HOST + "circle/question/info";
    public static final String GET_WENDA_ANSWER_LIST = HOST + "circle/answer/page";
    public static final String QUESTION_ASK = HOST + "circle/question/ask";
    /**
     * CANCEL_COLLECTION through BACK_FOCUS repeat strings defined near the top: collect and praise
     * operate, and follow focus and cancel.
     */
    public static final String CANCEL_COLLECTION = HOST + "common/collect/operate";
    public static final String CANCEL_PRAISE = HOST + "common/praise/operate";
    public static final String FOLLOW_FOCUS = HOST + "common/follow/focus";
    public static final String CANCLE_FOLLOW_FOCUS = HOST + "common/follow/cancel";
    /**
     * Same string as JOIN_SHEQU on the next line. BACK_COMMUNITY differs only in its last segment,
     * leave instead of join.
     */
    public static final String JOIN_COMMUNITY = HOST + "circle/community_user/join";
    public static final String JOIN_SHEQU = HOST + "circle/community_user/join";
    public static final String BACK_COMMUNITY = HOST + "circle/community_user/leave";
    public static final String BACK_FOCUS = HOST + "common/follow/cancel";
    public static final String GET_HUATI_LIST = HOST + "circle/topic/hot_page";
    public static final String COMMUNITY_PAGE = HOST + "circle/community/class_page";
    public static final String COMMUNITY_LIST = HOST + "circle/community_class/list";
    public static final String SHEQU_DETAIL = HOST + "circle/community/info";
    public static final String HUATI_INFO = HOST + "circle/topic/info";
    public static final String DONGTAI_INFO = HOST + "circle/dynamic/info";
    public static final String PUBLISH_DONGTAI_NEW = HOST + "circle/dynamic/publish";
    /**
     * SHEQU_TUIJIAN through TOPIC_ALL_PAGE share circle/dynamic/. They differ in scope (hot,
     * follow, community, topic) and, for community and topic, in all versus hot ordering.
     */
    public static final String SHEQU_TUIJIAN = HOST + "circle/dynamic/hot_page";
    public static final String SHEQU_GUANZHU = HOST + "circle/dynamic/follow_page";
    public static final String COMMUNITY_ALL_PAGE = HOST + "circle/dynamic/community_all_page";
    public static final String COMMUNITY_ALL_PAGE_HOT = HOST + "circle/dynamic/community_hot_page";
    public static final String TOPIC_HOT_PAGE = HOST + "circle/dynamic/topic_hot_page";
    public static final String TOPIC_ALL_PAGE = HOST + "circle/dynamic/topic_all_page";
    @Deprecated
    public static final String GET_TOKEN = HOST + "login/getToken";
    public static final String MINE_IDENTITY = HOST + "app/user/identity";
    public static final String GET_SIMPLE_POINTS_TASK = HOST + "points/task/get_task";
    public static final String GET_RECOMMENT_COOKING_INFO = HOST + "home/recipes/cooking_info";
    public static final String GET_RECOMMENT_INFO = HOST + "home/recipes/recommen_info";
    public static final String GET_RECOMMENT_LIST = HOST + "home/recipes/cooking_page";
    /**
     * The GET_RECOMMENT_ASSESSMENT family shares home/assessment/. The history list and history
     * detail differ from the plain page and info only by a history_ prefix on the last segment.
     */
    public static final String GET_RECOMMENT_ASSESSMENT = HOST + "home/assessment/recommend";
    public static final String GET_RECOMMENT_ASSESSMENT_ADD = HOST + "home/assessment/add";
    public static final String GET_RECOMMENT_ASSESSMENT_INFO = HOST + "home/assessment/info";
    public static final String GET_RECOMMENT_ASSESSMENT_LIST = HOST + "home/assessment/page";
    public static final String GET_RECOMMENT_ASSESSMENT_HIS_LIST = HOST + "home/assessment/history_page";
    public static final String GET_RECOMMENT_ASSESSMENT_HIS_INFO = HOST + "home/assessment/history_info";

    public static final String GET_MY_SHEQU_LIST = HOST + "circle/community/my_page";

    /**
     * The question list groups below pair a my/setting/ path, for the user's own published,
     * collected, praised or history items, with one circle/ path ending in user_page.
     */
    public static final String GET_SHEQU_WENDA_LIST = HOST + "circle/question/page";
    public static final String GET_PUBLISH_WENDA_LIST = HOST + "my/setting/publish_question_page";
    public static final String GET_COLL_WENDA_LIST = HOST + "my/setting/collect_faq_page";
    public static final String GET_PRAISE_WENDA_LIST = HOST + "my/setting/praise_faq_page";
    public static final String GET_HIS_WENDAO_LIST = HOST + "my/setting/history_question_page";
    public static final String GET_USER_DEL_WENDA_LIST = HOST + "circle/question/user_page";

    /**
     * Same layout as the question group above: four my/setting/ list paths and one
     * circle/dynamic/user_page.
     */
    public static final String GET_PUBLISH_DONGTAI_LIST = HOST + "my/setting/publish_dynamic_page";
    public static final String GET_COLL_DONGTAI_LIST = HOST + "my/setting/collect_dynamic_page";
    public static final String GET_HIS_DONGTAI_LIST = HOST + "my/setting/history_dynamic_page";
    public static final String GET_PRAISE_DONGTAI_LIST = HOST + "my/setting/praise_dynamic_page";
    public static final String GET_USER_DEL_DONGTAI_LIST = HOST + "circle/dynamic/user_page";

    /**
     * Video and information lists repeat the pattern with only the four my/setting/ forms. The
     * information group uses publish_article_page rather than a name with information in it.
     */
    public static final String GET_PUBLISH_VIDEO_LIST = HOST + "my/setting/publish_video_page";
    public static final String GET_COLL_VIDEO_LIST = HOST + "my/setting/collect_video_page";
    public static final String GET_HIS_VIDEO_LIST = HOST + "my/setting/history_video_page";
    public static final String GET_PRAISE_VIDEO_LIST = HOST + "my/setting/praise_video_page";

    public static final String GET_PUBLISH_ZIXUN_LIST = HOST + "my/setting/publish_article_page";
    public static final String GET_COLL_ZIXUN_LIST = HOST + "my/setting/collect_information_page";
    public static final String GET_HIS_ZIXUN_LIST = HOST + "my/setting/history_information_page";
    public static final String GET_PRAISE_ZIXUN_LIST = HOST + "my/setting/praise_information_page";

    /**
     * DO_DELETE_VIDEO, DO_DELETE_QUES and DO_DELETE_DYNAMIC share my/setting/ with
     * DO_DELETE_HIS_LIST further down.
     */
    public static final String DO_DELETE_VIDEO = HOST + "my/setting/delete_video";
    public static final String DO_DELETE_QUES = HOST + "my/setting/delete_question_answer";
    public static final String DO_DELETE_DYNAMIC = HOST + "my/setting/delete_dynamic";

    public static final String GET_ACCOUNT_BIND = HOST + "my/setting/set_up";

    /**
     * Same string as THEY_GUANZ_PAGE_MINE further down.
     */
    public static final String MY_FOCUS_PAGE = HOST + "my/setting/my_focus_page";
    public static final String GET_USER_DEL_INFO = HOST + "common/follow/user_info";

    public static final String POST_DELETE_SHIELDING = HOST + "common/shielding/delete_shielding";
    public static final String GET_PINGBI_PAGE = HOST + "common/shielding/select_shielding";

    /**
     * The MINE_ block through MINE_FANKUI_LIST mostly uses app/ paths. MINE_FANKUI_SAVE is the one
     * under common/feedback/.
     */
    public static final String MINE_INFO = HOST + "app/user/getinfo";
    public static final String MINE_MODIFY_PHOTO = HOST + "app/user/profilephoto";
    public static final String MINE_AUTH = HOST + "app/user/setinfo";
    public static final String MINE_ZAN = HOST + "app/thumbup/mythumb";
    public static final String MINE_NUM = HOST + "app/user/getnum";
    public static final String PL = HOST + "app/comment/index";
    public static final String PL_DEL = HOST + "app/comment/index";
    public static final String MY_COMMENT = HOST + "app/comment/mycomment";
    public static final String MINE_COLL_DONGTAI = HOST + "app/collection/mycollection";
    public static final String MINE_COLL_ART = HOST + "app/collection/myarticle";
    public static final String MINE_HIS = HOST + "app/history/index";
    public static final String MINE_ABOUT = HOST + "app/aboutus/index";
    public static final String MINE_HELP = HOST + "app/system_article/index";
    public static final String MINE_FANKUI_ADD = HOST + "app/feedback";
    /**
     * Same string as MINE_FANKUI_LIST. MINE_FANKUI_ADD is app/feedback without the index segment.
     */
    public static final String MINE_FANKUI_DEL = HOST + "app/feedback/index";
    public static final String SHEQU_ADD = HOST + "app/comadd_suggestion";
    public static final String MINE_FANKUI_SAVE = HOST + "common/feedback/save";
    public static final String MINE_FANKUI_LIST = HOST + "app/feedback/index";

    public static final String DO_DELETE_HIS_LIST = HOST + "my/setting/delete_history";
    /**
     * The _NEW variants sit under my/setting/, in contrast to the app/ paths of MINE_ABOUT,
     * MINE_HELP and MINE_INFO above.
     */
    public static final String MINE_ABOUT_NEW = HOST + "my/setting/about_us";
    public static final String MINE_HELP_NEW = HOST + "my/setting/sys_help";
    public static final String MINE_HELP_CANCEL = HOST + "my/setting/cancel";
    public static final String MINE_INFO_NEW = HOST + "my/setting/info";
    public static final String FRIEND_INFO = HOST + "app/user/getfriendinfo";
    /**
     * THEY_FANS_PAGE and THEY_GUANZHU_PAGE use common/follow/, while their _MINE counterparts use
     * my/setting/.
     */
    public static final String THEY_FANS_PAGE = HOST + "common/follow/user_fans_page";
    public static final String THEY_GUANZHU_PAGE = HOST + "common/follow/user_focus_page";
    public static final String THEY_FANS_PAGE_MINE = HOST + "my/setting/my_fans_page";
    public static final String THEY_GUANZ_PAGE_MINE = HOST + "my/setting/my_focus_page";
    public static final String THEY_GUANZHU_FLOW = HOST + "common/follow/focus";
    public static final String DO_DELETE_MESSAGE = HOST + "common/message/delete_message";

    public static final String ANWSER_REPLY = HOST + "circle/answer/reply";
    public static final String FRIEND_LIST = HOST + "my/setting/my_friend_page";
    public static final String COMMENT_INDEX = HOST + "app/comment/index";
    public static final String DONGTAI_DEL = HOST + "app/com_dynamic/index";
    public static final String GET_INVITE_QRCODE = HOST + "points/task/get_invite_qrcode";

    /**
     * The WEI_CHAT_AMOUNT group all sits under pay/wechat/. The base name and its suffixed forms
     * each point at a different final segment.
     */
    public static final String WEI_CHAT_AMOUNT = HOST + "pay/wechat/my_transfer_amount";
    public static final String WEI_CHAT_AMOUNT_RECORD = HOST + "pay/wechat/list_transfer_record";
    public static final String WEI_CHAT_AMOUNT_MY = HOST + "pay/wechat/my_transfer_record";
    public static final String WEI_CHAT_AMOUNT_TRANS = HOST + "pay/wechat/transfer";

    public static final String WEI_CHAT_AMOUNT_DESC = HOST + "pay/wechat/transfer_desc";

    /*找医院*/
    public static final String FOUND_HOS =
            HOST + "hospitals/nearby";
    /**
     * Same string as FOUND_HOS above it. Both append hospitals/nearby to HOST.
     */
    public static final String FOUND_HOS_NEW =
            HOST + "hospitals/nearby";


    /**
     * Just hospitals with nothing after it. FOUND_HOS_LIST_NEW below instead points at
     * find/hospital/hospital_info.
     */
    public static final String FOUND_HOS_LIST =
            HOST + "hospitals";

    public static final String FOUND_HOS_LIST_NEW =
            HOST + "find/hospital/hospital_info";

    /**
     * Same string as FOUND_HOS_NEWS further down.
     */
    public static final String FOUND_HOSPITAL_LIST =
            HOST + "find/hospital/hospital_list";

    /**
     * The province, level, type, city and county addresses below all share the find/hospital/
     * prefix.
     */
    public static final String HOSPITAL_PROVINCE_LIST =
            HOST + "find/hospital/province_list";

    public static final String HOSPITAL_LEVEL_LIST =
            HOST + "find/hospital/level_list";

    public static final String HOSPITAL_TYPE_LIST =
            HOST + "find/hospital/type_list";


    public static final String HOSPITAL_CITY_LIST =
            HOST + "find/hospital/city_list";

    public static final String QUERY_HOSPITAL_LIST =
            HOST + "find/hospital/content_query";

    /**
     * QUERY_HOSPITAL_LIST ends in content_query, while this one ends in query_hospital. Both sit
     * under find/hospital/.
     */
    public static final String QUERY_BY_FITTER_HOSPITAL_LIST =
            HOST + "find/hospital/query_hospital";

    public static final String HOSPITAL_COUNTY_LIST =
            HOST + "find/hospital/county_list";

    /**
     * Holds the same string as HOSPITAL_COUNTY_LIST, so both names currently reach
     * find/hospital/county_list.
     */
    public static final String HOSPITAL_BED_LIST =
            HOST + "find/hospital/county_list";

    /**
     * Same string as FOUND_HOSPITAL_LIST, so both names reach find/hospital/hospital_list.
     */
    public static final String FOUND_HOS_NEWS =
            HOST + "find/hospital/hospital_list";


    //get agreement
    public static final String GETAGREEMENT = HOST + "app/auth/getagreement";

}
