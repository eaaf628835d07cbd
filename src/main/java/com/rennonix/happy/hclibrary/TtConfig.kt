package com.rennonix.happy.hclibrary

import com.rennonix.happy.hclibrary.common.SDLog

class TtConfig {
    companion object {
        private val ttConstantsName = "TTConstants"
        /**
         * Starts empty until setCurrentTag is called.
         */
        private var currentTag = ""
        fun getTtConstantsName(): String { return ttConstantsName }
        fun setCurrentTag(tag: String) { currentTag = tag }
        fun getCurrentTag(): String { return currentTag }
        /**
         * The product tier allows 15 here and 7 in getNarrowLimit. Inner, gray or no tier allow 1.
         */
        fun getWideLimit(): Int { return if (isTierProduct()) 15 else 1 }
        fun getNarrowLimit(): Int { return if (isTierProduct()) 7 else 1 }
        /**
         * A tier is active when its status constant equals 2. Callers test inner, then gray, then
         * product, so the first match wins.
         */
        fun isTierInner(): Boolean { return 2 == HcConstants.statusIdle }
        fun isTierGray(): Boolean { return 2 == HcConstants.statusActive }
        fun isTierProduct(): Boolean { return 2 == HcConstants.statusBusy }
        fun getTagName(): String {
            // The default tag is kept when no status constant equals 2.
            var tag = HcConstants.defaultTag
            when {
                isTierInner() -> tag = HcConstants.welveviaTestEnv
                isTierGray() -> tag = HcConstants.welveviaGrayEnv
                isTierProduct() -> tag = HcConstants.appName
            }
            return tag
        }
        fun getSkConfig(): String {
            // Config A is both the default and the inner value.
            var config = HcConstants.encodedConfigA
            when {
                isTierInner() -> config = HcConstants.encodedConfigA
                isTierGray() -> config = HcConstants.encodedConfigB
                isTierProduct() -> config = HcConstants.encodedConfigC
            }
            SDLog.i("getSKConfig", "config = $config")
            return config
        }
        fun getOboeConfigUrl(): String {
            when {
                isTierInner() -> return HcConstants.oboeTxtUrlA
                isTierGray() -> return HcConstants.oboeTxtUrlB
                isTierProduct() -> return HcConstants.oboeTxtUrlC
            }
            // Returns an empty URL when no tier matches.
            return ""
        }
        /**
         * Inner or gray returns 2. Product or no tier returns 100006.
         */
        fun getFallbackCode(): Int { return if (2 == HcConstants.statusIdle || 2 == HcConstants.statusActive) 2 else 100006 }
        /**
         * Debug-only behaviour (host rewriting, web debugging) is on in the inner tier only.
         */
        fun isDebug(): Boolean { return isTierInner() }
        fun isRelease(): Boolean { return isTierProduct() }
        /**
         * The inner tier resolves its hosts on the local network, so HTTP DNS is off there.
         */
        fun isHttpDnsDisabled(): Boolean { return isTierInner() }
        /**
         * A crash off the main thread ends only that thread in the product tier; other tiers kill
         * the process so the fault is seen.
         */
        fun ignoreNonMainThreadCrash(): Boolean { return isTierProduct() }
    }
}
