/*
 * Builds full resource URLs by passing fixed relative paths under sd_app_res through addHost, one
 * getter per asset. The two properties give Java callers the same values under other getter names.
 */
package com.welvevia.utils

object AppResPaths {

    /**
     * Each getter calls addHost anew on every call rather than caching, and the properties below
     * do the same on every read.
     */
    fun getRoomTabBgLottieFm(): String {
        return addHost("sd_app_res/tab/tabbg/roomtab_bg_lottie_fm.zip")
    }

    fun getRoomTabBgLottieYule(): String {
        return addHost("sd_app_res/tab/tabbg/roomtab_bg_lottie_yule.zip")
    }

    fun getRoomTabBgLottiePaidui(): String {
        return addHost("sd_app_res/tab/tabbg/roomtab_bg_lottie_paidui.zip")
    }

    fun getFmRecommendBg(): String {
        return addHost("sd_app_res/fm/fm_tuijian_bg.zip")
    }

    fun getFmMicLottie(): String {
        return addHost("sd_app_res/fm/fm_mic_lottie.zip")
    }

    fun getFmTagBaozang(): String {
        return addHost("sd_app_res/fm/fm_tag_baozang.png")
    }

    fun getFmTagJingxuan(): String {
        return addHost("sd_app_res/fm/fm_tag_jingxuan.png")
    }

    /** Same as getRoomTabBgLottieFm(). */
    @get:JvmName("roomTabBgLottieFmUrl")
    val roomTabBgLottieFm: String
        get() = getRoomTabBgLottieFm()

    /** Same as getFmMicLottie(). */
    @get:JvmName("fmMicLottieUrl")
    val fmMicLottie: String
        get() = getFmMicLottie()
}
