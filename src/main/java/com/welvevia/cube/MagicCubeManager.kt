/*
 * Runs a timed magic-cube lottery. submitLottery asks the server for draws and fetches the award
 * details. It saves the ordered awards with a start time, then starts a spinner that posts one
 * award per interval on the event bus. The singleton holds the shared state: the cached CubeInfo
 * record, the award list the spinner reads by index, the running job, and a pending flag that
 * makes the next tick repost the count state. restoreAwardList and resumeSpin use the wall clock
 * to work out how far a saved spin has gone, so it can continue from that point. reset clears this
 * in-memory state and leaves the stored record alone.
 */
package com.welvevia.cube

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import com.rennonix.happy.hclibrary.base.view.launchMain

object MagicCubeManager {

    val tag = javaClass.simpleName

    /**
     * Cached copy of the stored record for the current user and channel 0. The methods below load
     * it from the DAO when it is null.
     */
    private var currentRecord: CubeInfo? = null
    /**
     * Awards in reveal order. Spin count n shows element n-1, so this list must be filled before
     * startSpin ticks.
     */
    private val awardList = mutableListOf<UuCommon.UU_MagicGiftAwardInfo>()
    private var awardListReady = false
    /**
     * Set from outside through setDialogPending. The next spin tick reposts MagicCountState with
     * the current count and clears the flag.
     */
    private var dialogPending = false
    /**
     * Delay between reveals in milliseconds. It is also stored in the record, so a restore keeps
     * the same pace.
     */
    private var spinIntervalMs: Long = 2500
    private var spinJob: Job? = null

    fun submitLottery(
        totalCount: Int, count: Int,
        currentUserLucky: Int, awardId: Int, magicType: Int,
    ) {
        launchMain {
            // This local list hides the field of the same name. It stays empty when either request
            // fails, and saveAwardList then ignores it.
            val awardList = mutableListOf<UuCommon.UU_MagicGiftAwardInfo>()
            val awardMap = mutableMapOf<Int, UuCommon.UU_MagicGiftAwardInfo>()
            val rsp1 = UuMagicGiftServer.submitUserLotteryReq(count, magicType)
            if (rsp1 != null && rsp1.baseRsp.ret == 0) {

                val rewardIdList = rsp1.rewardIdList
                val rsp2 = UuMagicGiftServer.batchGetMagicGiftAwardReq(rewardIdList)
                if (rsp2 != null && rsp2.baseRsp.ret == 0) {
                    // Awards are keyed by awardId and read back in rewardIdList order, so the
                    // reveal order follows the lottery response. IDs with no returned info are
                    // skipped, and a repeated ID repeats its award.
                    rsp2.awardInfoList.forEach { info ->
                        awardMap[info.awardId] = info
                    }
                    rsp1.rewardIdList.forEach { id ->
                        awardMap[id]?.let { awardList.add(it) }
                    }
                }
                EventBusHelper.post(OP.MustWinEvent(rsp1.mustwinjackpotswitch))
                // Posts the count left after spending count draws. For example, totalCount 10 and
                // count 3 posts 7.
                EventBusHelper.post(OP.NewCountMagic(totalCount - count,magicType))
            }
            SDLog.i(tag, "lottery result size:${awardList.size}")
            // Runs even after a failed request, with whatever the local list holds.
            saveAwardList(awardList, spinIntervalMs, currentUserLucky, awardId, magicType)
            EventBusHelper.post(OP.AwardListHolder(awardList))
            // When the dialog is closed, the spin starts here at count 1. The first result is
            // posted for count 2, one interval later.
            if (!ChannelController.instance().magicCubeDialogShow) {
                SDLog.i(tag, "magicCubeDialogShow false")
                startSpin(1, awardList.size, spinIntervalMs, magicType)
            }
        }

    }

    fun saveAwardList(
        list: List<UuCommon.UU_MagicGiftAwardInfo>, spinInterval: Long,
        currentUserLucky: Int, awardId: Int, magicType: Int,
    ) {
        // A list of zero or one entry leaves the field and the stored record untouched.
        if (list.size <= 1) return
        awardList.clear()
        awardList.addAll(list)
        awardListReady = true
        val now = System.currentTimeMillis()
        // Needs a logged-in user; a null userInfo throws here.
        val uid = UserController.instance.userInfo!!.uid

        // The record keeps what a later restore needs: start time, interval, total, and the awards
        // as JSON.
        currentRecord = CubeInfo(
            userId = uid,
            channelId = 0,
            totalSpinCount = list.size,
            currentSpinCount = 1,
            isSpin = true,
            isDoneSpin = false,
            startSpinTime = now,
            spinInterval = spinInterval,
            giftIdListStr = Gson().toJson(list),
            hasShowDoneDialog = false,
            currentUserLucky = currentUserLucky.toInt(),
            luckyAwardId = awardId, magicType = magicType
        )
        AppDatabaseManager.getDatabase().getRoomCubeDao()
            .insert(currentRecord!!)
    }

    fun startSpin(startCount: Int, totalCount: Int, spinInterval: Long, magicType: Int) {
        if (totalCount <= 0) return
        // Only one spinner may run at a time. Otherwise two jobs would advance currentRecord.currentSpinCount
        // and post results in parallel.
        spinJob?.cancel()
        // Announces the starting position before any tick. The pending flag is cleared because
        // this post already carries the state.
        EventBusHelper.post(OP.MagicCountState(true, startCount, totalCount, magicType))
        dialogPending = false
        spinJob = launchMain {
            // Emits the counts after startCount up to totalCount, one per spin interval
            flow {
                // With startCount 1, totalCount 3 and 2500 ms, 2 is emitted at 2.5 s and 3 at 5 s.
                // A startCount at or past totalCount emits nothing.
                var count = startCount + 1
                if(count>totalCount)return@flow
                delay(spinInterval)
                while (true) {
                    if (isActive) emit(count)
                    if (count == totalCount) break
                    count++
                    delay(spinInterval)
                }
            }.flowOn(Dispatchers.IO)
                .collect { count ->
                    if (isActive) {
                        currentRecord?.currentSpinCount = count
                        // The size check keeps index count-1 in range when the list is shorter
                        // than totalCount. last marks the final reveal.
                        if (count <= awardList.size) {
                            val last = count == totalCount
                            EventBusHelper.post(
                                OP.MagicAwardResult(
                                    awardList[count-1],
                                    count,
                                    last,
                                    totalCount
                                )
                            )
                        }
                        if (dialogPending) {
                            dialogPending = false
                            EventBusHelper.post(OP.MagicCountState(true, count, totalCount, magicType))
                        }
                        SDLog.i(tag, "spin count:$count magicType: $magicType")
                    }
                }
        }
    }

    fun restoreAwardList(): List<UuCommon.UU_MagicGiftAwardInfo> {
        val list = mutableListOf<UuCommon.UU_MagicGiftAwardInfo>()
        if (currentRecord == null) {
            currentRecord =
                AppDatabaseManager.getDatabase().getRoomCubeDao().getCubeInfo(UserController.instance.userInfo!!.uid, 0)
        }

        currentRecord ?: return list
        val now = System.currentTimeMillis()

        // The spin still counts as running until start plus total times interval has passed.
        if (currentRecord!!.startSpinTime + currentRecord!!.totalSpinCount * currentRecord!!.spinInterval >= now) {
            val savedList = Gson().fromJson<List<UuCommon.UU_MagicGiftAwardInfo>>(
                currentRecord!!.giftIdListStr,
                object : TypeToken<List<UuCommon.UU_MagicGiftAwardInfo>>() {}.type
            )
            // Integer division. For example, start 0, total 5, interval 2500 and now 6000 give
            // passCount 2 and leftCount 3, so the last three awards are returned.
            val passCount = (now - currentRecord!!.startSpinTime) / currentRecord!!.spinInterval
            var leftCount = currentRecord!!.totalSpinCount - passCount
            SDLog.i(tag, "initCubeAnimatorList")
            SDLog.i(tag, "currentTime:${now}")
            SDLog.i(tag, "startSpinTime:${currentRecord!!.startSpinTime}")
            SDLog.i(tag, "spinInterval:${currentRecord!!.spinInterval}")
            SDLog.i(tag, "passCount:${passCount}")
            SDLog.i(tag, "leftCount:${leftCount}")
            // Only an unfinished record yields awards. It returns those that elapsed time has not
            // yet revealed.
            if (currentRecord!!.currentSpinCount < currentRecord!!.totalSpinCount) {
                currentRecord!!.currentSpinCount = passCount.toInt()
                // This keeps the last leftCount entries of the saved list.
                list.addAll(savedList.takeLast(leftCount.toInt()))
            }
        }

        // Empty when no record exists, the spin time is over, or the record is already finished.
        return list
    }

    /**
     * Returns the cached record, loading it from the DAO when needed, or null when none is stored.
     */
    fun getOrCreateRecord(): CubeInfo? {
        if (currentRecord == null) {
            currentRecord =
                AppDatabaseManager.getDatabase().getRoomCubeDao().getCubeInfo(UserController.instance.userInfo!!.uid, 0)
        }
        return currentRecord
    }

    fun resumeSpin() {
        if (currentRecord == null) {
            currentRecord =
                AppDatabaseManager.getDatabase().getRoomCubeDao().getCubeInfo(UserController.instance.userInfo!!.uid, 0)
        }
        currentRecord ?: return
        // Stops any running spinner before the state is rebuilt from the record.
        spinJob?.cancel()
        currentRecord?.let { record ->
            val now = System.currentTimeMillis()
            if (record.startSpinTime + record.totalSpinCount * record.spinInterval >= now) {
                val passCount = (now - record.startSpinTime) / record.spinInterval
                var leftCount = record.totalSpinCount - passCount
                SDLog.i(tag, "resumeSpin")
                SDLog.i(tag, "currentTime:${now}")
                SDLog.i(tag, "startSpinTime:${record.startSpinTime}")
                SDLog.i(tag, "spinInterval:${record.spinInterval}")
                SDLog.i(tag, "passCount:${passCount}")
                SDLog.i(tag, "leftCount:${leftCount}")
                if (record.currentSpinCount < record.totalSpinCount) {
                    // Restarting from passCount makes the next reveal passCount+1, one full
                    // interval from now. For example, passCount 2 of 5 resumes with count 3.
                    record.currentSpinCount = passCount.toInt()
                    val list = Gson().fromJson<List<UuCommon.UU_MagicGiftAwardInfo>>(record.giftIdListStr,
                        object : TypeToken<List<UuCommon.UU_MagicGiftAwardInfo>>() {}.type)
                    awardList.clear()
                    awardList.addAll(list)
                    startSpin(record.currentSpinCount, record.totalSpinCount, record.spinInterval, record.magicType)
                }
            } else {
                // After the end time, completion is posted on each call until markDialogShown sets
                // the flag.
                if (!record.hasShowDoneDialog) {
                    EventBusHelper.post(OP.TotalDelay(record.totalSpinCount))
                }
            }
        }
    }

    fun markDialogShown() {
        launchMain {
            if (currentRecord == null) {
                currentRecord =
                    AppDatabaseManager.getDatabase().getRoomCubeDao()
                        .getCubeInfo(UserController.instance.userInfo!!.uid, 0)
            }
            SDLog.i(tag, "hasShowDialog")
            // Written again through insert so the flag survives a later lazy load. resumeSpin then
            // stops posting TotalDelay.
            currentRecord?.hasShowDoneDialog = true
            currentRecord?.let {
                AppDatabaseManager.getDatabase().getRoomCubeDao().insert(it)
            }
        }
    }

    fun setDialogPending(pending: Boolean) {
        dialogPending = pending
    }

    fun reset() {
        // Clears memory only. The stored record stays, and the next lazy load reads it back.
        currentRecord = null
        awardList.clear()
        awardListReady = false
        cancelSpinJob()
    }

    fun cancelSpinJob(){
        spinJob?.cancel()
    }
}
