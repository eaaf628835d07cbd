/*
 * Every switch is a Boolean filled by one FlagGate.gate(false) call when FeatureFlags initializes.
 * Callers reach a switch as a plain property, as a @JvmField static field with a hand-written get
 * or is method, or through a named alias that returns one numbered flag. Touching any member runs
 * every gate call first, in declaration order. The val switches keep their value for as long as
 * the object is loaded, and the private ones are visible only inside this object.
 */
package com.welvevia

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.happy.hclibrary.FlagGate

/**
 * Feature switches, each evaluated once when the object is first loaded.
 */
object FeatureFlags {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Initialization follows declaration order, flag1 through flag79; if any gate call throws, the
     * initializer fails with ExceptionInInitializerError and every later access to FeatureFlags
     * throws NoClassDefFoundError.
     */
    private val flag1: Boolean = FlagGate.gate(false)
    val flag2: Boolean = FlagGate.gate(false)
    val flag3: Boolean = FlagGate.gate(false)
    val flag4: Boolean = FlagGate.gate(false)
    val flag5: Boolean = FlagGate.gate(false)
    val flag6: Boolean = FlagGate.gate(false)
    val flag7: Boolean = FlagGate.gate(false)
    val flag8: Boolean = FlagGate.gate(false)
    val flag9: Boolean = FlagGate.gate(false)
    val flag10: Boolean = FlagGate.gate(false)
    val flag11: Boolean = FlagGate.gate(false)
    val flag12: Boolean = FlagGate.gate(false)
    private val flag13: Boolean = FlagGate.gate(false)
    val flag14: Boolean = FlagGate.gate(false)
    private val flag15: Boolean = FlagGate.gate(false)
    val flag16: Boolean = FlagGate.gate(false)
    val flag17: Boolean = FlagGate.gate(false)
    val flag18: Boolean = FlagGate.gate(false)
    val flag19: Boolean = FlagGate.gate(false)
    val flag20: Boolean = FlagGate.gate(false)
    val flag21: Boolean = FlagGate.gate(false)
    private val flag22: Boolean = FlagGate.gate(false)
    @JvmField val flag23: Boolean = FlagGate.gate(false)
    val flag24: Boolean = FlagGate.gate(false)
    val flag25: Boolean = FlagGate.gate(false)
    @JvmField val flag26: Boolean = FlagGate.gate(false)
    val flag27: Boolean = FlagGate.gate(false)
    val flag28: Boolean = FlagGate.gate(false)
    val flag29: Boolean = FlagGate.gate(false)
    val flag30: Boolean = FlagGate.gate(false)
    @JvmField val flag31: Boolean = FlagGate.gate(false)
    val flag32: Boolean = FlagGate.gate(false)
    val flag33: Boolean = FlagGate.gate(false)
    val flag34: Boolean = FlagGate.gate(false)
    val flag35: Boolean = FlagGate.gate(false)
    @JvmField val flag36: Boolean = FlagGate.gate(false)
    val flag37: Boolean = FlagGate.gate(false)
    private val flag38: Boolean = FlagGate.gate(false)
    private val flag39: Boolean = FlagGate.gate(false)
    val flag40: Boolean = FlagGate.gate(false)
    val flag41: Boolean = FlagGate.gate(false)
    val flag42: Boolean = FlagGate.gate(false)
    val flag43: Boolean = FlagGate.gate(false)
    val flag44: Boolean = FlagGate.gate(false)
    val flag45: Boolean = FlagGate.gate(false)
    val flag46: Boolean = FlagGate.gate(false)
    val flag47: Boolean = FlagGate.gate(false)
    private val flag48: Boolean = FlagGate.gate(false)
    val flag49: Boolean = FlagGate.gate(false)
    val flag50: Boolean = FlagGate.gate(false)
    private val flag51: Boolean = FlagGate.gate(false)
    private val flag52: Boolean = FlagGate.gate(false)
    private val flag53: Boolean = FlagGate.gate(false)
    private val flag54: Boolean = FlagGate.gate(false)
    val flag55: Boolean = FlagGate.gate(false)
    private val flag56: Boolean = FlagGate.gate(false)
    val flag57: Boolean = FlagGate.gate(false)
    val flag58: Boolean = FlagGate.gate(false)
    val flag59: Boolean = FlagGate.gate(false)
    val flag60: Boolean = FlagGate.gate(false)
    private val flag61: Boolean = FlagGate.gate(false)
    val flag62: Boolean = FlagGate.gate(false)
    val flag63: Boolean = FlagGate.gate(false)
    val flag64: Boolean = FlagGate.gate(false)
    val flag65: Boolean = FlagGate.gate(false)
    private val flag66: Boolean = FlagGate.gate(false)
    private val flag67: Boolean = FlagGate.gate(false)
    private val flag68: Boolean = FlagGate.gate(false)
    val flag69: Boolean = FlagGate.gate(false)
    val flag70: Boolean = FlagGate.gate(false)
    val flag71: Boolean = FlagGate.gate(false)
    @JvmField val flag72: Boolean = FlagGate.gate(false)
    private val flag73: Boolean = FlagGate.gate(false)
    private val flag74: Boolean = FlagGate.gate(false)
    private val flag75: Boolean = FlagGate.gate(false)
    val flag76: Boolean = FlagGate.gate(false)
    val flag77: Boolean = FlagGate.gate(false)
    val flag78: Boolean = FlagGate.gate(false)
    /**
     * The setter is private, so code outside this object can read flag79 but cannot assign it;
     * unlike the val switches, the language does not fix it after initialization.
     */
    var flag79: Boolean = FlagGate.gate(false)
        private set

    /**
     * Each returns the stored field, so Kotlin callers may write FeatureFlags.flag23 or
     * FeatureFlags.getFlag23(), and Java callers the static field or
     * FeatureFlags.INSTANCE.getFlag23(); both give the same value.
     */
    fun getFlag23(): Boolean = flag23
    fun getFlag26(): Boolean = flag26
    fun getFlag31(): Boolean = flag31
    fun getFlag36(): Boolean = flag36
    fun isFlag64(): Boolean = flag64
    fun getFlag72(): Boolean = flag72

    /*
     * The switches under the names the callers use. Where a caller names no number, the name reads
     * the next public flag in the order the names first occur in the callers (by file path).
     */
    fun shouldFailAsTimeout(): Boolean = flag2
    /**
     * A property alias with a custom get() has no backing field: each read goes to the numbered
     * flag, which for a val switch always yields the initialized value. Java calls this one
     * getUseDevSample().
     */
    val useDevSample: Boolean get() = flag3
    val skipOneClickMatch: Boolean get() = flag4
    fun isRoomExiting(): Boolean = flag5
    fun isForceShowGuideRecord(): Boolean = flag6
    fun isCircleTopicManageEnabled(): Boolean = flag7
    val forceShowGuide: Boolean get() = flag8
    fun isLocalCartoonEnabled(): Boolean = flag9
    fun isAutoSendGiftEnabled(): Boolean = flag10
    fun isTagCheckDisabled(): Boolean = flag11
    fun shouldSkipPersonalLoginMetaData(): Boolean = flag14
    fun isPayUserPathDisabled(): Boolean = flag16
    fun enableCallWithStrangers(): Boolean = flag17
    fun isSayHiDisabled(): Boolean = flag18
    fun isDebug(): Boolean = flag19
    val isExtraTimeLottieEnabled: Boolean get() = flag20
    fun isFeatureEnabled(): Boolean = flag21
    /**
     * isDebug reads flag19 and isDebugMode reads flag24, so the two can disagree; likewise
     * isLikedClickEnabled (flag25) and canReceiveLikedClick (flag30).
     */
    fun isDebugMode(): Boolean = flag24
    fun isLikedClickEnabled(): Boolean = flag25
    fun isMockRandomLover(): Boolean = flag27
    fun isMockTimbre(): Boolean = flag28
    fun isTestMode(): Boolean = flag29
    val canReceiveLikedClick: Boolean get() = flag30
    fun needOpenDelay(): Boolean = flag32
    fun isFixedGiftDelay(): Boolean = flag33
    fun isLoveShareShownImmediately(): Boolean = flag34
    fun isLocalCloseEnabled(): Boolean = flag35
    fun isMockSweetDate(): Boolean = flag37
    fun isCompetitionHidden(): Boolean = flag40
    fun isEffectCacheDisabled(): Boolean = flag41
    val isTestEnabled: Boolean get() = flag42
    fun shouldIntercept(): Boolean = flag43
    val fillTestBagItems: Boolean get() = flag44
    val randomBagItemNum: Boolean get() = flag45
    fun isRoomChatDisabled(): Boolean = flag46
    val isPreloadGuideEnabled: Boolean get() = flag47
    val isWebDebugMode: Boolean get() = flag49
    fun shouldSkipGiftCombo(): Boolean = flag50
    /**
     * A property whose name starts with is keeps that name as its Java getter, so Java calls
     * isSlogPreviewEnabled(), not getIsSlogPreviewEnabled().
     */
    val isSlogPreviewEnabled: Boolean get() = flag55
    val isSlogEditEnabled: Boolean get() = flag57
    val isForceShowFillTag: Boolean get() = flag58
    fun useDevServer(): Boolean = flag59
    fun shouldShowEveryLike(): Boolean = flag60
    val isEnterEffectEnabled: Boolean get() = flag62
    fun isMockMode(): Boolean = flag63
}
