package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.RoomChatBuildCloseRelationMsg
import com.welvevia.data.RoomChatMsg

/**
 * Two users of the room became close friends: "A 和 B 结成了亲密关系".
 */
class RoomChatBuildCloseViewHolder(view: View) : RoomChatViewHolder<RoomChatMsg>(view) {

    private val textView: TextView = view.findViewById(R.id.text)

    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        val msg = item as? RoomChatBuildCloseRelationMsg ?: return
        textView.text = "${msg.AUserName} 和 ${msg.BUserName} 结成了亲密关系"
    }
}
