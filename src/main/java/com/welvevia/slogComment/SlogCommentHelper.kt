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
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.isOk
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * All state lives in the companion object, so every comment list and input in the process shares
 * one set of flags, listeners and selection.
 */
class SlogCommentHelper {
    companion object {
        private var chatInputVisible = false
        private var commentListener: SlogCommentView.SlogCommentData? = null
        private var onCommentDeleted: (() -> Unit)? = null
        private var replyMode: Boolean = false
        /**
         * Starts at -1 until setSelectedPosition is called.
         */
        private var selectedPosition: Int = -1
        private val emojis = arrayOf("\ud83d\ude02", "\ud83d\ude0d", "\ud83d\ude0c", "\ud83d\ude2d",
            "\ud83c\ude51", "\ud83d\ude1d", "\ud83d\ude33", "\ud83d\udc4f")
        private var keyboardOpen = false
        /**
         * Read once when the companion is initialised, and getViewModel keeps returning that same
         * instance.
         */
        private var viewModel = SLogViewModel.instance

        fun getEmojis() = emojis

        fun isChatInputVisible() = chatInputVisible

        fun setChatInputVisible(visible: Boolean) {
            chatInputVisible = visible
        }

        fun isKeyboardOpen() = keyboardOpen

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

        fun getViewModel() = viewModel

        // 回调自己和目标用户的圈子角色，返回自己是否为管理角色（1 或 2）
        private suspend fun resolveRoleLevels(
            mContext: Context,
            circleId: Int,
            targetUid: Int,
            callback: (Int, Int) -> Unit,
        ): Boolean {
            // Roles are resolved only on the circle detail page, or on the slog detail page while
            // it is enabled. Anywhere else this returns false and the callback is never called.
            val isSlogDetailPage =
                mContext is CircleDetailActivity ||
                        (mContext.javaClass.simpleName.contains("SlogDetailActivity") && SlogDetailActivity.isEnabled)

            if (!isSlogDetailPage) return false

            // A cached role map skips the network request. Uids missing from the map are reported
            // as level 0.
            val cachedMap = SLogViewModel.getCircleRoleMap(circleId)
            if (cachedMap != null) {
                // Without a logged-in user, the callback is not invoked and the result is false.
                val myId = UserController.instance().userInfo?.uid ?: return false
                val myLevel = cachedMap[myId] ?: 0
                val targetLevel = cachedMap[targetUid] ?: 0
                callback(myLevel, targetLevel)
                return myLevel in listOf(1, 2)
            }
            val myId = UserController.instance().userInfo?.uid ?: return false

            val rsp = UuBbsServer.getCircleRoleUsersReq(circleId)
            // On a failed response the callback is never invoked, so callers must not wait on it
            // to continue.
            if (rsp.baseRsp.isOk()) {
                val myLevel = rsp.uidRolesMap?.get(myId) ?: 0
                val targetLevel = rsp.uidRolesMap?.get(targetUid) ?: 0
                callback(myLevel, targetLevel)
                return myLevel in listOf(1, 2)
            }
            return false
        }

        fun showCommentMenu(
            commentId: Long,
            position:Int,
            itemView: View,
            itemData: SlogCommentView.SlogCommentData,
            pos: Int,
            isLzReply: Boolean = false,
            chatInputView:SlogInputView,
            onCommentDelete: ((Boolean) -> Unit)? = null,
            deleteCall: (Boolean) -> Unit,
            onCommentShield: (() -> Unit)? = null,
            isCommentCreator:Boolean=false,//是否是评论的发布者
            roleLevel: Int = 0, // 角色权限级别
            ) {
            val followToggle = SlogFollowToggleLambda(
                itemView,
                roleLevel,
                position,
                itemData,
                onCommentDelete
            )
            val context = itemView.getContext()
            doLaunch(context, SlogCommentItemBinder(
                itemData,
                itemView,
                pos,
                isLzReply,
                isCommentCreator,
                roleLevel,
                position,
                chatInputView,
                followToggle,
                commentId,
                deleteCall,
                onCommentShield,
            ))
        }

        fun showCommentDetail(
            commentId: Long,
            position:Int,
            pos: Int,
            commentData: SlogCommentView.SlogCommentData,
            itemView: View,
            chatInputView: SlogInputView,
            onCommentDelete: ((Boolean) -> Unit)?,
            deleteCall: (Boolean) -> Unit,
            onCommentShield: (() -> Unit)?,
            isCommentCreator:Boolean,
            roleLevel: Int, // 角色权限级别
        ) {
            val context = itemView.getContext()
            doLaunch(context, SlogReplyBindSuspendLambda(
                itemView,
                commentData,
                pos,
                isCommentCreator,
                roleLevel,
                position,
                chatInputView,
                onCommentDelete,
                onCommentShield,
                commentId,
                deleteCall,
            ))
        }

        fun vibrate2(context: Context) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // This is a single 20 ms pulse used as short haptic feedback.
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
            // The prefix goes in first so that the mention spans are appended after it.
            prefixBuilder?.let {
                // 添加前缀
                spanBuilder.append(it)
            }
            doLaunch(textView) {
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
            // A failed ban query is treated as not banned.
            if (rsp.baseRsp.isOk()) {
                return rsp.isCircleBan
            } else return false
        }

        private fun showToastMessage(
            context: Context,
            circleId: Int,
            userName: String,
            uid: Int,
        ) {
            doLaunch(context, CircleBanCheckCoroutine(
                circleId,
                context,
                userName,
                uid,
            ))

        }

        //判断软键盘是否弹出
        fun isKeyboardShowing(rootView: View): Boolean {
            val r = Rect()
            // The threshold is 100dp converted to pixels, so it scales with screen density.
            val threshold = DisplayUtils.dipToPx(100.0f)
            rootView.getWindowVisibleDisplayFrame(r)
            // The keyboard counts as showing when the visible frame ends more than the threshold
            // above the screen's shorter side. For example, with a shorter side of 1080px, a
            // bottom of 700px and a threshold of 300px at density 3, the difference is 380, so
            // this returns true.
            val heightDiff: Int = DisplayUtils.getShorterSide() - r.bottom
            val isKeyboardShowing = heightDiff > threshold
            return isKeyboardShowing
        }

        fun showCommentActions(
            context: Context,
            chatPos: Int,
            pos: Int,
            itemData: SlogCommentView.SlogCommentData,
            deleteCall: (Boolean) -> Unit,
            roleLevel: Int,
            isCommentCreator: Boolean = false,
        ) {
            doLaunch(context, CommentMenuCoroutine(
                context,
                roleLevel,
                itemData,
                pos,
                deleteCall,
                isCommentCreator ))
        }

        fun showForwardPage(
            context: Context,
            circleId: Int,
        ) {
            // Circle ids below 1 are ignored and no coroutine is launched.
            if (circleId<1)return
            doLaunch(context, SlogCircleMuteCheck(circleId))
        }

        fun loadCommentUser(
            comment:UuCommon.UU_BbsComment,
            result: (SlogCommentView.SlogCommentData)->Unit,){
            // The commenter and the reply target are requested together, and CommentUserMapper
            // builds the item data passed to result.
            UserInfoStashController.instance().getUserInfoFromCacheOrReq(
                listOf(
                    comment.uid,
                    comment.withUid,),
                CommentUserMapper(
                    comment,
                    result,))
        }
    }
}
