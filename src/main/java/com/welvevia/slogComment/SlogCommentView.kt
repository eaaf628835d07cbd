/*
 * Shows the comment panel of one slog: it pages comments in from BbsController, looks up their
 * authors and labels, and lists them through a BaseDataAdapter whose binder and click listener
 * both receive this view. The input view's send callback posts a comment or reply. It picks the
 * target from SlogCommentHelper's shared state (currentComment, reply mode, selected position),
 * inserts an optimistic item and then resets that state. commentCount is adjusted as pages load,
 * posts succeed and deletes succeed, and is pushed into SLogViewModel's shared count map by
 * syncCommentCount. A sub comment panel and an @ people panel sit over the list, and handleBack
 * closes them before dismissing the whole view.
 */
package com.welvevia.slogComment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.utils.BlacklistManager
import com.welvevia.utils.ToastUtils
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.youyou.model.proto.nano.UuCommon
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.welvevia.activity.MainActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseViewModel
import com.welvevia.bean.TaskData
import com.welvevia.controller.StatController
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.widget.CustomDialog
import com.welvevia.widget.DividerItemDecoration
import com.welvevia.widget.MentionEditText
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import kotlinx.android.synthetic.main.slog_post_comment.view.*

class SlogCommentView(
        val mContext: Context,
        val slogId: Long,
        val pubUid: Int,
        var commentCount: Int,
        var openKeyBorad: Boolean,
        var openEmoji: Boolean = false,
        var openAtUser: Boolean = false,
        val marginTop: Int = dpToPxInt(120),
        val circleId: Int = 0,
        atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {
    // Static bridges that let code outside this class reach private state and actions of a given
    // view.
    companion object {
        /**
         * Returns the SLogViewModel this view writes counts and comment ops into.
         */
        fun getSlogViewModel(view: SlogCommentView): SLogViewModel = view.slogViewModel

        /**
         * The adapter is assigned in initView during construction, so any fully constructed view
         * returns a usable adapter here.
         */
        fun getCommentAdapter(view: SlogCommentView): BaseDataAdapter<SlogCommentData> = view.adapter

        /** The comment at [position] was opened (its sub comments show). */
        fun setSubCommentIndex(view: SlogCommentView, position: Int) {
            view.subCommentIndex = position
        }

        /** Deletes the shown sub comment of [itemData]. */
        fun showSubCommentsStatic(view: SlogCommentView, position: Int, itemData: SlogCommentData) =
            view.deleteCommentSubInfo(position, itemData)

        /** Deletes [itemData] (asking first when it has replies). */
        fun confirmDeleteCommentStatic(view: SlogCommentView, position: Int, itemData: SlogCommentData) =
            view.confirmDeleteComment(position, itemData)
    }

    /** A user mentioned in a comment being written. */
    data class MentionUser(val uid: Int, val name: String)

    /** The adapter of the comment list. */
    val commentAdapter: BaseDataAdapter<SlogCommentData> get() = adapter

    /** The comment whose sub comments were opened last (-1: none). */
    private var subCommentIndex = -1

    // A plain findViewById over this view's own hierarchy, so it returns null when no child has
    // the id.
    fun findCachedView(id: Int): View? = findViewById(id)

    // region Fields
    // 用户标签Map集合
    private val userLabels: MutableMap<Int?, UuAccountExtra.UU_UserLabel?> = HashMap<Int?, UuAccountExtra.UU_UserLabel?>()

    // ViewModel和适配器
    private var viewModel: BaseViewModel = ViewModelProvider(context as FragmentActivity).get(BaseViewModel::class.java)

    // Comes from SLogViewModel.getInstance() rather than a ViewModelProvider. The count and op
    // maps written here therefore belong to that shared instance, not to this activity's ViewModel
    // store.
    private var slogViewModel: SLogViewModel = SLogViewModel.getInstance()

    // One row of the list. commentId and info come from the server, or from the post response for
    // optimistic rows. likeCount, myLike, replyUserInfo and showSubAudit are mutable so a row can
    // be changed in place and re-bound. showAudit is true only on rows inserted locally after a
    // successful post.
    data class SlogCommentData(
            val commentId: Long,//评论ID
            val userInfo: UuCommon.UU_UserLiteInfo,//评论人
            var replyUserInfo: UuCommon.UU_UserLiteInfo?,//评论回复的人
            val comment: String,//评论
            val commentV2: String?,//评论v2
            var likeCount: Int,
            val time: Int,
            var myLike: Boolean,
            val info: UuCommon.UU_BbsComment?,//原始评论信息
            val userLabel: UuAccountExtra.UU_UserLabel? = null,
            val replyUserLabel: UuAccountExtra.UU_UserLabel? = null,
            val showAudit: Boolean = false,//是否展示是否审核中的状态
            var showSubAudit: Boolean = false)

    // endregion

    // region Inner Classes
    inner class CommentInputListener : SlogInputView.OnSendListener {
        // Flow: pick a target comment id from the panel and helper state, post the text, and only
        // on ret == 0 update counts and insert or refresh an optimistic row. A failed post changes
        // no UI and leaves the helper's selection and reply mode as they were.
        override fun onSend(atCharSequence: CharSequence, sourceCharSequence: CharSequence, atUids: List<Int>) {
            // The whole post runs inside the block handed to BlacklistManager.notifyBlocked for
            // the slog publisher's uid.
            BlacklistManager.notifyBlocked(pubUid, 4, 0) {
                viewModel.launch {
                    // Determine target comment ID
                    val targetCommentId: Long
                    // rl_sub_comment is part of the inflated slog_post_comment layout, so this
                    // lookup finds the sub comment panel.
                    val subCommentView = findViewById<SlogSubCommentView>(R.id.rl_sub_comment)

                    // With the sub panel open, the reply goes to the helper's current comment when
                    // one is set, and otherwise to the comment the panel is showing.
                    if (subCommentView.visibility == View.VISIBLE && subCommentView.currentSubComment != null) {
                         if (SlogCommentHelper.currentComment != null) {
                             targetCommentId = SlogCommentHelper.currentComment!!.commentId
                         } else {
                             val currentSubComment = subCommentView.currentSubComment!!
                             targetCommentId = currentSubComment.commentId
                         }
                    } else {
                         // Worked case: current comment 50 carries an embedded subComment {bbsId
                         // 9, commentId 77}. In reply mode the target is 77; outside reply mode it
                         // is 50.
                         if (SlogCommentHelper.currentComment != null) {
                             if (SlogCommentHelper.isReplyMode()) {
                                 if (SlogCommentHelper.currentComment!!.info != null && SlogCommentHelper.currentComment!!.info!!.subComment.bbsId > 0) {
                                     targetCommentId = SlogCommentHelper.currentComment!!.info!!.subComment.commentId
                                 } else {
                                     targetCommentId = SlogCommentHelper.currentComment!!.commentId
                                 }
                             } else {
                                 targetCommentId = SlogCommentHelper.currentComment!!.commentId
                             }
                         } else {
                             // 0 is sent when nothing is selected, which matches the branch below
                             // that inserts a new top-level row.
                             targetCommentId = 0L
                         }
                    }

                    // Logged before the request is made, so the event is recorded whether or not
                    // the post succeeds.
                    slogViewModel.logCommentEvent(slogId)

                    // Submit comment
                    val response = BbsController.getInstance().postBbsCommment(
                        slogId,
                        targetCommentId,
                        sourceCharSequence.toString(),
                        slogViewModel.circleIndex,
                        atCharSequence.toString(),
                        atUids
                    )

                    if (response.baseRsp.ret == 0) {
                        recordCommentTask()
                        // Marks this slog with pendingCommentCount in the shared op map. The !!
                        // throws if either the map's LiveData or its value is null.
                        slogViewModel.localCommentOpMap?.value!!.put(slogId, SLogViewModel.pendingCommentCount)
                        // Each successful post adds one, top-level or reply alike, in line with
                        // getData counting replies into loadedCount.
                        commentCount++
                        findViewById<TextView>(R.id.tv_comment_count).text = "${commentCount}条评论"

                        syncCommentCount()

                        // Optimistic UI current user info
                        val userLiteInfo = UuCommon.UU_UserLiteInfo()

                        // Four optimistic cases: reply inside the open sub panel, new top-level
                        // comment, reply-mode reply, or direct reply to a main comment.
                        if (subCommentView.visibility == View.VISIBLE && subCommentView.currentSubComment != null) {
                             // Reply inside the opened sub comment list
                             UserController.getInstance().userInfo?.let {
                                 userLiteInfo.uid = it.uid
                                 userLiteInfo.nickName = it.nickName
                                 userLiteInfo.urlImg = it.imgUrl
                                 userLiteInfo.sex = it.sex
                             }

                             // Only atUidList is set on this proto; the text travels in the
                             // SlogCommentData fields.
                             val newSubComment = UuCommon.UU_BbsComment().apply {
                                 this.atUidList = atUids.toIntArray()
                             }
                             // likeCount 0, myLike false, creation time is now in seconds, and the
                             // final true sets showAudit to flag the row as pending.
                             val optimisticSubComment = SlogCommentData(
                                response.uuComment.commentId.toLong(),
                                userLiteInfo,
                                SlogCommentHelper.currentComment?.userInfo,
                                sourceCharSequence.toString(),
                                atCharSequence.toString(),
                                0,
                                (System.currentTimeMillis() / 1000).toInt(),
                                false,
                                newSubComment,
                                userLabels[userLiteInfo.uid],
                                userLabels[SlogCommentHelper.currentComment?.userInfo?.uid],
                                true
                            )

                            // Inserted at index 1 of the sub list and scrolled to, so index 0
                            // stays in place.
                            subCommentView.subCommentAdapter?.addItem(optimisticSubComment, 1)
                            subCommentView.addReply()
                            subCommentView.findViewById<RecyclerView>(R.id.subCommentRecyclerView).scrollToPosition(1)

                        } else if (SlogCommentHelper.currentComment == null) {
                            // New main comment on the slog itself
                            UserController.getInstance().userInfo?.let {
                                userLiteInfo.uid = it.uid
                                userLiteInfo.nickName = it.nickName
                                userLiteInfo.urlImg = it.imgUrl
                                userLiteInfo.sex = it.sex
                            }

                            val newComment = UuCommon.UU_BbsComment().apply {
                                this.atUidList = atUids.toIntArray()
                            }
                            val optimisticComment = SlogCommentData(
                                response.uuComment.commentId.toLong(),
                                userLiteInfo,
                                SlogCommentHelper.currentComment?.userInfo,
                                sourceCharSequence.toString(),
                                atCharSequence.toString(),
                                0,
                                (System.currentTimeMillis() / 1000).toInt(),
                                false,
                                newComment,
                                userLabels[userLiteInfo.uid],
                                userLabels[SlogCommentHelper.currentComment?.userInfo?.uid],
                                true
                            )

                            // Index 0 puts the new comment at the top. The list is then made
                            // visible even if it was showing the empty state.
                            adapter.addItem(optimisticComment, 0)
                            findViewById<TextView>(R.id.tv_empty).gone()
                            findViewById<RecyclerView>(R.id.recyclerView).visible()
                            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                            onMainCommentAdded()
                        } else if (SlogCommentHelper.isReplyMode()) {
                            // In reply mode no row is added: the parent's replyNum grows, it is
                            // flagged as pending, and it is re-bound at the helper's selected
                            // position. This needs currentComment.info to be non-null.
                            SlogCommentHelper.currentComment!!.info!!.replyNum++
                            SlogCommentHelper.currentComment!!.showSubAudit = true
                            adapter.refreshItem(
                                SlogCommentHelper.currentComment!!,
                                SlogCommentHelper.getSelectedPosition()
                            )
                        } else {
                             // If the parent already shows a sub comment with an id above 0, only
                             // its reply count and pending flag change.
                             if ((SlogCommentHelper.currentComment?.info?.subComment?.commentId ?: 0L) > 0) {
                                  SlogCommentHelper.currentComment!!.info!!.replyNum++
                                  SlogCommentHelper.currentComment!!.showSubAudit = true
                                  adapter.refreshItem(SlogCommentHelper.currentComment!!, SlogCommentHelper.getSelectedPosition())
                             } else {
                                 // Reply to Main Comment
                                 UserController.getInstance().userInfo?.let {
                                     userLiteInfo.uid = it.uid
                                     userLiteInfo.nickName = it.nickName
                                     userLiteInfo.urlImg = it.imgUrl
                                     userLiteInfo.sex = it.sex
                                 }
                                 val newSubComment = UuCommon.UU_BbsComment().apply {
                                     // Filled in fully (id, text, time, author) because it
                                     // replaces the parent's info.subComment, unlike the bare
                                     // protos built in the other branches.
                                     this.commentId = response.uuComment.commentId
                                     this.comment = UuCommon.UU_BbsCommentFormat()
                                     this.comment.textV2 = atCharSequence.toString()
                                     this.comment.text = sourceCharSequence.toString()
                                     this.createTime = (System.currentTimeMillis() / 1000).toInt()
                                     this.atUidList = atUids.toIntArray()
                                     this.uid = UserController.getInstance().userInfo?.uid ?: 0
                                 }

                                 // The reply's author is the current user, so the parent row now
                                 // names the current user as the replier.
                                 SlogCommentHelper.currentComment!!.replyUserInfo = userLiteInfo
                                 SlogCommentHelper.currentComment!!.info!!.subComment = newSubComment
                                 // Set to 1 rather than incremented: this branch is only reached
                                 // when the parent had no sub comment with an id above 0.
                                 SlogCommentHelper.currentComment!!.info!!.replyNum = 1
                                 SlogCommentHelper.currentComment!!.showSubAudit = true
                                 adapter.refreshItem(SlogCommentHelper.currentComment!!, SlogCommentHelper.getSelectedPosition())
                             }
                        }

                        // Tells the user the comment is under review and will be published once
                        // approved.
                        ToastUtils.show("审核中，通过后将自动发布")
                        // Reset only after the refreshItem calls above have read
                        // getSelectedPosition. The next send then targets the slog itself unless
                        // the user selects a comment again.
                        SlogCommentHelper.setSelectedPosition(-1)
                        SlogCommentHelper.currentComment = null
                        SlogCommentHelper.setReplyMode(false)

                        findViewById<RecyclerView>(R.id.recyclerView).postDelayed(
                            object : Runnable {
                                override fun run() {
                                }
                            }, 600
                        )
                    }

                }
            }
        }

        // Selected expressions need no action in this listener.
        override fun onEmojiExpressionSelected(expression: UuMic.UU_EmotionInfo) {
            // Expressions need no handling here
        }
    }

    // endregion

	private var allEnd = true

    // Passed unchanged to the sub comment panel in showSubComments.
    private var showDynamicCommentTip = -1

    // Assigned in initView, which runs from init before getData.
    private lateinit var adapter: BaseDataAdapter<SlogCommentData>

    // Ids accepted so far from loaded pages. Only filterDuplicateComments adds to it.
    private val seenCommentIds = HashSet<Long>()

    // 0 means the next request is for the first page. It is replaced by resp.nextOffset after each
    // page that is not an empty later page.
    private var nextOffset = 0

    // Running total of loaded comments plus their replyNum. getData compares it with commentCount.
    private var loadedCount = 0

    // Order matters: the layout must be inflated before initView touches its synthetic views, and
    // initView must create the adapter before getData fills it.
    init {
        inflate2(R.layout.slog_post_comment)
        // Together with the field initializer this casts the context twice. The context must be
        // both a FragmentActivity and a BaseActivity, or construction throws ClassCastException.
        viewModel = ViewModelProvider(mContext as BaseActivity).get(BaseViewModel::class.java)
        slogViewModel = SLogViewModel.getInstance()
        initView()
        // Starts from the count passed in; getData may correct it once pages arrive.
        tv_comment_count.text = "${commentCount}条评论"
        getData()
    }

    // The callback is stored as SlogCommentHelper's on-comment-deleted callback. This view invokes
    // it to close itself from the close button, a root tap, and handleBack.
    fun setDismissCall(callback: () -> Unit) {
        SlogCommentHelper.setOnCommentDeleted(callback)
    }

    // Hands the panel the current count, the count TextView, the input view and the main adapter,
    // so it can update them when replies change.
    fun showSubComments(commentId: Long, initReplyCount: Int, commentInfo: SlogCommentData) {
        rl_sub_comment.bindSubComments(
			slogId,
			pubUid,
			commentId,
			commentInfo,
			commentCount,
			initReplyCount,
			tv_comment_count,
			chatInputView,
			showDynamicCommentTip,
			adapter,
			circleId
		)
    }

    // Back goes first to the sub comment panel if it is visible, then to the @ people panel. Only
    // when neither is visible does it fire the dismiss callback.
    fun handleBack() {
        when {
            rl_sub_comment.visibility == View.VISIBLE -> rl_sub_comment.isGone()
            rl_at_people.visibility == View.VISIBLE -> rl_at_people.isGone()
            else -> SlogCommentHelper.getOnCommentDeleted()?.invoke()
        }
    }

    // HashSet.add returns false for an id already seen, so only first occurrences survive, both
    // within a page and across pages. Example: ids [5, 7, 5] with 7 loaded earlier gives [5]. Ids
    // are recorded as a side effect, so filtering the same list twice returns nothing the second
    // time.
    fun filterDuplicateComments(comments: List<SlogCommentData>): List<SlogCommentData> {
        return comments.filter { comment ->
            val isUnique = seenCommentIds.add(comment.commentId)
            isUnique
        }.toList()
    }

    // Loads one page from nextOffset on viewModel's coroutine scope and either replaces (first
    // page) or extends the list. It also reconciles commentCount and may open the keyboard.
    fun getData() {
        viewModel.launch {
            val resp = BbsController.getInstance().reqGetBbsCommmentsByBbsId(slogId, nextOffset)
			allEnd = resp.isAllEnd
            // An empty later page adds no rows and leaves nextOffset unchanged. It can only lower
            // the count once the server reports the end.
            if (nextOffset > 0 && resp.commentList.isEmpty()) {
                //评论数量有异常的情况，保持和评论列表数量一致
                if (allEnd && loadedCount < commentCount) {
                    // Example: the header says 30, but 27 were loaded when allEnd arrives, so the
                    // count becomes 27.
                    commentCount = loadedCount
                    syncCommentCount()
                    tv_comment_count.text = "${commentCount}条评论"
                }
                return@launch
            }
            // Captured before nextOffset is overwritten on the next line.
            val firstPage = nextOffset == 0
            nextOffset = resp.nextOffset
            val resultData = ArrayList<SlogCommentData>()
            if (resp.commentList.isNotEmpty()) {
                // The set collects each comment's uid, withUid and sub comment author once, for a
                // single batch lookup.
                val uidList = mutableSetOf<Int>()
                val commentList = mutableSetOf<Long>()
                for (comment in resp.commentList) {
                    uidList.add(comment.uid)
                    uidList.add(comment.withUid)
                    commentList.add(comment.commentId)
                    if (comment.subComment != null && comment.subComment.uid > 0) {
                        uidList.add(comment.subComment.uid)
                    }
                }
                // One user-info request and one label request per page. Labels are kept in
                // userLabels so later optimistic rows can reuse them.
                val userInfoList = UserController.getInstance().batchGetUserInfoByUidReq(uidList.toIntArray())
				val labelResp = UuAccountExtraServer.getUserLabelListReq(uidList.toIntArray())
				labelResp.userLabelList?.forEach {
					userLabels[it.uid] = it
				}
                for (comment in resp.commentList) {
                    // A comment whose author is missing from the batch result is skipped, so it is
                    // neither listed nor counted.
                    val fromUserInfo = userInfoList?.find { comment.uid == it.uid } ?: continue
                    var toUserInfo: UuCommon.UU_UserLiteInfo? = null
                    if (comment.subComment != null && comment.subComment.uid > 0) {
                        // The reply-to user comes only from the embedded sub comment's author, not
                        // from withUid.
                        toUserInfo = userInfoList?.find { comment.subComment.uid == it.uid }
                    }
                    resultData.add(SlogCommentData(comment.commentId, fromUserInfo, toUserInfo, comment.comment.text, comment.comment.textV2,
                            comment.likeNum, comment.createTime, comment.myLike, comment, userLabels[fromUserInfo.uid],
							if (toUserInfo != null) userLabels[toUserInfo.uid] else null))
                }
            }
            // Deduplication runs before counting, so duplicates add nothing to loadedCount.
            val newData = filterDuplicateComments(resultData)
            //真实加载的评论数量
            //如果评论有回复，加上回复的数量作为真实总评论数量
            loadedCount += newData.size + newData.sumBy { it.info?.replyNum ?: 0 }
            //评论数量有异常的情况，保持和评论列表数量一致
            if (loadedCount > commentCount || (allEnd && loadedCount < commentCount)) {
                commentCount = loadedCount
                syncCommentCount()
                tv_comment_count.text = "${commentCount}条评论"
            }
            if (firstPage) {
                // setData replaces the whole list, including any optimistic rows inserted before
                // the first page arrived.
                adapter.setData(newData)
            } else {
                newData.forEach { adapter.addItem(it, adapter.itemCount) }
            }
            if (adapter.itemCount == 0) {
                tv_empty.show()
                recyclerView.isGone()
            } else {
                tv_empty.isGone()
                recyclerView.show()
            }
            //打开输入框
            if (openKeyBorad || newData.isEmpty()) {
                // The 500 ms delay lets the panel settle before focus. The emoji panel opens 200
                // ms after that, while the @ list opens at once.
                chatInputView.postDelayed({
					chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit).requestFocus()
					KeyboardUtils.showSoftInput2(chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit), mContext)
					if (openEmoji) {
						chatInputView.postDelayed({
							chatInputView.clickEmojiButton()
						}, 200)
					}
					if (openAtUser) {
						chatInputView.clickAtButton()
					}
                }, 500)
            }
        }
    }

    private fun initView() {
        (rl_comment_content.layoutParams as RelativeLayout.LayoutParams).topMargin = marginTop
        chatInputView.showKeyboardAndHideExpression()

        // Both the close button and a tap on the root hide the keyboard and fire the dismiss
        // callback.
        iv_close.setOnClickListener {
            KeyboardUtils.hideSoftInput(chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit), mContext, false)
            SlogCommentHelper.getOnCommentDeleted()?.invoke()
        }
        rl_comment_root.setOnClickListener {
            KeyboardUtils.hideSoftInput(chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit), mContext, false)
            SlogCommentHelper.getOnCommentDeleted()?.invoke()
        }
        // Giving the content its own click listener keeps taps inside the panel from reaching the
        // root's dismiss handler.
        rl_comment_content.setOnClickListener {
            KeyboardUtils.hideSoftInput(chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit), mContext, false)
            if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isExpressionVisible()) {
                chatInputView.showKeyboardAndHideExpression()
            }
        }
        // Runs on every layout pass and derives keyboard visibility from the root. When neither
        // the keyboard nor the expression panel is up, and the @ panel is gone, it restores the
        // idle hint and clears any selected comment in both lists.
        rl_comment_root.viewTreeObserver.addOnGlobalLayoutListener {
            SlogCommentHelper.setChatInputVisible(SlogCommentHelper.isKeyboardShowing(rl_comment_root))
            if (!SlogCommentHelper.isChatInputVisible() && !SlogCommentHelper.isExpressionVisible()) {
                if (rl_at_people.visibility == View.GONE) {
                    val et = chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit)
                    val idleHint = resources.getString(R.string.slog_input_hint_tip)
                    // the same hint again would lay the view out again, and run this listener again
                    if (et.hint?.toString() != idleHint) {
                        et.hint = idleHint
                    }
                    if (SlogCommentHelper.getSelectedPosition() > -1) {
                        SlogCommentHelper.setSelectedPosition(-1)
                        SlogCommentHelper.selectedComment = null
                        adapter.notifyDataSetChanged()
                        rl_sub_comment.subCommentAdapter?.notifyDataSetChanged()
                    }
                }
            } else if (SlogCommentHelper.isChatInputVisible()) {
                // The toggle icon shows emoji while the keyboard is up and shows the keyboard
                // otherwise.
                chatInputView.setEmojiIcon()
            } else {
                chatInputView.setKeyboardIcon()
            }
        }
        chatInputView.setOnExpressionVisibilityChangeListener(object : SlogInputView.OnExpressionVisibilityListener {
            override fun onExpressionVisibilityChanged(visible: Boolean) {
                SlogCommentHelper.setExpressionVisible(visible)
                if (SlogCommentHelper.isExpressionVisible()) {
                    // The hot emoji row is shown only while the expression panel is closed.
                    ll_emoji_hot.isGone()
                } else {
                    ll_emoji_hot.show()
                }
            }
        })
        recyclerView.addItemDecoration(DividerItemDecoration(context, 0,
                dpToPxInt(4), 0))
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val animator = DefaultItemAnimator()
        // Adds and removes animate over 500 ms, which covers the optimistic inserts and deletes.
        animator.addDuration = 500
        animator.removeDuration = 500
        recyclerView.itemAnimator = animator
        adapter = createAdatpter()
        recyclerView.adapter = adapter

        //触摸列表时收起键盘和表情面板
        recyclerView.setOnTouchListener { _, _ ->
            if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isExpressionVisible()) {
                chatInputView.showKeyboardAndHideExpression()
            }
            // Returning false lets the list still handle the touch and scroll.
            false
        }

        //滑到底部继续加载更多数据
        recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem = 0
            // Loads more once scrolling stops on the last item. Example: 20 rows with last visible
            // index 19 gives 19 + 1 == 20, so getData runs unless allEnd.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //判断滑动状态
                    val itemCount = lastVisibleItem + 1
                    if (recyclerView.adapter != null && itemCount == recyclerView.adapter?.itemCount) {
						if (!allEnd) getData()
                    }
                }
            }

            //监听滑动的项位置
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Updated on each scroll so onScrollStateChanged can compare it when the list goes
                // idle.
                lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })

        rl_sub_comment.findViewById<RelativeLayout>(R.id.iv_sub_comment_back).setOnClickListener {
            // The first back press only closes the keyboard or expression panel. A later press
            // closes the panel and clears the helper's sub comment, reply and selection state.
            if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isExpressionVisible()) {
                chatInputView.showKeyboardAndHideExpression()
            } else {
                rl_sub_comment.isGone()
                rl_sub_comment.currentSubComment = null
                SlogCommentHelper.setReplyMode(false)
                SlogCommentHelper.setSelectedPosition(-1)
                SlogCommentHelper.selectedComment = null
            }
        }

        addEmojiHotTags()
        // Input is limited to 140.
        chatInputView.setMaxInput(140)
        chatInputView.setOnSendListener(CommentInputListener())
        chatInputView.setOnEditViewTouchListener { event: MotionEvent? ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                SlogCommentHelper.showForwardPage(context, circleId)
            }
        }
        chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit).setOnMentionInputListener(object : MentionEditText.MentionInputListener {
            override fun onAtRequested() {
                // Typing the mention trigger opens the @ people panel and drops the keyboard or
                // expression panel.
                rl_at_people.visibility = View.VISIBLE
                if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isExpressionVisible()) {
                    chatInputView.showKeyboardAndHideExpression()
                }
            }
        })
        iv_at_back.setOnClickListener {
            rl_at_people.visibility = View.GONE
            // Closing the @ panel by hand calls applyDefaultColorSpan on the edit text.
            chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit).applyDefaultColorSpan()
        }
        at_user.setSelectUserListener(object : SlogAtPeopleView.SelectUserListener {
            override fun onUserSelected(mate: UuCommon.UU_UserLiteInfoV2) {
                // The mention is inserted inside the block passed to notifyBlocked for the chosen
                // user. The panel closes 300 ms after the keyboard is requested.
                BlacklistManager.notifyBlocked(mate.uid, 6, 0, Runnable {
                    chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit).insertMention(mate.uid, mate.nickName)
                    chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit).requestFocus()
                    KeyboardUtils.showSoftInput2(chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit), mContext)
                    //延迟隐藏@
                    rl_at_people.postDelayed({
                        rl_at_people.visibility = View.GONE
                    }, 300)
                })
            }
        })
        showDynamicCommentTipIfNeed()
    }

    // The tip appears in two cases. In a CircleDetailActivity it shows when
    // CircleViewModel.createChannelLimit is 1 or 2. Elsewhere it shows only in MainActivity and
    // only when the viewer published the slog.
    private fun showDynamicCommentTipIfNeed() {
        fun showTip(text: String, style: String) {
            // A true result from consumeCommentTip skips the tip. The style suffix keeps the
            // circle and mine tips apart.
            if (SharedPreferencesUtils().consumeCommentTip(style)) return
            commentHelpTip.apply {
                this.text = text
                show()
            }
            recyclerView.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Makes room for the tip: the list moves down 70 dp and the empty text moves
                    // down 40 dp.
                    topMargin = dpToPxInt(70)
                }
            }
            tv_empty.translationY = dpToPx(40)
        }
        //判断context是否是CircleDetailActivity
        if (mContext is CircleDetailActivity) {
            val technicianStatusData: Int? = ViewModelProvider(mContext as ViewModelStoreOwner).get(CircleViewModel::class.java).createChannelLimit
            if (listOf(2, 1).contains(technicianStatusData)) {
                showTip("长按评论可以举报不友好评论或踢出圈子", "_circle")
            }
        } else {
            // With no user info the uid falls back to 0, so the tip then shows only if pubUid is
            // also 0.
            val myUid = UserController.getInstance().getUserInfo()?.uid ?: 0
            if (pubUid == myUid) {
                if (mContext is MainActivity) {
                    showTip("长按评论可以删除/举报不友好评论", "_mine")
                }
            }
        }
    }

    // Writes commentCount into the shared map for this slog and re-assigns the same map so
    // LiveData observers are notified. The !! throws if the map is null.
    fun syncCommentCount() {
        val countData = slogViewModel.viewCountsLive.value!!
        countData[slogId] = commentCount
        slogViewModel.viewCountsLive.value = countData
    }

    fun addEmojiHotTags() {
        // Builds one equal-weight TextView per hot emoji; tapping one inserts that emoji at the
        // edit text.
        for (item in SlogCommentHelper.getEmojis()) {
            val layoutParam = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            val textView = TextView(context)
            textView.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            textView.layoutParams = layoutParam
            textView.textSize = DisplayUtils.dipToPx(8f).toFloat()
            textView.setTextColor(Color.parseColor("#ffffff"))
            textView.text = item
            ll_emoji_hot.addView(textView)
            textView.setOnClickListener { chatInputView.findViewById<MentionEditText>(R.id.slog_inputEdit).insertText(item) }
        }
    }

	// On ret == 0 it records a delete op in the shared map and decrements the count, clamped at 0.
	// It then removes the row at position and updates the empty state. A failed delete changes
	// nothing.
	private fun deleteCommentInfoOp(position: Int, itemData: SlogCommentData) {
		viewModel.launch {
			val deleteResult = BbsController.getInstance().delBbsOrBbsCommentReq(slogId, itemData.commentId)
			if (deleteResult.baseRsp.ret == 0) {//删除成功
				slogViewModel.localCommentOpMap?.value!![slogId] = SLogViewModel.getDeleteCommentOp()
				commentCount -= 1
				if (commentCount < 0) commentCount = 0
				tv_comment_count.text = "${commentCount}条评论"
				syncCommentCount()
				adapter.removeItem(position)
				updateEmptyView()
			}
		}
	}

    private fun deleteCommentSubInfo(position: Int, itemData: SlogCommentData) {
        // Does nothing when the row has no raw comment info; otherwise deleteSubComment runs on
        // viewModel's coroutine scope.
        val comment = itemData.info ?: return
        viewModel.launch { deleteSubComment(comment, this@SlogCommentView, itemData, position) }
    }

	private fun confirmDeleteComment(position: Int, itemData: SlogCommentData) {
		// A confirmation dialog appears only when the comment has replies. Otherwise it is deleted
		// at once.
		if ((itemData.info?.replyNum ?: 0) > 0) {
			val builder = CustomDialog.Builder()
				.setTitle("若删除此评论，下面所有回复也\n将不再显示，是否确认删除？")
				.setMessage("")
				.setNegativeText(context.getString(R.string.cancel))
				.setPositiveText("确定删除")
				.setPositiveListener(View.OnClickListener { deleteCommentInfoOp(position, itemData) })
			// The dialog needs the context as a BaseActivity.
			CustomDialog.show(context as BaseActivity, builder)
		} else {
			deleteCommentInfoOp(position, itemData)
		}
	}

    /** A top-level comment was added here: the list is no longer empty and shows it at the top. */
    private fun onMainCommentAdded() {
        updateEmptyView()
    }

	private fun updateEmptyView() {
		// Shows either the empty text or the list, never both, based on the adapter's current
		// count.
		if (adapter.itemCount == 0) {
			tv_empty.show()
			recyclerView.isGone()
		} else {
			tv_empty.isGone()
			recyclerView.show()
		}
	}

	private fun createAdatpter(): BaseDataAdapter<SlogCommentData> {
		// CommentItemBinder and CommentItemListener both receive this view.
		return BaseDataAdapter.AdapterBuilder<SlogCommentData>()
			.setLayout(R.layout.slog_comment_item)
			.onBind(CommentItemBinder(this))
			.onItemClick(CommentItemListener(this))
			.build()
	}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the remark status observers registered for this context once the view leaves the
        // window.
        UserRemarkInfoController.removeStatusObservers(context)
    }

    /**
     * At某个用户信息
     */
    data class AtUser(
            val fromIndex: Int,
            val toIndex: Int,
            val uid: Int,
            var userName: String,
            val type: Int = 1)

	// Marks the comment task as done, once per user. A stat is sent only the first time isComment
	// flips to true, then two events are posted.
	private fun recordCommentTask() {
		/**
		 * The flag defaults to true, so nothing happens unless false has been stored. With no
		 * user, the uid part of the key is the text "null".
		 */
		if (SpUtils.getDefault().getBoolean(SpUtils.circlesModelTipKey + UserController.getInstance().getUserInfo()?.uid, true)) {
			return
		}
		val taskDatas = SpUtils.getDefault().getString(SpUtils.circlesTaskDatasKey + UserController.getInstance().getUserInfo()?.uid)
		/**
		 * The fallback to a new TaskData covers the case where fromJson yields null for a missing
		 * stored value.
		 */
		val taskData: TaskData = Gson().fromJson(taskDatas, TaskData::class.java) ?: TaskData()
		if (!taskData.isComment) {
			StatController.getInstance().customStat(21502, 6)
		}
		taskData.isComment = true
		SpUtils.getDefault().putString3(SpUtils.circlesTaskDatasKey + UserController.getInstance().getUserInfo()?.uid, Gson().toJson(taskData))
		EventBusHelper.post(OP.CommentTaskEvent())
		EventBusHelper.post(OP.TaskStateChangedEvent())
	}
}
