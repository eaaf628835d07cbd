/*
 * Shows one kind of bbs notice, chosen by msgType, as a paged RecyclerView list with an inline
 * reply box, emoji strip and @-mention picker. getData loads a page of notices by offset, then
 * batch-loads the users, comments, posts and labels they point to. It joins these into SlogMsgData
 * rows, which are appended to dataList through the adapter; scrolling to the last row asks for the
 * next page until the server reports the end. A global-layout listener and the expression-panel
 * callback keep keyboardVisible and expressionVisible current; the mention picker and the reply
 * target depend on both. Event-bus subscriptions live only between attach and detach.
 */
package com.welvevia.slogComment

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout
import com.google.gson.Gson
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseViewModel
import com.welvevia.base.doLaunch
import com.welvevia.bean.TaskData
import com.welvevia.controller.BbsController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.BlacklistManager
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.UserLabelCell
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.widget.MentionEditText
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe

/**
 * mContext is cast to AppCompatActivity during construction, so the view can only be built with an
 * AppCompatActivity context. Passing any other context throws.
 */
class SlogCommentNoticeView(
    val mContext: Context,
    val msgType: Int,
    attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {

    /**
     * Assigned inside createAdapter, which initViews runs before getData, so the later appendData
     * call always finds it set.
     */
    private lateinit var adapter: BaseDataAdapter<SlogMsgData>

    companion object {
        // The companion accessors let helper classes reach members of a given view without going
        // through the instance.
        fun postMsgTypeEvent(view: SlogCommentNoticeView) = view.postMsgTypeEvent()

        /** The notices read here (their msgId), drawn without the unread dot. */
        fun getUserIds(view: SlogCommentNoticeView): MutableSet<Int> = view.userIds

        fun getAdapter(view: SlogCommentNoticeView): BaseDataAdapter<SlogMsgData> = view.adapter

        /** The posts of the list found deleted (their bbsId). */
        fun getDeletedBbsIds(view: SlogCommentNoticeView): Set<Long> =
            view.dataList.mapNotNull { it.bbsInfo?.takeIf { info -> info.deleted }?.bbsId }.toSet()
    }

    fun isKeyboardVisible(): Boolean = keyboardVisible

    /** The notice that the input answers next. */
    fun setReplyTarget(target: SlogMsgData?) {
        replyTarget = target
    }

    fun isExpressionVisible(): Boolean = expressionVisible

    /**
     * Paging cursor sent with each request. 0 marks the first page, which gets sorted and sets
     * unreadMsgCount. After each response it is replaced by the server's nextOffset.
     */
    private var nextOffset = 0

    private var replyTarget: SlogMsgData? = null

    /** The notice that the input answers (null: none). */
    val mReplyTarget: SlogMsgData? get() = replyTarget
    /**
     * Rewritten on every global layout pass by checkKeyboardShown.
     */
    private var keyboardVisible = false
    /**
     * Mirrors the last value reported by SlogInputView's expression-visibility callback.
     */
    private var expressionVisible = false

    /**
     * Holds the msgId of the first message on the first page after sorting. It is not a tally of
     * messages.
     */
    private var unreadMsgCount: Int = 0
    /**
     * Guards setUnreadMsgCount so the request is sent at most once for the life of this view.
     */
    private var unreadRequested = false

    val dataList = mutableListOf<SlogMsgData>()

    /**
     * Starts true, so the scroll listener never pages before the first response sets the real
     * flag. The first page itself is requested directly from init.
     */
    private var allEnd = true

    /**
     * Int.MAX_VALUE until updateVisibleUnreadCount or refreshUnreadMark replaces it.
     */
    var visibleUnreadCount = Int.MAX_VALUE
    /**
     * Lets refreshUnreadMark copy unreadMsgCount into visibleUnreadCount only on its first call.
     */
    private var pendingUnreadRefresh: Boolean = true

    val userIds = mutableSetOf<Int>()

    /**
     * Filled from SlogItemDeleted events. Each one triggers a full adapter redraw.
     */
    val deletedIds = mutableSetOf<Long>()

    internal val viewModel: BaseViewModel

    /**
     * Order matters. The layout must be inflated before initViews calls findViewById, and
     * viewModel must exist before getData launches on it.
     */
    init {
        inflate2(R.layout.slog_comment_notice_view)
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(BaseViewModel::class.java)
        initViews()
        getData()
    }

    /** The soft keyboard counts as shown when it covers more than 100dp of the screen. */
    fun checkKeyboardShown(): Boolean {
        val rect = Rect()
        val threshold = DisplayUtils.dipToPx(100f)
        findViewById<KPSwitchRootFrameLayout>(R.id.msg_root).getWindowVisibleDisplayFrame(rect)
        // Compares the screen height with the bottom of the visible window frame. For example,
        // with a 2000px screen and rect.bottom at 1200, 800px is covered, which is above 100dp on
        // common densities, so the keyboard counts as shown.
        return DisplayUtils.getScreenHeight() - rect.bottom > threshold
    }

    /**
     * Redraws every row, since any row's unread state may depend on the new count.
     */
    fun updateVisibleUnreadCount(count: Int) {
        visibleUnreadCount = count
        findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
    }

    fun refreshUnreadMark() {
        if (pendingUnreadRefresh) {
            visibleUnreadCount = unreadMsgCount
            findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
            pendingUnreadRefresh = false
        }
    }

    /**
     * Switches the input back from the expression panel before hiding it, then hides the input,
     * emoji strip, bottom spacer and mention picker.
     */
    fun hideInputPanel() {
        findViewById<SlogInputView>(R.id.commentInputView).showKeyboardAndHideExpression()
        findViewById<SlogInputView>(R.id.commentInputView).gone()
        findViewById<LinearLayout>(R.id.ll_emoji_hot).gone()
        findViewById<View>(R.id.bottom_view).gone()
        findViewById<RelativeLayout>(R.id.rl_at_people).visibility = View.GONE
    }

    /**
     * Skipped when unreadMsgCount is 0 or the request was already made. The flag is set before the
     * coroutine runs, so a second quick call cannot send the request again.
     */
    fun setUnreadMsgCount() {
        if (unreadMsgCount > 0 && !unreadRequested) {
            unreadRequested = true
            viewModel.launch {
                BbsController.instance.setUnreadBbsMsgCountReq(unreadMsgCount, msgType)
                EventBusHelper.post(OP.BbsUnreadCountChanged())
            }
        }
    }

    /**
     * Registration is tied to attachment, so events are received only while the view is in a
     * window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    /**
     * The event can arrive on any thread, so both the set update and the redraw are posted to the
     * main thread.
     */
    @Subscribe
    fun refreshDeleteItem(op: OP.SlogItemDeleted) {
        onMainThread {
            deletedIds.add(op.id)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The empty-state text depends on msgType: 3 and 2 each have their own text, and every other
     * value falls back to the @-mention text.
     */
    fun initViews() {
        findViewById<TextView>(R.id.tv_empty).text = when(msgType) {
            3 -> {
                "暂时没有评论哦!"
            }
            2 -> {
                "暂时没有点赞哦!"
            }
            else -> {
                "暂时没有人@我哦!"
            }
        }
        initEmojiButtons()
        // Caps reply input at 140.
        findViewById<SlogInputView>(R.id.commentInputView).setMaxInput(140)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = createAdapter()
            // Requests the next page only when scrolling stops with the last item visible and
            // allEnd is false. For example, with 20 items and last visible position 19, 19 + 1 ==
            // 20 triggers getData.
            setOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var lastVisiblePosition = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        when (recyclerView.adapter?.itemCount == lastVisiblePosition + 1 && !allEnd) {
                            true -> getData()
                            else -> {
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Stored on every scroll so the idle check compares against the most recent
                    // position.
                    lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }
            })
        }

        val rootView = findViewById<KPSwitchRootFrameLayout>(R.id.msg_root)
        // Runs on every layout pass of the root, so it also reacts to the keyboard opening and
        // closing.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                keyboardVisible = checkKeyboardShown()
                // When the keyboard is up, the toggle offers emoji. When only the expression panel
                // is up, it offers the keyboard.
                if (keyboardVisible || expressionVisible) {
                    if (keyboardVisible) {
                        findViewById<SlogInputView>(R.id.commentInputView).setEmojiIcon()
                    } else {
                        findViewById<SlogInputView>(R.id.commentInputView).setKeyboardIcon()
                    }
                } else {
                    val rl_at_people = findViewById<RelativeLayout>(R.id.rl_at_people)
                    // With both keyboard and panel closed, the reply is cancelled unless the
                    // mention picker is open. Hiding the keyboard for the picker therefore keeps
                    // the reply target and hint.
                    if (rl_at_people.visibility == View.GONE) {
                        findViewById<SlogInputView>(R.id.commentInputView)
                            .findViewById<MentionEditText>(R.id.slog_inputEdit).hint = resources.getString(R.string.slog_input_hint_tip)
                        replyTarget = null
                    }
                }
            }
        })
        // Hides the hot-emoji strip while the full expression panel is open, and shows it again
        // when the panel closes.
        findViewById<SlogInputView>(R.id.commentInputView).setOnExpressionVisibilityChangeListener(object : SlogInputView.OnExpressionVisibilityListener {
            override fun onExpressionVisibilityChanged(visible: Boolean) {
                expressionVisible = visible
                if (expressionVisible) {
                    findViewById<LinearLayout>(R.id.ll_emoji_hot).gone()
                } else {
                    findViewById<LinearLayout>(R.id.ll_emoji_hot).visible()
                }
            }
        })
        // Sending is handled by SlogInputListener, which gets this view as its context.
        findViewById<SlogInputView>(R.id.commentInputView).setOnSendListener(
            SlogInputListener(
                this
            )
        )
        val slogInputView = findViewById<SlogInputView>(R.id.commentInputView)
        // Typing an @ opens the mention picker and hides the keyboard and expression panel if
        // either is up, so the picker has the space.
        slogInputView.findViewById<MentionEditText>(R.id.slog_inputEdit).setOnMentionInputListener(object : MentionEditText.MentionInputListener {
            override fun onAtRequested() {
                val rl_at_people = findViewById<RelativeLayout>(R.id.rl_at_people)
                rl_at_people.visibility = View.VISIBLE
                if (keyboardVisible || expressionVisible) {
                    findViewById<SlogInputView>(R.id.commentInputView).showKeyboardAndHideExpression()
                    KeyboardUtils.hideSoftInput(
                        findViewById<SlogInputView>(R.id.commentInputView).findViewById<MentionEditText>(R.id.slog_inputEdit),
                        mContext,
                        true
                    )
                }
            }
        })

        // Closing the picker without choosing a user calls applyDefaultColorSpan on the input
        // text.
        findViewById<RelativeLayout>(R.id.iv_at_back).setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                val rl_at_people = findViewById<RelativeLayout>(R.id.rl_at_people)
                rl_at_people.visibility = View.GONE
                findViewById<SlogInputView>(R.id.commentInputView)
                    .findViewById<MentionEditText>(R.id.slog_inputEdit).applyDefaultColorSpan()
            }
        })
        findViewById<SlogAtPeopleView>(R.id.at_user).setSelectUserListener(object : SlogAtPeopleView.SelectUserListener {
            override fun onUserSelected(user: UuCommon.UU_UserLiteInfoV2) {
                // The mention insertion runs as the Runnable passed to
                // BlacklistManager.notifyBlocked together with the selected uid.
                BlacklistManager.notifyBlocked(user.uid, 6, 0, Runnable {
                    findViewById<SlogInputView>(R.id.commentInputView)
                        .findViewById<MentionEditText>(R.id.slog_inputEdit).insertMention(user.uid, user.nickName)
                    findViewById<SlogInputView>(R.id.commentInputView)
                        .findViewById<MentionEditText>(R.id.slog_inputEdit).requestFocus()
                    KeyboardUtils.showSoftInput2(
                        findViewById<SlogInputView>(R.id.commentInputView).findViewById<MentionEditText>(R.id.slog_inputEdit),
                        mContext
                    )
                    // Refocuses the input and shows the keyboard, then hides the picker 300ms
                    // later.
                    findViewById<RelativeLayout>(R.id.rl_at_people).postDelayed({
                        val rl_at_people = findViewById<RelativeLayout>(R.id.rl_at_people)
                        rl_at_people.visibility = View.GONE
                    },300L)
                })

            }
        })
    }

    /**
     * Each call loads the page at nextOffset. The follow-up requests run one after another inside
     * the same coroutine.
     */
    fun getData() {
        viewModel.launch {
            val noticeMsgRes = BbsController.instance.reqGetBbsNoticeMsgList(msgType, nextOffset)
            val msgList = noticeMsgRes.msgList
            if (msgList.isNotEmpty()) {
                // A local set that shadows the userIds field. The field is not changed here.
                val userIds = mutableSetOf<Int>()
                val commentIds = mutableSetOf<Long>()
                val bbsIds = mutableSetOf<Long>()

                // Only the first page is sorted with MsgIdComparator. When msgType is 3, the first
                // message's msgId is also reported straight away.
                if (nextOffset == 0) {
                    if(msgList.size > 1){
                        msgList.sortWith(MsgIdComparator<Any>())
                    }
                    unreadMsgCount = msgList.firstOrNull()?.msgId ?: 0
                    if (msgType == 3) {
                        BbsController.instance.setUnreadBbsMsgCountReq(unreadMsgCount, 3)
                        EventBusHelper.post(OP.BbsUnreadCountChanged())
                    }
                }

                // Sets merge repeated ids, so each user, comment and post is requested once.
                // withUid and withCommentId are collected alongside the main ids.
                msgList.forEach {
                    userIds.add(it.oprUid)
                    userIds.add(it.withUid)

                    commentIds.add(it.commentId)
                    commentIds.add(it.withCommentId)

                    bbsIds.add(it.bbsId)
                }
                val userInfoList = UserController.instance.batchGetUserInfoByUidReq(userIds.toIntArray())
                val bbsCommentRes = BbsController.instance.reqBatchGetBbsCommentsReq(commentIds.toLongArray())
                val batchGetBbsInfoRes = BbsController.instance.reqBatchGetBbsInfoReq(bbsIds.toList())

                val labelListReq = UuAccountExtraServer.getUserLabelListReq(userIds.toIntArray())
                val userLabelMap = hashMapOf<Int, UuAccountExtra.UU_UserLabel>()
                labelListReq.userLabelList?.forEach { label ->
                    userLabelMap[label.uid] = label
                }

                // For each post, a non-zero voiceInfo.pubUid is used in place of pubUid to pick
                // the publisher whose info is fetched.
                val pubUserIds = mutableSetOf<Int>()
                val bbsInfoList = batchGetBbsInfoRes.infoList
                bbsInfoList.forEach {
                    if (it.voiceInfo != null && it.voiceInfo.pubUid != 0) {
                        pubUserIds.add(it.voiceInfo.pubUid)
                    } else {
                        pubUserIds.add(it.pubUid)
                    }
                }
                val pubUserInfoList = UserController.instance.batchGetUserInfoByUidReq(pubUserIds.toIntArray())
                // Rows whose operator user info came back missing are dropped by mapNotNull, so a
                // page can add fewer rows than the server sent.
                val sortList = msgList.mapNotNull {
                    val userInfo = userInfoList?.firstOrNull { user -> user.uid == it.oprUid }
                    val withUserInfo = userInfoList?.firstOrNull { user -> user.uid == it.withUid }
                    if (userInfo != null) {
                        SlogMsgData(
                            it.msgId,
                            bbsCommentRes.commentList.firstOrNull { commentInfo -> commentInfo.commentId == it.commentId },
                            it.msgType,
                            userInfo,
                            withUserInfo,
                            bbsCommentRes.commentList.firstOrNull { commentInfo -> commentInfo.commentId == it.withCommentId },
                            it.ctime,
                            bbsInfoList.firstOrNull { bbsInfo -> bbsInfo.bbsId == it.bbsId },
                            pubUserInfoList?.firstOrNull { pubUser -> pubUser.uid == bbsInfoList.firstOrNull { bbsInfo -> bbsInfo.bbsId == it.bbsId }?.pubUid }?.nickName ,
                            userLabelMap[it.oprUid]
                        )
                    } else {
                        null
                    }
                }
                // Nothing is appended for an empty page, but the offset, end flag and empty panel
                // below are still updated.
                adapter.appendData(sortList)
            }
            // Both values come from the server on every response, including empty ones.
            nextOffset = noticeMsgRes.nextOffset
            allEnd = noticeMsgRes.isAllEnd

            // The empty panel is shown only when dataList, the list handed to the adapter builder,
            // has no rows. Otherwise isHidden is called on it.
            val rl_msg_empty = findViewById<RelativeLayout>(R.id.rl_msg_empty)
            if (dataList.size == 0) {
                rl_msg_empty.visible()
            } else {
                rl_msg_empty.isHidden()
            }
        }
    }

    /**
     * Adds one TextView per emoji from SlogCommentHelper.getEmojis.
     */
    fun initEmojiButtons() {
        for (emoji in SlogCommentHelper.getEmojis()) {
            val textView = TextView(context)
            // Zero width with weight 1 gives every emoji an equal share of the strip.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
            textView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            textView.layoutParams = params
            textView.textSize = DisplayUtils.dipToPx(8f).toFloat()
            textView.setTextColor(Color.parseColor("#ffffff"))
            textView.text = emoji
            findViewById<LinearLayout>(R.id.ll_emoji_hot).addView(textView)
            // Tapping an emoji inserts it into the input.
            textView.setOnClickListener { findViewById<SlogInputView>(R.id.commentInputView).findViewById<MentionEditText>(R.id.slog_inputEdit).insertText(emoji) }
        }
    }

    fun convertAtText(
        textView: TextView,
        text: String?,
        atUids: List<Int>?,
        spannable: SpannableStringBuilder?,
        position: Int,
        itemView: View
    ) {
        // The given spannable is appended to the builder right away. The @-text is converted
        // afterwards in a coroutine by convertAtTextBody.
        val spanTextBuilder = SpanTextBuilder(textView)
        if (spannable != null) {
            spanTextBuilder.append(spannable, false) {}
        }
        viewModel.launch { convertAtTextBody(text, textView, spanTextBuilder, atUids, itemView, position) }
    }

    /**
     * msgType 2 posts LikeNoticeEvent. Every other type posts CommentNoticeEvent.
     */
    internal fun postMsgTypeEvent() {
        when(msgType) {
            2 -> EventBusHelper.post(OP.LikeNoticeEvent())
            else ->  EventBusHelper.post(OP.CommentNoticeEvent())
        }
    }

    /**
     * Rows are bound asynchronously by SlogNoticeItemBinder. Tapping a row closes the input panel,
     * and long clicks go to NoopItemBinder.
     */
    private fun createAdapter() = BaseDataAdapter.AdapterBuilder<SlogMsgData>()
        .setData(dataList)
        .setLayout(R.layout.item_slog_comment_notice)
        .onViewCreated(CreateAdapterNameClickLambda(this))
        .onBind { view, data, pos -> doLaunch(this) { SlogNoticeItemBinder(this@SlogCommentNoticeView, view, data, pos).bind(this) } }
        .onItemClick { _, _, _ ->
            hideInputPanel()
        }
        .onItemLongClick(NoopItemBinder)
        .build()
        .apply {
            // Stores the built adapter in the class field. The RecyclerView receives the same
            // object through the assignment in initViews.
            adapter = this
        }

    /** Marks the comment task as done for the current user once. */
    internal fun updateCommentTask() {
        // Runs only when the per-user tip flag is stored as false, since it defaults to true. The
        // keys are suffixed with the current user's uid.
        if (!SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.instance.userInfo?.uid, true)) {
            val json = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid)
            // A missing saved value makes fromJson return null, which falls back to a fresh
            // TaskData.
            val taskData = Gson().fromJson(json, TaskData::class.java) ?: TaskData()
            // The stat is sent only when isComment turns from false to true. The save and both
            // events still happen on every call that passes the flag check.
            if (!taskData.isComment) {
                StatController.instance.customStat(21502, 6)
            }
            taskData.isComment = true
            val newJson = Gson().toJson(taskData)
            SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey + UserController.instance.userInfo?.uid, newJson)
            EventBusHelper.post(OP.TaskDataUpdated())
            EventBusHelper.post(OP.CommentTaskDone())
        }
    }

    /**
     * With a null label the method returns without touching the cell. Otherwise the cell shows
     * only the first template id that filterValidTemplateIds keeps, and is hidden if none is kept.
     */
    fun bindUserLabel(userLabel: UuAccountExtra.UU_UserLabel?, userLabelCell: UserLabelCell) {
        val uuUserLabel = userLabel ?: return
        val labellist = uuUserLabel.labelTemplateIdList
        val t = UserLabelCell.filterValidTemplateIds(labellist.toList())
            .firstOrNull()
        if (t == null) userLabelCell.isHidden()
        else {
            userLabelCell.bindTemplate(t, true)
            userLabelCell.visible()
        }
    }

    /**
     * A null post returns false. Otherwise the result is the negation of both SLogDataParser
     * checks combined.
     */
    fun canShowBbsInfo(bbsInfo: UuCommon.UU_BbsInfo?): Boolean {
        bbsInfo ?: return false
        val shouldBeLimiting = SLogDataParser.shouldBeLimiting(bbsInfo)
        val isVisibleToCurrentUser = SLogDataParser.isVisibleToCurrentUser(bbsInfo)
        return !shouldBeLimiting && !isVisibleToCurrentUser
    }

    /**
     * One row of the list built in getData. userInfo is never null because rows without the
     * operator's info are dropped. commentInfo and withComment come from commentId and
     * withCommentId, bbsInfo and pubUserName from bbsId, and userLabel from oprUid.
     */
    data class SlogMsgData(
        val msgId: Int,
        val commentInfo: UuCommon.UU_BbsComment?,
        val msgType: Int,
        val userInfo: UuCommon.UU_UserLiteInfo,
        val withUserInfo: UuCommon.UU_UserLiteInfo?,
        val withComment: UuCommon.UU_BbsComment?,
        val time: Int,
        val bbsInfo: UuCommon.UU_BbsInfo?,
        val pubUserName: String?,
        val userLabel: UuAccountExtra.UU_UserLabel?
    )

}
