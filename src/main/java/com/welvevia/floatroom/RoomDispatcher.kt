/*
 * Decides how to open a voice room for a channel id, using the activity stack tracked by
 * ActivityLifecycleUtils, ChannelController and FloatRoomEngine. enterRoom applies the mini-game
 * and splash rules and then hands off to startRoom. startRoom runs its synchronous guards first,
 * then does its navigation inside asyncUI. It either reopens the floating room, relaunches through
 * LoadingActivity when a RoomActivity is already on the stack, or quits a live channel before
 * starting RoomActivity. The object holds two flags, needResetChannel and floatRoomEnabled, and
 * both are set to true on every entry.
 */
package com.welvevia.floatroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.talsavia.tt.universal.asyncUI
import com.welvevia.NavigationKeys
import com.welvevia.R
import com.welvevia.activity.LoadingActivity
import com.welvevia.activity.MainActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.SplashActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.isActivityTop
import com.welvevia.bean.GiftWrapper
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.dao.data.RecentJoinRoom
import com.welvevia.database.AppDatabaseManager
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

object RoomDispatcher {
    private const val TAG = "RoomDispatcher"
    /**
     * Starts true, and setNeedResetChannel is the only writer shown; both entry points call it
     * before navigating.
     */
    private var needResetChannel = true

    fun getTAG(): String {
        return TAG
    }

    fun setNeedResetChannel() {
        needResetChannel = true
    }

    /**
     * The only setter writes true, so nothing shown ever turns this flag off.
     */
    private var floatRoomEnabled = true
    fun getFloatRoomEnabled(): Boolean {
        return floatRoomEnabled
    }

    fun setFloatRoomEnabled() {
        floatRoomEnabled = true
    }

    /**
     * Unlike the loops below, last() throws when the tracked activity list is empty instead of
     * returning false.
     */
    fun isTopActivityRoom(): Boolean {
        val topActivity = (ActivityLifecycleUtils.instance.activities.last() as Activity)
        return topActivity.componentName.className == RoomActivity::class.java.name
    }

    /**
     * Compares class names, so only an exact RoomActivity counts and subclasses are not matched;
     * stops at the first hit.
     */
    fun isRoomExist(): Boolean {
        var exist = false
        for (activity in ActivityLifecycleUtils.instance.activities) {
            if (activity.componentName.className == RoomActivity::class.java.name) {
                exist = true
                break
            }
        }
        SDLog.i(TAG, "isExistRoom exist:" + exist)
        return exist
    }

    /**
     * Returns the first RoomActivity found in the tracked list, or null when there is none, so the
     * cast to RoomActivity? cannot fail.
     */
    fun getRoomActivity(): RoomActivity? {
        var roomActivity: Activity? = null
        for (activity in ActivityLifecycleUtils.instance.activities) {
            if (activity.componentName.className == RoomActivity::class.java.name) {
                roomActivity = activity
                break
            }
        }
        return roomActivity as RoomActivity?
    }

    /**
     * True only when a RoomActivity exists and its isSweetDateWaiting() reports true; with no room
     * on the stack the answer is false.
     */
    fun isInCozyRoom(): Boolean {
        var roomActivity: Activity? = null
        for (activity in ActivityLifecycleUtils.instance.activities) {
            if (activity.componentName.className == RoomActivity::class.java.name) {
                roomActivity = activity
                break
            }
        }

        return if (roomActivity is RoomActivity) {
            roomActivity.isSweetDateWaiting()
        } else {
            false
        }
    }

    /**
     * Dismisses the loading dialog on every tracked BaseActivity; other activities are skipped by
     * leaveActivity.
     */
    fun leaveAllActivities() {
        for (activity in ActivityLifecycleUtils.instance.activities) {
            leaveActivity(activity)
        }
    }

    /**
     * Despite the name, this only shows the loading dialog on a BaseActivity context; the
     * navigation branches in startRoom call it just before starting the next activity.
     */
    fun leaveBaseActivity(context: Context) {
        if (context is BaseActivity) {
            context.showLoadingDialog()
        }
    }

    fun leaveActivity(activity: Activity) {
        if (activity is BaseActivity) {
            activity.dismissLoadingDialog()
        }
    }

    /**
     * Upserts the recent-join row for cid off the main thread: an existing row gets its joinTime
     * refreshed and is re-inserted, otherwise a new row is created with the current time.
     */
    private fun saveRecentJoinRoom(cid: Int) {
        onSubThread {
            val recentJoinRoom = AppDatabaseManager.getDatabase().getRecentJoinRoomDao()
                .getRecentJoinRoom(cid)
            if (recentJoinRoom != null) {
                recentJoinRoom.joinTime = System.currentTimeMillis()
                AppDatabaseManager.getDatabase().getRecentJoinRoomDao().insert(recentJoinRoom)
            } else {
                val tmpRecentJoinRoom = RecentJoinRoom(cid, System.currentTimeMillis())
                AppDatabaseManager.getDatabase().getRecentJoinRoomDao().insert(tmpRecentJoinRoom)
            }
        }
    }


    /**
     * 进入房间
     * @param context 进入房间的上下文
     * @param cid  频道id
     * @param isAllChannel  为true时把当前频道记为旧频道
     * @param checkExistRoom 是否检查房间存在
     * @param whereFrom 进入来源标识
     * @param whereFromParams 进入来源的参数
     * @param backNeedToHome 返回房间是否需要去首页
     * @param needBackOldChannel 是否需要返回到老的房间
     */
    fun startRoom(
        context: Context,
        cid: Int,
        isAllChannel: Boolean,
        checkExistRoom: Boolean,
        whereFrom: Int? = 0,
        whereFromParams: java.util.ArrayList<String>? = null,
        backNeedToHome: Boolean? = false,
        needBackOldChannel: Boolean? = false,
        giftWrapper: GiftWrapper? = null,
        isSearch: Boolean = false,
        dragonRoundId: Long = -1,
        sweetDateRoundId: Int = Integer.MIN_VALUE
    ) {
        // Checked before anything else, so while the RoomActivity is waiting in this state no
        // other room can be opened, not even the same channel.
        if (isInCozyRoom()) {
            ToastHelper.showToast("在暖心小窝中不能进入其他房间")
            return
        }

        // whereFrom 64 only adds a log line here; it does not change the flow.
        if (whereFrom == 64) {
            SDLog.i(TAG, "SweetDate_Invite startRoom cid:$cid ,")
        }

        // 隐藏频道
        if (MetaDataController.instance.isHideChannel) {
            ToastHelper.showToast("系统升级维护中，暂不可使用")
            return
        }

        // A failure to record the recent join is only logged, so it never blocks entering the
        // room.
        kotlin.runCatching {
            saveRecentJoinRoom(cid)
        }.onFailure {
            LogUtil2.logInfo("saveRecentJoinRoom ${it.message}")
        }

        setNeedResetChannel()
        setFloatRoomEnabled()

        SDLog.i(
            TAG,
            "context:$context,checkExistRoom:$checkExistRoom" + "$cid,isAllChannel:$isAllChannel,whereFrom:$whereFrom,needBackOldChannel:$needBackOldChannel"
        )

        // Example: an Activity context that is not on top, is not Splash, Room or Main, and has
        // whereFrom 5 returns here as a repeated tap; whereFrom 47 skips this check.
        val isActivity = context is Activity

        // 防抖动
        if (isActivity && !(context as Activity).isActivityTop() &&
            context !is SplashActivity &&
            context !is RoomActivity &&
            context !is MainActivity &&
            whereFrom != 47
        ) {
            SDLog.w(TAG, "fast click return")
            return
        }

        // channelId 0 means no current channel, so this block only runs when re-entering the
        // channel already joined.
        if (ChannelController.instance.channelId != 0 && ChannelController.instance.channelId == cid) {
            // If the room is not floating (not living, or not out of the room), the user is told
            // they already joined. If it is living and out of the room, an Activity context
            // reopens it. A non-Activity context falls through to the normal async path.
            if (!FloatRoomEngine.isLiving || !FloatRoomEngine.isOutRoom) {
                SDLog.w(TAG, "already in room")
                ToastHelper.showResToast(R.string.u_has_join_this_channel)
                return
            } else if (isActivity) {
                SDLog.i(TAG, "floatroom")
                FloatRoomEngine.reopenRoom(context as Activity)
                return
            }
        }

        // The rest runs in asyncUI, so the steps below can wait, as in quitChannelAwait, without
        // blocking the caller.
        asyncUI {
            SDLog.i(TAG, "asyncCommonPool go room")

            // When the caller's own game is in progress and showInsideManGameDialog(false) returns
            // true, navigation is abandoned.
            if (context is BaseActivity) {
                if (context.isSelfGameInProgress()) {
                    if (context.showInsideManGameDialog(false)) {
                        return@asyncUI
                    }
                }
            }

            // Example: with channelId 12, isAllChannel true stores 12 as the old channel; false
            // stores 0.
            ChannelController.instance.oldChannelId =
                if (isAllChannel) ChannelController.instance.channelId else 0
            var existRoom = RoomDispatcher.isRoomExist()
            SDLog.i(TAG, "existRoom:" + existRoom)

            /**如果房间存在，通过LoadingActivity重新打开
             */
            if (checkExistRoom && existRoom) {
                RoomDispatcher.leaveBaseActivity(context)
                val intent = Intent(context, LoadingActivity::class.java)
                intent.putExtra(
                    NavigationKeys.gotoLoadingActivity,
                    cid
                )
                intent.putExtra(
                    NavigationKeys.gotoRoomWithChannelId,
                    cid
                )
                intent.putExtra(
                    "key_where_from", whereFrom
                )

                intent.putExtra(
                    "dragon_round_id", dragonRoundId
                )

                intent.putStringArrayListExtra(
                    "key_where_from_params", whereFromParams
                )
                intent.putExtra(
                    NavigationKeys.backNeedToHome, backNeedToHome
                )
                intent.putExtra(
                    NavigationKeys.keyBackOldChannel, needBackOldChannel
                )

                intent.putExtra(
                    NavigationKeys.keyGiftId, giftWrapper
                )

                intent.putExtra(
                    "sweet_date_round_id", sweetDateRoundId
                )

                // Only Activity contexts are tagged with "Activity"; other contexts are launched
                // without this extra.
                if (context is Activity) {
                    intent.putExtra("startRoomFromWhichActivity", "Activity")
                }else if(context is AppCompatActivity){
                    intent.putExtra("startRoomFromWhichActivity", "Activity")
                }
                context.startActivity(intent)

                SDLog.i(TAG, "goto room")
                return@asyncUI
            }

            SDLog.i(TAG, "FloatRoomEngine.living:" + FloatRoomEngine.isLiving)
            // A live floating room must be quit first. Living is cleared only after
            // quitChannelAwait succeeds, then the new RoomActivity starts with isSearch encoded as
            // 1 or 0.
            if (FloatRoomEngine.isLiving) {
                if (ChannelController.instance.quitChannelAwait()) {
                    RoomDispatcher.leaveBaseActivity(context)
                    FloatRoomEngine.updateLiving(false)
                    val intent = Intent(context, RoomActivity::class.java)
                    intent.putExtra(
                        NavigationKeys.gotoRoomWithChannelId, cid
                    )

                    intent.putExtra(
                        NavigationKeys.isSearch, if (isSearch) 1 else 0
                    )

                    intent.putExtra(
                        "key_where_from", whereFrom
                    )

                    intent.putExtra(
                        "dragon_round_id", dragonRoundId
                    )

                    intent.putStringArrayListExtra(
                        "key_where_from_params", whereFromParams
                    )
                    intent.putExtra(
                        "sweet_date_round_id", sweetDateRoundId
                    )
                    context.startActivity(intent)
                    SDLog.i(TAG, "goto room")
                } else {
                    SDLog.e(TAG, "quit room error")
                    ToastHelper.showToast("quit room error")
                    RoomDispatcher.leaveAllActivities()
                }
            } else {
                // No live room: start RoomActivity directly with the same extras as the living
                // path.
                RoomDispatcher.leaveBaseActivity(context)
                val intent = Intent(context, RoomActivity::class.java)
                intent.putExtra(
                    NavigationKeys.gotoRoomWithChannelId, cid
                )
                intent.putExtra(
                    "key_where_from", whereFrom
                )

                intent.putExtra(
                    "dragon_round_id", dragonRoundId
                )

                intent.putExtra(
                    NavigationKeys.isSearch, if (isSearch) 1 else 0
                )

                intent.putStringArrayListExtra(
                    "key_where_from_params", whereFromParams
                )
                intent.putExtra(
                    "sweet_date_round_id", sweetDateRoundId
                )
                context.startActivity(intent)
                SDLog.i(TAG, "goto room")
            }
        }
    }

    /**
     * reserved is not read here. backNeedToHome is passed positionally and lands in startRoom's
     * backNeedToHome, while later startRoom parameters keep their defaults.
     */
    fun enterRoom(
        context: Context,
        cid: Int,
        isAllChannel: Boolean,
        checkExistRoom: Boolean,
        whereFrom: Int? = 0,
        whereFromParams: java.util.ArrayList<String>? = null,
        reserved: Boolean,
        checkMiniGame: Boolean = true,
        backNeedToHome: Boolean = false
    ) {
        // Unlike startRoom, a hidden channel returns silently here, with no toast.
        if (MetaDataController.instance.isHideChannel) {
            return
        }
        setNeedResetChannel()
        setFloatRoomEnabled()
        // With mini-game checking and no playing info, the room opens. With playing info, it opens
        // only when info.cid is 0 or equals cid. Example: info.cid 5 and cid 7 opens nothing.
        if (checkMiniGame) {
            UserController.instance.loginHoldData?.miniGamePlayingInfo?.let {
                if (it.cid == 0) {
                    startRoom(
                        context,
                        cid,
                        isAllChannel,
                        checkExistRoom,
                        whereFrom,
                        whereFromParams,
                        backNeedToHome
                    )
                    return
                }
                if (it.cid == cid) {
                    startRoom(
                        context,
                        cid,
                        isAllChannel,
                        checkExistRoom,
                        whereFrom,
                        whereFromParams,
                        backNeedToHome
                    )
                }
                return
            }
            startRoom(
                context,
                cid,
                isAllChannel,
                checkExistRoom,
                whereFrom,
                whereFromParams,
                backNeedToHome
            )
        } else {
            // Without mini-game checking, only a SplashActivity context navigates; any other
            // context returns without opening a room.
            if (context is SplashActivity) {
                if (context.isSelfGameInProgress()) {
                    SDLog.i(TAG, "isSelfGameIng true")
                    // 取自身下方的那个Activity
                    ActivityLifecycleUtils.instance.activities.getOrNull(ActivityLifecycleUtils.instance.activities.size - 2)
                        ?.let {
                            val topActivity = it
                            SDLog.i(TAG, "top:$topActivity")
                            startRoom(
                                topActivity,
                                cid,
                                isAllChannel,
                                checkExistRoom,
                                whereFrom,
                                whereFromParams,
                                backNeedToHome
                            )
                        }
                } else {
                    startRoom(
                        context,
                        cid,
                        isAllChannel,
                        checkExistRoom,
                        whereFrom,
                        whereFromParams,
                        backNeedToHome
                    )
                }
            }
            return
        }
    }
}
