/*
 * Sends signed JSON requests to two hosts: push-token updates and removals go to the client gate,
 * and feedback goes to the report host. initUniversal stores the hosts and asks the IRefreshToken
 * implementation for a token and access info. When these arrive, the instance is marked ready and
 * queued requests are sent. Push-token calls wait in the queue until the instance is ready, while
 * feedback is sent at once. Every request passes through baseRequestData, which signs it and
 * retries once after refreshing credentials when they are empty or the server answers 1003 or
 * 1009.
 */
package com.talsavia.tt.universal

import android.content.Context
import android.os.Build
import com.talsavia.tt.bean.Feedbackinfo
import com.talsavia.tt.bean.PushToken
import com.talsavia.tt.bean.RequestBodyBean
import com.talsavia.tt.bean.SignBean
import com.talsavia.tt.utils.LogUtil
import com.talsavia.tt.utils.SHA1
import com.google.gson.Gson
import java.lang.reflect.Field
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList

class UniversalInterface : IUniversal {

    enum class REQUEST_TYPE {
        FEEDBACK_INFO, // 提交用户反馈
        OTHER       //其他请求
    }

    val TAG = "UniversalInterface"
    /**
     * Stays true until the first token refresh after initUniversal reports back, so the init
     * callback fires at most once per init call even if refreshToken answers again.
     */
    var refreshTokenByInit = true
    /**
     * Set by a completed refresh; until then pushData only stores requests and check sends
     * nothing.
     */
    var isRealdy = false
    /**
     * Push-token requests waiting for readiness, taken from the front by pollData in the order
     * they were added.
     */
    var requstQueue = CopyOnWriteArrayList<RequestBean>()

    /**
     * Token and access info from the latest refresh; if either is empty, baseRequestData refreshes
     * before sending.
     */
    var asscessToken = ""
    var asscessInfo = ""
    var clientGate = ""
    var reportHost = ""
    var callback: ((Int) -> Unit)? = null
    var mContext: Context? = null
    var iRefreshToken: IRefreshToken? = null

    companion object {
        /**
         * One instance is created eagerly and get() returns it as IUniversal.
         */
        private var iUniversal = UniversalInterface()

        fun get(): IUniversal {
            return iUniversal
        }
    }

    /**
     * Sends the head of the queue and then calls itself until the queue is empty, so one call
     * drains every queued request; when not ready it leaves the queue untouched.
     */
    fun check() {
        if (isRealdy) {
            pollData()?.run {
                // Queued requests start as first attempts, so each may still get one retry after a
                // token refresh.
                baseRequestData(requestData, url, true, callback)
            }

            if (requstQueue.isNotEmpty()) check()
        }
    }

    fun pushData(req: RequestBean) {
        requstQueue.add(req)
        check()
    }

    /**
     * Returns and removes the oldest request, or null when the queue is empty.
     */
    fun pollData(): RequestBean? {
        if (requstQueue.size > 0) {
            val request = requstQueue[0]
            requstQueue.removeAt(0)
            return request
        }
        return null
    }

    /**
     * 初始化上报接口
     * @param applicationContext 需要上下文
     * @param host 上报的客户端接入层
     * @param iRefreshToken 用户实现获取token的接口
     */
    override fun initUniversal(applicationContext: Context, host: String, reportHost: String, iRefreshToken: IRefreshToken, logRedirector: ILogRedirector, callback: ((Boolean) -> Unit)) {
        LogUtil.registerUniversalInterfaceLogger(logRedirector)
        LogUtil.d(TAG,"version:1.0.2")
        clientGate = host
        this.reportHost = reportHost
        this.mContext = applicationContext
        this.iRefreshToken = iRefreshToken

        // Re-armed on every init so that the new callback gets one true answer.
        this.refreshTokenByInit = true
        iRefreshToken.refreshToken { token, info ->
            this.asscessToken = token
            this.asscessInfo = info
            // Readiness is set before check so the drain in check actually sends the queued
            // requests.
            this.isRealdy = true
            this.check()
            if (refreshTokenByInit) {
                LogUtil.i(TAG, "initUniversal callback")
                refreshTokenByInit = false
                callback.invoke(true)
            }
        }
    }

    /**
     * 提示反馈文本信息，日志的URL有客户端存证先提供
     * @param logUrl  日志的URL
     *
     */
    override fun submitFeedbackinfo(
        nickName: String,
        logType: Int,
        logUrl: String,
        feedbackText: String,
        clientVersion: String,
        contact: String,
        callback: ((Int, String?) -> Unit)
    ) {
        val feedBackInfo = Feedbackinfo()
        feedBackInfo.nick_name = nickName
        feedBackInfo.log_type = logType
        feedBackInfo.log_url = logUrl
        feedBackInfo.feedback_text = feedbackText
        feedBackInfo.client_version = clientVersion
        feedBackInfo.system_version = Utils.buildVersion
        feedBackInfo.device_maker = Utils.phoneBrand
        feedBackInfo.extend_info = ""
        feedBackInfo.device_model = Utils.phoneModel
        feedBackInfo.contact = contact
        // Feedback is not queued; it goes straight to baseRequestData whether or not a token has
        // arrived.
        submitFeedbackInfo(feedBackInfo, callback)
    }

    private fun submitFeedbackInfo(feedbackinfo: Feedbackinfo, callback: (Int, String?) -> Unit) {
        // Wraps the serialized feedback under a feed_back_info key, as {"feed_back_info":{...}}.
        val json = "{\"feed_back_info\":${Gson().toJson(feedbackinfo)}}"
        baseRequestData(json, "${reportHost}/ReportHttpService/SubmitFeedBackInfo", true, callback)
    }


    override fun submitPushToken(token: String, provider: Int, version: Int, callback: ((Int, String?) -> Unit)) {
        val brand = Build.BRAND
        val pushToken = PushToken()
        pushToken.device_token = token
        pushToken.provider = provider
        pushToken.version = version
        pushToken.extra = brand.toString()
        pushToken.is_sanbox = false
        val json = Gson().toJson(pushToken)
        val url = "${clientGate}/PushLogicService/UpdateToken"
        pushData(RequestBean(json, url, callback))
    }

    override fun removePushToken(token: String, provider: Int, callback: (Int, String?) -> Unit) {
        val pushToken = PushToken()
        pushToken.device_token = token
        pushToken.provider = provider
        val json = Gson().toJson(pushToken)
        val url = "${clientGate}/PushLogicService/RemoveToken"
        pushData(RequestBean(json, url, callback))
    }

    /**
     * isFirstReq marks the first attempt. Only that attempt may trigger a refresh and a resend
     * with isFirstReq false, so a request is sent at most twice.
     */
    private fun baseRequestData(requestData: String, url: String, isFirstReq: Boolean, callback: (Int, String?) -> Unit) {
        // The current time in milliseconds serves as the nonce, and the same value goes into both
        // the signed fields and the body.
        val noncestr = (System.currentTimeMillis()).toString()
        val signBean = SignBean()
        signBean.access_info = asscessInfo
        signBean.data = requestData
        // The signed copy appends the token to "SHA1" in sign_type, while the body below carries
        // plain "SHA1". The token therefore enters the signature without being sent.
        signBean.sign_type = "SHA1${asscessToken}"
        signBean.nonce_str = noncestr
        // Signed here, before the async block, with the credentials current at call time; a retry
        // re-enters this method and signs with the refreshed ones.
        val serializeString = getSerializeString(signBean)

        val requestBodyBean = RequestBodyBean()
        requestBodyBean.access_info = asscessInfo
        requestBodyBean.data = requestData
        requestBodyBean.nonce_str = noncestr
        requestBodyBean.sign = serializeString
        requestBodyBean.sign_type = "SHA1"

        asyncCommonPool {
            // On a first attempt, empty credentials cause a refresh and the request restarts from
            // the top; on a retry the caller gets -1.
            if (asscessInfo.isNullOrEmpty() || asscessToken.isNullOrEmpty()) {
                if (isFirstReq) {
                    iRefreshToken?.refreshToken { token, info ->
                        this@UniversalInterface.asscessToken = token
                        this@UniversalInterface.asscessInfo = info
                        LogUtil.i(TAG, "will try again requestData:$requestData, url:$url")
                        baseRequestData(requestData, url, false, callback)
                    }
                    return@asyncCommonPool
                } else {
                    LogUtil.e(TAG, "token is empty $requestData, url:$url")
                    callback.invoke(-1, "error asscessToken is null or empty")
                    return@asyncCommonPool
                }
            }

            val json = Gson().toJson(requestBodyBean)
            HttpManager.post(url, json)  { resultCode, resultMessage ->
                LogUtil.i(TAG, "resultCode:$resultCode,resultMessage:$resultMessage")
                if (resultCode != 0) {
                    LogUtil.e(TAG, "resultCode:$resultCode, requestBodyBean: ${Gson().toJson(requestBodyBean)}")
                }

                if (isFirstReq) {
                    // Only 1003 and 1009 on a first attempt lead to a refresh and one resend; any
                    // other code, including 0, goes straight to the caller.
                    if (resultCode == 1003 || resultCode == 1009) {
                        LogUtil.i(TAG, "try Refresh token $iRefreshToken")
                        iRefreshToken?.refreshToken { token, info ->
                            this@UniversalInterface.asscessToken = token
                            this@UniversalInterface.asscessInfo = info
                            LogUtil.i(TAG, "will try again requestData:$requestData, url:$url")
                            baseRequestData(requestData, url, false, callback)
                        }
                    } else {
                        callback.invoke(resultCode, resultMessage)
                    }
                } else {
                    callback.invoke(resultCode, resultMessage)
                }
            }
        }
    }

    /**
     * Reads every declared field of the object by reflection, skipping names containing CREATOR,
     * joins them with formatParameters and returns the upper-case SHA1.encode of that text. Any
     * exception yields an empty string.
     */
    private fun getSerializeString(objects: Any): String {
        try {
            val map = LinkedHashMap<String, Any>()
            val declaredFields: Array<Field> = objects.javaClass.declaredFields
            for (filed in declaredFields) {
                filed.isAccessible = true
                var filedName = filed.name
                if (filedName.contains("CREATOR")) {
                    continue
                }
                var filedValue = filed.get(objects)
                map.put(filedName, filedValue)
            }
            val plaintext = formatParameters(map)

            val sha = SHA1.encode(plaintext).toUpperCase()
            LogUtil.d(TAG, "SHA1:$sha")
            return sha
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Joins entries as key=value pairs separated by & in sorted key order, whatever the map's own
     * order; {b=2, a=1} becomes a=1&b=2.
     */
    private fun formatParameters(parmMap: Map<String, Any>): String {
        val keys = parmMap.keys
        var retval = ""
        for (k in keys.sorted()) {
            if (retval.isNotEmpty()) {
                retval += "&"
            }
            retval += k
            retval += "="
            retval += parmMap.get(k)
        }
        return retval
    }

    /**
     * Returns the lower-case hex SHA-1 of the string's UTF-8 bytes, or an empty string if SHA-1 is
     * unavailable.
     */
    fun shaEncrypt(strSrc: String): String {
        var messageDigest: MessageDigest? = null
        var encodeStr = ""
        val bytes = strSrc.toByteArray()
        try {
            messageDigest = MessageDigest.getInstance("SHA-1")
            messageDigest!!.update(bytes)
            encodeStr = bytes2Hex(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
        }
        return encodeStr
    }

    /**
     * bytes转换成16进制字符串
     */
    fun bytes2Hex(bts: ByteArray): String {
        var des = ""
        var tmp: String?
        for (i in bts.indices) {
            // Masking with 0xFF turns the signed byte into 0..255; -1 becomes 255 and prints as
            // ff.
            tmp = Integer.toHexString(bts[i].toInt() and 0xFF)
            // A leading zero gives every byte two characters; 10 prints as a and becomes 0a.
            if (tmp.length == 1) {
                des += "0"
            }
            des += tmp
        }
        return des
    }

}
