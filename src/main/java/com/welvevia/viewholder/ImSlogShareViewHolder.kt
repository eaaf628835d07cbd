/*
 * Binds a shared-post message to its row. On bind, the message content is cast to ImMsgSlogShare,
 * and its name, owner name and host-completed image fill the views. A tap on the layout starts a
 * coroutine on the item view that opens the post by its id.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.SlogDetailOpenAction
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener

/**
 * A post shared into the chat: its cover, text and author; a tap opens the post.
 */
class ImSlogShareViewHolder(view: View) : ImUserViewHolder(view) {

    /**
     * Each view is looked up as nullable, so a layout without one of these ids only skips that
     * part of the binding.
     */
    private val image: ImageView? = view.findViewById(R.id.slogShareImage)
    private val title: TextView? = view.findViewById(R.id.slogShareTitle)
    private val owner: TextView? = view.findViewById(R.id.slogShareOwner)
    private val layout: View? = view.findViewById(R.id.slogShareLayout)

    override fun onBind(msg: ImMsg) {
        super.onBind(msg)
        // Other content types stop after the base binding, so no text, image or click listener is
        // set here.
        val share = msg.content as? ImMsgSlogShare ?: return
        title?.text = share.bbs_name
        owner?.text = share.bbs_owner_name
        image?.let { ImageLoader2.loadImage(share.bbs_img.addHost(), it) }
        layout?.setPreventClickListener {
            // The action is built from the post id as a string and the context, then invoked
            // inside the coroutine.
            itemView.doLaunch { SlogDetailOpenAction(share.bbs_id.toString(), itemView.context, 0)() }
        }
    }
}
