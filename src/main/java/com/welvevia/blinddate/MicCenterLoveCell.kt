/*
 * A FrameLayout cell that shows the current stage of a love-date session and lets a presiding
 * channel manager move it forward. In init it inflates its layout and wires clicks. It then
 * observes the status LiveData of a LoveDateViewModel scoped to the hosting BaseActivity, and
 * every status update redraws the step labels and button and may start a Lottie title animation
 * keyed by the current match id. The advance button walks the status from 0 to 4 and back to 0 by
 * sending status requests to UuGameServer, usually after a confirm dialog. While attached, the
 * cell is registered on UIBus so mic and role events can refresh it. All child views are looked up
 * through findCachedView, which remembers findViewById results by id.
 */
package com.welvevia.blinddate

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.LoveDateController
import com.welvevia.controller.MicController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.view.lovedate.LoveRuleDialog
import com.welvevia.view.roomPage.PublicLoveDialog
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuGameServer
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mContext must be a BaseActivity: init casts it to get the ViewModel and the lifecycle owner, and
 * the dialogs cast it again, so any other Context throws ClassCastException during construction or
 * on click.
 */
class MicCenterLoveCell @JvmOverloads constructor(
    val mContext: Context,
    atr: AttributeSet
) : FrameLayout(mContext, atr) {

    /**
     * Built from the runtime class's simple name and used only as the SDLog tag.
     */
    var TAG: String = this.javaClass.simpleName
    /**
     * Created on first use by showLoveRuleDialog, reused afterwards, and dismissed and cleared in
     * onDetachedFromWindow.
     */
    var loveRuleDialog: LoveRuleDialog? = null

    /**
     * Created lazily by findCachedView and maps a view id to the view found for it.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * Set once in init; because the provider is the activity, other components of the same
     * activity get this same instance and its LiveData.
     */
    var loveDateViewModel: LoveDateViewModel? = null

    /**
     * inflate2 must run before the two init calls, because they fetch children through
     * findCachedView and cast them with as; before inflation findViewById returns null and the
     * cast throws.
     */
    init {
        inflate2(this, R.layout.mic_center_love_cell)
        initClickListeners()
        initGoNextButton()

        loveDateViewModel = ViewModelProvider(mContext as BaseActivity).get(LoveDateViewModel::class.java)
        // LiveData delivers its current value once the owner is active, so a status that already
        // exists paints the cell without waiting for a new server push.
        loveDateViewModel?.statusLiveData?.observe(mContext as LifecycleOwner, Observer {
            updateStatusViews(it)
            updateMatchAnimation(it)
        })
    }

    // 有匹配，就播特效
    fun updateMatchAnimation(rsp: UuGame.UU_GetLoveDateStatusRsp?) {
        // A null response changes nothing, so the previous animation and views stay as they are.
        rsp?.let {
            val curMatchId = rsp.curMatchId
            SDLog.i(TAG, "curMatchId:$curMatchId , match_id:$match_id")
            // A replay is skipped only when the match id is unchanged and the animation is still
            // running. A new id, or the same id after the animation stopped, restarts it. For
            // example, match_id starts at Int.MIN_VALUE, so the first status carrying curMatchId 5
            // always plays.
            if (match_id == curMatchId && (findCachedView(R.id.lottieCell) as MyLottieAnimationView).isAnimating) {
                return
            }
            // Stored before playback so the next status with the same id is recognised while this
            // one is animating.
            match_id = curMatchId
            (findCachedView(R.id.lottieCell) as MyLottieAnimationView).visible()
            (findCachedView(R.id.imgLove) as ImageView).isGone()
            // The static love image is hidden while the animation shows. The asset path embeds the
            // id, so curMatchId 3 loads room_xq_matchId_3.zip under the host added by addHost.
            LottieUtils.playAnimation((findCachedView(R.id.lottieCell) as MyLottieAnimationView), mContext, addHost("sd_app_res/lovedate/title/room_xq_matchId_${curMatchId}.zip"), -1)
        }
    }

    /**
     * Int.MIN_VALUE marks that nothing has played yet; onDetachedFromWindow restores it so a
     * reattached cell replays the animation.
     */
    var match_id = Int.MIN_VALUE
    /**
     * Returns true when the select list is missing or no entry has a nonzero targetUid. Target
     * uids [0, 0] give true, [0, 12] give false, and an empty list gives true because any on an
     * empty list is false.
     */
    fun isMatchLoveEmpty(): Boolean {
        var matchLoveEmpty = false
        val matchedUids = loveDateViewModel?.selectListLiveData?.value?.selectList?.map {
            it.uid
        }
        val pairUids = loveDateViewModel?.selectListLiveData?.value?.selectList?.map {
            it.targetUid
        }
        if (pairUids == null) {
            matchLoveEmpty = true
        } else {
            matchLoveEmpty = !pairUids.any {
                it != 0
            }
        }
        SDLog.i(TAG, "matchLoveEmpty:$matchLoveEmpty")
        return matchLoveEmpty
    }

    /**
     * Stages 1 to 4 map to a description shown as the dialog message; any other value gives an
     * empty message. Nothing is sent unless the user picks OPTION_YES.
     */
    fun showStatusConfirmDialog(i: Int) {
        val statusDes = when (i) {
            1 -> {
                "嘉宾交流"
            }
            2 -> {
                "选择心动"
            }
            3 -> {
                "公布心动"
            }
            4 -> {
                "结束本场"
            }
            else -> {
                ""
            }
        }

        OneMsgOneTitleTwoBtnDialog(mContext as BaseActivity)
            .setTitle(ResourceHelper.getString(R.string.love_date_goto_next))
            .setMessage(statusDes)
            .setOnOptionSelected {
                if (it == "OPTION_YES") {
                    // Runs in viewModelScope, so the request is tied to the ViewModel's lifetime
                    // rather than to this view. For stage 4 the same coroutine sends 4 and then 0,
                    // so ending the session is always followed by a reset to the first stage.
                    loveDateViewModel?.viewModelScope?.launch {
                        UuGameServer.loveDateSetStatusReq(i)
                        if (i == 4) {
                            UuGameServer.loveDateSetStatusReq(0)
                        }
                    }
                }
            }.show()
    }

    /**
     * Computes the next stage from the current status and decides whether to confirm, show the
     * publish dialog, or reset directly.
     */
    fun initGoNextButton() {
        (findCachedView(R.id.btnGoNext) as TextView).setPreventClickListener(2000) {
            // With no status received yet the click does nothing.
            val status = loveDateViewModel?.statusLiveData?.value?.status ?: return@setPreventClickListener
            // Starting from stage 0 also requires LoveDateController.checkLoveDateCanStart;
            // otherwise only a toast is shown. The button's disabled look in updateStatusViews
            // does not block the click, so this check is the one that does.
            if(status == 0 && !LoveDateController.checkLoveDateCanStart()){
                ToastHelper.showToast("嘉宾至少两位才能开始哦~")
                return@setPreventClickListener
            }
            // Traced examples: status 2 gives 3 and a confirm dialog. Status 3 gives 4, which
            // opens the confirm dialog only when isMatchLoveEmpty is true and PublicLoveDialog
            // otherwise. Status 4 gives 5, which falls to the else branch and sends 0 with no
            // confirmation.
            val nextStatus = status + 1
            SDLog.i(TAG, "status:$status nextStatus:$nextStatus")
            when {
                nextStatus <= 3 -> {
                    showStatusConfirmDialog(nextStatus)
                }
                nextStatus == 4 -> {
                    if (isMatchLoveEmpty()) {
                        showStatusConfirmDialog(nextStatus)
                    } else {
                        PublicLoveDialog(mContext).show()
                    }
                }
                else -> {
                    this@MicCenterLoveCell.doLaunch {
                        UuGameServer.loveDateSetStatusReq(0)
                    }
                }
            }
        }
    }

    /**
     * All three views open the same rule dialog, so the title image, the animation that replaces
     * it, and the status text stay clickable whichever is visible.
     */
    fun initClickListeners() {
        (findCachedView(R.id.imgLove) as ImageView).setPreventClickListener {
            showLoveRuleDialog()
        }
        (findCachedView(R.id.lottieCell) as MyLottieAnimationView).setPreventClickListener {
            showLoveRuleDialog()
        }
        (findCachedView(R.id.txtStatusDes) as TextView).setPreventClickListener {
            showLoveRuleDialog()
        }
    }

    /**
     * The dialog is kept and shown again instead of being rebuilt on every click.
     */
    fun showLoveRuleDialog() {
        if (loveRuleDialog != null) {
            loveRuleDialog?.show()
        } else {
            loveRuleDialog = LoveRuleDialog(mContext)
            loveRuleDialog?.show()
        }
    }

    /**
     * Registration is paired with the unregister in onDetachedFromWindow so the subscriber methods
     * below only fire while the cell is on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.register(this)
    }

    /**
     * Resets match_id, clears the animation and its listeners, and drops the dialog, so a later
     * attach starts from a fresh state and the next click builds a new dialog.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
        match_id = Int.MIN_VALUE
        LottieUtils.clearAnimation((findCachedView(R.id.lottieCell) as MyLottieAnimationView))
        (findCachedView(R.id.lottieCell) as MyLottieAnimationView).removeAllAnimatorListeners()
        loveRuleDialog?.dismiss()
        loveRuleDialog = null
    }

    /**
     * Delivered on the main thread because it touches views. It redraws from the ViewModel's
     * current value rather than from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleMicsToQuit(op: OP.HandleMicsChange) {
        updateStatusViews(loveDateViewModel?.statusLiveData?.value)
    }

    /**
     * Without a threadMode, EventBus uses POSTING, so this runs on whichever thread posts the
     * event while it changes button visibility. It only toggles the button and leaves the rest of
     * the cell as it was.
     */
    @Subscribe
    fun onUserRoleChanage(op: OP.ReservedEventTwo) {
        if (MicController.getInstance().isSelfPreside() && ChannelController.getInstance().isChannelManager()) {
            (findCachedView(R.id.btnGoNext) as TextView).visible()
        } else {
            (findCachedView(R.id.btnGoNext) as TextView).isHidden()
        }
    }

    /**
     * The rsp argument is not read; the status always comes from statusLiveData, and a missing
     * status leaves the views unchanged.
     */
    fun updateStatusViews(rsp: UuGame.UU_GetLoveDateStatusRsp?) {
        val status = loveDateViewModel?.statusLiveData?.value?.status ?: return

        // A user who is both presiding and channel manager sees the button and the status text
        // with the audience group gone. Everyone else sees the audience group, with the button
        // hidden and the status text gone.
        if (MicController.getInstance().isSelfPreside() && ChannelController.getInstance().isChannelManager()) {
            (findCachedView(R.id.btnGoNext) as TextView).visible()
            (findCachedView(R.id.audienceGroup) as Group).isGone()
            (findCachedView(R.id.txtStatusDes) as TextView).visible()
        } else {
            (findCachedView(R.id.btnGoNext) as TextView).isHidden()
            (findCachedView(R.id.audienceGroup) as Group).visible()
            (findCachedView(R.id.txtStatusDes) as TextView).isGone()
        }
        // The current step gets room_xq_steps and opaque white text, the others
        // room_xq_stepsdefault and 7F-alpha white. Stage 0 and 1 highlight step one, 2 step two,
        // and 3 and 4 step three, with 4 differing from 3 only in the button label. Any other
        // status changes visibility only.
        when (status) {
            0 -> {
                (findCachedView(R.id.txtStatusDes) as TextView).text = "嘉宾上座"
                (findCachedView(R.id.btnGoNext) as TextView).text = "相亲开始"
                // The start button looks enabled only when the session can start, matching the
                // check in the click handler.
                if (LoveDateController.checkLoveDateCanStart()) {
                    (findCachedView(R.id.btnGoNext) as TextView).background =
                        AppHelper.getDrawable(R.drawable.room_xq_btn)
                } else {
                    (findCachedView(R.id.btnGoNext) as TextView).background =
                        AppHelper.getDrawable(R.drawable.room_xq_btn_disabled)
                }
                (findCachedView(R.id.txtStatusOne) as TextView).setBackgroundResource(R.drawable.room_xq_steps)
                (findCachedView(R.id.txtStatusTwo) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)
                (findCachedView(R.id.txtStatusThree) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)

                (findCachedView(R.id.txtStatusOne) as TextView).text = "1.嘉宾上座"
                (findCachedView(R.id.txtStatusOne) as TextView).setTextColor(Color.parseColor("#FFFFFF"))
                (findCachedView(R.id.txtStatusTwo) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
                (findCachedView(R.id.txtStatusThree) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
            }
            1 -> {
                (findCachedView(R.id.txtStatusDes) as TextView).text = "1.嘉宾交流"
                (findCachedView(R.id.btnGoNext) as TextView).text = "下一环节"
                (findCachedView(R.id.btnGoNext) as TextView).background =
                    AppHelper.getDrawable(R.drawable.room_xq_btn)
                (findCachedView(R.id.txtStatusOne) as TextView).text = "1.嘉宾交流"
                (findCachedView(R.id.txtStatusOne) as TextView).setBackgroundResource(R.drawable.room_xq_steps)
                (findCachedView(R.id.txtStatusTwo) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)
                (findCachedView(R.id.txtStatusThree) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)

                (findCachedView(R.id.txtStatusOne) as TextView).setTextColor(Color.parseColor("#FFFFFF"))
                (findCachedView(R.id.txtStatusTwo) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
                (findCachedView(R.id.txtStatusThree) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
            }
            2 -> {
                (findCachedView(R.id.txtStatusDes) as TextView).text = "2.选择心动"
                (findCachedView(R.id.btnGoNext) as TextView).text = "下一环节"
                (findCachedView(R.id.btnGoNext) as TextView).background =
                    AppHelper.getDrawable(R.drawable.room_xq_btn)
                (findCachedView(R.id.txtStatusOne) as TextView).text = "1.嘉宾交流"
                (findCachedView(R.id.txtStatusOne) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)
                (findCachedView(R.id.txtStatusTwo) as TextView).setBackgroundResource(R.drawable.room_xq_steps)
                (findCachedView(R.id.txtStatusThree) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)

                (findCachedView(R.id.txtStatusOne) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
                (findCachedView(R.id.txtStatusTwo) as TextView).setTextColor(Color.parseColor("#FFFFFF"))
                (findCachedView(R.id.txtStatusThree) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
            }
            3 -> {
                (findCachedView(R.id.txtStatusDes) as TextView).text = "3.公布心动"
                (findCachedView(R.id.btnGoNext) as TextView).text = "公布结果"
                (findCachedView(R.id.btnGoNext) as TextView).background =
                    AppHelper.getDrawable(R.drawable.room_xq_btn)
                (findCachedView(R.id.txtStatusOne) as TextView).text = "1.嘉宾交流"
                (findCachedView(R.id.txtStatusOne) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)
                (findCachedView(R.id.txtStatusTwo) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)
                (findCachedView(R.id.txtStatusThree) as TextView).setBackgroundResource(R.drawable.room_xq_steps)

                (findCachedView(R.id.txtStatusOne) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
                (findCachedView(R.id.txtStatusTwo) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
                (findCachedView(R.id.txtStatusThree) as TextView).setTextColor(Color.parseColor("#FFFFFF"))
            }
            4 -> {
                (findCachedView(R.id.txtStatusDes) as TextView).text = "3.公布心动"
                (findCachedView(R.id.btnGoNext) as TextView).text = "结束本场"
                (findCachedView(R.id.txtStatusOne) as TextView).text = "1.嘉宾交流"
                (findCachedView(R.id.btnGoNext) as TextView).background =
                    AppHelper.getDrawable(R.drawable.room_xq_btn)
                (findCachedView(R.id.txtStatusOne) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)
                (findCachedView(R.id.txtStatusTwo) as TextView).setBackgroundResource(R.drawable.room_xq_stepsdefault)
                (findCachedView(R.id.txtStatusThree) as TextView).setBackgroundResource(R.drawable.room_xq_steps)

                (findCachedView(R.id.txtStatusOne) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
                (findCachedView(R.id.txtStatusTwo) as TextView).setTextColor(Color.parseColor("#7FFFFFFF"))
                (findCachedView(R.id.txtStatusThree) as TextView).setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    /**
     * A lookup that returns null is stored, but because get then returns null again, the next call
     * retries findViewById. Callers cast the result with as, so an id missing from the layout
     * throws at the caller.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
