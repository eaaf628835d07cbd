package com.welvevia.im.ui

import android.view.GestureDetector
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.welvevia.base.BaseFragment
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgText
import com.welvevia.database.AppDatabaseManager
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.ext.onMainThread
import com.rennonix.happy.hclibrary.base.ext.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.ext.onSubThread
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.logInfo
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import com.rennonix.network.CheckNetwork
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.TimeZone
import kotlinx.android.synthetic.main.fragment_chat.*
import org.greenrobot.eventbus.Subscribe

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener,
    cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {
    private var binding: FragmentChatBinding? = null
    private var fromSource: String? = null
    private var targetUid: Int = 0
    private var lastMsgSeq: Int = 0
    private val twId: String? by lazy { arguments?.getString(Const.twId) }
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val msgObserver: Observer<List<ImMsg>>? = null
    private var firstMeetingView: IntimacyProgressView? = null
    private var hasMore = false
    private var checkNetwork: CheckNetwork? = null
    private var meetingView: ImIntimacyCallView? = null;
    private var relationTypeName: String? = null

    enum class BindType {
        UnActive, Active, Binded
    }

    private var bindType = BindType.UnActive
    private lateinit var relationTypeInfo: UuRelationStar.UU_RelationTypeInfo
    private var peerInfo: UuCommon.UU_UserLiteInfo? = null

    @Subscribe
    fun on(msg: UuPush.UU_RelationStarApplyAuditPush) {
        SDLog.d(getPageName(), "UuPush UU_RelationStarApplyAuditPush msg:$msg")
        // Other status values are ignored.
        if (msg.status == 2) {
            this.onMainThreadDelay(200) {
                // relationTypeInfo is lateinit, so reading it before initRelation assigns it
                // throws.
                relationTypeInfo.type = msg.type
                bindFirstMeetingListeners()
                var typeName = ImIndexPageViewModel.getInstance().getRelationStarTypeName(msg.type)
                val imMsg = ImMsg(
                    lastMsgSeq,
                    msgType = 0,
                    sendType = 0,
                    timeStamp = (System.currentTimeMillis() / 1000).toInt(),
                    content = ImMsgText(""),
                    isPlay = 0
                )
                insertTipMsg(imMsg, "你们已经成为【$typeName】啦！")
            }
        }
    }

    private fun reportFullHeart() {
        SDLog.d(getPageName(), "reportFullHeart")
        context?.doLaunch {
            val resp = UuRelationStarServer.activeRelationStarReq(targetUid)
            if (resp.baseRsp.ret == 0) {
                SDLog.d(getPageName(), "reportFullHeart succ")
                val item = UuRelationStar.UU_RelationTypeInfo()
                item.targetUid = targetUid
                // The new local entry starts with zero intimacy.
                item.intimacyValueSum = 0
                UserController.getInstance().getMyActiveRelations().add(item)
            }
        }
        // Runs straight away, without waiting for the request above to finish.
        onMainThread {
            setGlobalLayoutListener()
        }
    }

    //startTime 1：查询今日消息    startTime 3：查询近期消息
    private fun trackImRound(startTime: Int = 1, isReport: Boolean = true, function: (round: Long) -> Unit) {
        onSubThread {
            var round = 0L
            var timeMs = 0L
            val now = System.currentTimeMillis()
            // With startTime below 1, timeMs stays 0, so every message with this user is read.
            if (startTime >= 1) {
                val tz = TimeZone.getDefault()
                // Local midnight in epoch ms, using the zone's raw offset (DST is not applied).
                // Example: at UTC+8 and local 10:00, (now + 28,800,000) % 86,400,000 is 10 h, so
                // subtracting it lands on 00:00 local.
                val zero = now - (now + tz.rawOffset) % (24 * 3600 * 1000)
                // startTime 3 steps back 2 days, covering today plus the two previous days.
                val leftDay: Long = (startTime - 1) * 24 * 3600 * 1000L
                timeMs = zero - leftDay
            }
            val todayMsg = AppDatabaseManager.getInstance().getAppDatabase()
                .getUserMsgByTime(targetUid, timeMs / 1000)
            SDLog.d(getPageName(), "todayMsg:$todayMsg")
            var hasMe = false
            var hasHe = false
            todayMsg?.let {
                it.forEach() {
                    if (it.fromUid.toInt() == targetUid) {
                        hasHe = true
                    } else {
                        hasMe = true
                    }
                    // a round counts once both sides have sent a message
                    if (hasMe && hasHe) {
                        // Both flags reset, so a round needs a fresh message from each side.
                        // Example: me, me, him gives 1 round; me, him, me, him gives 2.
                        hasHe = false
                        hasMe = false
                        round++
                        if (isReport) {
                            AnalyticsReporter.trackClick(
                                "chat_round",
                                longArrayOf(targetUid.toLong(), round)
                            )
                        }
                    }
                }
            }
            logInfo("trackImRound $round  ${todayMsg?.size} zero=$timeMs")
            // The callback runs on the background thread, not the main thread.
            function.invoke(round)
        }
    }

    private fun initRelation() {
        SDLog.d(getPageName(), "uid:$targetUid")
        val binded = UserController.getInstance()
            .getMyRelations()?.value?.any {
                // keeps the last checked relation, i.e. the matching one when found
                relationTypeInfo = it
                it.targetUid == targetUid
            }
        SDLog.d(getPageName(), "isBinded:$binded")
        // A null relation list gives null here, which counts as not bound.
        if (binded == true) {
            markBinded()
        } else {
            context?.doLaunch {
                activateRelation()
            }
        }
        binding?.ivClickBindTip?.setDebounceClickListener {
            binding?.ivClickBindTip?.isVisible = false
        }
    }

    private fun updateNewFriendAnim(intimacy: Long) {
        val intValue = intimacy.toInt()
        if (intValue == 0) {
            binding?.newFriendAnim?.showEmptyHeart()
        } else {
            // The value passed is twice the intimacy, e.g. 3 becomes 6.
            binding?.newFriendAnim?.playHeartLottie(intValue * 2)
        }
    }

    private fun resetBindType() {
        bindType = BindType.UnActive
    }

    private fun activateRelation() {
        bindType = BindType.Active
        binding?.newFriendAnim?.showFriendAnim()
        val shouldShowRight =
            SharedPreferencesUtils.getInstance().getInt(SpUtils.guideRightRecordKey + targetUid, -1)
        // The tip shows only once per user. The state and animation above are still applied on
        // later calls.
        if (shouldShowRight == 0) {
            return
        }
        binding?.ivClickBindTip?.isVisible = true
        SharedPreferencesUtils.getInstance().put(SpUtils.guideRightRecordKey + targetUid, 0)
    }

    private fun markBinded() {
        bindType = BindType.Binded
        // relationTypeInfo is the matching entry only when initRelation found a match, which is
        // the only path that reaches here.
        updateFirstMeeting(relationTypeInfo.intimacyValueSum)
    }

    private fun hideRelationViews() {
        ivRelation.isVisible = false
        ivRelation2.isVisible = false
        ivRelation3.isVisible = false
    }
}
