/*
 * Shows a room's mic waiting queue as a panel, with a list of queued users and one action button.
 * The constructor inflates the layout, wires the RecyclerView to a LineUpAdapter and observes
 * lineUpUsers, so each emission redraws the panel through updateLineUp. updateLineUp picks the
 * rule-button label, the empty or filled state, the clear-all control and the action button's
 * text, background and listener from the room template, the manager role, the user's mic state,
 * queue membership and queue fullness. Each action first checks isMicModeOrdered; when it fails, a
 * toast is shown and an EmptyMarker is posted on UIBus, otherwise MicLineUpController is called.
 * The view is registered on UIBus and DirectBusUtil only while it is attached to a window.
 */
package com.welvevia.view.roomPage.lineup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.RoomActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.MicLineUpController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.lovedate.LoveRuleDialog
import com.welvevia.view.roomPage.war.RoomTeamWarRuleDialog
import com.welvevia.viewmodel.RoomViewModel
import com.welvevia.widget.TextImageView
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

/**
 * The context must be a RoomActivity, because of the cast in init, and a BaseActivity, for the
 * listeners. micSeat may be null; the seat-picking button in the empty state is offered only when
 * it is not.
 */
class MicLineUpView(
    mContext: Context,
    lineUpViewModel: MicLineUpViewModel,
    micSeat: UuCommon.UU_MicSeat?,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {
    /**
     * Kept as a property so updateLineUp and the inner listener classes can read it; it is the
     * same object passed to FrameLayout.
     */
    val mContext = mContext

    val TAG = "MicLineUpView"
    /**
     * Created before the init blocks run; its userList is cleared and refilled on every
     * updateLineUp call.
     */
    var adapter = LineUpAdapter()

    /**
     * Initializers and init blocks run in declaration order, so the layout exists before the
     * second block looks up its views.
     */
    init {
        inflate2(R.layout.layout_mic_lineup)
    }

    var micSeat: UuCommon.UU_MicSeat? = micSeat
    var lineUpViewModel = lineUpViewModel
    var linearLayoutManager: WrapContentLinearLayoutManager

    init {
        adapter.mContext = mContext
        // seatIndex is read once here, so later changes to getMicMode2 do not reach the adapter.
        adapter.seatIndex = lineUpViewModel.getMicMode2()
        linearLayoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.lineUpRecycleView).adapter = adapter
        findViewById<RecyclerView>(R.id.lineUpRecycleView).layoutManager = linearLayoutManager
        // The activity is the lifecycle owner, so updates follow the activity's lifecycle, not
        // this view's attach state. The cast throws ClassCastException for any other context.
        lineUpViewModel.lineUpUsers.observe(mContext as RoomActivity, Observer {
            updateLineUp(it)
        })
        // The dialog is chosen at click time: the war-template rules, otherwise the love-date
        // rules. Whether the button is visible is decided in updateLineUp.
        findViewById<TextView>(R.id.blindDateRuleBtn).setPreventClickListener {
            if (ChannelController.get().isWarTemplate) {
                RoomTeamWarRuleDialog(context).show()
            }else{
                LoveRuleDialog(mContext).show()
            }
        }
    }

    /**
     * Rebuilds the whole panel from the list. The shared defaults are reset first, then one branch
     * overrides what it needs.
     */
    fun updateLineUp(list: List<UuCommon.UU_ChannelUserInfo>?) {
        if (ChannelController.get().isLoveDateTemplate) {
            findViewById<TextView>(R.id.blindDateRuleBtn).text = "相亲规则"
            findViewById<TextView>(R.id.blindDateRuleBtn).show()
        } else if (ChannelController.get().isWarTemplate) {
            findViewById<TextView>(R.id.blindDateRuleBtn).text = "抓二坑规则"
            findViewById<TextView>(R.id.blindDateRuleBtn).show()
        } else {
            findViewById<TextView>(R.id.blindDateRuleBtn).isGone()
        }
        adapter.micSeat = micSeat
        val channelManager = ChannelController.get().isChannelManager()
        adapter.userList.clear()
        // Resetting to the no-op listener means the on-mic and queue-full branches leave a button
        // that does nothing, next to the non-clickable background they set.
        findViewById<TextView>(R.id.tv_btn_lineup).setOnClickListener(NoOpClickListener)
        findViewById<TextView>(R.id.tv_btn_lineup).setBackgroundResource(R.drawable.mic_lineup_bg_selector)
        findViewById<TextView>(R.id.tv_lineup_title).text = mContext.getString(R.string.lineup_title)
        // Null and empty lists take the same path, and userList stays cleared, so the counter
        // shows "(0)".
        if (null == list || list.isEmpty()) {
            findViewById<TextImageView>(R.id.tv_clear_all).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_empty_lineup).visibility = View.VISIBLE
            // Only a channel manager with a known seat gets the seat-picking button. Its click
            // posts EmptyMarker, then MicSelectUser for the seat as it is at click time.
            if (channelManager && micSeat != null) {
                findViewById<TextView>(R.id.tv_no_lineup).text =
                    mContext.getString(R.string.lineup_empty_select)
                findViewById<TextView>(R.id.tv_btn_lineup).text =
                    mContext.getString(R.string.lineup_empty_select_online)
                findViewById<TextView>(R.id.tv_btn_lineup).setOnClickListener(object :
                    OnClickListener {
                    override fun onClick(p0: View?) {
                        UIBus.post(OP.EmptyMarker())
                        UIBus.post(OP.MicSelectUser(micSeat!!))
                    }
                })
            } else if (MicController.get().isInMic()) {
                findViewById<TextView>(R.id.tv_no_lineup).text =
                    mContext.getString(R.string.lineup_empty_tip_onmic)
                findViewById<TextView>(R.id.tv_btn_lineup).text =
                    mContext.getString(R.string.lineup_on_mic)
                findViewById<TextView>(R.id.tv_btn_lineup).setBackgroundResource(R.drawable.btn_style_page_bluelongnoclick_c)
            } else {
                findViewById<TextView>(R.id.tv_no_lineup).text =
                    mContext.getString(R.string.lineup_empty_tip)
                findViewById<TextView>(R.id.tv_btn_lineup).text =
                    mContext.getString(R.string.lineup_empty_action)
                findViewById<TextView>(R.id.tv_btn_lineup).setOnClickListener(
                    JoinLineUpClickListener()
                )
            }
        } else {
            // For a non-empty queue the button state is chosen in this order: on mic, already
            // queued, queue full, join. For example, a queued user in a full queue sees the cancel
            // button and their position, because membership is tested before fullness.
            findViewById<RelativeLayout>(R.id.rl_empty_lineup).visibility = View.GONE
            if (channelManager) {
                findViewById<TextImageView>(R.id.tv_clear_all).visibility = View.VISIBLE
                findViewById<TextImageView>(R.id.tv_clear_all).setOnClickListener(
                    ClearAllClickListener()
                )
            } else {
                findViewById<TextImageView>(R.id.tv_clear_all).visibility = View.GONE
            }
            if (MicController.get().isInMic()) {
                findViewById<TextView>(R.id.tv_btn_lineup).text =
                    mContext.getString(R.string.lineup_on_mic)
                findViewById<TextView>(R.id.tv_btn_lineup).setBackgroundResource(R.drawable.btn_style_page_bluelongnoclick_c)
            } else if (lineUpViewModel.isUserInLineUp(UserController.get().getUserInfo()?.uid)) {
                findViewById<TextView>(R.id.tv_lineup_title).text =
                    ResourceHelper.getFormattedString(
                        R.string.lineup_in_pos,
                        lineUpViewModel.getQueuePosition(UserController.get().getUserInfo()?.uid)
                    )
                findViewById<TextView>(R.id.tv_btn_lineup).text =
                    mContext.getString(R.string.lineup_cancel)
                // Cancel sends the user's own uid, or 0 when userInfo is null. 0 is the same value
                // ClearAllClickListener sends. The completion callback is empty.
                findViewById<TextView>(R.id.tv_btn_lineup).setOnClickListener(object : OnClickListener {
                    override fun onClick(p0: View?) {
                        if (!lineUpViewModel.isMicModeOrdered()) {
                            ToastUtils.showToast(
                                mContext.getString(
                                    R.string.lineup_switch_tip,
                                    ChannelController.get().micModeOprName
                                )
                            )
                            UIBus.post(OP.EmptyMarker())
                        }else{
                            MicLineUpController.get()
                                .clearMicInLineUp(lineUpViewModel.getMicMode2(), UserController.instance.userInfo?.uid ?: 0) {
                                }
                        }
                    }
                })
            } else if (lineUpViewModel.getQueueFull()) {
                findViewById<TextView>(R.id.tv_btn_lineup).text =
                    mContext.getString(R.string.lineup_max)
                findViewById<TextView>(R.id.tv_btn_lineup).setBackgroundResource(R.drawable.btn_style_page_bluelongnoclick_c)
            } else {
                findViewById<TextView>(R.id.tv_btn_lineup).text =
                    mContext.getString(R.string.lineup_empty_action)
                findViewById<TextView>(R.id.tv_btn_lineup).setOnClickListener(
                    EmptyLineUpJoinClickListener()
                )
            }
            // The list is copied only in the non-empty branch, after the button state is settled.
            adapter.userList.addAll(list)
        }

        // The counter shows the adapter's size, e.g. three queued users give "(3)".
        findViewById<TextView>(R.id.tv_total_lineup).text = "(${adapter.userList.size})"
        // A full refresh, because the whole list is replaced on each call.
        adapter.notifyDataSetChanged()
    }

    /**
     * Registration is paired with detach, so bus subscribers in this view fire only while it is on
     * screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
        DirectBusUtil.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        DirectBusUtil.unregister(this)
    }

    /**
     * While this view is attached, this handler sets any posted DefaultTrueState to false.
     */
    @Subscribe
    fun onCanShowMutualLike(oo: OP.DefaultTrueState) {
        SDLog.i("$TAG", "CanShowMutualLike MicLineUpView")
        oo.setValue(false)
    }

    /**
     * A single shared instance is used as the reset listener for the action button.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    /**
     * Available only to channel managers with a non-empty queue. After the mode check, a confirm
     * dialog opens, and only the "OPTION_YES" option calls clearMicInLineUp with 0 as the uid.
     */
    inner class ClearAllClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!lineUpViewModel.isMicModeOrdered()) {
                ToastUtils.showToast(
                    mContext.getString(
                        R.string.lineup_switch_tip,
                        ChannelController.get().micModeOprName
                    )
                )
                UIBus.post(OP.EmptyMarker())
            } else {
                OneMsgTwoBtnDialog(context as BaseActivity)
                    .setMessage(context.getString(R.string.lineup_clear_all_confirm))
                    .setOnOptionSelected {
                        if (it == "OPTION_YES") {
                            MicLineUpController.get()
                                .clearMicInLineUp(
                                    lineUpViewModel.getMicMode2(),
                                    0
                                ) {
                            }
                        }
                    }.show()
            }


        }
    }

    /**
     * Used for the join button when the queue is empty. The RoomViewModel comes from an
     * activity-scoped ViewModelProvider, so it is the instance shared with the activity. The user
     * joins only when checkNameAuth, run inside doLaunch, returns true.
     */
    inner class JoinLineUpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!lineUpViewModel.isMicModeOrdered()) {
                ToastUtils.showToast(
                    mContext.getString(
                        R.string.lineup_switch_tip,
                        ChannelController.get().micModeOprName
                    )
                )
                UIBus.post(OP.EmptyMarker())
            } else {
                context.doLaunch {
                    val ok =
                        ViewModelProvider(context as BaseActivity).get(RoomViewModel::class.java)
                            .checkNameAuth(context)
                    if (ok) {
                        MicLineUpController.get().startMicInLineUp(lineUpViewModel.getMicMode2()) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as JoinLineUpClickListener, but attached to the join button when the queue is not
     * empty and the user is neither on mic, queued, nor facing a full queue.
     */
    inner class EmptyLineUpJoinClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!lineUpViewModel.isMicModeOrdered()) {
                ToastUtils.showToast(
                    mContext.getString(
                        R.string.lineup_switch_tip,
                        ChannelController.get().micModeOprName
                    )
                )
                UIBus.post(OP.EmptyMarker())
            } else {
                context.doLaunch {
                    val ok =
                        ViewModelProvider(context as BaseActivity).get(RoomViewModel::class.java)
                            .checkNameAuth(context)
                    if (ok) {
                        MicLineUpController.get().startMicInLineUp(lineUpViewModel.getMicMode2()) {
                        }
                    }
                }
            }
        }
    }
}
