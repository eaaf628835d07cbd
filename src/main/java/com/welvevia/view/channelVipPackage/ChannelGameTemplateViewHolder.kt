/*
 * Binds one mini-game template tile. It scales the root width and icon height from a reference
 * width, loads the game image with a placeholder, shows the template name, and marks the tile when
 * its id equals the current channel's room template. Clicks are forwarded to the caller's
 * callback.
 */
package com.welvevia.view.channelVipPackage

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MiniGameController
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.UU.model.proto.nano.UuGame

class ChannelGameTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var screenWidth = DensityUtils.getScreenWidth(itemView.context)
    /**
     * Computed once when the holder is created. For example, a screen width of 375 gives 1.0.
     */
    private var widthScale = screenWidth / 375f

    fun bind(itemData: UuGame.UU_MiniGameTemplateMeta, itemClick: (view: View, itemData: UuGame.UU_MiniGameTemplateMeta) -> Unit) {
        // When PatchProxy reports the call as supported, the binding below is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(itemData, itemClick), this, changeQuickRedirect, false, 28322, arrayOf<Class<*>>(UuGame.UU_MiniGameTemplateMeta::class.java, kotlin.jvm.functions.Function2::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the root's width and the icon's height are changed. At a scale of 1.0 they become
        // 105 and 50.
        itemView.findViewById<RelativeLayout>(R.id.llItemRoot).layoutParams.width = (105 * widthScale).toInt()
        itemView.findViewById<ImageView>(R.id.ivGameIcon).layoutParams.height = (50 * widthScale).toInt()
        // The image URL is built from the template id and the current locale, and a bundled
        // drawable is passed as the placeholder.
        ImageLoaderUtils.loadImageWithPlaceholder(
                itemView.findViewById<ImageView>(R.id.ivGameIcon),
                MiniGameController.getInstance().getGameImageUrl(itemData.gameTemplateId, MiniGameController.getLocale()),
                R.drawable.room_gameicon_wswd
        )
        itemView.findViewById<TextView>(R.id.tvGameName).text = itemData.name
        // Both branches set the visibility, so a reused holder does not keep a stale selection
        // mark.
        if (ChannelController.getCurrentChannel().roomTemplateId == itemData.gameTemplateId) {
            itemView.findViewById<ImageView>(R.id.ivSelect).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.ivSelect).visibility = View.GONE
        }
        // Re-registered on each bind so the callback receives this item's data.
        itemView.setOnClickListener {
            itemClick(itemView, itemData)
        }
    }

    companion object {
        /**
         * A static field shared by every instance, passed to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
