/*
 * Renders one group-event tip row in an IM message list, choosing the text from the numeric opType
 * of the message's GroupOPTips content. bind first resets the shared tipText view and the two
 * separators, and records the message in boundMsg. It then either sets fixed text or asks
 * UserInfoStashController for user info and, when the reply arrives, builds a
 * SpannableStringBuilder with tappable nicknames. Each reply is applied only if boundMsg still
 * refers to the same message, so a recycled holder does not show text for an earlier row. Nickname
 * spans open the user's personal page, and the type-3 span opens an invite dialog.
 */
package com.welvevia.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.GroupOPTips
import com.welvevia.data.ImMsg
import com.welvevia.im.group.ui.ImGroupInviteFragment
import com.welvevia.utils.TimeUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.android.extensions.LayoutContainer

/**
 * View holder for tip rows whose ImMsg content is a GroupOPTips; it implements LayoutContainer by
 * exposing itemView as its container view.
 */
class GroupImTipViewHoler(view: View) : BaseViewHolder<ImMsg>(view), LayoutContainer {

    /**
     * Returning itemView gives the synthetic view accessors of Kotlin Android Extensions this row
     * as the root to search in.
     */
    override val containerView: View?
        get() = itemView

    /**
     * The message from the latest bind call. Callbacks compare it by reference (===) with the
     * message they were started for, and drop their result when the holder has since been rebound.
     */
    private var boundMsg: ImMsg? = null

    /**
     * Every branch writes to the same tipText view, so each branch depends on the reset done in
     * the first lines. An opType not listed in the when, or type 2, leaves the text empty.
     */
    override fun bind(data: ImMsg) {
        // This cast is unchecked: content that is not a GroupOPTips throws ClassCastException
        // here, before anything is reset.
        val content = data.content as GroupOPTips
        // Color and separator visibility are reset on each bind because only type 20002 changes
        // them, and a recycled view would otherwise keep that styling.
        itemView.findViewById<TextView>(R.id.tipText).setTextColor(Color.parseColor("#A8A2B3"))
        itemView.findViewById<TextView>(R.id.tipText).text = ""
        // It is stored before any lookup starts, so the callbacks below compare against the
        // current message.
        boundMsg = data
        itemView.findViewById<View>(R.id.time_sep_one).isGone()
        itemView.findViewById<View>(R.id.time_sep_two).isGone()

        when (content.opType) {
             /** begin改部分需要客户端拼装文案 */
            // group created: offer to invite new members
            3 -> {
                val sb = SpannableStringBuilder()
                // The span covers the whole link text, from 0 to its length, and tapping it opens
                // ImGroupInviteFragment for this group.
                val s = SpannableString("邀请新成员")
                s.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val fragment = ImGroupInviteFragment()
                        fragment.mContext = itemView.context
                        fragment.groupId = content.group_id
                        // The context is cast to BaseActivity to reach its support fragment
                        // manager, and a row hosted in any other kind of context throws here.
                        fragment.show((itemView.context as BaseActivity).supportFragmentManager, "ImGroupInviteFragment")
                    }

                    // This override does not call super, so it sets only the color and the link is
                    // drawn without the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#F27BDB")
                    }
                }, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sb.append("群创建成功，快去").append(s)
                // LinkMovementMethod is what passes touches on to ClickableSpan; without it the
                // links would be drawn but would not respond.
                itemView.findViewById<TextView>(R.id.tipText).movementMethod= LinkMovementMethod.getInstance()
                itemView.findViewById<TextView>(R.id.tipText).text = sb
            }
            // nothing is shown for this type
            2 -> {
            }
            // a user joined
            4 -> {
                // The lookup may finish after the row has been recycled, hence the boundMsg check
                // inside. A null info leaves the text empty.
                UserInfoStashController.getInstance().getUserInfobyUid(content.join_uid) { info ->
                    onMainThread(this@GroupImTipViewHoler) {

                        if (info != null && boundMsg === data) {
                            val sb = SpannableStringBuilder()
                            val s = SpannableString(info.nickName)
                            s.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // This opens the joined user's page by content.join_uid, not
                                    // by the uid in the returned info.
                                    PersonalHomePageActivity.start(itemView.context,content.join_uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#F27BDB")
                                }
                            }, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            sb.append(s).append(" 进群")
                            itemView.findViewById<TextView>(R.id.tipText).movementMethod= LinkMovementMethod.getInstance()
                            itemView.findViewById<TextView>(R.id.tipText).text = sb
                        }
                    }

                }

            }
            // result of sending invitations, listing the failed users
            5 -> {
                // Names are fetched only when there are failures. With a null or empty fail list,
                // the else branch shows just the success count and runs no lookup.
                if (content.fail_invite_uid_list != null && content.fail_invite_uid_list!!.isNotEmpty()) {
                    UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(content.fail_invite_uid_list!!.toList()) { list ->
                        onMainThread(this@GroupImTipViewHoler) {

                            // This returns early when the holder now shows another message.
                            if (boundMsg !== data) return@onMainThread
                            // For example, a succ_invite_uid_list of 4 uids and a
                            // fail_invite_uid_list of 2 give a first line with 4 and a second line
                            // with 2, followed by the linked names from list.
                            var successCount =  0
                            if (content.succ_invite_uid_list != null && content.succ_invite_uid_list!!.isNotEmpty()) {
                                successCount = content.succ_invite_uid_list!!.size
                            }
                            val sb = SpannableStringBuilder()
                            sb.append("你已向" + successCount + "位用户成功发送邀请\n")
                            // The count is taken from the uid list, while the names come from the
                            // returned list. A null returned list adds no names.
                            val failCount = content.fail_invite_uid_list?.size ?: 0
                            sb.append("其中" + failCount + "位用户发送失败：")
                            list?.forEachIndexed { index, info ->
                                val s = SpannableString(info.nickName)
                                s.setSpan(object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        // Each failed user's span links to the uid in that user's
                                        // returned info.
                                        PersonalHomePageActivity.start(itemView.context,info.uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        ds.color = Color.parseColor("#F27BDB")
                                    }
                                }, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                sb.append(s)
                                // The separator goes between names, so none follows the last
                                // name shown.
                                if (index +1 < (list?.size ?: 0)) {
                                    sb.append("、")
                                }

                            }
                            itemView.findViewById<TextView>(R.id.tipText).movementMethod= LinkMovementMethod.getInstance()
                            itemView.findViewById<TextView>(R.id.tipText).text = sb

                        }
                    }

                } else {
                    // The success count is worked out as above: 0 when the list is null or empty,
                    // otherwise its size.
                    var successCount =  0
                    if (content.succ_invite_uid_list != null && content.succ_invite_uid_list!!.isNotEmpty()) {
                        successCount = content.succ_invite_uid_list!!.size
                    }
                    itemView.findViewById<TextView>(R.id.tipText).text = "你已向" + successCount + "位用户成功发送邀请"

                }

            }
            // a member invited another user into the group
            6 -> {
                // The inviter is added first and the invitee second, and the callback links
                // list[0] before the invite wording and list[1] after it.
                val uids = mutableListOf<Int>()
                uids.add(content.inviter)
                uids.add(content.invitee)
                UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(uids) { list ->
                    onMainThread(this@GroupImTipViewHoler) {

                        // Text is set only when exactly two infos come back; any other size leaves
                        // the row empty.
                        if (list != null && list.size == 2 && boundMsg === data) {
                            val sb = SpannableStringBuilder()
                            val s = SpannableString(list[0].nickName)
                            s.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    PersonalHomePageActivity.start(itemView.context,list[0].uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#F27BDB")
                                }
                            }, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            sb.append(s)
                            sb.append(" 邀请 ")
                            val s2 = SpannableString(list[1].nickName)
                            s2.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    PersonalHomePageActivity.start(itemView.context,list[1].uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#F27BDB")
                                }
                            }, 0, s2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            sb.append(s2)
                            sb.append(" 进群")
                            itemView.findViewById<TextView>(R.id.tipText).movementMethod= LinkMovementMethod.getInstance()
                            itemView.findViewById<TextView>(R.id.tipText).text = sb


                        }
                    }

                }
            }
            // a user left the group
            7 -> {
                // This follows the same pattern as type 4, but keyed by exit_uid, and the span
                // links to exit_uid.
                UserInfoStashController.getInstance().getUserInfobyUid(content.exit_uid) { info ->
                    onMainThread(this@GroupImTipViewHoler) {

                        if (info != null && boundMsg === data) {
                            val sb = SpannableStringBuilder()
                            val s = SpannableString(info.nickName)
                            s.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    PersonalHomePageActivity.start(itemView.context,content.exit_uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#F27BDB")
                                }
                            }, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            sb.append(s).append(" 已退群")
                            itemView.findViewById<TextView>(R.id.tipText).movementMethod= LinkMovementMethod.getInstance()
                            itemView.findViewById<TextView>(R.id.tipText).text = sb
                        }
                    }
                }
            }
            // group renamed
            9 -> {
                // This follows the same pattern, keyed by modifier_uid, and appends the new
                // group_name in single quotes after the linked nickname.
                UserInfoStashController.getInstance().getUserInfobyUid(content.modifier_uid) { info ->
                    onMainThread(this@GroupImTipViewHoler) {

                        if (info != null && boundMsg === data) {
                            val sb = SpannableStringBuilder()
                            val s = SpannableString(info.nickName)
                            s.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    PersonalHomePageActivity.start(itemView.context,content.modifier_uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#F27BDB")
                                }
                            }, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            sb.append(s).append(" 已更改群为：'" + content.group_name + "'")
                            itemView.findViewById<TextView>(R.id.tipText).movementMethod= LinkMovementMethod.getInstance()
                            itemView.findViewById<TextView>(R.id.tipText).text = sb
                        }
                    }
                }
            }
            // current user was removed from the group
            8 -> {
                // The text is fixed, with no lookup and no link.
                itemView.findViewById<TextView>(R.id.tipText).text = "你已被移出群"
            }
            // group dismissed
            11 -> {
                // This text comes from a string resource, unlike the other fixed texts in bind,
                // which are literals.
                itemView.findViewById<TextView>(R.id.tipText).text = itemView.resources.getString(R.string.im_group_is_now_dismiss)
            }
            // divider above new messages
            20002 -> {
                // data.time is multiplied by 1000L, so it is treated as seconds and passed on as a
                // Long millisecond value. The Long factor also keeps the product from overflowing
                // Int.
                val time = TimeUtils.formatMessageTime(itemView.context, data.time*1000L)
                itemView.findViewById<TextView>(R.id.tipText).text = " " + time + "  以下为新消息 "
                // This is the only branch that shows the two separators and uses the highlight
                // color, and the reset at the top of bind undoes both.
                itemView.findViewById<View>(R.id.time_sep_one).visible()
                itemView.findViewById<View>(R.id.time_sep_two).visible()
                itemView.findViewById<TextView>(R.id.tipText).setTextColor(Color.parseColor("#FF65B2"))
            }

            // admin privilege granted or revoked
            10 -> {
                // When the target is the signed-in user, the text is fixed and no lookup runs. A
                // null userInfo falls through to the lookup.
                val target_uid = content.target_uid
                    val userInfo = UserController.getInstance().userInfo
                if (userInfo != null && target_uid == userInfo.uid) {
                    // 50: admin identity
                    if (content.identity == 50) {
                        itemView.findViewById<TextView>(R.id.tipText).text = "你已被设置为管理员"
                    } else {
                        itemView.findViewById<TextView>(R.id.tipText).text = "你已被取消管理员身份"

                    }

                } else {

                // For any other target, the nickname is fetched and linked, followed by the
                // granted or revoked wording chosen by the same identity check.
                UserInfoStashController.getInstance().getUserInfobyUid(content.target_uid) { info ->
                    onMainThread(this@GroupImTipViewHoler) {

                        if (info != null && boundMsg === data) {
                            val sb = SpannableStringBuilder()
                            val s = SpannableString(info.nickName)
                            s.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    PersonalHomePageActivity.start(itemView.context,content.target_uid,analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.parseColor("#F27BDB")
                                }
                            }, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            sb.append(s)
                            if (content.identity == 50) {
                                sb.append(" 已被设置为管理员")
                            } else {
                                sb.append(" 已被取消管理员身份")

                            }

                            itemView.findViewById<TextView>(R.id.tipText).movementMethod= LinkMovementMethod.getInstance()
                            itemView.findViewById<TextView>(R.id.tipText).text = sb
                        }
                    }
                }
                }

            }

            /** end改部分需要客户端拼装文案 */
        }
    }

}
