package com.rennonix.team.model.proto.nano;

/**
 * Result and error codes for account, activity, anchor guard, backstage and related requests.
 */
public interface UuResultType {
    /**
     * Each value is a compile-time int constant, so it is copied into every class that reads it.
     * Changing a number only takes effect in callers after they are recompiled. Each number must
     * stay unique: two equal values used as case labels in one switch will not compile, and a peer
     * reading the number could not tell them apart. Line order carries no meaning.
     */
    public static final int UU_RESULTTYPE_ADD_ORGANIZETION_ERROR = 21000;
    public static final int UU_RESULTTYPE_ADD_ORGANIZETION_MEMBER_ERROR = 21001;
    /**
     * UU_RESULTTYPE_ and UU_RESULTTYEP_ names share one number space. For example, 3037 and 3038
     * use UU_RESULTTYEP_ while 3036 uses UU_RESULTTYPE_. Search for a code by its value, not by
     * its prefix.
     */
    public static final int UU_RESULTTYEP_GAME_GAME_TEMPLATE_ID_INVAILD = 27035;
    public static final int UU_RESULTTYEP_USER_NOT_IN_SEAT = 20019;
    /**
     * Most account codes fall in two bands, 2010 to 2053 and 3001 to 3113. A new account code must
     * not take a number already used in either band.
     */
    public static final int UU_RESULTTYPE_ACCOUNT_USER_NOT_FOUND = 3002;
    public static final int UU_RESULTTYPE_ACCOUNT_ALREADY_HAVE_BIND_INFO = 3042;
    public static final int UU_RESULTTYPE_ACCOUNT_BIND_INFO_ERR = 3043;
    /**
     * This name has no RESULTTYPE part. Its value, 23501, lies outside every account band.
     */
    public static final int UU_DB_SYSTEM_ERROR = 23501;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_BBS = 3075;
    public static final int UU_RESULTTYPE_ACCOUNT_DONT_HAVE_NUM = 3045;
    public static final int UU_RESULTTYPE_ACCOUNT_TARGET_USER_AUDITTYPE_CHANNEL_MIC = 3068;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_CHANNEL_MULTICAST = 3066;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_CHANNEL_MIC = 3067;
    public static final int UU_RESULTTYPE_ADDLOG_ERROR = 21004;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_PRESTIGE_LEVEL_SETTING = 3009;
    public static final int UU_RESULTTYPE_ACCOUNT_TOURIST = 2042;
    /**
     * The circle ban codes, 40043 and 40044, sit in the 40000 band alongside 40034 and 40045.
     */
    public static final int UU_RESULTTYEP_CIRCLE_HAS_BAN_TARGET_USER = 40044;
    public static final int UU_RESULTTYEP_VOICE_GET_USER_SHOW_VOICE_TAG = 28521;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_PHONE_CODE_OVER_LIMTT_ERROR = 3049;
    public static final int UU_RESULTTYEP_CIRCLE_BAN_TARGET_USER = 40043;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_DEVICE = 3074;
    public static final int UU_RESULTTYPE_BACKSTAGE_CHANNEL_GLOBAL_BGP_TIME_RANGE_ERR = 21043;
    public static final int UU_RESULTTYPE_ACCOUNT_INFO_ALREADY_BIND = 3051;
    public static final int UU_RESULTTYEP_VOICE_SET_VOICE_TAG_EXPIRED = 28522;
    public static final int UU_RESULTTYPE_ACCOUNT_CANT_UNBIND_PHONE = 3113;
    public static final int UU_RESULTTYPE_ACCOUNT_CC_FREEZE_USER_IS_CLEANING = 2028;
    public static final int UU_RESULTTYPE_ACCOUNT_BACKSTAGE_RECOMMEND_VOICE_CARD_ANCHOR_NOT_FOUND = 3099;
    /**
     * 95001 sits outside the 2000 and 3000 bands used by the other account names. Check code by
     * value, not by the ACCOUNT part of the name.
     */
    public static final int UU_RESULTTYPE_ACCOUNT_EXTRA_FAILED_TO_GET_OBS_SIGNED_URL = 95001;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_GET_LIKE_LIST = 3022;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_COUNT_FANS_LIST = 3030;
    public static final int UU_RESULTTYPE_ACCOUNT_EXCEED_FANS_LIMIT = 3034;
    public static final int UU_RESULTTYPE_ACCOUNT_USER_IS_INFANT = 3102;
    public static final int UU_RESULTTYPE_ADD_CIRCLE_MEM_ACTIVE_NUM_LIMIT = 40034;
    public static final int UU_RESULTTYPE_ACCOUNT_ADD_PACKET_ERROR = 2030;
    public static final int UU_RESULTTYPE_ACCOUNT_HOLD_USER_PHONE_NUM_REDIS_ERROR = 2044;
    public static final int UU_RESULTTYPE_ACCOUNT_SEND_MESSAGE_JSONPARSE_ERROR = 2018;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_SET_LAST_LOGIN_INFO = 3052;
    /**
     * 2011 (prestige) and 2012 (charm) are both level-up results. Keep them distinct from the
     * settings lookups at 2010 and 3009.
     */
    public static final int UU_RESULTTYPE_ACCOUNT_CHARM_LEVEL_UP = 2012;
    public static final int UU_RESULTTYPE_ACCOUNT_ADD_PLATFORM_ERROR = 2029;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_CHARM_LEVEL_SETTING = 2010;
    public static final int UU_RESULTTYPE_ACCOUNT_EXCEED_LIKE_LIMIT = 3033;
    public static final int UU_RESULTTYPE_ACCOUNT_REAL_NAME_AUTH_PHONE_AUTH_NUM_LIMIT = 3077;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_BATCH_GET_LAST_LOGIN_INFO = 3053;
    public static final int UU_RESULTTYPE_ACCOUNT_UPDATE_SAME_INFO = 3006;
    public static final int UU_RESULTTYPE_ACCOUNT_REAL_NAME_AUTH_PHONE_NUM_AUTHING_BY_ANOTHER = 3081;
    public static final int UU_RESULTTYPE_ACCOUNT_DISABLE_BIND_USER_PHONE = 3059;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_USER_LIKE_OPR = 3021;
    public static final int UU_RESULTTYPE_ACCOUNT_CANCEL_ERR_BAG_GIFT = 3097;
    public static final int UU_RESULTTYPE_ACCOUNT_CALLBACK_TO_TOUTIAO_ERR = 3061;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_SHARE_IMG = 3003;
    public static final int UU_RESULTTYPE_ACCOUNT_USER_DIDNT_BIND_WECHAT_OR_APPLEID = 3106;
    public static final int UU_RESULTTYPE_ACCOUNT_IP_BAN = 3109;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_MEDIAID_ERROR = 2020;
    public static final int UU_RESULTTYPE_ACCOUNT_NO_BAN = 3040;
    public static final int UU_RESULTTYPE_ALREADY_AMEND_SEX = 3001;
    public static final int UU_RESULTTYPE_ACCOUNT_REAL_NAME_AUTH_TIMES_NOT_ENOUGH = 3083;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_BATCH_GET_LAST_LOGIN_INFO = 3054;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_GET_FANS_LIST = 3023;
    public static final int UU_RESULTTYPE_ACCOUNT_INVALID_PARM = 3098;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_LIKE_STATUS_CACHE_NOT_FOUND = 3027;
    /**
     * The anonymous codes 102304, 102305 and 102306 sit just below the anchor guard run starting
     * at 102401. Keep new values in either group apart from the other.
     */
    public static final int UU_RESULTTYPE_ANONYMOUS_OBJECT_STORAGE_PLATFORM_INVALID_ERR = 102306;
    public static final int UU_RESULTTYPE_APPROVAL_CANNOT_BE_REPEATED = 12334;
    public static final int UU_RESULTTYPE_ASSISTANT_LOGINED_ANDROID = 1038;
    public static final int UU_RESULTTYPE_ACCOUNT_BATCH_ADD_USER_CHARM_EXP_DB_ERR = 3089;
    public static final int UU_RESULTTYPE_ACCOUNT_REAL_NAME_AUTH_USER_ALREADY_AUTH = 3079;
    /**
     * Anchor guard codes run from 102401 to 102404. A new anchor guard code should not reuse a
     * number in this run.
     */
    public static final int UU_RESULTTYPE_ANCHOR_GUARD_WRONG_PRICE_INFO = 102401;
    public static final int UU_RESULTTYPE_ACCOUNT_RELEASE_GUIDE_FAULT = 2014;
    public static final int UU_RESULTTYPE_ACCOUNT_PLATFORM_CANT_BIND = 3044;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_COMMENT = 3076;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_SET_NATIVE_FLAG = 2016;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_GET_NATIVE_FLAG = 2017;
    public static final int UU_RESULTTYPE_ACCOUNT_NOT_BIND_PHONE = 3047;
    public static final int UU_RESULTTYPE_ACCOUNT_INCR_REAL_NAME_AUTH_TIMES_REDIS_ERR = 2050;
    public static final int UU_RESULTTYPE_ACCOUNT_BACKSTAGE_RECOMMEND_CHANNEL_PARTY_ANCHOR_NOT_FOUND = 3100;
    public static final int UU_RESULTTYPE_ACCOUNT_SET_CC_FREEZE_USER_CLEAN_STATUS_DB_ERROR = 2025;
    public static final int UU_RESULTTYPE_ANCHOR_GUARD_ANCHOR_CANNOT_APPLY = 102402;
    /**
     * The Apple sign-in codes are 1054, 1055, 1056 and 1058. A handler covering all of them cannot
     * use one contiguous range.
     */
    public static final int UU_RESULTTYPE_APPLE_LOGIN_FAILED = 1056;
    /**
     * Activity codes use two bands: 99000 and 99001, and 1006001 and 1006003. A range check for
     * activity results has to cover both bands.
     */
    public static final int UU_RESULTTYPE_ACTIVITY_REDIS_ERR = 1006001;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_SET_LIKE_STATUS = 3024;
    public static final int UU_RESULTTYPE_ACCOUNT_BATCH_GET_USER_APP_RUN_MODE_REDIS_ERROR = 2039;
    public static final int UU_RESULTTYPE_ACCOUNT_SEARCH_REAL_NAME_AUTH_INFO_DB_ERROR = 2048;
    public static final int UU_RESULTTYPE_APPLE_LOGIN_RET_ERR = 1055;
    /**
     * The backstage channel codes 21041 to 21044 form one run. New channel codes belong after
     * 21044 if they stay contiguous.
     */
    public static final int UU_RESULTTYPE_BACKSTAGE_CHANNEL_GLOBAL_BGP_CHANNEL_TYPE_NOT_SUPPORT = 21044;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_GET_LIKE_STATUS = 3025;
    public static final int UU_RESULTTYPE_ACCOUNT_REAL_NAME_AUTH_IDCARD_AUTH_NUM_LIMIT = 3078;
    public static final int UU_RESULTTYPE_ACCOUNT_SEND_MESSAGE_PARAMETER = 2019;
    public static final int UU_RESULTTYPE_ANCHOR_GUARD_FAILED_TO_GET_EXCHANGE_ANCHOR_GUARD_LOCK = 102404;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_GET_CHARM_EXP = 3032;
    public static final int UU_RESULTTYPE_APPLE_EXPIRE = 1058;
    public static final int UU_RESULTTYPE_ACCOUNT_ILLEGAL_REAL_NAME = 2053;
    public static final int UU_RESULTTYPE_ACCOUNT_DEVICE_BAN = 3110;
    public static final int UU_RESULTTYEP_ACCOUNT_ADD_BAN_USER_ERROR = 3037;
    public static final int UU_RESULTTYPE_BACKSTAGE_CHANNEL_BGP_HEARKEN_LIMIT = 21042;
    public static final int UU_RESULTTYPE_BACKSTAGE_BBS_MAKING_ONLY_CONTENT = 21023;
    /**
     * 99000 and 99001 are activity codes, while 1006001 and 1006003 are activity Redis and DB
     * codes. Callers matching "any activity error" need both bands.
     */
    public static final int UU_RESULTTYPE_ACTIVITY_ENERGY_NOT_ENOUGH_ERR = 99000;
    public static final int UU_RESULTTYPE_ANONYMOUS_REPORT_SIGN_ERR = 102305;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_USERLIKE = 3073;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_COUNT_LIKE_LIST = 3029;
    public static final int UU_RESULTTYPE_ACCOUNT_PHONE_NUM_ERROR = 3048;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_USER_TEMPORARY = 3064;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_USER_FOREVER = 3063;
    public static final int UU_RESULTTYPE_AGORA_KICK_ERROR = 1047;
    public static final int UU_RESULTTYPE_ACCOUNT_NOT_SUBMIT_REAL_NAME_AUTH = 3101;
    public static final int UU_RESULTTYPE_ANCHOR_GUARD_NEED_NOT_EXCHANGE_ANCHOR_GUARD = 102403;
    public static final int UU_RESULTTYPE_BACKSTAGE_CIRCLE_IS_EXIST = 21021;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_USERGIFT = 3071;
    public static final int UU_RESULTTYPE_ANONYMOUS_DATA_ERR = 102304;
    public static final int UU_RESULTTYPE_ACCOUNT_CALLBACK_TO_KUAISHOU_ERR = 3060;
    public static final int UU_RESULTTYPE_ACCOUNT_ADD_REAL_NAME_AUTH_INFO_DB_ERROR = 2049;
    public static final int UU_RESULTTYPE_BACKSTAGE_ADD_REPEATED_BBS_TOPIC = 21014;
    public static final int UU_RESULTTYPE_ACCOUNT_SET_CC_FREEZE_USER_FREEZE_STATUS_DB_ERROR = 2024;
    public static final int UU_RESULTTYPE_APPLE_LOGIN_ERR = 1054;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_VOICE_CARD = 3069;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_ACTIVE_FANS_OR_LIKE_OR_FRIEND_DB_ERR = 3094;
    /**
     * 3107 is distinct from the infant-user code 3102. Both concern immaturity handling but are
     * separate values.
     */
    public static final int UU_RESULTTYPE_ACCOUNT_CLOSE_IMMATURITY_MODE_FAIL_IN_FORCE_IMMATURITY_MODE = 3107;
    public static final int UU_RESULTTYPE_ACCOUNT_CANCEL_ERR_GUILD = 3088;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_FILTER_WITH_LIKE_FANS_LIST = 3028;
    public static final int UU_RESULTTYPE_BACKSTAGE_ADD_NEW_ACCOUNT_ROUTE_FAILED = 21033;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_USERSAYHI = 3072;
    public static final int UU_RESULTTYPE_ACCOUNT_NOT_FOUND_PACKET = 2032;
    public static final int UU_RESULTTYPE_ACCOUNT_BATCH_ADD_CC_FREEZE_USER_DB_ERROR = 2021;
    public static final int UU_RESULTTYPE_ACCOUNT_PHONE_BAN = 3111;
    public static final int UU_RESULTTYPE_ACCOUNT_BATCH_GET_NATIVE_APP_WECHAT_USER_INFO_DB_ERROR = 2036;
    public static final int UU_RESULTTYPE_ACCOUNT_ADD_PACKET_VAR_ERROR = 2035;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_GET_AND_EXPIRE_LIKE_STATUS = 3026;
    public static final int UU_RESULTTYPE_ACCOUNT_ADD_PLATFORM_VAR_ERROR = 2034;
    public static final int UU_RESULTTYPE_ACCOUNT_REAL_NAME_AUTH_FAILED = 3082;
    public static final int UU_RESULTTYPE_ACCOUNT_SET_NICKNAME_VALID = 3104;
    public static final int UU_RESULTTYPE_ACCOUNT_CANNOT_UPDATE_INFO = 2041;
    public static final int UU_RESULTTYPE_ACCOUNT_PRESTIGE_LEVEL_UP = 2011;
    public static final int UU_RESULTTYPE_ACCOUNT_PASSWORD_ERROR = 3050;
    public static final int UU_RESULTTYPE_ACCOUNT_NOT_FOUND_PREW_USER = 2033;
    public static final int UU_RESULTTYPE_ACCOUNT_SELF_LIKE = 2040;
    public static final int UU_RESULTTYPE_ACCOUNT_EMPLOY_FAULT = 2015;
    public static final int UU_RESULTTYEP_ACCOUNT_DEL_BAN_USER_ERROR = 3038;
    public static final int UU_RESULTTYEP_ACCOUNT_GET_BAN_USER_LIST_ERROR = 3039;
    public static final int UU_RESULTTYEP_BBS_CONVERT_IMG_FAIL = 40045;
    public static final int UU_RESULTTYPE_ACCOUNT_ADD_EXP = 3007;
    public static final int UU_RESULTTYPE_ACCOUNT_ADD_NATIVE_APP_WECHAT_USER_INFO_DB_ERR = 3041;
    public static final int UU_RESULTTYPE_ACCOUNT_APP_ID_OPENID_NOT_SOURCE = 2013;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_GROUP_IM = 3092;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_RESTRICT_UPDATE_USERINFO = 3070;
    public static final int UU_RESULTTYPE_ACCOUNT_AUDITTYPE_USERIM = 3065;
    public static final int UU_RESULTTYPE_ACCOUNT_BATCH_GET_CC_FREEZE_USER_INFO_DB_ERROR = 2022;
    public static final int UU_RESULTTYPE_ACCOUNT_CANCEL_ERR_BALANCE = 3087;
    /**
     * The CANCEL_ERR codes are spread over 3084 to 3088, 3096 and 3097. Match them by name, not by
     * a single range.
     */
    public static final int UU_RESULTTYPE_ACCOUNT_CANCEL_ERR_BAN = 3086;
    public static final int UU_RESULTTYPE_ACCOUNT_CANCEL_ERR_BIND_PHONE = 3084;
    public static final int UU_RESULTTYPE_ACCOUNT_CANCEL_ERR_CIRCLE = 3096;
    public static final int UU_RESULTTYPE_ACCOUNT_CANCEL_ERR_MODIFY_PWD = 3085;
    public static final int UU_RESULTTYPE_ACCOUNT_CANT_GET_SIGN = 3005;
    public static final int UU_RESULTTYPE_ACCOUNT_CC_FREEZE_USER_CLEAN_NOT_FREEZE = 2027;
    public static final int UU_RESULTTYPE_ACCOUNT_CC_FREEZE_USER_NOT_FOUND = 2026;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_BATCH_GET_UID_BY_IMID = 3035;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_COUNT_FRIEND_LIST = 3093;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_CUSTOM_RECOMMEND_ERR = 3105;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_GET_PRESTIGE_EXP = 3031;
    public static final int UU_RESULTTYPE_ACCOUNT_DB_GET_USER_AND_TARGET_RELATION_ERR = 3095;
    public static final int UU_RESULTTYPE_ACCOUNT_DEL_USER_APP_RUN_MODE_REDIS_ERROR = 2038;
    public static final int UU_RESULTTYPE_ACCOUNT_DISABLE_REAL_NAME_AUTH = 2052;
    /**
     * One code covers both zero matches and more than one match. Callers receiving 3062 cannot
     * tell which case happened from the code alone.
     */
    public static final int UU_RESULTTYPE_ACCOUNT_GET_AUDIT_ACTION_NONE_OR_MORE_THAN_ONE = 3062;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_CC_FREEZE_USER_LIST_DB_ERROR = 2023;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_EXP_INFO = 3008;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_PHONE_NUM_HOLD_USER_REDIS_ERROR = 2046;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_REAL_NAME_AUTH_TIMES_REDIS_ERR = 2051;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_USER_HOLD_PHONE_NUM_REDIS_ERROR = 2045;
    public static final int UU_RESULTTYPE_ACCOUNT_GET_USER_REAL_NAME_AUTH_INFO_DB_ERROR = 2047;
    public static final int UU_RESULTTYPE_ACCOUNT_IDENTIFY_CODE_ERROR = 3046;
    public static final int UU_RESULTTYPE_ACCOUNT_NOT_FOUND_PLATFORM = 2031;
    public static final int UU_RESULTTYPE_ACCOUNT_REAL_NAME_AUTH_PHONE_NUM_AUTH_EXPIRE = 3080;
    public static final int UU_RESULTTYPE_ACCOUNT_REAL_NAME_AUTH_STEP_NOT_REQUIRE = 3112;
    public static final int UU_RESULTTYPE_ACCOUNT_REDIS_BATCH_GET_UID_BY_IMID = 3036;
    public static final int UU_RESULTTYPE_ACCOUNT_SET_NICKNAME_TOO_SHORT = 3103;
    public static final int UU_RESULTTYPE_ACCOUNT_SET_SHARE_IMG = 3004;
    public static final int UU_RESULTTYPE_ACCOUNT_SET_USER_APP_RUN_MODE_REDIS_ERROR = 2037;
    public static final int UU_RESULTTYPE_ACCOUNT_TARGET_USER_TOURIST = 2043;
    public static final int UU_RESULTTYPE_ACCOUNT_USER_ALBUM_PHOTO_NUM_LIMIT = 3108;
    /**
     * 99001 follows 99000, the energy code, in the same activity band.
     */
    public static final int UU_RESULTTYPE_ACTIVITY_CROSS_DAYS_ERR = 99001;
    public static final int UU_RESULTTYPE_ACTIVITY_DB_ERR = 1006003;
    /**
     * Area-restrict codes are split between 1016 and 1017 (login and register) and 1008201 (DB).
     * Handling for area restriction has to check all three.
     */
    public static final int UU_RESULTTYPE_AREA_RESTRICT_DB_ERR = 1008201;
    public static final int UU_RESULTTYPE_AREA_RESTRICT_LOGIN = 1016;
    public static final int UU_RESULTTYPE_AREA_RESTRICT_REGISTER = 1017;
    /**
     * 1038 and 1039 form a pair, for Android and PC logins. Keep them adjacent if another platform
     * is added.
     */
    public static final int UU_RESULTTYPE_ASSISTANT_LOGINED_PC = 1039;
    public static final int UU_RESULTTYPE_BACKSTAGE_ADD_REPEATED_BBS_TOPIC_TYPE = 21024;
    public static final int UU_RESULTTYPE_BACKSTAGE_ADD_REPEATED_GUILD = 21049;
    public static final int UU_RESULTTYPE_BACKSTAGE_BBS_MAKING_OVER = 21022;
    public static final int UU_RESULTTYPE_BACKSTAGE_BBS_TOPIC_REACHED_MAX_COUNT = 21015;
    public static final int UU_RESULTTYPE_BACKSTAGE_CHANNEL_BGP_NOT_EXISTS = 21041;

}
