/*
 * Sends each analytics event to two SDKs. The public track methods call the Dorratro SDK directly.
 * They then hand the same data to trackInternal, which forwards it to the SE SDK only when the
 * USE_NEW_ANALYTICS switch is on and the prefixed element id matches the pattern. init must run
 * first: it opens MMKV, starts both SDKs and resolves the device id. Later,
 * startWithDataCenterSign or startWithDataCenterRsp either supply real Dorratro keys or stop that
 * SDK. The object holds shared state that login, page and timer calls read and update: login flag,
 * user id, last page name and timer start times. Per-user first-time and first-day markers live in
 * MMKV.
 */
package com.welvevia.controller

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talsavia.tt.anonymousBean.DataCenterSign
import com.google.gson.Gson
import com.dorratro.analytics.sdk.QACompressType
import com.dorratro.analytics.sdk.QAConfigOptions
import com.dorratro.analytics.sdk.QAEncodeType
import com.dorratro.analytics.sdk.QAError
import com.dorratro.analytics.sdk.QAErrorCode
import com.dorratro.analytics.sdk.QAHandler
import com.dorratro.analytics.sdk.QALogLevel
import com.dorratro.analytics.sdk.DorratroAnalyticsAPI
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.dorratro.tt.core.log.Log
import com.telneria.analytics.android.sdk.SEAnalyticsAPI
import com.telneria.analytics.android.sdk.SEConfigOptions
import com.tencent.mmkv.MMKV
import com.welvevia.activity.MainActivity
import com.welvevia.bean.TrackDateCountInfo
import com.welvevia.utils.DeviceUtils
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.UU.model.proto.nano.UuStat
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Kotlin object, so every field below is one process-wide instance; instance and getInstance both
 * hand back this same object to callers that expect a singleton accessor.
 */
object AnalyticsReporter : QAHandler {
    val instance: AnalyticsReporter
        get() = this

    @JvmName("obtainInstance")
    fun getInstance(): AnalyticsReporter = this

    /**
     * Epoch-millisecond start time per element id, written by startTimer and read by
     * trackStayTime. A restart overwrites the entry, and nothing here removes entries. A
     * ConcurrentHashMap allows concurrent access.
     */
    private val timerStartTimes: MutableMap<String, Long> = ConcurrentHashMap()

    /**
     * Optional leading $, then at least two word characters. "c_btn_ok" passes, while "c_btn-ok"
     * fails on the hyphen, and a single character fails because the first and last classes each
     * need one character.
     */
    private val elementIdRegex = "^[$]?[\\w][\\w_]*[\\w]$".toRegex()

    /**
     * Assigned in init; isFirstTime, markFirstTime, wasRecordedToday and saveFirstDay throw
     * UninitializedPropertyAccessException if reached before init.
     */
    private lateinit var mmkv: MMKV

    private val tag = AnalyticsReporter.javaClass.simpleName
    private var deviceId: String = ""
    private var appChannel: String = ""
    /**
     * Set to "c_" in init. It is passed to both QAConfigOptions and prepended to element ids in
     * trackInternal.
     */
    private var elementPrefix: String = ""
    /**
     * 0 means no bound user; trackInternal and the MMKV marker helpers treat 0 as logged out.
     */
    private var userId = 0
    /**
     * Last page id recorded by trackPageView or by a legacy trackStayTime; sent as prePageName on
     * the next such event.
     */
    private var previousPageName: String = ""
    private var loggedIn = false //判断是否登录

    fun init(application: Application) {
        // MMKV.initialize has to come before mmkvWithID, which opens the store holding the
        // first-time and first-day markers.
        MMKV.initialize(application)
        mmkv = MMKV.mmkvWithID("DorratroAnalyticsAPI")

        elementPrefix = "c_"
        // Version "1.2.0" and build 196 match the client_version and build_times super properties;
        // payloads are gzip-compressed, then Base64-encoded.
        val config = QAConfigOptions(
            "1.2.0",
            196,
            QACompressType.GZIP,
            QAEncodeType.BASE64,
            elementPrefix
        )
        // The Dorratro SDK starts with empty keys and server here. initSdk later supplies real ones
        // through the update calls, since the SDK already reports itself as started.
        DorratroAnalyticsAPI.startWithConfigOptions(
            application, "", "", "", "",
            "welvevia", config
        )
        // Registers this object as the QAHandler, so SDK errors reach errer and SDK log lines
        // reach log.
        DorratroAnalyticsAPI.registerRedirectHandler(this)
        // Resolved before the SE SDK starts, so bindAnonymousId and the $device_id super property
        // get a real value.
        deviceId = DeviceUtils.resolveDeviceId(false)

        // 埋点平台数据上报配置
        try {
            // A failure in the SE SDK is only logged. Device id and app id are still handed to the
            // Dorratro SDK below.
            val options = SEConfigOptions(getAnalyticsKey())
            SEAnalyticsAPI.startWithConfigOptions(application, options)
            SEAnalyticsAPI.getInstance().bindAnonymousId(deviceId)
            // Uses the current loggedIn value, which stays false unless bindUserInfo has already
            // run.
            registerSuperProperties2()
        } catch (e: Exception) {
            SDLog.e(tag, e)
        }
        DorratroAnalyticsAPI.deviceId(deviceId)
        DorratroAnalyticsAPI.appId(2)
    }

    fun getAnalyticsKey(): String {
        var config_key = ""
        // If none of the three tier flags is set, config_key stays empty and the fallback below
        // applies.
        if (TtConfig.isTierInner()) {
            config_key = SpUtils.getDefault().getString("NEW_ANALYTICS_INNER_KEY")
        } else if (TtConfig.isTierGray()) {
            config_key = SpUtils.getDefault().getString("NEW_ANALYTICS_GRAY_KEY")
        } else if (TtConfig.isTierProduct()) {
            config_key = SpUtils.getDefault().getString("NEW_ANALYTICS_PRODUCT_KEY")
        }
        SDLog.i(tag, "Service config = $config_key")
        // Environment flags are checked in the order inner, gray, product. An unset or empty
        // stored key falls back to the tier's built-in config (TtConfig.getSkConfig()).
        return if (config_key.isNullOrEmpty()) {
            TtConfig.getSkConfig()
        } else config_key
    }

    /**
     * Builds the properties the SE SDK attaches to later events. It is re-run after login, logout,
     * device id changes and initSdk so that $is_login_id and $device_id track the fields. Any
     * exception is only logged.
     */
    private fun registerSuperProperties2() {
        try {
            val supperProp = JSONObject()
            // The backslash keeps Kotlin from reading $is_login_id as a string template.
            supperProp.put("\$is_login_id", loggedIn)
            supperProp.put("\$os", "Android")
            supperProp.put("\$os_version", Build.VERSION.SDK_INT.toString())
            supperProp.put("os_platform", 3)
            supperProp.put("client_version", "1.2.0")
            supperProp.put("build_times", 196)
            supperProp.put("\$device_id", deviceId)
            supperProp.put("\$model", Build.MODEL)
            supperProp.put("\$manufacturer", Build.BRAND)
            supperProp.put("app_platform", 2)
            SEAnalyticsAPI.getInstance().registerSuperProperties(supperProp)
        } catch (e: Exception) {
            SDLog.e(tag, e)
        }
    }

    /**
     * A disabled sign clears all Dorratro data and skips initSdk. Otherwise its five fields go to
     * initSdk, which either starts or updates the SDK.
     */
    fun startWithDataCenterSign(application: Application, dataCenterSign: DataCenterSign) {
        if (!dataCenterSign.enabled) {
            stop()
            return
        }
        val serverURL: String = dataCenterSign.server_url
        val serverPath: String = dataCenterSign.canonical_url
        val secertKey: String = dataCenterSign.secret_key
        val accessKey: String = dataCenterSign.access_key
        val appName: String = dataCenterSign.app_name
        SDLog.d(
            tag,
            "serverURL:" + serverURL + " serverPath = " + serverPath + " appName = " + appName
        )
        initSdk(application, secertKey, accessKey, serverURL, serverPath, appName)
    }

    /**
     * Same flow for the protobuf response, where enabled is an int and 0 means disabled.
     */
    fun startWithDataCenterRsp(application: Application, getDataCenterSignRsp: UuStat.UU_GetDataCenterSignRsp) {
        if (getDataCenterSignRsp.enabled == 0) {
            stop()
            return
        }
        val serverURL: String = getDataCenterSignRsp.serverUrl
        SDLog.d(tag, "serverURL:$serverURL")
        val serverPath: String = getDataCenterSignRsp.canonicalUrl
        val secertKey: String = getDataCenterSignRsp.secretKey
        val accessKey: String = getDataCenterSignRsp.accessKey
        val appName: String = getDataCenterSignRsp.appName
        initSdk(application, secertKey, accessKey, serverURL, serverPath, appName)
    }

    private fun initSdk(
        application: Application,
        secertKey: String,
        accessKey: String,
        serverURL: String,
        serverPath: String,
        appName: String
    ) {
        // The start branch builds the same config as init, so version, build and element prefix
        // stay the same whichever branch runs.
        if (!DorratroAnalyticsAPI.isSdkInited()) {
            val config = QAConfigOptions(
                "1.2.0",
                196,
                QACompressType.GZIP,
                QAEncodeType.BASE64,
                elementPrefix
            )
            DorratroAnalyticsAPI.startWithConfigOptions(
                application, secertKey, accessKey, serverURL, serverPath,
                appName, config
            )
            DorratroAnalyticsAPI.registerRedirectHandler(this)
        } else {
            DorratroAnalyticsAPI.updatePairKey(secertKey, accessKey)
            DorratroAnalyticsAPI.updateServerURL(serverURL, serverPath)
            DorratroAnalyticsAPI.updateAppName(appName)
        }

        // Both branches then set the channel and device id. The device id is resolved again, so
        // the SDKs pick up any change since init.
        appChannel = UserController.getInstance().getBuglyPacketId()
        DorratroAnalyticsAPI.appChannel(appChannel)
        deviceId = DeviceUtils.resolveDeviceId(false)
        // SE calls are gated by the switch, but the Dorratro device id is set either way.
        if (isAnalyticsEnabled()) {
            SEAnalyticsAPI.getInstance().bindAnonymousId(deviceId)
            registerSuperProperties2()
        }
        DorratroAnalyticsAPI.deviceId(deviceId)
    }

    /**
     * Only the Dorratro SDK is stopped here; the SE SDK keeps running.
     */
    fun stop() {
        DorratroAnalyticsAPI.stopSdkAndClearAllData()
    }

    /**
     * loggedIn and userId are set before registerSuperProperties2, so the re-registered
     * $is_login_id is true. From then on trackInternal reads and writes per-user markers.
     */
    fun bindUserInfo(userInfo: UuRegister.UU_UserInfo) {
        SDLog.d(tag, "bindUserInfo")
        loggedIn = true
        userId = userInfo.uid
        // The Dorratro alias is set even when the SE SDK is switched off.
        DorratroAnalyticsAPI.alias(userId)
        if (isAnalyticsEnabled()) {
            registerSuperProperties2()
            SEAnalyticsAPI.getInstance().login(userId.toString())
        }
    }

    /**
     * Resetting userId to 0 makes trackInternal send both first flags as true without reading or
     * writing MMKV.
     */
    fun unbindUserInfo() {
        SDLog.d(tag, "unbindUserInfo")
        loggedIn = false
        userId = 0
        DorratroAnalyticsAPI.unBindAlias()
        if (isAnalyticsEnabled()) {
            registerSuperProperties2()
            SEAnalyticsAPI.getInstance().logout()
        }
    }

    /**
     * Same steps as the end of initSdk, but with a caller-supplied id instead of a resolved one.
     */
    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
        if (isAnalyticsEnabled()) {
            SEAnalyticsAPI.getInstance().bindAnonymousId(deviceId)
            registerSuperProperties2()
        }
        DorratroAnalyticsAPI.deviceId(deviceId)
    }

    /**
     * Only non-null params enter the map, so trackClick("x", param2 = 5) sends {param2=5} with no
     * param1 key. targetId is added only when positive. The same map goes to Dorratro and, as
     * $AppClick, to the SE path.
     */
    fun trackClick(
        elementId: String,
        param1: Long? = null,
        param2: Long? = null,
        param3: Long? = null,
        param4: Long? = null,
        paramMsg: String? = null,
        targetId: Int = 0
    ) {
        val params = mutableMapOf<String, Any>()
        param1?.let { params["param1"] = param1 }
        param2?.let { params["param2"] = param2 }
        param3?.let { params["param3"] = param3 }
        param4?.let { params["param4"] = param4 }
        paramMsg?.let { params["param_msg"] = paramMsg }
        if (targetId > 0) params["\$target_id"] = targetId
        DorratroAnalyticsAPI.trackClick(elementId, params)
        trackAppClick(elementId, params)
    }

    private fun trackAppClick(elementId: String, map: Map<String, Any>?) {
        trackInternal("\$AppClick", elementId, map)
    }

    private fun isAnalyticsEnabled(): Boolean {
        // A switch that was never stored reads as true, so the SE path is on by default.
        return SpUtils.getDefault().getBoolean("USE_NEW_ANALYTICS", true)
    }

    /**
     * Only the SE SDK path goes through here; the Dorratro calls made by the public track methods run
     * whether or not the USE_NEW_ANALYTICS switch is on.
     */
    private fun trackInternal(eventName: String, elementId: String, map: Map<String, Any>?) {
        if (!isAnalyticsEnabled()) return
        // An empty element id is dropped before the prefix is added.
        if (elementId.isEmpty()) return

        // With init's "c_" prefix, "btn_ok" becomes "c_btn_ok". The unprefixed branch applies only
        // while elementPrefix is still empty, before init runs.
        val trueElementId =
            if (elementPrefix.isEmpty()) elementId
            else elementPrefix + elementId

        if (!trueElementId.matches(elementIdRegex)) {
            Log.e(
                tag,
                "元素id($trueElementId)不符合要求:只能由大小字母，数字，下划线组成，下划线不能作为开始或者结尾字符，不得有其它符号"
            )
            return
        }
        try {
            // The entries are copied into a new JSONObject, so the puts below leave the caller's
            // map unchanged.
            val params = if (map != null) JSONObject(map) else JSONObject()
            // Without a bound user, both flags are sent as true and no marker is read or written.
            if (userId == 0) {
                params.put("\$is_first_time", true)
                params.put("\$is_first_day", true)
            } else {
                // The flag is read before markFirstTime clears it. For user 42, the first
                // $AppClick sends true and later ones false. Markers are keyed by event name and
                // user, not by element id.
                val isFirstTime = isFirstTime(eventName, userId)
                // Null means no date was ever stored for this user; the date is then saved and
                // $is_first_day is sent as true. Only that first date is stored, because
                // saveFirstDay runs only on null. Later calls send the result of comparing it with
                // today.
                val isFirstDay = wasRecordedToday(userId)
                if (isFirstTime) {
                    markFirstTime(eventName, userId)
                }
                if (isFirstDay == null) {
                    saveFirstDay(userId)
                }
                params.put("\$is_first_time", isFirstTime)
                if (isFirstDay == null) {
                    params.put("\$is_first_day", true)
                } else {
                    params.put("\$is_first_day", isFirstDay)
                }
            }
            // Put last, so it replaces any $element_id the caller passed in map.
            params.put("\$element_id", trueElementId)
            SEAnalyticsAPI.getInstance().track(eventName, params)
        } catch (e: Exception) {
            Log.e(tag, e)
        }
    }

    fun trackClickWithData(
        elementId: String,
        data: LongArray,
        targetId: Int = 0,
        recommendType: String = ""
    ) {
        // Array values become param1, param2 and so on in order. longArrayOf(7, 9) yields
        // {param1=7, param2=9}, and LinkedHashMap keeps that order. recommendType is added only
        // when non-empty.
        val map = LinkedHashMap<String, Any>()
        data.forEachIndexed { index, i ->
            map["param${index + 1}"] = i
        }
        if (targetId > 0) map["\$target_id"] = targetId
        if (recommendType.isNotNullOrEmpty()) map["recommendType"] = recommendType
        DorratroAnalyticsAPI.trackClick(elementId, map)
        trackAppClick(elementId, map)
    }

    fun trackClickWithProperties(
        elementId: String,
        map: Map<String, Any>? = null
    ) {
        // map may be null; trackInternal then starts from an empty JSONObject.
        DorratroAnalyticsAPI.trackClick(elementId, map)
        trackAppClick(elementId, map)
    }

    fun trackCustomEvent(event: String, elementId: String, data: Map<String, Any>) {
        DorratroAnalyticsAPI.customEvent(event, elementId, data)
        // The event name is also the SE event name, so first-time markers for these events are
        // keyed by it.
        trackInternal(event, elementId, data)
    }

    // 按钮点击事件上报，同时上报 $AppClick 事件
    fun trackPageClick(
        elementId: String,
        screenName: String,
        title: String? = null,
        elementName: String? = null,
        elementContent: String? = null,
        extendData: Map<String, Any>? = null
    ) {
        DorratroAnalyticsAPI.trackPageClick(
            elementId, title, screenName,
            elementName, elementContent, extendData
        )
        // The copy keeps the caller's extendData unchanged. Keys set below replace same-named keys
        // from it, while Dorratro received extendData as passed.
        val map = (extendData ?: HashMap()).toMutableMap()
        if (title != null) map["\$title"] = title
        map["\$screen_name"] = screenName
        if (elementName != null) map["\$element_name"] = elementName
        if (elementContent != null) map["\$element_content"] = elementContent
        trackInternal("\$AppClick", elementId, map)
    }

    fun startTimer(elementId: String) {
        // Calling again for the same id replaces the start time.
        timerStartTimes[elementId] = System.currentTimeMillis()
        DorratroAnalyticsAPI.trackTimerStart(elementId)
    }

    fun trackPageView(
        elementId: String,
        extendData: Map<String, Any>? = null
    ) {
        DorratroAnalyticsAPI.trackPage(elementId, extendData)
        val map = (extendData ?: HashMap()).toMutableMap()
        // prePageName is read before the update. Viewing "home" then "chat" sends prePageName
        // "home" with chat, while viewing the same page twice sends its own name.
        map["prePageName"] = previousPageName
        if (elementId != previousPageName) {
            previousPageName = elementId
        }
        trackInternal("\$page_start", elementId, map)
    }

    fun trackTimerEnd(elementId: String, legacy: Boolean = false) {
        DorratroAnalyticsAPI.trackTimerEnd(elementId, null, legacy)
        // The legacy flag goes to both SDKs; for the SE path it decides whether prePageName is
        // added and updated.
        trackStayTime(elementId, null, legacy)
    }

    fun trackTimerEndWithProperties(
        elementId: String,
        data: Map<String, Any>,
        suppress: Boolean
    ) {
        DorratroAnalyticsAPI.trackTimerEnd(elementId, data, suppress)
        // suppress is passed as trackStayTime's legacy flag.
        trackStayTime(elementId, data, suppress)
    }

    fun endTimerWithProperties(elementId: String, properties: Map<String, Any>) {
        DorratroAnalyticsAPI.trackTimerEnd(elementId, properties)
        // Always non-legacy, so previousPageName is neither sent nor changed.
        trackStayTime(elementId, properties, false)
    }

    private fun trackStayTime(elementId: String, sMap: Map<String, Any>?, legacy: Boolean) {
        // No SE event unless startTimer ran for this id. The start time stays stored, so a second
        // end measures from the same start.
        val startTime = timerStartTimes[elementId] ?: return
        val map = (sMap ?: HashMap()).toMutableMap()
        // Start 1000 and end 4500 gives stay_time 3500. A zero or negative span (same millisecond
        // or a clock set back) sends nothing.
        val stayTime = System.currentTimeMillis() - startTime
        if (stayTime <= 0) return
        map["stay_time"] = stayTime
        if (legacy) {
            map["prePageName"] = previousPageName
        }
        trackInternal("\$page_stay", elementId, map)
        // previousPageName is updated only after the event is sent, so this event still carries
        // the earlier page.
        if (legacy && elementId != previousPageName) {
            previousPageName = elementId
        }
    }

    /** A view of [elementId] shown (an exposure). */
    fun trackShow(elementId: String) {
        // Goes through trackCustomEvent, so first-time markers are keyed by $AppViewScreen.
        trackCustomEvent("\$AppViewScreen", elementId, mutableMapOf())
    }

    /** An event of [elementId] with one value. */
    fun trackEvent(elementId: String, value: Long) {
        trackClickWithData(elementId, longArrayOf(value))
    }

    /** The answer to a permission request: one value per permission (1 granted). */
    fun trackPermissions(elementId: String, granted: LongArray) {
        trackClickWithData(elementId, granted)
    }

    /** A click on [view], named by its id's resource name; views without an id are not counted. */
    fun trackViewClick(view: View?, context: Context) {
        if (view == null || view.id == View.NO_ID) return
        val name = try {
            // The entry name has no package or type part, so an id named btn_ok is tracked as
            // "btn_ok", and trackInternal prefixes it to "c_btn_ok". A lookup failure leaves the
            // click untracked.
            context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            return
        }
        trackClick(name)
    }

    /** Use of a third-party SDK ([data] says which). */
    fun reportSdkEvent(elementId: String, data: LongArray) {
        trackClickWithData(elementId, data)
    }

    /**
     * Counts calls per element per calendar day under key SP_<elementId> as JSON
     * TrackDateCountInfo. A stored {today, count 2} gives count 3, while another date, missing
     * data or unreadable JSON restarts at 1.
     */
    fun trackDailyCount(elementId: String) {
        val key = "SP_$elementId"
        val jsonString = SpUtils.getDefault().getString(key)
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        var count = 1
        if (jsonString?.isNotEmpty() == true) {
            try {
                val trackDateCountInfo =
                    Gson().fromJson<TrackDateCountInfo>(jsonString, TrackDateCountInfo::class.java)
                if (null != trackDateCountInfo && (trackDateCountInfo.date == date)) {
                    count = trackDateCountInfo.count + 1
                }
            } catch (e: Exception) {
                SDLog.e(tag, e)
            }
        }
        val params: MutableMap<String, Any> = mutableMapOf()
        params["count"] = count
        params["date"] = date
        // Reported as a timer end, so the SE $page_stay event goes out only if startTimer ran for
        // this id; the Dorratro call is made regardless.
        endTimerWithProperties(elementId, params)
        val `object` = TrackDateCountInfo(date, count)
        // The new count is stored after reporting, replacing the earlier entry.
        SpUtils.getDefault().putString3(key, Gson().toJson(`object`))
    }

    @JvmName("trackViewClickOf")
    fun trackViewClick(view: View, context: Context?) {
        if (null == context) return
        var cotent: String? = null
        // TextView text is used first; contentDescription is used only for other views and only
        // when non-empty.
        if (view is TextView) {
            cotent = view.text.toString()
        } else if (!TextUtils.isEmpty(view.contentDescription)) {
            cotent = view.contentDescription.toString()
            SDLog.i(tag, "tab is:$cotent")
        }
        if (context is AppCompatActivity) {
            val activity = context
            SDLog.i(tag, activity.javaClass.simpleName)
            var pageName = activity.javaClass.simpleName
            // MainActivity is reported by its current tab: indexes 0 to 4 map to fixed page names,
            // and any other index keeps the class name.
            if (context is MainActivity) {
                val currentTabId = MainActivity.currentPageIndex
                pageName = when (currentTabId) {
                    0 -> {
                        "FindFriendPage"
                    }
                    1 -> {
                        "HomeImPage"
                    }
                    2 -> {
                        "SLogMainPage"
                    }
                    3 -> {
                        "EntertainmentPage"
                    }
                    4 -> {
                        "NewPersionPage"
                    }
                    else -> {
                        pageName
                    }
                }
                SDLog.i(tag, pageName)
            }
            var elementId: String? = pageName
            // A view without a positive id is reported with the page name as its element id.
            if (view.id > 0) {
                try {
                    val viewName = context.getResources().getResourceName(view.id)
                    // Resource names look like "package:id/entry", and the 4 skips ":id/". For
                    // "com.welvevia:id/btn_ok" this gives "btn_ok". If lookup fails, the numeric id
                    // is used.
                    elementId = viewName.substring(context.getPackageName().length + 4)
                } catch (e: Exception) {
                    elementId = view.id.toString()
                }
            }
            trackPageClick(elementId!!, pageName!!, elementContent = cotent)
        } else if (context is ContextWrapper) {
            val baseCon = context.baseContext
            if (baseCon is AppCompatActivity) {
                var pageName = baseCon.javaClass.simpleName
                SDLog.i(tag, baseCon.javaClass.simpleName)
                if (baseCon is MainActivity) {
                    val currentTabId = MainActivity.currentPageIndex
                    pageName = when (currentTabId) {
                        0 -> {
                            "FindFriendPage"
                        }
                        1 -> {
                            "HomeImPage"
                        }
                        2 -> {
                            "SLogMainPage"
                        }
                        3 -> {
                            "EntertainmentPage"
                        }
                        4 -> {
                            "NewPersionPage"
                        }
                        else -> {
                            pageName
                        }
                    }
                    SDLog.i(tag, pageName)
                }
                var elementId: String? = pageName
                if (view.id > 0) {
                    try {
                        val viewName = context.getResources().getResourceName(view.id)
                        elementId = viewName.substring(context.getPackageName().length + 4)
                    } catch (e: Exception) {
                        elementId = view.id.toString()
                    }
                }
                SDLog.i(tag, "screenName $pageName elementId $elementId")
                trackPageClick(elementId!!, pageName!!, elementContent = cotent)
            } else {
                // With no activity, there is no page name; the click goes out as a plain click
                // named from the resource, the numeric id, or "unknown".
                var elementId: String? = null
                if (view != null && view.id > 0) {
                    try {
                        val viewName = context.getResources().getResourceName(view.id)
                        elementId = viewName.substring(context.getPackageName().length + 4)
                    } catch (e: Exception) {
                        elementId = view.id.toString()
                    }
                }
                if (elementId == null) elementId = "unknown"
                trackClickWithProperties(elementId)
            }
        } else {
            var elementId: String? = null
            if (view != null && view.id > 0) {
                try {
                    val viewName = context.getResources().getResourceName(view.id)
                    elementId = viewName.substring(context.getPackageName().length + 4)
                } catch (e: Exception) {
                    elementId = view.id.toString()
                }
            }
            if (elementId == null) elementId = "unknown"
            trackClickWithProperties(elementId)
        }
    }

    override fun errer(error: QAError) {
        when (error.code) {
            QAErrorCode.TokenInvalid -> {
            }
            QAErrorCode.ReportFailed -> {
            }
        }
    }

    override fun wantLogLevel(): QALogLevel {
        // Requests every level; log maps each one to the matching SDLog call.
        return QALogLevel.VERBOSE
    }

    /**
     * The tag parameter shadows the object's tag, so SDK messages keep the SDK's own tag.
     */
    override fun log(level: QALogLevel, tag: String, message: String) {
        when (level) {
            QALogLevel.VERBOSE -> {
                SDLog.v(tag, message)
            }
            QALogLevel.DEBUG -> {
                SDLog.d(tag, message)
            }
            QALogLevel.INFO -> {
                SDLog.i(tag, message)
            }
            QALogLevel.WARN -> {
                SDLog.w(tag, message)
            }
            QALogLevel.ERROR -> {
                SDLog.e(tag, message)
            }
            else -> {
            }
        }
    }

    /**-----用户是否第一次访问该页面-----**/
    private fun firstTimeKey(p: String, uid: Int): String {
        // ("$AppClick", 42) gives "FirstTime_$AppClick_42".
        return "FirstTime_$p" + "_" + uid
    }

    private fun isFirstTime(p: String, uid: Int): Boolean {
        if (p.isEmpty() || uid == 0) return false
        val key = firstTimeKey(p, uid)
        // A missing key reads as true, so any event not yet marked for this user counts as first.
        return mmkv.getBoolean(key, true)
    }

    private fun markFirstTime(p: String, uid: Int) {
        if (p.isEmpty() || uid == 0) return
        val key = firstTimeKey(p, uid)
        mmkv.putBoolean(key, false)
    }

    /**-----用户当天首次访问任意页面-----**/
    private fun firstDateKey(uid: Int) = "FirstDate_$uid"

    private fun wasRecordedToday(uid: Int): Boolean? {
        // Three results: false for no user, null when nothing is stored, otherwise whether the
        // stored date is today.
        if (uid == 0) return false
        val key = firstDateKey(uid)
        val firstDate = mmkv.getString(key, null) ?: return null

        // Same pattern and zone as saveFirstDay, so both produce equal strings on the same day:
        // month without padding, day with two digits.
        val format = SimpleDateFormat("yyyy/M/dd")
        format.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return firstDate == format.format(Date())
    }

    private fun saveFirstDay(uid: Int) {
        // User 0 is never stored, matching the guard in wasRecordedToday.
        if (uid == 0) return
        val key = firstDateKey(uid)
        val format = SimpleDateFormat("yyyy/M/dd")
        format.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        val value = format.format(Date())
        mmkv.putString(key, value)
    }
}
