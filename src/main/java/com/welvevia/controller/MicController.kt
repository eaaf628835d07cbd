/*
 * Keeps the client-side state of a voice room's mic seats and drives the server requests and RTC
 * calls that follow from it. Seat lists come from reqGetMicSeatList or UU_UpdateMicSeatInf pushes
 * and are stored in micInfoList. updateMicView then rebuilds micInfoListMap, works out who joined
 * or left, syncs remote mute through AvController and posts OP events for the UI. The user's own
 * seat, seat mute and self mute live in joinSeat, micSeatMute and userStatuMute, whose setters
 * notify an optional MicStatuCallback. Joining runs joinMicCheckInMic, then a CheckAudioPermission
 * event, then joinMicWithPermission and reqJoinMic; the push that first lists the user seated
 * starts the heartbeat and handleJoinMic, while a separate seat-count session keeps per-uid gift
 * totals in micSeatCountMap until stopMicSeatCount or release clears them.
 */
package com.welvevia.controller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvevia.R
import com.welvevia.activity.LoveDateRoomActivity
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isBit2Set
import com.welvevia.utils.isBit2SetCheck
import com.welvevia.utils.isMicLock
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuMic.UU_GetMicSeatListReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_GetMicSeatListRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_GetPublishStatusReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_GetPublishStatusRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_GetPublishSwitchReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_GetPublishSwitchRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_GetUpMicModeReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_GetUpMicModeRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_JoinMicReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_JoinMicRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_MicSeatHeartbeatReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_MicSeatHeartbeatRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_QuitMicReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_QuitMicRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_SetMicSeatStatusReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_SetMicSeatStatusRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_SetPublishSwitchReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_SetPublishSwitchRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_SetUpMicModeReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_SetUpMicModeRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_SetUserMicStatusReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_SetUserMicStatusRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_StartPublishReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_StartPublishRsp
import com.rennonix.UU.model.proto.nano.UuMic.UU_UpdateMicSeatCountReq
import com.rennonix.UU.model.proto.nano.UuMic.UU_UpdateMicSeatCountRsp
import com.rennonix.UU.model.proto.nano.UuPush.UU_SendGiftInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_SetUserMicStatusInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_StartMicSeatCountInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_StartPublishInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_StopMicSeatCountInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_UpdateMicSeatInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_UpdateMicSeatStatusInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_UpdatePublishStatusPush
import com.rennonix.UU.model.proto.nano.UuRelationStar.UU_ChannelMicRelation
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.RoomEventNames
import com.rennonix.happy.hclibrary.base.view.asyncMain
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import com.rennonix.happy.hcservice.server.UuMicServer
import com.rennonix.team.model.proto.nano.UuChannel.UU_GetMicSeatCountReq
import com.rennonix.team.model.proto.nano.UuChannel.UU_GetMicSeatCountRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_MicSeatCountValue
import com.rennonix.team.model.proto.nano.UuChannel.UU_StartMicSeatCountReq
import com.rennonix.team.model.proto.nano.UuChannel.UU_StartMicSeatCountRsp
import com.rennonix.team.model.proto.nano.UuChannel.UU_StopMicSeatCountReq
import com.rennonix.team.model.proto.nano.UuChannel.UU_StopMicSeatCountRsp
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MicSeat
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MicSeatCountInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_PublishInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_PublishStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.properties.Delegates
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MicController : BaseRequest() {
    companion object {
        /**
         * Repeat period handed to heartbeatMicTask.scheduleRepeating; it depends only on
         * FeatureFlags.feature8, read once when the companion is initialized.
         */
        val heartbeatMicDuration: Long = if (FeatureFlags.feature8) 10 else 3000
        /**
         * Returns the instance held by Box for this class; instance and getInstance both go
         * through here.
         */
        fun get(): MicController {
            return Box.get(MicController::class)
        }

        val instance: MicController
            get() = get()

        /**
         * The property instance already compiles to a JVM getter named getInstance, so this
         * function needs another JVM name to avoid a clash; Java callers see it as obtainInstance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): MicController = get()
    }

    /**
     * Set once a mic-availability check has run for the current join, so handleJoinMic and
     * joinMicWithPermission show the no-audio toast only once; quitSelfMic clears it, and so does
     * release unless told to ignore it, so the next join checks again.
     */
    var checkAudioUsage = false

    /**
     * While true, lockRoomAudioPermission has muted playback and dropped the mic publish, so
     * checkMute leaves playback mute alone; it changes only in lock/release and is reset by
     * release(Boolean, Boolean).
     */
    var isLookRoomAudioPermission = false


    /**
     * Set from the server by reqGetPublishSwitchReq and reqSetPublishSwitchReq. Until a server
     * value arrives it is 9999, which differs from 2, so isNotPc() returns true and
     * checkPublishStatus sends nothing.
     */
    var publishSwitch = 9999

    /**
     * Runs reqMicSeatHeartbeatReq repeatedly while the user is seated; started by
     * startHeartbeartMic and cancelled by stopHeartbeatMic.
     */
    val heartbeatMicTask: Task = Task.create("MicController")

    /**
     * Seat list exactly as last received, including null and empty slots, in list order;
     * isSelfPreside and isMCSeatEmpty treat position 0 as the host seat.
     */
    val micInfoList = CopyOnWriteArrayList<UU_MicSeat?>()
    /**
     * uid to seat for occupied seats only (uid > 0 and chnUserInfo set), rebuilt from micInfoList
     * by makeMicInfoListMap.
     */
    val micInfoListMap = ConcurrentHashMap<Int, UU_MicSeat>()
    /**
     * Copy of micInfoListMap taken just before the latest rebuild.
     */
    val micInfoListMapLast = ConcurrentHashMap<Int, UU_MicSeat>()
    /**
     * Seats whose uid was in the previous map but is missing from the latest one.
     */
    val micInfoListMapToQuit = ConcurrentHashMap<Int, UU_MicSeat>()
    /**
     * Last remote-audio mute value pushed to AvController per seated uid, so muteRemoteAudio is
     * called only when the value changes; entries for users who left are dropped.
     */
    val micInfoListMapMute = ConcurrentHashMap<Int, Boolean>()

    val orderChannelId = CopyOnWriteArrayList<Int>()

    val orderPartyChannelId = CopyOnWriteArrayList<Int>()

    /**
     * 自己所在麦位，-1表示不在麦上
     */
    var joinSeat: Int by Delegates.observable(-1) { _, _, newValue ->
        _micStatuCallback?.onJoinSeatChanged(newValue)
    }

    /**
     * 麦位硬禁麦
     */
    var micSeatMute: Boolean by Delegates.observable(false) { _, _, newValue ->
        _micStatuCallback?.onMicSeatMuteChanged(newValue)
    }

    /**
     * 自己的状态是否自己禁麦
     */
    var userStatuMute: Boolean by Delegates.observable(false) { _, _, newValue ->
        _micStatuCallback?.onUserStatuMuteChanged(newValue)
    }

    /**
     * Only logs changes; unlike the three seat fields above it, it does not notify the callback.
     */
    var enableTalk: Boolean by Delegates.observable(true) { _, _, newValue ->
        SDLog.i(TAG, "enableTalk $newValue")
    }

    /**
     * Latest publish status stored by handlePublishStatus; reset to null by release.
     */
    var uU_PublishStatus: UU_PublishStatus? = null

    /**
     * Listener for the own-state values; Delegates.observable calls it after every assignment,
     * even when the value is unchanged.
     */
    interface MicStatuCallback {

        fun onLookRoomAudioChanged(isLookRoomAudioPermission: Boolean)

        fun onUserStatuMuteChanged(userStatuMute: Boolean)
        fun onMicSeatMuteChanged(micSeatMute: Boolean)
        fun onJoinSeatChanged(joinSeat: Int)

    }

    /**
     * Holds at most one listener; a later setMicStatuCallback replaces the earlier one.
     */
    var _micStatuCallback: MicStatuCallback? = null

    /**
     * Replays the current lock flag, seat and both mute flags at once, so a listener attached
     * after those values were set still starts in sync.
     */
    fun setMicStatuCallback(micStatuCallback: MicStatuCallback?) {
        _micStatuCallback = micStatuCallback
        _micStatuCallback?.onLookRoomAudioChanged(isLookRoomAudioPermission)
        _micStatuCallback?.onJoinSeatChanged(joinSeat)
        _micStatuCallback?.onMicSeatMuteChanged(micSeatMute)
        _micStatuCallback?.onUserStatuMuteChanged(userStatuMute)
    }

    fun removeMicStatuCallback() {
        _micStatuCallback = null
    }

    /**
     * True for every publishSwitch value except 2; with 2, checkPublishStatus queries publish
     * status and handleMuteAll may mute the own stream.
     */
    fun isNotPc(): Boolean {
        return publishSwitch != 2
    }

    /**
     * 自己是否被禁麦：麦位禁麦或自己禁麦
     */
    fun isMute(): Boolean {
        // Either source counts: seat mute taken from the seat status, or the user's own mute taken
        // from the user status.
        SDLog.i(TAG, "isMute ${(micSeatMute or userStatuMute)}")
        return micSeatMute or userStatuMute
    }

    /**
     * joinSeat is -1 when off the seat list, so any other value, seat 0 included, means seated.
     */
    fun isInMic(): Boolean {
        return joinSeat != -1
    }

    /**
     * 开启麦上客户端心跳
     */
    fun startHeartbeartMic() {
        // Cancelling first means repeated calls leave one schedule running, not several.
        stopHeartbeatMic()
        SDLog.i(TAG, "startHeartbeartMic")
        // The first beat is sent at once with delay 0.
        heartbeatMicTask.scheduleRepeating(0, heartbeatMicDuration) {
            reqMicSeatHeartbeatReq()
            null
        }
    }

    /**
     * 停止麦上客户端心跳
     */
    fun stopHeartbeatMic() {
        SDLog.i(TAG, "stopHeartbeatMic")
        heartbeatMicTask.cancel()
    }

    /**
     * 上麦情况下，app端上报麦状态
     */
    fun reqMicSeatHeartbeatReq() {
        // The request carries no fields set here; a failure is only logged.
        val req = getProto(UU_MicSeatHeartbeatReq::class)
        logReqParams(req)
        req(req, SuccessCallback<UU_MicSeatHeartbeatRsp> {
            logSuccessRsp(it)
        }).onFailure(FailureCallback<UU_MicSeatHeartbeatRsp> {
            logFailRsp(it)
        })
    }

    /**
     * 得到微频道麦序信息
     */
    fun reqGetMicSeatList(ignoreCheckAudioUsage: Boolean, isReConnected: Boolean, cached: Boolean, result: (UU_GetMicSeatListRsp?) -> Unit) {
        // Cached path: replays the stored list into the views and RTC state without any network
        // call and always reports null to the caller.
        if (cached) {
            EventBusHelper.post(OP.PublishSwitchChanged())
            val micSeatList = micInfoList.toList().toTypedArray()
            updateMicView(micSeatList, false)
            if (micSeatList.isNotEmpty()) {
                // startAv is skipped for an empty cache, so a room with no seat data does not
                // rejoin the RTC channel.
                startAv(micSeatList)
            }
            result.invoke(null)
        } else {

            //先重置
            release(ignoreCheckAudioUsage, isReConnected)
            // The list request is nested in the publish-switch callback, which fires on success
            // and on failure, so the list is always fetched and publishSwitch is current before
            // updateMicView runs checkPublishStatus.
            reqGetPublishSwitchReq {
                EventBusHelper.post(OP.PublishSwitchChanged())
                val req = getProto(UU_GetMicSeatListReq::class)
                logReqParams(req)
                req(req, SuccessCallback<UU_GetMicSeatListRsp> {
                    logSuccessRsp(it)
                    // Noble levels of seated users go to ChannelController before the view is
                    // built; slots with uid 0 are skipped.
                    it.micSeatList.forEach { jt ->
                        if (jt.uid > 0) {
                            ChannelController.get().updateUserNobleLevel(jt.uid, jt.nobleLevel)
                        }
                    }
                    // Relations load first, then the view and maps are rebuilt, then startAv reads
                    // the user's own seat from the same list.
                    getMicRelationList(it.micSeatList)
                    updateMicView(it.micSeatList, false)
                    startAv(it.micSeatList)
                    result.invoke(it)
                }).onFailure(FailureCallback<UU_GetMicSeatListRsp> {
                    logFailRsp(it)
                    // On failure the caller gets the failure response through the same callback,
                    // so a null test alone cannot tell the cases apart.
                    result.invoke(it)
                })
            }
        }
    }

    /**
     * Collects every non-null seat's non-zero uid, e.g. seats with uids 0, 12, 0, 40 give [12,
     * 40], and hands them to loadMicRelationList on the main thread wrapped in a Ref.ObjectRef.
     */
    fun getMicRelationList(micSeatList: Array<UU_MicSeat?>) {
        var uidList = mutableListOf<Int>()
        micSeatList.forEach {
            if (it != null && it.uid != 0) {
                uidList.add(it.uid)
            }
        }
        launchMain {
            loadMicRelationList(Ref.ObjectRef<List<Int>>().apply { element = uidList })
        }
    }

    /**
     * Looks up the user's own uid in micInfoListMap; with no user info it uses Int.MIN_VALUE,
     * which never matches because only positive uids are stored, so the answer is false.
     */
    fun isSelfOnMic() = micInfoListMap[UserController.get().userInfo?.uid ?: Int.MIN_VALUE] != null

    @Subscribe
    fun on(startPublishInf: UU_StartPublishInf) {
        SDLog.i(TAG, "UU_StartPublishInf")
        // Re-reads own seat mute and self mute from the pushed seat list.
        checkMute(startPublishInf.seatList)
    }

    @Subscribe
    fun on(onProfileChange: OP.ProfileChange) {
        // A native profile change reapplies the channel's mute-all switch before the publish
        // handling below.
        if (onProfileChange.isNative) {
            handleMuteAll(ChannelController.get().getMuteAllSwitch())
        }
        onProfileChangeHandle()
    }

    //得到麦信息的变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(updateMicSeatInf: UU_UpdateMicSeatInf) {
        SDLog.i(TAG, "UU_UpdateMicSeatInf ${updateMicSeatInf.seatList.map { it.uid }}")
        // The map is rebuilt before the count refresh, so the uid list sent with the count request
        // is current.
        updateMicView(updateMicSeatInf.seatList, true)
        updateMicSeatCountingAfterUpdateMiclist()
        updateMicSeatInf.seatList.forEach { jt ->
            if (jt.uid > 0) {
                ChannelController.get().updateUserNobleLevel(jt.uid, jt.nobleLevel)
            }
        }
        val uid = UserController.get().userInfo
        val meMicseat = micInfoListMap[uid?.uid]
        // Compares the rebuilt map with joinSeat to find transitions: seated before but missing
        // now means the user left the list; present now but not seated before means a fresh join.
        if (meMicseat == null) {
            if (isInMic()) {
                SDLog.i(TAG, "UU_UpdateMicSeatInf toQuit")
                // Leaving resets joinSeat, stops the heartbeat and switches RTC to non-publishing
                // with mixing released.
                joinSeat = -1
                stopHeartbeatMic()
                setChannelProfile(false, true)
                EventBusHelper.post(OP.MicStatusChanged())
            }
        } else {
            if (!isInMic()) {
                SDLog.i(TAG, "UU_UpdateMicSeatInf toJoin")
                // joinSeat must be set before checkMute and handleJoinMic, which both depend on
                // isInMic().
                joinSeat = meMicseat.seat
                checkMute(updateMicSeatInf.seatList)
                startHeartbeartMic()
                handleJoinMic()
            } else {
                // Already seated: the seat number may differ, so it and the mute flags are
                // refreshed without restarting the heartbeat.
                joinSeat = meMicseat.seat
                checkMute(updateMicSeatInf.seatList)
            }
            EventBusHelper.post(OP.MicStatusChanged())
        }
    }


    fun handleJoinMic() {
        // The availability toast appears at most once per join cycle, guarded by checkAudioUsage.
        if (!checkAudioUsage) {
            checkAudioUsage = true
            if (!AudioUtils.isMicAvailable()) {
                ToastHelper.showResToast(R.string.no_usage_audio)
            }
        }

        // hasAudioPermission is set by joinMicWithPermission. The first seated join after the
        // grant leaves and rejoins the RTC channel as publisher and sets hasJoinMicWithPermisson;
        // later joins only switch the publish setting through setChannelProfile.
        if (hasAudioPermission) {
            if (hasJoinMicWithPermisson) {
                setChannelProfile(true)
            } else {
                AvController.get().leaveChannel()
                AvController.get().joinAgoraChannel(true)
                hasJoinMicWithPermisson = true
            }
        }
    }


    /**
     * When seated, mutes playback through AvController and, unless publishSwitch is 2, sends a
     * start-publish report for the own seat from an IO coroutine.
     */
    fun onProfileChangeHandle() {
        SDLog.i(TAG, "onProfileChangeHandle()")
        val inMic = isInMic()
        if (isInMic()) {
            AvController.get().setPlaybackMute(true)
            SDLog.i(TAG, "onProfileChangeHandle isInMic $inMic")
            if (publishSwitch != 2) {
                launchIO {
                    if (isInMic()) {// 协程执行时再判断一次，确保当前还在麦上
                        val publish = UU_PublishInfo()
                        publish.seat = joinSeat
                        publish.platform = 3
                        // Throws if user info is missing when the coroutine runs.
                        publish.uid = UserController.get().userInfo?.uid!!
                        UuMicServer.startPublishReq(publish, true)
                    }
                }
            }
        }
    }

    /**
     * 处理列表
     */
    fun updateMicView(micSeatList: Array<UU_MicSeat?>, inf: Boolean) {
        micInfoList.clear()
        micInfoList.addAll(micSeatList)
        // The uid list posted to the UI drops empty slots: uids [0, 12, null, 40] give [12, 40].
        val uids = micSeatList.map {
            it?.uid ?: 0
        }.filter {
            it != 0
        }
        // Must follow refilling micInfoList, since makeMicInfoListMap reads it.
        makeMicInfoListMap()
        AvController.get().enforceSpecialMute()
        postUI(OP.UpdateMicView(inf, uids.toMutableList()))
        checkPublishStatus()
        launchMain {
            // The package-qualified name calls the top-level updateMicView function of this
            // package, not this member, so there is no recursion.
            com.welvevia.controller.updateMicView()
        }
    }

    /**
     * 非PC发布模式时不查询；否则查询发布状态并处理
     */
    fun checkPublishStatus(isFromBackground: Boolean = false) {
        // Only publishSwitch 2 queries the server.
        if (!isNotPc()) {
            reqGetPublishStatusReq {
                handlePublishStatus(it, isFromBackground)
            }
        }
    }

    /**
     * Stores the status and broadcasts it; mainStatus 5 also sends a request setting the user's
     * own mic status to muted.
     */
    fun handlePublishStatus(uU_PublishStatus: UU_PublishStatus, isFromBackground: Boolean) {
        if (uU_PublishStatus.mainStatus == 5) {
            reqSetUserMicStatusReq(true)
        }
        this.uU_PublishStatus = uU_PublishStatus
        EventBusHelper.post(OP.HandlePublishStatus(uU_PublishStatus, isFromBackground))
    }

    /**
     * 麦序更新后刷新麦位计数
     */
    fun updateMicSeatCountingAfterUpdateMiclist() {
        // Only while a count session with a known id is active; the request is sent with the
        // current seated uids and its reply is not applied here.
        if (micSeatCounting && micCountId != 0) {
            reqGetMicSeatCountReq(micCountId, MicController.get().micInfoListMap.keys.toIntArray()) { }
        }
    }


    /**
     * 根据麦序列表重建麦位映射，计算上麦、下麦的用户，并同步其他人的禁麦状态
     */
    fun makeMicInfoListMap() {
        // The previous map is copied into micInfoListMapLast and into two local maps before
        // micInfoListMap is cleared; lastMicInfoListMap ends up holding the leavers and
        // oldMicInfoListMap stays untouched for the join test.
        micInfoListMapToQuit.clear()
        micInfoListMapLast.clear()
        micInfoListMapLast.putAll(micInfoListMap)

        val lastMicInfoListMap = ConcurrentHashMap<Int, UU_MicSeat>()
        val oldMicInfoListMap = ConcurrentHashMap<Int, UU_MicSeat>()
        val joinedMicInfoListMap = ConcurrentHashMap<Int, UU_MicSeat>()
        lastMicInfoListMap.putAll(micInfoListMap)
        oldMicInfoListMap.putAll(micInfoListMap)
        lastMicInfoListMap.forEach { (t, _) ->
            SDLog.d(TAG + "makeMicInfoListMap", "last uid:$t")
        }
        micInfoListMap.clear()
        // Only seats with user info and a positive uid enter the map; a seat with uid 0 or no
        // chnUserInfo is treated as empty.
        micInfoList.forEach {
            if (it?.chnUserInfo != null) {
                if (it.uid > 0) {
                    micInfoListMap[it.uid] = it
                }
            }
        }
        // Example: old keys {10, 20}, new keys {20, 30}. Removing current keys from
        // lastMicInfoListMap leaves {10}, the leavers; keys absent from oldMicInfoListMap give
        // {30}, the joiners.
        micInfoListMap.forEach {
            if (lastMicInfoListMap.containsKey(it.key)) {
                lastMicInfoListMap.remove(it.key)
            }
            if (!oldMicInfoListMap.containsKey(it.key)) {
                it.value?.let { jt ->
                    joinedMicInfoListMap.put(it.key, jt)
                }
            }
        }

        micInfoListMapToQuit.putAll(lastMicInfoListMap)
        SDLog.d(TAG + "makeMicInfoListMap", "micInfoListMapToQuit :${micInfoListMapToQuit.keys}")
        // Leavers lose their mute entry, so a returning user is treated as new and gets
        // muteRemoteAudio again; removing while iterating is allowed because ConcurrentHashMap
        // iterators are weakly consistent.
        micInfoListMapMute.forEach {
            if (micInfoListMapToQuit.keys.toList().contains(it.key)) {
                //清除下麦的人的mute状态
                micInfoListMapMute.remove(it.key)
            }
        }
        // A seated user counts as muted when isBit2Set on the seat status or isBit2SetCheck on the
        // user status is true; remote audio is changed only for new entries or changed values, and
        // never for the user's own uid.
        micInfoListMap.forEach {
            val mute = (it.value?.let { seat -> isBit2Set(seat.status) } ?: false) or
                    (it.value?.let { seat -> isBit2SetCheck(seat.userStatus) } ?: false)
            if (micInfoListMapMute.containsKey(it.key)) {
                if (micInfoListMapMute[it.key] != mute) {
                    micInfoListMapMute[it.key] = mute
                    SDLog.d(TAG + "makeMicInfoListMap", "uid:${it.key} mute:$mute set")
                    //自己的流不在这里处理
                    if (it.key != UserController.get().userInfo?.uid) {
                        AvController.get().muteRemoteAudio(it.key, mute)
                    }

                } else {
                    SDLog.d(TAG + "makeMicInfoListMap", "uid:${it.key} mute:$mute ignore")
                }
            } else {
                micInfoListMapMute[it.key] = mute
                if (it.key != UserController.get().userInfo?.uid) {
                    AvController.get().muteRemoteAudio(it.key, mute)
                }
            }
        }
        micInfoListMapMute.forEach {
            SDLog.d(TAG + "makeMicInfoListMap", "uid:${it.key} mute:${it.value} result")
        }

        // When ChannelController reports a mini game, the user's own join or leave in this rebuild
        // posts AutoHandleMicInMiniGame with true or false; a user in neither set posts nothing.
        if (ChannelController.get().isMiniGame()) {
            if (UserController.get().userInfo?.uid?.let { joinedMicInfoListMap.containsKey(it) } == true) {
                SDLog.i(TAG,"AutoHandleMicInMiniGame true")
                EventBusHelper.post(OP.AutoHandleMicInMiniGame(true))
            }
            if (UserController.get().userInfo?.uid?.let { micInfoListMapToQuit.containsKey(it) } == true) {
                SDLog.i(TAG,"AutoHandleMicInMiniGame false")
                EventBusHelper.post(OP.AutoHandleMicInMiniGame(false))
            }
        }
        // Joiners and leavers are posted on every rebuild, even when both maps are empty.
        EventBusHelper.post(OP.HandleMicsChange(joinedMicInfoListMap, lastMicInfoListMap))

    }

    /**
     * 从麦序列表中找到自己的麦位，不在麦上返回-1
     */
    fun getMeMicseatAfterJoinRoom(micSeatList: Array<UU_MicSeat?>) = run {
        // Returns the seat of the first entry whose uid equals the user's own, or -1 when none
        // matches.
        var retmeJoinSeat = -1
        //直接遍历取自己的麦序
        for (jt in micSeatList) {
            if (jt?.uid == UserController.get().userInfo?.uid) {//新的麦序列表里找到跟自己ID相同的麦序信息
                retmeJoinSeat = jt?.seat!!
                break
            }
        }
        SDLog.i(TAG, "getMeMicseatAfterJoinRoom $retmeJoinSeat")
        retmeJoinSeat
    }

    /**
     * Handles only pushes about the user. Value 2 in status means self mute: status 3 gives 3 and
     * 2 = 2, so muted; status 1 gives 0, so not muted.
     */
    fun checkMute(setUserMicStatusInf: UU_SetUserMicStatusInf) {
        val uid = setUserMicStatusInf.uid
        if (uid == UserController.get().userInfo?.uid) {
            userStatuMute = (setUserMicStatusInf.status and 2) >= 2
            AvController.get().setPlaybackMute(isMute())
            postUI(OP.MicStatusChanged())
        }
    }

    /**
     * Takes seat mute and self mute from the user's own entry with the same bit test; playback
     * mute follows isMute() only while isLookRoomAudioPermission is false, since locking has
     * already muted playback.
     */
    fun checkMute(micSeatList: Array<UU_MicSeat?>) {
        //use uid to find mine
        for (j in micSeatList.indices) {
            val t = micSeatList[j]
            if (t?.uid == UserController.get().userInfo?.uid && t != null) {
                val seatStatus = (t.status and 2) >= 2
                val userStatus = (t.userStatus and 2) >= 2
                micSeatMute = seatStatus
                userStatuMute = userStatus
                if (!isLookRoomAudioPermission) {
                    AvController.get().setPlaybackMute(isMute())
                }
                postUI(OP.MicStatusChanged())
                break
            }
        }
        SDLog.i(TAG, "checkMute ${isMute()} isInMic ${isInMic()}")
    }

    fun startAv(micSeatList: Array<UU_MicSeat?>) {
        // joinSeat is set first so the heartbeat decision and joinAgoraChannel(isInMic()) both see
        // the seat from this list; checkMute runs before the channel join.
        joinSeat = getMeMicseatAfterJoinRoom(micSeatList)
        if (isInMic()) {
            startHeartbeartMic()
        }
        checkMute(micSeatList)

        joinMicNative()
    }

    /**
     * 解除房间音频权限
     */
    fun releaseRoomAudioPermission() {
        // No-op when not locked, so repeated release calls change nothing.
        if (!isLookRoomAudioPermission) {
            return
        }
        isLookRoomAudioPermission = false
        if (isInMic()) {
            setChannelProfile(true)
        }
        // Mute-all and playback are restored only when the channel's mute-all switch is off; with
        // it on they stay as mute-all set them.
        if (!ChannelController.get().getMuteAllSwitch()) {
            MicController.get().handleMuteAll(false)
            AvController.get().setPlaybackMute(false)
        }
        _micStatuCallback?.onLookRoomAudioChanged(false)
    }

    /**
     * 锁住房间音频权限
     */
    fun lockRoomAudioPermission(): Boolean {
        // Returns false without changes when already locked and true when it locks; a seated user
        // stops publishing and, with channel mute-all off, playback is muted.
        if (isLookRoomAudioPermission) {
            return false
        }
        isLookRoomAudioPermission = true
        if (isInMic()) {
            setChannelProfile(false)
        }

        if (!ChannelController.get().getMuteAllSwitch()) {
            MicController.get().handleMuteAll(true)
            AvController.get().setPlaybackMute(true)
        }
        _micStatuCallback?.onLookRoomAudioChanged(true)
        return true
    }

    /**
     * 配置agora 一些设置
     */
    fun setChannelProfile(isInMic: Boolean, releaseMixing: Boolean = false) {
        // releaseMixing defaults to false, so only the seat-loss path in the UU_UpdateMicSeatInf
        // handler asks AvController to release it.
        AvController.get().updateMicPublish(isInMic, releaseMixing)
    }

    /**
     * 发起加入rtc频道
     */
    fun joinMicNative() {
        SDLog.i(TAG, "joinMicNative")
        // Joins as publisher only when seated at call time.
        AvController.get().joinAgoraChannel(isInMic())
    }

    /**
     * 发起加入麦序请求
     */
    fun reqJoinMic(seat: Int, targetUid: Int = UserController.get().userInfo?.uid!!, resultBoolean: (Boolean) -> Unit) {
        // Accounts for which isAccountTypePatrol() is true are refused locally with a toast and a
        // false result, and no request is sent.
        if (MetaDataController.Companion.get().isAccountTypePatrol()) {
            ToastUtils.showToast("无法操作")
            resultBoolean.invoke(false)
        } else {
            val req = getProto(UU_JoinMicReq::class)
            req.seat = seat
            req.targetUid = targetUid
            // Queue mode is read from ChannelController at request time.
            req.isMicQueue = ChannelController.get().isMicModeInQueue()
            logReqParams(req)
            req(req, SuccessCallback<UU_JoinMicRsp> {
                logSuccessRsp(it)
                resultBoolean.invoke(true)
                // joinSeat is not set here; it changes when a UU_UpdateMicSeatInf push lists the
                // user.
                EventBusHelper.post(OP.JoinMicSuccess(seat))
            }).onFailure(FailureCallback<UU_JoinMicRsp> {
                logFailRsp(it)
                resultBoolean.invoke(false)
            })
        }
    }

    /**
     * 发起加入麦序请求，检测当前是否在麦上
     * autoJoinInMiniGame: 是否为小游戏自动上麦
     */
    fun joinMicCheckInMic(seat: Int, autoJoinInMiniGame: Boolean = false) {
        // Calls repeated within 3000 of the join event key return without doing anything.
        if (AppHelper.isRepeatedWithin(RoomEventNames.getJoinMicEvent(), 3000)) {
            onMainThread { }
            return
        }
        // When isMiniGame() is true: a manual seat change while seated and playing is refused with
        // a toast, and an automatic join is skipped when already seated.
        if (ChannelController.get().isMiniGame()) {
            val isInMic = isInMic()
            val isSelfGameIng = MiniGameController.get().isSelfGameIng()
            SDLog.i(TAG,"joinMicCheckInMic seat:${seat} autoJoinInMiniGame:${autoJoinInMiniGame}  isInMic:${isInMic} isSelfGameIng:${isSelfGameIng}")
            if (!autoJoinInMiniGame) {
                if (isInMic) {//是在麦上
                    if (isSelfGameIng) {
                        ToastHelper.showResToast(R.string.tips_minigame_limit_changemic)
                        return
                    }
                }
            } else {
                //自动上麦时已在麦上则不处理
                if (isInMic) {
                    return
                }
            }
        }
        // When isLoveDate() is true, only channel managers may take seat 0. A seated manager whose
        // uid is in the select list during the select-love state is first sent through
        // LoveDateRoomActivity.toUpHostMic, and the flow continues only if that returns true.
        if (ChannelController.get().isLoveDate()) {
            if (!ChannelController.get().isChannelManager() && seat == 0) {
                ToastHelper.showResToast( R.string.tips_limit_lovedate_upmic0)
                return
            } else if (LoveDateController.isLiveDateStatuSelectLove() && ChannelController.get().isChannelManager()) {
                if (MicController.get().isInMic()) {
                    val roomUid = UserController.get().userInfo?.uid ?: 0
                    val selectRsp = LoveDateController.loveDateSelectListRsp
                    if (LoveDateController.hasSelectLove(roomUid, selectRsp?.selectList)) {
                        asyncMain {
                            val canceled = LoveDateRoomActivity.toUpHostMic()
                            if (canceled) {
                                SDLog.w(TAG, "love continue")
                                checkPermissionSeat = seat
                                EventBusHelper.post(OP.CheckAudioPermission(checkPermissionSeat))
                            }
                        }
                        SDLog.w(TAG, "return")
                        return
                    }
                }
            }
        }
        SDLog.w(TAG, "continue")
        // The join waits for the permission check; joinMicWithPermission later sends the request
        // for checkPermissionSeat.
        checkPermissionSeat = seat
        EventBusHelper.post(OP.CheckAudioPermission(seat))
    }

    /**
     * Set once joinMicWithPermission runs; handleJoinMic touches the RTC publish only when it is
     * true.
     */
    var hasAudioPermission = false
    // 防重复join建立通道
    var hasJoinMicWithPermisson = false
    /**
     * 待音频权限检查后要上的麦位
     */
    var checkPermissionSeat = 0
    /**
     * Runs after the audio permission check. If the mic is unavailable at the once-per-cycle check
     * it toasts, posts the mini game failure event and sends nothing; a failed reqJoinMic also
     * posts that event.
     */
    fun joinMicWithPermission() {
        if (!checkAudioUsage) {
            checkAudioUsage = true
            if (!AudioUtils.isMicAvailable()) {
                ToastHelper.showResToast(R.string.no_usage_audio)
                postFailing4JoinMinigameMic()
                return
            }
        }
        // Set before the request so handleJoinMic, run when the push shows the user seated, sees
        // the grant.
        hasAudioPermission = true
        reqJoinMic(checkPermissionSeat) {
            if (!it) {
                postFailing4JoinMinigameMic()
            }
        }
    }

    /**
     * 发起退出麦序请求
     */
    fun quitSelfMic(resultBoolean: (Boolean) -> Unit) {
        // Cleared so the next join repeats the availability check; joinSeat itself is reset later
        // by the seat-list push, not by this reply.
        checkAudioUsage = false
        val req = getProto(UU_QuitMicReq::class)
        // Uses the current joinSeat, which is -1 when not seated.
        req.seat = joinSeat
        req.targetUid = UserController.get().userInfo?.uid!!
        logReqParams(req)
        req(req, SuccessCallback<UU_QuitMicRsp> {
            logSuccessRsp(it)
            resultBoolean.invoke(true)
        }).onFailure(FailureCallback<UU_QuitMicRsp> {
            logFailRsp(it)
            resultBoolean.invoke(false)
        })
    }


    /**
     * 发起退出麦序请求
     */
    fun reqQuitMicReq(seat: Int, targetUid: Int, resultBoolean: (Boolean) -> Unit) {
        // Like quitSelfMic but for any seat and uid, and without touching checkAudioUsage.
        val req = getProto(UU_QuitMicReq::class)
        req.seat = seat
        req.targetUid = targetUid
        logReqParams(req)
        req(req, SuccessCallback<UU_QuitMicRsp> {
            logSuccessRsp(it)
            resultBoolean.invoke(true)
        }).onFailure(FailureCallback<UU_QuitMicRsp> {
            logFailRsp(it)
            resultBoolean.invoke(false)
        })
    }

    /**
     * 发起开始推流请求
     */
    fun reqStartPublishReq(result: (Boolean) -> Unit) {
        // When not seated nothing is sent and result is never invoked.
        if (isInMic()) //上麦的情况下，才上报
        {
            val publishReq = getProto(UU_StartPublishReq::class)
            val publishInfo = UU_PublishInfo()
            publishInfo.seat = joinSeat
            publishInfo.platform = 3
            publishInfo.uid = UserController.get().userInfo?.uid!!
            publishReq.publishInfo = publishInfo
            logReqParams(publishReq)
            req(publishReq, SuccessCallback<UU_StartPublishRsp> {
                logSuccessRsp(it)
                result.invoke(true)
            }).onFailure(FailureCallback<UU_StartPublishRsp> {
                logFailRsp(it)
                result.invoke(false)
            })

        }
    }


    /** Shows an emotion on the own seat: the room hears it as UU_SendEmotionInf. */
    fun reqSendEmotionReq(emotionId: Int, result: (Boolean) -> Unit) {
        val req = getProto(UuMic.UU_SendEmotionReq::class)
        req.emotionId = emotionId
        logReqParams(req)
        // result reports only whether the request succeeded; no local state changes.
        req(req, SuccessCallback<UuMic.UU_SendEmotionRsp> {
            logSuccessRsp(it)
            result.invoke(true)
        }).onFailure(FailureCallback<UuMic.UU_SendEmotionRsp> {
            logFailRsp(it)
            result.invoke(false)
        })
    }

    /**
     * Last play progress per url, written by updateMicItemProgress and cleared by release.
     */
    val micItemPlayMap = ConcurrentHashMap<String, Float>()
    /**
     * Quitting removes the url. A url not yet stored is always written; updates to a stored url
     * are dropped when AppHelper reports a repeat within 100 for the key from
     * RoomEventNames.getUpdateMicSammDurationEvent().
     */
    fun updateMicItemProgress(isQuitMic: Boolean, micSeat: UU_MicSeat?, url: String, progress: Float) {
        if (isQuitMic) {
            micItemPlayMap.remove(url)
        } else {
            if (micItemPlayMap.containsKey(url)) {
                if (AppHelper.isRepeatedWithin(RoomEventNames.getUpdateMicSammDurationEvent(), 100)) {
                    return
                }
                micItemPlayMap[url] = progress

            } else {
                micItemPlayMap[url] = progress
            }
        }
    }


    override fun release() {
        super.release()
    }

    /**
     * 退出频道重置数据
     */
    fun release(ignoreCheckAudioUsage: Boolean, isReConnected: Boolean) {

        // A reconnect keeps the RTC channel; every other reset leaves it.
        if (!isReConnected) {
            AvController.get().leaveChannel()
        }

        uU_PublishStatus = null

        joinSeat = -1
        stopHeartbeatMic()
        micInfoList.clear()
        micSeatCountMap.clear()
        micInfoListMap.clear()
        micInfoListMapLast.clear()
        micInfoListMapToQuit.clear()
        micInfoListMapMute.clear()
        // Both mute flags become true, so isMute() reports muted until a new list is checked, and
        // the observable setters notify the listener.
        micSeatMute = true
        userStatuMute = true
        micSeatCounting = false
        _micSeatCountingLive.postValue(false)
        micCountId = 0
        // toPost is false, so this reset posts no count events.
        stopMicSeatCount(true, false)
        isLookRoomAudioPermission = false
        // ignoreCheckAudioUsage keeps the once-per-join check state across the reset.
        if (!ignoreCheckAudioUsage) {
            checkAudioUsage = false
        }
        micItemPlayMap.clear()
    }

    /**
     * 用户状态主动禁麦状态
     */
    fun switchUserStatu() {
        // Posts the intended new value and sends it to the server; userStatuMute itself changes
        // when the UU_SetUserMicStatusInf push comes back through checkMute.
        if (isInMic()) {
            EventBusHelper.post(OP.MuteEvent(!userStatuMute))
            reqSetUserMicStatusReq(!userStatuMute)
        }
    }


    /**
     * 用户状态主动禁麦状态改变，状态不变时不发请求
     */
    fun changeUserStatuMute(isMute: Boolean) {
        // isMute == !userStatuMute holds only when the requested value differs from the current
        // one; the local flag is set before the request is sent.
        if (isInMic() && isMute == !userStatuMute) {
            userStatuMute = isMute
            reqSetUserMicStatusReq(userStatuMute)
        }
    }

    /**
     * Suspends until the reply; success and failure both resume with the response, so callers must
     * inspect it. true maps to status 2 and false to 0.
     */
    suspend fun awaitReqSetUserMicStatusReq(reqest: Boolean): UU_SetUserMicStatusRsp =
            suspendCancellableCoroutine { continuation ->
                val req = getProto(UU_SetUserMicStatusReq::class)
                req.status = if (!reqest) 0 else 2
                logReqParams(req)
                req(req, SuccessCallback<UU_SetUserMicStatusRsp> {
                    logSuccessRsp(it)
                    SDLog.i(TAG, "awaitReqSetUserMicStatusReq $reqest success")
                    continuation.resume(it)
                }).onFailure(FailureCallback<UU_SetUserMicStatusRsp> {
                    logFailRsp(it)
                    SDLog.i(TAG, "awaitReqSetUserMicStatusReq $reqest fail")
                    continuation.resume(it)
                })
            }

    /**
     * 发起设置用户禁麦状态请求
     */
    fun reqSetUserMicStatusReq(isMute: Boolean) {
        val req = getProto(UU_SetUserMicStatusReq::class)
        // Status 2 for mute and 0 for unmute, matching the bit test in checkMute.
        req.status = if (isMute) 2 else 0
        logReqParams(req)
        req(req, SuccessCallback<UU_SetUserMicStatusRsp> {
            logSuccessRsp(it)
        }).onFailure(FailureCallback<UU_SetUserMicStatusRsp> {
            logFailRsp(it)
        })
    }

    /**
     * 发起设置麦序数量请求
     */
    fun reqUpdateMicSeatCountReq(count: Int, result: (Int) -> Unit) {
        // result gets 0 on success and the server's baseRsp.ret on failure.
        val req = getProto(UU_UpdateMicSeatCountReq::class)
        req.count = count
        logReqParams(req)
        req(req, SuccessCallback<UU_UpdateMicSeatCountRsp> {
            logSuccessRsp(it)
            result.invoke(0)
        }).onFailure(FailureCallback<UU_UpdateMicSeatCountRsp> {
            logFailRsp(it)
            result.invoke(it.baseRsp.ret)
        })
    }

    /**
     * 设置麦位锁定状态
     *
     * @param uU_MicSeat 麦位信息
     * @param isLock 是否锁麦位,true:锁麦位;false:不锁麦位
     */
    fun setMicSeatLock(uU_MicSeat: UU_MicSeat, isLock: Boolean) {
        // Here value 1 is the lock bit and 2 the mute bit. Locking ORs in 1; unlocking keeps only
        // the 2 bit: status 3 gives 3 and 2 = 2, status 1 gives 0.
        val status = uU_MicSeat.status
        reqSetMicSeatStatusReq(uU_MicSeat, if (isLock) status or 1 else status and 2)
    }

    /**
     * 设置麦位禁麦状态
     *
     * @param uU_MicSeat 麦位信息
     * @param isMute 是否设置为禁麦状态
     */
    fun setMicSeatMute(uU_MicSeat: UU_MicSeat, isMute: Boolean) {
        // Muting ORs in 2; unmuting keeps only the 1 bit: status 1 muted gives 3, status 3 unmuted
        // gives 1.
        val status = uU_MicSeat.status
        reqSetMicSeatStatusReq(uU_MicSeat, if (isMute) status or 2 else status and 1)
    }

    /**
     * 发起设置麦位状态请求
     */
    fun reqSetMicSeatStatusReq(uU_MicSeat: UU_MicSeat, status: Int) {
        // Sends the full status value for the seat; the local list changes only when the
        // UU_UpdateMicSeatStatusInf push arrives.
        val req = getProto(UU_SetMicSeatStatusReq::class)
        req.seat = uU_MicSeat.seat
        req.status = status
        logReqParams(req)
        req(req, SuccessCallback<UU_SetMicSeatStatusRsp> {
            logSuccessRsp(it)
        }).onFailure(FailureCallback<UU_SetMicSeatStatusRsp> {
            logFailRsp(it)
        })
    }


    /**
     * 更新麦位状态
     */
    @Subscribe
    fun on(updateMicSeatStatusInf: UU_UpdateMicSeatStatusInf) {
        SDLog.i(TAG, "UU_UpdateMicSeatStatusInf")
        // For the user's own seat, seat mute comes from isBit2Set on the new status and playback
        // mute follows; the stored list entry is then patched for any seat.
        if (isInMic() && joinSeat == updateMicSeatStatusInf.seat) {
            micSeatMute = isBit2Set(updateMicSeatStatusInf.status)
            AvController.get().setPlaybackMute(isMute())
        }
        handleUpdateMicSeatStatusInf(updateMicSeatStatusInf)
    }

    /**
     * 更新用户麦状态
     */
    @Subscribe
    fun on(setUserMicStatusInf: UU_SetUserMicStatusInf) {
        SDLog.i(TAG, "UU_SetUserMicStatusInf")
        checkMute(setUserMicStatusInf)
        handleSetUserMicStatusInf(setUserMicStatusInf)
    }

    /**
     * Patches the status of the first list entry with the same seat number and rebuilds the maps
     * so remote mute follows; a seat not in the list changes nothing.
     */
    fun handleUpdateMicSeatStatusInf(updateMicSeatStatusInf: UU_UpdateMicSeatStatusInf) {
        val seat = updateMicSeatStatusInf.seat
        val status = updateMicSeatStatusInf.status
        for (micSeat in micInfoList) {
            if (micSeat != null && micSeat.seat == seat) {
                micSeat.status = status
                makeMicInfoListMap()
                break
            }
        }
    }

    /**
     * Pushes about the user are handled by checkMute; for others, the first entry whose userLite
     * uid matches gets the new userStatus and the maps are rebuilt.
     */
    fun handleSetUserMicStatusInf(setUserMicStatusInf: UU_SetUserMicStatusInf) {
        val uid = setUserMicStatusInf.uid
        val status = setUserMicStatusInf.status
        if (uid != UserController.get().userInfo?.uid) {
            for (micSeat in micInfoList) {
                if (micSeat != null && micSeat.chnUserInfo != null) {
                    if (micSeat.chnUserInfo.userLite != null && micSeat.chnUserInfo.userLite.uid == uid) {
                        micSeat.userStatus = status
                        micSeat.userStatus = status
                        makeMicInfoListMap()
                        return
                    }
                }
            }
        }
    }


    /**
     * Maps each recipient uid to gift price times amount, e.g. price 10 and amount 3 gives 30. Ops
     * without gift info, recipient or a known gift id are skipped, and a later op to the same uid
     * replaces the earlier value instead of adding to it.
     */
    fun getGiftIncomePrice(msg: UU_SendGiftInf): Map<Int, Int> {//uid 收礼人和礼物总价值
        val temp = mutableMapOf<Int, Int>()
        msg.sendGiftOpList?.forEach {
            if (it?.giftInfo != null) {
                val userLite = it.toUser?.userLite
                if (userLite != null) {//uid-giftid-price*amount
                    val gift = MetaDataController.get().getGiftInfoByGiftId(it.giftInfo.giftId)
                    if (gift != null) {
                        temp[it.toUser.userLite.uid] = gift.giftPrice * it.giftInfo.giftAmount
                    }
                }
            }
        }
        return temp
    }

    @Subscribe
    fun on(startMicSeatCountInf: UU_StartMicSeatCountInf) {
        SDLog.i(TAG, "UU_StartMicSeatCountInf")
        // The id is stored even when a count is already running, while startMicSeatCount fetches
        // only when not counting.
        micCountId = startMicSeatCountInf.countInfo.countId
        startMicSeatCount(startMicSeatCountInf.countInfo.countId)
    }

    @Subscribe
    fun on(stopMicSeatCountInf: UU_StopMicSeatCountInf) {
        SDLog.i(TAG, "UU_StopMicSeatCountInf")

        // Ignored when no count is running; otherwise clears state, cancels the tick task and has
        // stopMicSeatCount post the update event without the auto-stop event.
        if (micSeatCounting) {
            MicController.get().micSeatCountMap.clear()
            micSeatCounting = false
            _micSeatCountingLive.postValue(false)
            if (micSeatCountTask.isScheduled()) {
                micSeatCountTask.cancel()
            }

            stopMicSeatCount(false, true)

            micCountId = 0
        }

    }

    /**
     * 开始计数
     */
    fun startMicSeatCount(countId: Int) {
        // counting becomes true only after the count reply arrives; a failed fetch leaves it false
        // because reqGetMicSeatCountReq does not call back on failure.
        SDLog.i(TAG, "startMicSeatCount:${micSeatCounting}")
        if (!micSeatCounting) {
            micCountId = countId
            // Counts are fetched for the uids seated now and stored by uid; the tick task starts
            // from the reply's remaining time.
            reqGetMicSeatCountReq(countId, MicController.get().micInfoListMap.keys.toIntArray()) {
                it.valueList.forEach { countValue ->
                    MicController.get().micSeatCountMap[countValue.uid] = countValue
                }
                micSeatCounting = true
                startMicSeatCountTask(it)
                _micSeatCountingLive.postValue(micSeatCounting)
                EventBusHelper.post(OP.MicSeatCountUpdate())
            }
        }

    }


    /**
     * uid映射麦位计数值
     */
    val micSeatCountMap = ConcurrentHashMap<Int, UU_MicSeatCountValue>()

    /**
     * 是否已经开启计数
     */
    var micSeatCounting = false
    /**
     * 麦计数ID
     */
    var micCountId = 0


    /**
     * 用于更新计数的剩余时间
     */
    var remainSeconds = 0

    @Subscribe
    fun on(sendGiftInf: UU_SendGiftInf) {
        updateMicSeatCount(sendGiftInf)
    }

    /**
     * Adds each recipient's gift value to an existing count entry, e.g. value 100 plus a 30 gift
     * gives 130; recipients with no entry, such as users not seated when the count started, are
     * skipped.
     */
    fun updateMicSeatCount(sendGiftInf: UU_SendGiftInf) {
        if (micSeatCounting) {
            val result = MicController.get().getGiftIncomePrice(sendGiftInf)
            result.forEach { entry ->
                MicController.get().micSeatCountMap[entry.key]?.apply {
                    value += entry.value
                }
            }
        }
    }

    /**
     * Ticks the count countdown; scheduled by startMicSeatCountTask and cancelled by
     * stopMicSeatCount or the stop push.
     */
    val micSeatCountTask: Task = Task.create("micSeatCountTask")

    fun startMicSeatCountTask(uU_GetMicSeatCountRsp: UU_GetMicSeatCountRsp) {
        // Only one countdown runs at a time.
        if (micSeatCountTask.isScheduled()) {
            micSeatCountTask.cancel()
        }
        // remainSeconds holds the reply's seconds times 1000 and drops by
        // checkMicSeatCountDuration each tick: 6 gives 6000, ticks post updates at 6000, 4000 and
        // 2000, and the tick that finds 0 stops the count and posts the auto-stop event.
        remainSeconds = uU_GetMicSeatCountRsp.countInfo.remainSeconds * 1000
        micSeatCountTask.scheduleRepeating(0, checkMicSeatCountDuration.toLong()) {
            if (remainSeconds <= 0) {
                stopMicSeatCount(true, true)
                Task.Result.Stop
            } else {
                EventBusHelper.post(OP.MicSeatCountUpdate())
                remainSeconds -= checkMicSeatCountDuration
                Task.Result.Next
            }
        }
    }

    /**
     * 拉取间隔 2秒
     */
    var checkMicSeatCountDuration = 2000


    /**
     * Starts from micSeatCounting, which is false at that point; every change goes through
     * postValue, so it can be written from any thread.
     */
    private val _micSeatCountingLive = MutableLiveData<Boolean>(micSeatCounting)
    val micSeatCountingLive: LiveData<Boolean> = _micSeatCountingLive

    /**
     * result gets (countInfo, 0) on success and (null, server ret) on failure; this method changes
     * no local state, and counting starts when the UU_StartMicSeatCountInf push arrives.
     */
    fun reqStartMicSeatCountReq(result: (UU_MicSeatCountInfo?, Int) -> Unit) {
        val req = getProto(UU_StartMicSeatCountReq::class)
        logReqParams(req)
        req(req, SuccessCallback<UU_StartMicSeatCountRsp> {
            logSuccessRsp(it)
            result.invoke(it.countInfo, 0)
        }).onFailure(FailureCallback<UU_StartMicSeatCountRsp> {
            logFailRsp(it)
            result.invoke(null, it.baseRsp.ret)
        })
    }

    /**
     * Reports true on success and false on failure; local count state is cleared by the stop push
     * handler, not here.
     */
    fun reqStopMicSeatCountReq(countId: Int, resultBoolean: (Boolean) -> Unit) {
        val req = getProto(UU_StopMicSeatCountReq::class)
        req.countId = countId
        logReqParams(req)
        req(req, SuccessCallback<UU_StopMicSeatCountRsp> {
            logSuccessRsp(it)
            resultBoolean.invoke(true)
        }).onFailure(FailureCallback<UU_StopMicSeatCountRsp> {
            logFailRsp(it)
            resultBoolean.invoke(false)
        })
    }

    /**
     * result is called only on success.
     */
    fun reqGetMicSeatCountReq(countId: Int, uidList: IntArray, result: (UU_GetMicSeatCountRsp) -> Unit) {
        val req = getProto(UU_GetMicSeatCountReq::class)
        req.countId = countId
        req.uidList = uidList
        logReqParams(req)
        req(req, SuccessCallback<UU_GetMicSeatCountRsp> {
            logSuccessRsp(it)
            result.invoke(it)
        }).onFailure(FailureCallback<UU_GetMicSeatCountRsp> {
            logFailRsp(it)
        })
    }

    /**
     * Clears count state, cancels the tick task and resets the countdown. Events go out only when
     * toPost is true, and auto then also posts AutoStopMicSeatCount with the current channel id.
     */
    fun stopMicSeatCount(auto: Boolean, toPost: Boolean) {
        micSeatCounting = false
        _micSeatCountingLive.postValue(false)
        if (micSeatCountTask.isScheduled()) {
            micSeatCountTask.cancel()
        }
        MicController.get().micSeatCountMap.clear()
        remainSeconds = 0
        if (toPost) {
            EventBusHelper.post(OP.MicSeatCountUpdate())
            if (auto) {
                EventBusHelper.post(OP.AutoStopMicSeatCount(ChannelController.get().getChannelId()))
            }
        }
    }


    /**
     * result runs on success and on failure; on failure publishSwitch keeps its old value.
     */
    fun reqGetPublishSwitchReq(result: () -> Unit) {
        val req = getProto(UU_GetPublishSwitchReq::class)
        logReqParams(req)
        req(req, SuccessCallback<UU_GetPublishSwitchRsp> {
            logSuccessRsp(it)
            publishSwitch = it.publishSwitch
            result.invoke()
        }).onFailure(FailureCallback<UU_GetPublishSwitchRsp> {
            logFailRsp(it)
            result.invoke()
        })

    }

    //上麦主播是否按顺序
    fun reqGetUpMicModeReq(channelId: Int, result: (Int, Int) -> Unit) {
        // result gets (micMode, 0) on success and (0, server ret) on failure.
        val req = getProto(UU_GetUpMicModeReq::class)
        req.channelId = channelId
        logReqParams(req)
        req(req, SuccessCallback<UU_GetUpMicModeRsp> {
            logSuccessRsp(it)
            result.invoke(it.micMode, 0)
        }).onFailure(FailureCallback<UU_GetUpMicModeRsp> {
            logFailRsp(it)
            result.invoke(0, it.baseRsp.ret)
        })
    }

    //设置主播按顺序登麦
    fun reqSetUpMicModeReq(channelId: Int, micMode: Int, result: (ret: Int) -> Unit) {
        // result gets 0 on success and the server's baseRsp.ret on failure.
        val req = getProto(UU_SetUpMicModeReq::class)
        req.channelId = channelId
        req.micMode = micMode
        logReqParams(req)
        req(req, SuccessCallback<UU_SetUpMicModeRsp> {
            logSuccessRsp(it)
            result.invoke(0)
        }).onFailure(FailureCallback<UU_SetUpMicModeRsp> {
            logFailRsp(it)
            result.invoke(it.baseRsp.ret)
        })
    }


    /**
     *  userinfo是否在麦上
     */
    fun isInMic(userInfo: OnlineUserInfo): Boolean {
        // Linear scan of micInfoList comparing uids; true on the first match.
        for (it in MicController.get().micInfoList) {
            val first = it?.uid
            val second = userInfo.channelUserInfo.userLite?.uid
            if (first == second) {
                return true
            }
        }
        return false
    }

    /**
     *  uid是否在麦上
     */
    fun isInMic(uid: Int): Boolean {
        // Scans the raw list, so a slot counts even without chnUserInfo, unlike micInfoListMap.
        for (it in MicController.get().micInfoList) {
            val first = it?.uid
            val second = uid
            if (first == second) {
                return true
            }
        }
        return false
    }

    /**
     * uid在哪一个麦位
     */
    fun getMicSeat(uid: Int) = run {
        // Returns the seat number of the first entry with this uid, or -1.
        var ret = -1
        for (micSeat in MicController.get().micInfoList) {
            if (micSeat != null && micSeat.uid == uid) {
                ret = micSeat.seat
                break
            }
        }
        ret
    }

    fun reqSetPublishSwitchReq(publishSwitch: Int, result: () -> Unit) {
        val req = getProto(UU_SetPublishSwitchReq::class)
        req.publishSwitch = publishSwitch
        logReqParams(req)
        req(req, SuccessCallback<UU_SetPublishSwitchRsp> {
            logSuccessRsp(it)
            // publishSwitch and the PublishSwitchChanged event change only after the server
            // accepts; on failure result is not called.
            this@MicController.publishSwitch = publishSwitch
            EventBusHelper.post(OP.PublishSwitchChanged())
            result.invoke()
        }).onFailure(FailureCallback<UU_SetPublishSwitchRsp> {
            logFailRsp(it)
        })
    }

    /**
     * 服务器主动发起麦序状态推送
     */
    @Subscribe
    fun on(updatePublishStatusPush: UU_UpdatePublishStatusPush) {
        SDLog.i(TAG, "updatePublishStatusPush")
        // A pushed status takes the same path as a fetched one, marked as not coming from
        // background.
        val publishStatus = updatePublishStatusPush.publishStatus
        handlePublishStatus(publishStatus, false)
    }

    /**
     * result is called only on success.
     */
    fun reqGetPublishStatusReq(result: (UU_PublishStatus) -> Unit) {
        val publishStatusReq = getProto(UU_GetPublishStatusReq::class)
        logReqParams(publishStatusReq)
        req(publishStatusReq, SuccessCallback<UU_GetPublishStatusRsp> {
            logSuccessRsp(it)
            val publishStatus = it.publishStatus
            result(publishStatus)
        }).onFailure(FailureCallback<UU_GetPublishStatusRsp> {
            logFailRsp(it)
        })
    }

    /**
     * Applies the mute-all state to the mic publish. Turning it off while publishSwitch is 2 and
     * seated also mutes the stream whose id is the own uid plus HcConstants.largeLimit.
     */
    fun handleMuteAll(muteAllSwitch: Boolean) {
        AvController.get().updateMicPublish(muteAllSwitch)

        if (!muteAllSwitch) {
            if (!MicController.get().isNotPc() && MicController.get().isInMic()) {
                val meStreamid =
                        UserController.get().userInfo?.uid!! + HcConstants.largeLimit
                //只针对自己的流进行禁播
                AvController.get().muteRemoteAudio(meStreamid, true)
            }
        }
    }


    /**
     * An empty slot is a null entry, one without chnUserInfo, or one whose userLite uid is 0;
     * locked seats count as empty here.
     */
    fun hasEmptyMicSeat(): Boolean {
        var hasEmptyMicSeat = false
        for (micSeat in micInfoList) {
            if (micSeat == null || micSeat.chnUserInfo == null || micSeat.chnUserInfo.userLite.uid == 0) {
                hasEmptyMicSeat = true
                break
            }
        }
        return hasEmptyMicSeat
    }

    /**
     * 先找一找麦上空麦位
     * 然后判断需不需要自动上麦
     */
    fun autoJoinMicInMiniGame() {
        // Only when isMiniGame() is true and the user is not seated; picks the first unlocked
        // empty seat. When every empty slot is locked or null it toasts and posts the failure
        // event; when none is empty it only toasts.
        if (ChannelController.get().isMiniGame()) {
            val hasEmptyMicSeat = hasEmptyMicSeat()
            if (hasEmptyMicSeat) {
                val autoJoinInMiniGame = !isInMic()
                if (autoJoinInMiniGame) {
                    var emptySeat = -1
                    for (micSeat in micInfoList) {
                        if (micSeat == null || micSeat.chnUserInfo == null || micSeat.chnUserInfo.userLite.uid == 0) {
                            if (micSeat != null && !micSeat.isMicLock()) {
                                emptySeat = micSeat.seat
                                break
                            }
                        }
                    }
                    if (emptySeat == -1) {
                        ToastHelper.showResToast( R.string.tips_minigame_player_limit)
                        postFailing4JoinMinigameMic()
                        return
                    }
                    // The true flag makes joinMicCheckInMic skip its manual-change checks.
                    joinMicCheckInMic(emptySeat, autoJoinInMiniGame)
                }
            } else {
                ToastHelper.showResToast( R.string.tips_minigame_player_limit)
            }
        }
    }

    /**
     *  甜蜜约会类房间发起自动上麦，优先上指定麦位
     *  sweetDateType 1:只自动上0、1号麦位 2:只自动上0到4号麦位
     */
    fun autoJoinAppointment(index: Int, sweetDateType: Int) {
        // Only when isSweetDateType is set and the user is not seated.
        if (ChannelController.get().isSweetDateType) {
            val hasEmptyMicSeat = hasEmptyMicSeat()
            if (hasEmptyMicSeat) {
                val autoJoinInMiniGame = !isInMic()
                if (autoJoinInMiniGame) {
                    // index is a list position; if that slot is empty it is joined at once, with
                    // the position passed as the seat number and the lock not checked.
                    if (micInfoList.size > index) {
                        val micSeat = micInfoList[index]
                        if (micSeat != null && (micSeat.chnUserInfo == null || micSeat.chnUserInfo.userLite.uid == 0)) {
                            //指定麦位是空麦位,直接发起自动上麦
                            joinMicCheckInMic(index, false)
                            return
                        }
                    }


                    var emptySeat = -1;

                    for (micSeat in micInfoList) {
                        if (micSeat == null || micSeat.chnUserInfo == null || micSeat.chnUserInfo.userLite.uid == 0) {
                            if (micSeat != null && !micSeat.isMicLock()) {
                                emptySeat = micSeat.seat;
                                break
                            }
                        }
                    }

                    if (emptySeat == -1) {
                        //没有空麦位
                        return
                    }

                    // Fallback limits: type 1 allows seats 0 and 1, type 2 seats 0 to 4; e.g. type
                    // 2 with first free seat 6 joins nothing. Other types have no limit.
                    if (sweetDateType == 1 && emptySeat > 1) {
                        return
                    }


                    if (sweetDateType == 2 && emptySeat > 4) {
                        return
                    }

                    joinMicCheckInMic(emptySeat, false)
                }
            }
        }
    }

    /**
     * Posts only when isMiniGame() is true.
     */
    fun postFailing4JoinMinigameMic() {
        if (ChannelController.get().isMiniGame()) {
            //上麦失败
            EventBusHelper.post(OP.JoinMinigameMicFailed())
        }
    }

    /**
     * 判断当前是不是5麦位房间
     */
    fun isFiveMicSeatCount(): Boolean {
        // Counts list slots, empty ones included.
        return micInfoList.size == 5
    }

    /**
     * 判断当前是不是9麦位房间
     */
    fun isNineMicSeatCount(): Boolean {
        return micInfoList.size == 9
    }

    fun isSelfPreside(): Boolean {
        // True when the first slot is seat 0 and holds the user's own uid.
        return micInfoList.size > 0 && micInfoList.get(0)?.seat == 0 && micInfoList.get(0)?.uid == UserController.get().userInfo?.uid;
    }
    //判断主持麦位是否为空
    fun isMCSeatEmpty(): Boolean {
        // True unless the first slot exists, is seat 0 and has a non-zero uid; an empty list
        // counts as empty.
        return !(micInfoList.size > 0 && micInfoList.get(0) != null && micInfoList.get(0)?.seat == 0 && micInfoList.get(0)?.uid != 0);
    }


    @Subscribe
    fun on(startPublishRsp: UU_StartPublishRsp) {
    }

    /**
     * 得到微频道房间 战队赛的上麦状态
     */
    fun isTeamWarEnableStart(): Boolean {
        // Seats 1 and 2 set bit 1, seats 3 and 4 bit 2, seats 5 and 6 bit 4; true only at 7, when
        // each pair has someone. Seats 1, 4 and 6 give 1 or 2 or 4 = 7, true; seats 1 and 2 alone
        // give 1, false.
        var state = 0
        for (it in micInfoList) {
            it?.also { ttt ->
                if (ttt.uid != 0) {
                    when (ttt.seat) {
                        1 -> {
                            state = state or 1
                        }
                        2 -> {
                            state = state or 1
                        }

                        3 -> {
                            state = state or 2
                        }

                        4 -> {
                            state = state or 2
                        }

                        5 -> {
                            state = state or 4
                        }

                        6 -> {
                            state = state or 4
                        }

                    }
                }
            }
        }
        if (state == 7) {
            return true
        }
        return false
    }

    /**
     * 除第一个麦位外，是否还有人在麦上
     */
    fun hasMicseat(): Boolean {
        // Skips list position 0 and checks the rest for a seated user with user info.
        for ((index, it) in micInfoList.withIndex()) {
            if (index > 0) {
                if (it?.chnUserInfo != null && it.uid > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 默认模板中是否可以切换 位数数量
     * 如果第5个之后的麦位有成员，不可以切换到默认模板
     */
    fun canChangeListenTemplate(): Boolean {
        // Any seated user at list position 5 or later blocks the switch; positions 0 to 4 are
        // ignored.
        for ((index, it) in micInfoList.withIndex()) {
            if (index >= 5) {
                if (it?.chnUserInfo != null && it.uid > 0) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Builds the asset path from relation type and num, e.g. type 12 with num 3 gives
     * "gxq_yule_guimi_3/data.json"; types 14 and 15 share one asset, and a null relation or any
     * other type falls back to the type 11 path.
     */
    fun getLottieRes(relation: UU_ChannelMicRelation?, num: Int) = run {
        SDLog.i(javaClass.simpleName, "type:${relation?.relationStarType}")
        val baseLottie = when (relation?.relationStarType) {

            11 -> {
                "gxq_yule_zhiyou_$num/data.json"
            }
            12 -> {
                "gxq_yule_guimi_$num/data.json"
            }
            13 -> {
                "gxq_yule_sidang_$num/data.json"
            }

            14 -> {
                "gxq_yule_shitu_$num/data.json"
            }
            15 -> {
                "gxq_yule_shitu_$num/data.json"
            }
            else -> {
                "gxq_yule_zhiyou_$num/data.json"
            }
        }
        baseLottie
    }


    /**
     * Same mapping as getLottieRes, with the fight asset set.
     */
    fun getFightLottieRes(relation: UU_ChannelMicRelation?, num: Int) = run {
        SDLog.i(javaClass.simpleName, "type:${relation?.relationStarType}")
        val baseLottie = when (relation?.relationStarType) {

            11 -> {
                "gxq_fight_zhiyou_$num/data.json"
            }
            12 -> {
                "gxq_fight_guimi_$num/data.json"
            }
            13 -> {
                "gxq_fight_sidang_$num/data.json"
            }

            14 -> {
                "gxq_fight_shitu_$num/data.json"
            }
            15 -> {
                "gxq_fight_shitu_$num/data.json"
            }
            else -> {
                "gxq_fight_zhiyou_$num/data.json"
            }
        }
        baseLottie
    }
}
