/*
 * Shows a party invite message as a card with fixed title and tip strings and an image, and joins
 * the invited room on tap. The strings are set once in init because they do not vary per message.
 * bind records the invite and loads its image. The click listener reads the recorded invite at tap
 * time, so it targets whatever message was bound last.
 */
package com.welvevia.viewholder

import com.welvevia.floatroom.RoomDispatcher
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.isActivityTop
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgInvite
import com.welvevia.im.ImAudioManager
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer

class ImInviteViewHolder(view: View) :
    ImUserViewHolder(view), LayoutContainer {

    override val containerView: View
        get() = itemView

    private val shareLayout: View = containerView.findViewById(R.id.shareLayout)

    private var invite: ImMsgInvite? = null

    init {
        shareLayout.setPreventClickListener {
            // Does nothing until bind has stored an invite.
            invite?.let {
                // Acts only while this view's activity is on top, and stops audio playback before
                // RoomDispatcher.startRoom opens the room for the invite's cid.
                if (shareLayout.isActivityTop()) {
                    ImAudioManager.stop(false)
                    RoomDispatcher.startRoom(containerView.context, it.cid, false, true, 1)
                }
            }
        }
        containerView.findViewById<TextView>(R.id.shareContent)
            .setText(R.string.invite_to_my_party)
        containerView.findViewById<TextView>(R.id.tip).setText(R.string.im_invite_tips)
    }

    override fun bind(item: ImMsg) {
        super.bind(item)
        val invite = item.content as ImMsgInvite
        this.invite = invite
        val context = containerView.context
        val shareIconRoundPix =
            context.resources.getDimensionPixelSize(R.dimen.im_channel_share_icon_round)
        // Falls back to the sender's avatar when the invite carries no image
        val shareImage = if (TextUtils.isEmpty(invite.imageUrl)) {
            // If getAvatarUrl also returns null, an empty string is passed and default_img is
            // given as the placeholder.
            getAvatarUrl(item) ?: ""
        } else {
            invite.imageUrl
        }
        ImageLoaderUtils.loadImageWithPlaceholder(
            containerView.findViewById<RoundedImageView>(R.id.shareImage),
            shareImage,
            R.drawable.default_img
        )
    }
}
