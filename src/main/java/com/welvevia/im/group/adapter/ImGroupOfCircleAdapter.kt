package com.welvevia.im.group.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

/**
 * Items of a circle's strip (ImGroupOfCircleView): an open room (roomInfoEx) or a group chat
 * entry (chatInfoEx). Each row shows only its own half; clicks go through the child ids
 * rl_group_circle_item / rl_room_circle_item.
 */
class ImGroupOfCircleAdapter : BaseQuickAdapter<CircleRelatedInfoEx, BaseViewHolder>(R.layout.im_group_of_circle_item) {

    override fun convert(holder: BaseViewHolder, item: CircleRelatedInfoEx) {
        val group = item.chatInfoEx
        val room = item.roomInfoEx
        holder.setGone(R.id.rl_group_circle_item, group == null)
        holder.setGone(R.id.rl_room_circle_item, group != null || room == null)
        if (group != null) {
            ImageLoader2.load(group.groupInfo.groupImg.addHost(), holder.getView<ImageView>(R.id.iv_group_circle_head),
                R.drawable.default_all_user, R.drawable.default_all_user)
            holder.setText(R.id.tv_group_circle_name, group.groupInfo.groupName)
                .setText(R.id.tv_group_circle_content, group.content)
                // more than 99 unread shows as 99+
                .setText(R.id.tv_group_circle_unread, if (group.unReadCount > 99) "99+" else group.unReadCount.toString())
                .setGone(R.id.tv_group_circle_unread, group.unReadCount <= 0)
        } else if (room != null) {
            ImageLoader2.load(room.roomBg.addHost(), holder.getView<ImageView>(R.id.iv_room_circle_bg),
                R.drawable.default_all_user, R.drawable.default_all_user)
            holder.setText(R.id.tv_room_circle_name, room.roomName)
                .setText(R.id.tv_room_circle_online, "${room.roomOnlineCount}人")
                // a playing game names the room's label, else the chat-room tag
                .setText(R.id.tv_room_circle_label, if (room.roomGameName.isNotEmpty()) room.roomGameName else room.labelName)
                .setGone(R.id.tv_room_circle_label, room.roomGameName.isEmpty() && room.labelName.isEmpty())
            if (room.labelBgId != 0) {
                holder.setBackgroundResource(R.id.tv_room_circle_label, room.labelBgId)
            }
        }
    }
}
