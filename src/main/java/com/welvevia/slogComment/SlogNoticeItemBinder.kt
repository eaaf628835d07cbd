/*
 * Fills one row of the slog notice list from a SlogMsgData, deciding what each child view shows
 * and which click handlers it gets. The single suspend method bind reads list-wide state from the
 * owning SlogCommentNoticeView: the data list size, the unread threshold and read ids, the locally
 * deleted ids and the list's msgType. It branches on that msgType into a comment/mention layout or
 * a like layout. It then fills the quoted comment card and the referenced post card. Click
 * handling is handed to listener and span objects that all receive a SlogItemBindAction built from
 * this binder, the row view, its data and its position.
 */
package com.welvevia.slogComment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.MentionTextUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.view.RelativeLayoutWithData
import com.welvevia.view.UserLabelCell
import com.welvevia.view.slog.SLogDataParser
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.coroutines.CoroutineScope

/**
 * Handles individual item binding for SlogCommentNoticeView.
 */
class SlogNoticeItemBinder(
    private val noticeView: SlogCommentNoticeView,
    private val itemView: View,
    private val itemData: SlogCommentNoticeView.SlogMsgData,
    private val pos: Int
) {

    /** The notice list the row belongs to. */
    val view: SlogCommentNoticeView get() = noticeView

    /**
     * Runs once per bind of a row, and any order of child updates works because each block only
     * touches its own views. The scope is passed only to the content click listener. The other
     * handlers get a fresh SlogItemBindAction each, carrying the same binder, view, data and pos.
     */
    suspend fun bind(scope: CoroutineScope) {
        // The cast throws a ClassCastException unless the row layout's root is a
        // RelativeLayoutWithData. Storing userInfo on it lets code holding only the view find the
        // row's user.
        val container = itemView as RelativeLayoutWithData

        container.data = itemData.userInfo

        // The separator is hidden only on the last row. For example, with 5 items pos 4 hides it
        // and pos 0 to 3 show it. The check uses the list size at bind time, so appending items
        // later leaves the old last row without a line until it is bound again.
        if (pos == noticeView.dataList.size - 1) {
            itemView.findViewById<View>(R.id.sep_line).gone()
        } else {
            itemView.findViewById<View>(R.id.sep_line).show()
        }

        // setCompoundDrawables draws a drawable with its current bounds, so the icon needs
        // explicit 16dp square bounds here. Without them it would have empty bounds and not
        // appear.
        val drawableLeft = AppHelper.getDrawable(R.drawable.square_icon_talk_gray).apply {
            setBounds(0, 0, DensityUtils.dp2px(noticeView.context, 16f), DensityUtils.dp2px(noticeView.context, 16f))
        }
        itemView.findViewById<TextView>(R.id.tv_reply).setCompoundDrawables(drawableLeft, null, null, null)

        // Show unread dot if the message is newer than the last read one AND not already read locally
        if (itemData.msgId > noticeView.visibleUnreadCount && !noticeView.userIds.contains(itemData.msgId)) {
            // With msgId 12 and visibleUnreadCount 10, the dot shows unless 12 is already in
            // userIds. With msgId 10 or lower it is hidden.
            itemView.findViewById<View>(R.id.iv_unread_tip).show()
        } else {
            itemView.findViewById<View>(R.id.iv_unread_tip).gone()
        }

        // The content area, the reply button and the avatar each get their own listener. Only the
        // content listener receives the coroutine scope.
        itemView.findViewById<RelativeLayout>(R.id.rl_content).setOnClickListener(CreateAdapterItemClickListener(CreateAdapterItemLambda(CreateAdapterNameClickLambda(noticeView), itemView, itemData), scope))
        itemView.findViewById<TextView>(R.id.tv_reply).setOnClickListener(BlockUserClickListener(SlogItemBindAction(this, itemView, itemData, pos)))
        itemView.findViewById<RoundedImageView>(R.id.iv_user_logo).setOnClickListener(ProfileClickListener(SlogItemBindAction(this, itemView, itemData, pos)))

        // When urlImg is null no load is started, and the avatar keeps whatever image the view
        // already held.
        itemData.userInfo.urlImg?.let { imgUrl ->
            val iv = itemView.findViewById<RoundedImageView>(R.id.iv_user_logo)
            ImageLoaderUtils.loadImageWithPlaceholder(iv, imgUrl, R.drawable.default_img)
        }

        itemView.findViewById<TextView>(R.id.tv_name).text = UserRemarkInfoController
            .getShouldUseName(itemData.userInfo.uid, itemData.userInfo.nickName, 0, null)

        // Only sex value 1 gets the man icon; every other value, including unknown ones, gets the
        // girl icon.
        if (itemData.userInfo.sex == 1) {
            itemView.findViewById<ImageView>(R.id.iv_sex).setImageResource(R.drawable.square_list_man)
        } else {
            itemView.findViewById<ImageView>(R.id.iv_sex).setImageResource(R.drawable.square_list_girl)
        }
        itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.formatTimeAgo(itemData.time, false)

        val userLabel = itemData.userLabel
        noticeView.bindUserLabel(userLabel, itemView.findViewById<UserLabelCell>(R.id.userLabel))

        // This branch uses the list-level msgType 3 or 5. The text fallback further down uses the
        // item's own msgType instead.
        if (noticeView.msgType == 3 || noticeView.msgType == 5) {
            val tvReply = itemView.findViewById<TextView>(R.id.tv_reply)
            // tv_reply is first set by canShowBbsInfo. The checks below can only hide it further,
            // never show it again.
            if (noticeView.canShowBbsInfo(itemData.bbsInfo)) {
                tvReply.show()
            } else {
                tvReply.gone()
            }
            itemView.findViewById<TextView>(R.id.tv_slog_comment_like).gone()
            val bbsInfo = itemData.bbsInfo
            // The reply button hides if the post is flagged deleted or the comment is deleted. It
            // also hides if the comment's bbsId is in the list's locally tracked deletedIds.
            if (bbsInfo != null && bbsInfo.deleted) {
                itemView.findViewById<TextView>(R.id.tv_reply).gone()
            } else if (itemData.commentInfo?.isDeleted == true) {
                itemView.findViewById<TextView>(R.id.tv_reply).gone()
            } else {
                if (noticeView.deletedIds.contains(itemData.commentInfo?.bbsId)) {
                    itemView.findViewById<TextView>(R.id.tv_reply).gone()
                }
            }

            // A deleted comment swaps the reply text for the deleted marker, so only one of the
            // two views is visible.
            if (itemData.commentInfo?.isDeleted == true) {
                itemView.findViewById<TextView>(R.id.tv_comment_delete).show()
                itemView.findViewById<TextView>(R.id.tv_slog_comment_reply).gone()
            } else {
                itemView.findViewById<TextView>(R.id.tv_comment_delete).gone()
                itemView.findViewById<TextView>(R.id.tv_slog_comment_reply).show()
                // When there is a replied-to user, the text is built as a fixed prefix, then a
                // tappable " nickname: " span, then the comment body.
                if (itemData.withUserInfo != null) {
                    val spannableStringBuilder = SpannableStringBuilder().apply {
                        append("回复")
                        val word = " ${itemData.withUserInfo!!.nickName}: "
                        val span = SpannableString(word)
                        span.setSpan(
                            UserLinkSpan(SlogItemBindAction(this@SlogNoticeItemBinder, itemView, itemData, pos)),
                            0,
                            span.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        append(span)

                        val text = itemData.commentInfo?.comment?.textV2
                        // Plain text is used when textV2 is null or empty. A missing text gives an
                        // empty body, leaving just the prefix and nickname.
                        if (text.isNullOrEmpty()) {
                            val simpleText = itemData.commentInfo?.comment?.text ?: ""
                            append(simpleText)
                            itemView.findViewById<TextView>(R.id.tv_slog_comment_reply).text = this
                        } else {
                            // With rich text, the builder holding the prefix and nickname span
                            // goes to convertAtText together with the mention uid list. Setting
                            // the TextView's text is left to convertAtText.
                            noticeView.convertAtText(
                                itemView.findViewById<TextView>(R.id.tv_slog_comment_reply),
                                text,
                                itemData.commentInfo?.atUidList?.toList(),
                                this,
                                itemData.msgId,
                                itemView
                            )
                        }
                    }
                    // LinkMovementMethod routes taps to ClickableSpan objects in a TextView. It is
                    // set after the text is chosen on both paths.
                    itemView.findViewById<TextView>(R.id.tv_slog_comment_reply).movementMethod = LinkMovementMethod.getInstance()
                } else {
                    val text = itemData.commentInfo?.comment?.textV2
                    if (text.isNullOrEmpty()) {
                        val simpleText = itemData.commentInfo?.comment?.text
                        if (simpleText.isNullOrEmpty()) {
                            // With no text at all, only item msgType 5 and 7 get a fixed label.
                            // For any other type tv_slog_comment_reply keeps its earlier text.
                            if (itemData.msgType == 5) {
                                itemView.findViewById<TextView>(R.id.tv_slog_comment_reply).text = "本条动态@你"
                            } else if (itemData.msgType == 7) {
                                itemView.findViewById<TextView>(R.id.tv_slog_comment_reply).text = "二创了你的Slog"
                            }
                        } else {
                            itemView.findViewById<TextView>(R.id.tv_slog_comment_reply).text = simpleText
                        }
                    } else {
                        // The null prefix means the mention text is converted without a leading
                        // reply-to part.
                        noticeView.convertAtText(
                            itemView.findViewById<TextView>(R.id.tv_slog_comment_reply),
                            text,
                            itemData.commentInfo?.atUidList?.toList(),
                            null,
                            itemData.msgId,
                            itemView
                        )
                    }
                }
            }
        } else {
            // Every list msgType other than 3 and 5 renders as a like. The label depends on
            // whether a liked comment is attached.
            itemView.findViewById<TextView>(R.id.tv_reply).gone()
            itemView.findViewById<TextView>(R.id.tv_comment_delete).gone()
            itemView.findViewById<TextView>(R.id.tv_slog_comment_reply).gone()
            itemView.findViewById<TextView>(R.id.tv_slog_comment_like).show()
            if (itemData.withComment == null) {
                itemView.findViewById<TextView>(R.id.tv_slog_comment_like).text = "赞了你的动态"
            } else {
                itemView.findViewById<TextView>(R.id.tv_slog_comment_like).text = "赞了你的评论"
            }
        }

        // The quoted comment card needs both the comment and its author. If either is missing, the
        // card loses its background and hides the quote.
        if (itemData.withComment == null || itemData.withUserInfo == null) {
            itemView.findViewById<TextView>(R.id.tv_slog_comment).gone()
            itemView.findViewById<RelativeLayout>(R.id.rl_slog_card).background = null
        } else {
            itemView.findViewById<TextView>(R.id.tv_slog_comment).show()
            itemView.findViewById<RelativeLayout>(R.id.rl_slog_card).setBackgroundResource(R.drawable.shape_round_rect_lb5_rb5_fill_1e1b2b)
            if (itemData.withComment?.isDeleted == true) {
                itemView.findViewById<TextView>(R.id.tv_slog_comment).text = "该评论已删除"
            } else {
                val spannableStringBuilder = SpannableStringBuilder()
                val word1 = "" + itemData.withUserInfo!!.nickName
                val span1 = SpannableString(word1)
                // The author's nickname becomes a UserProfileSpan, followed by ": " and the
                // comment body, plain or mention-converted.
                span1.setSpan(
                    UserProfileSpan(SlogItemBindAction(this@SlogNoticeItemBinder, itemView, itemData, pos)),
                    0,
                    span1.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(span1)
                spannableStringBuilder.append(": ")

                val text = itemData.withComment?.comment?.textV2
                if (text.isNullOrEmpty()) {
                    val simpleText = itemData.withComment?.comment?.text
                    spannableStringBuilder.append(simpleText)
                    itemView.findViewById<TextView>(R.id.tv_slog_comment).text = spannableStringBuilder
                } else {
                    noticeView.convertAtText(
                        itemView.findViewById<TextView>(R.id.tv_slog_comment),
                        text,
                        itemData.withComment?.atUidList?.toList(),
                        spannableStringBuilder,
                        itemData.msgId,
                        itemView
                    )
                }
                itemView.findViewById<TextView>(R.id.tv_slog_comment).movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Nothing in this block runs when bbsInfo is null, so the post views keep their previous
        // state.
        itemData.bbsInfo?.let {
            // A birthday post shows the birth layout with the publisher name instead of the normal
            // post card.
            if (SLogViewModel.getInstance().isBirthBbs(it)) {
                itemView.findViewById<RelativeLayout>(R.id.rl_slog_birth).show()
                itemView.findViewById<RelativeLayout>(R.id.rl_slog_card).gone()
                itemView.findViewById<TextView>(R.id.tv_slog_pub).text = "${itemData.pubUserName}: "
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rl_slog_birth).gone()
                itemView.findViewById<RelativeLayout>(R.id.rl_slog_card).show()

                itemData.bbsInfo?.let { bbsInfo ->
                    val url = SLogDataParser.getCoverUrl(bbsInfo)
                    if (url.isNotEmpty()) {
                        itemView.findViewById<RelativeLayout>(R.id.slog_logo).show()
                        ImageLoaderUtils.loadImage(itemView.findViewById<RoundedImageView>(R.id.iv_slog_logo), url)
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.slog_logo).gone()
                    }
                }

                val bbsInfo = itemData.bbsInfo!!
                // The status checks are tried in order and the first match wins, so a post that is
                // both deleted and limited shows the deleted text. Every status case greys the
                // content and hides the title.
                if (bbsInfo.deleted) {
                    itemView.findViewById<TextView>(R.id.tv_slog_content).text = "该动态已删除"
                    itemView.findViewById<TextView>(R.id.tv_slog_content).setTextColor(Color.parseColor("#A8A2B3"))
                    itemView.findViewById<TextView>(R.id.tv_slog_title).gone()
                } else if (noticeView.deletedIds.contains(itemData.bbsInfo?.bbsId)) {
                    itemView.findViewById<TextView>(R.id.tv_slog_content).text = "该动态已删除"
                    itemView.findViewById<TextView>(R.id.tv_slog_content).setTextColor(Color.parseColor("#A8A2B3"))
                    itemView.findViewById<TextView>(R.id.tv_slog_title).gone()
                } else if (SLogDataParser.isVisibleToCurrentUser(itemData.bbsInfo!!)) {
                    itemView.findViewById<TextView>(R.id.tv_slog_content).text = "该动态已被隐藏"
                    itemView.findViewById<TextView>(R.id.tv_slog_content).setTextColor(Color.parseColor("#A8A2B3"))
                    itemView.findViewById<TextView>(R.id.tv_slog_title).gone()
                } else if (itemData.bbsInfo != null && SLogDataParser.shouldBeLimiting(itemData.bbsInfo!!)) {
                    itemView.findViewById<TextView>(R.id.tv_slog_content).text = "该动态已被限流"
                    itemView.findViewById<TextView>(R.id.tv_slog_content).setTextColor(Color.parseColor("#A8A2B3"))
                    itemView.findViewById<TextView>(R.id.tv_slog_title).gone()
                } else {
                    itemView.findViewById<TextView>(R.id.tv_slog_title).show()
                    itemView.findViewById<TextView>(R.id.tv_slog_title).text = "" + itemData.pubUserName
                    // -1 as an ARGB int is opaque white, which restores the normal colour after a
                    // greyed status text.
                    itemView.findViewById<TextView>(R.id.tv_slog_content).setTextColor(-1)

                    // Text comes from info.text if present. Otherwise nicknames for atUidList are
                    // loaded asynchronously, and the callback stores the result in info.text and
                    // sets it on the view. Otherwise the profile is copied in. Both writes to
                    // info.text mean a later bind of the same data takes the first branch.
                    itemData.bbsInfo?.let { info ->
                        if (info.text.isNotEmpty()) {
                            itemView.findViewById<TextView>(R.id.tv_slog_content).text = info.text
                        } else if (info.atUidList.isNotEmpty()) {
                            // 使用异步方式获取昵称
                            MentionTextUtils.loadAtNicknames(
                                noticeView.context,
                                info.profile,
                                info.atUidList
                            ) { displayText ->
                                info.text = displayText
                                itemView.findViewById<TextView>(R.id.tv_slog_content).text = displayText
                            }
                        } else {
                            info.text = info.profile
                            itemView.findViewById<TextView>(R.id.tv_slog_content).text = info.text
                        }
                    }
                }

                val bbsInfo2 = itemData.bbsInfo!!
                // voiceType 1, 2 and 3 map to fixed labels; any other value clears iv_type so
                // stale text from a previous bind does not remain.
                when (bbsInfo2.voiceInfo.voiceType) {
                    1 -> itemView.findViewById<TextView>(R.id.iv_type).text = "唱一段"
                    2 -> itemView.findViewById<TextView>(R.id.iv_type).text = "对白"
                    3 -> itemView.findViewById<TextView>(R.id.iv_type).text = "心情"
                    else -> itemView.findViewById<TextView>(R.id.iv_type).text = ""
                }
            }
        }
    }
}
