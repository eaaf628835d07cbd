/*
 * Shows the detail screen for one post: the post card, a paged comment list, a sub-comment panel
 * and a comment input with quick emoji buttons. open checks the post, serializes it into the
 * intent, and onCreate parses it back before anything else, then wires the keyboard, scroll and
 * input listeners and requests the first comment page. getData pages comments by server offset and
 * looks up labels and user info for every uid in a page before building rows. It reconciles its
 * running total with commentCount and writes the result into the shared SLogViewModel count map,
 * whose observers rewrite the comment button. The screen registers on EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.welvevia.activity

import com.welvevia.view.slog.SLogDataParser
import com.welvevia.utils.StatusBarUtil2
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.protobuf.nano.MessageNano
import com.tencent.mars.xlog.Log
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.bean.TaskData
import com.welvevia.controller.BbsController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.data.CircleTaskType
import com.welvevia.lottie.LottieUtils
import com.welvevia.op.OP
import com.welvevia.slogComment.SlogCommentFragment
import com.welvevia.slogComment.SlogCommentHelper
import com.welvevia.slogComment.SlogCommentView
import com.welvevia.slogComment.SlogInputView
import com.welvevia.utils.KeyboardLayoutHelper
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.SelectContactDialog
import com.welvevia.view.SlogItemCell
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.CustomDialog
import com.welvevia.widget.MentionEditText
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.slog_detail_act.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Most state here is set up in onCreate, so members that touch the lateinit fields must not run
 * before it.
 */
class SlogDetailActivity : BaseActivity() {

    //存储的话题数据
    private lateinit var bbsInfo: UuCommon.UU_BbsInfo

    /**
     * Reading this before onCreate has parsed the intent throws
     * UninitializedPropertyAccessException, because the field is lateinit.
     */
    fun getBbsInfo(): UuCommon.UU_BbsInfo = bbsInfo

    fun getBbsItem(): SLogViewModel.BbsItem = mSLogModel

    /**
     * Assigned once in onCreate by createAdatpter; getData appends to it and the delete paths
     * remove rows from it.
     */
    lateinit var adapter: BaseDataAdapter<SlogCommentView.SlogCommentData>
        private set

    /**
     * Wraps bbsInfo; circleInfo and periodHotId are filled in later and asynchronously by
     * showCircle and showWeeklyFlag.
     */
    private lateinit var mSLogModel: SLogViewModel.BbsItem

    //评论列表请求偏移
    private var loadedCount = 0

    //已加载的评论及回复数量
    private var fetchedCount = 0

    //评论总数
    private var commentCount = 0

    /**
     * The shared SLogViewModel.instance, captured in onCreate; most uses go through safe calls.
     */
    var sLogViewModel: SLogViewModel? = null
        private set

    //评论是否已全部加载
    private var isAllEnd = true

    /**
     * Index in adapter.items of the last tapped comment row, -1 until a row is tapped; it is
     * forwarded to bindSubComments.
     */
    private var currentReplyPosition = -1

    //卡片是否处于播放状态
    private var canLoadMore: Boolean = true

    /**
     * Collects labels across every loaded page, keyed by uid; a later page overwrites the entry
     * for a uid it returns again.
     */
    private var userLabelMap = HashMap<Int, UuAccountExtra.UU_UserLabel>()

    //显示的评论数
    private var likeCount: Int? = 0

    /**
     * Falls back to -1 when the intent carries no value; it is only read into stateMap by
     * initLayout.
     */
    private val eventSource: Int by lazy {
        intent.getIntExtra("eventSource", -1)
    }

    /**
     * A value of 1 makes the card hide its more-options control; any other value, including the
     * default 0, leaves it shown.
     */
    private val hideMoreOpt: Int by lazy {
        intent.getIntExtra("key_hide_more_opt", 0)
    }

    /**
     * Built lazily on first access, and the global layout listener in onCreate accesses it on the
     * first layout pass. The circle id and name are captured at that moment, so they are 0 and ""
     * if showCircle has not yet set circleInfo.
     */
    internal val selectContactDialog: SelectContactDialog by lazy {
        // The picked contact is inserted as a mention into the comment input.
        SelectContactDialog(this, mSLogModel.circleInfo?.circleId ?: 0, mSLogModel.circleInfo?.circleName ?: "") { uid, name ->
            val et = chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit)
            // A uid of 0 inserts only the @ symbol; any other uid inserts a finished mention with
            // its name.
            if (uid == 0) et.insertAtSymbol() else et.insertMention(uid, name)
        }
    }

    companion object {
        /**
         * Static, so shared by every instance; each call to open overwrites it with whether the
         * caller is a CircleDetailActivity.
         */
        var isHidden = false

        /**
         * The checks run in order and the first failing one shows its toast and returns, so no
         * intent is built or started.
         */
        fun open(
            activity: Context, bbsInfo: UuCommon.UU_BbsInfo,
            eventSource: Int = -1, hideMoreOpt: Int = 0//是否可以进行更多操作
        ) {
            if (bbsInfo.deleted) {
                ToastUtils.show("该链接已失效(´Д` )")
                return
            }
            // The post's author always passes this check; for anyone else, a true result from
            // SLogDataParser.isVisibleToCurrentUser blocks opening.
            if (bbsInfo.pubUid != UserController.getInstance().userInfo?.uid && SLogDataParser.isVisibleToCurrentUser(bbsInfo)) {
                ToastUtils.show("该动态已被发布者隐藏")
                return
            }
            if (SLogDataParser.shouldBeLimiting(bbsInfo)) {
                ToastUtils.show("该动态已被限流")
                return
            }

            AnalyticsReporter.trackCustomEvent("slog_interactive_topic_detail_page", "slog_interactive_topic_detail_page", emptyMap())
            val intent = Intent(activity, SlogDetailActivity::class.java)
            // The post travels as protobuf bytes and is parsed back with UU_BbsInfo.parseFrom in
            // onCreate.
            intent.putExtra("bbsInfo", MessageNano.toByteArray(bbsInfo))
            intent.putExtra("eventSource", eventSource)
            intent.putExtra("key_hide_more_opt", hideMoreOpt)
            // Set before startActivity, so the new screen's onCreate already sees the value for
            // this launch.
            isHidden = activity is CircleDetailActivity
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Parsed before super.onCreate, so anything the base class runs during its own onCreate
        // can already read bbsInfo. A missing extra falls back to an empty array instead of null.
        bbsInfo = UuCommon.UU_BbsInfo.parseFrom(intent.getByteArrayExtra("bbsInfo") ?: byteArrayOf())
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.common_dark_bg))
        setContentView(R.layout.slog_detail_act)
        EventBusHelper.post(OP.SlogDetailEnter())
        detailrlLottie.gone()

        mSLogModel = SLogViewModel.BbsItem(bbsInfo)
        // Only bbsType 2, 3 and 7 get this title; every other type keeps the title from the
        // layout.
        if (bbsInfo.bbsType == 2 || bbsInfo.bbsType == 3 || bbsInfo.bbsType == 7) {
            act_title.text = "动态详情"
        }

        sLogViewModel = SLogViewModel.instance
        // Copies the model's currentIndex into the detail index, using 0 when the model or index
        // is null.
        sLogViewModel?.setDetailIndex(sLogViewModel?.currentIndex?.toInt() ?: 0)
        // Both maps feed the same button text, so a change to either one recomputes it.
        sLogViewModel?.localCommentCountMap?.observe(this, Observer {
            updateCommentCount()
        })
        sLogViewModel?.localCommentOpMap?.observe(this, Observer {
            updateCommentCount()
        })
        slogCardLay.initDetailStyle()
        slogCardLay.setHideMoreOpt(hideMoreOpt == 1)
        slogCardLay.bindModel(mSLogModel)
        // The listener removes itself on the first layout pass and does nothing else.
        slogCardLay.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                slogCardLay.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Runs in a coroutine tied to this activity; the callback sets the like count text and
        // picks setLike or setUnlike.
        doLaunch(this) {
            updateLikeCount()
        }
        initClickListener()
        EventBusHelper.register(this)
        showCircle()
        showWeeklyFlag()
        //监听软键盘是否打开
        rl_detail_root.viewTreeObserver.addOnGlobalLayoutListener {
            Log.d(TAG, "addOnGlobalLayoutListener")
            // Runs on every layout pass, so keyboard state is recomputed from the window frame
            // each time the layout changes.
            SlogCommentHelper.setKeyboardOpen(isSoftInputShow())
            // The scroll view intercepts touches while the keyboard or the expression panel is
            // open.
            mNestedScrollView.setToIntercept(SlogCommentHelper.isKeyboardOpen() || chatInputView.isExpressionVisible())
            // Keyboard and input panel are both closed: the input stays in edit state only while
            // the sub-comment panel is visible.
            if (!SlogCommentHelper.isKeyboardOpen() && !SlogCommentHelper.isChatInputVisible()) {
                if (rl_sub_comment.visibility == View.VISIBLE) {
                    ll_emoji_hot.visible()
                    chatInputView.setEditState()
                } else {
                    ll_emoji_hot.gone()
                    chatInputView.setIdleState()
                }
                // Skipped while the contact picker is open, so choosing a mention does not reset
                // the hint or the reply target.
                if (!selectContactDialog.isShowing) {
                    val et = chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit)
                    val idleHint = resources.getString(R.string.slog_input_hint_tip)
                    if (et.hint?.toString() != idleHint) {
                        et.hint = idleHint
                    }
                    // A selected position above -1 means a reply target was chosen; clearing it
                    // and redrawing both lists removes that highlight.
                    if (SlogCommentHelper.getSelectedPosition() > -1) {
                        SlogCommentHelper.setSelectedPosition(-1)
                        SlogCommentHelper.setCommentListener(null)
                        adapter.notifyDataSetChanged()
                        rl_sub_comment.subCommentAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                // The keyboard or the input panel is open, and the quick-emoji row is shown only
                // while the panel is hidden.
                chatInputView.setEditState()
                if (SlogCommentHelper.isChatInputVisible()) {
                    ll_emoji_hot.gone()
                } else {
                    ll_emoji_hot.visible()
                }
                if (SlogCommentHelper.isKeyboardOpen()) {
                    chatInputView.onKeyboardShown()
                } else {
                    chatInputView.onPanelShown()
                }
            }
        }

        // 初始监听，后面会被替换
        chatInputView.setOnExpressionVisibilityChangeListener(object : SlogInputView.OnExpressionVisibilityListener {
            override fun onExpressionVisibilityChanged(visible: Boolean) {
            }
        })
        // With input open, the first tap only closes it and a second tap hides the sub-comment
        // panel.
        rl_sub_comment.findViewById<RelativeLayout>(R.id.iv_sub_comment_back).setOnClickListener {
            if (SlogCommentHelper.isKeyboardOpen() || SlogCommentHelper.isChatInputVisible()) {
                chatInputView.closeInput()
            } else {
                hideSubComment()
            }
        }
        chatInputView.setIdleState()
        // The input accepts at most 140 characters.
        chatInputView.setMaxInput(140)
        initEmojiHot()
        recyclerView.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val animator = DefaultItemAnimator()
        // Row inserts and removals animate over 500 ms each.
        animator.addDuration = 500L
        animator.removeDuration = 500L
        recyclerView.itemAnimator = animator
        // Must be assigned before getData below, whose coroutine appends rows to it.
        adapter = createAdatpter()
        recyclerView.adapter = adapter
        // Returning false lets the scroll view still handle the touch after the input is closed.
        mNestedScrollView.setOnTouchListener { _, _ ->
            if (isSoftInputShow() || chatInputView.isExpressionVisible()) {
                chatInputView.closeInput()
                return@setOnTouchListener false
            }
            false
        }
        //防止键盘挤压了评论区域的滑动冲突
        chatInputView.setOnExpressionVisibilityChangeListener(object : SlogInputView.OnExpressionVisibilityListener {
            override fun onExpressionVisibilityChanged(visible: Boolean) {
                mNestedScrollView.setToIntercept(visible || isSoftInputShow())
            }
        })
        // Loads more only while the server has not reported the end and the view sits exactly at
        // the bottom. With a 3000 px child and an 1800 px viewport, getData runs at scrollY 1200.
        // This can fire again at the bottom before the running request updates isAllEnd.
        mNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (!isAllEnd) {
                val child = v.getChildAt(0)
                if (scrollY == child.measuredHeight - v.measuredHeight) {
                    Log.i(TAG, "onLoadMore")
                    getData()
                }
            }
            // Scrolling past the card's height clears the flag. The card is resumed only on the
            // change from cleared back to set, not on every scroll above it.
            if (scrollY > slogCardLay.measuredHeight) {
                canLoadMore = false
                Log.d(TAG, "stop card")
            } else {
                if (!canLoadMore) {
                    slogCardLay.resumeCard()
                }
                canLoadMore = true
                Log.d(TAG, "play card")
            }
        })
        // The listener gets this activity and calls back into getEmojiOffset, setEmojiOffset,
        // reset and onCommentSent.
        chatInputView.setOnSendListener(CommentSendListener(this))
        chatInputView.setOnEditViewTouchListener { event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                SlogCommentHelper.onInputTouch(this, bbsInfo.circleId)
            }
        }
        // The count starts from the post's own number and getData corrects it once pages arrive.
        commentCount = bbsInfo.commentNum
        getData()
        // Attached last, after every listener on rl_detail_root is in place.
        KeyboardLayoutHelper(rl_detail_root).attach()
    }


    /**
     * Records the post id, launch source, publish type and image count in the base class's
     * stateMap.
     */
    override fun initLayout() {
        stateMap["param1"] = bbsInfo.bbsId
        stateMap["param2"] = eventSource
        stateMap["param3"] = bbsInfo.publishType
        stateMap["param4"] = bbsInfo.imgUrlList.size
    }

    /**
     * Writes into the existing map and then assigns it back as the value. The assignment is what
     * notifies the observers, including this screen's own updateCommentCount. The !! requires the
     * map to hold a value.
     */
    fun syncCommentCount() {
        if (sLogViewModel != null) {
            val map = sLogViewModel!!.localCommentCountMap.value!!
            map[bbsInfo.bbsId] = commentCount
            sLogViewModel!!.localCommentCountMap.value = map
        }
    }

    /**
     * The comment count shown for this post; CommentSendListener raises it by one per sent
     * comment and then publishes it with [reset].
     */
    fun getEmojiOffset(): Int = commentCount

    /**
     * Changes the local count only; nothing is published until reset or syncCommentCount runs.
     */
    fun setEmojiOffset(count: Int) {
        commentCount = count
    }

    /** Publishes the current comment count to the shared count map. */
    fun reset() {
        syncCommentCount()
    }

    /** A comment went out: reports the circle comment task. */
    fun onCommentSent() {
        reportCommentTask()
    }

    /** The local comment count or op map changed: the shown count follows. */
    fun refreshCommentState() {
        updateCommentCount()
    }

    /** Shows the list or the empty hint, whichever the comment rows call for. */
    fun dismiss2() {
        refreshEmptyView()
    }

    /** A new comment row was put at the top of the list. */
    fun onCommentAdded() {
        refreshEmptyView()
    }

    /** Redraws the row of [commentId], which no longer is the selected reply target. */
    fun clearCommentHighlight(commentId: Long) {
        // Searches by id, not position, so a row that has moved is still found; if the row is gone
        // nothing is redrawn.
        val index = adapter.items.indexOfFirst { it.commentId == commentId }
        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * Adds one equal-weight TextView per emoji from SlogCommentHelper; tapping one appends its
     * text to the comment input.
     */
    fun initEmojiHot() {
        //动态添加快捷评论
        val hotEmojis = SlogCommentHelper.getEmojis()
        hotEmojis.forEach {
            val rl = TextView(this)
            val params = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1F
            )
            rl.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            rl.layoutParams = params
            // setTextSize takes sp, so the value returned by DisplayUtils.dipToPx(8f) is read as
            // sp.
            rl.textSize = DisplayUtils.dipToPx(8f).toFloat()
            rl.setTextColor(Color.parseColor("#ffffff"))
            rl.text = it
            ll_emoji_hot.addView(rl)
            rl.setOnClickListener {
                chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit).append(rl.text)
            }
        }
    }

    /**
     * Treats the keyboard as shown when the gap between the screen height and the visible frame's
     * bottom exceeds 100dp in px. For example, with a 2340 px screen, a bottom of 1500 and a
     * threshold of 300 px, the gap of 840 gives true.
     */
    fun isSoftInputShow(): Boolean {
        val rectWhite = Rect()

        val keyHeight = DisplayUtils.dipToPx(100F)
        rl_detail_root.getWindowVisibleDisplayFrame(rectWhite)
        val screenHeight = DisplayUtils.getScreenHeight()
        return (screenHeight - rectWhite.bottom) > keyHeight
    }

    /**
     * Toggles between the list and the empty hint from the adapter's row count, so it must run
     * after any add or remove.
     */
    private fun refreshEmptyView() {
        if (adapter.itemCount == 0) {
            ll_empty_comment.visible()
            recyclerView.gone()
        } else {
            ll_empty_comment.gone()
            recyclerView.visible()
        }
    }

    /**
     * Only a positive circle id is looked up. The fetch runs on an IO coroutine and the card is
     * updated on the UI thread, and a null result leaves the card unchanged.
     */
    private fun showCircle() {
        val circleId = bbsInfo.circleId
        if (circleId > 0) {
            doIOLaunch {
                val circleInfo = BbsController.instance.getCircleInfo(circleId.toLong())
                if (circleInfo != null) {
                    runOnUiThread {
                        mSLogModel.circleInfo = circleInfo
                        slogCardLay.setCircleInfo(circleInfo)
                    }
                }
            }
        }
    }

    /**
     * Asks for the weekly-hot id of this single post; if the response has no entry for bbsId,
     * nothing changes.
     */
    private fun showWeeklyFlag() {
        val bbsId = bbsInfo.bbsId
        doIOLaunch {
            try {
                val rsp = UuBbsServer.batchGetPeriodHotIdByBbsIdReq(longArrayOf(bbsId))
                rsp.periodHotIdBbs?.get(bbsId)?.let {
                    runOnUiThread {
                        mSLogModel.periodHotId = it.toInt()
                        slogCardLay.setWeeklyFlag(it.toInt())
                    }
                }
            } catch (error: Exception) {
                SDLog.e(TAG, error)
                // In envType 2 the error is rethrown so it surfaces. In every other mode it is
                // only logged and the weekly flag stays unset.
                if (2 == HcConstants.envType) {
                    throw error
                }
            }
        }
    }

    /**
     * The !! requires both the model and the map's value to be non-null; a missing entry for this
     * post falls back to bbsInfo.commentNum.
     */
    private fun updateCommentCount() {
        likeCount = sLogViewModel?.localCommentCountMap?.value!![bbsInfo.bbsId]
        // 缓存中没有时使用动态信息中的评论数
        if (likeCount == null) {
            likeCount = bbsInfo.commentNum
        }
        // A non-zero count is shown as a number, for example 12 as "12"; zero shows the "评论" label
        // instead.
        if (likeCount != 0) {
            btnTalkDetail.text = likeCount.toString()
        } else {
            btnTalkDetail.text = "评论"
        }
    }

    /**
     * Wires back, the bottom edit bar, the card's comment button, @-mentions and the comment count
     * button.
     */
    private fun initClickListener() {
        iv_back.setPreventClickListener {
            finish()
        }
        rl_bottom_edit.setPreventClickListener {
            ll_emoji_hot.visible()
            rl_bottom_edit.visible()
            chatInputView.openInput()
        }
        //slogCardLay 评论
        slogCardLay.setCommentClick {
            // Toggles the input: a tap while it is open closes it, otherwise it opens it with the
            // emoji row.
            if (SlogCommentHelper.isKeyboardOpen() || SlogCommentHelper.isChatInputVisible()) {
                chatInputView.closeInput()
            } else {
                ll_emoji_hot.visible()
                rl_bottom_edit.visible()
                chatInputView.openInput()
            }
        }
        //@好友
        val et = chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit)
        // Typing @ in the input opens the contact picker, whose pick inserts the mention.
        et.setOnMentionInputListener(object : MentionEditText.MentionInputListener {
            override fun onAtRequested() {
                selectContactDialog.show()
            }
        })

        // Opens the comment sheet rather than the inline list.
        btnTalkDetail.setPreventClickListener {
            openCommentFragment()
        }
    }

    /**
     * The callback's count is used as text directly, and isLike decides which click handlers and
     * icon are installed.
     */
    private fun updateLikeCount() {
        sLogViewModel?.getLikeInfo(bbsInfo) { isLike, count ->
            btnLikeCountDetail?.text = count
            if (isLike) {
                setLike()
            } else {
                setUnlike()
            }
        }
    }

    /**
     * Passes the comment count currently shown (0 if unset) and the circle id once showCircle has
     * loaded it.
     */
    private fun openCommentFragment() {
        SlogCommentFragment.show(
            this, bbsInfo.bbsId, bbsInfo.pubUid, likeCount ?: 0, true,
            circleId = mSLogModel.circleInfo?.circleId ?: 0
        )
    }

    /**
     * Each animation is stopped before it plays, so a repeated like restarts it; the static like
     * icon is hidden while the large one runs.
     */
    private fun playLikeAnimation() {
        LottieUtils.stopLottie(detailLottieBig)
        detailLottieBig.visible()
        btnZanDetail.visibility = View.INVISIBLE
        LottieUtils.playAnimation(detailLottieBig, this, "square_zan_lottie2/data.json")
        LottieUtils.stopLottie(detailLottieZan)
        detailrlLottie.visible()
        LottieUtils.playAnimation(detailLottieZan, this, "square_zan_lottie1/data.json")
    }

    /**
     * Both the like button and the animation overlay now send an unlike; the overlay click also
     * restores the static icon.
     */
    private fun setLike() {
        btnZanDetail.setImageResource(R.drawable.square_icon_zan_click)
        btnDetailZanClickView.setPreventClickListener {
            detailrlLottie.gone()
            reqLikeChange(false)
        }
        detailrlLottie.setPreventClickListener {
            btnZanDetail.visible()
            btnDetailZanClickView.visible()
            detailrlLottie.gone()
            reqLikeChange(false)
        }
    }

    /**
     * Hides the overlay; the button sends a like, while the overlay's click, if reached, still
     * sends an unlike.
     */
    private fun setUnlike() {
        btnZanDetail.setImageResource(R.drawable.square_icon_zan)
        detailrlLottie.gone()
        btnDetailZanClickView.setPreventClickListener {
            reqLikeChange(true)
        }
        detailrlLottie.setPreventClickListener {
            reqLikeChange(false)
        }
    }

    /**
     * The icon and handlers change before the request is sent. A like also reports the task and
     * plays the animation, and when the request answers, updateLikeCount re-reads the real state.
     */
    fun reqLikeChange(like: Boolean) {
        if (like) {
            setLike()
            reportLikeTask(bbsInfo.bbsId)
            playLikeAnimation()
        } else {
            setUnlike()
        }
        sLogViewModel?.reqLikeChange(bbsInfo, like) { _, _ ->
            updateLikeCount()
        }
    }

    /**
     * Requests the page at loadedCount, builds rows for comments whose author is known, and adds
     * rows and replies to fetchedCount. It reconciles commentCount, then appends and refreshes the
     * empty view.
     */
    fun getData() {
        doLaunch(this) {
            val comments = BbsController.instance.reqGetBbsCommmentsByBbsId(
                bbsInfo.bbsId,
                loadedCount
            )
            isAllEnd = comments.isAllEnd
            // An empty page after the first adds nothing; if the server also reports the end with
            // fewer fetched than counted, the total shrinks to fetchedCount.
            if (loadedCount > 0 && comments.commentList.isEmpty()) {
                if (isAllEnd && fetchedCount < commentCount) {
                    commentCount = fetchedCount
                    syncCommentCount()
                }
                return@doLaunch
            }
            // The next request starts from the server's offset, not from the number of rows
            // received.
            loadedCount = comments.nextOffset
            val items = ArrayList<SlogCommentView.SlogCommentData>()
            if (comments.commentList.isNotEmpty()) {
                // Collects each commenter, each withUid and each positive sub-comment author, so
                // one label call and one user-info call cover the page.
                val uids = mutableSetOf<Int>()
                val cmtIds = mutableSetOf<Long>()
                comments.commentList.forEach {
                    uids.add(it.uid)
                    uids.add(it.withUid)
                    cmtIds.add(it.commentId)
                    if (it.subComment != null && it.subComment.uid > 0)
                        uids.add(it.subComment.uid)
                }

                // Labels are merged into userLabelMap before rows are built so that each row can
                // read its author's label.
                val labels = UuAccountExtraServer.getUserLabelListReq(uids.toIntArray())
                labels.userLabelList?.forEach {
                    userLabelMap[it.uid] = it
                }
                val infos = UserController.instance.batchGetUserInfoByUidReq(uids.toIntArray())
                comments.commentList.forEach {
                    val main = infos?.find { item -> item.uid == it.uid }
                    // A comment whose author is missing from the user-info reply is dropped, and
                    // its replies are not counted either.
                    if (main != null) {
                        var subUser: UuCommon.UU_UserLiteInfo? = null
                        if (it.subComment != null) {
                            subUser = infos.find { item -> item.uid == it.subComment.uid }
                        }
                        val content = it.comment.text
                        val contentV2 = it.comment.textV2
                        val mainLabels = userLabelMap.get(main.uid)
                        val emmm = subUser?.let {
                            userLabelMap.get(it.uid)
                        }
                        items.add(
                            SlogCommentView.SlogCommentData(
                                it.commentId,
                                main, subUser, content, contentV2, it.likeNum, it.createTime,
                                it.myLike, it, mainLabels, emmm
                            )
                        )
                        //添加二级回复数量到偏移
                        fetchedCount += it.replyNum
                    }
                }
            }
            //添加评论数量到偏移
            fetchedCount += items.size
            //本地计数与评论总数不一致时，同步评论总数
            if ((fetchedCount > commentCount) || (isAllEnd && fetchedCount < commentCount)) {
                // Example: commentCount 10 with 4 rows carrying 3 replies each gives fetchedCount
                // 16 above 10, so the total becomes 16. At the end with only 7 fetched, it drops
                // to 7.
                commentCount = fetchedCount
                syncCommentCount()
            }

            // Rows are appended, never replaced, so the list grows page by page.
            adapter.appendData(items)
            refreshEmptyView()
        }
    }

    /**
     * Deletes the comment held in item.info; on ret 0 the row is redrawn in place rather than
     * removed.
     */
    private fun deleteCommentSubInfo(position: Int, item: SlogCommentView.SlogCommentData) {
        val comment = item.info
        if (comment != null) {
            doLaunch(this) {
                val rsp = BbsController.instance.delBbsOrBbsCommentReq(
                    bbsInfo.bbsId,
                    comment.commentId
                )
                if (rsp.baseRsp.ret == 0) {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * On ret 0 this marks a delete in the op map, lowers the count by one, clamped at 0, publishes
     * it, then removes the row. Any other ret leaves everything unchanged.
     */
    fun deleteCommentInfoOp(position: Int, itemData: SlogCommentView.SlogCommentData) {
        doLaunch(this) {
            val ret1 = BbsController.instance.delBbsOrBbsCommentReq(
                bbsInfo.bbsId,
                itemData.commentId
            )
            if (ret1.baseRsp.ret == 0) {
                // The op map is mutated in place without assigning its value, so its observers are
                // not notified by this line; syncCommentCount then notifies the count map's
                // observers.
                val map = sLogViewModel?.localCommentOpMap?.value!!
                map[bbsInfo.bbsId] = SLogViewModel.commentDeleteOp
                commentCount -= 1
                if (commentCount < 0) {
                    commentCount = 0
                }
                syncCommentCount()
                adapter.removeItem(position)
                refreshEmptyView()
            }
        }
    }

    /**
     * A comment that has replies needs confirmation, because deleting it hides them too; one
     * without replies is deleted immediately.
     */
    internal fun showDeleteDialog(
        position: Int,
        comment: SlogCommentView.SlogCommentData
    ) {
        if ((comment.info?.replyNum ?: 0) > 0) {
            val customDialog = CustomDialog.Builder()
                .setMessage("若删除此评论，下面所有回复也\n将不再显示，是否确认删除？")
                .setTitle("")
                .setNegativeText(getString(R.string.cancel))
                .setPositiveText("确定删除")
                .setPositiveListener(View.OnClickListener {
                    deleteCommentInfoOp(position, comment)
                })
            CustomDialog.show(this, customDialog)
        } else {
            deleteCommentInfoOp(position, comment)
        }
    }

    /**
     * Registers this page's class name with the shared model while it is in front and resumes the
     * card.
     */
    override fun onResume() {
        super.onResume()
        sLogViewModel?.setCurrentPageName(javaClass.name)
        slogCardLay.onPageResume()
    }

    /**
     * Pauses the card and clears the page name, so the model sees no current page while this one
     * is in the background.
     */
    override fun onPause() {
        super.onPause()
        slogCardLay.pause()
        sLogViewModel?.setCurrentPageName("")
    }

    /**
     * Pairs with the register call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Any OP.DelBbsInfo closes the screen, whatever post it refers to; with the default thread
     * mode it runs on the posting thread.
     */
    @Subscribe
    fun onDelBBSInfoFinish(op: OP.DelBbsInfo) {
        finish()
    }

    /**
     * Hands the panel the input view, adapter, current count and reply position so replies typed
     * there go to this comment.
     */
    fun showSubComment(
        commentId: Long,
        position: Int,
        commentData: SlogCommentView.SlogCommentData
    ) {
        rl_sub_comment.bindSubComments(
            bbsInfo.bbsId, bbsInfo.pubUid, commentId, commentData, commentCount, position,
            null, chatInputView, currentReplyPosition,
            adapter, mSLogModel.circleInfo?.circleId ?: 0
        )
    }

    /**
     * Row taps record the row's index and open its replies; each bind creates a new
     * SlogCommentBinder.
     */
    private fun createAdatpter(showAll: Boolean = false): BaseDataAdapter<SlogCommentView.SlogCommentData> {
        return BaseDataAdapter.AdapterBuilder<SlogCommentView.SlogCommentData>()
            .setLayout(R.layout.slog_comment_item)
            .onItemClick { _, item, _ ->
                currentReplyPosition = adapter.items.indexOf(item)
                showSubComment(item.commentId, currentReplyPosition, item)
            }
            .onBind { view, item, position ->
                SlogCommentBinder(this).invoke(view, item, position)
            }
            .build()
    }

    /**
     * Resets the shared helper state as well, so the next layout pass goes back to the idle input.
     */
    fun hideSubComment() {
        rl_sub_comment.gone()
        rl_sub_comment.currentSubComment = null
        SlogCommentHelper.setChatInputVisible(false)
        SlogCommentHelper.setSelectedPosition(-1)
        SlogCommentHelper.setCommentListener(null)
    }

    /**
     * Back first closes the sub-comment panel, then the contact picker, and only then falls
     * through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rl_sub_comment.visibility == View.VISIBLE) {
                hideSubComment()
                return true
            }
            if (selectContactDialog.isShowing) {
                selectContactDialog.dismiss()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs only when the stored flag for this uid is false; an absent flag defaults to true, which
     * skips the whole report.
     */
    private fun reportCommentTask() {
        val uid = UserController.instance.userInfo?.uid
        if (!SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + uid, true)) {
            val json = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
            // Missing or unparsable-to-null JSON starts from a new TaskData; the stat is sent only
            // the first time the comment flag flips.
            val data = Gson().fromJson(json, TaskData::class.java) ?: TaskData()
            if (!data.isComment) {
                StatController.instance.customStat(21502, 6)
            }
            data.isComment = true
            val s1 = Gson().toJson(data)
            SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid, s1)
            EventBusHelper.post(OP.TaskStateChange())
            EventBusHelper.post(OP.CommentTaskFinish())
        }
    }

    /**
     * Uses the same flag gate as reportCommentTask; the stat is sent only on the first like, while
     * the three events are posted on every call.
     */
    private fun reportLikeTask(bbsId: Long) {
        val uid = UserController.instance.userInfo?.uid
        if (!SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + uid, true)) {
            val json = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
            val data = Gson().fromJson(json, TaskData::class.java) ?: TaskData()
            if (!data.isLike) {
                StatController.instance.customStat(21502, 5)
            }
            data.isLike = true
            val s1 = Gson().toJson(data)
            SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid, s1)
            EventBusHelper.post(OP.CircleTaskFinish(CircleTaskType.CommentCircle.value))
            EventBusHelper.post(OP.TaskStateChange())
            EventBusHelper.post(OP.LikeSlog(bbsId))
        }
    }

    /**
     * Runs on the main thread and rebinds the card only when the event is for this post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlogChangeVisible(op: OP.SlogChangeVisible) {
        if (op.bbsId == mSLogModel.bbsInfo.bbsId) {
            slogCardLay.bindModel(mSLogModel)
        }
    }
}
