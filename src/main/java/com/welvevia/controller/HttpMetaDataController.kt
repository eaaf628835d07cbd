/*
 * Fetches login metadata and personal login metadata from the HTTP API as protobuf nano messages,
 * and caches the replies through MetaUtil. Most requests build a proto with getProto, log it with
 * logReqParams, post its bytes with OkHttpUtils.postProto and decode the reply with parseFrom. A
 * null body or a failed parse gives a null result, and where a method checks baseRsp, a nonzero
 * ret does too. Work launched on GlobalScope or asyncIO is bridged to suspend functions by
 * suspendCancellableCoroutine and the resume helper. loadPersonalLoginMetaData fills the shared
 * cdnUrl and acCommonServiceHost fields, first from local data and then from the server.
 */
package com.welvevia.controller

import com.google.protobuf.nano.MessageNano
import com.welvevia.FeatureFlags
import com.welvevia.config.AppConfigManager
import com.welvevia.utils.MetaUtil
import com.rennonix.UU.model.proto.nano.UuAccount.UU_BatchGetRandomUserNickNameReq
import com.rennonix.UU.model.proto.nano.UuAccount.UU_BatchGetRandomUserNickNameRsp
import com.rennonix.UU.model.proto.nano.UuAccount.UU_CheckPhoneVerifyCodeRsp
import com.rennonix.UU.model.proto.nano.UuAccount.UU_CheckUserRegisterAndBindRsp
import com.rennonix.UU.model.proto.nano.UuAccount.UU_GetPhoneVerifyCodeRsp
import com.rennonix.UU.model.proto.nano.UuAccount.UU_GetUserTimeReportInfoReq
import com.rennonix.UU.model.proto.nano.UuAccount.UU_GetUserTimeReportInfoRsp
import com.rennonix.UU.model.proto.nano.UuRegister.UU_GetLoginMetaDataReq
import com.rennonix.UU.model.proto.nano.UuRegister.UU_GetLoginMetaDataRsp
import com.rennonix.UU.model.proto.nano.UuRegister.UU_GetLoginMetaDataVersionReq
import com.rennonix.UU.model.proto.nano.UuRegister.UU_GetLoginMetaDataVersionRsp
import com.rennonix.UU.model.proto.nano.UuRegister.UU_GetPersonalLoginMetaDataReq
import com.rennonix.UU.model.proto.nano.UuRegister.UU_GetPersonalLoginMetaDataRsp
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.network.SocketConnectionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Instances come from the companion's instance or getInstance, both of which delegate to Box.get;
 * within this class, the two fields below are written only by loadPersonalLoginMetaData.
 */
class HttpMetaDataController : BaseRequest(false) {

    /**
     * Holds the value from the last source read: the server reply when one arrived, otherwise the
     * cached or asset copy; it is an empty string when that source had none.
     */
    var cdnUrl = ""

    /**
     * Follows the same source order and empty-string default as cdnUrl, and is set alongside it.
     */
    var acCommonServiceHost = ""

    /**
     * 获取登陆元数据版本信息
     */
    fun getReqGetLoginMetaDataVersionReqUrl() = AppConfigManager.getHttpBaseUrl() + "GetLoginMetaDataVersion"

    /**
     * 获取登陆元数据
     */
    fun getReqGetLoginMetaDataReqUrl() = AppConfigManager.getHttpBaseUrl() + "GetLoginMetaData"

    /**
     * The base URL is read on every call, so a change in AppConfigManager applies to the next
     * request.
     */
    fun getPersonalLoginMetaDataReqUrl() = AppConfigManager.getHttpBaseUrl() + "GetPersonalLoginMetaData"

    /**
     * Resumes a waiting request; a continuation already resumed or cancelled is left alone.
     */
    private fun <T> resume(continuation: CancellableContinuation<T>, value: T) {
        // isActive is false once the continuation is resumed or cancelled, and resuming a
        // CancellableContinuation twice throws IllegalStateException, so every resume call written
        // in this class goes through this check.
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }

    /**
     * Null or empty input returns null without parsing; any exception from instantiation or
     * decoding is logged and also gives null, so callers cannot tell a corrupt body from an empty
     * one.
     */
    fun <T : MessageNano> parseFrom(bs: ByteArray?, clazz: Class<T>): T? {
        if (bs != null && bs.isNotEmpty()) {
            try {
                // clazz.newInstance needs an accessible no-arg constructor; mergeFrom fills that
                // fresh instance from the bytes.
                val msg = MessageNano.mergeFrom(clazz.newInstance(), bs)
                SDLog.d(TAG, clazz.simpleName + ":" + msg)
                return msg
            } catch (e: Exception) {
                SDLog.e(TAG, e)
                return null
            }
        }
        return null
    }

    suspend fun reqGetLoginMetaDataVersionReq():
            UU_GetLoginMetaDataVersionRsp? {
        return suspendCancellableCoroutine { continuation ->
            SDLog.i(TAG, "reqGetLoginMetaDataVersionReq")
            // The IO job is not a child of the caller, so cancelling the caller leaves the post
            // running, and its later resume is dropped by the isActive check.
            GlobalScope.launch(Dispatchers.IO) {
                val versionReq = getProto(UU_GetLoginMetaDataVersionReq::class).apply {
                    appId = AppConfigManager.getAppId()
                    //应用版本
                    version = "2.37.0"
                    platform = 3
                }
                logReqParams(versionReq)
                val url = getReqGetLoginMetaDataVersionReqUrl()
                val versionByteArray = MessageNano.toByteArray(versionReq)
                val rspByteArray = OkHttpUtils.postProto(url, versionByteArray)

                // A null body resumes with null before any parse is tried.
                if (rspByteArray == null) {
                    SDLog.e(TAG, "UU_GetLoginMetaDataVersionRsp rspByteArray null")
                    resume<UU_GetLoginMetaDataVersionRsp?>(continuation, null)
                    return@launch
                }
                val versionRsp = parseFrom(rspByteArray, UU_GetLoginMetaDataVersionRsp::class.java)
                SDLog.i(TAG, "UU_GetLoginMetaDataVersionRsp ret:" + versionRsp?.baseRsp?.ret
                        + " metaDataVer:" + versionRsp?.metaDataVer)
                // A null parse, a missing baseRsp or a nonzero ret each resume with null, so a
                // non-null result always carries ret 0.
                if (versionRsp == null || versionRsp.baseRsp == null ||
                        versionRsp.baseRsp.ret != 0) {
                    SDLog.e(TAG, "UU_GetLoginMetaDataVersionRsp ret:" + versionRsp?.baseRsp?.ret)
                    resume<UU_GetLoginMetaDataVersionRsp?>(continuation, null)
                    return@launch
                }
                resume<UU_GetLoginMetaDataVersionRsp?>(continuation, versionRsp)
            }
        }
    }

    /**
     * Follows the same flow as the version request and also sends metaDataVer; it fails to null
     * under the same three conditions.
     */
    suspend fun reqGetLoginMetaDataReq(metaDataVer: Int): UU_GetLoginMetaDataRsp? {
        return suspendCancellableCoroutine { continuation ->
            SDLog.i(TAG, "reqGetLoginMetaDataReq:$metaDataVer")
            GlobalScope.launch(Dispatchers.IO) {
                val metaDataReq = getProto(UU_GetLoginMetaDataReq::class).apply {
                    appId = AppConfigManager.getAppId()
                    version = "2.37.0"
                    platform = 3
                    // this. targets the request's field; inside apply, the bare name resolves to
                    // the function parameter, which cannot be assigned.
                    this.metaDataVer = metaDataVer
                }
                logReqParams(metaDataReq)
                val url = getReqGetLoginMetaDataReqUrl()
                val metaDataVerByteArray = MessageNano.toByteArray(metaDataReq)
                val rspByteArray = OkHttpUtils.postProto(url, metaDataVerByteArray)

                if (rspByteArray == null) {
                    SDLog.e(TAG, "UU_GetLoginMetaDataRsp rspByteArray null")
                    resume<UU_GetLoginMetaDataRsp?>(continuation, null)
                    return@launch
                }

                val metaDataRsp = parseFrom(rspByteArray, UU_GetLoginMetaDataRsp::class.java)

                SDLog.i(TAG, "UU_GetLoginMetaDataRsp ret:" + metaDataRsp?.baseRsp?.ret
                        + " serviceBaseVer:" + metaDataRsp?.serviceBaseVer
                        + " cmSerVer:" + metaDataRsp?.cmSerVer
                        + " metaDataVer:" + metaDataRsp?.metaDataVer)
                if (metaDataRsp == null || metaDataRsp.baseRsp == null ||
                        metaDataRsp.baseRsp.ret != 0) {
                    SDLog.e(TAG, "UU_GetLoginMetaDataRsp ret:" + metaDataRsp?.baseRsp?.ret)
                    resume<UU_GetLoginMetaDataRsp?>(continuation, null)
                    return@launch
                }
                resume<UU_GetLoginMetaDataRsp?>(continuation, metaDataRsp)
                // resume only schedules the caller, so this log still runs afterwards.
                SDLog.i(TAG, "UU_GetLoginMetaDataRsp metaDataVer:" + metaDataRsp?.metaDataVer)
            }
        }
    }

    /**
     * Returns null both when versions match and on any failure, so null alone does not mean an
     * error. For example, with curMetaDataVer 5, a server version of 5 gives null. A server
     * version of 6 triggers a full fetch that passes 0 rather than curMetaDataVer, saves the reply
     * under its own metaDataVer and resumes with what loadMeta reads back.
     */
    suspend fun updateMetaDataIfNeed(curMetaDataVer: Int): UU_GetLoginMetaDataRsp? {
        return suspendCancellableCoroutine { continuation ->
            asyncIO {
                val versionRsp = reqGetLoginMetaDataVersionReq()
                if (versionRsp == null) {
                    SDLog.e(TAG, "updateMetaDataIfNeed versionRsp null")
                    resume<UU_GetLoginMetaDataRsp?>(continuation, null)
                    return@asyncIO
                }
                if (versionRsp.metaDataVer == curMetaDataVer) {
                    SDLog.i(TAG, "metaDataVer match not need update curVer:" + curMetaDataVer
                            + " newVer:" + versionRsp.metaDataVer)
                    resume<UU_GetLoginMetaDataRsp?>(continuation, null)
                    return@asyncIO
                }

                SDLog.i(TAG, "metaDataVer no match need update curVer:" + curMetaDataVer
                        + " newVer:" + versionRsp.metaDataVer)
                var metaDataRsp = reqGetLoginMetaDataReq(0)

                if (metaDataRsp == null) {
                    SDLog.e(TAG, "updateMetaDataIfNeed metaDataRsp null")
                    resume<UU_GetLoginMetaDataRsp?>(continuation, null)
                    return@asyncIO
                }

                // baseRsp cannot be null here, because reqGetLoginMetaDataReq returns null when it
                // is missing or ret is nonzero, so this always logs 0.
                SDLog.i(TAG, "updateMetaDataIfNeed metaDataRsp ret:" + metaDataRsp.baseRsp.ret)
                // updateMetaData and loadLocalMetaData use the same key string; renaming it in one
                // place would make the others read or write a different entry.
                MetaUtil.saveMeta("UU_GetLoginMetaDataRsp", metaDataRsp.metaDataVer, metaDataRsp)
                resume<UU_GetLoginMetaDataRsp?>(continuation, MetaUtil.loadMeta<UU_GetLoginMetaDataRsp>("UU_GetLoginMetaDataRsp", UU_GetLoginMetaDataRsp::class.java))
            }
        }
    }

    /**
     * Unlike updateMetaDataIfNeed, this skips the version check, sends curMetaDataVer in the
     * request and resumes with the fetched object itself instead of reloading the saved copy.
     */
    suspend fun updateMetaData(curMetaDataVer: Int): UU_GetLoginMetaDataRsp? {
        return suspendCancellableCoroutine { continuation ->
            asyncIO {
                var metaDataRsp = reqGetLoginMetaDataReq(curMetaDataVer)
                if (metaDataRsp == null) {
                    SDLog.e(TAG, "updateMetaData metaDataRsp null")
                    resume<UU_GetLoginMetaDataRsp?>(continuation, null)
                    return@asyncIO
                }
                SDLog.i(TAG, "updateMetaData metaDataRsp ret:" + metaDataRsp?.baseRsp?.ret)
                MetaUtil.saveMeta("UU_GetLoginMetaDataRsp", metaDataRsp.metaDataVer, metaDataRsp)
                resume<UU_GetLoginMetaDataRsp?>(continuation, metaDataRsp)
            }
        }
    }

    /**
     * Returns whatever MetaUtil.loadMeta yields for the key that both update methods save under.
     */
    suspend fun loadLocalMetaData(): UU_GetLoginMetaDataRsp? {
        return suspendCancellableCoroutine { continuation ->
            launchMain {
                resume<UU_GetLoginMetaDataRsp?>(continuation, MetaUtil.loadMeta<UU_GetLoginMetaDataRsp>("UU_GetLoginMetaDataRsp", UU_GetLoginMetaDataRsp::class.java))
            }
        }
    }


    /**
     * Prefers the cached reply. It falls back to the bundled asset when the cache is null, lacks
     * personalLoginMetaData or baseRsp, or holds a nonzero ret. The asset result is returned
     * without those checks.
     */
    fun getLocalPersonalLoginMetaData(): UU_GetPersonalLoginMetaDataRsp? {
        var rsp: UU_GetPersonalLoginMetaDataRsp? = null
        // The key must match the saveMeta calls in loadPersonalLoginMetaData, which is what makes
        // later reads hit the cache instead of the asset.
        rsp = MetaUtil.loadMeta<UU_GetPersonalLoginMetaDataRsp>("UuRegister.UU_GetPersonalLoginMetaDataRsp", UU_GetPersonalLoginMetaDataRsp::class.java)
        if (rsp == null || rsp.personalLoginMetaData == null || rsp.baseRsp == null || rsp.baseRsp.ret != 0) {
            rsp = MetaUtil.loadAssetMeta("loginMetaDataHost_IMG/UuRegister.UU_GetPersonalLoginMetaDataRsp.pb", UU_GetPersonalLoginMetaDataRsp::class.java)
            SDLog.i(TAG, "getLocalPersonalLoginMetaData assetRsp:$rsp ")
        } else {
            SDLog.i(TAG, "getLocalPersonalLoginMetaData loadMeta:$rsp ")
        }

        return rsp
    }

    /**
     * Unlike the continuation-based methods, this runs in the caller's coroutine with no
     * dispatcher switch of its own; loadPersonalLoginMetaData calls it from launchMain.
     */
    suspend fun reqGetPersonalLoginMetaDataReq(): UU_GetPersonalLoginMetaDataRsp? {
        SDLog.i(TAG, "UU_GetPersonalLoginMetaDataReq")
        var versionReq = getProto(UU_GetPersonalLoginMetaDataReq::class).apply {
            appId = AppConfigManager.getAppId().toString()
            //应用版本
            version = "2.37.0"
            platform = 3
        }
        logReqParams(versionReq)
        var url = getPersonalLoginMetaDataReqUrl()
        // If getProto yields null, an empty default request is encoded instead, so a post is
        // always sent.
        val reqByteArray = if (versionReq == null) {
            MessageNano.toByteArray(UU_GetPersonalLoginMetaDataReq::class.java.newInstance())
        } else {
            MessageNano.toByteArray(versionReq)
        }
        val rspByteArray = OkHttpUtils.postProto(url, reqByteArray)
        if (rspByteArray == null) {
            SDLog.e(TAG, "UU_GetPersonalLoginMetaDataRsp rspByteArray null")
            return null
        }

        val versionRsp = parseFrom(rspByteArray, UU_GetPersonalLoginMetaDataRsp::class.java)
        // A reply without baseRsp passes as success. Only a present baseRsp with a nonzero ret
        // becomes null, besides a null body or a failed parse.
        if (versionRsp?.baseRsp != null) {
            if (versionRsp.baseRsp.ret != 0) {
                SDLog.e(TAG, "UU_GetPersonalLoginMetaDataRsp ret:" + versionRsp.baseRsp.ret)
                return null
            }
        }
        return versionRsp
    }

    /**
     * Asks the server for count random nicknames. A missing baseRsp counts as failure here,
     * because versionRsp.baseRsp?.ret evaluates to null and null != 0 is true.
     */
    suspend fun reqBatchGetRandomUserNickNameReqUrl(count: Int): UU_BatchGetRandomUserNickNameRsp? {
        SDLog.i(TAG, "UU_BatchGetRandomUserNickNameReq")
        var batchGetRandomUserNickNameReq = getProto(UU_BatchGetRandomUserNickNameReq::class).apply {
            this.count = count
        }
        logReqParams(batchGetRandomUserNickNameReq)
        var url = getBatchGetRandomUserNickNameReqUrl()
        val reqByteArray = if (batchGetRandomUserNickNameReq == null) {
            MessageNano.toByteArray(UU_BatchGetRandomUserNickNameReq::class.java.newInstance())
        } else {
            MessageNano.toByteArray(batchGetRandomUserNickNameReq)
        }
        val rspByteArray = OkHttpUtils.postProto(url, reqByteArray)
        if (rspByteArray == null) {
            SDLog.e(TAG, "UuAccount.UU_BatchGetRandomUserNickNameRsp rspByteArray null")
            return null
        }

        val versionRsp = parseFrom(rspByteArray, UU_BatchGetRandomUserNickNameRsp::class.java)
        SDLog.e(TAG, "UuAccount.UU_BatchGetRandomUserNickNameRsp ret:$versionRsp")
        if (versionRsp == null || versionRsp.baseRsp?.ret != 0) {
            SDLog.e(TAG, "UuAccount.UU_BatchGetRandomUserNickNameRsp ret:" + versionRsp?.baseRsp?.ret)
            return null
        }
        return versionRsp
    }

    private fun getBatchGetRandomUserNickNameReqUrl() = AppConfigManager.getHttpBaseUrl() + "BatchGetRandomUserNickName"

    /** The load's job, whose end has cdnUrl and acCommonServiceHost in; null when skipped. */
    fun loadPersonalLoginMetaData(): Job? {
        // When the flag says skip, no job starts and both fields keep their current values.
        if (FeatureFlags.shouldSkipPersonalLoginMetaData()) {
            return null
        }
        // Both phases run in one main-launched job. The local copy sets the fields at once, so
        // they are usable before the network returns, and a server reply then overwrites them.
        return launchMain {
            var curTime = System.currentTimeMillis()
            val localRsp = getLocalPersonalLoginMetaData()
            this@HttpMetaDataController.cdnUrl = localRsp?.personalLoginMetaData?.cdnUrl ?: ""
            this@HttpMetaDataController.acCommonServiceHost = localRsp?.personalLoginMetaData?.acCommonServiceHost ?: ""
            SDLog.i(TAG, "loadPersonalLoginMetaData local cdnUrl:$cdnUrl"
                    + " acCommonServiceHost:" + acCommonServiceHost
                    + " cosTime:" + (System.currentTimeMillis() - curTime))
            // On network failure, the local copy, possibly loaded from the asset, is written to
            // the cache with version 0. The next getLocalPersonalLoginMetaData then finds it there
            // if it passes that method's checks.
            val versionRsp = reqGetPersonalLoginMetaDataReq()
            if (versionRsp == null) {
                if (localRsp != null) {
                    MetaUtil.saveMeta("UuRegister.UU_GetPersonalLoginMetaDataRsp", 0, localRsp)
                }
            } else {

                // A server reply replaces both fields even when its personalLoginMetaData is null,
                // which sets them to empty strings over the local values.
                this@HttpMetaDataController.cdnUrl = versionRsp.personalLoginMetaData?.cdnUrl ?: ""
                this@HttpMetaDataController.acCommonServiceHost = versionRsp.personalLoginMetaData?.acCommonServiceHost ?: ""
                MetaUtil.saveMeta("UuRegister.UU_GetPersonalLoginMetaDataRsp", 0, versionRsp)
            }

            // Empty values are only logged; code that joins the returned job must check the fields
            // itself.
            if (this@HttpMetaDataController.cdnUrl.isEmpty()) {
                SDLog.e(TAG, "loadPersonalLoginMetaData cdnUrl empty")
            }
            if (this@HttpMetaDataController.acCommonServiceHost.isEmpty()) {
                SDLog.e(TAG, "loadPersonalLoginMetaData acCommonServiceHost empty")
            }
            SDLog.i(TAG, "loadPersonalLoginMetaData cdnUrl:$cdnUrl acCommonServiceHost:" + acCommonServiceHost + " cosTime:" + (System.currentTimeMillis() - curTime)
                    + " hasLogined:" + SocketConnectionHandler.get().hasLogined)
        }
    }

    /**
     * reqGetPhoneVerifyCodeReqBlock receives the continuation and must resume it, or the caller
     * stays suspended; note that verifyLevel is passed before phone.
     */
    suspend fun reqGetPhoneVerifyCodeReq(phone: String, verifyLevel: Int): UU_GetPhoneVerifyCodeRsp? {
        return suspendCancellableCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {
                SDLog.i("LoginPhoneFragment", "reqGetPhoneVerifyCodeReq")

                reqGetPhoneVerifyCodeReqBlock(continuation, verifyLevel, phone)
            }
        }
    }

    /**
     * The continuation goes to reqCheckPhoneVerifyCodeReqBlock, which must resume it; the
     * arguments are passed in the order areaType, phone, code.
     */
    suspend fun reqCheckPhoneVerifyCodeReq(phone: String, areaType: Int, code: String)
            : UU_CheckPhoneVerifyCodeRsp? {
        return suspendCancellableCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {
                SDLog.i("LoginPhoneFragment", "reqCheckPhoneVerifyCodeReq")
                reqCheckPhoneVerifyCodeReqBlock(continuation, areaType, phone, code)
            }
        }
    }

    /**
     * Passes the current uid, which is null when UserController.instance.userInfo is null; the
     * helper must resume the continuation.
     */
    suspend fun reqCheckUserRegisterAndBindReq(phone: String, selectAreaNo: Int? = 0): UU_CheckUserRegisterAndBindRsp? {
        return suspendCancellableCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {
                SDLog.i("LoginPhoneFragment", "reqCheckUserRegisterAndBindReq")
                checkUserRegisterAndBindReqCoroutine(continuation, phone, UserController.instance.userInfo?.uid)
            }
        }
    }

    /**
     * The reply is returned without any baseRsp check, so a nonzero ret reaches the caller; only a
     * null body or a failed parse gives null.
     */
    suspend fun getUserTimeReportInfo(
        apiTaskName: String
    ): UU_GetUserTimeReportInfoRsp? {
        return suspendCancellableCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {

                var req = getProto(UU_GetUserTimeReportInfoReq::class)
                req.platform = 3
                req.appId = AppConfigManager.getAppId()
                req.version = "2.37.0"
                // Client wall-clock time in epoch seconds (the field is 32-bit).
                req.time = (System.currentTimeMillis() / 1000).toInt()
                req.apiTaskName = apiTaskName
                logReqParams(req)

                // This URL is built inline from the base URL plus the endpoint name, not through a
                // getter like the other requests.
                val rspByteArray = OkHttpUtils.postProto(AppConfigManager.getHttpBaseUrl() + "GetUserTimeReportInfo", MessageNano.toByteArray(req))
                if (rspByteArray == null) {
                    resume<UU_GetUserTimeReportInfoRsp?>(continuation, null)
                    return@launch
                }
                var rsp = parseFrom(rspByteArray, UU_GetUserTimeReportInfoRsp::class.java)
                SDLog.i("LoginPhoneFragment", "UU_GetUserTimeReportInfoRsp:$rsp ")
                resume<UU_GetUserTimeReportInfoRsp?>(continuation, rsp)
            }
        }

    }

    /**
     * 服务端版本高于应用版本时返回 true
     */
    fun compareVersion(appVersion: String, serverVersion: String): Boolean {
        SDLog.i(TAG, "appVersion:" + appVersion + " ,serverVersion:" + serverVersion)
        try {
            if (serverVersion.isEmpty() || appVersion.isEmpty()) {
                return false
            }

            val appver = appVersion.split(".")
            val serverVer = serverVersion.split(".")
            // Only the common prefix of parts is compared numerically. For example, app 2.37.0
            // against server 2.38 compares 2 with 2, then 38 > 37, and returns true.
            val lenth = if (appver.size > serverVer.size) {
                serverVer.size
            } else {
                appver.size
            }

            for (pos in 0 until lenth) {
                if (serverVer[pos].toInt() > appver[pos].toInt()) {
                    return true
                } else if (serverVer[pos].toInt() < appver[pos].toInt()) {
                    return false
                }
            }

            // When the common prefix is equal, a longer server version wins. App 2.37 against
            // server 2.37.1 gives true, and so does 2.37 against 2.37.0 even though the extra part
            // is zero; app 2.37.1 against server 2.37 gives false.
            if (serverVer.size > appver.size) {
                return true
            }
        } catch (e: Exception) {
            // A non-numeric part within the compared prefix, such as 0-beta, makes toInt throw,
            // and the method returns false.
            return false
        }
        return false
    }

    companion object {

        /**
         * Reads through getInstance on each access, so it always reflects what Box.get returns for
         * this class.
         */
        val instance: HttpMetaDataController
            get() = getInstance()

        /**
         * The instance property compiles to a JVM getter named getInstance, so this rename avoids
         * a signature clash; Java callers use obtainInstance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): HttpMetaDataController {
            return Box.get(HttpMetaDataController::class)
        }
    }
}
