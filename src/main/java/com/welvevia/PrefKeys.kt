package com.welvevia

/**
 * Keys for stored preferences. The stored entry is found by the string value, not the property
 * name, so changing a string leaves values saved under the old key unreadable.
 */
object PrefKeys {


    val accessToken = "access_token"
    val userId = "user_id"                      //用户ID
    val userImId = "user_imid"                      //用户IM ID
    val prestigeExp = "prestige_exp"                    //威望经验
    val prestigeLevel = "prestige_level"                //威望等级
    val registerTime = "register_time"

    val openId = "openId"                              //openId

    private val songs = "songs"

    val noteTipsMoreMenu: String = "noteTipsMoreMenu"

    val loginWay = "login_way"                          //登录方式

    val searchHistory = "search_history"
    val loginPhone = "login_phone"
    val hasCheckHeadsetOn = "hasCheckHeadsetOn"

    /**
     * Not a full key. A suffix is appended at the call site, so each suffix gets its own flag.
     */
    val hadShownPushAlert = "hadShownPushAlert_"         //是否已展示推送提醒的key前缀

    val resFileMap : String = "resFileMap"

    val selectVoiceCard = "selectVoiceCard"       //变声卡
    /**
     * The stored string differs from the property name. Renaming the property is harmless, but
     * editing the string loses saved results.
     */
    val oboeSupportTimestamp = "getOboeSupportTimestamp"     //Oboe是否适配的检测时间
    val oboeSupportType = "getOboeSupportType"               //Oboe是否适配
    val selectAccompany = "selectAccompany"      //伴奏
    val selectEarback = "selectEarback"          //耳返
    val selectNoiseSuppress = "selectNoiseSuppress"         //噪音抑制
    private val showLikeMeGuide = "showLikeMeGuide"
    val pushClientId = "gettui_push_clientId"       //个推clientId

    val slogV2TestInfo = "slogv2_test_info"        //slogv2测试信息
    val slogV2ShowHeader = "slogv2_show_header"        //是否显示slogv2头部

    val maxCartoonNumDaily = "maxCartoonNumDaily"//每日卡通数量上限
    val maxCartoonNumDailyDialog = "maxCartoonNumDailyDialog"//每日卡通数量达到上限的提示弹窗

    /**
     * Prefix only. One entry exists per appended suffix.
     */
    val talkEach = "talkEach_"              //互聊记录的key前缀

    /** Set (1) once an account has logged in on this device. */
    val loginedKey = "logined"

    /** Callers reach the object as PrefKeys.instance too. */
    val instance: PrefKeys
        get() = this

    /**
     * Per-user key (the stored user id appended); set to 1 when a user registered without
     * choosing an avatar of their own.
     */
    fun userKey(): String = "user_key_" + com.rennonix.happy.hclibrary.base.util.SpUtils.getDefault().getInt(userId)
}
