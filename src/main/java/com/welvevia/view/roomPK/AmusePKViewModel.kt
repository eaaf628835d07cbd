/*
 * Holds the PK between the current room and an opposing room and keeps it up to date for the view.
 * initData builds one BattleState from fixed test values, from a ready battle, or from a battle in
 * progress. It loads the users and channels that state refers to into the caches, then publishes
 * it through pkInfoLiveData. Between construction and onCleared, three EventBus push handlers
 * replace or patch that state. Ready-status pushes start or drop a preparing PK, status-change
 * pushes rebuild a running PK, and value pushes update both sides' values and top-gifter lists for
 * the current round.
 */
package com.welvevia.view.roomPK

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.FeatureFlags
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class AmusePKViewModel : ViewModel() {
    /**
     * Null means there is no PK to show. Most handlers publish a new BattleState; value pushes
     * mutate the held object and set it again so observers are notified.
     */
    val pkInfoLiveData = MutableLiveData<BattleState?>(null)
    /**
     * Keyed by uid. Entries are only added or overwritten, never removed, so users from earlier
     * rounds stay cached.
     */
    val userInfoCache = ConcurrentHashMap<Int, UuCommon.UU_UserLiteInfoV2>()
    /**
     * Keyed by channel id. Only ids not yet present are requested, so a cached channel is not
     * refreshed by this class.
     */
    val channelCache = ConcurrentHashMap<Int, UuCommon.UU_ChannelLite>()
    private val TAG = "AmusePKViewModel"

    init {
        // Registering here and unregistering in onCleared ties push delivery to this ViewModel's
        // lifetime.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBusHelper.unregisterIfNeeded(this)
    }

    /**
     * LiveData setValue must run on the main thread, so this must be called from it.
     */
    fun clear() {
        pkInfoLiveData.value = null
    }

    /**
     * Steps run one after another because each request needs ids from the one before. A ready
     * battle is checked first, and the in-progress battle is only requested when that check leaves
     * leftScore at 0. isRight is copied into finished unchanged.
     */
    suspend fun initData(isRight: Boolean = false) {
        var tempPKInfo = BattleState()
        tempPKInfo.finished = isRight

        //测试模式：使用固定的对手房间和时间
        if (FeatureFlags.isTestMode()) {
            tempPKInfo.leftScore = ChannelController.getInstance().channelId
            tempPKInfo.rightScore = 1432124
            tempPKInfo.status = BattleStatus.Overtime
            tempPKInfo.startTime = 1652958502L
            var list: ArrayList<Int> = ArrayList<Int>()
            if (tempPKInfo.leftScore > 0 && channelCache[tempPKInfo.leftScore] == null) {
                list.add(tempPKInfo.leftScore)
            }
            if (tempPKInfo.rightScore > 0 && channelCache[tempPKInfo.rightScore] == null) {
                list.add(tempPKInfo.rightScore)
            }
            val rsp = UuChannelServer.batchGetChannelLiteReq(list.toIntArray(), true)
            rsp?.channelLiteList?.forEach {
                channelCache[it.channelId] = it
            }
            withIO {
                pkInfoLiveData.value = tempPKInfo
            }
            return
        }
        val rsp = UuBattleServer.getReadyChannelBattleInfoReq(true)
        // A response counts as a ready PK only when ret is 0 and firstCid is positive.
        if (rsp.baseRsp.ret == 0 && rsp.channelBattleInfo.firstCid > 0) {
            //是准备状态的PK，房间信息从当前房间获取，PK对手信息需要更新，分数状态为准备
            tempPKInfo.leftScore = ChannelController.getInstance().channelId
            // The opponent is whichever id is not the current channel. With current channel 10,
            // firstCid 10 and secondCid 20 give 20; firstCid 20 and secondCid 10 also give 20.
            tempPKInfo.rightScore = if (rsp.channelBattleInfo.firstCid == ChannelController.getInstance().channelId) rsp.channelBattleInfo.secondCid else rsp.channelBattleInfo.firstCid
            tempPKInfo.status = BattleStatus.Prepare
            tempPKInfo.startTime = rsp.channelBattleInfo.battleTime.toLong()
        }
        if (tempPKInfo.leftScore == 0) {
            //不是准备状态，去获取当前正在进行PK的房间，换边、PK倒计时、PK人员、分数、PK进度等信息实时更新
            val rsp = UuBattleServer.getDoingBattleInfoReq(ChannelController.getInstance().channelId, true)
            // Only battleType 2 is handled. Any other type or a non-zero ret leaves leftScore at
            // 0, and that state is still published at the end.
            if (rsp.baseRsp.ret == 0 && rsp.battleType == 2) {
                // The current channel is always placed on the left, so bonus and duration take the
                // values of the matching sides.
                if (rsp.sendBattle.channelId == ChannelController.getInstance().channelId) {
                    tempPKInfo.leftScore = rsp.sendBattle.channelId
                    tempPKInfo.rightScore = rsp.targetBattle.channelId
                    tempPKInfo.bonus = rsp.sendBattle.battleValue
                    tempPKInfo.duration = rsp.targetBattle.battleValue
                } else {
                    tempPKInfo.leftScore = rsp.targetBattle.channelId
                    tempPKInfo.rightScore = rsp.sendBattle.channelId
                    tempPKInfo.bonus = rsp.targetBattle.battleValue
                    tempPKInfo.duration = rsp.sendBattle.battleValue
                }
                tempPKInfo.startTime = rsp.endTime.toLong()
                // Status codes 0 to 5 map onto BattleStatus; any other code becomes UnKnow.
                when(rsp.battleStatus) {
                    0 -> tempPKInfo.status = BattleStatus.UnKnow
                    1 -> tempPKInfo.status = BattleStatus.Doing
                    2 -> tempPKInfo.status = BattleStatus.Overtime
                    3 -> tempPKInfo.status = BattleStatus.Punish
                    4 -> {
                        tempPKInfo.status = BattleStatus.Finish
                        // A finished battle whose time server time has reached is hidden, and the
                        // method returns before any user or channel request. With serverTime 500
                        // and startTime 480 it is hidden; with startTime 520 it is kept as Finish.
                        if (MetaDataController.getInstance().serverTime() >= tempPKInfo.startTime) {
                            //PK结束了，不显示
                            withIO {
                                pkInfoLiveData.value = null
                            }
                            return
                        }
                    }
                    5 -> tempPKInfo.status = BattleStatus.Cancel
                    else -> tempPKInfo.status = BattleStatus.UnKnow
                }
                tempPKInfo.startTime = rsp.endTime.toLong()
                // teamSize holds the round id, which onUpdateBattleValueInf compares against
                // incoming pushes.
                tempPKInfo.teamSize = rsp.roundId
                tempPKInfo.round = rsp.winChannelId
                // When a round id exists, the per-round values replace the ones from the doing
                // response. Entries whose channel matches neither side are ignored.
                if (tempPKInfo.teamSize > 0) {
                    val rsp = UuBattleServer.getBattleValueReq(tempPKInfo.teamSize, true)
                    rsp?.battleValueList?.forEach {
                        if (it.channelId == tempPKInfo.leftScore) {
                            tempPKInfo.playerIds = it.topBattleGaveUidList.toList()
                            tempPKInfo.bonus = it.value
                        } else if (it.channelId == tempPKInfo.rightScore) {
                            tempPKInfo.audienceIds = it.topBattleGaveUidList.toList()
                            tempPKInfo.duration = it.value
                        }
                    }
                }
                // Both sides' uids go into one batched user request.
                val uids = ArrayList<Int>()
                uids.addAll(tempPKInfo.playerIds)
                uids.addAll(tempPKInfo.audienceIds)
                val userList = UserController.getInstance().batchGetUserInfoByUidV2Req(uids.toIntArray(), true)
                userList?.forEach {
                    userInfoCache[it.uid] = it
                }
            }
        }
        // Only positive channel ids that are not cached yet are requested.
        var list: ArrayList<Int> = ArrayList<Int>()

        if (tempPKInfo.leftScore > 0 && channelCache[tempPKInfo.leftScore] == null) {
            list.add(tempPKInfo.leftScore)
        }
        if (tempPKInfo.rightScore > 0 && channelCache[tempPKInfo.rightScore] == null) {
            list.add(tempPKInfo.rightScore)
        }
        val liteRsp = UuChannelServer.batchGetChannelLiteReq(list.toIntArray(), true)
        liteRsp?.channelLiteList?.forEach {
            channelCache[it.channelId] = it
        }
        withIO {
            pkInfoLiveData.value = tempPKInfo
        }
    }

    /**
     * With no thread mode, EventBus calls this on the posting thread. A push is ignored when no
     * state is held or when its round id differs from teamSize.
     */
    @Subscribe
    fun onUpdateBattleValueInf(inf: UuPush.UU_UpdateBattleValueInf) {
        if (inf.baseInf.channelId != 0 && inf.baseInf.channelId != ChannelController.getInstance().channelId) return
        SDLog.d(TAG, "UU_UpdateBattleValueInf: $inf ,baseInf:${inf.baseInf.channelId}")
        val roundId = inf.roundId
        //查看round id是否改变
        if (pkInfoLiveData?.value == null || roundId != pkInfoLiveData?.value!!.teamSize) {
            return
        }
        // The held object is changed in place. The push's value and uid list overwrite each side
        // whose channel id matches.
        pkInfoLiveData?.value?.let { tempPkInfo ->
            inf.battleValueList.forEach {battleValue->
                if (battleValue.channelId == tempPkInfo.leftScore) {
                    tempPkInfo.bonus = battleValue.value
                    tempPkInfo.playerIds = battleValue.topBattleGaveUidList.toList()
                } else if (battleValue.channelId == tempPkInfo.rightScore) {
                    tempPkInfo.duration = battleValue.value
                    tempPkInfo.audienceIds = battleValue.topBattleGaveUidList.toList()
                }
            }
            var uidList = ArrayList<Int>()
            uidList.addAll(tempPkInfo.playerIds)
            uidList.addAll(tempPkInfo.audienceIds)
            // The handler is not suspend, so the user lookup runs in a coroutine on Main. Setting
            // the same object there again notifies observers.
            GlobalScope.launch(Dispatchers.Main) {
                val userList = UserController.getInstance().batchGetUserInfoByUidV2Req(uidList.toIntArray(), true)
                userList?.forEach {
                    userInfoCache[it.uid] = it
                }
                pkInfoLiveData.value = tempPkInfo
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBattleReadyStatusInf(inf: UuPush.UU_BattleReadyStatusInf) {
        if (inf.baseInf.channelId != 0 && inf.baseInf.channelId != ChannelController.getInstance().channelId) return
        SDLog.d(TAG, "onBattleReadyStatusInf: $inf ,baseInf:${inf.baseInf.channelId}")
        // Status 2 drops the PK and status 1 builds a preparing one. Any other status leaves the
        // state as it is.
        if (inf.status == 2) {
            pkInfoLiveData.value = null
        } else if (inf.status == 1) {
            var tempPKInfo = BattleState()
            tempPKInfo.leftScore = ChannelController.getInstance().channelId
            // This picks the opponent in the same way as in initData: the push id that is not the
            // current channel.
            tempPKInfo.rightScore = if (inf.channelId == ChannelController.getInstance().channelId) inf.toChannelId else inf.channelId
            tempPKInfo.status = BattleStatus.Prepare
            tempPKInfo.startTime = inf.endTime.toLong()

            // The list is built synchronously, before the coroutine starts, against the cache as
            // it is at that moment.
            var channelIdList: ArrayList<Int> = ArrayList<Int>()
            if (tempPKInfo.leftScore > 0 && channelCache[tempPKInfo.leftScore] == null) {
                channelIdList.add(tempPKInfo.leftScore)
            }
            if (tempPKInfo.rightScore > 0 && channelCache[tempPKInfo.rightScore] == null) {
                channelIdList.add(tempPKInfo.rightScore)
            }
            GlobalScope.launch(Dispatchers.Main) {
                val rsp = UuChannelServer.batchGetChannelLiteReq(channelIdList.toIntArray(), true)
                rsp?.channelLiteList?.forEach {
                    channelCache[it.channelId] = it
                }
                // overtime is set to true on every preparing state before it is published.
                tempPKInfo.overtime = true
                withIO {
                    pkInfoLiveData.value = tempPKInfo
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBattleStatusChangeInf(inf: UuPush.UU_BattleStatusChangeInf) {
        if (inf.baseInf.channelId != 0 && inf.baseInf.channelId != ChannelController.getInstance().channelId) return
        SDLog.d(TAG, "onBattleStatusChangeInf :$inf , channelId:${inf.baseInf?.channelId}")
        var tempPKInfo = BattleState()
        // Pushes of any battleType other than 2 leave the state untouched.
        if (inf.battleType == 2) {
            if (inf.battleChannelInfo.channelId == ChannelController.getInstance().channelId) {
                tempPKInfo.leftScore = inf.battleChannelInfo.channelId
                tempPKInfo.rightScore = inf.toBattleChannelInfo.channelId

                tempPKInfo.bonus = inf.battleChannelInfo.value
                tempPKInfo.duration = inf.toBattleChannelInfo.value
            } else {
                tempPKInfo.leftScore = inf.toBattleChannelInfo.channelId
                tempPKInfo.rightScore = inf.battleChannelInfo.channelId

                tempPKInfo.bonus = inf.toBattleChannelInfo.value
                tempPKInfo.duration = inf.battleChannelInfo.value
            }
            tempPKInfo.startTime = inf.endTime.toLong()
            tempPKInfo.teamSize = inf.roundId
            tempPKInfo.round = inf.winChannelId
            when(inf.status) {
                0 -> tempPKInfo.status = BattleStatus.UnKnow
                1 -> tempPKInfo.status = BattleStatus.Doing
                2 -> tempPKInfo.status = BattleStatus.Overtime
                3 -> tempPKInfo.status = BattleStatus.Punish
                4 -> {
                    tempPKInfo.status = BattleStatus.Finish
                    // Here a finished battle is cleared right away on the main thread, before any
                    // coroutine starts, so nothing is fetched.
                    if (MetaDataController.getInstance().serverTime() >= tempPKInfo.startTime) {
                        //PK结束了，不显示
                        pkInfoLiveData.value = null
                        return
                    }
                }
                5 -> tempPKInfo.status = BattleStatus.Cancel
                else -> tempPKInfo.status = BattleStatus.UnKnow
            }
            // The coroutine fetches round values, then users, then missing channels, and publishes
            // only after all three finish.
            GlobalScope.launch(Dispatchers.Main) {
                // A round id of 0 skips the value request, so the values and ids taken from the
                // push are kept.
                if (tempPKInfo.teamSize > 0) {
                    val rsp = UuBattleServer.getBattleValueReq(tempPKInfo.teamSize, true)
                    rsp?.battleValueList?.forEach {
                        if (it.channelId == tempPKInfo.leftScore) {
                            tempPKInfo.playerIds = it.topBattleGaveUidList.toList()
                            tempPKInfo.bonus = it.value
                        } else if (it.channelId == tempPKInfo.rightScore) {
                            tempPKInfo.audienceIds = it.topBattleGaveUidList.toList()
                            tempPKInfo.duration = it.value
                        }
                    }
                }
                val uids = ArrayList<Int>()
                uids.addAll(tempPKInfo.playerIds)
                uids.addAll(tempPKInfo.audienceIds)
                val userList = UserController.getInstance().batchGetUserInfoByUidV2Req(uids.toIntArray(), true)
                userList?.forEach {
                    userInfoCache[it.uid] = it
                }

                var list: ArrayList<Int> = ArrayList<Int>()
                if (tempPKInfo.leftScore > 0 && channelCache[tempPKInfo.leftScore] == null) {
                    list.add(tempPKInfo.leftScore)
                }
                if (tempPKInfo.rightScore > 0 && channelCache[tempPKInfo.rightScore] == null) {
                    list.add(tempPKInfo.rightScore)
                }
                val rsp = UuChannelServer.batchGetChannelLiteReq(list.toIntArray(), true)
                rsp?.channelLiteList?.forEach {
                    channelCache[it.channelId] = it
                }

                tempPKInfo.overtime = true
                withIO {
                    pkInfoLiveData.value = tempPKInfo
                }
            }
        }
    }
}
