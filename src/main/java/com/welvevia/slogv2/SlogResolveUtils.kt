/*
 * Turns a recorded audio file into recognized text plus timed lyric lines, through one of two
 * server flows chosen on each uploadFile call. In the new ASR flow, buildAsrRequest signs a query
 * string with HMAC-SHA1, and uploadNewAsrAudio posts the file and gets the finished result in the
 * same reply, which handleNewAsrResult passes to the callback. In the other flow, getIFlyRequest
 * gets a signature and URL from the account server, and uploadIFlyAudio posts the raw file and
 * returns an orderId. uploadOrderId then submits that orderId and starts a timeout, and the text
 * arrives later as an EventBus push handled by onUploadFinishCallback and parseIflyResult. The
 * instance registers with EventBus when it is built, and orderId is the shared state that ties a
 * push to this instance, so release must run to cancel the timeout and unregister.
 */
package com.welvevia.slogv2

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.controller.MetaDataController
import com.welvevia.data.DorratroASRFailType
import com.welvevia.data.DorratroASROrderStatus
import com.welvevia.data.DorratroUploadRsp
import com.welvevia.data.DorratroUploadRspContent
import com.welvevia.data.DorratroUploadRspOrderResult
import com.welvevia.media.muxer.audio.AudioMuxer
import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.welvevia.media.recoder.VoiceResultV2
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.LrcBean
import com.welvevia.utils.UrlUtils
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.filterSymbol
import okhttp3.MediaType
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.Serializable
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * orderId holds only the latest upload, so a push for an earlier upload made through the same
 * instance is ignored.
 */
class SlogResolveUtils(callBack: SlogResolveCallBack?) {
    companion object {
        private val TAG = "SlogResolveUtils"

        /**
         * Merges two fixed raw PCM files, 1_raw.pcm and 6_raw.pcm, from the test_audio folder
         * under the external cache dir into temp.pcm. It then converts temp.pcm to out.wav with
         * the fixed arguments 32000, 1 and 16, and returns out.wav. If externalCacheDir is null,
         * File(null, child) resolves test_audio relative to the working directory.
         */
        fun mergeToWav(context: Context): File {
            val start = System.currentTimeMillis()

            val outputDir = context.externalCacheDir
            val parentDir = File(outputDir, "test_audio")
            val tempPcm = File(parentDir, "temp.pcm")
            val wav = File(parentDir, "out.wav")
            val aac = File(parentDir, "out.aac")

            /** 合并PCM数据 */
            val pcms = arrayListOf(
                parentDir.absolutePath + "/1_raw.pcm",
                parentDir.absolutePath + "/6_raw.pcm"
            )

            AudioUtils.mergePcm(pcms, tempPcm.absolutePath)

            /** 转码 */
            AudioMuxer.convert(tempPcm.absolutePath, wav.absolutePath, 32000, 1, 16)

            val cost = System.currentTimeMillis() - start
            SDLog.d(
                TAG, "合成转码耗时->${cost} ms"
            )

            return wav
        }

    }

    /**
     * Gson fills these fields by name from the upload reply. Only a code equal to "000000" counts
     * as success, and content.orderId is then the id that is submitted and matched against pushes.
     */
    data class IFlyUploadRspContentDTO(
        val orderId: String
    ) : Serializable

    data class IFlyUploadRspDTO(
        val code: String,
        val descInfo: String,
        val content: IFlyUploadRspContentDTO
    ) : Serializable

    /**
     * 上传音频成功后orderId的记录
     */
    private var orderId: String? = null

    /**
     * May be null: every report is made through a safe call, so with a null callback results and
     * failures are silently dropped.
     */
    private var callback: SlogResolveCallBack? = callBack
    /**
     * Holds the timeout that uploadOrderId schedules. release cancels it.
     */
    private val task = Task.create()
    private var orderSubmitTime = 0L
    private var startTime = 0L
    /**
     * Defaults to 14000 ms. It is read only when uploadOrderId schedules the timeout, so
     * setTimeoutMillis must be called before that step to have any effect.
     */
    private var timeoutMillis = 14000L

    /**
     * Registration happens at construction, so every instance stays subscribed to pushes until
     * release unregisters it.
     */
    init {
        EventBusHelper.registerIfNeeded(this)
    }

    fun setTimeoutMillis(timeoutMillis: Long) {
        this.timeoutMillis = timeoutMillis
    }

    /**
     * Called by the timeout, by onUploadFinishCallback on both outcomes, and by owners. After it
     * runs, matching pushes no longer reach this instance.
     */
    fun release() {
        SDLog.d(Companion.TAG, "release")
        task?.cancel()
        EventBusHelper.unregisterIfNeeded(this)
    }

    /**
     * In the new flow, true means the reply was FINISH with failType NONE and the result went to
     * the callback. In the other flow, true only means the orderId was submitted; the text comes
     * later through a push, or the timeout fires. A false return has already called onFailure,
     * except when a server call returned null, in which case nothing is reported.
     */
    suspend fun uploadFile(localAudio: File, isUseNewASR: Boolean): Boolean {
        SDLog.d(Companion.TAG, "开始执行核心业务")
        SDLog.i(Companion.TAG, "isUseNewASR: $isUseNewASR")

        startTime = System.currentTimeMillis()
        if (isUseNewASR) {
            val request = buildAsrRequest(localAudio)
            if (request == null) {
                callback?.onFailure(SlogResolveCallBack.FailureReason.UN_KNOWN_FAILURE)
                return false
            } else {
                // A null here means uploadNewAsrAudio has already called onFailure, so no second
                // report is made.
                val rsp = uploadNewAsrAudio(request) ?: return false
                val orderInfo = rsp.orderInfo

                // The orderId is stored even when the status check below fails.
                orderId = orderInfo.orderId
                if (orderInfo.status == DorratroASROrderStatus.FINISH.value && orderInfo.failType == DorratroASRFailType.NONE.value) {
                    return handleNewAsrResult(rsp.orderResult)
                } else {
                    callback?.onFailure(SlogResolveCallBack.FailureReason.UN_KNOWN_FAILURE)
                    return false
                }
            }
        } else {
            // getIFlyRequest returns null in two cases: after reporting GET_SIGNATURE_FAILURE,
            // and, with no report at all, when the server call itself returns null.
            val iFlyRequest = getIFlyRequest(localAudio) ?: return false
            // The let runs only for a non-null orderId and yields uploadOrderId's result. The
            // Elvis branch covers a failed upload, which uploadIFlyAudio has already reported.
            return uploadIFlyAudio(iFlyRequest)?.let {
                orderId = it
                uploadOrderId()
            } ?: return false
        }
    }

    /**
     * 申请Sign
     */
    private suspend fun getIFlyRequest(localAudio: File): Request? {
        val start = System.currentTimeMillis()
        // Size and duration are sent as Int. The duration is the media duration divided by 1000.
        val duration = AudioTaskCreator.getMediaDuration(localAudio.absolutePath) / 1000;
        val rsp = UuAccountServer.getIflyUploadSignReq(
            localAudio.name,
            localAudio.length().toInt(),
            duration.toInt()
        ) ?: return null
        if (rsp.baseRsp.isOk()) {
            val url = rsp.url
            val sign = rsp.sign
            val cost = System.currentTimeMillis() - start
            SDLog.d(
                Companion.TAG, "请求Signature耗时->${cost} ms"
            )
            // The server's signature goes in the signature header, and the raw file is the POST
            // body, not a multipart form as in buildAsrRequest.
            val request = Request.Builder()
                .header("signature", sign)
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/*"), localAudio))
                .build()
            return request
        } else {
            SDLog.e(TAG, "请求失败！")
            callback?.onFailure(SlogResolveCallBack.FailureReason.GET_SIGNATURE_FAILURE)
        }
        return null
    }

    /**
     * 上传IFly语音文件
     */
    private fun uploadIFlyAudio(request: Request): String? {
        // execute() blocks the calling thread until the reply arrives. Any exception, including
        // one raised while reading or parsing the body, is caught and reported as
        // UPLOAD_AUDIO_FAILURE, so every null return here has already called onFailure.
        try {
            val start = System.currentTimeMillis()
            val response = OkHttpUtils.getClient2()
                .newCall(request).execute()
            if (response.isSuccessful) {
                Gson().apply {
                    val res = response.body()?.string()
                    val rsp = Gson().fromJson(res, IFlyUploadRspDTO::class.java)
                    // Success is tested by comparing the code as a string.
                    if ("000000" == rsp.code) {
                        val cost = System.currentTimeMillis() - start
                        SDLog.d(
                            Companion.TAG, "上传耗时->${cost} ms (IFly ASR)"
                        )
                        return rsp.content.orderId
                    } else { // 上传失败的情况
                        SDLog.e(
                            Companion.TAG,
                            "上传失败！ ${rsp.descInfo}:${rsp.code} (IFly ASR)"
                        )
                        callback?.onFailure(SlogResolveCallBack.FailureReason.UPLOAD_AUDIO_FAILURE)
                    }
                }
            } else {
                response.close()
                callback?.onFailure(SlogResolveCallBack.FailureReason.UPLOAD_AUDIO_FAILURE)
            }

        } catch (e: Exception) {
            SDLog.e(TAG, "上传失败！${e.localizedMessage} (IFly ASR)")
            callback?.onFailure(SlogResolveCallBack.FailureReason.UPLOAD_AUDIO_FAILURE)
        }
        return null
    }

    /**
     * 提交OrderId
     */
    private suspend fun uploadOrderId(): Boolean {
        orderSubmitTime = System.currentTimeMillis()
        // uploadFile sets orderId just before this call, so the !! holds on this path. A null
        // reply returns false without calling onFailure.
        val rsp = UuAccountServer.submitIflyOrderReq(orderId!!) ?: return false
        if (rsp.baseRsp.isOk()) {
            SDLog.i(Companion.TAG, "提交OrderId成功！")
            // The timeout starts only after a successful submit. It is cancelled when
            // onUploadFinishCallback sees the matching push and calls release.
            task.schedule(timeoutMillis, TimeoutTask(this))
            return true
        } else {
            SDLog.e(Companion.TAG, "提交OrderId失败！")
            callback?.onFailure(SlogResolveCallBack.FailureReason.UPLOAD_ORDER_ID_FAILURE)
        }
        return false
    }

    /**
     * Runs when no matching push has arrived within timeoutMillis. It calls the callback's onStart
     * and then release, so a push that arrives later no longer reaches this instance.
     */
    private class TimeoutTask(private var utils: SlogResolveUtils) : Task.Action {
        override fun exec(): Task.Result? {
            SDLog.i(
                Companion.TAG, "回调超时！"
            )
            utils.callback?.onStart()
            utils.release()
            return null
        }
    }

    /**
     * Returns null without any callback when the login metadata or either key is missing or empty;
     * uploadFile then reports UN_KNOWN_FAILURE.
     */
    private fun buildAsrRequest(localAudio: File): Request? {
        val accessKeyId: String =
            MetaDataController.getInstance().httpLoginMetaData?.asrAccessKeyId ?: return null
        val accessKeySecret: String =
            MetaDataController.getInstance().httpLoginMetaData?.asrAccessKeySecret ?: return null

        if (accessKeyId.isEmpty() || accessKeySecret.isEmpty()) {
            SDLog.i(Companion.TAG, "获取元数据为空")
            return null
        } else {
            val duration = AudioTaskCreator.getMediaDuration(localAudio.absolutePath) / 1000
            val fileName = localAudio.name
            // Takes everything after the first dot. For example, "rec.v2.wav" gives "v2.wav", and
            // a name with no dot gives the whole name, because indexOf returns -1 and the
            // substring then starts at 0.
            val format = fileName.substring(fileName.indexOf('.') + 1).trim()
            val signaRandom = UUID.randomUUID().toString()
            val ts = System.currentTimeMillis()
            val searchItemMap =
                mapOf(
                    "accessKeyId" to accessKeyId,
                    "duration" to "$duration",
                    "fileName" to fileName,
                    "fileSize" to localAudio.length().toString(),
                    "format" to format,
                    "language" to "cn",
                    "signaRandom" to signaRandom,
                    "ts" to ts.toString()
                )
            // The LinkedHashMap keeps the insertion order of mapOf, so the query string always
            // lists the keys in the order written above.
            val queryString: String = UrlUtils.toQueryString(LinkedHashMap(searchItemMap))
            // The signature covers exactly the string that is appended to the URL. Any change to
            // the keys, the values or their order changes both together.
            val signa: String = sign(queryString, accessKeySecret)
            val url = getUploadUrl() + "?" + queryString
            SDLog.d(TAG, "url:" + url)
            val fileBody: RequestBody = RequestBody.create(MediaType.parse("application/*"), localAudio)
            // The file is sent as one multipart form part named "file", carrying the original file
            // name.
            val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", localAudio.name, fileBody).build()

            val request = Request.Builder()
                .header("signa", signa)
                .url(url)
                .post(requestBody)
                .build()

            return request
        }

    }

    /**
     * Follows the same pattern as uploadIFlyAudio, but uses getClient3, treats the integer code 0
     * as success and returns the whole content with its order info and result.
     */
    private fun uploadNewAsrAudio(request: Request): DorratroUploadRspContent? {
        try {
            val start = System.currentTimeMillis()
            val response = OkHttpUtils.getClient3()
                .newCall(request).execute()
            if (response.isSuccessful) {
                Gson().apply {
                    val res = response.body()?.string()
                    val rsp = Gson().fromJson(res, DorratroUploadRsp::class.java)
                    if (rsp.code == 0) {
                        val cost = System.currentTimeMillis() - start
                        SDLog.d(
                            Companion.TAG, "上传耗时->${cost} ms (Nova ASR)"
                        )
                        return rsp.content
                    } else { // 上传失败的情况
                        SDLog.e(
                            Companion.TAG,
                            "上传失败！ ${rsp.descInfo}:${rsp.code} (Nova ASR)"
                        )
                        callback?.onFailure(SlogResolveCallBack.FailureReason.UPLOAD_AUDIO_FAILURE)
                    }
                }
            } else {
                response.close()
                callback?.onFailure(SlogResolveCallBack.FailureReason.UPLOAD_AUDIO_FAILURE)
            }

        } catch (e: Exception) {
            SDLog.e(TAG, "上传失败！${e.localizedMessage} (Nova ASR)")
            callback?.onFailure(SlogResolveCallBack.FailureReason.UPLOAD_AUDIO_FAILURE)
        }
        return null
    }

    /**
     * orderResult is parsed as a JSON array. Each element's text becomes one output line and one
     * LrcBean with that element's start and end. A parse error is only printed: the callback still
     * gets whatever was collected before it, and the method returns true.
     */
    private fun handleNewAsrResult(orderResult: String?): Boolean {
        if (orderResult == null) {
            callback?.onFailure(SlogResolveCallBack.FailureReason.UN_KNOWN_FAILURE)
            return false
        }

        val handleResult = StringBuffer()
        val lrcResult: ArrayList<LrcBean> = ArrayList()

        try {
            // A TypeToken is needed because the list's element type is erased at runtime and could
            // not be passed as a plain class.
            val type = object : TypeToken<ArrayList<DorratroUploadRspOrderResult?>?>() {}.type

            val orderDetail = GsonUtil.getInstance().fromJsonWithType(orderResult, type)
                    as ArrayList<DorratroUploadRspOrderResult>
            for (result in orderDetail) {
                handleResult.appendln(result.text)
                lrcResult.add(LrcBean(result.text, result.start, result.end))
            }

            SDLog.d(
                Companion.TAG,
                "lrcResult = ${lrcResult.toString()} handleResult = $handleResult"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        callback?.onResolved(handleResult.toString(), lrcResult)
        return true
    }

    /**
     * 签名
     */
    private fun sign(paramString: String, accessKeySecret: String): String {
        // Computes HMAC-SHA1 over the UTF-8 bytes of the query string, keyed with the bytes of the
        // secret. Base64 with NO_WRAP keeps the result on one line, so it can be used as a header
        // value.
        SDLog.d(TAG, "paramString:" + paramString)
        val sha1_HMAC = Mac.getInstance("HmacSHA1")
        val secret_key = SecretKeySpec(accessKeySecret.toByteArray(), "UTF-8")
        sha1_HMAC.init(secret_key)
        val hash: ByteArray = sha1_HMAC.doFinal(paramString.toByteArray())
        val signa = Base64.encodeToString(hash, Base64.NO_WRAP)
        return signa
    }

    /**
     * 获取请求地址
     */
    private fun getUploadUrl(): String {
        var url = "https://asr.example/fasr/v1/upload"
        // 以固定的环境值 2 匹配各环境常量
        when (2) {
            HcConstants.statusIdle -> {
                url = "https://asr-test.example/fasr/v1/upload"
            }
            HcConstants.statusActive -> {
                url = "https://asr-staging.example/fasr/v1/upload"
            }
            HcConstants.statusBusy -> {
                url = "https://asr.example/fasr/v1/upload"
            }
        }
        return url
    }


    /**
     * EventBus delivers every UU_IflyVoiceResultPush to each registered instance, so pushes whose
     * orderId differs from this one are ignored. On both branches, release runs before the report,
     * so the pending timeout cannot fire after a result or failure has been delivered.
     */
    @Subscribe
    fun onUploadFinishCallback(push: UuPush.UU_IflyVoiceResultPush) {
        if (orderId != push.orderId) return
        if (push.isSuccess) {
            release()
            parseIflyResult(push)
        } else {
            release()
            callback?.onFailure(SlogResolveCallBack.FailureReason.UN_KNOWN_FAILURE)
        }
    }

    /**
     * Within each lattice2 entry, the cw words under every rt and ws are joined into one string
     * that spans json_1best.st.bg to ed. That string is passed through filterSymbol, split on
     * commas and stripped of empty pieces, and the span is divided evenly among the pieces.
     */
    private fun parseIflyResult(push: UuPush.UU_IflyVoiceResultPush) {
        val data = push.orderResult
        val handResult = StringBuffer()
        val lrcResult: ArrayList<LrcBean> = ArrayList()
        try {
            val voiceResult = GsonUtil.getInstance().fromJson2(data, VoiceResultV2::class.java)
            if (null != voiceResult.lattice2 && voiceResult.lattice2.isNotEmpty()) {
                SDLog.i(TAG, "$TAG parseData message:$data")
                for (lattice2 in voiceResult.lattice2) {
                    val lrc = StringBuffer()
                    for (rtBean in lattice2.json_1best.st.rt) {
                        for (wsBean in rtBean.ws) {
                            for (cwBean in wsBean.cw) {
                                lrc?.append(cwBean.w)
                            }
                        }
                    }
                    val lrcStr = lrc.toString()
                    val start = lattice2.json_1best.st.bg.toLong()
                    val end = lattice2.json_1best.st.ed.toLong()
                    SDLog.i(TAG, "$TAG lrc:$lrcStr start:$start end:$end")
                    val totalCost = end - start
                    val arrays = lrcStr.filterSymbol().split(',')
                        .filter { it.isNotEmpty() }
                    if (arrays.isNotEmpty()) {
                        // Example: bg 1000, ed 2000 and three pieces give an avgCost of 333 by
                        // integer division. The pieces then cover 1000 to 1333, 1333 to 1666 and
                        // 1666 to 1999, before the last end is set to 2000.
                        val avgCost = totalCost / arrays.size
                        for (index in arrays.indices) {
                            val lrcbean = LrcBean()
                            lrcbean.lrc = arrays[index]
                            lrcbean.start = start + avgCost * index
                            lrcbean.end = lrcbean.start + avgCost

                            //判断是否加到底
                            if (arrays.size > 1 && index == arrays.size - 1) {
                                if (lrcbean.end != end) {
                                    SDLog.i(
                                        TAG,
                                        "$TAG befault end:${lrcbean.end}"
                                    )
                                    lrcbean.end = end
                                    SDLog.i(
                                        TAG,
                                        "$TAG after end:${lrcbean.end}"
                                    )
                                }
                            }
                            lrcResult.add(lrcbean)
                        }
                    }
                    // handResult gets the same pieces as the timed list, one per line.
                    for (str in lrc.toString().filterSymbol().split(',')
                        .filter { it.isNotEmpty() }) {
                        handResult.appendln(str)
                    }
                }

            }
            // The output of processLrcList replaces the collected list before it is reported.
            val result = SlogInfoWrapper.processLrcList(lrcResult)
            lrcResult.clear()
            lrcResult.addAll(result)

            SDLog.d(
                Companion.TAG,
                "lrcResult = ${lrcResult.toString()} handleResult = $handResult"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached even after a parse exception, in which case the callback gets whatever was
        // collected before the error.
        callback?.onResolved(handResult.toString(), lrcResult)
    }

}
