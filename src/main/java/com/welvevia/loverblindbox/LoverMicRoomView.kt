package com.welvevia.loverblindbox

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.FlutterBoostHelper
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.LoverMicRoomViewBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.GiftPannel.GiftPanelDialog
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.view.recharge.RechargeDialog
import kotlin.jvm.internal.Ref

/**
 * The two-person room of a blind-box lover round: both sides' pictures, names and mic frames, the
 * round's countdown, follow buttons, extra-time and hang-up buttons, the rotating tips and topics.
 * It follows [LoverMicRoomViewModel] of the hosting activity; the order's status drives what shows
 * (see [LoverMicRoomViewOrderObserver]). Side A is the other user, side B the current one.
 */
@SuppressLint("SetTextI18n")
class LoverMicRoomView @JvmOverloads constructor(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    companion object {
        fun bindingOf(view: LoverMicRoomView): LoverMicRoomViewBinding = view.viewBinding
    }

    var TAG: String = this::class.java.simpleName
    var viewModel: LoverMicRoomViewModel? = null
    val viewBinding: LoverMicRoomViewBinding by ViewBindingDelegate({
        LoverMicRoomViewBinding.inflate(LayoutInflaterProvider.from(it), this, true)
    })

    /** Rotates the warm tips; started once a list of more than one tip arrives. */
    val introductionTask: Task = Task.create()
    var introductionIndex = 0

    /** Set once the first order has filled in both sides' pictures and names. */
    var hadInitBaseInfo = false

    /** Until when the sound-wave animation of each side keeps looping (ms). */
    var leftSoundByteEndTime = 0L
    var rightSoundByteEndTime = 0L

    /** Told whether the emotion animation on that side could play, once it has ended. */
    var leftCheckNextAnimationUnit: ((Boolean) -> Unit)? = null
    var rightCheckNextAnimationUnit: ((Boolean) -> Unit)? = null

    private val countDownTask: Task = Task.create()
    private var topicIndex = 0
    private var afterInitObserver: LoverMicRoomViewAfterInitObserver9? = null

    init {
        afterInit()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        introductionTask.cancel()
        countDownTask.cancel()
    }

    fun afterInit() {
        val activity = mContext as AppCompatActivity
        val model = ViewModelProvider(activity).get(LoverMicRoomViewModel::class.java)
        viewModel = model
        val observer = LoverMicRoomViewAfterInitObserver9(this)
        afterInitObserver = observer

        model.orderInfo.observe(activity, LoverMicRoomViewOrderObserver(this))
        model.orderInfo.observe(activity, observer)
        model.introductionList.observe(activity, IntroductionObserver(this))
        model.enabled.observe(activity, MuteStateObserver(this))
        model.interactionInfoList.observe(activity, Observer {
            topicIndex = 0
            showTopics(it)
        })
        model.timbreName.observe(activity, Observer {
            viewBinding.receptionistTxt.text = it.orEmpty()
        })
        model.onlineStatus.observe(activity, Observer {
            // 1 is online; anything else shows the offline tip and asks again a little later.
            if (it == 1) {
                viewBinding.otherOutLineTips.gone()
            } else if (model.orderInfo.value != null) {
                viewBinding.otherOutLineTips.visible()
                doLaunch { checkOtherSideOnlineAfterDelay(this@LoverMicRoomView) }
            }
        })
        model.myMicItemId.observe(activity, Observer { showMicItem(viewBinding.micItemImgB, it) })
        model.otherMicItemId.observe(activity, Observer { showMicItem(viewBinding.micItemImgA, it) })

        viewBinding.albumRecycleView.addItemDecoration(LoverMicRoomViewAfterInitLambda6())
        viewBinding.boxLoverHangUp.setPreventClickListener(block = LoverMicRoomViewAfterInit13(this))
        viewBinding.boxLoverRenewal.setPreventClickListener { ExtraTimeLayoutAction(this).invoke() }
        viewBinding.changeTopic.setPreventClickListener {
            topicIndex += 2
            showTopics(model.interactionInfoList.value)
        }
        viewBinding.emotionImg.setPreventClickListener {
            (mContext as LoverBlindRoomActivity).showExpressionDialog()
        }
    }

    /** Two topics at a time, from [topicIndex] on, wrapping round the list. */
    private fun showTopics(topics: List<String>?) {
        if (topics.isNullOrEmpty()) return
        viewBinding.receptionTopicTxt1.text = topics[topicIndex % topics.size]
        viewBinding.receptionTopicTxt2.text = topics[(topicIndex + 1) % topics.size]
    }

    private fun showMicItem(view: android.widget.ImageView, itemId: Int?) {
        val meta = itemId?.let { MetaDataController.instance.itemMetaInfoLocalMap[it] } ?: return
        loadDrawable(ImageLoader.with(view), addHost(meta.itemIcon)).into(view)
    }

    /** Follow button on the inviter's side: following the other user. */
    fun setLikeClick(otherUid: Int) {
        viewBinding.likeStatus.setPreventClickListener(block = LikeClickListener(this, otherUid))
    }

    /** Follow button on the receiving side. */
    fun setReceiveLikeClick(otherUid: Int) {
        viewBinding.receptionistLikeStatus.setPreventClickListener(block = ReceptionistLikeClickListener(this, otherUid))
    }

    /** Once followed, the inviter's follow button opens the other user's page. */
    fun setLikedClick(otherUid: Int) {
        viewBinding.likeStatus.setPreventClickListener { openUserPage(otherUid) }
    }

    fun setReceiveLikedClick(otherUid: Int) {
        viewBinding.receptionistLikeStatus.setPreventClickListener { openUserPage(otherUid) }
    }

    private fun openUserPage(uid: Int) {
        PersonalHomePageActivity.start(mContext, uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal)
    }

    /** Shows the follow buttons as [LoverMicRoomViewModel.likeStatus] says for [otherUid]. */
    fun initLikeStatus(otherUid: Int) {
        val observer = afterInitObserver ?: return
        val uidRef = Ref.IntRef()
        uidRef.element = otherUid
        LoverMicRoomViewAfterInitLambda5(uidRef, observer).invoke(viewModel?.likeStatus, 0)
    }

    /** Counts down the round's time left, once a second, until its end. */
    fun startCountDown() {
        countDownTask.cancel()
        countDownTask.scheduleRepeating(0, 1000, object : Task.Action {
            override fun exec(): Task.Result {
                val order = viewModel?.orderInfo?.value ?: return Task.Result.Stop
                val left = (order.endTime - MetaDataController.instance.serverTime()).coerceAtLeast(0)
                viewBinding.countTimeTxt.text = String.format("%02d:%02d", left / 60, left % 60)
                return if (left > 0) Task.Result.Next else Task.Result.Stop
            }
        })
    }

    /** Opens the report page about the other user of this round. */
    fun showReportDialog(targetUid: Int, order: UuRandomLover.UU_RandomLoverOrderInfo) {
        FlutterBoostHelper.sendTypeThreeNotice(mContext, order.roundId.toLong(), targetUid)
    }

    /** Records that this user has entered the round now held in the view model. */
    fun sendJoinOrderInfo() {
        val model = viewModel ?: return
        AnalyticsReporter.trackClickWithProperties(
            "box_lover_join", mutableMapOf<String, Any>(
                "param1" to model.currentRoundId,
                "param2" to model.currentOrderId,
                "param3" to model.currentInviteUid,
                "param4" to model.currentRoomType
            )
        )
    }

    /**
     * The middle animation runs while the round is on (status 1); the mic frames of both users are
     * fetched, and the receiving side may send the inviter one.
     */
    fun playMicLottieAnimation(order: UuRandomLover.UU_RandomLoverOrderInfo, status: Int) {
        if (status == 1) {
            viewBinding.loverMidLottie.visible()
            viewBinding.loverMidLottie.playAnimation()
        } else {
            viewBinding.loverMidLottie.cancelAnimation()
        }
        doLaunch {
            refreshUserMicItem(this@LoverMicRoomView, order)
            if (UserController.getInstance().userInfo?.uid == order.targetUid) {
                sendMicFrameLayout()
            }
        }
    }

    /** The gift panel aimed at [otherUid] in the round's virtual channel. */
    fun openGiftPanel(otherUid: Int, channelId: Int, isTarget: Boolean) {
        val userLite = viewModel?.userInfoMap?.get(otherUid) ?: UuCommon.UU_UserLiteInfo().apply { uid = otherUid }
        val userInfo = UuCommon.UU_ChannelUserInfo()
        userInfo.channelId = channelId
        userInfo.userLite = userLite
        GiftPanelDialog(mContext).showGiftPanel(OP.OpenGift(userInfo))
    }

    /** Asks before buying the extra time the check offered. */
    fun showRechargeConfirmDialog(rsp: UuRandomLover.UU_CheckRandomLoverOverTimeRsp) {
        OneMsgOneTitleTwoBtnDialog(mContext as BaseActivity)
            .setTitle("加时")
            .setMessage("花费${rsp.price}金币加时${rsp.dur / 60}分钟")
            .setOnOptionSelected(RechargeConfirmCallback(this, rsp))
            .show()
    }

    /** Recharge for a discounted extra time of [price] coins. */
    fun showPreferentialRecharge(price: Int) {
        SDLog.i(TAG, "preferential recharge for $price")
        RechargeDialog.show(mContext as FragmentActivity)
    }

    /** The extra-time icon's animation. */
    fun setupExtraTimeLottie() {
        viewBinding.extraTimeIconLottie.visible()
        LottieUtils.playAnimation(
            viewBinding.extraTimeIconLottie, mContext,
            addHost("sd_app_res/mysterylover/other/mysterylover_jiashi_btn2_lottie.zip"), -1
        )
    }
}
