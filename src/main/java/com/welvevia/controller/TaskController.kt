/*
 * Tracks one active gift-receiving event task and the progress and rank rows of the users
 * currently on mic. initTaskInfo picks the task from the login event ids and records its event,
 * startTask arms the timers, and updateMic4RankTask fetches progress and rank for the mic users
 * into micRankTaskMap. Two push subscribers then patch those rows in place, and each change posts
 * OP.EmptyMarker so the UI redraws. initTaskInfo must run first, because the later steps and the
 * gift push return early while circleReciveGiftCoinTask is null.
 */
package com.welvevia.controller

import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRank
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hclibrary.base.task.TaskSubThread
import com.rennonix.happy.hclibrary.base.view.asyncMain
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuItemServer
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.ConcurrentHashMap

/**
 * Singleton obtained through Box. Holds the active event tasks and the per-mic progress and
 * rank rows shown in the UI.
 */
class TaskController : BaseRequest() {
    /**
     * Timer that startTask arms to run ClearMicRankTaskRunner at the task deadline. While it is
     * not scheduled, updateMic4RankTask treats the task as inactive and clears the rows.
     */
    val task = TaskSubThread.create()
    /**
     * Armed only when the next UTC+8 midnight comes before the task deadline; it then runs
     * NextDayTaskChecker.
     */
    val checkNextDayTask = TaskSubThread.create()
    /**
     * Rows keyed by uid, written from coroutines and from push subscribers. Each refresh replaces
     * whole rows, while pushes mutate them in place.
     */
    val micRankTaskMap = ConcurrentHashMap<Int, MicRankHolder>()
    /**
     * Filled only by initTaskInfo, keyed by task id. A duplicate id keeps the last task seen.
     */
    val taskMap = mutableMapOf<Int, UuTask.UU_TaskInfo>()
     /**
      * Caches filled by checkEventTaskList and updateAllEventInfo. Entries are overwritten on
      * refresh and never removed here.
      */
     var eventInfoMap = ConcurrentHashMap<Int,UuItem.UU_EventInfo>()
     var taskInfoMap =ConcurrentHashMap<Int,UuTask.UU_TaskInfo>()


    companion object{
        val instance: TaskController
            get() = getInstance()

        // The instance property already compiles to a JVM getInstance() in the companion. The
        // rename avoids a signature clash, so Java callers use obtainInstance().
        @JvmName("obtainInstance")
        fun getInstance(): TaskController {
            return Box.get(TaskController::class)
        }
    }

    /**
     * progress may stay null when the batch reply lacks the uid. rankInfo is always set by
     * updateMic4RankTask, so the rank push has an object to write into.
     */
    class MicRankHolder {
        var progress: UuTask.UU_UserTaskProgress? = null
        var rankInfo: UuRank.UU_RankLiteInfo? = null
        override fun toString(): String {
            return TaskController.getInstance().logjsonstring(progress) + "\n" + TaskController.getInstance().logjsonstring(rankInfo)
        }
    }

    /**
     * The event whose task list holds circleReciveGiftCoinTask. It is sent as eventId in the rank
     * request.
     */
    var micRankTaskEventId: Int = 0
    var circleReciveGiftCoinTask: UuTask.UU_TaskInfo? = null
    /**
     * Set once a matching task is found, so repeat initTaskInfo calls return at once. The recheck
     * debug flag resets it so the lookup can run again.
     */
    var circleReciveGiftCoinTaskCheck: Boolean = false
    var circleReciveGiftCoinTaskEvent: UuItem.UU_EventInfo? = null

    fun getEndServerTime() {
    }


    /**
     * Answers synchronously from eventInfoMap when cached; otherwise it fetches on the main
     * coroutine and calls back later. The callback gets null when ret is nonzero or the reply
     * lacks that event id.
     */
    fun checkEventTaskList(eventId: Int, callback: (UuItem.UU_EventInfo?) -> Unit) {
        var cacheItem = eventInfoMap[eventId]
        if(cacheItem != null){
            return callback(cacheItem)
        }
        launchMain{
            var rsp = UuItemServer.batchGetEventInfoReq(intArrayOf(eventId))
            if(rsp.baseRsp.ret == 0){
                rsp.eventInfoList.forEach{ eventInfoMap[it.eventId] = it }
                // Flattens every returned event's tasks into taskInfoMap, so tasks of other events
                // in the reply are cached too.
                var taskList = rsp.eventInfoList.map { it.taskList }.flatMap{ list ->  list.toList() }
                taskList.forEach { taskInfoMap[it.taskId] = it }
                callback(eventInfoMap[eventId])
            }else{
                callback(null)
            }
        }
    }

    /**
     * Refreshes every event id from the login metadata. The callback reports true only when ret is
     * 0, and the caches stay untouched otherwise.
     */
    suspend fun updateAllEventInfo(callback: (Boolean) -> Unit) {
        var loginMetaData = UserController.get().getLoginMetaData()
        if (loginMetaData == null) {
            com.rennonix.happy.hclibrary.common.SDLog.e(TAG, "updateAllEventInfo UserController.get().loginMetaData")
            return callback(false)
        }
        var rsp =  UuItemServer.batchGetEventInfoReq(UserController.get().getLoginMetaData()?.eventIdList!!)
        if(rsp.baseRsp.ret == 0){
            rsp.eventInfoList.forEach{ eventInfoMap[it.eventId] = it }
            var taskList = rsp.eventInfoList.map { it.taskList }.flatMap { list->list.toList() }
            taskList.forEach { taskInfoMap[it.taskId] = it }
            return callback(true)
        }else{
             return callback(false)
        }
    }

    suspend fun initTaskInfo() {
        SDLog.d(TAG, "initTaskInfo")

        if (UserController.get().getLoginMetaData() == null) {
            SDLog.e(TAG, "initTaskInfo UserController.get().loginMetaData")
            return
        }

        if (circleReciveGiftCoinTask != null || circleReciveGiftCoinTaskCheck) {
            return
        }

        SDLog.i(TAG, "circleReciveGiftCoinTask eventIdList:${UserController.get().getLoginMetaData()?.eventIdList}")

        if (UserController.get().getLoginMetaData()?.eventIdList == null) {
            return
        }
        val eventIdList =  UserController.get().getLoginMetaData()?.eventIdList!!
        if (eventIdList.isEmpty()) {
            return
        }
        var taskController = RechargeActivityController.get()
        // Unlike the two methods above, this goes through RechargeActivityController and fills
        // taskMap instead of taskInfoMap.
        var rsp = taskController.reqBatchGetEventInfoReq(UserController.get().getLoginMetaData()?.eventIdList!!)
        if (rsp.baseRsp.ret == 0 ) {
            var eventList = rsp.eventInfoList

            var taskList = eventList.map { it.taskList }.flatMap { it.toList() }

            taskList.forEach { taskMap[it.taskId] = it }

            val taskIdList = taskList.map { it.taskId }

            SDLog.i(TAG, "taskIdList:${taskIdList}")
            val serverTime = MetaDataController.get().serverTime()
            // The active window is half-open. With beginTime 1000 and endTime 2000, serverTime
            // 1999 passes and 2000 fails.
            val filterTaskList = taskList.filter {
                it.circleType == 1 && it.taskType == 2 && serverTime >= it.beginTime && serverTime < it.endTime
            }

            val filterTaskIdList = filterTaskList.map { it.taskId }
            SDLog.i(TAG, "filterTaskIdList:$filterTaskIdList")

            if (filterTaskList.isNotEmpty()) {
                circleReciveGiftCoinTaskCheck = true
                if (TaskDebugFlags.isTaskRecheck()) {
                    circleReciveGiftCoinTaskCheck = false
                }
                // Only the first match is kept, in reply order of events and then tasks.
                circleReciveGiftCoinTask = filterTaskList[0]
                SDLog.i(TAG, "circleReciveGiftCoinTask:${circleReciveGiftCoinTask}")
                // find eventid
                for (eventInfo in eventList) {
                    // contains compares by the proto's equals, so the loop stops at the first
                    // event listing that task.
                    if (eventInfo.taskList.contains(circleReciveGiftCoinTask)) {
                        micRankTaskEventId = eventInfo.eventId
                        circleReciveGiftCoinTaskEvent = eventInfo
                        SDLog.i(TAG, "micRankTaskEventId ${micRankTaskEventId}")
                        break
                    }
                }
            } else {
                SDLog.w(TAG, "circleReciveGiftCoinTask empty")
            }
        } else {
            SDLog.w(TAG, "initTaskInfo error")
        }
        if (circleReciveGiftCoinTask != null) {
            SDLog.i(TAG, "micRankTaskEventId:${micRankTaskEventId} circleReciveGiftCoinTask:${com.rennonix.happy.hclibrary.base.util.StringUtils.toJson2(circleReciveGiftCoinTask)}")
        }
    }

    @Synchronized
    suspend fun updateMic4RankTask() {
        val taskInfo = circleReciveGiftCoinTask ?: return

        val channelInfo = ChannelController.get().joinChannelDone ?: return
        // The task ended or was never started, so stale rows are dropped and the UI is told. This
        // happens before the channel result is checked.
        if (!task.isScheduled()) {
            micRankTaskMap.clear()
            EventBusHelper.post(OP.EmptyMarker())
            return
        }

        if (channelInfo.baseRsp.ret != 0) {
            return
        }
        val inMicUids = getInMicUids()
        if (inMicUids.isEmpty()) {
            return
        }

        // The progress request is awaited before the rank request starts, so the two run one after
        // the other.
        val batchGetUserTaskProgressRsp = asyncMain {
              reqBatchGetUserTaskProgressReq(taskInfo.taskId, inMicUids)
        }.await()
        val progressReq = asyncMain {
            reqGetTaskRankReq(micRankTaskEventId, taskInfo.taskId, taskInfo.circleType)
        }.await()
        // Rows change only when both calls return ret 0 and taskStatus is 1; otherwise the
        // previous rows stay.
        if (batchGetUserTaskProgressRsp.baseRsp?.ret == 0 && progressReq.baseRsp?.ret == 0) {
            if (batchGetUserTaskProgressRsp.taskStatus == 1) {
                val progressMap = mutableMapOf<Int, UuTask.UU_UserTaskProgress>()
                val rankInfoMap = mutableMapOf<Int, UuRank.UU_RankLiteInfo>()
                try {
                    val rankProgress = progressReq.rankInfoList.filter { inMicUids.contains(it.userInfo.uid) }
                    rankProgress.forEach {
                        rankInfoMap[it.userInfo.uid] = it
                    }
                    val progress = batchGetUserTaskProgressRsp.userProgressList.filter { inMicUids.contains(it.uid) }
                    progress.forEach {
                        progressMap[it.uid] = it
                    }
                    // Every mic uid gets a fresh holder. A uid missing from the rank list gets an
                    // empty UU_RankLiteInfo, and one missing from progress keeps null progress.
                    inMicUids.forEach { uid ->
                        val mic4RankTask = MicRankHolder().apply {
                            this.progress = progressMap[uid]
                            this.rankInfo = rankInfoMap[uid] ?: UuRank.UU_RankLiteInfo()
                        }
                        micRankTaskMap[uid] = mic4RankTask
                    }
                    EventBusHelper.post(OP.EmptyMarker())
                } catch (e: Exception) {
                    ToastUtils.show("数据解析异常")
                }
            }
        }
    }

    /**
     * Bridges the callback request into a suspend call: the success and failure callbacks receive
     * the continuation and resume it.
     */
    suspend fun reqGetUserHistoryTaskRecordReq(taskId: Int): UuTask.UU_GetUserHistoryTaskRecordRsp {
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuTask.UU_GetUserHistoryTaskRecordReq::class).apply {
                this.taskId = taskId
            }
            logReqParams(req)
            req(req, HistoryTaskRecordSuccessCallback(continuation,this,taskId)).onFailure(HistoryTaskRecordFailCallback(continuation,this,taskId))
        }
    }

    /**
     * updateMic4RankTask passes the task id as taskType.
     */
    suspend fun reqGetTaskRankReq(eventId: Int, taskType: Int, circleType: Int): UuTask.UU_GetTaskRankRsp {
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuTask.UU_GetTaskRankReq::class).apply {
                this.eventId = eventId
                this.taskType = taskType
                this.circleType = circleType
            }
            logReqParams(req)
            req(req, TaskRankSuccessCallback(continuation,this,eventId,taskType,circleType)).onFailure(TaskRankFailCallback(continuation,this,eventId,taskType,circleType)).send()
        }
    }

    suspend fun reqGetUserTaskProgressReq(taskId: Int): UuTask.UU_GetUserTaskProgressRsp {
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuTask.UU_GetUserTaskProgressReq::class).apply {
                this.taskId = taskId

            }

            logReqParams(req)
            req(req, TaskProgressSuccessCallback(continuation,this,taskId)).onFailure(TaskProgressFailCallback(continuation,this,taskId))
        }
    }

    suspend fun reqBatchGetUserTaskProgressReq(taskId: Int, uidList: List<Int>): UuTask.UU_BatchGetUserTaskProgressRsp {
        return suspendCancellableCoroutine { continuation ->
            val req = getProto(UuTask.UU_BatchGetUserTaskProgressReq::class).apply {
                this.taskId = taskId
                this.uidList = uidList.toIntArray()
            }
            logReqParams(req)
            req(req, BatchTaskProgressSuccessCallback(continuation,this,taskId,uidList)).onFailure(BatchTaskProgressFailCallback(continuation,this,taskId,uidList))
        }
    }

    /**
     * The keys of MicController's micInfoListMap are used as the uids on mic.
     */
    fun getInMicUids(): List<Int> {
        return MicController.get().micInfoListMap.map {
            it.key
        }
    }

    /**
     * Patches score and ranking of existing rows only. It creates no rows, and it skips uids
     * without a row or with null rankInfo.
     */
    @Subscribe
    fun on(refreshTaskRankInf: UuPush.UU_RefreshTaskRankInf) {
        val inMicUids = getInMicUids()
        if (inMicUids.isEmpty()) {
            return
        }
        val map = mutableMapOf<Int, UuTask.UU_TaskRankInfo>()
        refreshTaskRankInf.rankInfoList.filter {
            inMicUids.contains(it.uid)
        }.forEach {
            map[it.uid] = it
        }

        // When the push lists a uid twice, the later entry wins.
        map.keys.forEach {
            micRankTaskMap[it]?.apply {
                val info = rankInfo
                val data = map[it]
                if (info != null && data != null) {
                    info.score = data.score
                    info.ranking = data.rank
                }
            }
        }

        EventBusHelper.post(OP.EmptyMarker())
    }

    /**
     * Adds the gift value to the receiver's progress locally, without a server request. For
     * example, progress 500 plus 3 gifts priced 10 gives 530. An unknown gift id prices at 0, and
     * a row with null progress gets no change.
     */
    @Subscribe
    fun on(msg: UuPush.UU_SendGiftInf) {
       if (circleReciveGiftCoinTask == null) {
           return
       }
       if (msg.sendGiftOpList.isEmpty()) {
           return
       }
       val inMicUids = getInMicUids()
       if (inMicUids.isEmpty()) {
           return
       }
       msg.sendGiftOpList.forEach {

           val toUser = it.toUser
           val uid = toUser.userLite.uid
           TaskController.getInstance().micRankTaskMap[uid]?.apply {
               val currentProgress = progress?.currentTaskProgress?.currentProgress ?: 0
               val count = it.giftInfo?.giftAmount ?: 0
               val giftInfoByGiftId = MetaDataController.get().getGiftInfoByGiftId(it.giftInfo?.giftId ?: 0)
               val addProgress = count * (giftInfoByGiftId?.giftPrice ?: 0)
               SDLog.d(TAG, "uid:${uid} addProgress:${addProgress}")
               progress?.currentTaskProgress?.currentProgress = currentProgress + addProgress
           }
       }

       // Posted after every processed push, even when no row matched.
       EventBusHelper.post(OP.EmptyMarker())
   }

    /**
     * Does nothing until initTaskInfo has chosen a task. With the short-time debug flag, the task
     * ends 15 s after the current server time.
     */
    fun startTask() {
        val taskInfo = circleReciveGiftCoinTask
        if (taskInfo != null) {
            val endServerTime = if (TaskDebugFlags.isShortTaskTime()) {
                (MetaDataController.get().serverTime() + 15).toInt()
            } else taskInfo.endTime

            val serverTime = MetaDataController.get().serverTime()
            // Seconds to milliseconds: endTime 10000 at serverTime 9400 gives 600000 ms.
            val taskDeadline = (endServerTime - serverTime) * 1000L

            // next local midnight (UTC+8), in seconds
            val dayTime = serverTime + (24 * 3600) - (serverTime + (8 * 3600)) % (3600 * 24)
            val dayDeadline = (dayTime - serverTime) * 1000L

            SDLog.i(TAG, "taskDeadline:${taskDeadline} dayDeadline:${dayDeadline} dayTime:${dayTime} endServerTime:${endServerTime}")

            // The task has already ended, so neither timer is armed.
            if (taskDeadline <= 0) {
                return
            }
            SDLog.i(TAG, "task start")
            task.schedule(taskDeadline, ClearMicRankTaskRunner(this))
            if (dayDeadline < taskDeadline) {
                SDLog.i(TAG, "checkNextDayTask start")
                val deadline = if (TaskDebugFlags.isShortNextDayCheck()) {
                    15_000L
                } else dayDeadline
                checkNextDayTask.schedule(deadline, NextDayTaskChecker(this))

            }
        }
    }

    /**
     * Cancels both timers, so updateMic4RankTask afterwards sees an unscheduled task and clears
     * the rows.
     */
    fun stopTask() {
        checkNextDayTask.cancel()
        task.cancel()
    }
}

/**
 * Debug switches of the event tasks, read from the default settings and honoured only in the inner
 * (debug) tier: recheck the tasks after one was found, end a task 15 s after it starts, run the
 * next-day check after 15 s.
 */
internal object TaskDebugFlags {
    /**
     * These are the keys read from the default preferences. Renaming one makes an already stored
     * flag read as false.
     */
    const val KEY_TASK_RECHECK = "debug_task_recheck"
    const val KEY_SHORT_TASK_TIME = "debug_short_task_time"
    const val KEY_SHORT_NEXT_DAY_CHECK = "debug_short_next_day_check"

    /**
     * A flag is true only in the debug tier and when the stored value is true; a missing key reads
     * as false.
     */
    private fun flag(key: String): Boolean =
        com.rennonix.happy.hclibrary.TtConfig.isDebug() &&
            com.rennonix.happy.hclibrary.base.util.SpUtils.getDefault().getBoolean(key, false)

    fun isTaskRecheck(): Boolean = flag(KEY_TASK_RECHECK)
    fun isShortTaskTime(): Boolean = flag(KEY_SHORT_TASK_TIME)
    fun isShortNextDayCheck(): Boolean = flag(KEY_SHORT_NEXT_DAY_CHECK)
}
