/*
 * Sends the anonymous service's feedback and sign requests as JSON posts through
 * HttpManager.anonymousPost. initIAnonymous must run first: it stores the host plus the device and
 * app values that baseRequest copies into each body's base_req, and until then these stay empty or
 * zero. Each method starts from baseRequest, adds its own top-level fields, and passes the reply's
 * code and message to its callback, turning a null message into an empty string. The two sign
 * requests build a bean from the reply only when code is 0.
 */
package com.talsavia.tt.universal

import android.content.Context
import com.talsavia.tt.anonymousBean.DataCenterSign
import com.talsavia.tt.bean.UploadSign
import com.talsavia.tt.utils.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Requests that need no signed-in user. Every request carries base_req with the device and app
 * given to initIAnonymous; replies carry base_rsp (see HttpManager.anonymousPost).
 */
class AnonymousServer : IAnonymous {

    val TAG = "AnonymousServer"

    var mContext: Context? = null
    var host = ""
    var udid = ""
    var appId = 0
    var platform = 0
    var appType = 0

    companion object {
        /**
         * The single shared instance returned by get, so calling initIAnonymous on it configures
         * it for every caller.
         */
        private var iAnonymous = AnonymousServer()

        fun get(): IAnonymous {
            return iAnonymous
        }
    }

    override fun initIAnonymous(applicationContext: Context, host: String, udid: String, app_id: Int, platform: Int, app_type: Int, logRedirector: ILogRedirector?) {
        // A redirector is registered only when one is given; null leaves logging unchanged.
        logRedirector?.let { LogUtil.registerAnomymousServerLogger(it) }
        this.mContext = applicationContext
        this.host = host
        this.udid = udid
        this.appId = app_id
        this.platform = platform
        this.appType = app_type
        LogUtil.i(TAG, "initIAnonymous host:$host, udid:$udid, app_id:$app_id")
    }

    override fun submitFeedBackMsg(appId: Int, type: Int, content: String, callback: ((Int, String) -> Unit)?) {
        val json = baseRequest()
        // This app_id comes from the argument and sits at top level, apart from the app_id in
        // base_req stored at init.
        json.addProperty("app_id", appId)
        json.addProperty("type", type)
        json.addProperty("content", content)
        HttpManager.anonymousPost("${host}/AnonymousHttpService/SubmitFeedBackMsg", json.toString()) { code, msg, _ ->
            callback?.invoke(code, msg ?: "")
        }
    }

    /**
     * The udid argument is sent at top level beside the udid stored at init in base_req, and the
     * two need not match.
     */
    override fun submitFeedBackAnonymous(appId: Int, appVersion: String, udid: String, title: String, content: String, contact: String, callback: ((Int, String) -> Unit)?) {
        val json = baseRequest()
        json.addProperty("app_id", appId)
        json.addProperty("app_version", appVersion)
        json.addProperty("udid", udid)
        json.addProperty("title", title)
        json.addProperty("content", content)
        json.addProperty("contact", contact)
        HttpManager.anonymousPost("${host}/AnonymousHttpService/SubmitFeedBackAnonymous", json.toString()) { code, msg, _ ->
            callback?.invoke(code, msg ?: "")
        }
    }

    override fun getUploadLogSign(uploadUrl: String, appId: Int, fileName: String, callback: (Int, String, UploadSign?) -> Unit) {
        val json = baseRequest()
        json.addProperty("app_id", appId)
        json.addProperty("file_name", fileName)
        // Posts to uploadUrl instead of the stored host.
        HttpManager.anonymousPost("${uploadUrl}/AnonymousHttpService/GetUploadLogSign", json.toString()) { code, msg, data ->
            callback.invoke(code, msg ?: "", if (code == 0) parse(data, UploadSign::class.java) else null)
        }
    }

    override fun getDataCenterSign(callback: (Int, String, DataCenterSign?) -> Unit) {
        val json = baseRequest()
        // The body holds base_req only.
        HttpManager.anonymousPost("${host}/AnonymousHttpService/GetDataCenterSign", json.toString()) { code, msg, data ->
            callback.invoke(code, msg ?: "", if (code == 0) parse(data, DataCenterSign::class.java) else null)
        }
    }

    /**
     * Builds a new {"base_req": {...}} object on every call, so fields one request adds never leak
     * into another.
     */
    private fun baseRequest(): JsonObject {
        val baseReq = JsonObject()
        baseReq.addProperty("udid", udid)
        baseReq.addProperty("app_id", appId)
        baseReq.addProperty("platform", platform)
        baseReq.addProperty("app_type", appType)
        val json = JsonObject()
        json.add("base_req", baseReq)
        return json
    }

    /**
     * The payload fields stand beside base_rsp in the reply; an unreadable reply gives null.
     */
    private fun <T> parse(data: String, clazz: Class<T>): T? {
        // Gson matches the reply's fields by name and skips ones the class lacks, such as
        // base_rsp. Fields missing from the reply keep their defaults, because each bean has a
        // no-argument constructor.
        return try {
            Gson().fromJson(data, clazz)
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
            null
        }
    }
}
