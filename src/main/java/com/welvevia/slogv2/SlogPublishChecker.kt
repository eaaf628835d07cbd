/*
 * Tracks record drafts and compose drafts from submission through server review, and turns review
 * outcomes into stored status changes and EventBus events. Review results arrive in two ways: a
 * push handled on the object's own IO scope, and the polling path in runChecks that asks
 * UuBbsServer for the status of every draft awaiting review. Both paths move matching entries from
 * CheckingInit or CheckingSuccess to CheckingSuccess or CheckingFail through DraftsManager, then
 * notify listeners through OP events. The object is a singleton whose init registers it with
 * EventBus, so pushes reach it only after its first use.
 */
package com.welvevia.slogv2

import com.google.gson.Gson
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.DraftsManager
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuBbsServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import java.util.LinkedList

object SlogPublishChecker {
    /**
     * SupervisorJob keeps one failed push job from cancelling the scope or the other jobs running
     * in it, and Dispatchers.IO runs that work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val logTag = javaClass.simpleName

    /**
     * submitDraft appends to this list on every call, and getPendingDrafts hands it out as is.
     */
    private val pendingDrafts = LinkedList<RecordDraftsInfo>()

    init {
        // Kotlin runs this block when the object is first accessed, and only after that can the
        // @Subscribe handler below receive pushes.
        EventBusHelper.registerIfNeeded(this)
    }

    fun getLogTag(): String = logTag

    /**
     * Returns the live LinkedList, not a copy, so every caller shares and can change the same
     * instance.
     */
    fun getPendingDrafts() = pendingDrafts

    fun submitDraft(info: RecordDraftsInfo) {
        pendingDrafts.add(info)
        // A draft with no photo and a total record time of zero is published here at once. Any
        // other draft is handed off as a RecordDraftsHolder event. In both cases it has already
        // been added to pendingDrafts.
        if (info.isNoPhoto() && info.recordTotalTime() == 0L) {
            RecordDraftPublisher(RecordDraftsInfoGetter(info)).publish()
        } else {
            EventBusHelper.post(OP.RecordDraftsHolder(info))
        }
    }

    fun publishDraft(id: Long) {
        // Hands the suspend lookup to launchMain and returns without waiting for it.
        launchMain { publishDraftNow(id) }
    }

    suspend fun publishDraftNow(id: Long) {
        // The same id is looked up in both the record table and the compose table, and each hit is
        // acted on. So one id can trigger both a record submission and a ComposeSlogHolder event.
        val draftsInfo = DraftsManager.queryRecordDraftsById(id)
        draftsInfo?.let { submitDraft(it) }

        val composeInfo = DraftsManager.queryComposeDraftsById(id)
        composeInfo?.let { EventBusHelper.post(OP.ComposeSlogHolder(it)) }
    }

    @Subscribe
    fun on(slogVerifyResultPush: UuPush.UU_SlogVerifyResultPush) {
        // Returns at once; the push is processed on the IO scope rather than on the EventBus
        // delivery thread.
        scope.launch { slogVerifyResultPushJob(slogVerifyResultPush) }
    }

    suspend fun handleComposeVerifyResult(
        bbsId: Long,
        status: Int,
        original: List<ComposeSlogInfo>
    ) {
        // An entry qualifies only when it is awaiting review or already approved and tied to this
        // bbsId. The list holds the same objects as original, so later status writes on original
        // show through here.
        val checking = original.filter {
            (it.status == RecordStatus.CheckingInit || it.status == RecordStatus.CheckingSuccess)
                    && it.publishInfo != null
                    && it.publishInfo?.bbsId == bbsId
        }
        // 20: rejected, 90: approved, anything else: still under review
        checking.forEach {
            // This mapping is only in memory, and it is saved only if a later loop writes the
            // entry. For example, status 50 gives CHECKING and nothing is stored.
            it.publishInfo?.sLogUploadState = when (status) {
                20 -> SlogInfoWrapper.Companion.SLogUploadState.FAILURE
                90 -> SlogInfoWrapper.Companion.SLogUploadState.SUCCESS
                else -> SlogInfoWrapper.Companion.SLogUploadState.CHECKING
            }
        }
        // On a rejection, every matching entry is marked CheckingFail and saved before the loops
        // below run, which is how the failure loop finds them through their status. Example: bbsId
        // 7 with status 20 moves a CheckingInit entry tied to bbsId 7 to CheckingFail, with state
        // FAILURE.
        original
            .filter {
                (it.status == RecordStatus.CheckingSuccess || it.status == RecordStatus.CheckingInit)
                        && it.publishInfo != null
                        && it.publishInfo?.bbsId == bbsId
                        && status == 20
            }
            .forEach {
                it.status = RecordStatus.CheckingFail
                DraftsManager.updateOrInsertComposeDrafts(it)
            }

        // Handles approval (status 90), including entries already in CheckingSuccess, whose
        // timestamp is written again.
        checking
            .filter { it.publishInfo?.sLogUploadState == SlogInfoWrapper.Companion.SLogUploadState.SUCCESS }
            .forEach {
                SDLog.i(logTag, "toDelete bbsId:${it.publishInfo?.bbsId} draftsId:${it.id}")
                // The Gson round trip builds a separate object before the status and timestamp
                // change. The result event and the publish coroutine therefore see the entry as it
                // was when the push arrived.
                val draftsInfo =
                    Gson().fromJson(Gson().toJson(it), ComposeSlogInfo::class.java)
                it.status = RecordStatus.CheckingSuccess
                it.checkingSuccessTimeStamp = System.currentTimeMillis()
                DraftsManager.updateOrInsertComposeDrafts(it)

                publishComposeResult(true, draftsInfo)
            }
        // After a rejection both conditions hold for each matched entry. Each one is reported to
        // analytics, announced as a failed result and followed by its own refresh event.
        checking
            .filter { it.status == RecordStatus.CheckingFail || it.publishInfo?.sLogUploadState == SlogInfoWrapper.Companion.SLogUploadState.FAILURE }
            .forEach {
                SDLog.i(logTag, "fail bbsId:${it.publishInfo?.bbsId} draftsId:${it.id}")
                AnalyticsReporter.trackClickWithData(
                    "slog_publish_failed",
                    longArrayOf(DorratroAnalyticsConstant.SLogPublishFailedReason.CheckFailed.ordinal.toLong())
                )

                publishComposeResult(false, it)
                postRefreshEvent()
            }

        // Runs after every write above, including any fresh CheckingSuccess timestamps.
        DraftsManager.cleanExpiredCheckingSuccess()
    }

    /**
     * Follows the same steps as handleComposeVerifyResult for record drafts, saving through
     * updateOrInsertDrafts and announcing through publishDraftResult.
     */
    suspend fun handleDraftVerifyResult(
        bbsId: Long,
        status: Int,
        original: List<RecordDraftsInfo>
    ) {
        val checking = original.filter {
            (it.status == RecordStatus.CheckingInit || it.status == RecordStatus.CheckingSuccess)
                    && it.publishInfo != null
                    && it.publishInfo?.bbsId == bbsId
        }
        // 20: rejected, 90: approved, anything else: still under review
        checking.forEach {
            it.publishInfo?.sLogUploadState = when (status) {
                20 -> SlogInfoWrapper.Companion.SLogUploadState.FAILURE
                90 -> SlogInfoWrapper.Companion.SLogUploadState.SUCCESS
                else -> SlogInfoWrapper.Companion.SLogUploadState.CHECKING
            }
        }

        original
            .filter {
                (it.status == RecordStatus.CheckingSuccess || it.status == RecordStatus.CheckingInit)
                        && it.publishInfo != null
                        && it.publishInfo?.bbsId == bbsId
                        && status == 20
            }
            .forEach {
                it.status = RecordStatus.CheckingFail
                DraftsManager.updateOrInsertDrafts(it)
            }

        checking
            .filter { it.publishInfo?.sLogUploadState == SlogInfoWrapper.Companion.SLogUploadState.SUCCESS }
            .forEach {
                SDLog.i(logTag, "toDelete bbsId:${it.publishInfo?.bbsId} draftsId:${it.id}")
                val draftsInfo =
                    Gson().fromJson(Gson().toJson(it), RecordDraftsInfo::class.java)
                it.status = RecordStatus.CheckingSuccess
                it.checkingSuccessTimeStamp = System.currentTimeMillis()
                DraftsManager.updateOrInsertDrafts(it)

                SDLog.d(logTag, "slogVerifyResultPush对应draftsInfo -> $draftsInfo")
                publishDraftResult(true, draftsInfo)
            }
        checking
            .filter { it.status == RecordStatus.CheckingFail || it.publishInfo?.sLogUploadState == SlogInfoWrapper.Companion.SLogUploadState.FAILURE }
            .forEach {
                SDLog.i(logTag, "fail bbsId:${it.publishInfo?.bbsId} draftsId:${it.id}")
                AnalyticsReporter.trackClickWithData(
                    "slog_publish_failed",
                    longArrayOf(DorratroAnalyticsConstant.SLogPublishFailedReason.CheckFailed.ordinal.toLong())
                )

                publishDraftResult(false, it)
                postRefreshEvent()
            }

        // Unlike the compose path, this posts one more refresh event whatever the status, so
        // record-draft listeners refresh even when nothing matched.
        EventBusHelper.post(OP.RefreshDraftsEvent())

        DraftsManager.cleanExpiredCheckingSuccess()
    }

    suspend fun checkCheckingDrafts() {
        SDLog.d(logTag, "checkChecking")
        // The filter below keeps only entries from this range result whose status is exactly
        // CheckingInit or CheckingSuccess and that carry publishInfo.
        val draftsInfoList = DraftsManager.queryDraftsByStatusRange(
            RecordStatus.CheckingInit,
            RecordStatus.CheckingSuccess
        ) ?: emptyList()

        val publishingDraftsInfoList = draftsInfoList
            .filter {
                (it.status == RecordStatus.CheckingInit && it.publishInfo != null) || (it.status == RecordStatus.CheckingSuccess && it.publishInfo != null)
            }
            .map { it.publishInfo }

        // No server request is made when nothing is awaiting review.
        if (publishingDraftsInfoList.isEmpty()) {
            SDLog.i(logTag, "publishInfos Checking empty")
            return
        }

        // publishInfo is non-null after the filter, so the 0L fallback only satisfies the nullable
        // type. Example: entries A (CheckingInit, bbsId 1), B (CheckingSuccess, bbsId 2) and C
        // (CheckingInit, no publishInfo) give askedIds [1, 2].
        val askedIds = publishingDraftsInfoList.map { it?.bbsId ?: 0L }.toLongArray()
        val rsp = UuBbsServer.batchGetBbsStatusReq(askedIds)
        val statusMap = rsp.statusByBbsId(askedIds)
        // An empty result ends the check early, which also skips cleanExpiredCheckingSuccess.
        if (statusMap.isEmpty()) {
            return
        }
        // 90: approved, 20: rejected
        val successBbsIds = statusMap.filter { it.value == 90 }.map { it.key }
        // Any other status value leaves its draft untouched. Continuing the example, {1: 90, 2:
        // 20} moves A to CheckingSuccess and B to CheckingFail.
        val failBbsIds = statusMap.filter { it.value == 20 }.map { it.key }

        // Only CheckingInit entries are promoted, so an entry that is already approved keeps its
        // first timestamp. Unlike the push path, this posts no result event and does not change
        // the upload state.
        draftsInfoList
            .filter { it.status == RecordStatus.CheckingInit && it.publishInfo != null && successBbsIds.contains(it.publishInfo?.bbsId) }
            .forEach {
                SDLog.d(logTag, "toDelete bbsId:${it.publishInfo?.bbsId}")

                it.status = RecordStatus.CheckingSuccess
                it.checkingSuccessTimeStamp = System.currentTimeMillis()
                DraftsManager.updateOrInsertDrafts(it)
            }
        // A rejection applies to both statuses, so an entry that is already approved can still
        // move to CheckingFail.
        draftsInfoList
            .filter {
                ((it.status == RecordStatus.CheckingInit && it.publishInfo != null) || (it.status == RecordStatus.CheckingSuccess && it.publishInfo != null))
                        && failBbsIds.contains(it.publishInfo?.bbsId)
            }
            .forEach {
                SDLog.d(logTag, "fail bbsId:${it.publishInfo?.bbsId}")
                AnalyticsReporter.trackClickWithData(
                    "slog_publish_failed",
                    longArrayOf(DorratroAnalyticsConstant.SLogPublishFailedReason.CheckFailed.ordinal.toLong())
                )

                it.publishInfo?.sLogUploadState = SlogInfoWrapper.Companion.SLogUploadState.FAILURE
                it.status = RecordStatus.CheckingFail
                DraftsManager.updateOrInsertDrafts(it)

                postRefreshEvent()
            }

        DraftsManager.cleanExpiredCheckingSuccess()
    }

    suspend fun checkCheckingComposes() {
        SDLog.d(logTag, "checkChecking")
        // Same flow as checkCheckingDrafts, but over compose drafts, saved through
        // updateOrInsertComposeDrafts.
        val composeInfoList = DraftsManager.queryComposeDraftsByStatusRange(
            RecordStatus.CheckingInit,
            RecordStatus.CheckingSuccess
        ) ?: emptyList()

        val publishingDraftsInfoList = composeInfoList
            .filter {
                (it.status == RecordStatus.CheckingInit && it.publishInfo != null) || (it.status == RecordStatus.CheckingSuccess && it.publishInfo != null)
            }
            .map { it.publishInfo }

        if (publishingDraftsInfoList.isEmpty()) {
            SDLog.i(logTag, "publishInfos Checking empty")
            return
        }

        val askedIds = publishingDraftsInfoList.map { it?.bbsId ?: 0L }.toLongArray()
        val rsp = UuBbsServer.batchGetBbsStatusReq(askedIds)
        val statusMap = rsp.statusByBbsId(askedIds)
        if (statusMap.isEmpty()) {
            return
        }
        // 90: approved, 20: rejected
        val successBbsIds = statusMap.filter { it.value == 90 }.map { it.key }
        val failBbsIds = statusMap.filter { it.value == 20 }.map { it.key }

        composeInfoList
            .filter { it.status == RecordStatus.CheckingInit && it.publishInfo != null && successBbsIds.contains(it.publishInfo?.bbsId) }
            .forEach {
                SDLog.d(logTag, "toDelete bbsId:${it.publishInfo?.bbsId}")

                it.status = RecordStatus.CheckingSuccess
                it.checkingSuccessTimeStamp = System.currentTimeMillis()
                DraftsManager.updateOrInsertComposeDrafts(it)
            }
        composeInfoList
            .filter {
                ((it.status == RecordStatus.CheckingInit && it.publishInfo != null) || (it.status == RecordStatus.CheckingSuccess && it.publishInfo != null))
                        && failBbsIds.contains(it.publishInfo?.bbsId)
            }
            .forEach {
                SDLog.d(logTag, "fail bbsId:${it.publishInfo?.bbsId}")
                AnalyticsReporter.trackClickWithData(
                    "slog_publish_failed",
                    longArrayOf(DorratroAnalyticsConstant.SLogPublishFailedReason.CheckFailed.ordinal.toLong())
                )

                it.publishInfo?.sLogUploadState = SlogInfoWrapper.Companion.SLogUploadState.FAILURE
                it.status = RecordStatus.CheckingFail
                DraftsManager.updateOrInsertComposeDrafts(it)

                postRefreshEvent()
            }

        DraftsManager.cleanExpiredCheckingSuccess()
    }

    suspend fun checkPublishingDrafts() {
        SDLog.d(logTag, "checkPublishing")
        // Any entry in Publishing whose state is still UPLOADING when this runs is marked
        // FAILURE_LOCAL and saved. Its status stays Publishing.
        val draftsInfoList = DraftsManager.queryDraftsByStatus(RecordStatus.Publishing)
            ?: emptyList<RecordDraftsInfo>()

        draftsInfoList.filter { it.status == RecordStatus.Publishing && it.publishInfo != null }
            .forEach {
                if (it.publishInfo?.sLogUploadState == SlogInfoWrapper.Companion.SLogUploadState.UPLOADING) {
                    it.publishInfo?.sLogUploadState =
                        SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL
                    AnalyticsReporter.trackClickWithData(
                        "slog_publish_failed",
                        longArrayOf(DorratroAnalyticsConstant.SLogPublishFailedReason.LocalFailed.ordinal.toLong())
                    )
                    SDLog.i(logTag, "turn localfail id:${it.id}")
                    DraftsManager.updateOrInsertDrafts(it)
                }
            }

        // Posted even when no entry changed.
        postRefreshEvent()
    }

    suspend fun checkPublishingComposes() {
        SDLog.d(logTag, "checkPublishing")
        // Same sweep as checkPublishingDrafts, over compose drafts, saved through
        // updateOrInsertComposeDrafts.
        val draftsInfoList = DraftsManager.queryComposeDraftsByStatus(RecordStatus.Publishing)
            ?: emptyList<ComposeSlogInfo>()

        draftsInfoList.filter { it.status == RecordStatus.Publishing && it.publishInfo != null }
            .forEach {
                if (it.publishInfo?.sLogUploadState == SlogInfoWrapper.Companion.SLogUploadState.UPLOADING) {
                    it.publishInfo?.sLogUploadState =
                        SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL
                    AnalyticsReporter.trackClickWithData(
                        "slog_publish_failed",
                        longArrayOf(DorratroAnalyticsConstant.SLogPublishFailedReason.LocalFailed.ordinal.toLong())
                    )
                    SDLog.i(logTag, "turn localfail id:${it.id}")
                    DraftsManager.updateOrInsertComposeDrafts(it)
                }
            }

        postRefreshEvent()
    }

    /**
     * The steps run one after another in this order: the two server-backed review checks first,
     * then the two local Publishing sweeps. An exception thrown by one step stops the steps after
     * it.
     */
    suspend fun runChecks() {
        SDLog.i(logTag, "checkInit")

        checkCheckingDrafts()
        checkCheckingComposes()
        checkPublishingDrafts()
        checkPublishingComposes()
    }

    fun publishComposeResult(isSuccess: Boolean, drafts: ComposeSlogInfo) {
        // The result event goes out before any follow-up, for both outcomes.
        EventBusHelper.post(OP.ComposeDraftsResult(drafts, isSuccess))

        if (isSuccess) {
            // The list holds at most one id, taken from publishInfo; without publishInfo the
            // method returns here and nothing is published.
            val bbsIds = mutableListOf<Long>()
            drafts.publishInfo?.let { bbsIds.add(it.bbsId) }
            // The follow-up starts only when the top activity is a BaseActivity; otherwise nothing
            // is launched. toInt keeps only the low 32 bits of each Long id.
            if (bbsIds.isEmpty()) return

            (ActivityLifecycleUtils.instance.getTopActivity() as? BaseActivity)
                ?.doLaunch { publishSlogCoroutine(bbsIds.map { it.toInt() }, drafts) }
        }
    }

    fun publishDraftResult(isSuccess: Boolean, drafts: RecordDraftsInfo) {
        EventBusHelper.post(OP.DraftsResult(drafts, isSuccess))

        if (isSuccess) {
            val bbsIds = mutableListOf<Long>()
            drafts.publishInfo?.let { bbsIds.add(it.bbsId) }
            if (bbsIds.isEmpty()) return

            // Unlike the compose path, this does not depend on the top activity and is launched
            // through launchIO. The ids go through the same Long-to-Int conversion.
            launchIO { showSlogShareDialogCoroutine(bbsIds.map { it.toInt() }, drafts) }
        }
    }

    fun postRefreshEvent() {
        EventBusHelper.post(OP.RefreshDraftsEvent())
    }

    fun postResetEvent() {
        EventBusHelper.post(OP.ResetDraftsEvent())
    }

}
