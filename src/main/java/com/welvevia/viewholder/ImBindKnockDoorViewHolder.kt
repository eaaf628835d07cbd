/*
 * Shows a message that a room accepted the user's knock, with a portal link that is valid for a
 * limited time. onBind records the sender, the receiver and the send time. Only when the content
 * is ImMsgBindKnockDoor does it fill in the text and attach a click listener, which either opens
 * the room through RoomDispatcher or reports that the link has expired.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgBindKnockDoor
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.media.muxer.audio.AudioLogger
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import kotlinx.android.extensions.LayoutContainer

class ImBindKnockDoorViewHolder(override val containerView: View, private val isFrom: Boolean) : ImUserViewHolder(containerView), LayoutContainer {


    private val joinMsgText = itemView.findViewById<TextView?>(R.id.tv_join_msg)
    private val knockDoorView = itemView.findViewById<View?>(R.id.rl_knock_door)

    private var knockDoorMsg: ImMsgBindKnockDoor? = null
    private var toUid:Int = 0
    private var fromUid:Int = 0
    /**
     * Send time in seconds, compared with the current Unix time when the portal is tapped.
     */
    private var time: Int = 0
    override fun onBind(msg: ImMsg) {
        super.onBind(msg)
        AudioLogger.log("ImMsg:$msg")
        this.toUid = msg.toUid
        this.fromUid = msg.fromUid
        this.time = msg.time
        if(msg.content is ImMsgBindKnockDoor){
            knockDoorMsg = msg.content as ImMsgBindKnockDoor?
            bindData()
        }
    }

    private fun bindData() {
          knockDoorMsg?.apply {
            // The validity is shown in minutes, so an expired_ts of 600 reads as 10.
            joinMsgText?.text="$channel_name" + "已同意你进房，传送门" + "${expired_ts/60}分钟内有效 "
              knockDoorView?.setPreventClickListener {
                  // Expiry is checked when the portal is tapped, not when the message is bound.
                  // With an expired_ts of 600, a tap 601 seconds after time shows the expired
                  // toast, while a tap at exactly 600 still opens the room.
                  if(System.currentTimeMillis()/1000 - time > expired_ts){
                      ToastUtils.showToast("进房链接已失效")
                  }else {
                      // Opens channel cid using this item's context.
                      RoomDispatcher.startRoom(
                          itemView.context,
                          cid,
                          false,
                          true,
                          47
                      )
                  }
              }
        }
    }
}
