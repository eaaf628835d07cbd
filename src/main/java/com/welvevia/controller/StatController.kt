package com.welvevia.controller

import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.UU.model.proto.nano.UuStat
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.network.IReportTimeoutEngine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's own statistics: each report goes to the analytics SDKs through [AnalyticsReporter]
 * as a click of its element id with its numbers. Also the request time-outs the network layer
 * hands over.
 */
class StatController : BaseRequest(false), IReportTimeoutEngine {

    companion object {
        @JvmStatic
        val instance: StatController
            get() = Box.get(IReportTimeoutEngine::class.java) as? StatController ?: synchronized(this) {
                Box.get(IReportTimeoutEngine::class.java) as? StatController
                    ?: StatController().also { Box.register(IReportTimeoutEngine::class.java, it) }
            }

        @JvmName("obtainInstance")
        fun getInstance(): StatController = instance

        fun get(): StatController = instance

        fun instance(): StatController = instance

        fun Instance(): StatController = instance

        /** The reporter of the custom actions (see [customStat]). */
        fun getStatCreator(): StatController = instance

        fun trackClick(elementId: String) {
            AnalyticsReporter.trackClick(elementId)
        }

        fun trackClickWithData(elementId: String, value: Long) {
            AnalyticsReporter.trackClickWithData(elementId, longArrayOf(value))
        }

        fun trackClickWithProperties(elementId: String) {
            AnalyticsReporter.trackClickWithProperties(elementId)
        }
    }

    /** Time-outs shorter than this many milliseconds are not reported. */
    override var defaultTime: Int = 3000

    /** Reports that the request [packetType] took [time] ms, or did not answer at all. */
    override fun reportTimeoutInterface(packetType: Long, time: Int, defaultTime: Int, isActualTimeout: Boolean) {
        if (!isActualTimeout && time < defaultTime) {
            return
        }
        AnalyticsReporter.trackClick("request_timeout", packetType, time.toLong(), if (isActualTimeout) 1L else 0L)
    }

    /** A custom action [actionType] on [targetId] with up to three numbers and a text. */
    fun customStat(actionType: Int, targetId: Int, param1: Int? = null, param2: Int? = null, param3: Int? = null,
                   paramMsg: String? = null) {
        AnalyticsReporter.trackClick("custom_stat_$actionType", param1?.toLong(), param2?.toLong(), param3?.toLong(),
            null, paramMsg, targetId)
    }

    /** Asks for the data center's keys and address; [callback] gets the answer, or null when it was refused. */
    fun reqGetDataCenterSign(callback: DataCenterSignCallback) {
        val req = getProto(UuStat.UU_GetDataCenterSignReq::class)
        logReqParams(req)
        req(req, ResponseCallbacks.SuccessCallback<UuStat.UU_GetDataCenterSignRsp> { rsp ->
            logSuccessRsp(rsp)
            callback(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<UuStat.UU_GetDataCenterSignRsp> { rsp ->
            logFailRsp(rsp)
            callback(null)
        })
    }

    /** Sends what is still held back; each report here goes out at once, so there is nothing. */
    fun flush() {
    }

    fun reportAppPatch(patchVersion: String, success: Boolean, appVersionCode: Int) {
        AnalyticsReporter.trackClick("app_patch", if (success) 1L else 0L, appVersionCode.toLong(), paramMsg = patchVersion)
    }

    fun reportBalanceRecharge() {
        AnalyticsReporter.trackClick("balance_recharge")
    }

    fun reportGiftRecharge() {
        AnalyticsReporter.trackClick("gift_recharge")
    }

    fun reportGiftSend() {
        AnalyticsReporter.trackClick("gift_send")
    }

    fun reportWalletCoin() {
        AnalyticsReporter.trackClick("wallet_coin")
    }

    fun reportViewFollowActivity() {
        AnalyticsReporter.trackClick("view_follow_activity")
    }

    /** The local music the scan found banned, as JSON. */
    fun reportBanMusic(json: String) {
        AnalyticsReporter.trackClick("ban_music", paramMsg = json)
    }

    /**
     * A cartoon conversion that finished or ran out of time: how long it took, whether it was
     * overdue, and the images that failed (as JSON, empty when none).
     */
    fun reportCoverCartoon(zipKey: String, blockTime: Long, overdue: Boolean = false, retried: Boolean = false,
                           failedImgList: String = "") {
        AnalyticsReporter.trackClick("cover_cartoon", blockTime, if (overdue) 1L else 0L, if (retried) 1L else 0L,
            paramMsg = if (failedImgList.isEmpty()) zipKey else "$zipKey $failedImgList")
    }

    fun reportJoinBbsTopicPage(topicId: Int, page: Int) {
        AnalyticsReporter.trackClick("join_bbs_topic_page", page.toLong(), targetId = topicId)
    }

    fun reportOpenPushSwitch(isOpen: Boolean) {
        AnalyticsReporter.trackClick("open_push_switch", if (isOpen) 1L else 0L)
    }

    fun reportPlayMusic(songId: Long) {
        AnalyticsReporter.trackClick("play_music", songId)
    }

    /** How long the post [bbsId] played and where it was shown. */
    fun reportPlaySlogTime(bbsId: Long, playedTime: Int, totalTime: Long, circleIndex: Int, position: Int, circleId: Long,
                           topicId: Int, playNumInPage: Int, recommendReason: String?, publishType: Int,
                           recommendTypes: String?) {
        val data = mutableMapOf<String, Any>(
            "bbs_id" to bbsId,
            "played_time" to playedTime,
            "total_time" to totalTime,
            "circle_index" to circleIndex,
            "position" to position,
            "circle_id" to circleId,
            "topic_id" to topicId,
            "play_num_in_page" to playNumInPage,
            "publish_type" to publishType
        )
        recommendReason?.let { data["recommend_reason"] = it }
        recommendTypes?.let { data["recommend_types"] = it }
        AnalyticsReporter.trackClickWithProperties("play_slog_time", data)
    }

    fun reportPlayVoiceError(voiceId: Long, url: String, errorType: Int?) {
        AnalyticsReporter.trackClick("play_voice_error", voiceId, errorType?.toLong(), paramMsg = url)
    }

    fun reportReceiveNotification(taskId: String) {
        AnalyticsReporter.trackClick("receive_notification", paramMsg = taskId)
    }

    /** A circle was shared to [shareType] (ShareType value); [shareFrom] is where the share started (3: circle page). */
    fun reportShareCircle(circleId: Int, shareType: Int, shareFrom: Int) {
        AnalyticsReporter.trackClick("share_circle", shareType.toLong(), shareFrom.toLong(), targetId = circleId)
    }

    fun reportShareJoinVoice(videoType: Int, shareType: Int) {
        AnalyticsReporter.trackClick("share_join_voice", videoType.toLong(), shareType.toLong())
    }

    fun reportShareLikeMeReport(shareType: Int, likeCount: Int) {
        AnalyticsReporter.trackClick("share_like_me_report", shareType.toLong(), likeCount.toLong())
    }

    fun reportShareRoom(channelId: Int, shareType: Int) {
        AnalyticsReporter.trackClick("share_room", shareType.toLong(), targetId = channelId)
    }

    fun reportShareTopic(topicId: Int, shareType: Int) {
        AnalyticsReporter.trackClick("share_topic", shareType.toLong(), targetId = topicId)
    }

    fun reportShareVoiceReport(uid: Int, sharePlatform: Int, isMyVoiceReport: Boolean) {
        AnalyticsReporter.trackClick("share_voice_report", sharePlatform.toLong(), if (isMyVoiceReport) 1L else 0L, targetId = uid)
    }

    fun reportShareWeb(itemId: Int, actionType: Int, shareType: Int) {
        AnalyticsReporter.trackClick("share_web", actionType.toLong(), shareType.toLong(), targetId = itemId)
    }

    /** How long a voice card was looked at from [startTime], and how often it was clicked. */
    fun reportViewVoiceCard(startTime: Long, duration: Int, clickCount: Int, statPageType: StatPageType) {
        AnalyticsReporter.trackClick("view_voice_card", startTime, duration.toLong(), clickCount.toLong(), paramMsg = statPageType.name)
    }

    /**
     * Hands the picture [imgUrl] (the privacy-screen picture the Flutter page uploaded) to the
     * server; [callback] gets whether it took it. The protocol here has no request that carries it
     * (no UU_UserUploadVoiceImgReq command), so nothing is sent and the answer is false.
     */
    fun userUploadVoiceImg(imgUrl: String, callback: (Boolean) -> Unit) {
        SDLog.w("StatController", "userUploadVoiceImg: no request carries the picture, not sent: $imgUrl")
        callback(false)
    }
}
