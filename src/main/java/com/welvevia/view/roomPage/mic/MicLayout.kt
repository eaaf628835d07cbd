/*
 * Renders a channel's mic seats. The constructor picks a seat layout by the template type read
 * from XML attributes. It then collects up to nine seat cells and, for three template branches,
 * the paired relation Lottie views. While attached, the view listens on the event bus. Seat
 * updates copy MicController's seat list and bind each seat to its cell. Relation pushes update
 * ChannelController's shared relation list and animate links between adjacent seats. Seat-change
 * events query relations with neighbouring seats in a coroutine and report them to the server.
 * Seat positions and a spectrum band-summing helper are exposed as overridable methods.
 */
package com.welvevia.view.roomPage.mic

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.view.getItemSafely
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

open class MicLayout @JvmOverloads constructor(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    val TAG: String = javaClass.simpleName

    //频道类型
    var templateType = ChannelController.TEMPLATE_DEFAULT


    /**
     * Cells are indexed by seat index. Entries are nullable and every use null-checks them,
     * because initMicCells adds whatever findViewById returns.
     */
    val micViewList: MutableList<MicCell?> = mutableListOf()
    //麦位信息
    val micInfoList: MutableList<UuCommon.UU_MicSeat?> = mutableListOf()
    //麦上关系
    var micRelationViews = mutableListOf<MyLottieAnimationView>()

    /**
     * Pairs by index with micRelationViews, one slot per link between adjacent seats. Slot 0 is
     * seats 1–2, 1 is 2–3, 2 is 3–4, 3 is 5–6, 4 is 6–7 and 5 is 7–8. Seat 0 and the 4–5 boundary
     * have no slot. The love template fills only slots 0–3.
     */
    var micRelationTopViews = mutableListOf<MyLottieAnimationView>()

    /**
     * Created lazily by findCachedView and never cleared, so cached views live as long as this
     * layout.
     */
    private var viewCache: SparseArray<View>? = null

    init {
        // Takes the attribute at index 0 of the MicLayout styleable as the template, falling back
        // to TEMPLATE_DEFAULT when it is not set.
        val array = mContext.obtainStyledAttributes(atr, R.styleable.MicLayout)
        templateType = array.getInt(0, ChannelController.TEMPLATE_DEFAULT)
        array.recycle()
        SDLog.d(TAG, "init templateType:$templateType")
        // Only the love, grid-eight and default branches call initRelationLottieViews. Other
        // templates keep empty relation lists. updateSeatRelationLottie and updateRelationLottie
        // then skip relation work through their isNotEmpty checks, and playAllRelationAnimaor
        // skips it through its size bounds.
        when (templateType) {
            ChannelController.TEMPLATE_GAME -> {
                inflate2(this, R.layout.layout_mic_game)
            }
            ChannelController.TEMPLATE_MINI_GAME -> {
                inflate2(this, R.layout.layout_mic_minigame)
            }
            ChannelController.TEMPLATE_LOVE -> {
                inflate2(this, R.layout.layout_mic_love)
                initRelationLottieViews()
            }
            ChannelController.TEMPLATE_LISTEN -> {
                inflate2(this, R.layout.layout_mic_listen)
            }
            ChannelController.TEMPLATE_WAR -> {
                inflate2(this, R.layout.layout_mic_war_template)
            }
            ChannelController.TEMPLATE_GRID_EIGHT -> {
                inflate2(this, R.layout.layout_mic_grid_eight)
                initRelationLottieViews()
            }
            ChannelController.TEMPLATE_LISTEN_PK -> {
                inflate2(this, R.layout.layout_mic_listen_pk)
            }
            ChannelController.TEMPLATE_LOVE_APPOINTMENT -> {
                inflate2(this, R.layout.layout_love_appointment)
            }
            ChannelController.TEMPLATE_LOVE_APPOINTMENT_MULTI -> {
                inflate2(this, R.layout.layout_love_appointment_multi)
            }
            else -> {
                //default
                inflate2(this, R.layout.layout_mic)
                initRelationLottieViews()
            }
        }
        //生成views
        initMicCells()
    }

    /**
     * When this returns true, the UpdateMicView handler ignores the event, so the layout stops
     * following seat refreshes for that template.
     */
    open fun isTemplateFiltered(): Boolean {
        val result = ChannelController.instance.checkTemplateFilter(templateType)
        SDLog.d(TAG, "templateType $templateType checkTemplateFilter result:$result")
        return result
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SDLog.d(TAG, "onAttachedToWindow")
        // Registration here and unregistration in onDetachedFromWindow mean the @Subscribe
        // handlers below only run while the view is attached.
        EventBusHelper.registerIfNeeded(this)
        //缓存不为空时,同步下数据
        if (MicController.get().micInfoList.isNotEmpty()) {
            // If seats were loaded before this view attached, they are bound at once with inf =
            // true, so the view does not wait for the next push.
            updateMicView(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SDLog.d(TAG, "onDetachedFromWindow")
        EventBusHelper.unregisterIfNeeded(this)
    }

    /**
     * 初始化麦位View
     */
    open fun initMicCells() {
        // Adds cells in seat order 0..8, so a list index equals the seat index. A layout without
        // one of these ids still adds an entry (null), which keeps later positions aligned. All
        // cells start hidden until bindMicSeat shows them.
        with(micViewList) {
            add(findViewById(com.shengdao.R.id.miccell0))
            add(findViewById(R.id.miccell1))
            add(findViewById(R.id.miccell2))
            add(findViewById(R.id.miccell3))
            add(findViewById(R.id.miccell4))
            add(findViewById(R.id.miccell5))
            add(findViewById(R.id.miccell6))
            add(findViewById(R.id.miccell7))
            add(findViewById(R.id.miccell8))
            forEach {
                it?.gone()
            }
        }
    }

    /**
     * 连麦交友的关系lottie
     */
    private fun initRelationLottieViews() {
        // Cleared first so a second call does not append duplicates. The love template stops at
        // four links; other templates that call this add six.
        with(micRelationViews) {
            clear()
            add(findViewById(R.id.micRelationLottie1))
            add(findViewById(R.id.micRelationLottie2))
            add(findViewById(R.id.micRelationLottie3))
            add(findViewById(R.id.micRelationLottie4))
            if (templateType != ChannelController.TEMPLATE_LOVE) {
                add(findViewById(R.id.micRelationLottie5))
                add(findViewById(R.id.micRelationLottie6))
            }
        }
        with(micRelationTopViews) {
            clear()
            add(findViewById(R.id.micLottie1))
            add(findViewById(R.id.micLottie2))
            add(findViewById(R.id.micLottie3))
            add(findViewById(R.id.micLottie4))
            if (templateType != ChannelController.TEMPLATE_LOVE) {
                add(findViewById(R.id.micLottie5))
                add(findViewById(R.id.micLottie6))
            }
        }
    }

    /**
     * 恢复
     */
    fun resumeCells() {
        // resumeCells and pauseCells only forward register/unregister to each cell; the caller
        // keeps them paired with its own lifecycle.
        for (lay in micViewList) {
            lay?.registerEvents()
        }
    }

    fun pauseCells() {
        for (lay in micViewList) {
            lay?.unregisterEvents()
        }
    }

    fun resumeIfVisible() {
        // Hidden layouts are skipped entirely, so neither event registration nor rebinding happens
        // until the caller resumes a visible one.
        if (visibility == View.VISIBLE) {
            resumeCells()
            updateMicView(inf = false)
        }
    }

    /**
     * 更新麦位View
     */
    open fun updateMicView(inf: Boolean) {
        // The whole refresh is posted to the main thread. micInfoList becomes a snapshot of
        // MicController's list, so later reads here do not see concurrent changes to the source.
        onMainThread {
            micInfoList.clear()
            micInfoList.addAll(MicController.get().micInfoList)
            // The relation reset runs for every seat index, even one beyond micViewList, while
            // binding is bounded by micViewList.size.
            for ((index, seat) in micInfoList.withIndex()) {
                updateSeatRelationLottie(index, seat)
                if (index < micViewList.size) {
                    micViewList[index]?.bindMicSeat(index, seat, inf)
                }
            }
            //紧凑size
            if (micInfoList.size == 5) {
                // With exactly five seats, cells 5–8 are bound with a null seat. For example, a
                // nine-cell layout receiving five seats clears cells 5, 6, 7 and 8 instead of
                // leaving stale data there.
                for (i in 5..8) {
                    if (i < micViewList.size) {
                        micViewList[i]?.bindMicSeat(i, null, inf)
                    }
                }
            }
            // Re-measures after binding, since bound cells may change visibility or size.
            requestLayout()
        }
    }

    /**
     * 麦位识别关系动画特殊处理
     */
    open fun updateSeatRelationLottie(i: Int, seat: UuCommon.UU_MicSeat?) {
        // A null seat is ignored. An empty seat (no chnUserInfo, or uid below 1) clears the link
        // lotties touching it, using the slot map on micRelationTopViews. For example, seat 3
        // clears slots 2 and 1, while seat 8 clears only slot 5.
        seat ?: return
        if ((seat.chnUserInfo == null || seat.uid < 1) && micRelationViews.isNotEmpty()) {
            with(this) {
                when (i) {
                    in 2..3 -> {
                        resetLottieView(micRelationViews[i - 1])
                        resetLottieView(micRelationViews[i - 2])
                        resetLottieView(micRelationTopViews[i - 1])
                        resetLottieView(micRelationTopViews[i - 2])
                    }
                    in 6..7 -> {
                        resetLottieView(micRelationViews[i - 3])
                        resetLottieView(micRelationViews[i - 2])
                        resetLottieView(micRelationTopViews[i - 3])
                        resetLottieView(micRelationTopViews[i - 2])
                    }
                    1 -> {
                        resetLottieView(micRelationViews[i - 1])
                        resetLottieView(micRelationTopViews[i - 1])
                    }
                    4 -> {
                        resetLottieView(micRelationViews[i - 2])
                        resetLottieView(micRelationTopViews[i - 2])
                    }
                    5 -> {
                        resetLottieView(micRelationViews[i - 2])
                        resetLottieView(micRelationTopViews[i - 2])
                    }
                    8 -> {
                        resetLottieView(micRelationViews[i - 3])
                        resetLottieView(micRelationTopViews[i - 3])
                    }
                }
            }
        }
    }

    /**
     * Stops the animation before hiding, so a looping line animation does not keep running while
     * gone.
     */
    open fun resetLottieView(lottieView: MyLottieAnimationView) {
        LottieUtils.clearAnimation(lottieView)
        lottieView.gone()
    }

    /**
     * 麦上展示关系动画
     */
    open fun showRelationLottieView(lottieTop: MyLottieAnimationView, relation: UuRelationStar.UU_ChannelMicRelation?, relationLottie: MyLottieAnimationView, switch: Boolean = false) {
        // Relations with relationStarType 0 leave the current views untouched. An invisible
        // relation is drawn only when the current user's uid is one of its two ends; for others,
        // the views are just cleared.
        relation ?: return
        if (relation.relationStarType != 0) {
            LottieUtils.clearAnimation(lottieTop)
            LottieUtils.clearAnimation(relationLottie)
            if (relation.invisible) {
                //关系隐身 只对关系双方可见
                if (relation.uid == UserController.instance.userInfo?.uid || relation.targetUid == UserController.instance.userInfo?.uid) {
                    bindRelationLottie(lottieTop, relationLottie, relation, switch)
                }
            } else {
                bindRelationLottie(lottieTop, relationLottie, relation, switch)
            }
        }
    }

    /**
     * 设置麦上关系动画
     */
    fun bindRelationLottie(lottieLeft: MyLottieAnimationView, lottieRight: MyLottieAnimationView, relation: UuRelationStar.UU_ChannelMicRelation, switch: Boolean) {
        // With switch set, only the resource-2 line animation is played on the right view.
        // Otherwise resources 1 and 0 play on the right and left views. When the left one ends,
        // the right switches to resource 2 and the left is hidden.
        lottieRight.shown()
        LottieUtils.clearAnimation(lottieRight)
        LottieUtils.clearAnimation(lottieLeft)
        if (switch) {
            //一直展示line
            LottieUtils.playAnimation(lottieRight, context, MicController.get().getLottieRes(relation, 2), 0, true)
        } else {
            lottieLeft.shown()
            LottieUtils.playAnimation(lottieRight, context, MicController.get().getLottieRes(relation, 1), 0, true)
            LottieUtils.playAnimation(lottieLeft, context, MicController.get().getLottieRes(relation, 0), 0, true)
            //play 动画，关系lottie --> lineLottie --> lottieLeft
            var lottieRes = MicController.get().getLottieRes(relation, 2)
            SDLog.i(TAG, "relation $relation")
            // Old listeners are removed so rebinding the same view does not stack several end
            // handlers that each restart the line animation.
            lottieLeft.removeAllAnimatorListeners()
            lottieLeft.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                    SDLog.i(TAG, "onAnimationRepeat")
                }

                override fun onAnimationEnd(animation: Animator?) {
                    SDLog.i(TAG, "LottieRes: $lottieRes")
                    //动画结束后右侧循环播放line动画，隐藏左侧lottie
                    LottieUtils.playAnimation(lottieRight, context, lottieRes, -1, true)
                    lottieLeft.gone()
                }

                override fun onAnimationCancel(animation: Animator?) {
                    SDLog.i(TAG, "onAnimationCancel")
                }

                override fun onAnimationStart(animation: Animator?) {
                    //DO Nothing
                }

            })
        }
    }

    /**
     * Rebinds from MicController's current seats before clearing avatars, so the cells hold
     * up-to-date seat state when their avatars are dropped.
     */
    fun releaseCells() {
        updateMicView(inf = false)
        for (lay in micViewList) {
            lay?.clearAvatar()
        }
    }

    /**
     * Only resets the cells' emotion Lottie views. Seat binding and event registration are left
     * alone.
     */
    fun destroyCells() {
        for (lay in micViewList) {
            lay?.resetEmotionLottieViews()
        }
    }

    /**
     * 协议更新全区麦位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(updateMicView: OP.UpdateMicView) {
        // inf from the event is passed through unchanged to updateMicView.
        SDLog.d(TAG, "templateType $templateType updateMicView")
        if (isTemplateFiltered()) {
            return
        }
        this.updateMicView(inf = updateMicView.inf)
    }

    /**
     * 麦位变化推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(info: OP.IndexEvent2) {
        // Only normal templates run this; subclasses can change that through isNormalTemplate2.
        // For a change at seat 2, seats 1 and 3 are checked, and their non-zero uids go into
        // uidArr.
        if (isNormalTemplate2()) {
            val leftIndex = info.index - 1
            val rightIndex = info.index + 1
            var leftMicInfo: UuCommon.UU_MicSeat? = null
            var rightMicInfo: UuCommon.UU_MicSeat? = null
            val uidArr = ArrayList<Int>()
            if (leftIndex >= 0) {
                // Seat data is read on the main thread before doLaunch, so the coroutine works on
                // these captured values rather than reading the list again.
                leftMicInfo = MicController.get().micInfoList[leftIndex]
                leftMicInfo?.let {
                    if (it.uid != 0) {
                        uidArr.add(it.uid)
                    }
                }
            }
            if (rightIndex < MicController.get().micInfoList.size) {
                rightMicInfo = MicController.get().micInfoList[rightIndex]
                rightMicInfo?.let {
                    if (it.uid != 0) {
                        uidArr.add(it.uid)
                    }
                }
            }
            val index = info.index
            // Falls back to 0 when the changed seat entry is null.
            val userUid = MicController.get().micInfoList[index]?.uid ?: 0
            doLaunch {
                //查询该麦位用户与相邻麦位用户的关系并上报
                val relationList = mutableListOf<UuRelationStar.UU_ChannelMicRelation>()
                val loadUidList = mutableListOf<Int>()
                var wishUid = 0
                // Queries only when at least one neighbour is occupied. The changed user's uid is
                // appended, then the batch query is issued from that user's side. Each occupied
                // neighbour also gets its own query from its side.
                if (uidArr.isNotEmpty()) {
                    uidArr.add(userUid)
                    val rsp = UuRelationStarServer.batchGetRelationTypeByUidReq(userUid, uidArr.toIntArray())
                    var leftRsp: UuRelationStar.UU_BatchGetRelationTypeByUidRsp? = null
                    if (leftMicInfo != null && leftMicInfo.uid > 0) {
                        leftRsp = UuRelationStarServer.batchGetRelationTypeByUidReq(leftMicInfo.uid, intArrayOf(userUid, leftMicInfo.uid))
                    }
                    var rightRsp: UuRelationStar.UU_BatchGetRelationTypeByUidRsp? = null
                    if (rightMicInfo != null && rightMicInfo.uid > 0) {
                        rightRsp = UuRelationStarServer.batchGetRelationTypeByUidReq(rightMicInfo.uid, intArrayOf(userUid, rightMicInfo.uid))
                    }
                    // If a neighbour-side query returns an invisible first relation, the reversed
                    // entry in rsp is marked invisible too. For example, a hidden (left → user)
                    // relation hides the (user → left) entry before it is reported.
                    rsp.relationList.let {
                        if (it.isNotEmpty()) {
                            //关系隐身 左侧麦位关系
                            leftRsp?.let { left ->
                                if (left.relationList?.size ?: 0 > 0 && left.relationList[0].invisible) {
                                    rsp.relationList.firstOrNull { relationInfo ->
                                        //如果某一边隐身，标记成隐身
                                        (relationInfo.uid == left.relationList[0].targetUid
                                                && relationInfo.targetUid == left.relationList[0].uid)
                                    }?.let { relationInfo ->
                                        relationInfo.invisible = true
                                    }
                                }
                            }
                            //关系隐身 右侧麦位关系
                            rightRsp?.let { right ->
                                if (right.relationList?.size ?: 0 > 0 && right.relationList[0].invisible) {
                                    rsp.relationList.firstOrNull { relationInfo ->
                                        //如果某一边隐身，标记成隐身
                                        (relationInfo.uid == right.relationList[0].targetUid
                                                && relationInfo.targetUid == right.relationList[0].uid)
                                    }?.let { relationInfo ->
                                        relationInfo.invisible = true
                                    }
                                }
                            }
                            //加载关系值
                            it.forEach { relationInfo ->
                                val relation = UuRelationStar.UU_ChannelMicRelation()
                                // Copies each result into a channel relation, with the response's
                                // type becoming relationStarType.
                                relation.uid = relationInfo.uid
                                relation.targetUid = relationInfo.targetUid
                                relation.invisible = relationInfo.invisible
                                relation.relationStarType = relationInfo.type
                                relationList.add(relation)
                            }
                            // 0 is added to loadUidList when relations were loaded; the wish
                            // branch adds 1 below. The report goes out only if at least one entry
                            // is present.
                            loadUidList.add(0)
                        }
                    }
                }
                //听歌模板下0号麦位查询心愿榜
                if (ChannelController.instance.isListenTemplate && info.index == 0) {
                    // lastWishInfSeq is reset whenever seat 0 changes in the listen template, even
                    // when the wish query is skipped.
                    ChannelController.instance.lastWishInfSeq = 0
                    // The base checkFlagSuspend returns false, so the wish-rank query runs only in
                    // a subclass that overrides it to return true.
                    if (checkFlagSuspend()) {
                        val wishRsp = UuAccountExtraServer.getWishRankListReq(1, userUid)
                        if (isOk(wishRsp.baseRsp)) {
                            if (wishRsp.wishRankList.isNotEmpty()) {
                                // The top entry's uid is reported only if its wishValue reaches
                                // wishMinLimit; otherwise wishUid stays 0.
                                if (wishRsp.wishRankList[0].wishValue >= wishRsp.wishMinLimit) {
                                    wishUid = wishRsp.wishRankList[0].uid
                                }
                            }
                        }
                        loadUidList.add(1)
                    }
                }
                // Nothing is reported without loaded data or without a positive channel id.
                if (loadUidList.isNotEmpty() && ChannelController.instance.channelId > 0) {
                    UuRelationStarServer.reportChannelMicRelationReq(
                            ChannelController.instance.channelId, relationList.toTypedArray(), wishUid,
                            loadUidList.toIntArray()
                    )
                }
            }
        }
    }

    /**
     * Suspend hook for subclasses gating the wish-rank query; the base version always returns
     * false.
     */
    open suspend fun checkFlagSuspend(): Boolean {
        return false
    }

    /**
     * 是否普通模板
     */
    open fun isNormalTemplate2(): Boolean {
        // Overridable check that gates the seat-change relation query.
        return ChannelController.instance.isNormalTemplate
    }

    /**
     * 麦上关系推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(micRelationInfos: UuPush.UU_ChannelMicRelationInf) {
        SDLog.i(TAG, "UU_ChannelMicRelationInf $micRelationInfos")
        // Stored relations with the same uid and targetUid (same direction) as a pushed entry are
        // collected first, then removed, then all pushed entries are appended. Collecting first
        // avoids removing from the list while iterating it.
        val micRelationList = mutableListOf<UuRelationStar.UU_ChannelMicRelation>()
        micRelationInfos.channelMicRelationList?.forEach { info ->
            ChannelController.instance.micRelationList.forEach {
                if (info.uid == it.uid && info.targetUid == it.targetUid) {
                    micRelationList.add(it)
                }
            }
        }
        micRelationList.forEach {
            ChannelController.instance.micRelationList.remove(it)
        }
        ChannelController.instance.micRelationList.addAll(micRelationInfos.channelMicRelationList)
        // The pushed message, not the merged list, drives which lotties are redrawn.
        updateRelationLottie(micRelationInfos)
    }

    /**
     * 麦上关系lottie
     */
    open fun updateRelationLottie(micRelationInfos: UuPush.UU_ChannelMicRelationInf) {
        // Seats are copied into a snapshot. A relation whose uid is on no seat gives index -1 and
        // is skipped, as is seat 0, which has no link slot.
        val micInfos = CopyOnWriteArrayList<UuCommon.UU_MicSeat>()
        micInfos.addAll(MicController.get().micInfoList)
        if (micRelationInfos.channelMicRelationList.isNotEmpty() && micRelationInfos.channelId == ChannelController.instance.channelId) {
            for (relationInfo in micRelationInfos.channelMicRelationList) {
                var micSeatIndex = micInfos.indexOfFirst {
                    it.uid == relationInfo.uid
                }
                if (micSeatIndex == 0) {
                    continue
                } else if (micSeatIndex > 0 && micRelationViews.isNotEmpty()) {
                    // Seats 1, 4, 5 and 8 have one neighbour in a link. For these, the first
                    // relation in the whole push targeting that neighbour is shown. Seats 2–3 and
                    // 6–7 pick the right or left slot from relationInfo's own target. For example,
                    // seat 6 targeting seat 7 uses slot 4, and targeting seat 5 uses slot 3.
                    when (micSeatIndex) {
                        1 -> {
                            val relation = micRelationInfos.channelMicRelationList.firstOrNull {
                                it.targetUid == micInfos[micSeatIndex + 1].uid
                            }
                            showRelationLottieView(micRelationTopViews[micSeatIndex - 1], relation, micRelationViews[micSeatIndex - 1])
                        }
                        in 2..3 -> {
                            if (relationInfo.targetUid == micInfos[micSeatIndex + 1].uid) {
                                showRelationLottieView(micRelationTopViews[micSeatIndex - 1], relationInfo, micRelationViews[micSeatIndex - 1])
                            } else if (relationInfo.targetUid == micInfos[micSeatIndex - 1].uid) {
                                showRelationLottieView(micRelationTopViews[micSeatIndex - 2], relationInfo, micRelationViews[micSeatIndex - 2])
                            }
                        }
                        4 -> {
                            val relation = micRelationInfos.channelMicRelationList.firstOrNull {
                                it.targetUid == micInfos[micSeatIndex - 1].uid
                            }
                            showRelationLottieView(micRelationTopViews[micSeatIndex - 2], relation, micRelationViews[micSeatIndex - 2])
                        }
                        5 -> {
                            val relation = micRelationInfos.channelMicRelationList.firstOrNull {
                                it.targetUid == micInfos[micSeatIndex + 1].uid
                            }
                            showRelationLottieView(micRelationTopViews[micSeatIndex - 2], relation, micRelationViews[micSeatIndex - 2])
                        }
                        8 -> {
                            val relation = micRelationInfos.channelMicRelationList.firstOrNull {
                                it.targetUid == micInfos[micSeatIndex - 1].uid
                            }
                            showRelationLottieView(micRelationTopViews[micSeatIndex - 3], relation, micRelationViews[micSeatIndex - 3])
                        }
                        else -> {
                            if (relationInfo.targetUid == micInfos[micSeatIndex + 1].uid) {
                                showRelationLottieView(micRelationTopViews[micSeatIndex - 2], relationInfo, micRelationViews[micSeatIndex - 2])
                            } else if (relationInfo.targetUid == micInfos[micSeatIndex - 1].uid) {
                                showRelationLottieView(micRelationTopViews[micSeatIndex - 3], relationInfo, micRelationViews[micSeatIndex - 3])
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 麦上关系
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(getMicRelationInfos: OP.GetMicRelationInfos) {
        // A relation request event replays every stored relation with switch off, so the full
        // intro animation plays.
        playAllRelationAnimaor()
    }

    open fun playAllRelationAnimaor(switch: Boolean = false) {
        // An empty seat list returns here, before any lottie is touched.
        if (MicController.get().micInfoList.isEmpty()) {
            return
        }
        val micInfos = mutableListOf<UuCommon.UU_MicSeat?>()
        micInfos.addAll(MicController.get().micInfoList)
        micInfos.forEachIndexed { index, uU_MicSeat ->
            if (index + 1 < micInfos.size && index != 0 && index != 4) {
                var relationObj = ChannelController.instance.micRelationList.firstOrNull {
                    var a = it.uid == uU_MicSeat?.uid && it.targetUid == micInfos[index + 1]?.uid
                    var b = it.uid == micInfos[index + 1]?.uid && it.targetUid == uU_MicSeat?.uid
                    a || b
                }

                // Maps seat index to slot: seats 1–3 use index - 1 and seats 5–7 use index - 2.
                // For example, seat 6 (link 6–7) uses slot 4.
                var useFirst = index - 1
                if (index >= 5) {
                    useFirst = index - 2
                }
                if (relationObj != null) {
                    if (useFirst < micRelationTopViews.size) {
                        showRelationLottieView(micRelationTopViews[useFirst], relationObj, micRelationViews[useFirst], switch)
                    }
                } else {
                    // With no relation for the pair, both lotties are stopped but left visible.
                    if (useFirst < micRelationTopViews.size && useFirst < micRelationViews.size) {
                        LottieUtils.clearAnimation(micRelationTopViews[useFirst])
                        LottieUtils.clearAnimation(micRelationViews[useFirst])
                    }
                }
            }

        }
    }

    //获取对应麦的位置
    open fun getSeatLocationFloats(index: Int): List<Float> {
        // Float copy of getSeatLocation, for callers that animate with float coordinates.
        return toFloatList(getSeatLocation(index))
    }

    open fun getSeatLocationOnScreenFloats(index: Int): List<Float> {
        return toFloatList(getSeatLocationOnScreen(index))
    }

    //获取对应麦的位置
    open fun getSeatLocationOnScreen(index: Int): List<Int> {
        // Stays (0, 0) when no cell exists at index; otherwise the cell's fillMagicPosition fills
        // it.
        val location = IntArray(2) { 0 }
        getItemSafely(micViewList, index)?.fillMagicPosition(location)
        SDLog.i(TAG, "-------getLocationOnScreen:${location[0]},${location[1]}")
        return location.toList()
    }

    //获取对应麦的麦态
    open fun getMicSeatStatus(index: Int): Int? {
        // Null when no cell exists at index.
        return getItemSafely(micViewList, index)?.getIvMicseatStatu()
    }

    //获取对应麦的位置
    open fun getSeatLocation(index: Int): List<Int> {
        // Same (0, 0) fallback, but filled by the cell's fillGiftPosition.
        val location = IntArray(2) { 0 }
        if (micViewList.size > index) {
            getItemSafely(micViewList, index)?.fillGiftPosition(location)
            SDLog.i(TAG, "-------getLocationOnScreen:${location[0]},${location[1]}")
        }
        return location.toList()
    }

    /**
     * Converts each Int to Float in order; an empty list gives an empty list.
     */
    fun toFloatList(list: List<Int>): List<Float> {
        var out = mutableListOf<Float>()
        for (n in list) {
            out.add(n.toFloat())
        }
        return out
    }

    /**
     * Adds 24 triangular band sums into sum without clearing it, so callers must zero it first.
     * Band ii rises with weight i/len over [f[ii], f[ii+1]) and falls with weight 1 - i/len over
     * [f[ii+1], f[ii+2]). For ii = 0: power_spec[0]*0 + power_spec[1]*1 + power_spec[2]*0.5.
     * power_spec must hold at least 159 values and sum at least 24.
     */
    open fun sumPowerBands(power_spec: FloatArray, sum: FloatArray) {
        val fftIndexs = intArrayOf(0, 1, 3, 4, 6, 9, 11, 14, 17, 20, 24, 28, 32, 37, 43, 49, 56, 63, 71, 81, 91, 102, 114, 128, 143, 159)//频率分点 对数划分
        for (ii in 0..23) {
            val leftTableLen = fftIndexs[ii + 1] - fftIndexs[ii]
            val rightTableLen = fftIndexs[ii + 2] - fftIndexs[ii + 1]
            for (i in 0 until leftTableLen) {
                val weight = power_spec[fftIndexs[ii] + i]
                sum[ii] += weight * (i.toFloat() / leftTableLen)
            }
            for (i in 0 until rightTableLen) {
                val weight = power_spec[fftIndexs[ii + 1] + i]
                sum[ii] += weight * (1.0f - i.toFloat() / rightTableLen)
            }
        }
    }


    /**
     * 接受动态调整布局
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateMicSeatLayout(op: OP.UpdateMicSeatLayout) {
        // A layout-change event rebinds only when visible, through resumeIfVisible.
        resumeIfVisible()
    }

    /**
     * Looks up each id once and then serves it from viewCache. A missing id stores null, and
     * SparseArray returns null for it, so that id is searched again on every call.
     */
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

}
