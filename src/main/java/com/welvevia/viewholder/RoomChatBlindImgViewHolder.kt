/*
 * Binds a blind-date room picture. After the base bind, the message's image URL is completed with
 * the host and loaded into the one ImageView.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.data.RoomBlindChatImgMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost

/**
 * A picture message of the blind-date room.
 */
class RoomChatBlindImgViewHolder(view: View) : RoomChatViewHolder<RoomChatMsg>(view) {

    private val imageView: ImageView = view.findViewById(R.id.blindImg)

    override fun bind(item: RoomChatMsg) {
        super.bind(item)
        // Other message types skip the image load.
        val msg = item as? RoomBlindChatImgMsg ?: return
        ImageLoader2.loadImage(msg.imgUrl.addHost(), imageView)
    }
}
