package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomChatVipLikeMsg
import com.welvevia.view.roomPage.mic.MicUserCard

/**
 * A room VIP lit the lamp for the room ("爆灯"): the user's name, tappable for the user card.
 */
class RoomChatVipLikeViewHolder(view: View) : RoomChatViewHolder<RoomChatMsg>(view) {

    private val textView: TextView = view.findViewById(R.id.text)

    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        val msg = item as? RoomChatVipLikeMsg ?: return
        textView.text = "${msg.userName} 为房间爆灯"
        textView.setOnClickListener {
            MicUserCard.show(msg.userId) { it.show(itemView.context) }
        }
    }
}
