/*
 * Drives a daily, timer-based phase progression for the task that MetaDataController reports, and
 * publishes its state through LiveData fields. start() loads the task. Outside the special channel
 * types it only works out whether any phase can be claimed. Inside them it records the server day,
 * listens for time broadcasts and calls initLoveEnergy(), which fetches daily energy, rebuilds the
 * stages through updateStages() and may start a one-second countdown. When the countdown reaches
 * the stage total it submits the phase and reloads. A change of day, seen by the receiver or the
 * countdown, schedules a reload after a random delay. The class also plays gashapon, builds the
 * gashapon notification list and picks a recommended channel.
 */
package com.welvevia.gashapon

import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.MainApplication
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuActivity
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuActivityServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList

/**
 * <pre>
 *     desc        : 爱心发生器
 * </pre>
 */
class LoveGeneratorViewModel: ViewModel() {
    private val TAG = "LoveGeneratorViewModel"

    private var channelId = 0
    /**
     * Set to true by start() and to false by quitChannel(); it decides whether initLoveEnergy()
     * starts the countdown and whether the update event retries start().
     */
    private var active = false
    /**
     * Filled by start(); while it is null, updateStages() leaves stageList untouched.
     */
    private var taskInfo: UuTask.UU_TaskInfo?=null
    /**
     * Holds the next unfinished phase (server phaseId + 1), with count advanced once per countdown
     * tick; it is null when no phase standard exists for that number.
     */
    private var currentStage = MutableLiveData<LoveGeneratorState?>(null)
    /**
     * Holds one entry per phase standard of the task, where enabled marks a phase whose number is
     * in the server's already-claimed list.
     */
    private var stageList = MutableLiveData<CopyOnWriteArrayList<LoveGeneratorState>>()
    private var dailyEnergy = MutableLiveData<UuActivity.UU_GetDailyEnergyRsp?>(null)
    /**
     * Holds "可领取" when some phase can be claimed, otherwise an "HH:mm" remaining time, an empty
     * string, or null when there is no current stage.
     */
    private var tip = MutableLiveData<String?>("")
    private var taskId = MutableLiveData(0)

    //是否可领取宝箱
    private var claimable = MutableLiveData<Boolean?>(null)

    private var notifyList = MutableLiveData<List<GashaponResult>?>(null)

    private var playResult = MutableLiveData<UuActivity.UU_PlayGashaponRsp?>(null)

    /**
     * Holds the server day (yyyyMMdd) captured by start(); the time receiver compares against it.
     */
    private var today: String = ""

    fun getCurrentStage(): MutableLiveData<LoveGeneratorState?> {
        return currentStage
    }

    fun getStageList(): MutableLiveData<CopyOnWriteArrayList<LoveGeneratorState>> {
        return stageList
    }

    fun getDailyEnergy(): MutableLiveData<UuActivity.UU_GetDailyEnergyRsp?> {
        return dailyEnergy
    }

    fun getTip(): MutableLiveData<String?> {
        return tip
    }

    fun getTaskId(): MutableLiveData<Int> {
        return taskId
    }

    fun isActive(): Boolean {
        return active
    }

    fun getClaimable(): MutableLiveData<Boolean?> {
        return claimable
    }

    fun getTaskInfo(): UuTask.UU_TaskInfo? {
        return taskInfo
    }

    fun getNotifyList(): MutableLiveData<List<GashaponResult>?> {
        return notifyList
    }

    fun getPlayResult(): MutableLiveData<UuActivity.UU_PlayGashaponRsp?> {
        return playResult
    }

    fun getToday(): String {
        return today
    }

    init {
        // The view model is reached through the singleton getInstance(), so this subscription
        // lasts as long as that instance.
        EventBusHelper.register(this)
    }

    /**
     * countdownTask runs the per-second stage countdown; dayResetTask runs the one-shot delayed
     * reload after a day change.
     */
    private var countdownTask = Task.create()
    private var dayResetTask = Task.create()

    private var timeReceiver: android.content.BroadcastReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {
            if (intent == null) return
            val action = intent.action
            if (Intent.ACTION_TIME_TICK == action) {
                // Server time is in seconds, so it is multiplied by 1000 for Date; a reset is
                // scheduled if either the server day or the device day differs from today.
                val day1 = SimpleDateFormat("yyyyMMdd").format(Date(MetaDataController.getInstance().serverTime() * 1000L))
                val day2 = SimpleDateFormat("yyyyMMdd").format(Date())
                if (day1 != today || day2 != today) {
                    scheduleDayReset()
                }
            }
        }
    }

    /**
     * 在主线程清除当前阶段和每日活跃度
     */
    fun clearProgress() {
        // LiveData.value may only be set on the main thread, so the reset is posted there.
        onMainThread(this@LoveGeneratorViewModel) {
            currentStage.value = null
            dailyEnergy.value = null
        }
    }

    fun isInSpecialChannel(): Boolean {
        return ChannelController.getInstance().isFMRoom() || ChannelController.getInstance().isJoyChannelType()
    }

    /**
     * 增加每日活跃度
     *
     * @param stageId 阶段
     */
    fun addDailyEnergy(stageId: Int) {
        launchIO {
            //埋点
            AnalyticsReporter.trackClick("generate_fetch", (taskId.value ?: 0).toLong(), stageId.toLong())
            // Sends the server time in seconds as Int; on success (ret 0) it shows a toast and
            // refreshes dailyEnergy and the stages.
            val rsp = UuActivityServer.addDailyEnergyReq(taskId.value ?: 0, stageId, MetaDataController.getInstance().serverTime().toInt())
            if (rsp.baseRsp.ret == 0) {
                ToastUtils.showToast("获得10点活跃度")
                updateMissionInfo()
            }
            // Stage 1 reloads the whole energy state whatever the server returned.
            if (stageId == 1) {
                initLoveEnergy()
            }
        }
    }

    /**
     * 可领取
     */
    fun canClaimPhase(position: Int, phase: Int): Boolean {
        // Returns false when the list is null, empty or shorter than position + 1.
        if (stageList.value.isNullOrEmpty() || (stageList.value?.size ?: 0) <= position) {
            return false
        }
        // True when the stage at position is not yet claimed and its phase is below the current
        // stage's rows; with no current stage the bound is Int.MAX_VALUE. Example: current rows 3,
        // phase 2, unclaimed → true.
        return !(stageList.value?.get(position)?.enabled?:false) && (currentStage.value?.rows ?: Int.MAX_VALUE) > phase
    }

    suspend fun playGashapon(): UuActivity.UU_PlayGashaponRsp {
        val rsp = UuActivityServer.playGashaponReq()
        // Only a successful play refreshes the mission data and publishes the response; the caller
        // gets the response in both cases.
        if(rsp.baseRsp.ret==0){
            updateMissionInfo()
            playResult.postValue(rsp)
        }
        return rsp
    }

    fun start() {
        active = true
        val loveGeneratorTaskInfo = MetaDataController.getInstance().loveGeneratorTaskInfo
        this.taskInfo = loveGeneratorTaskInfo
        // Without task info it stops after setting active; onOnLoveGeneratorUpdate retries start()
        // later.
        if (loveGeneratorTaskInfo == null) {
            SDLog.i(TAG, "loveGeneratorTaskInfo is null")
            return
        }
        this.taskId.value = loveGeneratorTaskInfo.taskId
        // Outside FM and joy channels only the claim tip is computed; no receiver or countdown is
        // set up.
        if (!isInSpecialChannel()) {
            initPartyTips()
            return
        }
        today = SimpleDateFormat("yyyyMMdd").format(Date(MetaDataController.getInstance().serverTime() * 1000L))
        registerTimeReceiver()
        channelId = ChannelController.getInstance().joinChannelDone?.channelLite?.channelId ?: 0
        initLoveEnergy()
    }

    fun initPartyTips() {
        launchIO {
            // Reads the current task id at run time and returns if it is null.
            val currentTaskId = taskId.value ?: return@launchIO
            val rsp = UuActivityServer.getDailyEnergyReq(currentTaskId)
            var canClaim = false
            if (rsp.baseRsp.ret == 0) {
                var next = rsp.phaseId
                if (next > 0) {
                    //小于或等于next，没领
                    for (i in 1..next) {
                        if (i !in rsp.getAlreadyCildPhase()) {
                            canClaim = true
                        }
                    }
                }
                tip.value = if (canClaim) "可领取" else ""
                claimable.value = canClaim
            }
        }
    }

    fun initLoveEnergy() {
        launchIO {
            val currentTaskId = taskId.value ?: return@launchIO
            var rsp = UuActivityServer.getDailyEnergyReq(currentTaskId)
            if(rsp.baseRsp.ret==0) {
                // A phaseId of 0 means no phase has been started, so phase 1 is submitted first;
                // the data is fetched again below either way.
                if (rsp.phaseId == 0) {
                    UuActivityServer.submitDailyPhaseReq(taskId.value ?: 0, 1, MetaDataController.getInstance().serverTime().toInt())
                }
            }
            rsp = UuActivityServer.getDailyEnergyReq(currentTaskId)

            dailyEnergy.value = rsp
            updateStages(rsp, currentTaskId)
            // The countdown runs only when the server reports a started phase with at least one
            // claimed phase, and only while active.
            if (rsp.phaseId > 0 && rsp.getAlreadyCildPhase().isNotEmpty()) {
                if (isActive()) {
                    startCountdown()
                }
            }
            refreshTips()
        }
    }

    suspend fun getRecommendChannelId(): Int {
        try {
            // Tries, in order: the first high-price channel, then a random pick from the top,
            // on-air and plain channel lists; the first non-empty list wins.
            val rsp = UuChannelServer.getFmRecommendChannelListReq()
            if (rsp.baseRsp.ret == 0) {
                if (rsp.highPriceCidList.isNotEmpty()) {
                    return rsp.highPriceCidList[0]
                } else if (rsp.topCidList.isNotEmpty()) {
                    return rsp.topCidList[Random().nextInt(rsp.topCidList.size)]
                } else if (rsp.onairTimeCidList.isNotEmpty()) {
                    return rsp.onairTimeCidList[Random().nextInt(rsp.onairTimeCidList.size)]
                } else if (rsp.channelIdList.isNotEmpty()) {
                    return rsp.channelIdList[Random().nextInt(rsp.channelIdList.size)]
                }
            }
            // Used when the FM request failed or all its lists were empty; 0 is returned when this
            // also yields nothing or anything throws.
            val recommendRsp =
                UuChannelServer.getRecommendChannelListReq(1, 100000, 1)
            if (recommendRsp.baseRsp.ret == 0 && recommendRsp.channelIdList.isNotEmpty()) {
                return recommendRsp.channelIdList[Random().nextInt(recommendRsp.channelIdList.size)]
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }
        return 0
    }

    suspend fun updateMissionInfo() {
        // The fetch runs in the calling coroutine; the response then replaces dailyEnergy and the
        // stages are rebuilt from it.
        val dailyEnergy = UuActivityServer.getDailyEnergyReq(taskId.value ?: 0)
        withIO {
            this@LoveGeneratorViewModel.dailyEnergy.value = dailyEnergy
            updateStages(dailyEnergy, taskId.value ?: 0)
        }
    }

    /**
     * return : 是否可领取阶段
     */
    fun refreshTips(): Boolean {
        // The tip is set from dailyEnergy first, then from the current stage; claimable and the
        // return value always match canClaim.
        var canClaim = false
        dailyEnergy.value?.apply {
            var next = phaseId
            if (next > 0) {
                //小于或等于next，没领
                for (i in 1..next) {
                    if (i !in getAlreadyCildPhase()) {
                        canClaim = true
                    }
                }
            }
        }
        if (canClaim) {
            tip.value = "可领取"
        } else {
            currentStage.value?.apply {
                // Example: total 200, count 75 → remains 125 → hour 2, minute 5 → "02:05".
                val remains = total - count
                if (remains <= 0) {
                    tip.value = ""
                } else {
                    val hour = remains / 60
                    val minute = remains % 60
                    var HH = hour.toString()
                    if (hour < 10) HH = "0$hour"
                    var mm = minute.toString()
                    if (minute < 10) mm = "0$minute"
                    if (hour > 0 || minute > 0) tip.value = "$HH:$mm"
                }
            } ?: run {
                tip.value = null
            }
        }
        claimable.value = canClaim
        return canClaim
    }

    fun quitChannel() {
        active = false
        unregisterTimeReceiver()
        // Stops the countdown; the receiver is unregistered and the tip cleared on the main
        // thread.
        countdownTask.cancel()
        channelId = 0
        onMainThread(this@LoveGeneratorViewModel) { tip.value = "" }
    }

    /**
     * Rebuilds stageList from taskInfo and works out the current stage from rsp, then refreshes
     * the tips.
     */
    fun updateStages(rsp: UuActivity.UU_GetDailyEnergyRsp, taskId: Int) {
        val today = SimpleDateFormat("yyyyMMdd").format(Date(MetaDataController.getInstance().serverTime() * 1000L))
        val phaseStandards = mutableMapOf<Int?, UuTask.UU_TaskPhaseStandard?>()
        val phaseRewards = mutableMapOf<Int?, Int?>()
        taskInfo?.apply {
            val list = CopyOnWriteArrayList<LoveGeneratorState>()
            taskReward.getPhaseRewardList().forEach { rewardPhase ->
                if(!rewardPhase.getRewardItemList().isNullOrEmpty())
                    // The reward of a phase is the itemNum of its first reward item; phases
                    // without items fall back to 0 below.
                    phaseRewards[rewardPhase.phase] = rewardPhase.getRewardItemList().get(0).itemNum
            }
            taskStandard.getPhaseStandardList().forEach { standard ->
                phaseStandards[standard.phase] = standard
                val phaseModel = LoveGeneratorState()
                phaseModel.total = standard.num
                phaseModel.rows = standard.phase
                phaseModel.label = today
                phaseModel.reward = phaseRewards[standard.phase]?:0
                phaseModel.enabled = standard.phase in rsp.getAlreadyCildPhase()
                list.add(phaseModel)
            }
            stageList.value = list
        }
        // Example: phaseId 2 → stage 3; if the task defines no standard for phase 3, currentStage
        // becomes null and the countdown stops on its next tick.
        val current = rsp.phaseId + 1
        if (phaseStandards.containsKey(current)) {
            val currentStage = LoveGeneratorState()
            currentStage.rows = current
            val stageRows = phaseStandards[current]
            if (stageRows != null) {
                currentStage.total = stageRows.num
            } else {
                currentStage.total = 0
            }
            val currentStageIns = this.currentStage.value
            // Keeps the elapsed count when the same phase of the same task is rebuilt, so a
            // refresh does not restart the countdown from 0.
            if (currentStageIns != null && currentStageIns.rows == current && taskId == this.taskId.value ?: 0) {
                currentStage.count = this.currentStage.value?.count ?: 0
            } else {
                currentStage.count = 0
            }

            //每天固定的任务索引
            currentStage.label = today
            currentStage.rows = current
            currentStage.reward = phaseRewards[current] ?: 0
            currentStage.enabled = false
            this.currentStage.value = currentStage
        } else {
            this.currentStage.value = null
        }
        refreshTips()
    }

    private fun registerTimeReceiver() {
        val intentFilter = IntentFilter()
        // Listens for the per-minute tick and for clock changes; onReceive acts only on the tick.
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        try {
            MainApplication.getContext().registerReceiver(timeReceiver, intentFilter)
        } catch (e: Throwable) {
            SDLog.i(TAG, e.message?:"unregisterReceiver(timeUpdateReceiver) fail")
        }
    }

    private fun unregisterTimeReceiver() {
        try {
            MainApplication.getContext().unregisterReceiver(timeReceiver)
        } catch (e: Throwable) {
            SDLog.i(TAG, e.message?:"unregisterReceiver(timeUpdateReceiver) fail")
        }
    }

    fun scheduleDayReset() {
        // Skips scheduling while a reset is already pending, so repeated triggers give one reload.
        if (!dayResetTask.isScheduled) {
            // The delay is 1000 + [0, 19000), so 1,000 to 19,999 ms.
            val delay = (1000 + Random().nextInt(19000)).toLong()
            dayResetTask.schedule(delay) {
                initLoveEnergy()
                Task.Result.Stop
            }
        }
    }

    fun startCountdown() {
        // Ticks every second after a first delay of one second; the task stops when currentStage
        // is null.
        countdownTask.scheduleRepeating(1000, 1000) {
            currentStage.value?.run {
                val day2 = SimpleDateFormat("yyyyMMdd").format(Date(MetaDataController.getInstance().serverTime() * 1000L))
                // A stage labelled with another day stops the countdown and schedules a reload.
                if (label != day2) {
                    scheduleDayReset()
                    return@scheduleRepeating Task.Result.Stop
                }

                count = count + 1
                //重新赋值以通知观察者
                currentStage.value = currentStage.value

                // On reaching total the phase is submitted and the countdown stops;
                // initLoveEnergy() restarts it after a successful submit.
                if (count >= total) {
                    submitMissionFinish()
                    return@scheduleRepeating Task.Result.Stop
                } else {
                    refreshTips()
                }
                Task.Result.Next
            } ?: Task.Result.Stop
        }
    }

    /**
     * 抽中结果通知
     *
     */
    fun getGashaponNotifyInfo() {
        val giftIds = ArrayList<Int>()
        val notifyList = mutableListOf<GashaponResult>()
        val awardInfoMap = mutableMapOf<Int?, UuCommon.UU_MagicGiftAwardInfo?>()
        launchIO {
            val rsp = UuActivityServer.getGashaponNotifyReq()
            val uids = mutableListOf<Int>()
            // Collects the uid of every notification entry, repeats included, for one batch user
            // lookup.
            rsp.getInfoList().forEachIndexed { index, info ->
                uids.add(info.uid)
            }
            rsp.getInfoList().forEachIndexed prog@{ outer, info ->
                info.getAwardIdList().forEachIndexed inner@{ inner, gift ->
                    giftIds.add(gift)
                }
            }
            // Loads the users into the cache so that queryCachedUserLiteInfo below can find them.
            UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(uids)
            if (giftIds.isNotEmpty()) {
                // Award details are fetched only when some id exists and are keyed by awardId; ids
                // the server does not return leave awardInfo null.
                UuMagicGiftServer.batchGetMagicGiftAwardReq(giftIds.toIntArray())?.getAwardInfoList()?.forEachIndexed { index, award ->
                    awardInfoMap[award.awardId] = award
                }
            }
            // Builds one result for each award id of each entry, so one user can appear several
            // times.
            rsp.getInfoList().forEachIndexed prog@{ outer, info ->
                info.getAwardIdList().forEachIndexed inner@{ inner, gift ->
                    val dto = GashaponResult()
                    dto.uid = info.uid
                    dto.user = UserInfoStashController.getInstance().queryCachedUserLiteInfo(info.uid)
                    dto.awardInfo = awardInfoMap[gift]
                    notifyList.add(dto)
                }
            }
            // postValue is used because this runs on the IO coroutine.
            this@LoveGeneratorViewModel.notifyList.postValue(notifyList)
        }
    }

    /**
     * 每日任务完成
     *
     */
    fun submitMissionFinish() {
        launchIO {
            // Submits nothing when there is no current stage or its rows is 0 or less.
            if (currentStage.value == null || currentStage.value?.rows ?: 0 <= 0)  return@launchIO
            val rsp = UuActivityServer.submitDailyPhaseReq(
                    taskId.value ?: 0,
                    currentStage.value?.rows ?: 0,
                    MetaDataController.getInstance().serverTime().toInt()
            )
            if (rsp.baseRsp.ret == 0) {
                // A successful submit reloads the state, which moves on to the next phase.
                initLoveEnergy()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: LoveGeneratorViewModel? = null

        /**
         * Double-checked locking on the volatile field creates at most one instance.
         */
        fun getInstance(): LoveGeneratorViewModel {
            return instance ?: synchronized(this) {
                instance ?: LoveGeneratorViewModel().also { instance = it }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnLoveGeneratorUpdate(op: OP.OnLoveGeneratorUpdate) {
        // Retries start() only when it ran before (active) but found no task info.
        if(taskInfo == null && active)
        {
            SDLog.i(TAG,"onOnLoveGeneratorUpdate")
            start()
        }
    }
}
