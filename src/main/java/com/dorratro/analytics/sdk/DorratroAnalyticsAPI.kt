/*
 * Keeps the SDK's state in a single object: the start and update calls set keys, server and app
 * identity, and each track call turns an event into a JSON object stamped with that identity and
 * queues it. flush then hands everything queued to one worker thread, which posts it as a single
 * batch. Events are accepted only between startWithConfigOptions and a stop. Sending also waits
 * until the server URL, access key and secret key are all non-empty, and each key or server update
 * retries the queue. Results reach the registered QAHandler as errors or log lines.
 */
package com.dorratro.analytics.sdk

import android.app.Application
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reports click, page and custom events to the data center. Events are sent one by one on the SDK's
 * own thread; before the keys and server are known (empty) they are kept and sent once they are.
 */
object DorratroAnalyticsAPI {

    private const val TAG = "DorratroAnalyticsAPI"

    /**
     * One worker thread, so batches are posted one at a time and in order, and the network call
     * never runs on the caller's thread.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * Start times keyed by elementId; a second start for the same id replaces the first.
     */
    private val timers: MutableMap<String, Long> = ConcurrentHashMap()
    /**
     * Guarded by synchronized(pending) at every access, since report adds on the caller's thread
     * while the worker drains.
     */
    private val pending = ArrayList<JSONObject>()

    private var application: Application? = null
    private var secretKey = ""
    private var accessKey = ""
    private var serverURL = ""
    private var serverPath = ""
    private var appName = ""
    private var config: QAConfigOptions? = null
    private var handler: QAHandler? = null
    private var deviceId = ""
    private var appId = 0
    private var appChannel = ""
    private var uid = 0
    private var inited = false

    fun startWithConfigOptions(
        application: Application, secretKey: String, accessKey: String, serverURL: String,
        serverPath: String, appName: String, config: QAConfigOptions
    ) {
        this.application = application
        this.secretKey = secretKey
        this.accessKey = accessKey
        this.serverURL = serverURL
        this.serverPath = serverPath
        this.appName = appName
        this.config = config
        inited = true
        log(QALogLevel.INFO, "start appName:$appName server:$serverURL$serverPath")
        // report drops events until inited is true, so nothing can be queued before the first
        // start.
        flush()
    }

    fun isSdkInited(): Boolean = inited

    fun registerRedirectHandler(handler: QAHandler) {
        this.handler = handler
    }

    /**
     * Queued events wait while any key is empty; this flush sends them once the keys arrive.
     */
    fun updatePairKey(secretKey: String, accessKey: String) {
        this.secretKey = secretKey
        this.accessKey = accessKey
        flush()
    }

    fun updateServerURL(serverURL: String, serverPath: String) {
        this.serverURL = serverURL
        this.serverPath = serverPath
        flush()
    }

    fun updateAppName(appName: String) {
        // The identity setters affect only events reported after the call, because report stamps
        // these values into the JSON when the event is queued.
        this.appName = appName
    }

    fun deviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun appId(appId: Int) {
        this.appId = appId
    }

    fun appChannel(appChannel: String) {
        this.appChannel = appChannel
    }

    fun alias(uid: Int) {
        this.uid = uid
    }

    /**
     * uid 0 is also the value before any alias, so unbound events look like those from before a
     * login.
     */
    fun unBindAlias() {
        uid = 0
    }

    /**
     * Stops reporting: events not yet sent and running timers are dropped, and the SDK counts as not
     * started until startWithConfigOptions runs again.
     */
    fun stopSdkAndClearAllData() {
        inited = false
        timers.clear()
        synchronized(pending) { pending.clear() }
        log(QALogLevel.INFO, "stop and clear")
    }

    fun trackClick(elementId: String, params: Map<String, Any>?) {
        report("click", elementId, params)
    }

    fun customEvent(event: String, elementId: String, data: Map<String, Any>) {
        report(event, elementId, data)
    }

    fun trackPageClick(
        elementId: String, title: String?, screenName: String, elementName: String?,
        elementContent: String?, extendData: Map<String, Any>?
    ) {
        // Copies into a new map, so the caller's map is left untouched; the named keys overwrite
        // same-named keys from extendData.
        val map = (extendData ?: HashMap()).toMutableMap()
        if (title != null) map["title"] = title
        map["screen_name"] = screenName
        if (elementName != null) map["element_name"] = elementName
        if (elementContent != null) map["element_content"] = elementContent
        report("page_click", elementId, map)
    }

    fun trackPage(elementId: String, extendData: Map<String, Any>?) {
        report("page", elementId, extendData)
    }

    fun trackTimerStart(elementId: String) {
        timers[elementId] = System.currentTimeMillis()
    }

    /**
     * Reports how long ago trackTimerStart ran for elementId and ends that timer; nothing without a
     * start. legacy marks the event as a page stay of the old kind.
     */
    fun trackTimerEnd(elementId: String, properties: Map<String, Any>?, legacy: Boolean = false) {
        // remove both reads and ends the timer, so a second end for the same id reports nothing.
        val start = timers.remove(elementId) ?: return
        val map = (properties ?: HashMap()).toMutableMap()
        // Milliseconds: a start at 1000 and an end at 4500 give 3500.
        map["duration"] = System.currentTimeMillis() - start
        if (legacy) map["legacy"] = true
        report("timer", elementId, map)
    }

    private fun report(event: String, elementId: String, params: Map<String, Any>?) {
        // Events are dropped here, not queued, while the SDK is not started.
        if (!inited) return
        val json = JSONObject()
        json.put("event", event)
        // With elementPrefix "home_" and elementId "btn", element_id is "home_btn"; with no config
        // there is no prefix.
        json.put("element_id", (config?.elementPrefix ?: "") + elementId)
        json.put("time", System.currentTimeMillis())
        json.put("uid", uid)
        json.put("device_id", deviceId)
        json.put("app_id", appId)
        json.put("app_name", appName)
        json.put("app_channel", appChannel)
        json.put("client_version", config?.clientVersion ?: "")
        json.put("build_times", config?.buildTimes ?: 0)
        json.put("params", JSONObject(params ?: emptyMap<String, Any>()))
        // Queued first, so the event stays in pending if flush finds the send conditions unmet.
        synchronized(pending) { pending.add(json) }
        flush()
    }

    private fun flush() {
        // Checked on the caller's thread, while the worker drains whatever is pending when it
        // runs, so a later task may find the queue empty and skip sending.
        if (!inited || serverURL.isEmpty() || accessKey.isEmpty() || secretKey.isEmpty()) return
        worker.execute {
            val events = JSONArray()
            // Drained under the lock, so events added meanwhile go into the next batch.
            synchronized(pending) {
                pending.forEach { events.put(it) }
                pending.clear()
            }
            if (events.length() > 0) send(events)
        }
    }

    /**
     * The body is compressed and encoded as the config says; it is signed with HMAC-SHA256 of the
     * secret key over path, access key and time.
     */
    private fun send(events: JSONArray) {
        var connection: HttpURLConnection? = null
        try {
            // Compression runs before Base64, so a receiver must decode Base64 first and then
            // gunzip.
            var body = events.toString().toByteArray(Charsets.UTF_8)
            if (config?.compressType == QACompressType.GZIP) {
                val out = ByteArrayOutputStream()
                GZIPOutputStream(out).use { it.write(body) }
                body = out.toByteArray()
            }
            if (config?.encodeType == QAEncodeType.BASE64) {
                body = Base64.encode(body, Base64.NO_WRAP)
            }
            val time = System.currentTimeMillis().toString()
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            // With path "/r", access key "ak" and time "123", the signed text is "/r|ak|123"; the
            // 32-byte MAC becomes 64 lowercase hex characters. The same time goes out as the tonce
            // header, so the server can rebuild the text.
            val sign = mac.doFinal("$serverPath|$accessKey|$time".toByteArray(Charsets.UTF_8))
                .joinToString("") { String.format("%02x", it) }
            connection = URL(serverURL + serverPath).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.setRequestProperty("access_key", accessKey)
            connection.setRequestProperty("tonce", time)
            connection.setRequestProperty("signature", sign)
            connection.outputStream.use { it.write(body) }
            val code = connection.responseCode
            log(QALogLevel.DEBUG, "report ${events.length()} events -> $code")
            // Only 200 counts as success; 401 and 403 are reported as TokenInvalid, and any other
            // code as ReportFailed.
            when {
                code == 401 || code == 403 ->
                    handler?.errer(QAError(QAErrorCode.TokenInvalid, "server answered $code"))
                code != 200 ->
                    handler?.errer(QAError(QAErrorCode.ReportFailed, "server answered $code"))
            }
        } catch (e: Exception) {
            // Failures in compression, signing or the network all end here and reach the handler
            // as ReportFailed.
            log(QALogLevel.ERROR, "report failed: $e")
            handler?.errer(QAError(QAErrorCode.ReportFailed, e.toString()))
        } finally {
            // connection is still null if the failure came before it was opened.
            connection?.disconnect()
        }
    }

    private fun log(level: QALogLevel, message: String) {
        val h = handler ?: return
        // Nothing is logged without a handler, and a wanted level of NONE turns logging off even
        // for levels that compare at or above it.
        if (level >= h.wantLogLevel() && h.wantLogLevel() != QALogLevel.NONE) {
            h.log(level, TAG, message)
        }
    }
}
