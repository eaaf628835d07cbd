/*
 * Binds recently joined rooms to list rows through BaseQuickAdapter's convert: cover image, name,
 * online count, relative join time, lock icon, an animated indicator and a room-type label. The
 * animation object is cached in the indicator ImageView's tag, so a recycled row reuses it. Rows
 * with people online start it, and rows with none stop it and show a static frame. The label text
 * and background come from channelTypeV2.
 */
package com.welvevia.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.TimeUtils
import com.welvevia.view.RecentJoinRoomPage
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper

class RecentJoinRoomAdapter(mContext: Context) : BaseQuickAdapter<RecentJoinRoomPage.ChannelInfoEx, BaseViewHolder>(R.layout.layout_recentroom_item) {
    private val hostContext = mContext

    override fun convert(holder: BaseViewHolder, item: RecentJoinRoomPage.ChannelInfoEx) {
        ImageLoader2.load(item.channel.channelImg, holder.getView(R.id.avator), R.drawable.default_img, R.drawable.default_img)
        holder.setText(com.shengdao.R.id.name, item.channel.channelName)
                .setText(R.id.onlinenum, item.onlineNum.toString() + "人在线")
                .setText(com.shengdao.R.id.time, TimeUtils.formatRelativeTime(item.joinTime))
                .setGone(com.shengdao.R.id.lockImg, !item.channel.isLock)
        if (item.onlineNum > 0) {
            val image = holder.getView<ImageView>(com.shengdao.R.id.image);
            // Holds the FrameAnimation made on an earlier bind of this recycled view, or null for
            // a fresh view.
            var frameAnimation = image.tag

            if (frameAnimation == null) {
                // Created once per view and stored in the tag, so later binds reuse it instead of
                // making new animations.
                frameAnimation = FrameAnimation(image, FrameAnimRes.partyRoom, 100, true);
                image.tag = frameAnimation;

            } else {
                frameAnimation = frameAnimation as FrameAnimation

            }
            if (frameAnimation != null) {
                frameAnimation.start();
            }
        } else {
            val image: ImageView = holder.getView<ImageView>(com.shengdao.R.id.image);
            // Sets the static frame before stopping any animation left from an earlier bind.
            image.setImageResource(R.drawable.party_room_animation01);
            // The nullable cast lets a view that never ran an animation skip stop.
            val frameAnimation: FrameAnimation? = image.tag as FrameAnimation?
            if (frameAnimation != null) {
                frameAnimation.stop();
            }
        }
        val roomType = holder.getView<TextView>(R.id.lableid);
        // 0 shows the party label and 1 the entertainment label, each with its own background.
        // Other values skip show and set no background.
        when(item.channel.channelTypeV2){
            0 -> {
                roomType.setText("派对")
                roomType.show()
                roomType.setBackground(AppHelper.getDrawable(R.drawable.collection_party_tab_bg))
            }1->{
            roomType.setText("娱乐")
            roomType.show()
            roomType.setBackground(AppHelper.getDrawable(R.drawable.collection_amuse_tab_bg))
        } else->{
            roomType.isHidden()
        }

        }
    }


}
