/*
 * Holds thirty-two boolean switches made by FlagGate.gate and exposes them in two ways: numbered
 * getters, and names used by callers that read the same fields. The object is a single shared
 * instance, so each field is computed once, on first access, and never changes afterwards. gate is
 * called with one argument here, so its enabled parameter stays at its default of false. Every
 * switch therefore reads false, whatever literal is passed in.
 */
package com.rennonix.happy.hclibrary

object FeatureFlags {
    /**
     * Example: feature2 is built from gate(true), but with enabled left at false gate returns
     * false, so getFeature2() and hideVoiceUrl both yield false.
     */
    private val feature1 = FlagGate.gate(false)
    private val feature2 = FlagGate.gate(true)
    private val feature3 = FlagGate.gate(false)
    private val feature4 = FlagGate.gate(true)
    private val feature5 = FlagGate.gate(false)
    private val feature6 = FlagGate.gate(false)
    private val feature7 = FlagGate.gate(false)
    /**
     * Public field that callers read directly, not through a getter; like every other field it
     * holds the gate result.
     */
    val feature8 = FlagGate.gate(false)
    private val feature9 = FlagGate.gate(false)
    private val feature10 = FlagGate.gate(false)
    private val feature11 = FlagGate.gate(false)
    private val feature12 = FlagGate.gate(false)
    private val feature13 = FlagGate.gate(false)
    private val feature14 = FlagGate.gate(false)
    private val feature15 = FlagGate.gate(false)
    private val feature16 = FlagGate.gate(false)
    private val feature17 = FlagGate.gate(false)
    private val feature18 = FlagGate.gate(false)
    private val feature19 = FlagGate.gate(false)
    private val feature20 = FlagGate.gate(false)
    private val feature21 = FlagGate.gate(false)
    private val feature22 = FlagGate.gate(false)
    private val feature23 = FlagGate.gate(false)
    private val feature24 = FlagGate.gate(false)
    private val feature25 = FlagGate.gate(true)
    private val timeoutMs: Long = 30000
    private val feature26 = FlagGate.gate(false)
    private val feature27 = FlagGate.gate(true)
    val feature28 = FlagGate.gate(false)
    private val feature29 = FlagGate.gate(true)
    private val feature30 = FlagGate.gate(false)
    private val feature31 = FlagGate.gate(false)
    private val feature32 = FlagGate.gate(false)
    /**
     * Each getter returns its field as stored, so it carries the field's fixed value and does no
     * work of its own.
     */
    fun getFeature2(): Boolean { return feature2 }
    fun getFeature3(): Boolean { return feature3 }
    fun getFeature4(): Boolean { return feature4 }
    fun getFeature6(): Boolean { return feature6 }
    fun getFeature7(): Boolean { return feature7 }
    fun getFeature9(): Boolean { return feature9 }
    fun getFeature10(): Boolean { return feature10 }
    fun getFeature11(): Boolean { return feature11 }
    fun getFeature12(): Boolean { return feature12 }
    fun getFeature13(): Boolean { return feature13 }
    fun getFeature14(): Boolean { return feature14 }
    fun getFeature15(): Boolean { return feature15 }
    fun getFeature16(): Boolean { return feature16 }
    fun getFeature17(): Boolean { return feature17 }
    fun getFeature18(): Boolean { return feature18 }
    fun getFeature19(): Boolean { return feature19 }
    fun getFeature20(): Boolean { return feature20 }
    fun getFeature24(): Boolean { return feature24 }
    fun getFeature26(): Boolean { return feature26 }
    fun getFeature31(): Boolean { return feature31 }
    fun getFeature32(): Boolean { return feature32 }

    /*
     * The switches under the names the callers use. Where a caller names no number, the name reads
     * the next flag with a getter in the order the names first occur in the callers (by file path).
     */
    val hideVoiceUrl: Boolean get() = feature2
    /**
     * These accessors read the same fields as the numbered getters, so isDebugMode() and
     * getFeature3() always return the same value.
     */
    fun isDebugMode(): Boolean = feature3
    fun isJoinConveneEnabled(): Boolean = feature4
    fun shouldDelayUpload(): Boolean = feature6
    val saecTestEnabled: Boolean get() = feature7
    fun shouldIgnoreShownRecords(): Boolean = feature9
    fun isDebugEnabled(): Boolean = feature10
    fun useLocalCache(): Boolean = feature11
    val useDefaultLrc: Boolean get() = feature12
    fun isTestEnabled(): Boolean = feature13
    val micRankLottieEnabled: Boolean get() = feature14
    val disableSelfClick: Boolean get() = feature15
    /**
     * Reads feature19, the same field as getFeature19(); the accessors after it go back to
     * feature16 through feature18.
     */
    val new_feature_19: Boolean get() = feature19
    fun isShortTaskTime(): Boolean = feature16
    fun isShortNextDayCheck(): Boolean = feature17
    fun isTestPhoneticClose(): Boolean = feature18
    fun isGuardMsgEnabled(): Boolean = feature20
    fun isRoomCardEnabled(): Boolean = feature24
}
