/*
 * Fills one comment row's views from a SlogCommentData and attaches its click, long-press and like
 * handlers. The single entry point, bind(), first sets visibility, colours, avatar, name, label
 * and badges. It then builds the comment text, optionally with a clickable "回复 nick:" prefix and
 * rendered mentions, followed by the time, the like count and the like animation. It reads shared
 * state from SlogCommentHelper: the selected position, reply mode, and whether the input box or
 * keyboard is open. The checkBlackClick, deleteCall and showLevelTwo callbacks are passed on to
 * the helper, and top-level rows also go through SlogCommentHelper.showCommentDetail at the end.
 */
package com.welvevia.slogComment

import com.rennonix.happy.hclibrary.base.util.StringUtils
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.CircleManagerStatusTagView
import com.welvevia.view.CircleUserActiveInfoItem
import com.welvevia.view.UserLabelCell
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.view.RoundedImageView

/**
 * Holds one row's data, its position and its flags; pos is compared with the helper's selected
 * position and decides whether a level-two row shows the separator or the reply prefix.
 */
class SlogCommentItemBinder(
    private val itemData: SlogCommentView.SlogCommentData, // 评论数据
    private val itemView: View,
    private val pos: Int,
    private val isLevelTwoComment: Boolean, // 是否是二级评论
    private val isDetailComment: Boolean,   // 是否是详情页的评论
    private val circleId: Int,
    private val pubUid: Int,

    private val chatInputView: SlogInputView,
    private val checkBlackClick: (blackList: Boolean) -> Unit,


    private val slogId: Long,
    private val deleteCall: (Boolean) -> Unit,
    private val showLevelTwo: () -> Unit
) {


    /**
     * Sets every view state in both of its branches, so calling it again on the same itemView with
     * other data overwrites what an earlier call set.
     */
    suspend fun bind() {
        val slogCommentInputView = chatInputView

        if (itemData.showAudit) {
            itemView.findViewById<TextView>(R.id.tv_audit).isVisible()
        } else {
            itemView.findViewById<TextView>(R.id.tv_audit).isGone()
        }

        // Makes the highlight drawn behind a tapped ClickableSpan transparent, so tapping a name
        // or mention does not flash a coloured background.
        itemView.findViewById<TextView>(R.id.tv_comment).highlightColor =
            itemView.findViewById<TextView>(R.id.tv_comment).resources.getColor(
                android.R.color.transparent
            )

        // Only the first level-two row (pos 0) shows the separator; that same row also skips the
        // reply prefix further down.
        if (pos == 0 && isLevelTwoComment) {
            // 二级评论第一个需要显示分割线
            itemView.findViewById<RelativeLayout>(R.id.rl_sub_comment_sep).isVisible()
        } else {
            itemView.findViewById<RelativeLayout>(R.id.rl_sub_comment_sep).isGone()
        }
        // 设置页面颜色
        if (pos == SlogCommentHelper.getSelectedPosition()) {
            // This reduces to isLevelTwoComment || !isReplyMode(). For example, a top-level row
            // selected while reply mode is on falls through to the default colours.
            if ((!isLevelTwoComment && !SlogCommentHelper.isReplyMode()) || isLevelTwoComment) {
                // A selected row in the detail page uses yellow name and white text; elsewhere
                // both name and text use #7E7EFF.
                if (isDetailComment) {
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(Color.parseColor("#FFFFE749"))
                    itemView.findViewById<TextView>(R.id.tv_comment)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(Color.parseColor("#7E7EFF"))
                    itemView.findViewById<TextView>(R.id.tv_comment)
                        .setTextColor(Color.parseColor("#7E7EFF"))
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#CCFFFFFF"))
                itemView.findViewById<TextView>(R.id.tv_comment).setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#CCFFFFFF"))
            itemView.findViewById<TextView>(R.id.tv_comment).setTextColor(Color.parseColor("#FFFFFF"))
        }
        // The like animation view is hidden before playLottieFromProgress sets its frame below.
        itemView.findViewById<MyLottieAnimationView>(R.id.iv_zan_lottie).isGone()
        // The avatar is loaded only when a URL exists; with a null URL this call leaves the image
        // view unchanged.
        itemData.userInfo?.urlImg?.let { url ->
            ImageLoaderUtils.loadImageWithPlaceholder(
                itemView.findViewById<RoundedImageView>(R.id.iv_user_logo),
                url, R.drawable.default_img
            )
        }
        itemView.findViewById<TextView>(R.id.tv_name).text =
            UserRemarkInfoController.getShouldUseName(
                itemData.userInfo?.uid,
                itemData.userInfo?.nickName,
                0,
                null
            )
        // The label is hidden first, so it stays hidden when the template list is null or
        // filterValidTemplateIds leaves nothing; otherwise only the first valid template is shown.
        itemView.findViewById<UserLabelCell>(R.id.userLabel).isGone()
        itemData.userLabel?.labelTemplateIdList?.let {
            val labelMsg = UserLabelCell.filterValidTemplateIds(it.toList()).firstOrNull()
            if (labelMsg == null){
                itemView.findViewById<UserLabelCell>(R.id.userLabel).isGone()
            }else{
                itemView.findViewById<UserLabelCell>(R.id.userLabel).bindTemplate(labelMsg, true)
                itemView.findViewById<UserLabelCell>(R.id.userLabel).isVisible()
            }
        }
        // From here on userInfo must be non-null, because the !! throws otherwise.
        itemView.findViewById<CircleManagerStatusTagView>(R.id.circle_status)
            .setInfo(itemData.userInfo!!.uid)
        // The callback sets the user block's top margin to 5dp when active info exists and to 0
        // when it does not.
        itemView.findViewById<CircleUserActiveInfoItem>(R.id.circleActiveItem).updateInfo(circleId, itemData.userInfo!!.uid) { hasInfo ->
            if (hasInfo) {
                itemView.findViewById<RelativeLayout>(R.id.rl_user_content).apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.topMargin = 5.dpToPxInt()
                }
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rl_user_content).apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.topMargin = 0
                }
            }
        }
        // The publisher badge appears only on comments by pubUid, with a separate drawable in the
        // detail page.
        if (itemData.userInfo != null && itemData.userInfo?.uid == pubUid) {
            itemView.findViewById<ImageView>(R.id.iv_pozhu).isVisible()
            if (isDetailComment) {
                itemView.findViewById<ImageView>(R.id.iv_pozhu)
                    .setImageResource(R.drawable.slog_tab_pozhu_xq)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_pozhu)
                    .setImageResource(R.drawable.slog_tab_pozhu)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.iv_pozhu).isHidden()
        }
        // The "liked by author" tag is shown only when the author liked a comment written by
        // someone else, never on the author's own comments.
        if (itemData.info?.authorLike == true && (itemData.userInfo?.uid != pubUid)) {
            itemView.findViewById<TextView>(R.id.tv_owner_like).isVisible()
        } else {
            itemView.findViewById<TextView>(R.id.tv_owner_like).isGone()
        }
        // Level-two rows after the first that carry a reply target get the text "回复" + " nick:" +
        // comment; only the " nick:" part is coloured and clickable.
        if (itemData.replyUserInfo != null && isLevelTwoComment && pos != 0) {
            // 二级评论 需要显示回复
            val ssb = SpannableStringBuilder()
            ssb.append("回复")
            val ss = SpannableString(" " + itemData.replyUserInfo!!.nickName + ":");
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#7E7EFF")),
                0,
                ss.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 添加点击事件
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                // Opens the replied user's page, using uid 0 if replyUserInfo has become null.
                override fun onClick(widget: View) {
                    PersonalHomePageActivity.start(
                        itemView.context,
                        itemData.replyUserInfo?.uid ?: 0,
                        analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal
                    )
                }

                // Keeps the colour already set on the paint (here from the ForegroundColorSpan)
                // and removes the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(ds.color)    //设置文字颜色
                    ds.setUnderlineText(false)    //设置下划线
                }
            }
            // Uses the same range as the colour span, so a tap anywhere on " nick:" opens the
            // profile, while "回复" stays plain and untappable.
            ss.setSpan(clickableSpan, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(ss)
            // ClickableSpan receives taps only when the TextView has LinkMovementMethod.
            itemView.findViewById<TextView>(R.id.tv_comment).movementMethod =
                LinkMovementMethod.getInstance()

            // An empty commentV2 falls back to the plain comment; otherwise the helper renders the
            // mentions and receives ssb so the reply prefix stays in front of them.
            if (itemData.commentV2.isNullOrEmpty()) {
                ssb.append(itemData.comment)
                itemView.findViewById<TextView>(R.id.tv_comment).setText(ssb)
            } else {
                SlogCommentHelper.insertMentionedText(
                    itemView.findViewById(R.id.tv_comment),
                    itemData.commentV2,
                    itemData.info?.atUidList?.toMutableList(),
                    ssb,
                    slogCommentInputView,
                    isDetailComment
                ) {
                    // Both mention paths report taps through checkBlackClick(false), the same call
                    // used for a tap on the content block.
                    checkBlackClick(false)
                }
            }

        } else {
            // 不显示回复对象
            if (itemData.commentV2.isNullOrEmpty()) {
                // Without a reply prefix, the plain comment replaces the text directly.
                itemView.findViewById<TextView>(R.id.tv_comment).text = itemData.comment
            } else {
                SlogCommentHelper.insertMentionedText(
                    itemView.findViewById(R.id.tv_comment),
                    itemData.commentV2,
                    itemData.info?.atUidList?.toMutableList(), null,
                    slogCommentInputView,
                    isDetailComment
                ) {
                    checkBlackClick(false)
                }
            }
        }

        // The second argument is passed to formatTimeAgo as false.
        itemView.findViewById<TextView>(R.id.tv_time).text =
            TimeUtils.formatTimeAgo(itemData.time, false)
        // A count of zero or less shows an empty string instead of "0".
        if (itemData.likeCount > 0) {
            itemView.findViewById<TextView>(R.id.tv_zan_count).text =
                StringUtils.formatCount(itemData.likeCount)
        } else {
            itemView.findViewById<TextView>(R.id.tv_zan_count).text = ""
        }

        // isLike is the animation start progress: 1f shows the liked end frame and 0f the start.
        var isLike = 0f

        if (itemData.myLike) {
            // 点赞
            itemView.findViewById<TextView>(R.id.tv_zan_count)
                .setTextColor(Color.parseColor("#FF65B2"))
            isLike = 1f
        } else {
            // 未点赞
            itemView.findViewById<TextView>(R.id.tv_zan_count)
                .setTextColor(Color.parseColor("#A8A2B3"))
        }
        // In the detail page this white colour replaces the pink or grey set just above, so there
        // the count colour no longer shows whether the user liked the comment.
        if (isDetailComment) {
            // 详情页使用白色
            itemView.findViewById<TextView>(R.id.tv_zan_count)
                .setTextColor(Color.parseColor("#FFFFFF"))
        }

        // Places the like animation at progress 0 or 1 to match myLike.
        LottieUtils.playLottieFromProgress(
            itemView.findViewById<MyLottieAnimationView>(R.id.iv_zan_lottie),
            itemView.context,
            "pinglun_zan_lottie/data.json",
            progress = isLike
        )

        itemView.findViewById<RoundedImageView>(R.id.iv_user_logo)
            .setDebounceClickListener {
                // While the input box or keyboard is open, an avatar tap only calls
                // showKeyboardAndHideExpression on the input view instead of navigating.
                if (SlogCommentHelper.isChatInputVisible() || SlogCommentHelper.isKeyboardOpen()) {
                    // 如果输入框在显示 隐藏输入框和表情
                    slogCommentInputView.showKeyboardAndHideExpression()
                } else {
                    // The optional callback stored in the helper runs before the profile page
                    // opens.
                    SlogCommentHelper.getOnCommentDeleted()?.invoke()
                    // 跳转个人页
                    PersonalHomePageActivity.start(
                        itemView.context,
                        itemData.userInfo?.uid!!,
                        analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.SLOG.ordinal
                    )
                }
            }

        // 设置点赞
        itemView.findViewById<RelativeLayout>(R.id.rl_zan)
            .setDebounceClickListener { SlogLikeAction(itemView, itemData, isDetailComment, slogId, pubUid).invoke() }

        // A tap on the user or content block only calls checkBlackClick(false).
        itemView.findViewById<RelativeLayout>(R.id.rl_user_content).setOnClickListener {
            checkBlackClick(false)
        }

        // 设置删除
        itemView.findViewById<RelativeLayout>(R.id.rl_user_content)
            .setOnLongClickListener {
                // 显示删除
                SlogCommentHelper.showCommentActions(
                    itemView.context,
                    pos,
                    pubUid,
                    itemData,
                    deleteCall,
                    circleId
                )
                // Returning true consumes the long press, so no click fires after the action menu
                // opens.
                true
            }

        // 设置空白区域长按事件
        itemView.findViewById<SlogCommentDispatcherLayout>(R.id.mainCommentLay)
            .setNoHitLongClick {
                // A long press on empty space inside the row is replayed on rl_user_content, so it
                // opens the same comment action menu.
                itemView.findViewById<RelativeLayout>(R.id.rl_user_content).performLongClick()
            }

        // Gives the dispatcher layout the comment text, avatar and content views so it can route
        // touches on the row.
        itemView.findViewById<SlogCommentDispatcherLayout>(R.id.mainCommentLay)
            .bindRichTextView(
                itemView.findViewById(R.id.tv_comment),
                itemView.findViewById<RoundedImageView>(R.id.iv_user_logo),
                itemView.findViewById<RelativeLayout>(R.id.rl_user_content)
            )

        // Only top-level comments go through showCommentDetail, which receives all the row's
        // callbacks including showLevelTwo.
        if (!isLevelTwoComment) {
            SlogCommentHelper.showCommentDetail(
                slogId,
                pubUid,
                pos,
                itemData,
                itemView,
                slogCommentInputView,
                checkBlackClick,
                deleteCall,
                showLevelTwo,
                isDetailComment,
                circleId
            )
        }
    }
}
