/*
 * Shows the room's bottom "more" panel of admin controls and keeps its labels in step with live
 * room state. show() stores the dismiss callback, inflates the menu, wires click handlers, sizes
 * the grid cells and subscribes to LiveData from MicController, RoomViewModel and
 * MicLineUpViewModel. Clicks send requests on IO or main coroutines, open Flutter pages or
 * dialogs, and often call the dismiss callback. The observers repaint the switch labels and run a
 * one-second countdown for mic-seat counting. Detaching from the window removes every observer and
 * cancels the countdown.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elroro.FlutterPage
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.mars.xlog.Log
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.MicLineUpController
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.roomPK.AnchorPKRequestDialog
import com.welvevia.view.roomPage.lineup.MicLineUpViewModel
import com.welvevia.viewmodel.RoomViewModel
import com.rennonix.ga.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hcservice.server.UuChannelServer
import java.text.SimpleDateFormat

class BottomMoreAdminOptionView(val mContext: Context, attr: AttributeSet?) : FrameLayout(mContext, attr) {
    private val TAG = "BottomMoreAdminOptionView"

    /**
     * Both view models are scoped to the hosting activity, so mContext must be a BaseActivity; the
     * cast runs on first access, not at construction.
     */
    private val roomViewModel by lazy {
        ViewModelProvider(mContext as BaseActivity).get(RoomViewModel::class.java)
    }
    private val micModel by lazy { ViewModelProvider(mContext as BaseActivity).get(MicLineUpViewModel::class.java) }
    /**
     * Set by show(); handlers that leave the panel call it so the host can close the panel.
     */
    private var dismissHandler: (() -> Unit)? = null

    /**
     * One reusable task drives the countdown; startCountdown cancels any run already scheduled
     * before starting a new one.
     */
    private val micSeatCountTask = Task.create("MenuMicSeatCountTask")

    init {
        inflate2(R.layout.view_bottommore_admin_option_view)
    }

    private val spf by lazy { SimpleDateFormat("HH:mm:ss") }
    /**
     * Decremented by 1000 per tick and passed to formatTime, which adds it as milliseconds.
     */
    private var remainSeconds: Int = 0

    /**
     * Can be called again on the same view: click listeners are replaced, and LiveData ignores
     * re-adding the same observer with the same owner. After the first inflate the ViewStub is no
     * longer in the hierarchy, so its lookup returns null and it is skipped.
     */
    fun show(dismissHandler: () -> Unit) {
        this.dismissHandler = dismissHandler
        findViewById<View>(R.id.managerMenu)?.visible()
        findViewById<ViewStub>(R.id.stub_managerMenu)?.inflate()
        setClickListeners()
        layoutGridItems()
        observeLiveData()
        // If joinChannelDone or its user info is null, no visibility is set and the buttons keep
        // their layout state.
        ChannelController.getInstance().joinChannelDone?.channelUserInfo?.let {
            // only these roles get the admin buttons
            if (it.roleId == 15 || it.roleId == 50) {
                setButtonVisible(true)
            } else {
                setButtonVisible(false)
            }
        }
    }

    /**
     * Shows or hides the eight admin-only entries as one group. It expects all eight ids to exist
     * once the menu is inflated.
     */
    fun setButtonVisible(isAdmin: Boolean) {
        if (isAdmin) {
            findViewById<View>(R.id.micCount).visible()
            findViewById<View>(R.id.roomShow).visible()
            findViewById<View>(R.id.roomLock).visible()
            findViewById<View>(R.id.micMode).visible()
            findViewById<View>(R.id.roomBackground).visible()
            findViewById<View>(R.id.imgLimit).visible()
            findViewById<View>(R.id.roomEdit).visible()
            findViewById<View>(R.id.publishSwitch).visible()
        } else {
            findViewById<View>(R.id.micCount).gone()
            findViewById<View>(R.id.roomShow).gone()
            findViewById<View>(R.id.roomLock).gone()
            findViewById<View>(R.id.micMode).gone()
            findViewById<View>(R.id.roomBackground).gone()
            findViewById<View>(R.id.imgLimit).gone()
            findViewById<View>(R.id.roomEdit).gone()
            findViewById<View>(R.id.publishSwitch).gone()
        }
    }

    private fun setClickListeners() {
        // Acts as a toggle: it stops only when counting is live and the id is positive. If
        // counting is live but the id is 0, a new start request is sent instead.
        findViewById<View>(R.id.micCount)?.setDebounceClickListener {
            mContext.doIOLaunch {
                if (MicController.getInstance().micSeatCountingLive.value == true
                    && MicController.getInstance().micCountId > 0) {
                    val micCountId = MicController.getInstance().micCountId
                    UuChannelServer.stopMicSeatCountReq(micCountId)
                } else {
                    UuChannelServer.startMicSeatCountReq()
                }
            }
        }

        findViewById<View>(R.id.roomShow)?.setDebounceClickListener {
            mContext.doIOLaunch {
                roomViewModel.toggleChannelStatus()
            }
        }

        findViewById<View>(R.id.roomLock)?.setDebounceClickListener {
            launchMain {
                // The request's password decides the branch. With a password, the lock flips to
                // the opposite of the cached isLock. Without one, a locked room is unlocked with
                // an empty password. An unlocked room opens the password editor and then dismisses
                // the panel.
                ChannelController.getInstance().getChannelLockLiteReq { password ->
                    if (password.passwd.isNotNullOrEmpty()) {
                        // a password exists: toggle the lock with it
                        ChannelController.getInstance().lockChannelReq(ChannelController.getInstance().joinChannelDone?.channelLite?.isLock != true, password.passwd) { }
                    } else if (ChannelController.getInstance().joinChannelDone?.channelLite?.isLock == true) {
                        ChannelController.getInstance().lockChannelReq(false, "") { }
                    } else {
                        // no password yet: let the user set one
                        val map = mutableMapOf<String, Any>("password" to "").also {
                            it["channelId"] = ChannelController.getInstance().channelId
                        }
                        FlutterBoostHelper.openPage(
                            mContext,
                            FlutterPage.RoomPasswdEdit,
                            map
                        )
                        onMainThread {
                            dismissHandler?.invoke()
                        }
                    }
                }
            }
        }

        findViewById<View>(R.id.micMode)?.setDebounceClickListener {
            mContext.doIOLaunch {
                // A null mode counts as "not 0", so it sends 0.
                val currMode = micModel.micModeLive.value
                // switch between free mode (0) and queue mode (1)
                val newMode = if (currMode == 0) 1 else 0
                MicLineUpController.getInstance().modifyMicMode(ChannelController.getInstance().channelId, newMode) {

                }
            }
        }

        findViewById<View>(R.id.roomBackground)?.setDebounceClickListener {
            // Passes the current template id so the background page opens on the room's template;
            // the panel is dismissed right after opening.
            val map = mutableMapOf<String, Any>().also {
                it["channelTemplateId"] = ChannelController.getInstance().roomTemplateId
            }
            FlutterBoostHelper.openPage(
                mContext,
                FlutterPage.RoomBackgroundEdit,
                map
            )
            dismissHandler?.invoke()
        }

        findViewById<View>(R.id.imgLimit)?.setDebounceClickListener {
            mContext.doIOLaunch {
                roomViewModel.toggleAdminCanSendImg()
            }
        }

        findViewById<View>(R.id.roomEdit)?.setDebounceClickListener {
            // Bundles the current mic-seat count, user, channel, count id and template id for the
            // Flutter room editor. A missing user sends uid 0.
            val map = mutableMapOf<String, Any>().also {
                it["micSeatNum"] = MicController.getInstance().micInfoList.count()
                it["uid"] = UserController.getInstance().userInfo?.uid ?: 0
                it["channelId"] = ChannelController.getInstance().channelId
                it["micSeatCountId"] = MicController.getInstance().micCountId
                it["uid"] = UserController.getInstance().userInfo?.uid ?: 0
                it["channelTemplateId"] = ChannelController.getInstance().roomTemplateId
            }
            FlutterBoostHelper.openPage(
                mContext,
                FlutterPage.RoomEdit,
                map
            )
            dismissHandler?.invoke()
        }

        // the room's mic device: phones, or the PC client
        findViewById<View>(R.id.publishSwitch)?.setDebounceClickListener {
            SetPublishSwitchDialog(mContext).show()
            dismissHandler?.invoke()
        }

        // While a battle is running, a toast is shown and the panel stays open; otherwise the PK
        // request dialog opens and the panel is dismissed.
        findViewById<View>(R.id.fm_pk_launch).setDebounceClickListener {
            if (ChannelController.getInstance().isFMBattleing) {
                ToastUtils.showToast("当前正在PK中，无法重复发起")
                return@setDebounceClickListener
            }
            AnchorPKRequestDialog.show(mContext as BaseActivity)
            dismissHandler?.invoke()
        }
    }

    private fun layoutGridItems() {
        val gridLayout = findViewById<GridLayout>(R.id.gridLayout)
        gridLayout?.let {
            // Every grid child except the divider gets a fifth of the screen width, e.g. a 1080 px
            // screen gives cells 216 px wide.
            val columnWidth = DisplayUtils.getScreenWidth(mContext) / 5

            it.children.forEach { item ->
                if (item.id != R.id.divi) {
                    val layoutParams = item.layoutParams
                    layoutParams.width = columnWidth
                    item.layoutParams = layoutParams
                }
            }
        }
    }

    private fun observeLiveData() {
        //observe for countDown
        val micSeatCountLive = MicController.getInstance().micSeatCountingLive
        // Every observer is bound to the activity's lifecycle and is also removed explicitly in
        // onDetachedFromWindow.
        micSeatCountLive.observe(mContext as BaseActivity, micSeatCountObserver)

        roomViewModel.channelStatusLive.observe(mContext as BaseActivity, roomShowObserver)
        // The request is issued after roomShowObserver is registered, so the observer is already
        // in place while it runs.
        roomViewModel.getChannelIsView()

        // The lock label is driven by pkAllowedLive here, and is also seeded just below from the
        // cached isLock.
        roomViewModel.pkAllowedLive.observe(mContext as BaseActivity, roomLockObserver)
        val view = findViewById<TextView>(R.id.roomLockSwitchTip)
        if (view != null) {
            // A null channelLite falls through to the elvis branch and shows the switch as off.
            ChannelController.getInstance().joinChannelDone?.channelLite?.run {
                if (this.isLock) {
                    setSwitchState(view,true)
                }else{
                    setSwitchState(view, false)
                }
            }?: run {
                setSwitchState(view,false)
            }

        }
        micModel.micModeLive.observe(mContext as BaseActivity, micModeObserver)
        roomViewModel.adminCanSendImgLive.observe(mContext as BaseActivity, imgLimitObserver)

        roomViewModel.anchorCanPkLive.observe(mContext as BaseActivity, pkLaunchObserver)
    }

    /**
     * True colours the tip and starts the countdown, which then writes the time into the same
     * TextView. False resets the label to the off state and cancels the task.
     */
    private val micSeatCountObserver = Observer<Boolean> {
        if (it) {
            findViewById<TextView>(R.id.micCountSwitchTip)?.setTextColor(Color.parseColor("#58C8B1"))
            startCountdown()
        } else {
            findViewById<TextView>(R.id.micCountSwitchTip)?.let {
                setSwitchState(it,false)
            }
            stopCountdown()
        }
    }

    private val roomShowObserver = Observer<Boolean> {
        if (it) {
            findViewById<TextView>(R.id.roomShowSwitchTip)?.let {
                setSwitchState(it,true)
            }
        } else {
            findViewById<TextView>(R.id.roomShowSwitchTip)?.let {
                setSwitchState(it,false)
            }
        }
    }

    private val roomLockObserver = Observer<Boolean> {
        if (it) {
            findViewById<TextView>(R.id.roomLockSwitchTip)?.let { it ->
                setSwitchState(it,true)
            }
        } else {
            findViewById<TextView>(R.id.roomLockSwitchTip)?.let {
                setSwitchState(it,false)
            }
        }
    }
    /**
     * Only modes 0 and 1 update the label and icon; any other value leaves them unchanged, and
     * nothing happens if the tip view is missing.
     */
    private val micModeObserver = Observer<Int> {
        val micMode = findViewById<ImageView>(R.id.ivMicMode)
        val micModeTip = findViewById<TextView>(R.id.micModeSwitchTip)
        micModeTip?.apply {
            when (it) {
                0 -> {
                    micModeTip.text = "自由麦模式"
                    micMode?.setImageResource(R.drawable.room_more_admin_freewheat)
                }
                1 -> {
                    micModeTip.text = "排队模式"
                    micMode?.setImageResource(R.drawable.room_more_admin_lineup)
                }
            }
        }
    }

    private val imgLimitObserver = Observer<Boolean> {
        if (it) {
            findViewById<TextView>(R.id.imgLimitSwitchTip)?.let {
                setSwitchState(it,true)
            }
        } else {
            findViewById<TextView>(R.id.imgLimitSwitchTip)?.let {
                setSwitchState(it,false)
            }
        }
    }

    /**
     * Shows the PK launch entry only while the anchor may start a PK.
     */
    private val pkLaunchObserver = Observer<Boolean> {
        if (it) {
            findViewById<View>(R.id.fm_pk_launch).visible()
        } else {
            findViewById<View>(R.id.fm_pk_launch).gone()
        }
    }

    /**
     * Copies the controller's remaining value and then ticks immediately and every 1000. Each tick
     * first displays the value, then subtracts 1000, and stops once it is at or below 0. From
     * 3000, it displays 00:00:03, 00:00:02 and 00:00:01, then stops, so 00:00:00 is never written.
     */
    private fun startCountdown() {
        if (micSeatCountTask.isScheduled()) micSeatCountTask.cancel()
        this@BottomMoreAdminOptionView.remainSeconds = MicController.getInstance().remainSeconds
        micSeatCountTask.scheduleRepeating(0, 1000, object : Task.Action {
            override fun exec(): Task.Result {
                findViewById<TextView>(R.id.micCountSwitchTip)?.text = formatTime(this@BottomMoreAdminOptionView.remainSeconds)
                this@BottomMoreAdminOptionView.remainSeconds -= 1000
                if (this@BottomMoreAdminOptionView.remainSeconds <= 0) {
                    return Task.Result.Stop
                }
                return Task.Result.Next
            }
        })
    }

    private fun stopCountdown() {
        micSeatCountTask.cancel()
    }

    /**
     * Parses midnight in the default time zone, adds the argument as milliseconds, and formats the
     * result in the same zone, so the offset cancels out. For example, 65000 gives 00:01:05.
     * Values of a day or more wrap around.
     */
    private fun formatTime(seconds: Int): String {
        val nowDate = spf.parse("00:00:00")!!
        nowDate.time = nowDate.time + seconds
        return spf.format(nowDate)
    }

    private fun removeObservers() {
        MicController.getInstance().micSeatCountingLive.removeObserver(micSeatCountObserver)
        roomViewModel.channelStatusLive.removeObserver(roomShowObserver)
        roomViewModel.adminCanSendImgLive.removeObserver(imgLimitObserver)
        roomViewModel.pkAllowedLive.removeObserver(roomLockObserver)
        micModel.micModeLive.removeObserver(micModeObserver)
        roomViewModel.anchorCanPkLive.removeObserver(pkLaunchObserver)
    }

    /**
     * Sets the on/off colour and text and mirrors the state in isSelected, so state-based
     * drawables on the view follow the label.
     */
    private fun setSwitchState(view: TextView, check: Boolean) {
        if (check) {
            view.setTextColor(Color.parseColor("#58C8B1"))
            view.text = "已开启"
        } else {
            view.setTextColor(Color.parseColor("#66FFFFFF"))
            view.text = "已关闭"
        }
        view.isSelected = check
    }
    /**
     * Prevents observers and the repeating task from outliving the view while the activity is
     * still alive.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "removeObserver")
        removeObservers()
        stopCountdown()
    }
}
