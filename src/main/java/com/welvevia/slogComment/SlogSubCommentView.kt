/*
 * Shows the reply thread under one parent comment in a paged RecyclerView, with the parent itself
 * as the first row. bindSubComments stores the parent's ids, counters, the outer list's adapter
 * and the parent's position in it, then clears the list and loads the first page.
 * getSubCommentList fetches pages by offset in a view model coroutine, looks up user info and
 * labels, and either replaces or appends rows. Deleting a row calls the server and then updates
 * the local counters, the view model's maps, the header text and the parent row in the outer list.
 * bindSubComments must run before any load, click or delete, because the ids start at zero and
 * slogInputView is lateinit.
 */
package com.welvevia.slogComment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseViewModel
import com.welvevia.base.doLaunch
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.CustomDialog
import com.welvevia.widget.MentionEditText
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.welvevia.view.RelativeLayoutWithData
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import kotlinx.android.synthetic.main.slog_comment_item.view.reply_tv_name
import kotlinx.android.synthetic.main.slog_comment_item.view.tv_name
import kotlinx.android.synthetic.main.slog_sub_post_comment.view.subCommentRecyclerView
import kotlinx.android.synthetic.main.slog_sub_post_comment.view.tv_sub_comment_total

/**
 * The context must be a BaseActivity, because init and showDeleteDialog cast it to one.
 */
class SlogSubCommentView(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    /**
     * Zero means unbound, and getSubCommentList then returns without requesting.
     */
    private var bbsId: Long = 0
    private var parentCommentId: Long = 0
    /**
     * The parent comment. It is placed at row 0 of the first page, and addReply and deleteComment
     * change its info in place.
     */
    var currentSubComment: SlogCommentView.SlogCommentData? = null
    var subCommentAdapter: BaseDataAdapter<SlogCommentView.SlogCommentData>? = null
    /**
     * This is only passed on to SlogCommentHelper.showCommentMenu.
     */
    private var itemPosition = 0
    /**
     * Index of the parent row in replyAdapter, used to redraw or remove that row.
     */
    private var parentAdapterPosition = 0
    private var baseViewModel: BaseViewModel
    private var slogViewModel: SLogViewModel
    /**
     * Count shown in the header. addReply raises it, and deleteComment lowers it, never below
     * zero.
     */
    private var replyCount = 0
    /**
     * Zero marks the first page. After each load it takes the server's next offset.
     */
    private var nextOffset = 0
    /**
     * Starts true, so the scroll listener requests nothing until a response sets the real value.
     */
    private var allEnd = true //是否加载完毕
    /**
     * Comment total shown in replyCountView and saved in viewCountsLive under bbsId.
     */
    private var localReplyNum = 0
    /**
     * Passed to showCommentMenu as circleId.
     */
    private var sourceType = 0
    private var replyCountView: TextView? = null
    /**
     * Adapter of the outer comment list, which holds the parent row at parentAdapterPosition.
     */
    private var replyAdapter: BaseDataAdapter<SlogCommentView.SlogCommentData>? = null

    /**
     * Runs after a reply is posted. It raises the header count (3 becomes "4条回复") and the parent's
     * replyNum, then redraws the parent row in the outer list. It does not add a row here or
     * change localReplyNum.
     */
    fun addReply() {
        replyCount++
        tv_sub_comment_total.text = "${replyCount}条回复"
        val subComment = currentSubComment?.info
        if (subComment != null) {
            subComment.replyNum = subComment.replyNum + 1
        }
        replyAdapter?.notifyItemChanged(parentAdapterPosition)
    }

    /**
     * Set only by bindSubComments. Row clicks and showCommentMenu use it, and rows exist only
     * after a bind has loaded them.
     */
    private lateinit var slogInputView: SlogInputView

    init {
        inflate2(R.layout.slog_sub_post_comment)
        // The model is scoped to the activity, so the coroutines it launches are tied to the
        // activity, not to this view.
        baseViewModel = ViewModelProvider(mContext as BaseActivity).get(BaseViewModel::class.java)
        slogViewModel = SLogViewModel.getInstance()
        createAdapterAndLayout()
    }

    fun createAdapterAndLayout() {
        // WrapContentLinearLayoutManager is used so the list can size itself to its rows inside
        // this layout.
        subCommentRecyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        subCommentAdapter = createAdapter()
        subCommentRecyclerView.adapter = subCommentAdapter
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.addDuration = 500
        itemAnimator.removeDuration = 500
        subCommentRecyclerView.itemAnimator = itemAnimator
        // Paging trigger. onScrolled records the last visible position. When scrolling stops on
        // the final row and allEnd is false, the next page is loaded. Example: with 10 rows and
        // last visible 9, 9 + 1 == 10 triggers a load.
        subCommentRecyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts at 0, so an idle event before any scroll loads only if the list has exactly
            // one row.
            private var lastVisiblePosition: Int? = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisiblePosition!! + 1 == subCommentRecyclerView.adapter?.itemCount) {
                        if (!allEnd) {
                            getSubCommentList()
                        }

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            }
        })
    }

    /**
     * 绑定父评论，并加载它的二级回复
     */
    fun bindSubComments(
        bbsId: Long, itemPosition: Int, parentCommentId: Long, commentData: SlogCommentView.SlogCommentData,
        localReplyNum: Int,
        replyCount: Int,
        replyCountView: TextView?,
        slogInputView: SlogInputView,
        parentAdapterPosition: Int,
        replyAdapter: BaseDataAdapter<SlogCommentView.SlogCommentData>?,
        sourceType: Int
    ) {
        this.bbsId = bbsId
        this.itemPosition = itemPosition
        this.parentCommentId = parentCommentId
        currentSubComment = commentData
        this.localReplyNum = localReplyNum
        this.replyCountView = replyCountView
        this.slogInputView = slogInputView
        this.parentAdapterPosition = parentAdapterPosition
        this.replyAdapter = replyAdapter
        this.replyCount = replyCount
        // Reset so the next response counts as a first page: the parent is prepended and the rows
        // replace the old ones instead of being appended.
        nextOffset = 0
        this.sourceType = sourceType
        subCommentAdapter?.clearData()
        //重置选中状态
        SlogCommentHelper.setSelectedPosition(-1)
        // Clears the row that a click in the previous thread stored in SlogCommentHelper.
        SlogCommentHelper.setCommentListener(null)
        tv_sub_comment_total.text = "${replyCount}条回复"
        visible()
        getSubCommentList()
    }

    fun getSubCommentList() {
        // An unbound view (either id zero or negative) makes no request.
        if (bbsId <= 0 || parentCommentId <= 0) {
            return
        }
        baseViewModel.launch {
            // The request reads nextOffset when it runs. The offset is updated only after the rows
            // have been added, near the end of this coroutine.
            val rsp = UuBbsServer.getBbsReplyCommentListReq(bbsId, parentCommentId, nextOffset)
            // A set, so a user with several replies on the page is looked up once. Both authors
            // and replied-to users are collected.
            val ids = mutableSetOf<Int>()
            rsp.commentList.forEach {
                ids.add(it.uid)
                ids.add(it.withUid)
            }
            // Both lookups use the same ids. User info supplies names. The labels are keyed by
            // uid, and a null label list becomes an empty map.
            val userInfoList = UserController.instance.batchGetUserInfoByUidReq(ids.toIntArray())
            val commentExtraRsp = UuAccountExtraServer.getUserLabelListReq(ids.toIntArray())
            val userInfoMap = commentExtraRsp.userLabelList?.associate {
                it.uid to it
            } ?: emptyMap()
            val data = ArrayList<SlogCommentView.SlogCommentData>()
            // Putting the parent first on page one is why position 0 means the parent in
            // showDeleteDialog and deleteComment.
            if (nextOffset == 0) {
                //二级评论列表的第一条是父评论
                currentSubComment?.let {
                    data.add(it)
                }
            }
            rsp.commentList.forEach {
                val userInfo = userInfoList?.firstOrNull { user -> user.uid == it.uid }
                // A comment whose author is missing from the user lookup is skipped, so a page can
                // have fewer rows than commentList.
                if (userInfo != null) {
                    // The replied-to user comes from the same lookup. If the lookup misses that
                    // user, it stays null.
                    val replyUserInfo = userInfoList?.firstOrNull { user -> user.uid == it.withUid }
                    //回复的是当前父评论时是二级评论，而不是三级评论，所以不需要显示被回复的人
                    val replyUserInfoReal = if (it.withCommentId == currentSubComment?.commentId) {
                        null
                    } else {
                        replyUserInfo
                    }
                    data.add(
                        SlogCommentView.SlogCommentData(
                            it.commentId, userInfo, replyUserInfoReal, it.comment.text,
                            it.comment.textV2, it.likeNum,
                            it.createTime, it.myLike, it, userInfoMap[it.uid]
                        )
                    )
                }
            }
            if (nextOffset == 0) {
                //首次添加的话替换
                subCommentAdapter?.setData(data)
            } else {
                // Later pages are added after the existing rows as they come, without checking for
                // duplicates.
                subCommentAdapter?.appendData(data)
            }
            SDLog.d("SlogSubCommentView", "the size is ${data.size}")

            // Both values come from the response. Once isAllEnd is true, the scroll listener stops
            // requesting pages.
            nextOffset = rsp.nextOffset
            allEnd = rsp.isAllEnd
        }
    }

    /**
     * Writes localReplyNum under bbsId into the map from viewCountsLive and assigns the map back
     * so observers see the change. The !! throws if the LiveData has no value yet.
     */
    fun saveLocalCommentOp(): Unit {
        with(this) {
            val value = slogViewModel.viewCountsLive.value!!
            value[bbsId] = localReplyNum
            slogViewModel.viewCountsLive.value = value
        }
    }

    /**
     * Position 0 is the parent row, and any other position is a reply. Local state changes only
     * when the server returns ret == 0. Otherwise nothing is updated.
     */
    private fun deleteComment(
        position: Int,
        itemData: SlogCommentView.SlogCommentData
    ) {
        baseViewModel.launch {
            val rsp = BbsController.instance.delBbsOrBbsCommentReq(bbsId, itemData.commentId)
            if (rsp.baseRsp.ret == 0) {
                // Records the delete op for this bbsId. The map is changed in place and its
                // LiveData value is not reassigned.
                val value = slogViewModel.localCommentOpMap?.value!!
                value[bbsId] = SLogViewModel.getCommentDeleteOp()
                // Lowered by one for any delete, including the parent, and clamped at zero: 1
                // becomes 0, and 0 stays 0.
                localReplyNum--
                if (localReplyNum < 0) {
                    localReplyNum = 0
                }
                replyCountView?.text = "${localReplyNum}条评论"
                saveLocalCommentOp()
                // Deleting the parent empties this list, removes the parent row from the outer
                // list and hides this view.
                if (position == 0) {
                    //删除整个评论
                    ToastUtils.showToast("删除成功")
                    //把所有回复删除
                    subCommentAdapter?.clearData()
                    //从父列表中移除
                    replyAdapter?.removeItem(parentAdapterPosition)
                    gone()
                } else {
                    //删除二级评论之后，把回复数目减去1
                    subCommentAdapter?.removeItem(position)
                    replyCount--
                    if (replyCount < 0) {
                        replyCount = 0
                    }
                    tv_sub_comment_total.text = "${replyCount}条回复"
                    // When the last reply is gone, the parent's quoted reply and replyNum are
                    // cleared and its row redrawn.
                    if (replyCount == 0) {
                        currentSubComment?.info?.subComment = null
                        currentSubComment?.info?.replyNum = 0
                        currentSubComment?.let { comment ->
                            replyAdapter?.refreshItem(comment, parentAdapterPosition)
                        }
                    } else {
                        // If the deleted reply was the one the parent quotes, row 1 becomes the
                        // new quote, since row 0 is the parent. Example: [parent, A, B], delete A,
                        // giving [parent, B], so B is quoted. With only the parent left, data is
                        // null and nothing is redrawn.
                        if (itemData.commentId ==
                            currentSubComment?.info?.subComment?.commentId
                        ) {
                            //如果删除的是父评论引用的那条回复，需要替换父评论引用的回复
                            val list = subCommentAdapter?.items
                            val data = if (list?.size ?: 0 > 1) {
                                list?.get(1)
                            } else {
                                null
                            }
                            //替换完成后，父评论更新
                            data?.let { item ->
                                currentSubComment?.let { current ->
                                    current.info?.subComment = item.info
                                    // replyNum drops only in this branch. Deleting a reply the
                                    // parent does not quote leaves it unchanged.
                                    current.info?.replyNum = current.info?.replyNum?.minus(1)
                                    replyAdapter?.refreshItem(current, parentAdapterPosition)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The parent row asks for confirmation because deleting it removes the whole thread. Replies
     * are deleted at once.
     */
    private fun showDeleteDialog(
        position: Int,
        itemData: SlogCommentView.SlogCommentData
    ) {
        if (position == 0) {
            val dialog = CustomDialog.Builder()
                .setTitle("若删除此评论，下面所有回复也\n将不再显示，是否确认删除？")
                .setMessage("")
                .setNegativeText(context.getString(R.string.cancel))
                .setPositiveText("确定删除")
                .setPositiveListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        deleteComment(position, itemData)
                    }
                })
            CustomDialog.show(context as BaseActivity, dialog)
        } else {
            deleteComment(position, itemData)
        }
    }

    private fun createAdapter(): BaseDataAdapter<SlogCommentView.SlogCommentData> {
        // Each created row view registers two remark observers. Their uid lambdas read the data
        // currently bound to the view, so a recycled view follows its current item. On a change,
        // they rewrite the name in a coroutine.
        return BaseDataAdapter.AdapterBuilder<SlogCommentView.SlogCommentData>()
            .setLayout(R.layout.slog_comment_item)
            .onViewCreated { view ->
                UserRemarkInfoController.observeStatusCommit(context, {
                    ((view as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData)?.userInfo?.uid
                }, {
                    val data = (view as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData
                    context.doLaunch {
                        view.tv_name.text =
                            UserRemarkInfoController.getShouldUseName(
                                data?.userInfo?.uid,
                                data?.userInfo?.nickName,
                                0, null)
                    }
                })
                // Same as above for the replied-to user's name in reply_tv_name.
                UserRemarkInfoController.observeStatusCommit(context, {
                    ((view as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData)?.replyUserInfo?.uid
                }, {
                    val data = (view as RelativeLayoutWithData).data as? SlogCommentView.SlogCommentData
                    context.doLaunch {
                        view.reply_tv_name.text =
                            UserRemarkInfoController.getShouldUseName(
                                data?.replyUserInfo?.uid,
                                data?.replyUserInfo?.nickName,
                                0, null)
                    }
                })
            }
            .onBind { view, itemData, pos ->
                (view as RelativeLayoutWithData).data = itemData
                // onBind has just stored the item on the view, and that stored item is what the
                // remark observers read.
                SDLog.d("SlogSubCommentView", "bind pos is $pos")
                // When isUserName is true, the target uid and name come from the item's reply
                // user. Otherwise both come from the comment's author.
                val click: (isUserName: Boolean) -> Unit = { isUserName ->
                    if (!SlogCommentHelper.isChatInputVisible() &&
                        !SlogCommentHelper.isKeyboardOpen()) {
                        // With isUserName true and no reply user, uid is null and nickName is
                        // empty.
                        val uid = if (isUserName) {
                            itemData.replyUserInfo?.uid
                        } else {
                            itemData.userInfo.uid
                        }
                        val nickName = if (isUserName) {
                            itemData.replyUserInfo?.nickName ?: ""
                        } else {
                            itemData.userInfo.nickName
                        }
                        //点击的是自己时不处理
                        if (uid != UserController.instance.userInfo?.uid) {
                            // Focus and the keyboard are requested at once. After 500 ms the list
                            // scrolls the row to the top, the selection and reply target are
                            // stored, all rows redraw, and then the hint is set.
                            subCommentRecyclerView.postDelayed({
                                (subCommentRecyclerView.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(
                                        pos,
                                        0
                                    )//滚动到被点击的位置
                                //记录下选择的位置
                                SlogCommentHelper.setSelectedPosition(pos)
                                SlogCommentHelper.setCommentListener(itemData)
                                SlogCommentHelper.setReplyMode(isUserName)
                                subCommentAdapter?.notifyDataSetChanged()
                                //移动之后才设置hint
                                slogInputView.findViewById<MentionEditText>(R.id.slog_inputEdit)?.hint =
                                    "回复 $nickName"
                            }, 500)
                            slogInputView.findViewById<MentionEditText>(R.id.slog_inputEdit)?.
                                requestFocus()
                            slogInputView.findViewById<MentionEditText>(R.id.slog_inputEdit)?.
                            let { KeyboardUtils.showSoftInput2(it, mContext) }
                        }
                    } else {
                        // While the input or keyboard is already open, a click only reopens the
                        // keyboard and hides the expression panel. The reply target is not
                        // changed.
                        slogInputView.showKeyboardAndHideExpression()
                    }
                }
                // The flag is ignored, and the row at pos goes through showDeleteDialog.
                val deleteCall: (isUserName: Boolean) -> Unit = {
                    showDeleteDialog(pos, itemData)
                }
                SlogCommentHelper.showCommentMenu(
                    bbsId, itemPosition,
                    view, itemData,
                    pos, true, slogInputView, click,
                    deleteCall, null,
                    circleId = sourceType
                )
            }
            .build()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the remark observers registered under this context, which were added for each
        // created row view.
        UserRemarkInfoController.removeStatusObservers(context)
    }
}
