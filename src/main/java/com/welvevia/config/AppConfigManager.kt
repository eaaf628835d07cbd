/*
 * Fetches the remote app config and works out the tier-specific addresses the rest of the client
 * uses. getAppConfig picks a config URL from HcConstants status flags, or from the inner static
 * host for developers. It then downloads the file with OkHttpUtils, parses it with Gson, writes
 * several of its flags into SpUtils.getDefault() and hands the bean back through a suspended
 * continuation. The companion holds fixed host strings and builds page, WebSocket and HTTP service
 * URLs by asking TtConfig which tier is active, mostly checking inner first, then gray, then
 * product. Two settings in SpUtils.getDefault(), the inner static host and the HTTP base, override
 * some of those addresses when they are non-empty, and they are read on each call rather than
 * cached.
 */
package com.welvevia.config

import com.google.gson.Gson
import com.obrotia.eAACCodec
import com.welvevia.PrefKeys
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.SpInnerHostKey
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.config.APPConfigBean
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.rennonix.happy.hclibrary.base.view.launchMain

/**
 * An instance holds nothing but the log tag, so instances are interchangeable; the URL helpers
 * live in the companion and need no instance.
 */
class AppConfigManager {

    private var logTag = "APPConfigManager"

    val tag: String get() = logTag

    /**
     * Built through addHost on every read, so it uses whatever host addHost prefixes at that
     * moment.
     */
    private val staticConfigUrl: String get() = addHost("yl_static/welvevia_android/product/android/config/config.json")

    /**
     * The status flags are checked in this order and the first one equal to 2 wins. The idle
     * branch adds the current milliseconds as a query, and the busy branch and the fallback both
     * give staticConfigUrl.
     */
    private fun buildConfigUrl(): String {
        if (HcConstants.statusIdle == 2) {
            return innerStaticHost("http://192.168.70.194:8088") + "/welvevia/android/config/config.json?" + System.currentTimeMillis()

        } else if (HcConstants.statusActive == 2) {
            return innerStaticHost("http://192.168.70.194:8088") + "/welvevia/gray/android/config/config.json"
        } else if (HcConstants.statusBusy == 2) {
            return staticConfigUrl
        } else {
            return staticConfigUrl
        }
    }

    /**
     * Suspends until the launched block resumes the continuation: with the parsed bean on success,
     * or with null when the URL or body is empty or parsing throws. Each resume is guarded by
     * isActive, so a cancelled caller is not resumed.
     */
    suspend fun getAppConfig(isInnerDeveloper: Boolean = false): APPConfigBean? = suspendCancellableCoroutine { suspendCoroutine ->
        launchMain {
            var url = buildConfigUrl()
            // Developers always read the non-gray inner path, whatever the status flags say, and
            // this path carries no timestamp until the check below adds one.
            if (isInnerDeveloper) {
                url = innerStaticHost("http://192.168.70.194:8088") + "/welvevia/android/config/config.json"
            }
            if (url.isNullOrEmpty()) {
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(null)
                }
                return@launchMain
            }

            var appconfigUrl = url
            // Appends "?" and the current milliseconds for developer requests and for URLs on the
            // listed hosts. For example, a dev-CDN config URL ending in "config.json" gets
            // "config.json?" followed by the millisecond count, so each request differs.
            if (isInnerDeveloper || url.contains("http://image-gray.other.example") || url.contains(devCdnUrl) || url.contains("https://cdn.app.example")) {
                appconfigUrl = "${url}?${System.currentTimeMillis()}"
            }
            val appconfig = OkHttpUtils.getString(appconfigUrl)
            SDLog.i(tag, "getAPPConfig AppConfig:" + appconfig)
            // A null or empty body ends with null and leaves the settings stored by an earlier
            // successful fetch as they were.
            if (appconfig.isNullOrEmpty()) {
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(null)
                }
                return@launchMain
            }
            try {
                // If Gson yields null, as it does for a body that is the JSON literal null, the
                // property read on the next line throws a NullPointerException, and the catch
                // below turns it into a null result.
                val configBean = Gson().fromJson<APPConfigBean>(appconfig, APPConfigBean::class.java)
                SDLog.i(tag, "configBean " + configBean)
                // Only a true flag is passed on; a false flag leaves the codec state untouched
                // rather than turning it off.
                if (configBean.audioSoftEncode) {
                    eAACCodec.INSTANCE.enable(configBean.audioSoftEncode)
                }
                // The analytics keys and switch are overwritten on every successful parse, so
                // readers of these settings see the values of the most recent config.
                SpUtils.getDefault().putString3("NEW_ANALYTICS_INNER_KEY", configBean.analyticsInner)
                SpUtils.getDefault().putString3("NEW_ANALYTICS_GRAY_KEY", configBean.analyticsGray)
                SpUtils.getDefault().putString3("NEW_ANALYTICS_PRODUCT_KEY", configBean.analyticsProduct)
                SpUtils.getDefault().putBoolean2("USE_NEW_ANALYTICS", configBean.isOpenAnalytics)

                //按配置的比例随机启用新的ASR服务
                val isAbTestSuitable = configBean.useNewASR && ((Math.random() * 100).toInt() < configBean.useNewASRRate)
                // The draw is an integer from 0 to 99, so a rate of 30 enables the new server for
                // draws 0 to 29, about 30 percent of fetches. A rate of 0 never enables it, and
                // 100 or more always does when useNewASR is true. The draw is repeated on each
                // fetch, so one device can switch servers between fetches.
                SpUtils.getDefault().putBoolean2("USE_NEW_ASR_SERVER", isAbTestSuitable)
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(configBean)
                }
            } catch (e: Exception) {
                // Only the message is logged; any parse or settings failure reaches the caller as
                // null, not as an exception.
                SDLog.i(tag, "Exception " + e.localizedMessage)
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(null)
                }
            }
        }
    }

    /**
     * The getters below re-check TtConfig on each call, so a tier change takes effect at once; the
     * private fields are not reassigned anywhere in this class.
     */
    companion object Companion {

        private var devCdnBase = "https://dev-cdn.app.example"
        private var grayCdnBase = "https://gray-cdn.app.example"
        private var cdnBase = "https://cdn.app.example/"
        private var grayCdnBaseSlash = "https://gray-cdn.app.example/"

        private var staticBase = cdnBase + "yl_static/welvevia_android/"
        private var welveviaBase = grayCdnBaseSlash + "yinpaiandroid/"

        private var grayAppInfoUrl = welveviaBase + "gray/appinfo"
        private var appInfoUrl = staticBase + "product/appinfo"

        /**
         * The product WebSocket hosts; hostList copies them in this order for the product tier.
         */
        private var wsHostArray = arrayOf(
                "wss://ws.app.example", "wss://ws2.app.example", "wss://ws3.app.example"
        )
        private var wsGrayYlAddr = "wss://gray-ws.app.example"
        private var wsDevTcYlAddr = "wss://dev-tc-ws.app.example:443"
        private var wsDevHostArray = arrayOf(
                "wss://dev-tc-ws.app.example:443", "wss://dev-kf-ws.app.example:443", "wss://dev-kf-ws.app.example:443", "wss://pet-ws.app.example:443"
        )

        private var pcAssistantAddr = "https://pc-assistant.app.example/index.html"
        private var pcAssistantHostName = "pc-assistant.app.example"

        private var devTcYlwAddr = "https://dev-tc-web.app.example"
        private var grayYlwAddr = "https://gray-web.app.example"
        private var ylwAddr = "https://web.app.example"

        private var devTcHttpServiceAddr = "https://dev-tc-web.app.example:443/httpService/"
        private var grayHttpServiceAddr = "https://gray-web.app.example/httpService/"
        private var httpServiceAddr = "https://web.app.example/httpService/"

        /**
         * Unlike cdnUrl, the dev and gray bases have no trailing slash, so callers append paths
         * that start with "/".
         */
        val devCdnUrl: String
            get() {
                return devCdnBase
            }

        /** The dev tier's CDN host (same as devCdnUrl). */
        @JvmName("devCdnUrlOf")
        fun getDevCdnUrl(): String = devCdnUrl

        val cdnUrl: String
            get() {
                return cdnBase
            }

        val grayCdnUrl: String
            get() {
                return grayCdnBase
            }

        fun getActivityUrl(eventId: String): String {
            return getBaseStaticUrl() + "/shengdao_static/yp_activity_v2/index.html?eventId=${eventId}"
        }

        /** The task ranking page of room [roomId]. */
        fun buildTaskRankUrl(roomId: String): String {
            return getBaseStaticUrl() + "/shengdao_static/task_rank/index.html?roomId=${roomId}"
        }

        fun getConfessionsWallUrl(eventId: String): String {
            return getBaseStaticUrl() + "/shengdao_static/confessions_wall/index.html?eventId=${eventId}"
        }

        /**
         * Returns the shared array itself, so writing into it changes the hosts that hostList
         * returns later.
         */
        val wsHosts: Array<String>
            get() {
                return wsHostArray
            }

        val wsGrayYlUrl: String
            get() {
                return wsGrayYlAddr
            }

        val wsDevTcYlUrl: String
            get() {
                return wsDevTcYlAddr
            }

        val wsDevHosts: Array<String>
            get() {
                return wsDevHostArray
            }

        val pcAssistantUrl: String
            get() {
                return pcAssistantAddr
            }

        val devTcYlwUrl: String
            get() {
                return devTcYlwAddr
            }

        val pcAssistantHost: String
            get() {
                return pcAssistantHostName
            }

        val grayYlwUrl: String
            get() {
                return grayYlwAddr
            }

        val ylwUrl: String
            get() {
                return ylwAddr
            }


        //微信公众号的appid
        fun getWxAppId(): String {
            if (TtConfig.isTierInner() || TtConfig.isTierGray()) {
                return "YOUR_WECHAT_APP_ID"
            } else {
                return "YOUR_WECHAT_APP_ID"
            }
        }

        val grayHttpServiceUrl: String
            get() {
                return grayHttpServiceAddr
            }

        val devTcHttpServiceUrl: String
            get() {
                return devTcHttpServiceAddr
            }

        val httpServiceUrl: String
            get() {
                return httpServiceAddr
            }

        fun isInGameWhiteList(): Boolean {

            // The id read from settings is matched against MetaDataController's whitelist; a null
            // list means no one is whitelisted, and the result is false.
            val imId = SpUtils.getDefault().getInt(PrefKeys.userImId)
            val gameWhiteImidList = MetaDataController.getInstance().gameWhiteImidList
            return gameWhiteImidList != null && gameWhiteImidList.contains(imId)
        }

        fun getPrivacyUrl(): String {
            return getBaseStaticUrl() + "/shengdao_static/sd_static/sd_privacy/index.html"
        }

        fun getProtocolUrl(): String {
            return getBaseStaticUrl() + "/shengdao_static/sd_static/sd_protocol/index.html"
        }

        /**
         * The customer-support page (IM text messages that contain it get a tappable link). The
         * page path is a guess at the static site's layout, next to privacy/protocol.
         */
        fun getSupportUrl(): String {
            return getBaseStaticUrl() + "/shengdao_static/sd_static/sd_support/index.html"
        }

        /**
         * The product branch and the final fallback return the same address, so an unknown tier is
         * treated as product; only the gray address carries the feVer query.
         */
        fun getPayHelpUrl(): String {
            if (TtConfig.isTierInner()) {
                return devCdnUrl + "/shengdao_static/sd_static/sd_payHelp/index.html"
            } else if (TtConfig.isTierGray()) {
                return grayCdnUrl + "/shengdao_static/sd_static/sd_payHelp/index.html?feVer=1573894500958"
            } else if (TtConfig.isTierProduct()) {
                return "https://cdn.app.example/shengdao_static/sd_static/sd_payHelp/index.html"

            }
            return "https://cdn.app.example/shengdao_static/sd_static/sd_payHelp/index.html"
        }

        /**
         * Follows the same tier order as getPayHelpUrl, as do getMlRuleUrl and getWwRuleUrl, but
         * with no query on the gray address.
         */
        fun getLvRuleUrl(): String {
            if (TtConfig.isTierInner()) {
                return devCdnUrl + "/shengdao_static/yl_rule/lvRule.html"
            } else if (TtConfig.isTierGray()) {
                return grayCdnUrl + "/shengdao_static/yl_rule/lvRule.html"
            } else if (TtConfig.isTierProduct()) {
                return "https://cdn.app.example/shengdao_static/yl_rule/lvRule.html"
            }
            return "https://cdn.app.example/shengdao_static/yl_rule/lvRule.html"
        }

        fun getMlRuleUrl(): String {
            if (TtConfig.isTierInner()) {
                return devCdnUrl + "/shengdao_static/sd_static/sd_lvRule/ml.html"
            } else if (TtConfig.isTierGray()) {
                return grayCdnUrl + "/shengdao_static/sd_static/sd_lvRule/ml.html"
            } else if (TtConfig.isTierProduct()) {
                return "https://cdn.app.example/shengdao_static/sd_static/sd_lvRule/ml.html"
            }
            return "https://cdn.app.example/shengdao_static/sd_static/sd_lvRule/ml.html"
        }

        fun getWwRuleUrl(): String {
            if (TtConfig.isTierInner()) {
                return devCdnUrl + "/shengdao_static/sd_static/sd_lvRule/ww.html"
            } else if (TtConfig.isTierGray()) {
                return grayCdnUrl + "/shengdao_static/sd_static/sd_lvRule/ww.html"
            } else if (TtConfig.isTierProduct()) {
                return "https://cdn.app.example/shengdao_static/sd_static/sd_lvRule/ww.html"
            }
            return "https://cdn.app.example/shengdao_static/sd_static/sd_lvRule/ww.html"
        }

        /**
         * Inner is checked before gray, so the dev host wins if both report true. Any other tier,
         * including none, gets the product CDN host without a trailing slash.
         */
        fun getBaseStaticUrl(): String {
            if (TtConfig.isTierInner()) {
                return devCdnUrl
            } else if (TtConfig.isTierGray()) {
                return grayCdnUrl
            }
            return "https://cdn.app.example"
        }

        fun getBaseUrlWithSlash(): String {
            return getBaseStaticUrl() + "/"
        }

        /**
         * Returns an empty string when TtConfig reports none of the three tiers, so callers get ""
         * rather than a product default.
         */
        fun getHostUrlForEnv(): String {
            if (TtConfig.isTierInner()) {
                return devTcYlwUrl
            } else if (TtConfig.isTierGray()) {
                return grayYlwUrl
            } else if (TtConfig.isTierProduct()) {
                return ylwUrl
            }
            return ""
        }

        /**
         * Uses the same tier order as getHostUrlForEnv and returns "" when no tier matches;
         * getHttpBaseUrl falls back to this when no HTTP base is set.
         */
        val serviceUrlForEnv: String
            get() {
                if (TtConfig.isTierInner()) {
                    return debugServiceUrl
                } else if (TtConfig.isTierGray()) {
                    return grayHttpServiceUrl
                } else if (TtConfig.isTierProduct()) {
                    return httpServiceUrl
                }
                return ""
            }

        private val debugServiceUrl: String
            get() {
                // The setting key comes from SpInnerHostKey; a null or empty value falls back to
                // the dev WebSocket address.
                var serviceUrl = SpUtils.getDefault().getString(SpInnerHostKey.getSpInnerHost())
                if (serviceUrl.isNullOrEmpty()) {
                    serviceUrl = wsDevTcYlUrl
                }
                // 去掉协议头和端口，取出主机地址
                val host = serviceUrl.substring(5, serviceUrl.lastIndexOf(":"))
                if (host.contains("8.6")) {
                    return "http://192.168.8.6:9527/httpService/"
                } else if (host.contains("9.114")) {
                    return "http://${host}:9527/httpService/"
                }
                return devTcHttpServiceUrl
            }

        /**
         * Setting (in SpUtils.getDefault()) that names the HTTP service base, e.g.
         * "http://127.0.0.1:8080/httpService/"; a local backend stand-in is reached by setting it.
         */
        const val SP_HTTP_BASE_KEY = "sp_http_base_url"

        /**
         * Setting (in SpUtils.getDefault()) that names the inner tier's static file host (patches,
         * flutter patches, upgrade packages, the app config), e.g. "http://127.0.0.1:8088"; without it
         * the inner tier's own host is used ([fallback]: the app config has a host of its own).
         */
        const val SP_INNER_STATIC_HOST_KEY = "sp_inner_static_host"

        fun innerStaticHost(fallback: String = "http://203.0.113.10:8088"): String =
            SpUtils.getDefault().getString(SP_INNER_STATIC_HOST_KEY, "")?.takeIf { it.isNotEmpty() }?.trimEnd('/')
                ?: fallback

        /**
         * Base of the protocol requests posted over HTTP (the request name is appended). The
         * [SP_HTTP_BASE_KEY] setting wins; without it the tier's service address is used.
         */
        fun getHttpBaseUrl(): String {
            val configured = SpUtils.getDefault().getString(SP_HTTP_BASE_KEY, "")
            if (!configured.isNullOrEmpty()) {
                return if (configured.endsWith("/")) configured else "$configured/"
            }
            return serviceUrlForEnv
        }

        /** The slog requests go to the same HTTP service as the others. */
        fun getSlogBaseUrl(): String = getHttpBaseUrl()

        /** The app id the server knows this client by (also sent by the login requests). */
        fun getAppId(): Int = UserController.APP_ID

        // 游戏相关地址
        fun getFishMainPageUrl(): String {
            // Any tier other than inner and gray, including none, gets the product game address.
            if (TtConfig.isTierInner()) {
                // the inner tier's static host setting (see innerStaticHost) serves the game too
                val host = SpUtils.getDefault().getString(SP_INNER_STATIC_HOST_KEY, "")?.takeIf { it.isNotEmpty() }?.trimEnd('/')
                // Reads the same setting with the same trimming as innerStaticHost but uses its
                // own fallback host, so the game and the static files share one override.
                return (host ?: "http://192.168.22.153:3005") + "/fish/mainpage_yp/index.html"
            } else if (TtConfig.isTierGray()) {
                return "http://game-gray.partner.example/fish/mainpage_yp/index.html"
            } else
                return "https://game.app.example/fish/mainpage_yp/index.html"
        }

        /** The H5 game (the fish game) that WebViewActivity opens with the game bridge. */
        fun getGameUrl(): String = getFishMainPageUrl()

        val catGameUrl: String
            get() = getFishMainPageUrl()

        /** The dev-tier static host, for "/shengdao_static/..." pages on the inner tier. */
        fun getTag(): String = devCdnUrl

        /**
         * Builds a new list on each read: one dev host for inner, one gray host for gray, all
         * three product hosts for product, and an empty list when no tier matches. The result is
         * logged under TtConfig's constants name.
         */
        val hostList: List<String>
            get() {
                val hostList = arrayListOf<String>()
                if (TtConfig.isTierInner()) {
                    hostList.add(wsDevTcYlUrl)
                } else if (TtConfig.isTierGray()) {
                    hostList.add(wsGrayYlUrl)
                } else if (TtConfig.isTierProduct()) {
                    for (url in wsHosts) {
                        hostList.add(url)
                    }
                }
                SDLog.d(TtConfig.getTtConstantsName(), "host:" + hostList)
                return hostList
            }
    }
}
