/*
 * Keeps the state of a joined voice room that can keep running in a floating window over other
 * screens, and drives that window. enterFloat sets the living and out-of-room flags, and
 * saveIntent keeps the room's extras and wires the float-view, mic, mute-all and sound callbacks
 * into the room float view. reopenRoom starts RoomActivity again from the kept extras, and release
 * clears the flags, callbacks and views. The @Subscribe handlers react to kick, join-mic,
 * mic-change and quick-login events only while the object is registered on UIBus. updateLiving and
 * updateOutRoom both toggle that registration, so whichever of them runs last decides it.
 */
package com.welvevia.floatroom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welvevia.activity.RoomActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GameController
import com.welvevia.controller.MicController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.floatUtils.FloatRoomListenerCallback
import com.welvevia.floatUtils.FloatViewController
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 悬浮房引擎（单例），管理悬浮窗与房间状态
 */
object FloatRoomEngine {

    var TAG = "FloatRoomEngine"
        private set

    /** 当前是否在房间 */
    var isLiving = false
        private set

    /** 是否在房间外 */
    var isOutRoom = false
        private set

    /** 是否在麦上 */
    var isJoinMic = false

    /** Set when a join-mic push came while the room was floating; the room handles it on reopening. */
    var joinMicPushFlag = false

    /** 保存的 Bundle（重开房间用） */
    private var savedBundle: Bundle? = null
    /** 已保存 intent（标志） */
    private var hasSavedIntent = false

    /**
     * Non-null from the first saveIntent until release; it guards saveIntent so the callbacks are
     * wired only once per floating session.
     */
    private var floatRoomListenerCallback: FloatRoomListenerCallback? = null

    /**
     * Each listener gets the current isLiving value after saveIntent wires a session and after
     * release.
     */
    private val livingListeners = mutableListOf<(Boolean) -> Unit>()

    // ---------- 生命周期 -------------------------------------------------------

    /**
     * 注册事件总线监听
     */
    fun registerBus() {
        UIBus.registerIfNeeded(this)
    }

    /**
     * 注销事件总线监听
     */
    fun unregisterBus() {
        UIBus.unregisterIfNeeded(this)
    }

    /**
     * 注册 isLiving 状态变化监听
     */
    fun addLivingListener(element: (Boolean) -> Unit) {
        // The same function object is stored only once, so repeated registration does not cause
        // repeated notifications.
        if (!livingListeners.contains(element)) livingListeners.add(element)
    }

    fun removeLivingListener(element: (Boolean) -> Unit) {
        livingListeners.remove(element)
    }

    /**
     * 彻底释放
     */
    fun release(quitedRoom: Boolean) {
        SDLog.i(TAG, "release")
        // Flags are cleared before the listeners are called at the end, so they always receive
        // false.
        updateLiving(false)
        updateOutRoom(false)
        isJoinMic = false
        savedBundle = null

        // The callback is dropped and nulled so the next saveIntent builds and registers a fresh
        // one.
        floatRoomListenerCallback?.also {
            FloatViewController.removeCallback(it)
            floatRoomListenerCallback = null
        }
        // Only a real quit clears hasSavedIntent; closing just the floating window keeps it.
        if (quitedRoom) {
            hasSavedIntent = false
        }
        FloatViewController.removeAllViews()
        MicSoundPlayer.clearListeners()
        MicController.instance.removeMicStatuCallback()
        ChannelController.instance.removeMuteAllSwitchCallback()

        // The listeners are notified last, after the views and controller callbacks have been
        // removed.
        livingListeners.forEach { it(isLiving) }
    }

    /**
     * 让悬浮窗进入暂停状态
     */
    fun refreshFloatView() {
        FloatViewController.getRoomFloatView()?.applyPauseState()
    }

    /**
     * 注册全员禁麦、麦位状态和声音播放回调，并同步上麦状态
     */
    fun registerCallbacks() {
        // The floating view mirrors every room change through these callbacks; each one does
        // nothing while no room float view exists.
        ChannelController.instance.setMuteAllSwitchCallback { muteAllSwitch ->
            SDLog.d(TAG, "setMuteAllSwitchCallback muteAllSwitch:${muteAllSwitch}")
            FloatViewController.getRoomFloatView()?.apply { setMuteAll(muteAllSwitch) }
        }

        MicController.instance.setMicStatuCallback(object : MicController.MicStatuCallback {
            override fun onJoinSeatChanged(joinSeat: Int) {
                SDLog.d(TAG, "onJoinSeatChange joinSeat:${joinSeat}")
                // A seat value of -1 is shown as off mic; any other seat counts as on mic.
                FloatViewController.getRoomFloatView()?.apply { setOnMic(joinSeat != -1) }
            }

            override fun onUserStatuMuteChanged(userStatuMute: Boolean) {
                SDLog.d(TAG, "onUserStatuMuteChange userStatuMute:${userStatuMute}")
                FloatViewController.getRoomFloatView()?.apply { setMute(userStatuMute) }
            }

            override fun onMicSeatMuteChanged(micSeatMute: Boolean) {
                SDLog.d(TAG, "onMicSeatMuteChange micSeatMute:${micSeatMute}")
                // The open-mic icon is the inverse of the seat mute: a muted seat shows the mic as
                // closed.
                FloatViewController.getRoomFloatView()?.apply { setOpenMic(!micSeatMute) }
            }

            override fun onLookRoomAudioChanged(isLockAudioPermission: Boolean) {
                SDLog.d(TAG, "onLockAudioPermissionChange isLockAudioPermission:${isLockAudioPermission}")
                // Losing audio permission puts the view into its pause state, and regaining it
                // resumes it.
                if (isLockAudioPermission) {
                    SDLog.d(TAG, "onPause")
                    FloatViewController.getRoomFloatView()?.apply { applyPauseState() }
                } else {
                    SDLog.d(TAG, "onResume")
                    FloatViewController.getRoomFloatView()?.apply { applyResumeState() }
                }
            }
        })

        MicSoundPlayer.addListener(
            object : MicSoundPlayer.PlaySoundListener {
                override fun onPlay() {
                    SDLog.d(TAG, "MicPlaySoundEngine onPlay")
                    FloatViewController.getRoomFloatView()?.apply {
                        // The callback keeps the wave animation only when the user holds a mic
                        // entry and their micSoundMap time is still in the future. A missing user
                        // looks up uid 0, and a missing time counts as 0. For example, a stored
                        // time 1000 ms before now resets the animation.
                        playMoodAnim(true, "follow_wave_lottie/data.json") { lottie, anim ->
                            if (MicController.instance.micInfoListMap[UserController.instance.getUserInfo()?.uid ?: 0] == null) {
                                MicSoundPlayer.resetLottie(lottie)
                                SDLog.d(TAG, "empty resetLottie")
                            } else if ((ChannelController.instance.micSoundMap[UserController.instance.getUserInfo()?.uid]
                                    ?: 0L) < System.currentTimeMillis()
                            ) {
                                MicSoundPlayer.resetLottie(lottie)
                                SDLog.d(TAG, "resetLottie")
                            } else {
                                SDLog.d(TAG, "play")
                            }
                        }
                    }
                }

                override fun onStop() {
                    SDLog.d(TAG, "MicPlaySoundEngine onStop")
                    FloatViewController.getRoomFloatView()?.apply {
                        // On stop, the lottie is reset only when no animator was returned.
                        playMoodAnim(false, null) { lottie, animator ->
                            if (animator == null) {
                                MicSoundPlayer.resetLottie(lottie)
                            }
                        }
                    }
                }
            }
        )

        // This syncs the current mic state at registration, so the view is correct before any
        // change callback fires.
        val inMic = MicController.instance.isInMic()
        SDLog.d(TAG, "isInMic:${inMic}")
        FloatViewController.getRoomFloatView()?.apply { setOnMic(inMic) }
    }


    /**
     * 刷新悬浮窗上的房间头像
     */
    fun refreshChannelInfo() {
        // Nothing happens until the channel join has finished. The image starts as the joined
        // channel's image (empty if null) and is replaced by the response's channelImg whenever a
        // response arrives.
        ChannelController.instance.getJoinChannelDone()?.also { joinChannelDone ->
            ChannelController.instance.reqGetChannelInfoReq { rsp ->
                var channelUserImg = joinChannelDone.channelLite.channelImg ?: ""
                rsp?.apply { channelUserImg = this.channelImg }
                FloatViewController.getRoomFloatView()?.apply { setUserImg(channelUserImg) }
            }
        }
    }

    /**
     * 设置是否在房间，并注册或注销事件总线
     */
    fun updateLiving(living: Boolean) {
        isLiving = living
        if (living) {
            registerBus()
        } else {
            unregisterBus()
        }
    }

    /**
     * 设置是否在房间外，并注册或注销事件总线
     */
    fun updateOutRoom(isOut: Boolean) {
        isOutRoom = isOut
        if (isOut) {
            registerBus()
        } else {
            unregisterBus()
        }
    }

    // ---------- 外部调用 API ---------------------------------------------------

    /**
     * 进入悬浮房，保存 Bundle
     */
    fun enterFloat(intent: Intent) {
        // Both flags are set before saveIntent, so the living listeners it notifies receive true.
        updateLiving(true)
        updateOutRoom(true)
        saveIntent(intent)
        // 刷新房间头像
        refreshChannelInfo()

    }

    /**
     * 保存 Intent
     */
    fun saveIntent(intent: Intent) {
        SDLog.i(TAG, "saveIntent")
        // Only the first call after release does anything. Later calls keep the earlier bundle and
        // callbacks.
        if (floatRoomListenerCallback == null) {
            floatRoomListenerCallback = object : FloatRoomListenerCallback {
                override fun onFloatRelease() {
                    // Closing the floating window releases the room without quitting it.
                    FloatRoomEngine.releaseRoomAsync(false)
                }

                override fun onFloatClick() {
                    // Tapping the window reopens the room over whichever activity is on top.
                    val activity = ActivityLifecycleUtils.instance.getTopActivity()
                    reopenRoom(activity)
                }

                override fun onFloatMove() {
                }
            }
            FloatViewController.addCallback(floatRoomListenerCallback!!)
            // The extras may be null. In that case reopenRoom later returns without doing
            // anything.
            savedBundle = intent.extras
            SDLog.i(TAG, "bundle:${savedBundle}")
            // Calling this only once per session keeps MicSoundPlayer from collecting duplicate
            // listeners; release clears them.
            registerCallbacks()
            hasSavedIntent = true
            livingListeners.forEach { it(isLiving) }
        }
    }

    /**
     * 重开房间
     */
    fun reopenRoom(activity: Activity) {
        // Without a saved bundle there is no room to reopen, so the call is ignored.
        val bundle = savedBundle ?: return
        FloatViewController.getRoomFloatView()?.apply { hideTips() }
        RoomDispatcher.leaveBaseActivity(activity)
        // Marking the user as back in the room also unregisters the bus handlers.
        updateOutRoom(false)
        val roomIntent = Intent(activity, RoomActivity::class.java).apply {
            // The flag is written into the saved bundle itself, so it stays set for later reopens
            // of the same session.
            bundle.putBoolean("KEY_FLOAT_ROOM_OPEN", true)
            putExtras(bundle)
        }
        activity.startActivity(roomIntent)
    }

    // ---------- SDK 事件监听 ---------------------------------------------------

    @Subscribe
    fun on(channelFreezeUserInf: UuPush.UU_ChannelFreezeUserInf) {
        SDLog.i(TAG, "UU_ChannelFreezeUserInf")
        // A kick is handled only when it is a freeze (isFreeze 1) in the current channel aimed at
        // this user. Type 1 shows the 15-minute message, and any other type shows the plain one.
        if (channelFreezeUserInf.isFreeze == 1) {
            if (channelFreezeUserInf.channelId == ChannelController.instance.channelId) {
                if (channelFreezeUserInf.targetUser.uid == UserController.instance.getUserInfo()?.uid) {
                    if (channelFreezeUserInf.channelFreezeUserType == 1) {
                        ToastHelper.showToast("你已被踢出房间15分钟")
                    } else {
                        ToastHelper.showToast("你已被踢出房间")
                    }
                    releaseRoomAsync(true)
                }
            }
        }
    }

    /**
     * 收到上麦推送，进入上麦状态，显示提示
     */
    @Subscribe
    fun on(joinMicPush: UuPush.UU_JoinMicPush) {
        SDLog.i(TAG, "UuPush.UU_JoinMicPush")
        isJoinMic = true
        // The flag is raised only while the user is outside the room screen.
        if (isOutRoom) joinMicPushFlag = true
        FloatViewController.getRoomFloatView()?.apply { showTips() }
    }

    /**
     * 处理麦位变化，判断自己是否下麦
     */
    @Subscribe
    fun onHandleMicsChange(op: OP.HandleMicsChange) {
        // The user counts as off mic when their uid is a key of quitmics. With no user info, the
        // check looks for a null key.
        val isSelfPaimai = op.quitmics.keys.contains(UserController.instance.getUserInfo()?.uid)
        SDLog.i(TAG, "OP.HandleMicsChange isSelfQuit:${isSelfPaimai}")
        if (isSelfPaimai) {
            isJoinMic = false
            FloatViewController.getRoomFloatView()?.apply { hideTips() }
        }
    }

    /**
     * 快速登录成功：仍在同一房间则恢复心跳，否则退房
     */
    @Subscribe
    fun on(quickLoginSuccess: OP.QuickLoginSuccess) {
        val currentChannelId = quickLoginSuccess.quickLoginRsp.currentChannelId
        val channelId = ChannelController.instance.channelId
        // A server channel of 0, or one that differs from the local channel, releases the room as
        // quit. For example, server 0 with local 0 still releases. A matching non-zero channel
        // restarts the heartbeat only if the room is living or RoomActivity still exists.
        if (currentChannelId != 0 && currentChannelId == channelId) {
            if (isLiving || ActivityLifecycleUtils.instance.isActivityExist(RoomActivity::class.java)) {
                SDLog.i(TAG, "quickLoginSuccess startHeartbeatChannel")
                ChannelController.instance.startHeartbeatChannel()
            }
        } else {
            releaseRoomAsync(true)
        }
    }

    /**
     * 异步释放房间
     */
    fun releaseRoomAsync(quitedRoom: Boolean) {
        // Runs on the main thread. For a non-quit release (the window was closed), it first quits
        // the user's own mini game and clears the old game. Then it releases PK and channel data
        // for both cases.
        launchMain {
            if (!quitedRoom) {
                if (MiniGameController.instance.isSelfGameIng()) {
                    MiniGameController.instance.reqQuitMiniGameReq(
                        ChannelController.instance.channelId,
                        ChannelController.instance.roomTemplateId
                    )
                }
                onMainThread {
                    GameController.instance.clearOldGame()
                }
            }
            ChannelController.instance.releaseFloatRoomPK()
            ChannelController.instance.releaseDatas(quitedRoom)
        }
    }

    /**
     * Whether a room is joined, shown in the room screen or floating over other screens.
     */
    fun isInRoom(): Boolean = isLiving

    /**
     * The lover-blind room took over the voice channel: the floating room shows the paused state
     * until the user goes back to the room.
     */
    fun startFloatRoom() {
        SDLog.i(TAG, "startFloatRoom living:$isLiving")
        // The pause state is applied only while a room is living; otherwise the call only logs.
        if (isLiving) {
            refreshFloatView()
        }
    }

    /**
     * Whether the floating room window is up: a room is joined and the user has left the room
     * screen (between enterFloat and reopenRoom/release).
     */
    fun isFloatRoomShowing(): Boolean = isLivingOutOfRoom()

    /** Same as [isFloatRoomShowing]. */
    fun isShowing(): Boolean = isFloatRoomShowing()

    /**
     * Whether a room is active (joined, its audio running in the room screen or floating); pages
     * that play their own media hold back while it is.
     */
    fun isActive(): Boolean = isLiving

    /**
     * 是否在房间中且处于房间外
     */
    fun isLivingOutOfRoom(): Boolean {
        // Logs both flags on every call.
        SDLog.i(TAG, "living:${isLiving} isOutRoom:${isOutRoom}")
        return isLiving && isOutRoom
    }

    /**
     * 当前是否在房间无语音权限
     */
    fun isLivingWithoutAudio(): Boolean {
        SDLog.i(TAG, "FloatRoomEngine.living:${isLiving} ,isLookRoomAudioPermission:${MicController.instance.isLookRoomAudioPermission}")
        // This is true only when living and the look-room audio permission is off.
        return isLiving && !MicController.instance.isLookRoomAudioPermission
    }
}
