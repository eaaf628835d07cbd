/*
 * Renders one post in a feed or detail screen as a FrameLayout: bind() copies an
 * SLogViewModel.BbsItem into the text, card, circle, topic, hot-comment, commenter-head and like
 * views, and wires the like, comment, share and detail clicks. unbind() must follow before the
 * cell is reused, because it stops the card, clears bbsInfo and removes the animator listeners
 * that bind() adds. Each cell observes the shared view model's comment-count, like-count and
 * like-list LiveData, so a change made in one cell redraws every cell showing the same post. The
 * cell also subscribes to UIBus events, matching them against bbsId, to play one-time like and
 * comment guide animations.
 */
package com.welvevia.view

import com.rennonix.happy.hclibrary.base.util.StringUtils
import android.animation.Animator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.dorratro.base.extensions.isVisibleOnScreen
import com.tencent.mars.xlog.Log
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.CircleTopicActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.activity.SlogTopicMainActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doAsync
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.TaskData
import com.welvevia.controller.BbsController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.CircleTaskType
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.slogComment.SlogCommentFragment
import com.welvevia.slogv2.SlogExposureTool
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.utils.MentionTextUtils
import com.welvevia.utils.BlacklistManager
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.circle.CircleSlogBlockListPage
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.view.slog.WeeklySlogRuleDialog
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.ExpandableTextView
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.item_slog_cell.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout is inflated in init, and the cell is added as a lifecycle observer of its context.
 * The init block casts mContext to BaseActivity to observe LiveData, so the cell must be created
 * inside a BaseActivity.
 */
class SlogItemCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), LifecycleObserver {

    /**
     * When true, playLikeAnimation returns at once, so neither the overlay nor the button
     * animation plays. startZanLottie and stopZanLottie still set the button's static frame.
     */
    private var filterLottieAnimation = false
    /**
     * Set by bindBbsInfo and cleared by unbind. Async callbacks compare their captured copy with
     * this field by identity to detect that the cell was rebound meanwhile.
     */
    var bbsInfo: UuCommon.UU_BbsInfo? = null
    /**
     * Stored by bindCircle even when the circle row is not shown, so jumpToTopic and the comment
     * sheet still see the post's circle.
     */
    private var circleInfo: UuCommon.UU_CircleInfo? = null
    var TAG = javaClass.simpleName
    /**
     * Bound to the post and page in bind, given its tracked views in init, and told to report on
     * most taps.
     */
    val exposureTool = SlogExposureTool()

    /**
     * 点击评论回调
     */
    fun setCommentClick(callback: () -> Unit) {
        btnTalk.setDebounceClickListener {
            callback()
            exposureTool.reportExposure()
        }
    }

    /**
     * item ui相关的点击事件
     */
    fun setClick(model: SLogViewModel.BbsItem) {
        // The post's menu: who may see it and delete for the author, "not interested" for others.
        btnMore.setDebounceClickListener { SlogItemCellSetClick(this, model).invoke() }

        // notMine is true when the author uid differs from the current user's. A missing user info
        // gives a null uid, which never equals a non-null author.
        txtShare.setDebounceClickListener {
            val author = bbsInfo?.pubUid
            val myUid = UserController.instance.userInfo?.uid
            val notMine = author != myUid
            showShare(notMine, model)
        }

        // On the detail page btnTalk keeps whatever listener was set before, for example one
        // installed by setCommentClick.
        if (!cardLayout.isDetailPage()) {
            btnTalk.setDebounceClickListener {
                exposureTool.reportExposure()
                hideCommentGuide()
            }
        }

        // The action is passed as a Runnable to BlacklistManager.notifyBlocked together with the
        // author uid. Inside, the task record is written only when the post is not yet liked,
        // because likeBbs does not change isLike. showLikeButtonState then flips the state, so the
        // button toggles between like and unlike.
        btnLikeCount.setPreventClickListener {
            BlacklistManager.notifyBlocked(model.bbsInfo.pubUid, 2, 0, Runnable {
                if (!isLike) {
                    likeBbs()
                }
                showLikeButtonState()
                exposureTool.reportExposure()
                likeGuideLottie.clearAnimation()
                likeGuideLottie.isGone()
            })
        }

        // A left swipe is forwarded to the card. A right swipe can only like, never unlike: if the
        // post is already liked, it replays only the overlay animation (switchAnimation false) and
        // sends no request.
        val pointListener = TouchHelper(object : TouchHelper.Listener {
            override fun onLeftSwipe(point: Point) {
                cardLayout.onLeftSwipe(point)
            }

            override fun onRightSwipe(point: Point) {
                BlacklistManager.notifyBlocked(model.bbsInfo.pubUid, 2, 0, Runnable {
                    if (!isLike) {
                        likeAction()
                    } else {
                        playLikeAnimation(false)
                    }
                })
            }
        })
        cardLayout.setOnTouchListener(pointListener)

        // A tap on the text opens the detail page, unless the cell is already on it.
        expandable_text.setDebounceClickListener {
            if (cardLayout.isDetailPage()) {
                return@setDebounceClickListener
            }
            SlogDetailActivity.open(context, model.bbsInfo, SLogViewModel.getInstance().getTopicIndex())
        }

        // The tag holds a UU_BbsInfo only after bindCreateFrom's async request succeeds. Until
        // then this click does nothing.
        tvCreateInfo.setDebounceClickListener {
            if (tvCreateInfo.tag is UuCommon.UU_BbsInfo) {
                val info: UuCommon.UU_BbsInfo = tvCreateInfo.tag as UuCommon.UU_BbsInfo
                SlogDetailActivity.open(context, info, SLogViewModel.getInstance().getTopicIndex())
            }
        }
    }

    /**
     * 完成点赞任务：只在第一次点赞时上报并通知任务状态
     */
    private fun likeBbs() {
        // Runs only when the user's circlesModelTipKey flag is stored as false; the flag defaults
        // to true. The task JSON is read and parsed with Gson, and a missing entry gives null,
        // which falls back to a new TaskData. The stat is sent only on the first like, but isLike
        // is rewritten and all three events are posted on every call that passes the flag check.
        // The BbsIdValue event carries this post's id, so this cell's own showCommentGuide
        // receives it.
        val sp = SpUtils.getDefault()
        if (!sp.getBoolean(SpUtils.circlesModelTipKey + UserController.instance.userInfo?.uid, true)) {
            val task = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
            val data = Gson().fromJson(task, TaskData::class.java) ?: TaskData()
            if (!data.isLike) {
                StatController.instance.customStat(21502, 5)
            }
            data.isLike = true
            val json = Gson().toJson(data)
            SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid, json)
            UIBus.post(OP.CircleTaskEvent(CircleTaskType.CommentCircle.value))
            UIBus.post(OP.TaskRefresh())
            UIBus.post(OP.BbsIdValue(bbsId))
        }
    }

    /**
     * isLike reflects the button's current frame. A liked post is therefore unliked and an unliked
     * one is liked.
     */
    private fun showLikeButtonState() {
        if (isLike) {
            reloadLikeState()
        } else {
            likeAction()
        }
    }

    /**
     * 打开评论列表
     */
    private fun hideCommentGuide() {
        // Despite its name, this opens the comment sheet. The locally tracked count in
        // localCommentCountMap is preferred over the server's commentNum, and the circle id is 0
        // when there is no circle. The `!!` calls assume the LiveData already holds a map and
        // throw otherwise.
        bbsInfo?.let { info ->
            val circleId = circleInfo?.circleId ?: 0
            if (slogViewModel.localCommentCountMap.value!![info.bbsId] != null) {
                SlogCommentFragment.show(context as BaseActivity, info.bbsId, info.pubUid,
                        slogViewModel.localCommentCountMap.value!![info.bbsId]!!, false, circleId = circleId)
            } else {
                SlogCommentFragment.show(context as BaseActivity, info.bbsId, info.pubUid,
                        info.commentNum, false, circleId = circleId)
            }
        }
    }

    /**
     * bbsInfo is captured when the dialog opens, so a rebind while the dialog is showing still
     * deletes the original post.
     */
    private fun showDeleteDialog() {
        val info = bbsInfo
        val ctx = context as BaseActivity
        OneMsgTwoBtnDialog(ctx).setMessage(context.getString(R.string.slog_delete_title))
                .setNegativeText(context.getString(R.string.slog_delete_cancle))
                .setPositiveText(context.getString(R.string.slgo_delete_sure))
                .setOnOptionSelected { _ ->
                    info?.let { bbs -> onBbsDeleted(bbs.bbsId) }
                }
                .show()
    }

    /**
     * If the value of getChannelCardCountLiveData equals this post id, the card is reset and the
     * playing id cleared to -1 before the delete request is launched.
     */
    private fun onBbsDeleted(bbsId: Long) {
        val value = slogViewModel.getChannelCardCountLiveData().value
        if (value != null && bbsId == value) {
            val sCell: SlogCardBox? = cardLayout
            sCell?.reset()
            slogViewModel.setPlayingId(-1L)
        }
        doIOLaunch {
            BbsController.instance.reqDelBbs(bbsId)
        }
    }

    /**
     * Page and item are stored before bindBbsInfo, because that method hands bindPage to the card
     * and bindCircle compares it. bbsId is updated only afterwards, so during bindBbsInfo it still
     * holds the previous post's id.
     */
    fun bind(model: SLogViewModel.BbsItem, page: String) {
        currentItem = model
        bindPage = page
        setCurrentPage(page)
        bindBbsInfo(model)
        bbsId = model.bbsInfo.bbsId
        lastBindTime = System.currentTimeMillis()
        // A new listener is added on every bind. unbind removes them all, so each bind must be
        // paired with an unbind to keep one listener. A cancelled animation hides the overlay.
        lottieBig.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {
                lottieBig.isGone()
            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })
        // A second change listener, added next to the one in bindBbsInfo, also writes isExpanded
        // into the model, so a rebind restores the expanded state.
        exposureTool.bind(model.bbsInfo, page)
        expandable_text.setChangeListener { _ ->
            model.isExpanded = !expandable_text.isCollapsed
        }
    }

    /**
     * The shared singleton view model, whose LiveData every cell observes.
     */
    var slogViewModel: SLogViewModel = SLogViewModel.getInstance()
    var bbsId = 0L
    private var lastBindTime = 0L
    private var currentItem: SLogViewModel.BbsItem? = null
    /**
     * Holds the view model's token until bind supplies the real page.
     */
    var bindPage: String = SLogViewModel.getInstance().token

    /**
     * Nothing happens when the formatted time is empty, so tvExpose stays hidden from bindBbsInfo.
     * The visibility suffix is added only when all three hold: the viewer is the author,
     * SLogDataParser.isOwnBbs is true, and the cell is hosted in SlogDetailActivity.
     */
    fun updateExposeText(model: SLogViewModel.BbsItem) {
        val timeStr = TimeUtils.formatTimeAgo(model.bbsInfo.createTime)
        if (timeStr.isNotEmpty()) {
            var showStr = "发布于 $timeStr    "
            val authorUid = model.bbsInfo.pubUid
            val myInfo = UserController.instance.userInfo
            if (myInfo != null && authorUid == myInfo.uid) {
                if (SLogDataParser.isOwnBbs(model.bbsInfo)) {
                    if (context is SlogDetailActivity) {
                        showStr += "仅自己可见"
                    }
                }
            }
            tvExpose.text = showStr
            tvExpose.show()
        }
    }

    /**
     * Binding order matters here. setClick installs the listeners and hideLikeTalkAndHeads makes
     * the buttons visible, and only then the recommend-mode branch may hide some of them again.
     */
    private fun bindBbsInfo(model: SLogViewModel.BbsItem) {
        tvExpose.isGone()
        val bbsInfo = model.bbsInfo
        this.bbsInfo = bbsInfo
        expandable_text.setListener(object : ExpandableTextView.OnExpandStateListener {
            override fun onExpandStateChanged(collapsed: Boolean) {
                model.isExpanded = !collapsed
                exposureTool.reportExposure()
            }
        }
        )
        bindContent(bbsInfo, model.isExpanded)
        // The card is filled and shown only when the view model reports it visible. Otherwise it
        // is hidden and keeps its old data.
        if (!slogViewModel.isCardVisible(bbsInfo)) {
            cardLayout?.let { it.isGone() }
        } else {
            cardLayout?.let {
                it.setData(model, model.getCardIndex(), bindPage)
                it.show()
            }
        }
        bindCreateFrom(bbsInfo.resFromUid, bbsInfo.resFromBbs)
        showHotComment(bbsInfo.hotComment)
        bindCircle(model.circleInfo)
        bindUserHeads()
        updateLikeCount(bbsInfo)
        setClick(model)
        hideLikeTalkAndHeads()
        showTopic(model.bbsInfo.topicId, model.circleInfo)
        bindTestLabel(model)

        // In recommend mode, a post with bbsType 10 shows the publish status and hides like, share
        // and heads, while btnTalk gets isHidden instead of isGone. Every other case shows all of
        // them.
        if (cardLayout.isRecommendSlog()) {
            if (model.bbsInfo.bbsType == 10) {
                tvPublishStatus.show()
                btnLikeCount.isGone()
                txtShare.isGone()
                btnTalk.isHidden()
                userHeadViewGroup.isGone()
            } else {
                tvPublishStatus.isGone()
                btnLikeCount.show()
                hideShareAndTalk()
            }
        } else {
            hideShareAndTalk()
        }
        // A tap on the whole cell reports exposure and opens the detail page, except on the detail
        // page itself.
        setDebounceClickListener {
            if (cardLayout.isDetailPage()) {
                return@setDebounceClickListener
            }
            exposureTool.reportExposure()
            SlogDetailActivity.open(context, model.bbsInfo, SLogViewModel.getInstance().getTopicIndex())
        }
        // 拦截点击，避免穿透到整个 item
        clickInterrupt.setOnClickListener { }
        clickInterrupt2.setOnClickListener { }
        expandable_text.setTextClickListener(View.OnClickListener {
            if (cardLayout.isDetailPage()) {
                return@OnClickListener
            }
            exposureTool.reportExposure()
            SlogDetailActivity.open(context, model.bbsInfo, SLogViewModel.getInstance().getTopicIndex())
        })
        cardLayout.setImgClick {
            exposureTool.reportExposure()
        }
        likeGuideLottie.isGone()
    }

    /**
     * Shown only in debug builds. It labels the post with its bbsType, and any unlisted type gets
     * the fallback text.
     */
    fun bindTestLabel(itemData: SLogViewModel.BbsItem) {
        if (TtConfig.isDebug()) {
            tv_test.show()
            val msg = when (itemData.bbsInfo.bbsType) {
                1 -> "SLog: voice"
                2 -> "图文：text"
                3 -> "图文：Img"
                4 -> "SLog: slogv2"
                5 -> "SLog: slogv2_img"
                6 -> "SLog: born"
                7 -> "图文：img_txt "
                8 -> "视频：video"
                else -> {
                    "未知类型"
                }
            }
            tv_test.text = msg
        } else {
            tv_test.isGone()
        }
    }

    /**
     * Ids of 0 or less hide the label at once. Otherwise the topic is fetched inside doIOLaunch,
     * and the label is hidden when none comes back.
     */
    private fun showTopic(topicId: Int, circleInfo: UuCommon.UU_CircleInfo?) {
        if (topicId <= 0) {
            topicName.isGone()
            return
        }
        doIOLaunch {
            val topic = BbsController.instance.getTopicInfo(topicId)
            if (topic == null) {
                topicName.isGone()
            } else {
                topicName.text = topic.topicName
                topicName.show()
                topicName.setDebounceClickListener {
                    jumpToTopic(topic, circleInfo)
                }
            }
        }
    }

    /**
     * Route priority: nearby mode with a circle opens the circle topic page; otherwise topic mode
     * opens the topic main page; otherwise any circle opens the circle topic page; otherwise the
     * topic main page. For example, topic mode with a circle set opens SlogTopicMainActivity,
     * because topic mode is checked first. The route uses this.circleInfo, not the circleInfo
     * parameter.
     */
    fun jumpToTopic(topic: UuCommon.UU_BbsTopic, circleInfo: UuCommon.UU_CircleInfo?) {
        val o = {
            Log.i("SlogItemCell", "jump to topic ${topic.topicId}")
        }
        if (cardLayout.isNearbyMode() && this.circleInfo != null) {
            CircleTopicActivity.start(mContext, this.circleInfo!!.circleId, topic.topicId, 0)
            o()
            return
        }
        if (cardLayout.isTopicMode()) {
            SlogTopicMainActivity.start(context, topic, 1)
            o()
            return
        }
        if (this.circleInfo != null) {
            val id = this.circleInfo!!.circleId
            CircleTopicActivity.start(mContext, id, topic.topicId, 0)
            o()
            return
        }
        o()
        SlogTopicMainActivity.start(context, topic, 1)
    }

    /**
     * Two strings are derived here: contentText, passed second to setContent, and showText, which
     * is displayed. For example, with a url, no image post, moodCoverText "A" and text "B",
     * contentText is "" and showText is "A | B". isProText becomes true whenever profileV2 is used
     * in either branch.
     */
    private fun bindContent(info: UuCommon.UU_BbsInfo, isExpanded: Boolean) {
        val contentText: String
        var isProText = false

        // If moodCoverText is empty, contentText is the plain text. If it is set on an image post,
        // contentText is the profile text. In any other case it is empty.
        if (info.moodCoverText.isNullOrEmpty()) {//没有瞬时文案
            contentText = info.text
        } else if (SLogDataParser.isImagePost(info)) {//有瞬时文案
            if (info.profileV2.isNotNullOrEmpty()) {//优先使用更新过的文案
                isProText = true
                contentText = info.profileV2
            } else {
                contentText = info.profile
            }
        } else {
            contentText = ""
        }
        val showText: String?
        if (info.url.isNullOrEmpty() || SLogDataParser.isImagePost(info)) {
            if (info.profileV2.isNotNullOrEmpty()) {
                isProText = true
                showText = info.profileV2
            } else {
                showText = info.profile
            }
        } else {
            if (info.moodCoverText.isNullOrEmpty()) {
                if (slogViewModel.isCardVisible(info)) {
                    // When the card is visible, one of two fixed phrases in the text is rewritten
                    // to use the app_name string. The contains check picks which phrase gets
                    // replaced.
                    showText = if (info.text.contains("声洞")) {
                        info.text.replace("来到声洞", "来到${ResourceHelper.getString(R.string.app_name)}")
                    } else {
                        info.text.replace("来到音派", "来到${ResourceHelper.getString(R.string.app_name)}")
                    }
                } else {
                    showText = info.text
                }
            } else {
                showText = "${info.moodCoverText} | ${info.text}"
            }
        }
        if (showText.isNullOrEmpty()) {
            expandable_text.isGone()
            return
        }
        // Inside SlogDetailActivity, matched by simple class name, the text always starts
        // collapsed and the model's isExpanded is ignored.
        val isExpand = if (mContext.javaClass.simpleName == SlogDetailActivity::class.java.simpleName) {
            false
        } else {
            isExpanded
        }
        expandable_text.setContent(showText, contentText, isExpand, info.getAtUidList(), isProText)
        expandable_text.show()
        // measure(0, 0) passes a zero-size UNSPECIFIED spec, so the text view measures at its
        // natural size right after its content is set.
        expandable_text.measure(0, 0)
    }

    /**
     * Makes share, talk and the head row visible.
     */
    private fun hideShareAndTalk() {
        txtShare.show()
        btnTalk.show()
        userHeadViewGroup.show()
    }

    /**
     * The circle is stored before the feature check. When isShowCircle is false, circleLay is not
     * touched and keeps its current state. The row is hidden on the block-list page, in nearby or
     * detail mode, or when there is no circle.
     */
    fun bindCircle(circle: UuCommon.UU_CircleInfo?) {
        this.circleInfo = circle
        if (!MetaDataController.instance.isShowCircle) return
        if (bindPage == CircleSlogBlockListPage::class.java.name) {
            circleLay.isGone()
        } else {
            if (cardLayout.isNearbyMode() || cardLayout.isDetailPage()) {
                circleLay.isGone()
            } else if (circle == null) {
                circleLay.isGone()
            } else {
                tvCircle.text = circle.circleName
                ImageLoaderUtils.loadImageWithPlaceholder(circleImg, circle.iconUrl, R.drawable.slog_quanzi_default_bg)
                circleLay.show()
                circleLay.setDebounceClickListener {
                    CircleDetailActivity.launch(context, circle.circleId, DorratroAnalyticsConstant.CircleFrom.SLogItemCircle.ordinal, bbsId = bbsInfo?.bbsId ?: 0L)
                }
            }
        }
    }

    /**
     * Runs only on the detail page with both ids positive. The source user is fetched into the
     * cache and then read back, and the work stops if that user is still not cached. The label and
     * its tag, the first returned post, are set only when ret is 0 and the list is not empty.
     */
    private fun bindCreateFrom(resFromUid: Int, resFromBbs: Long) {
        if (resFromUid > 0 && resFromBbs > 0 && cardLayout.isDetailPage()) {
            mContext.doAsync {
                UserInfoStashController.instance.suppendBatchGetUserInfoByUid(mutableListOf(resFromUid))
                val info = UserInfoStashController.instance.queryCachedUserLiteInfo(resFromUid)
                        ?: return@doAsync
                val rsp = BbsController.instance.reqBatchGetBbsInfoReq(listOf(resFromBbs))
                if (rsp.baseRsp.ret == 0) {
                    if (rsp.infoList.isNotEmpty()) {
                        tvCreateInfo.text = "二创自@${info.nickName}"
                        tvCreateInfo.tag = rsp.infoList[0]
                        tvCreateInfo.show()
                    }
                }
            }
        } else {
            tvCreateInfo.isGone()
        }
    }

    /**
     * textV2 is preferred when it is non-null, but an empty textV2 falls back to text. For
     * example, textV2 "" with text "hi" gives "hi". If both are empty, the row is hidden.
     */
    private fun showHotComment(hotComment: UuCommon.UU_BbsComment?) {
        var comment = if (hotComment?.comment?.textV2 != null) {
            hotComment?.comment?.textV2
        } else {
            hotComment?.comment?.text
        }
        if (comment.isNullOrEmpty()) {
            comment = hotComment?.comment?.text
        }
        if (comment.isNullOrEmpty()) {
            hideHotComment()
            return
        }
        val boundInfo = bbsInfo
        // The commenter's profile is loaded into the cache first. The row is filled only if this
        // cell still shows the same post, checked by identity against boundInfo.
        mContext.doAsync {
            if (hotComment == null) {
                return@doAsync
            }
            UserInfoStashController.instance.suppendBatchGetUserInfoByUid(mutableListOf(hotComment.uid))
            UserInfoStashController.instance.queryCachedUserLiteInfo(hotComment.uid)?.let {
                if (bbsInfo !== boundInfo) {
                    return@doAsync
                }
                setHotComment(hotComment, it.nickName, comment)
            }
        }
    }

    /**
     * The text is built as: a one-space slot drawn as the hot icon, a colored label with the like
     * count, then the name and a full-width colon, then the comment. LinkMovementMethod is
     * required so the ClickableSpan receives taps.
     */
    private fun setHotComment(hotComment: UuCommon.UU_BbsComment, name: String, content: String) {
        tvHotComment.show()
        hotCommentDevi.show()
        tvHotComment.movementMethod = LinkMovementMethod.getInstance()
        val clk = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PersonalHomePageActivity.start(context, hotComment.uid,
                        analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.blue_bebeff)
                ds.isUnderlineText = false
            }
        }
        val contentBuilder = SpannableStringBuilder()
        contentBuilder.append(" ")
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.slog_icon_hot2)
        contentBuilder.setSpan(BitmapSpan(mContext, bitmap), 0, contentBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        var start = contentBuilder.length
        var temp = " 热评 / ${hotComment.likeNum} 赞  "
        contentBuilder.append(temp)

        contentBuilder.setSpan(ForegroundColorSpan(AppHelper.getColor(R.color.color_FCD880)), start, start + temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        start = contentBuilder.length
        temp = "$name："
        contentBuilder.append(temp)
        // For name "Amy", temp "Amy：" has 4 characters. The clickable span covers the 3 name
        // characters, and the white color covers all 4.
        contentBuilder.setSpan(clk, start, start + temp.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        contentBuilder.setSpan(ForegroundColorSpan(AppHelper.getColor(R.color.white)), start, start + temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without mentions the comment is appended here directly. With mentions, MentionTextUtils
        // receives the builder and renders the text.
        if (hotComment.atUidList.size == 0) {
            contentBuilder.append(content)
            tvHotComment.text = contentBuilder
        } else {
            MentionTextUtils.renderCommentWithUids(tvHotComment, content, hotComment.atUidList, contentBuilder)
        }

        tvHotComment.setDebounceClickListener {
            hideCommentGuide()
        }
    }

    private fun hideHotComment() {
        hotCommentDevi.isGone()
        tvHotComment.isGone()
    }

    /**
     * On first sight of a post, localCommentCountMap is seeded with the server's commentNum, so
     * later local updates win. The map is changed in place without setValue, so its own observers
     * are not triggered. Commenters missing from the user cache are dropped before getLikeUsers
     * trims the list.
     */
    private fun bindUserHeads() {
        bbsInfo?.let { bbsInfo ->
            var cfmCommentCount = slogViewModel.localCommentCountMap.value!![bbsInfo.bbsId]
            if (cfmCommentCount == null) {
                slogViewModel.localCommentCountMap.value!![bbsInfo.bbsId] = bbsInfo.commentNum
                cfmCommentCount = bbsInfo.commentNum
            }
            if (cfmCommentCount == 0) {
                btnTalk.text = "评论"
            } else {
                btnTalk.text = StringUtils.formatCount(cfmCommentCount)
            }

            userHeadViewGroup.removeAllViews()
            val lastCommentUser = bbsInfo.lastCommentUsers
            if (lastCommentUser != null) {
                val likeUser = getLikeUsers(bbsInfo.bbsId, lastCommentUser.toList().mapNotNull { UserInfoStashController.instance.queryCachedUserLiteInfo(it) })
                likeUser.forEach {
                    userHeadViewGroup.addView(BbsUserHeadCell(mContext, it.urlImg))
                }
            }
        }
    }


    /**
     * Returns at most 3 distinct users. A positive likeBbsList entry puts the current user first,
     * a negative entry drops the current user from the list, and zero or no entry keeps the list
     * as given. For example, entry 1 with list [me, A, B, C] gives [me, A, B]; entry -1 with [me,
     * A] gives [A].
     */
    fun getLikeUsers(bbsId: Long, userInfoList: List<UuCommon.UU_UserLiteInfo>): List<UuCommon.UU_UserLiteInfo> {
        val temp = mutableMapOf<Int, UuCommon.UU_UserLiteInfo>()
        val result = mutableListOf<UuCommon.UU_UserLiteInfo>()

        var hasLike = slogViewModel.likeBbsList.value?.get(bbsId) ?: 0
        val info = UserController.instance.userInfo
        val myHead = UuCommon.UU_UserLiteInfo()
        myHead.urlImg = info?.imgUrl ?: ""
        myHead.uid = info?.uid ?: 0

        if (hasLike > 0 && info != null) {
            temp[info.uid] = myHead
            result.add(myHead)
        }
        for (user in userInfoList) {
            if (myHead.uid == user.uid) {
                if (hasLike < 0) {
                    continue
                }
            }
            if (temp[user.uid] == null) {
                result.add(user)
            }
            temp[user.uid] = user
            // Each iteration adds at most one user and the list starts with at most one, so
            // breaking at 3 caps the result at 3.
            if (result.size >= 3) {
                break
            }
        }
        return result
    }

    fun setCurrentPage(page: String) {
        cardLayout?.let {
            it.setBindingPage(page)
        }
    }

    fun setFilterLottieAnimation(filterLottieAnimation: Boolean) {
        this.filterLottieAnimation = filterLottieAnimation
    }

    /**
     * Makes talk, like and heads visible. bindBbsInfo may hide some of them right afterwards.
     */
    private fun hideLikeTalkAndHeads() {
        btnTalk.show()
        btnLikeCount.show()
        userHeadViewGroup.show()
    }

    /**
     * Mirrors the button's frame. It is set only by startZanLottie and stopZanLottie.
     */
    var isLike: Boolean = false
    /**
     * Scroll time is logged only if the item stayed bound for more than 1000 ms: bound at t and
     * unbound at t+800 logs nothing. Clearing bbsInfo makes pending hot-comment callbacks and
     * like-count observers skip this cell.
     */
    fun unbind() {
        cardLayout?.stopPlay()
        cardLayout?.release()
        if (System.currentTimeMillis() - lastBindTime > 1000) {
            slogViewModel.logSlogTabScroll("slog_tab_scroll", bbsInfo)
        }
        bbsInfo = null
        currentItem = null
        btnLikeCount.text = ""
        btnTalk.text = ""
        expandable_text.isGone()
        likeGuideLottie.isGone()
        commentGuideLottie.isGone()
        LottieUtils.stopLottie(lottieBig)
        LottieUtils.stopLottie(likeGuideLottie)
        LottieUtils.stopLottie(commentGuideLottie)
        lottieBig.isGone()
        userHeadViewGroup.removeAllViews()
        lottieBig.removeAllAnimatorListeners()
    }

    /**
     * Inflation must come first, because the synthetic view accessors below need the layout.
     * likeCountsLive is seeded with an empty map if it holds none. The observers are bound to the
     * activity's lifecycle, not to the cell's bind state.
     */
    init {
        inflate2(R.layout.item_slog_cell)
        mContext.addObserver(this as LifecycleObserver)
        if (slogViewModel.likeCountsLive.value == null) {
            slogViewModel.likeCountsLive.value = mutableMapOf()
        }
        slogViewModel.localCommentCountMap.observe(context as BaseActivity,
                Observer { bindUserHeads() })
        slogViewModel.likeCountsLive.observe(context as BaseActivity,
                Observer { bbsInfo?.let { info -> updateLikeCount(info) } })
        slogViewModel.likeBbsList.observe(context as BaseActivity,
                Observer { bindUserHeads() })
        // The overlay height keeps a 1125:630 ratio to the screen width. For example, width 1080
        // gives 1080 / 1125 * 630 = 604.8, truncated to 604.
        lottieBig.layoutParams.height = (MetaDataController.instance.screenWidth / 1125f * 630f).toInt()
        exposureTool.addView(viewForExposure)
        exposureTool.addView(tv_test)

    }

    private val mustReadDialog by lazy {
        WeeklySlogRuleDialog(mContext)
    }


    /**
     * Jumps to the last frame, progress 1.0, without playing, and marks the post as liked.
     * stopZanLottie shows frame 0.
     */
    private fun startZanLottie() {
        isLike = true
        LottieUtils.showFrame(lottieZan, mContext, "square_zan_lottie1/data.json", 0, 1.0f)
    }

    private fun stopZanLottie() {
        isLike = false
        LottieUtils.showFrame(lottieZan, mContext, "square_zan_lottie1/data.json", 0, 0.0f)
    }

    /**
     * The unlike path, without haptic feedback or animation.
     */
    private fun reloadLikeState() {
        bbsInfo?.let { bbsInfo ->
            toggleLike(bbsInfo, false)
        }
    }

    /**
     * Triggers LikeCountFormatter's feedback, then likes the post.
     */
    fun likeAction() {
        bbsInfo?.let { bbsInfo ->
            LikeCountFormatter.instance.performFeedback(mContext)
            toggleLike(bbsInfo, true)
        }
    }

    /**
     * The button is updated first, then the view model, then LikeState is broadcast. The view
     * model callback is ignored. The overlay plays only on a like.
     */
    private fun toggleLike(bbsInfo: UuCommon.UU_BbsInfo, isLike: Boolean) {
        when {
            isLike -> {
                startZanLottie()
                playLikeAnimation()
            }
            else -> {
                stopZanLottie()
            }
        }
        slogViewModel.toggleLike(bbsInfo, isLike) { _, _ -> }
        UIBus.post(OP.LikeState(isLike))
    }

    /**
     * 播放整个卡的视图
     */
    fun playCard(){
        // Play is posted to the view's message queue instead of running inline.
        post {
            cardLayout?.play(true)
        }
    }

    /**
     * 停止整个卡的视图
     */
    fun stopCard(){
        cardLayout?.pause()
    }

    /**
     * @return      卡片在屏幕上的纵坐标
     */
    fun getDy(): Int {
        val location = IntArray(2)
        cardLayout.getLocationOnScreen(location)
        return location[1]
    }


    /**
     * Despite the method name, this runs on ON_DESTROY and ends the UIBus subscription that
     * onCreate starts.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onActivityPause() {
        UIBus.unregister(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        UIBus.register(this)
    }

    /**
     * The looping like guide plays only when it is not already on screen, the event targets this
     * post, the task shows no like yet, and the shown flag is unset. The flag is written one
     * second later, so after that no later event passes the check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLikeGuide(op: OP.BbsIdHolder) {
        val task = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
        val data = Gson().fromJson<TaskData>(task, TaskData::class.java)
        if (!likeGuideLottie.isVisibleOnScreen() && op.bbsId == bbsId && data?.isLike != true
                && !SpUtils.getDefault().getBoolean(SpUtils.circlesLikeTaskLottieKey + UserController.instance.userInfo?.uid, false)) {
            likeGuideLottie.show()
            LottieUtils.playAnimation(likeGuideLottie, mContext, "zan_guide_lottie/data.json", -1)
            postDelayed({
                SpUtils.getDefault().putBoolean2(SpUtils.circlesLikeTaskLottieKey + UserController.instance.userInfo?.uid, true)
            }, 1000L)
        } else {
            Log.e("SlogNewCirclePage", "op.bbsId:" + op.bbsId + ",bbsId:" + bbsId + ",data?.isLike:" + data?.isLike + " ==" + SpUtils.getDefault().getBoolean(SpUtils.circlesLikeTaskLottieKey + UserController.instance.userInfo?.uid, false))
        }
    }

    /**
     * Same gating as showLikeGuide, but for comments. likeBbs posts the BbsIdValue event that
     * triggers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showCommentGuide(op: OP.BbsIdValue) {
        val task = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
        val data = Gson().fromJson<TaskData>(task, TaskData::class.java)
        if (!commentGuideLottie.isVisibleOnScreen() && op.bbsId == bbsId && data?.isComment != true
                && !SpUtils.getDefault().getBoolean(SpUtils.circlesCommentTaskLottieKey + UserController.instance.userInfo?.uid, false)) {
            commentGuideLottie.show()
            LottieUtils.playAnimation(commentGuideLottie, mContext, "comment_guide_lottie/data.json", -1)
            postDelayed({
                SpUtils.getDefault().putBoolean2(SpUtils.circlesCommentTaskLottieKey + UserController.instance.userInfo?.uid, true)
            }, 1000L)
        } else {
            Log.e("SlogNewCirclePage", "op.bbsId:" + op.bbsId + ",bbsId:" + bbsId + ",data?.isComment:" + data?.isComment + " ==" + SpUtils.getDefault().getBoolean(SpUtils.circlesCommentTaskLottieKey + UserController.instance.userInfo?.uid, false))
        }
    }

    /**
     * 更新评论引导状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCommentTip(op: OP.CommentTipUpdate) {
        commentGuideLottie.clearAnimation()
        commentGuideLottie.isGone()
    }

    /**
     * The overlay uses the server-provided bbsThumbsUrl with the host added, or the bundled asset
     * when the url is empty. switchAnimation false skips the button animation, as a right swipe on
     * an already-liked post does.
     */
    private fun playLikeAnimation(switchAnimation: Boolean = true) {
        if (filterLottieAnimation) return
        LottieUtils.stopLottie(lottieBig)
        lottieBig.show()
        lottieBig.scaleType = ImageView.ScaleType.CENTER_CROP
        val bbsThumbsUrl: String = UserController.instance.loginMetaData?.bbsThumbsUrl ?: ""
        if (TextUtils.isEmpty(bbsThumbsUrl)) {
            LottieUtils.playAnimation(lottieBig, mContext, "slog_zan_lottie2/data.json")
        } else {
            LottieUtils.playAnimation(lottieBig, mContext, bbsThumbsUrl.addHost())
        }
        if (switchAnimation) {
            LottieUtils.playAnimation(lottieZan, mContext, "square_zan_lottie1/data.json")
        }
    }

    /**
     * The view model supplies the like state and the display count. Setting the button frame also
     * updates isLike.
     */
    private fun updateLikeCount(info: UuCommon.UU_BbsInfo) {
        slogViewModel.getLikeState(info) { isLike, count ->
            btnLikeCount?.text = count
            if (isLike) {
                startZanLottie()
            } else {
                stopZanLottie()
            }
        }
    }

    /**
     * The author's profile comes from the model, or else from the user cache. The post text is
     * resolved before SlogItemCellShowShare receives it.
     */
    private fun showShare(notMine: Boolean, model: SLogViewModel.BbsItem) {
        val pubUid = model.bbsInfo.pubUid
        val userLiteInfo = model.userInfo ?: UserInfoStashController.instance.queryCachedUserLiteInfo(pubUid)
        SLogDataParser.resolveBbsText(mContext, model.bbsInfo, SlogItemCellShowShare(this, model, userLiteInfo))
    }
}
