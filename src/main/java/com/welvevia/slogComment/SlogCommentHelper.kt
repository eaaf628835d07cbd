/*
 * Keeps shared comment-screen state in a companion object and offers helpers that bind comment
 * rows, reply sections, menus and mention text for posts. The state fields (input, keyboard and
 * expression visibility, reply mode, selected position and comment, delete callback) are static,
 * so every screen using the helper sees the same values until one of them overwrites them. Most
 * helpers start their work with doLaunch on a view or context and hand it to other classes, so
 * they return before that work finishes. Circle roles come from a per-circle cache in
 * SLogViewModel, which is filled from the circle owner the first time it is missed.
 */
package com.welvevia.slogComment

import android.content.Context
import android.graphics.Rect
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.welvevia.activity.SlogDetailActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserController
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.isOk
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Has no instance members, so callers use only the companion functions.
 */
class SlogCommentHelper {
    companion object {
        private var chatInputVisible = false
        private var commentListener: SlogCommentView.SlogCommentData? = null
        private var onCommentDeleted: (() -> Unit)? = null
        private var replyMode: Boolean = false
        /**
         * -1 stands for no selected row until setSelectedPosition is called.
         */
        private var selectedPosition: Int = -1
        /**
         * getEmojis hands out this same array, so a write by any caller changes it for all later
         * callers.
         */
        private val emojis = arrayOf("\ud83d\ude02", "\ud83d\ude0d", "\ud83d\ude0c", "\ud83d\ude2d",
            "\ud83c\ude51", "\ud83d\ude1d", "\ud83d\ude33", "\ud83d\udc4f")
        private var keyboardOpen = false
        private var expressionVisible = false

        /** The comment that the input answers (null: the post itself). */
        var currentComment: SlogCommentView.SlogCommentData? = null

        /** The comment whose menu or sub comments are open. */
        var selectedComment: SlogCommentView.SlogCommentData? = null
        /**
         * A public var that starts as the shared SLogViewModel.instance; getViewModel returns
         * whatever it holds at the time of the call.
         */
        var viewModel: SLogViewModel = SLogViewModel.instance

        fun getEmojis() = emojis

        fun isChatInputVisible() = chatInputVisible

        fun setChatInputVisible(visible: Boolean) {
            chatInputVisible = visible
        }

        fun isKeyboardOpen() = keyboardOpen

        fun isExpressionVisible() = expressionVisible

        /** The comment that the input answers now (also the one selected). */
        fun setSelectedItem(item: SlogCommentView.SlogCommentData?) {
            // Passing null clears both fields, so the input answers the post again.
            selectedComment = item
            currentComment = item
        }

        fun setExpressionVisible(visible: Boolean) {
            expressionVisible = visible
        }

        fun setKeyboardOpen(visible: Boolean) {
            keyboardOpen = visible
        }

        fun getOnCommentDeleted() = onCommentDeleted

        fun setOnCommentDeleted(listener: (() -> Unit)?) {
            onCommentDeleted = listener
        }

        fun getSelectedPosition() = selectedPosition

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }

        fun isReplyMode() = replyMode

        fun setReplyMode(replyMode: Boolean) {
            this.replyMode = replyMode
        }

        fun getCommentListener() = commentListener

        fun setCommentListener(listener: SlogCommentView.SlogCommentData?) {
            commentListener = listener
        }

        /**
         * The public var viewModel already produces a JVM getter named getViewModel, and this
         * rename keeps the two from clashing.
         */
        @JvmName("getViewModelFn")
        fun getViewModel() = viewModel

        // 回调自己和目标用户的圈子角色，返回自己是否为管理角色（1 或 2）
        suspend fun resolveRoleLevels(
            mContext: Context,
            circleId: Int,
            targetUid: Int,
            callback: (Int, Int) -> Unit,
        ): Boolean {
            // Only these two screens look up roles; on any other context the callback is not
            // called and the result is false.
            val isSlogDetailPage =
                mContext is CircleDetailActivity ||
                        mContext is SlogDetailActivity

            if (!isSlogDetailPage) return false

            // A uid missing from the map counts as level 0: with a cache of {42 to 1}, my uid 42
            // and target 7, the callback gets (1, 0) and the result is true.
            val cachedMap = SLogViewModel.getCircleRoleMap(circleId)
            if (cachedMap != null) {
                // Without a logged-in user the function returns false and the callback is not
                // called.
                val myId = UserController.instance.userInfo?.uid ?: return false
                val myLevel = cachedMap[myId] ?: 0
                val targetLevel = cachedMap[targetUid] ?: 0
                callback(myLevel, targetLevel)
                return myLevel in listOf(1, 2)
            }
            val myId = UserController.instance.userInfo?.uid ?: return false

            // Not in the cache: the managers of the circle are asked for once and kept.
            val roles = loadCircleRoles(circleId)
            val myLevel = roles[myId] ?: 0
            val targetLevel = roles[targetUid] ?: 0
            callback(myLevel, targetLevel)
            if (myLevel in listOf(1, 2)) {
                return true
            }
            return false
        }

        /**
         * The managers of [circleId] (uid to level: 1 owner), kept in [SLogViewModel] once asked for;
         * the owner comes from the circle info.
         */
        private suspend fun loadCircleRoles(circleId: Int): Map<Int, Int> {
            // A cached map is returned as it is, without a new request.
            SLogViewModel.getCircleRoleMap(circleId)?.let { return it }
            // When the circle info is null, an empty map is returned and nothing is cached, so the
            // next call asks again.
            val owner = BbsController.instance.getCircleInfo(circleId.toLong())?.ownerUid ?: return emptyMap()
            // The map holds only the owner at level 1, so every other uid reads as 0 through this
            // path.
            val roles = mapOf(owner to 1)
            SLogViewModel.putCircleRoles(circleId, roles)
            return roles
        }

        /** Binds the comment row [itemView] of [itemData] (its menus, likes and reply section). */
        fun showCommentMenu(
            commentId: Long,
            pubUid: Int,
            itemView: View,
            itemData: SlogCommentView.SlogCommentData,
            pos: Int,
            isLzReply: Boolean = false,
            chatInputView: SlogInputView,
            onCommentDelete: ((Boolean) -> Unit)? = null,
            deleteCall: (Boolean) -> Unit,
            onCommentShield: (() -> Unit)? = null,
            isCommentCreator: Boolean = false,
            roleLevel: Int = 0,
            showVice: Boolean = false,
            circleId: Int = 0,
            ) {
            // showVice and isCommentCreator are merged into one flag, and null callbacks become
            // no-op lambdas so the binder always gets non-null ones.
            val binder = SlogCommentItemBinder(
                itemData,
                itemView,
                pos,
                isLzReply,
                showVice || isCommentCreator,
                circleId,
                pubUid,
                chatInputView,
                onCommentDelete ?: {},
                commentId,
                deleteCall,
                onCommentShield ?: {},
            )
            // Binding runs in a coroutine tied to itemView, so this function returns before the
            // row is bound.
            doLaunch(itemView) { binder.bind() }
        }

        /**
         * The reply section of a top-level row: the newest reply with its author, words and likes, and
         * the number of replies; a tap opens the replies ([showLevelTwo]).
         */
        fun showCommentDetail(
            slogId: Long,
            pubUid: Int,
            pos: Int,
            commentData: SlogCommentView.SlogCommentData,
            itemView: View,
            chatInputView: SlogInputView,
            checkBlackClick: (Boolean) -> Unit,
            deleteCall: (Boolean) -> Unit,
            showLevelTwo: () -> Unit,
            isDetailComment: Boolean,
            circleId: Int,
        ) {
            val section = itemView.findViewById<View>(R.id.rl_sub_comment_sep)
            val subComment = commentData.info?.subComment
            // Visibility is set on both branches, so a row that is used again does not keep a
            // section from its earlier data.
            if (subComment == null || subComment.commentId <= 0L) {
                section.visibility = View.GONE
                return
            }
            section.visibility = View.VISIBLE
            // The name comes from the parent data's replyUserInfo and goes through the remark
            // lookup, which may use a remark in place of the nickname.
            itemView.findViewById<TextView>(R.id.reply_tv_name).text = UserRemarkInfoController.getShouldUseName(
                commentData.replyUserInfo?.uid, commentData.replyUserInfo?.nickName, 0, null)
            itemView.findViewById<TextView>(R.id.reply_tv_comment).text = subComment.comment.text
            val replyNum = commentData.info?.replyNum ?: 0
            // The count label shows only for more than one reply: a replyNum of 3 shows the label,
            // while 1 or 0 leaves it blank.
            itemView.findViewById<TextView>(R.id.tv_reply).text = if (replyNum > 1) "共${replyNum}条回复" else ""
            itemView.findViewById<TextView>(R.id.reply_tv_zan_count).text =
                if (subComment.likeNum > 0) StringUtils.formatCount(subComment.likeNum) else ""
            itemView.findViewById<View>(R.id.reply_iv_zan_lottie).setOnClickListener {
                // Each tap builds a new PubLikeRequest and runs it right away.
                PubLikeRequest(pubUid, commentData, itemView, isDetailComment).invoke()
            }
            section.setOnClickListener { showLevelTwo() }
        }

        fun vibrate2(context: Context) {
            // Vibrates once for 20 milliseconds.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(20)
        }

        fun insertMentionedText(
            textView: TextView,
            mentionedNames: String?,
            mentionedUids: MutableList<Int>?,
            prefixBuilder: SpannableStringBuilder?,
            chatInputView: SlogInputView?,
            setCursor: Boolean,
            callback: (() -> Unit)?,
        ) {
            val spanBuilder = SpanTextBuilder(textView)
            // The prefix is added first, so the mention spans come after it.
            prefixBuilder?.let {
                // 添加前缀
                spanBuilder.append(it)
            }
            doLaunch(textView) {
                // Rendering runs in a coroutine tied to textView, and the callback and input view
                // are passed along to it.
                renderMentions(
                    mentionedNames,
                    textView,
                    spanBuilder,
                    mentionedUids,
                    callback,
                    chatInputView
                )
            }
        }

        private suspend fun isUserBanned(circleID:Int,uid:Int): Boolean {
            val rsp = UuBbsServer.isCircleBanUserReq(circleID, uid)
            // A response that is not ok counts as not banned.
            if (rsp.baseRsp.isOk()) {
                return rsp.isCircleBan
            } else return false
        }

        fun showToastMessage(
            context: Context,
            circleId: Int,
            userName: String,
            uid: Int,
        ) {
            // The ban check runs in a coroutine tied to context, so this function returns before
            // any message shows.
            doLaunch(context) { circleBanCheck(circleId, context, userName, uid) }

        }

        //判断软键盘是否弹出
        fun isKeyboardShowing(rootView: View): Boolean {
            val r = Rect()
            // The 100 dp threshold is converted to pixels, so its size follows the screen density.
            val threshold = DisplayUtils.dipToPx(100.0f)
            rootView.getWindowVisibleDisplayFrame(r)
            // The keyboard counts as showing when the visible frame ends more than the threshold
            // above the bottom of the root view. For example, with a root view height of 1080px, a
            // bottom of 700px and a threshold of 300px at density 3, the difference is 380, so
            // this returns true.
            val heightDiff: Int = rootView.rootView.height - r.bottom
            val isKeyboardShowing = heightDiff > threshold
            return isKeyboardShowing
        }

        /** The long-press menu of a comment (report, delete, kick out of the circle). */
        fun showCommentActions(
            context: Context,
            pos: Int,
            pubUid: Int,
            itemData: SlogCommentView.SlogCommentData,
            deleteCall: (Boolean) -> Unit,
            circleId: Int,
            isOprSub: Boolean = false,
        ) {
            // The menu is built in a coroutine tied to context, with isOprSub passed through
            // unchanged.
            doLaunch(context) { commentMenuCoroutine(context, circleId, itemData, pubUid, deleteCall, isOprSub) }
        }

        /** The input of a post in [circleId] was touched: tells me when I am banned from speaking there. */
        fun onInputTouch(context: Context, circleId: Int) = showForwardPage(context, circleId)

        fun showForwardPage(
            context: Context,
            circleId: Int,
        ) {
            // A circle id below 1 stands for no circle, so no mute check is started.
            if (circleId<1)return
            doLaunch(context) { SlogCircleMuteCheck(circleId) }
        }

        fun loadCommentUser(
            comment:UuCommon.UU_BbsComment,
            result: (SlogCommentView.SlogCommentData)->Unit,){
            // Both uids go in one lookup, from the cache or by request, and CommentUserMapper is
            // its callback, carrying the comment and result.
            UserInfoStashController.instance.getUserInfoFromCacheOrReq(
                listOf(
                    comment.uid,
                    comment.withUid,),
                CommentUserMapper(
                    comment,
                    result,))
        }
    }
}
