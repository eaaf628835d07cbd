/*
 * Builds and shows the tap menus for one mic seat in a room and carries out the chosen seat action
 * through the mic and channel controllers. bindSeat must run first: it stores the seat and
 * context, copies the viewer's own channel user info, and either handles an empty-seat tap or
 * fetches the seated user's info and then picks a menu. The menu depends on the viewer's role id
 * and the seated user's role id. Menus are lists of MicOption entries, each a label, an icon id
 * and an action; empty entries are filtered out before a dialog is shown.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.view.OneMsgTwoBtnDialog
import kotlin.coroutines.resume
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import androidx.lifecycle.ViewModelProvider
import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.LoveDateController
import com.welvevia.controller.MicController
import com.welvevia.controller.MiniGameController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.isBit1Set
import com.welvevia.utils.isMicLock
import com.welvevia.utils.isMicMute
import com.welvevia.view.BottomOptionsDialog
import com.welvevia.view.MicSeatOperationDialog
import com.welvevia.viewmodel.RoomViewModel
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine

class MicSeatPresenter {

    /**
     * Passed to MicSeatOperationDialog.showSeat, so it runs with that dialog's dismissal; it is
     * not passed to the bottom options dialog.
     */
    var dismissCallback: (() -> Unit)? = null
    val adminIcon02: Int = R.drawable.room_btn_admin_02
    val adminIcon02Text = ""
    val adminIcon01: Int = R.drawable.room_btn_admin_01
    val adminIcon01Text = ""

    private val grabOwnerText = "抢Owner"

    /**
     * One menu entry. type holds a drawable or mipmap id, or 0 for no icon, and the menus also use
     * it as a filter key.
     */
    class MicOption {
        var label: CharSequence = ""
            set(value) {
                field = value;
            }
        var type = 0;
        var action: (() -> Unit)? = null;
    }

    /**
     * Both lateinit fields are assigned only in bindSeat; any menu builder or action called before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var micSeat: UuCommon.UU_MicSeat

    val adminIcon03: Int = R.drawable.room_btn_admin_03
    val adminIcon03Text = ""

    val adminIcon06: Int = R.drawable.room_btn_admin_06
    val adminIcon06Text = ""
    val adminIcon04: Int = R.drawable.room_btn_admin_04
    val adminIcon04Text = ""

    private val offMicIcon: Int = R.drawable.room_btn_xiamai
    private val offMicText = ""
    private val micIcon01: Int = R.mipmap.room_btn_mic_01
    private val micIcon01Text = ""
    private val micIcon02: Int = R.mipmap.room_btn_mic_02
    private val micIcon02Text = ""

    private val micIcon01Open: Int = R.mipmap.room_btn_mic_01_open
    private val micIcon01OpenText = ""
    private val micIcon02Open: Int = R.mipmap.room_btn_mic_02_open
    private val micIcon02OpenText = ""

    fun setMicSeatLocked(isLocked: Boolean) {
        MicController.get().setMicSeatLock(micSeat, isLocked);
    }

    fun setMicSeatMuted(isMuted: Boolean) {
        MicController.get().setMicSeatMute(micSeat, isMuted)
    }

    private val adminIcon07 = R.drawable.room_btn_admin_07

    /**
     * Runs fetchMiniGameOwner on the main dispatcher; this is the action behind the mini-game
     * option.
     */
    fun launchMicJob() {
        launchMain {
            fetchMiniGameOwner()
        }
    }

    /**
     * Asks before leaving the mic; in a love-date room leaving ends the date on this seat. True
     * when the user confirms.
     */
    suspend fun awaitConfirm(activity: BaseActivity, loveDate: Boolean): Boolean = suspendCancellableCoroutine { cont ->
        OneMsgTwoBtnDialog(activity)
                .setMessage(if (loveDate) "下麦后将结束本轮相亲，确定下麦吗？" else "确定下麦吗？")
                .setNegativeText("取消")
                .setPositiveText("下麦")
                .setOnOptionSelected { option ->
                    if (cont.isActive) cont.resume(option == "OPTION_YES")
                }
                .show()
    }

    /**
     * Shorthand for an entry with type 0, meaning no icon.
     */
    fun buildClickItem(label: CharSequence, action: () -> Unit): MicOption = buildClickItem(label, 0, action)

    fun buildClickItem(label: CharSequence, type: Int, action: () -> Unit): MicOption {
        return MicOption().also {
            it.label = label
            it.type = type
            it.action = action
        }
    }

    /**
     * Despite the name, this toggles the seat's mute state: an unmuted seat gets a mute entry with
     * the mic_01 icon, and a muted seat gets an unmute entry with the mic_01_open icon.
     */
    fun buildLockOption(): MicOption {
        return if (!micSeat.isMicMute())
            buildClickItem(this.micIcon01Text, this.micIcon01, {
                setMicSeatMuted(true)
            })
        else buildClickItem(this.micIcon01OpenText, this.micIcon01Open, {
            setMicSeatMuted(false)
        })
    }


    /**
     * Despite the name, this toggles the seat's lock state, using the mic_02 icon when unlocked
     * and mic_02_open when locked.
     */
    fun buildMuteOption(): MicOption {
        return if (!micSeat.isMicLock())
            buildClickItem(this.micIcon02Text, this.micIcon02, {
                setMicSeatLocked(true)
            })
        else buildClickItem(this.micIcon02OpenText, this.micIcon02Open, {
            setMicSeatLocked(false)
        })
    }

    /**
     * micStatus is the viewer's own role id and roleId is the seated user's. Viewer 0 gets
     * clearMenu, viewer 15 gets showMenuForType, and viewer 50 gets showOptionsForMode. Any other
     * viewer role shows nothing.
     */
    fun handleMicAction(micStatus: Int, roleId: Int) {
        when (micStatus) {
            0 -> {
                clearMenu(roleId)
            }
            15 -> {
                showMenuForType(roleId)
            }
            50 -> {
                showOptionsForMode(roleId)
            }

        }
    }

    /**
     * Used when the viewer taps the seat they occupy. Only role 15 builds entries; the adminIcon04
     * entry is removed again by refreshWithOptions.
     */
    fun showAdminMenu(roleType: Int) {
        when (roleType) {
            0 -> {
                refreshWithOptions();
            }
            15 -> {
                refreshWithOptions(
                        buildLockOption(),
                        buildMuteOption(),
                        buildClickItem(adminIcon04Text, adminIcon04, { doNothing() }))
            }
            50 -> {
                refreshWithOptions();
            }

        }
    }

    /**
     * Filters out adminIcon04 entries, then asks for the user with micSeat.uid. The remaining
     * options go to SeatUserClickHandler, which receives that answer.
     */
    fun refreshWithOptions(vararg init: MicOption) {
        val options = mutableListOf<MicOption>().apply {
            addAll(init.asList())
        }.filter { it.type != adminIcon04 }

        ChannelController.getInstance().requestChannelUserInfoById(micSeat.uid, SeatUserClickHandler(this, options))
    }

    /**
     * Viewer role 15: a seated 15 gets leave-mic, mute, lock and mini-game entries; a seated 0
     * also gets the room-card dialog entry; a seated 50 gets a dialog with no entries.
     */
    fun showMenuForType(roleType: Int) {
        when (roleType) {
            15 -> {
                showSeatOperationDialog(
                        buildClickItem(offMicText, offMicIcon, { quitMic() }),
                        buildLockOption(),
                        buildMuteOption(),
                        buildMiniGameOption()
                )

            }
            0 -> {
                showSeatOperationDialog(
                        buildClickItem(adminIcon02Text, adminIcon02, { showCancelRoomCardDialog() }),
                        buildClickItem(offMicText, offMicIcon, { quitMic() }),
                        buildLockOption(),
                        buildMuteOption(),
                        buildClickItem(adminIcon04Text, adminIcon04, { doNothing() }),
                        buildMiniGameOption()
                )
            }
            50 -> showSeatOperationDialog()

        }
    }

    /**
     * Returns a blank MicOption, with an empty label and type 0, unless the room is a mini game,
     * the viewer has joined it and this seat holds the game owner. showSeatOperationDialog drops
     * the blank entry.
     */
    fun buildMiniGameOption(): MicOption {
        if (!ChannelController.getInstance().isMiniGame() || !MiniGameController.miniGameController.isJoinGame() ||
                micSeat.uid != MiniGameController.miniGameController.getOwner().uid) return MicOption()
        return buildClickItem(grabOwnerText, adminIcon07, {
            launchMicJob()
        })
    }

    /**
     * Viewer role 50: a seated 0 gets a grant-role entry and a seated 15 gets a revoke-role entry.
     * A seated 50 has no branch, so no dialog opens.
     */
    fun showOptionsForMode(tag: Int) {
        when (tag) {


            0 -> {
                showSeatOperationDialog(
                        buildClickItem(adminIcon02Text, adminIcon02, { showCancelRoomCardDialog() }),
                        buildClickItem(offMicText, offMicIcon, { quitMic() }),
                        buildLockOption(),
                        buildMuteOption(),
                        buildClickItem(adminIcon03Text, adminIcon03, { grantChannelRole() }),
                        buildClickItem(adminIcon04Text, adminIcon04, { doNothing() }),
                        buildMiniGameOption()
                )
            }
            15 -> showSeatOperationDialog(
                    buildClickItem(adminIcon02Text, adminIcon02, { showCancelRoomCardDialog() }),
                    buildClickItem(offMicText, offMicIcon, { quitMic() }),
                    buildLockOption(),
                    buildMuteOption(),
                    buildClickItem(adminIcon06Text, adminIcon06, { revokeChannelRole() }),
                    buildClickItem(adminIcon04Text, adminIcon04, { doNothing() }),
                    buildMiniGameOption()
            )
        }
    }

    /**
     * For seated roles 0, 15 and 50 this opens the seat dialog with no entries; any other role
     * opens nothing.
     */
    fun clearMenu(tag: Int) {

        when (tag) {

            0, 15, 50 -> {
                showSeatOperationDialog()
            }

        }


    }

    /**
     * 麦位点击事件
     */
    fun onMicSeatClicked(position: Int) {
        // In sweet-date rooms every role takes this path: join the queue or the seat, or get a
        // toast if the seat is locked. The role-based branches below are skipped.
        if (ChannelController.getInstance().isSweetDateType) {
            // Bit 1 of status is read as the lock flag here, matching the locked-seat toast.
            if (!micSeat.status.isBit1Set()) {
                if (ChannelController.getInstance().isMicModeInQueue()) {
                    EventBusHelper.post(OP.ShowMicOrder(micSeat))
                } else {
                    // The seat is joined only after checkName Auth on the RoomViewModel returns
                    // true; a false result ends the coroutine without joining.
                    context.doLaunch {
                        val vm = ViewModelProvider(context as BaseActivity).get(RoomViewModel::class.java)
                        vm.checkNameAuth(this@MicSeatPresenter.context).let {
                            if (!it) return@doLaunch
                            MicController.get().joinMicCheckInMic(micSeat.seat)
                        }
                    }
                }
            } else ToastHelper.showToast("此麦已被锁住")
            return
        }


        // position here is the viewer's role id passed from bindSeat, not a seat index.
        when (position) {
            15, 50 -> {
                // For roles 15 and 50 on an empty seat: the seat-number entry and the free-join
                // entry become null when the seat is locked, and showBottomOptions removes them,
                // leaving only the mute and lock toggles.
                showBottomOptions("${micSeat.seat}".let { if (micSeat.isMicLock()) null else buildClickItem(it, RoomJoinAction(this@MicSeatPresenter)) },
                        if (micSeat.isMicLock()) null else buildClickItem("", {
                            upMic(false)
                        }),
                        this@MicSeatPresenter.buildMuteOption(),
                        this@MicSeatPresenter.buildLockOption())

            }
            0 -> {
                // Role 0 repeats the sweet-date logic for an empty seat; any other role does
                // nothing.
                if (this@MicSeatPresenter.micSeat.status.isBit1Set()) {
                    ToastHelper.showToast("此麦已被锁住")
                } else {
                    if (ChannelController.getInstance().isMicModeInQueue()) {
                        EventBusHelper.post(OP.ShowMicOrder(micSeat))
                    } else {
                        context.doLaunch {
                            val vm = ViewModelProvider(context as BaseActivity).get(RoomViewModel::class.java)
                            vm.checkNameAuth(this@MicSeatPresenter.context).let {
                                if (!it) return@doLaunch
                                MicController.get().joinMicCheckInMic(
                                        this@MicSeatPresenter.micSeat.seat)
                            }
                        }
                    }
                }
            }
        }
    }

    fun onSeatTapped(position: Int) {
        // Reads the seated user's role before the own-seat check so that handleMicAction can
        // branch on it.
        val roleId = micSeat.chnUserInfo?.roleId!!
        if (userInfo?.userLite?.uid == micSeat.chnUserInfo?.userLite?.uid)
            showAdminMenu(position) else
            handleMicAction(position, roleId)

    }


    /**
     * Does nothing when joinChannelDone is null, that is, when the viewer has not joined a
     * channel.
     */
    fun bindSeat(context: Context, micSeat: UuCommon.UU_MicSeat, position: Int) {
        this.micSeat = micSeat
        this.micPosition = position
        this@MicSeatPresenter.context = context
        ChannelController.getInstance().joinChannelDone?.let {
            // deep copy of the own channel user info through serialization
            val clone = UuCommon.UU_ChannelUserInfo::class.java.newInstance()
            MessageNano.mergeFrom(clone, MessageNano.toByteArray(it.channelUserInfo))
            userInfo = clone
            // The viewer's role id from the copy drives every menu choice that follows.
            val mineRoleType = userInfo?.roleId!!

            // A uid below 1 means nobody sits here, so the tap is handled as a request to join the
            // seat.
            if (micSeat.chnUserInfo.userLite.uid < 1) {
                onMicSeatClicked(mineRoleType)
            } else {
                ChannelController.getInstance().requestChannelUserInfoById(micSeat.chnUserInfo.userLite.uid) { channelUserInfo ->
                    channelUserInfo?.also {
                        micSeat.chnUserInfo = it
                    }
                    // the answer comes on the socket's thread; the menus and the card are views
                    onMainThread { onSeatTapped(mineRoleType) }
                }
            }
        }

    }

    fun showSeatOperationDialog(vararg options: MicOption) {
        val list = mutableListOf<MicOption>().apply {
            addAll(options)
        }.filter {
            // drop empty placeholder options and the hidden option, told apart by its icon (the labels may all be empty)
            if (it.type != 0 || !TextUtils.isEmpty(it.label))
                if (it.type != adminIcon04)
                    return@filter true
            return@filter false
        }
        // The dialog is skipped when the activity is finishing, because showing a dialog on a
        // finishing activity can fail.
        context.apply {
            if (!this.isActivityFinishing()) {
                MicSeatOperationDialog.create(context)
                        .showSeat(micSeat, null, list, dismissCallback)
            }
        }
    }

    private var userInfo: UuCommon.UU_ChannelUserInfo? = null

    private var micPosition: Int = 0

    /**
     * Entries are passed as nullable so callers can leave out an entry, such as the join entries
     * on a locked seat.
     */
    fun showBottomOptions(vararg options: MicOption?) {
        val ops = mutableListOf<MicOption?>().apply {
            addAll(options)
        }
        // Nulls are collected and then removed in one pass, so labels and actions stay in the same
        // order and their indices match.
        val nulls = mutableListOf<MicOption?>()
        options.forEach {
            if (it == null) {
                nulls.add(it)
            }
        }
        ops.removeAll(nulls)
        val labels = mutableListOf<CharSequence?>()
        val actions = mutableListOf<(() -> Unit)?>()
        ops.forEach {
            // an option with no label (lock, mute) shows its icon, whose art carries its word
            labels.add(if (it!!.label.isEmpty() && it.type != 0) SpannableString(" ").apply {
                // Icons are drawn as a 32 dp square inside a one-space span, so an icon-only entry
                // takes the place of a text row.
                val size = DensityUtils.dip2px(context, 32)
                setSpan(ImageSpan(context.resources.getDrawable(it.type).apply { setBounds(0, 0, size, size) }), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else it.label)
            actions.add(it.action)
        }
        // The cast assumes the bound context is a BaseActivity; any other context throws
        // ClassCastException here.
        BottomOptionsDialog(context as BaseActivity)
                .addGrayOptions(labels.map { it!! })
                .setOnOptionClickListener { label ->
                    // the row hands back the very text it shows: the icons' texts are told apart by identity
                    actions.getOrNull(labels.indexOfFirst { it === label })?.invoke()
                }.show()
    }


    /**
     * Runs on the main thread because it may be reached from a callback on another thread. The
     * dialog is made non-cancelable, so it closes only through its own buttons.
     */
    fun showCancelRoomCardDialog() {
        onMainThread {
            val seatId = micSeat.chnUserInfo.userLite.uid
            val channelId = micSeat.chnUserInfo.channelId
            val subTitle: CharSequence = if (micSeat.chnUserInfo.vipId > 0) {
                "同时取消其本房间卡"
            } else ""
            CustomBaseDialog.show(context, KickDialogBuilder(channelId, seatId)
            ).let {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * Posts an event for other code to handle. The bottom menu passes false, and the default is
     * true.
     */
    fun upMic(isFree: Boolean = true) {
        EventBusHelper.post(OP.LetOtherJoinMic(micSeat, isFree))
    }

    /**
     * The JvmName is needed because this extension and awaitConfirm(BaseActivity, Boolean) compile
     * to the same JVM signature.
     */
    @JvmName("awaitConfirmOf")
    suspend fun BaseActivity.awaitConfirm(isSure: Boolean): Boolean {
        return suspendCancellableCoroutine { continuation ->
            CustomBaseDialog.show(this, ConfirmBlindDateDialog(continuation, this, isSure)).let {
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * In a mini game, the quit request is sent only when canQuitMic allows it, and the method
     * returns either way.
     */
    fun quitMic() {
        val userId = micSeat.chnUserInfo.userLite.uid
        if (ChannelController.getInstance().isMiniGame()) {
            if (MiniGameController.miniGameController.canQuitMic(userId))
                MicController.get().reqQuitMicReq(micSeat.seat, userId, IgnoreBooleanResult)
            return
        }
        // In a love-date room, a down-mic check that passes makes the user confirm first. If the
        // context is not a BaseActivity, the code falls through to an unconfirmed quit below.
        if (ChannelController.getInstance().isLoveDate()) if (LoveDateController.checkLoveDateDownMic()) {
            if (context is BaseActivity) {
                context.doLaunch {
                    if ((context as BaseActivity).awaitConfirm(isSure = false)) {
                        MicController.get().reqQuitMicReq(micSeat.seat, userId, OnFlagIgnored)
                    }
                }
                return
            }
        }

        // Plain rooms, and love-date rooms whose check does not apply, quit without asking.
        MicController.get().reqQuitMicReq(micSeat.seat, userId, OnFlagIgnoredAlt)
    }

    fun revokeChannelRole() {
        // Sets the seated user's role to 0; the success toast is moved to the main thread because
        // the callback may come from another thread.
        ChannelController.getInstance().reqSettingChannelRoleReq(false, 0, micSeat.chnUserInfo.userLite.uid) {
            if (it) onMainThread(UndoSuccessToast)
        }
    }

    fun grantChannelRole() {
        // Tourists are not promoted; anyone else is set to role 15, with a toast on success.
        ChannelController.getInstance().isTourist(micSeat.chnUserInfo.userLite.uid).let {
            if (!it) ChannelController.getInstance().reqSettingChannelRoleReq(true, 15,
                    micSeat.chnUserInfo.userLite.uid) {
                if (it) onMainThread(SettingsSavedToast)
            }
        }
    }

    /**
     * The action for the adminIcon04 entries, which the filters always remove before a menu is
     * shown.
     */
    fun doNothing() {

    }
}
