/*
 * Feeds an IM chat list to a RecyclerView: messages live in one lazily created ArrayList, and the
 * adapter shows them in list order followed by one blank spacer row. getItemViewType turns each
 * message's content type, its side (isReceiveMsg) and, for system and dynamic content, fields of
 * the cast content into a private view-type id. createHolderForType turns that id into a holder
 * built over an inflated layout or a custom view. Binding hands the message to the holder and then
 * resets its top margin, while a Bundle payload from notifyMessageStateChanged takes the partial
 * path through bindWithBundle. The add, insert and remove methods change the list first and then
 * send the matching notify call, some inside onMainThread and some directly, and the seq and
 * search helpers read the same list.
 */
package com.welvevia.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.data.GroupOPTips
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgDynamic
import com.welvevia.data.ImMsgSystem
import com.welvevia.data.ImMsgTime
import com.welvevia.im.ui.ImGameInviteView
import com.welvevia.im.ui.ImLabelCircleCardView
import com.welvevia.im.ui.ImShareJumpView
import com.welvevia.viewholder.BaseViewHolder
import com.welvevia.viewholder.DressGivenValidTipViewHolder
import com.welvevia.viewholder.GroupImTipViewHoler
import com.welvevia.viewholder.ImAudioViewHolder
import com.welvevia.viewholder.ImBindKnockDoorViewHolder
import com.welvevia.viewholder.ImBindRelationViewHolder
import com.welvevia.viewholder.ImChainVoiceViewHolder
import com.welvevia.viewholder.ImChannelShareViewHolder
import com.welvevia.viewholder.ImCircleShareViewHolder
import com.welvevia.viewholder.ImDialogueDuetsongViewHolder
import com.welvevia.viewholder.ImDressGivenViewHolder
import com.welvevia.viewholder.ImDynamicLikeHolder
import com.welvevia.viewholder.ImDynamicViewHolder
import com.welvevia.viewholder.ImEmotionViewHolder
import com.welvevia.viewholder.ImFollowTipViewHolder
import com.welvevia.viewholder.ImGameInviteViewHolder
import com.welvevia.viewholder.ImGameUrlShareViewHolder
import com.welvevia.viewholder.ImGivenReplyViewHolder
import com.welvevia.viewholder.ImGroupInviteViewHolder
import com.welvevia.viewholder.ImH5ShareViewHolder
import com.welvevia.viewholder.ImImageViewHolder
import com.welvevia.viewholder.ImInviteViewHolder
import com.welvevia.viewholder.ImLikeMeReportViewHolder
import com.welvevia.viewholder.ImRandomLoveViewHolder
import com.welvevia.viewholder.ImRecordTipViewHolder
import com.welvevia.viewholder.ImSecretaryTextViewHolder
import com.welvevia.viewholder.ImSecretaryUrlViewHolder
import com.welvevia.viewholder.ImSlogShareViewHolder
import com.welvevia.viewholder.ImSystemImageViewHolder
import com.welvevia.viewholder.ImSystemTextAndImageViewHolder
import com.welvevia.viewholder.ImSystemTextViewHolder
import com.welvevia.viewholder.ImTextLikeViewHolder
import com.welvevia.viewholder.ImTextViewHolder
import com.welvevia.viewholder.ImTimeViewHolder
import com.welvevia.viewholder.ImTipViewHolder
import com.welvevia.viewholder.ImTopicShareViewHolder
import com.welvevia.viewholder.ImUnknownViewHolder
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.util.LogUtil2.logInfo

/***
 im消息基础适配器
 */
class ChatAdapter : RecyclerView.Adapter<BaseViewHolder<ImMsg>>() {

    /***
     item类型
     */
    companion object {
        /**
         * The constants below are view-type ids for RecyclerView's holder pool, separate from the
         * content type numbers matched in getItemViewType; each left/right pair needs two ids
         * because the two sides inflate different layouts, and a pooled holder is only reused for
         * the same id. ITEM_DATA_FOOTER is returned only for the final adapter position.
         */
        private const val ITEM_DATA_FOOTER = -1
        /**
         * Despite its name, this id is chosen for messages whose content type is -2 and builds a
         * time holder over the tip layout; it is not tied to position 0.
         */
        private const val ITEM_DATA_HEADER = 0
        /**
         * Fallback id for any content type, or system sub-type, that getItemViewType does not
         * match; it builds ImUnknownViewHolder.
         */
        private const val UN_KNOWN_MSG = 1
        private const val TIP_MSG = 2
        private const val FOLLOW_TIP_MSG = 3
        private const val SYSTEM_IMAGE_TEXT_TYPE = 4
        private const val SYSTEM_TEXT_TYPE = 5
        private const val SYSTEM_IMAGE_TYPE = 6
        private const val TEXT_MSG_LEFT = 7
        private const val TEXT_MSG_RIGHT = 8
        private const val EMOTION_MSG_LEFT = 9
        private const val EMOTION_MSG_RIGHT = 10
        private const val CHANNEL_SHARE_LEFT = 11
        private const val CHANNEL_SHARE_RIGHT = 12
        private const val SECRETARY_URL_TYPE_LEFT = 13
        private const val SECRETARY_URL_TYPE_RIGHT = 14

        // 小秘书文本消息
        private const val SECRETARY_TEXT_TYPE_LEFT = 15
        private const val SECRETARY_TEXT_TYPE_RIGHT = 16
        private const val INVITE_MSG_LEFT = 17
        private const val INVITE_MSG_RIGHT = 18
        private const val AUDIO_MSG_LEFT = 19
        private const val AUDIO_MSG_RIGHT = 20
        private const val DYNAMIC_MSG_LEFT = 21
        private const val DYNAMIC_MSG_RIGHT = 22
        private const val RECORD_TIP_MSG = 23
        private const val SHARE_JUMP_MSG = 24
        private const val AT_MSG = 25

        // 动态文字点赞
        private const val DYNAMIC_LIKE_EVENT = 26
        private const val IMAGE_MSG_LEFT = 27
        private const val IMAGE_MSG_RIGHT = 28

        private const val GAMES_INVITE_MSG = 29

        // 匹配卡提示消息
        private const val CARD_TIPS_MSG = 30
        private const val AT_MSG_SELF = 31
        private const val GAME_URL_SHARE_LEFT = 32
        private const val GAME_URL_SHARE_RIGHT = 33
        private const val DUET_DIALOGUE_MSG_LEFT = 34
        private const val DUET_DIALOGUE_MSG_RIGHT = 35
        private const val GROUP_TIP_MSG = 36
        private const val GROUP_INVITE_MSG_LEFT = 37
        private const val GROUP_INVITE_MSG_RIGHT = 38
        private const val SLOG_SHARE_MSG_LEFT = 39
        private const val SLOG_SHARE_MSG_RIGHT = 40

        // 点赞我举报
        private const val LIKE_ME_REPORT_MSG = 41

        private const val CHAIN_VOICE_INVITE_MSG_LEFT = 42
        private const val CHAIN_VOICE_INVITE_MSG_RIGHT = 43
        private const val ACTIVTY_INVITE_LEFT = 44
        private const val ACTIVTY_INVITE_RIGHT = 45

        // 分享链接
        private const val SHARE_H5_LEFT = 46
        private const val SHARE_H5_RIGHT = 47

        // 分享圈子
        private const val SHARE_CIRCLE_LEFT = 48
        private const val SHARE_CIRCLE_RIGHT = 49

        // 分享话题
        private const val SHARE_TOPIC_LEFT = 50
        private const val SHARE_TOPIC_RIGHT = 51

        // 关系绑定申请
        private const val IM_BIND_RELATION_LEFT = 52
        private const val IM_BIND_RELATION_RIGHT = 53

        private const val IM_BIND_KNOCK_DOOR_LEFT = 54
        private const val IM_BIND_KNOCK_DOOR_RIGHT = 55

        private const val DRESS_GIVEN_MSG_LEFT = 56
        private const val DRESS_GIVEN_MSG_RIGHT = 57

        private const val DRESS_GIVEN_VALID_TIP = 58

        private const val DRESS_GIVEN_REPLY_FROM = 59
        private const val DRESS_GIVEN_REPLY = 60

        // 随机告白
        private const val RANDOM_LOVE = 61

    }

    /**
     * Counts the one extra row added by getItemCount. That row is the spacer at the end of the
     * list, not at the start, so adapter position p maps straight to data index p, and only
     * position itemCount - 1 has no message behind it.
     */
    private val headerCount = 1

    /**
     * The text layout pair is shared with the secretary text, secretary URL and dress-given reply
     * holders; only the holder class differs, so a change to that layout affects all four.
     */
    private fun createTextHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        return ImTextViewHolder(inflateTextLayout(context, isLeft))
    }

    /**
     * isSelf picks im_like_msg_self for sent at-messages (AT_MSG_SELF) and im_like_msg_layout for
     * received ones (AT_MSG). No layout params are set here, so bindHolder supplies margin params
     * on the first bind.
     */
    private fun createTextLikeHolder(context: Context, isSelf: Boolean): BaseViewHolder<ImMsg> {
        val view = LayoutInflater.from(context).inflate(
            if (isSelf) R.layout.im_like_msg_self else R.layout.im_like_msg_layout, null
        )
        return ImTextLikeViewHolder(view)
    }

    private fun createGivenReplyHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        return ImGivenReplyViewHolder(inflateTextLayout(context, isLeft))
    }

    /**
     * One layout serves dynamic like events on both sides; like createTextLikeHolder, the view
     * gets its layout params in bindHolder.
     */
    private fun createDynamicLikeHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_im_dynamic_like, null
        )
        return ImDynamicLikeHolder(view)
    }

    private fun createSecretaryTextHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        return ImSecretaryTextViewHolder(inflateTextLayout(context, isLeft))
    }

    private fun createSecretaryUrlHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        return ImSecretaryUrlViewHolder(inflateTextLayout(context, isLeft))
    }

    /**
     * Inflating with a null root leaves the root view without layout params, so MATCH_PARENT width
     * and WRAP_CONTENT height are set by hand. The same step repeats in most factories below and
     * keeps each row full width.
     */
    private fun createEmotionHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_emotion_left_layout else R.layout.item_im_emotion_right_layout
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return ImEmotionViewHolder(itemView)
    }

    /**
     * Follow tips and record tips get the red styling of inflateTipView(context, true). Plain
     * tips, time rows, unknown messages, random-love rows and dress-given valid tips use the
     * unstyled version.
     */
    private fun createFollowTipHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = inflateTipView(context, true)
        return ImFollowTipViewHolder(view)
    }

    private fun createRecordTipHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = inflateTipView(context, true)
        return ImRecordTipViewHolder(view)
    }

    private fun createTipHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = inflateTipView(context, false)
        return ImTipViewHolder(view)
    }

    /**
     * Group tips use their own layout rather than im_tip_msg_layout, with the same full-width
     * params.
     */
    private fun createGroupTipHolder(context: Context): BaseViewHolder<ImMsg> {
        var itemView = inflateGroupTipView(context)
        return GroupImTipViewHoler(itemView)
    }

    private fun createTimeHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = inflateTipView(context, false)
        return ImTimeViewHolder(view)
    }

    private fun createUnknownHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = inflateTipView(context, false)
        return ImUnknownViewHolder(view)
    }

    private fun createDressGivenValidTipHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = inflateTipView(context, false)
        return DressGivenValidTipViewHolder(view)
    }

    /**
     * Every tip-style holder is built on im_tip_msg_layout. isRed true restyles its tipText view
     * with the im_tip_msg_bg background and white text; false keeps the layout's defaults. The
     * layout must contain a TextView with id tipText for the red path to work.
     */
    private fun inflateTipView(context: Context, isRed: Boolean): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.im_tip_msg_layout, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        if (isRed) {
            itemView.findViewById<TextView>(R.id.tipText).run {
                setBackgroundResource(R.drawable.im_tip_msg_bg)
                setTextColor(context.resources.getColor(R.color.white))
            }
        }
        return itemView
    }

    private fun inflateGroupTipView(context: Context): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.group_im_tip_msg_layout, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return itemView
    }

    private fun createAudioHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_audio_left_layout else R.layout.item_im_audio_right_layout
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return ImAudioViewHolder(itemView)
    }

    /**
     * Invite messages reuse the channel share layout; group invite, game URL share and H5 share do
     * the same, so a change to that layout affects five holders.
     */
    private fun createInviteHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val itemView = inflateChannelShareView(context, isLeft)
        return ImInviteViewHolder(itemView)
    }


    /**
     * Unlike the other users of the channel share layout, the group invite holder also receives
     * isLeft, so it knows its side after construction.
     */
    private fun createGroupInviteHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val itemView = inflateChannelShareView(context, isLeft)
        return ImGroupInviteViewHolder(itemView, isLeft)
    }

    private fun inflateTextLayout(context: Context, isLeft: Boolean): View {
        val layoutId = if (isLeft) R.layout.item_im_text_left_layout else R.layout.item_im_text_right_layout
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return itemView
    }

    private fun createDynamicHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_dynamic_left else R.layout.item_im_dynamic_right
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return ImDynamicViewHolder(itemView)
    }

    private fun createRandomLoveHolder(context: Context): BaseViewHolder<ImMsg> {
        var itemView = inflateTipView(context, false)
        return ImRandomLoveViewHolder(itemView)
    }

    private fun createLikeMeReportHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        var itemView = inflateLikeMeReportView(context)
        return ImLikeMeReportViewHolder(itemView)
    }

    private fun inflateLikeMeReportView(context: Context): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_im_like_me_report_layout, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return itemView
    }

    private fun createImageHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        return ImImageViewHolder(inflateImageLayout(context, isLeft))
    }

    private fun inflateImageLayout(context: Context, isLeft: Boolean): View {
        val layoutId = if (isLeft) R.layout.item_im_img_left_layout else R.layout.item_im_img_right_layout
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return itemView
    }

    /**
     * System rows get start and end margins from im_system_msg_horizontal_margin. bindHolder later
     * rewrites only topMargin, so these side margins survive every rebind.
     */
    private fun createSystemImageHolder(context: Context): BaseViewHolder<ImMsg> {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_im_system_image_layout, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        val padding = context.resources.getDimensionPixelSize(R.dimen.im_system_msg_horizontal_margin)
        params.marginStart = padding
        params.marginEnd = padding
        itemView.layoutParams = params
        return ImSystemImageViewHolder(itemView)
    }

    private fun createSystemTextHolder(context: Context): BaseViewHolder<ImMsg> {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_im_system_text_layout, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        val padding = context.resources.getDimensionPixelSize(R.dimen.im_system_msg_horizontal_margin)
        params.marginStart = padding
        params.marginEnd = padding
        itemView.layoutParams = params
        return ImSystemTextViewHolder(itemView)
    }

    private fun createSystemTextImageHolder(context: Context): BaseViewHolder<ImMsg> {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_im_system_text_and_image_layout, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        val padding = context.resources.getDimensionPixelSize(R.dimen.im_system_msg_horizontal_margin)
        params.marginStart = padding
        params.marginEnd = padding
        itemView.layoutParams = params
        return ImSystemTextAndImageViewHolder(itemView)
    }

    private fun inflateSlogShareView(context: Context, isLeft: Boolean): View {
        val itemView = LayoutInflater.from(context).inflate(
            if (isLeft) R.layout.item_im_slog_share_left_layout else R.layout.item_im_slog_share_right_layout, null
        )
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return itemView
    }

    /**
     * Shared by the channel share, invite, group invite, game URL share and H5 share holders;
     * isLeft picks the received or the sent layout.
     */
    private fun inflateChannelShareView(context: Context, isLeft: Boolean): View {
        val itemView = LayoutInflater.from(context).inflate(
            if (isLeft) R.layout.item_im_channel_share_left_layout else R.layout.item_im_channel_share_right_layout, null
        )
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return itemView
    }

    private fun createChannelShareHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val itemView = inflateChannelShareView(context, isLeft)
        return ImChannelShareViewHolder(itemView)
    }

    //有些消息类型不一样，但UI相同的，合并处理
    private fun createGameUrlShareHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val itemView = inflateChannelShareView(context, isLeft)
        return ImGameUrlShareViewHolder(itemView)
    }

    private fun createSlogShareHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val itemView = inflateSlogShareView(context, isLeft)
        return ImSlogShareViewHolder(itemView)
    }

    /**
     * Views built in code have no layout params at this point, so bindHolder gives them margin
     * params on the first bind. The anonymous holder only forwards bind to
     * ImShareJumpView.bindMessage.
     */
    private fun createShareJumpHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = ImShareJumpView(context)
        return object : BaseViewHolder<ImMsg>(view) {
            override fun bind(data: ImMsg) {
                view.bindMessage(data)
            }
        }
    }

    /**
     * Same pattern as the share jump holder: no layout params yet, and bind is forwarded to
     * ImLabelCircleCardView.bind.
     */
    private fun createCardTipHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = ImLabelCircleCardView(context)
        return object : BaseViewHolder<ImMsg>(view) {
            override fun bind(data: ImMsg) {
                view.bind(data)
            }
        }
    }

    /**
     * Spacer row for the final adapter position, with height im_list_divider_h. bindHolder returns
     * before reaching any holder at that position, so this empty bind is not called by the
     * adapter.
     */
    private fun createFooterHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = View(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.im_list_divider_h)
            )
        }
        // 底部留白，不绑定数据
        return object : BaseViewHolder<ImMsg>(view) {
            override fun bind(data: ImMsg) {
            }
        }
    }

    /**
     * Game invites use a custom ImGameInviteView wrapped by ImGameInviteViewHolder, with no side
     * variants.
     */
    private fun createGameInviteHolder(context: Context): BaseViewHolder<ImMsg> {
        val view = ImGameInviteView(context)
        return ImGameInviteViewHolder(view)
    }

    /**
     * Duet dialogue rows use the dialogue_duesong layouts; createChainVoiceHolder below uses their
     * _v2 versions.
     */
    private fun createDuetDialogueHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_dynamic_dialogue_duesong_left else R.layout.item_im_dynamic_dialogue_duesong_right
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return ImDialogueDuetsongViewHolder(itemView)
    }

    /**
     * Chain voice invites and activity invites (the ACTIVTY_INVITE ids) both build this holder, so
     * the two message kinds share one layout pair and one holder class.
     */
    private fun createChainVoiceHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_dynamic_dialogue_duesong_left_v2 else R.layout.item_im_dynamic_dialogue_duesong_right_v2
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return ImChainVoiceViewHolder(itemView)
    }

    private fun createH5ShareHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val itemView = inflateChannelShareView(context, isLeft)
        return ImH5ShareViewHolder(itemView)
    }

    private fun createCircleShareHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_share_circle_left_layout else R.layout.item_im_share_circle_right_layout
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params

        return ImCircleShareViewHolder(itemView)
    }

    private fun createTopicShareHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_share_topic_left_layout else R.layout.item_im_share_topic_right_layout
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params

        return ImTopicShareViewHolder(itemView)
    }

    /**
     * Bind relation and knock door holders receive isLeft along with the view, as does the group
     * invite holder.
     */
    private fun createBindRelationHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_bind_relation_left_layout else R.layout.item_im_bind_relation_right_layout
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params

        return ImBindRelationViewHolder(itemView, isLeft)
    }

    private fun createBindKnockDoorHolder(context: Context, isLeft: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isLeft) R.layout.item_im_bind_knock_door_left_layout else R.layout.item_im_bind_knock_door_right_layout
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params

        return ImBindKnockDoorViewHolder(itemView, isLeft)
    }


    /**
     * The flag here means sent by the user: true picks the right layout. That is why
     * createHolderForType passes false for DRESS_GIVEN_MSG_LEFT and true for
     * DRESS_GIVEN_MSG_RIGHT, the reverse of the isLeft factories.
     */
    private fun createDressGivenHolder(context: Context, isSelf: Boolean): BaseViewHolder<ImMsg> {
        val layoutId = if (isSelf) R.layout.im_dress_given_msg_right else R.layout.im_dress_given_msg_left
        val itemView = LayoutInflater.from(context).inflate(layoutId, null)
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params

        return ImDressGivenViewHolder(itemView, isSelf)
    }

    /**
     * The footer check comes first because the last position has no data item, and getItem would
     * throw there. Otherwise the content type picks a family and isReceiveMsg picks its side:
     * received messages get the LEFT id and sent ones the RIGHT id. Example: a received message
     * with content type 16 returns IMAGE_MSG_LEFT (27); the same type sent returns IMAGE_MSG_RIGHT
     * (28).
     */
    override fun getItemViewType(position: Int): Int {
        if (position == this.itemCount - 1) {
            return ITEM_DATA_FOOTER
        }
        val msg = getItem(position)
        val type = msg.content.type()
        val isReceiveMsg = msg.isReceiveMsg()
        when (type) {
            0 -> {
                return if (isReceiveMsg) TEXT_MSG_LEFT else TEXT_MSG_RIGHT
            }
            16 -> {
                return if (isReceiveMsg) IMAGE_MSG_LEFT else IMAGE_MSG_RIGHT
            }
            2 -> {
                return if (isReceiveMsg) EMOTION_MSG_LEFT else EMOTION_MSG_RIGHT
            }
            5 -> {
                return if (isReceiveMsg) CHANNEL_SHARE_LEFT else CHANNEL_SHARE_RIGHT
            }
            11 -> {
                return if (isReceiveMsg) INVITE_MSG_LEFT else INVITE_MSG_RIGHT
            }
            -4 -> {
                return FOLLOW_TIP_MSG
            }
            -5 -> {
                // The cast assumes that content of type -5 is an ImMsgSystem; any other class
                // throws ClassCastException. The system sub-type then decides the row, and a
                // sub-type not listed for the sender falls through to UN_KNOWN_MSG.
                val sysMsg = msg.content as ImMsgSystem

                // 小秘书账号
                if (msg.fromUid == 2) {
                    // Messages from uid 2, the secretary account named in the comment above,
                    // accept five sub-types; sub-types 4 and 5 are mapped only for this sender.
                    when (sysMsg.type) {
                        1 -> {
                            return SYSTEM_IMAGE_TEXT_TYPE
                        }
                        2 -> {
                            // Sub-type 2 with a title renders as a plain system text row. With a
                            // null or empty title it becomes a secretary text bubble on the
                            // sender's side, left when received.
                            if (!TextUtils.isEmpty(sysMsg.title)) {
                                return SYSTEM_TEXT_TYPE
                            }
                            return if (isReceiveMsg) SECRETARY_TEXT_TYPE_LEFT else SECRETARY_TEXT_TYPE_RIGHT
                        }
                        3 -> {
                            return SYSTEM_IMAGE_TYPE
                        }
                        4 -> {
                            return if (isReceiveMsg) SECRETARY_URL_TYPE_LEFT else SECRETARY_URL_TYPE_RIGHT
                        }
                        5 -> {
                            return SHARE_JUMP_MSG
                        }
                    }
                } else {
                    // Other senders map only sub-types 1 to 3, always to side-less system rows;
                    // sub-type 4 or 5 from them ends as UN_KNOWN_MSG.
                    when (sysMsg.type) {
                        1 -> {
                            return SYSTEM_IMAGE_TEXT_TYPE
                        }
                        2 -> {
                            return SYSTEM_TEXT_TYPE
                        }
                        3 -> {
                            return SYSTEM_IMAGE_TYPE
                        }
                    }
                }
                return UN_KNOWN_MSG
            }

            -6 -> {
                // Same cast assumption, here for -6 and ImMsgDynamic. from_opr == 1 wins over the
                // dynamic type, so a like event is shown as DYNAMIC_LIKE_EVENT whatever its type.
                // Otherwise dynamic types 7, 8, 12, 13, 10031 and 10032 use the duet dialogue
                // layouts, and every other dynamic type uses the plain dynamic layouts.
                val msgDynamic = msg.content as ImMsgDynamic
                if (msgDynamic.from_opr == 1) {
                    return DYNAMIC_LIKE_EVENT
                } else if (msgDynamic.type == 7 || msgDynamic.type == 12 || msgDynamic.type == 13
                    || msgDynamic.type == 8 || msgDynamic.type == 10031 || msgDynamic.type == 10032
                ) {
                    return if (isReceiveMsg) DUET_DIALOGUE_MSG_LEFT else DUET_DIALOGUE_MSG_RIGHT
                }
                return if (isReceiveMsg) DYNAMIC_MSG_LEFT else DYNAMIC_MSG_RIGHT
            }
            10 -> {
                return if (isReceiveMsg) AUDIO_MSG_LEFT else AUDIO_MSG_RIGHT
            }
            100 -> {
                return RECORD_TIP_MSG
            }
            // Types 15 and 30 share one pair. Received goes to AT_MSG and sent to AT_MSG_SELF, and
            // createTextLikeHolder builds both.
            15, 30 -> {
                return if (isReceiveMsg) AT_MSG else AT_MSG_SELF
            }
            -1 -> {
                return TIP_MSG
            }
            -2 -> {
                return ITEM_DATA_HEADER
            }
            20001 -> {
                return GROUP_TIP_MSG
            }
            10028 -> {
                return GAMES_INVITE_MSG
            }
            10030 -> {
                return CARD_TIPS_MSG
            }
            10033 -> {
                return LIKE_ME_REPORT_MSG
            }
            38 -> {
                return RANDOM_LOVE
            }
            18 -> {
                return if (isReceiveMsg) GAME_URL_SHARE_LEFT else GAME_URL_SHARE_RIGHT
            }
            19 -> {
                return if (isReceiveMsg) GROUP_INVITE_MSG_LEFT else GROUP_INVITE_MSG_RIGHT
            }
            // Three content types, 20, 25 and 26, share the slog share pair.
            20, 25, 26 -> {
                return if (isReceiveMsg) SLOG_SHARE_MSG_LEFT else SLOG_SHARE_MSG_RIGHT
            }
            21 -> {
                return if (isReceiveMsg) CHAIN_VOICE_INVITE_MSG_LEFT else CHAIN_VOICE_INVITE_MSG_RIGHT
            }
            23 -> {
                return if (isReceiveMsg) ACTIVTY_INVITE_LEFT else ACTIVTY_INVITE_RIGHT
            }
            24 -> {
                return if (isReceiveMsg) SHARE_H5_LEFT else SHARE_H5_RIGHT
            }
            27 -> {
                return if (isReceiveMsg) SHARE_CIRCLE_LEFT else SHARE_CIRCLE_RIGHT
            }
            29 -> {
                return if (isReceiveMsg) SHARE_TOPIC_LEFT else SHARE_TOPIC_RIGHT
            }
            // Types 31 and 32 both become bind relation rows.
            31, 32 -> {
                return if (isReceiveMsg) IM_BIND_RELATION_LEFT else IM_BIND_RELATION_RIGHT
            }
            33 -> {
                return if (isReceiveMsg) IM_BIND_KNOCK_DOOR_LEFT else IM_BIND_KNOCK_DOOR_RIGHT
            }
            34 -> {
                return if (isReceiveMsg) DRESS_GIVEN_MSG_LEFT else DRESS_GIVEN_MSG_RIGHT
            }
            35 -> {
                return DRESS_GIVEN_VALID_TIP
            }
            36 -> {
                // Type 36 received becomes DRESS_GIVEN_REPLY_FROM, built over the left text
                // layout; sent, it becomes DRESS_GIVEN_REPLY over the right one.
                return if (isReceiveMsg) DRESS_GIVEN_REPLY_FROM else DRESS_GIVEN_REPLY
            }
            else -> {
                // Any content type not listed above shows as an unknown row instead of failing.
                return UN_KNOWN_MSG
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ImMsg> {
        return createHolderForType(parent, viewType)
    }

    /**
     * Detaching and recycling both end in holder.onRecycle(), so a holder that scrolls off and is
     * then recycled gets onRecycle twice; holder code must accept repeated calls.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<ImMsg>) {
        onHolderDetached(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder<ImMsg>) {
        onHolderRecycled(holder)

    }

    override fun onBindViewHolder(holder: BaseViewHolder<ImMsg>, p: Int) {
        bindHolder(holder, p)
    }

    /**
     * RecyclerView calls this overload for every bind, with an empty payload list when no partial
     * update is pending; bindHolderWithPayloads decides between partial and full binding.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ImMsg>, p: Int, payloads: MutableList<Any>) {
        bindHolderWithPayloads(holder, p, payloads)
    }

    /**
     * The list is created on first access, and getData hands out that same instance. A caller that
     * edits it directly must send its own notify call, or the RecyclerView's view of the rows will
     * differ from the data.
     */
    private val dataLazy = lazy { ArrayList<ImMsg>() }
    fun getData(): ArrayList<ImMsg> {
        return dataLazy.value
    }

    /**
     * Takes an adapter position but reads the data list directly, which works only because the
     * extra row sits at the end; passing itemCount - 1 throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): ImMsg {
        return getData()[position]
    }

    /**
     * Messages are added at the end of the data, in front of the spacer row, so the inserted range
     * starts at the old data size. Example: with 10 messages plus the spacer, appending 3 notifies
     * positions 10 to 12, and the spacer moves to position 13. The list changes at once, while the
     * notify call runs inside onMainThread.
     */
    fun appendMessages(list: List<ImMsg>) {
        val lastSize = getData().size
        getData().addAll(list)
        onMainThread {
            notifyItemRangeInserted(
                lastSize, list.size
            )
            logInfo("notifyItemRangeInserted ${lastSize}")
        }
    }

    /**
     * Appends, then sorts the whole list by time ascending. sortWith on a MutableList is stable,
     * so messages with equal time keep their relative order. Because any position may shift, it
     * falls back to notifyDataSetChanged; the size > 1 check only skips sorting a list that cannot
     * be out of order.
     */
    fun addMessagesSorted(list: List<ImMsg>) {
        getData().addAll(list)
        if (getData().size > 1) {
            getData().sortWith(compareBy<ImMsg> { it.time })
        }
        onMainThread {
            notifyDataSetChanged()
        }
    }

    /**
     * Notifies directly rather than through onMainThread, so callers must already be on the UI
     * thread. i must lie in 0..data size, and because positions match data indexes the same i goes
     * to the notify call.
     */
    fun insertMessages(i: Int, list: List<ImMsg>) {
        getData().addAll(i, list)
        notifyItemRangeInserted(i, list.size)
    }

    /**
     * Also notifies directly. After the add, size - 1 is both the new message's data index and its
     * adapter position, and the spacer moves one place down.
     */
    fun addMessage(msg: ImMsg) {
        getData()?.add(msg)
        notifyItemInserted(getData().size - 1)
    }

    /**
     * Single-message form of addMessagesSorted: add, stable sort by time, then a full refresh,
     * since the new message may land anywhere.
     */
    fun addMessageSorted(msg: ImMsg) {
        getData().add(msg)
        if (getData().size > 1) {
            getData().sortWith(compareBy<ImMsg> { it.time })
        }
        onMainThread {
            notifyDataSetChanged()
        }
    }

    /**
     * Walks backward from the end, so the newest match wins. After previous() returns an element,
     * nextIndex() is that element's index. Example: with 5 messages, if the first element returned
     * (index 4) matches, 4 is returned. Returns -1 when nothing matches or the list is empty.
     */
    fun findGroupOpTipIndex(time: Int): Int {
        val iterator = getData().listIterator(getData().size)
        while (iterator.hasPrevious()) {
            val msg = iterator.previous()
            if (msg.time == time && isGroupOpTip(msg)) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    /**
     * Same backward scan, matching on time alone: it returns the highest index whose time equals
     * the argument, or -1.
     */
    fun findIndexByTime(time: Int): Int {

        val iterator = getData().listIterator(getData().size)
        while (iterator.hasPrevious()) {
            val msg = iterator.previous()
            if (msg.time == time) {
                return iterator.nextIndex()
            }
        }
        return -1
    }

    /**
     * A group operation tip needs content type 20001, a GroupOPTips instance and opType 20002; the
     * is check guards the cast below.
     */
    private fun isGroupOpTip(msg: ImMsg): Boolean {
        if (msg.content.type() == 20001 && msg.content is GroupOPTips) {
            return (msg.content as GroupOPTips).opType == 20002
        }
        return false
    }

    /**
     * Also notifies directly, so the UI thread rule of insertMessages applies here too; i must lie
     * in 0..data size.
     */
    fun insertMessage(i: Int, msg: ImMsg) {
        getData()?.add(i, msg)
        notifyItemInserted(i)
    }

    /**
     * Keeps messages whose content type lies in -7..10027 inclusive and returns their seq values
     * in list order. Example: types -6 and 16 are kept; -8, 10028 and 20001 are dropped.
     */
    fun getSeqList(): List<Int> {
        return getData().filter {
            val type = it.content.type()
            !(type < -7 || type >= 10028)
        }.map { it.seq }
    }

    /**
     * Returns the last data message, never the spacer row; null only when the list is empty.
     */
    fun getLastMessage(): ImMsg? {
        if (getData().isNullOrEmpty()) {
            return null
        }
        return getData()?.last()
    }

    /**
     * itemCount <= headerCount means there are no messages. The loop starts at itemCount - 1 -
     * headerCount, the last data index, and walks toward 0, returning the newest message whose seq
     * is above 0. Example: seqs [5, 0, 7, 0] return the message with seq 7.
     */
    fun getLastSeqMessage(): ImMsg? {

        if (itemCount <= headerCount) {
            return null
        }
        for (i in (itemCount - 1 - headerCount) downTo 0) {
            val msg = getItem(i)
            if (msg.seq > 0) {
                return msg
            }
        }
        return null
    }

    /**
     * Scans from index 0 upward and returns the first positive seq found, the one nearest the top
     * of the list. It returns 0 when there are no messages or none has a positive seq. Example:
     * seqs [0, 5, 7] give 5.
     */
    fun getLastSeq(): Int {

        if (itemCount <= headerCount ) {
            return 0
        }
        val removedItemCount = itemCount - 1 - headerCount
        if (removedItemCount >= 0) for (i in 0..removedItemCount) {
            val msg = getItem(i)
            if (msg.seq > 0) {
                return msg.seq

            }
        }
        return 0
    }

    /**
     * Same downward scan as getLastSeqMessage, but returns the seq itself. Seqs [0, 5, 7, 0] give
     * 7; 0 means none was found.
     */
    fun getLatestSeq(): Int {

        if (itemCount <= headerCount) {
            return 0
        }

        for (i in (itemCount - 1 - headerCount) downTo 0) {
            val msg = getItem(i)
            if (msg.seq > 0) {
                return msg.seq
            }
        }
        return 0
    }

    // 删除消息，必要时一并删除其前面的时间提示
    fun removeMessageAt(i: Int) {
        // An index at or past the data size is ignored; a negative index is not checked and throws
        // on the read below.
        if (i >= getData().size) {
            return
        }
        // Set when the item just before the message is an ImMsgTime tip that the messages after it
        // would no longer need; the tip is then removed together with the message.
        var needRemoveMsgTip = false
        val msg = getData()[i]
        val last = i - 1
        if (last >= 0) {
            val lastMsg = getData()[last]
            if (lastMsg.content is ImMsgTime) {
                // The check starts two places past the removed message and skips every message
                // whose isNeedInsertTimeTip() is false. The first one that needs a tip decides: if
                // its time differs from the removed message's by more than 60, the tip goes too.
                // Example: removed time 1000 and a qualifying later message at 1100 give 100 > 60,
                // so the tip goes; at 1030 it stays. If no later message qualifies, the tip stays.
                var pos = i + 2
                val msgCount = getData().size
                if (pos < msgCount) {
                    var checkedPos = 0
                    while (pos < msgCount) {
                        val curMsg = getData()[pos]
                        if (!curMsg.isNeedInsertTimeTip()) {
                            checkedPos = pos
                            pos++
                            continue
                        }
                        if (Math.abs(curMsg.time - msg.time) > 60) {
                            needRemoveMsgTip = true
                        }
                        break
                    }
                    if (checkedPos >= msgCount) {
                        needRemoveMsgTip = true
                    }
                } else {
                    // When the removed message is one of the last two data items, there is nothing
                    // to compare with, so the tip is always removed. Example: 5 messages and i = 3
                    // give pos 5, which is not below 5.
                    needRemoveMsgTip = true
                }
            }
        }
        // The message is removed before the tip, so the tip's index i - 1 is still valid; removing
        // the tip first would shift the message to i - 1. One range notification then covers both
        // rows. With i = 3 and the tip at 2 this is notifyItemRangeRemoved(2, 2). The notify is
        // direct, so this must run on the UI thread.
        getData().removeAt(i)
        var removeCount = 1
        var position = i
        if (needRemoveMsgTip) {
            removeCount += 1
            position -= 1
            getData().removeAt(position)
        }
        notifyItemRangeRemoved(position, removeCount)
    }

    /**
     * Maps each view-type id back to its factory. Side ids pass true for left (received), except
     * the dress-given pair, whose flag means sent. Any id not listed builds an unknown holder.
     */
    private fun createHolderForType(parent: ViewGroup, viewType: Int): BaseViewHolder<ImMsg> {
        val context = parent.context
        return when (viewType) {
            ITEM_DATA_FOOTER -> {
                createFooterHolder(context)
            }
            ITEM_DATA_HEADER -> {
                createTimeHolder(context)
            }
            UN_KNOWN_MSG -> {
                createUnknownHolder(context)
            }
            TIP_MSG -> {
                createTipHolder(context)
            }
            FOLLOW_TIP_MSG -> {
                createFollowTipHolder(context)
            }
            SYSTEM_IMAGE_TEXT_TYPE -> {
                createSystemTextImageHolder(context)
            }
            SYSTEM_TEXT_TYPE -> {
                createSystemTextHolder(context)
            }
            SYSTEM_IMAGE_TYPE -> {
                createSystemImageHolder(context)
            }
            TEXT_MSG_LEFT -> {
                createTextHolder(context, true)
            }
            TEXT_MSG_RIGHT -> {
                createTextHolder(context, false)
            }
            EMOTION_MSG_LEFT -> {
                createEmotionHolder(context, true)
            }
            EMOTION_MSG_RIGHT -> {
                createEmotionHolder(context, false)
            }
            CHANNEL_SHARE_LEFT -> {
                createChannelShareHolder(context, true)
            }
            CHANNEL_SHARE_RIGHT -> {
                createChannelShareHolder(context, false)
            }
            SECRETARY_URL_TYPE_LEFT -> {
                createSecretaryUrlHolder(context, true)
            }
            SECRETARY_URL_TYPE_RIGHT -> {
                createSecretaryUrlHolder(context, false)
            }
            SECRETARY_TEXT_TYPE_LEFT -> {
                createSecretaryTextHolder(context, true)
            }
            SECRETARY_TEXT_TYPE_RIGHT -> {
                createSecretaryTextHolder(context, false)
            }
            INVITE_MSG_LEFT -> {
                createInviteHolder(context, true)
            }
            INVITE_MSG_RIGHT -> {
                createInviteHolder(context, false)
            }
            AUDIO_MSG_LEFT -> {
                createAudioHolder(context, true)
            }
            AUDIO_MSG_RIGHT -> {
                createAudioHolder(context, false)
            }
            DYNAMIC_MSG_LEFT -> {
                createDynamicHolder(context, true)
            }
            DYNAMIC_MSG_RIGHT -> {
                createDynamicHolder(context, false)
            }
            RECORD_TIP_MSG -> {
                createRecordTipHolder(context)
            }
            SHARE_JUMP_MSG -> {
                createShareJumpHolder(context)
            }
            AT_MSG -> {
                createTextLikeHolder(context, false)
            }
            DYNAMIC_LIKE_EVENT -> {
                createDynamicLikeHolder(context)
            }
            IMAGE_MSG_LEFT -> {
                createImageHolder(context, true)
            }
            IMAGE_MSG_RIGHT -> {
                createImageHolder(context, false)
            }
            GAMES_INVITE_MSG -> {
                createGameInviteHolder(context)
            }
            CARD_TIPS_MSG -> {
                createCardTipHolder(context)
            }
            AT_MSG_SELF -> {
                createTextLikeHolder(context, true)
            }
            GAME_URL_SHARE_LEFT -> {
                createGameUrlShareHolder(context, true)
            }
            GAME_URL_SHARE_RIGHT -> {
                createGameUrlShareHolder(context, false)
            }
            DUET_DIALOGUE_MSG_LEFT -> {
                createDuetDialogueHolder(context, true)
            }
            DUET_DIALOGUE_MSG_RIGHT -> {
                createDuetDialogueHolder(context, false)
            }
            GROUP_TIP_MSG -> {
                createGroupTipHolder(context)
            }
            GROUP_INVITE_MSG_LEFT -> {
                createGroupInviteHolder(context, true)
            }
            GROUP_INVITE_MSG_RIGHT -> {
                createGroupInviteHolder(context, false)
            }
            SLOG_SHARE_MSG_LEFT -> {
                createSlogShareHolder(context, true)
            }
            SLOG_SHARE_MSG_RIGHT -> {
                createSlogShareHolder(context, false)
            }
            LIKE_ME_REPORT_MSG -> {
                createLikeMeReportHolder(context, true)
            }
            CHAIN_VOICE_INVITE_MSG_LEFT -> {
                createChainVoiceHolder(context, true)
            }
            CHAIN_VOICE_INVITE_MSG_RIGHT -> {
                createChainVoiceHolder(context, false)
            }
            ACTIVTY_INVITE_LEFT -> {
                createChainVoiceHolder(context, true)
            }
            ACTIVTY_INVITE_RIGHT -> {
                createChainVoiceHolder(context, false)
            }
            SHARE_H5_LEFT -> {
                createH5ShareHolder(context, true)
            }
            SHARE_H5_RIGHT -> {
                createH5ShareHolder(context, false)
            }
            SHARE_CIRCLE_LEFT -> {
                createCircleShareHolder(context, true)
            }
            SHARE_CIRCLE_RIGHT -> {
                createCircleShareHolder(context, false)
            }
            SHARE_TOPIC_LEFT -> {
                createTopicShareHolder(context, true)
            }
            SHARE_TOPIC_RIGHT -> {
                createTopicShareHolder(context, false)
            }
            IM_BIND_RELATION_LEFT -> {
                createBindRelationHolder(context, true)
            }
            IM_BIND_RELATION_RIGHT -> {
                createBindRelationHolder(context, false)
            }
            IM_BIND_KNOCK_DOOR_LEFT -> {
                createBindKnockDoorHolder(context, true)
            }
            IM_BIND_KNOCK_DOOR_RIGHT -> {
                createBindKnockDoorHolder(context, false)
            }
            DRESS_GIVEN_MSG_LEFT -> {
                createDressGivenHolder(context, false)
            }
            DRESS_GIVEN_MSG_RIGHT -> {
                createDressGivenHolder(context, true)
            }
            DRESS_GIVEN_VALID_TIP -> {
                createDressGivenValidTipHolder(context)
            }
            DRESS_GIVEN_REPLY_FROM -> {
                createGivenReplyHolder(context, true)
            }
            DRESS_GIVEN_REPLY -> {
                createGivenReplyHolder(context, false)
            }
            RANDOM_LOVE -> {
                createRandomLoveHolder(context)
            }
            else -> {
                createUnknownHolder(context)
            }
        }
    }

    /**
     * Always at least 1, even with no messages, because of the spacer row.
     */
    override fun getItemCount(): Int {
        return getData().size + headerCount
    }

    /**
     * Checks the data list rather than itemCount, which never drops below headerCount.
     */
    fun isDataEmpty(): Boolean {
        return getData().isEmpty()
    }

    /**
     * Runs RecyclerView's own detach handling first, then lets the holder release its state
     * through onRecycle.
     */
    private fun onHolderDetached(holder: BaseViewHolder<ImMsg>) {
        super.onViewDetachedFromWindow(holder)
        holder.onRecycle()
    }

    private fun onHolderRecycled(holder: BaseViewHolder<ImMsg>) {
        super.onViewRecycled(holder)
        holder.onRecycle()
    }

    /**
     * Returns at the last position, where no message exists. After holder.bind, the top margin is
     * reset on every bind, because holders are reused across positions and would otherwise keep
     * the margin of the message they showed before. Views without layout params get
     * MATCH_PARENT/WRAP_CONTENT margin params before the cast. Params set by the factories are
     * RecyclerView.LayoutParams, which extend MarginLayoutParams, so the cast holds for them too.
     */
    private fun bindHolder(holder: BaseViewHolder<ImMsg>, position: Int) {
        if (position == itemCount - 1) {
            // 最后一项为底部留白
            return
        }
        val item = getItem(position)
        holder.bind(item)
        if (holder.itemView.layoutParams == null) {
            holder.itemView.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
        }
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val context = holder.itemView.context
        // Dynamic like events (from_opr 1) get im_system_msg_horizontal_margin on top and received
        // dynamics get im_list_dynamic_divider_h. Sent dynamics and every other type get
        // im_list_divider_h.
        if (item.content.type() == -6) {
            val content = item.content as ImMsgDynamic
            if (content.from_opr == 1) {
                params.topMargin = context.resources.getDimensionPixelSize(R.dimen.im_system_msg_horizontal_margin)
            } else if (item.isReceiveMsg()) {
                params.topMargin = context.resources.getDimensionPixelSize(R.dimen.im_list_dynamic_divider_h)
            } else {
                params.topMargin = context.resources.getDimensionPixelSize(R.dimen.im_list_divider_h)
            }
        } else {
            params.topMargin = context.resources.getDimensionPixelSize(R.dimen.im_list_divider_h)
        }
    }

    /**
     * Partial binding is used only for a message row with at least one payload. Only payloads[0]
     * is read, and it must be a Bundle or the cast throws; payloads sent by
     * notifyMessageStateChanged meet this. Otherwise the superclass's three-argument
     * onBindViewHolder calls the two-argument one, which ends in bindHolder for a full bind.
     */
    private fun bindHolderWithPayloads(holder: BaseViewHolder<ImMsg>, position: Int, payloads: MutableList<Any>) {
        if (position != itemCount - 1 && payloads.isNotEmpty()) {
            holder.bindWithBundle(getItem(position), payloads[0] as Bundle)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * 消息状态发生变更
     */
    fun notifyMessageChanged(msg: ImMsg) {
        // Compares every element with == (equals), so each match is notified, not only the first,
        // and each is fully rebound through bindHolder. The index is fixed during the scan, so the
        // list must not change before the notify inside onMainThread runs.
        getData().forEachIndexed { index, imMsg ->
            if (imMsg == msg) {
                logInfo("notifyItemChanged  $index   ${msg.content}")
                onMainThread { notifyItemChanged(index) }
            }
        }
    }

    /**
     * 消息状态发生变更 ，只需要更改部分View的状态
     */
    fun notifyMessageStateChanged(msg: ImMsg) {
        // Same scan, but sends a Bundle holding the message's state under "newState" as the
        // payload. bindHolderWithPayloads then routes it to holder.bindWithBundle for a partial
        // update instead of a full bind.
        getData().forEachIndexed { index, imMsg ->
            if (imMsg == msg) {
                logInfo("notifyItemChanged  $index   ${msg.content}")
                val bundle = Bundle()
                bundle.putInt("newState", msg.state)
                onMainThread { notifyItemChanged(index, bundle) }
            }
        }
    }
}
