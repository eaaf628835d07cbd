/*
 * Binds a RoomChatMsg, cast to RoomCubeMsg, into a one-row tip that shows which cube type was used
 * and how many spins, then loads the gift image at 27dp square and shows the gift name with its
 * count. Tapping the row opens RoomCubeDialogFragment, but only while ChannelController's
 * magicCubeEntry flag is true.
 */
package com.welvevia.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomCubeMsg
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.RoomCubeDialogFragment
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class RoomCubeTipViewHolder(val view: View): RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {

    override val containerView: View?
        get() = itemView

    init {
        itemView.setDebounceClickListener {
            // view.context is cast to FragmentActivity, so a different context type throws
            // ClassCastException on tap.
            if(ChannelController.instance.magicCubeEntry) RoomCubeDialogFragment.show(view.context as FragmentActivity)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: RoomChatMsg) {
        // The holder must only get RoomCubeMsg items, or this cast throws.
        val msg = item as RoomCubeMsg
        val cubeType = if (msg.magicType == 1) "[超级魔方]" else "[魔方]"
        // For example, lotteryNumbers 10 gives "10连转", while 0 or a negative count adds nothing to
        // the text.
        val lt = if (msg.lotteryNumbers > 0) "${msg.lotteryNumbers}连转" else ""
        itemView.findViewById<TextView>(R.id.txt_content).text = "又一位幸运儿在${cubeType}${lt}获得"
        // giftUrl is passed through addHost before loading.
        ImageLoader2.load(view.context, itemView.findViewById<RoundedImageView>(R.id.img_gift), msg.giftUrl.addHost(), dpToPxInt(27), dpToPxInt(27))
        itemView.findViewById<TextView>(R.id.txt_count).text = "${msg.giftName} x${msg.count}"
    }
}
