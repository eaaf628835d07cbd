/*
 * Binds FM channel entries to list rows inflated from fm_channel_item and opens the channel's room
 * when a row is tapped. The adapter's convert stores the row position on the item view's tag and
 * hands the entry to ViewHolder.bind. bind then sets the user-count animation, host icon,
 * recommend label, texts, PK icon and room frame. Each holder keeps its last bound entry and a
 * label code, and its click listener reads both at tap time. FmChannelInfo carries the per-row
 * data, and its defaults select the idle, unlabelled, frameless look.
 */
package com.welvevia.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.AppResPaths
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class FmAdapter : BaseQuickAdapter<FmAdapter.FmChannelInfo, FmAdapter.ViewHolder>(R.layout.fm_channel_item) {
    private val TAG = "FmAdapter"

    override fun convert(holder: ViewHolder, item: FmChannelInfo) {
        val itemView = holder.itemView
        // The row's position is kept on its view tag; bind itself never reads it.
        itemView.tag = getItemPosition(item)
        holder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : BaseViewHolder(containerView), LayoutContainer {

        /**
         * Frame animation for the user-count icon. It is null until a bind with a positive count,
         * and the same instance sits in the ImageView's tag, so a recycled row reuses it.
         */
        private var animation: FrameAnimation? = null
        /**
         * Last bound entry, read by the click listener; if no bind has happened yet, the room is
         * started with channel id 0.
         */
        var item: FmChannelInfo? = null
            private set
        // source code passed along when the room is opened from this item
        private var recommendLabelCode = 55

        init {
            // The listener is attached once per holder and reads item and recommendLabelCode at
            // tap time, so both reflect the most recent bind.
            itemView.setPreventClickListener {
                RoomDispatcher.startRoom(itemView.context, item?.channelId ?: 0, false, true, recommendLabelCode)
            }
        }

        fun bind(item: FmChannelInfo) {
            this.item = item
            if (item.channelUserNum > 0) {
                // A positive user count starts the frame animation; the ?.let skips this when the
                // layout has no such view.
                itemView.findViewById<ImageView>(R.id.fmAnimation)?.let { it ->
                    // the animation is created once and kept in the view's tag
                    animation = if (it.tag == null) {
                        FrameAnimation(it, FrameAnimRes.partyRoom, 100, true).also { anim ->
                            it.tag = anim
                        }
                    } else
                        it.tag as FrameAnimation
                    animation?.start()
                }
            } else {
                // With zero or fewer users, any running animation is stopped and the icon shows a
                // fixed drawable.
                animation?.stop()
                itemView.findViewById<ImageView>(R.id.fmAnimation).setImageDrawable(AppHelper.getDrawable(R.drawable.party_room_animation01))
            }

            // An empty URL sets the default image directly instead of going through the loader, so
            // a recycled row does not keep the previous host's icon.
            if (item.mcIconUrl.isNotEmpty()) {
                itemView.findViewById<RoundedImageView>(R.id.mcIcon).run {
                    ImageLoaderUtils.loadImageWithPlaceholder(this, item.mcIconUrl, R.drawable.default_img)
                }
            } else {
                itemView.findViewById<RoundedImageView>(R.id.mcIcon).setImageResource(R.drawable.default_img)
            }

            // Label types 1 and 2 each show their own label image at 71x18 dp and set codes 53 and
            // 54; any other type hides the label and resets the code to 55. The code sent on tap
            // therefore matches the label shown.
            when (item.recommendLabelType) {
                1 -> {
                    itemView.findViewById<ImageView>(R.id.recommendLabel).show()
                    itemView.findViewById<ImageView>(R.id.recommendLabel).run {
                        ImageLoaderUtils.loadImageWithSize(this, AppResPaths.getFmTagJingxuan(), R.drawable.fm_tag_jingxuan, false, w = dpToPxInt(71), h = dpToPxInt(18))
                    }
                    recommendLabelCode = 53
                }
                2 -> {
                    itemView.findViewById<ImageView>(R.id.recommendLabel).show()
                    itemView.findViewById<ImageView>(R.id.recommendLabel).run {
                        ImageLoaderUtils.loadImageWithSize(this, AppResPaths.getFmTagBaozang(), R.drawable.fm_tag_baozhang, false, w = dpToPxInt(71), h = dpToPxInt(18))
                    }
                    recommendLabelCode = 54
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.recommendLabel).hide()
                    recommendLabelCode = 55
                }
            }

            itemView.findViewById<TextView>(R.id.mcNickname).text = item.mcNickname


            itemView.findViewById<TextView>(R.id.userNum).text = item.channelUserNum.toString()
            itemView.findViewById<CompatTextView>(R.id.fmChannelName).text = item.channelName
            // A non-empty topic is shown with a leading '#'; an empty one falls back to a fixed
            // text.
            if (item.topic.isNotEmpty())
                itemView.findViewById<TextView>(R.id.fmTopicName).text = "#${item.topic}"
            else
                itemView.findViewById<TextView>(R.id.fmTopicName).text = "#进来一起聊会天"

            // The PK icon is shown only while the channel is in a PK; otherwise it is set gone.
            if (item.isOnPk)
                itemView.findViewById<LottieAnimationView>(R.id.anim_pk_icon).show()
            else
                itemView.findViewById<LottieAnimationView>(R.id.anim_pk_icon).gone()

            // The frame URL is the item's resource URL followed by room_border_fm.png, passed
            // through addHost; for example, a resource path "x/" gives "x/room_border_fm.png"
            // before the host is added.
            if (item.itemMetaInfo != null) {
                val frameUrl = addHost(item.itemMetaInfo?.itemResUrl + "room_border_fm.png")
                SDLog.d(TAG, "frameUrl:$frameUrl")
                itemView.findViewById<ImageView>(R.id.fm_room_frame).show()
                itemView.findViewById<ImageView>(R.id.fm_room_frame).run {
                    ImageLoaderUtils.loadImage(this, frameUrl)
                }
            }else{
                // Without meta info the frame is hidden, so a recycled row drops the previous
                // frame.
                itemView.findViewById<ImageView>(R.id.fm_room_frame).hide()
            }


        }
    }

    /**
     * Per-row data; the defaults (zero users, label type 0, no PK, no meta info) give the idle,
     * unlabelled, frameless row.
     */
    data class FmChannelInfo(
            var mcIconUrl: String = "",
            var mcNickname: String = "",
            var channelId: Int = 0,
            var channelName: String = "",
            var topic: String = "",
            var channelUserNum: Int = 0,
            var recommendLabelType: Int = 0,
            var isOnPk: Boolean = false,
            var itemMetaInfo: UuItem.UU_ItemMetaInfo? = null) {
        companion object {

        }
    }

}
