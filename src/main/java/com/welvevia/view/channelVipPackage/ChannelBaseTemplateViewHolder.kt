/*
 * Binds one room-template tile in a list of templates. The template id picks the tile's label and
 * background: a non-zero id loads a remote image, and id 0 uses a local drawable chosen by the
 * current channel's type. The tile is sized from a scale factor fixed when the holder is created,
 * marked as selected when its id equals the current channel's room template, and its clicks are
 * handed to the caller's callback.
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

class ChannelBaseTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var screenWidth = DensityUtils.getScreenWidth(itemView.context)
    /**
     * Ratio of the screen width to a 375-unit reference width, computed once per holder and reused
     * on every bind. For example, a width of 750 gives 2.0.
     */
    private var widthScale = screenWidth / 375f

    fun bind(itemData: UuGame.UU_MiniGameTemplateMeta, itemClick: (view: View, itemData: UuGame.UU_MiniGameTemplateMeta) -> Unit) {
        // When PatchProxy reports the call as supported, bind returns at once and none of the
        // steps below run.
        if (PatchProxy.proxy(arrayOf<Any?>(itemData, itemClick), this, changeQuickRedirect, false, 28320, arrayOf<Class<*>>(UuGame.UU_MiniGameTemplateMeta::class.java, kotlin.jvm.functions.Function2::class.java), Void.TYPE).isSupported) {
            return
        }
        // Template id selects the label shown on the tile
        when (itemData.gameTemplateId) {
            2 -> {
                itemView.findViewById<TextView>(R.id.tvBase).text = itemView.context.getString(R.string.blind_date)
            }
            3 -> {
                itemView.findViewById<TextView>(R.id.tvBase).text = itemView.context.getString(R.string.template_listening)
            }
            4 -> {
                itemView.findViewById<TextView>(R.id.tvBase).text = itemView.context.getString(R.string.template_war)
            }
            5 -> {
                itemView.findViewById<TextView>(R.id.tvBase).text = itemView.context.getString(R.string.template_pia_game)
            }
            6 -> {
                itemView.findViewById<TextView>(R.id.tvBase).text = itemView.context.getString(R.string.template_juhui)
            }
        }
        // Any non-zero id, including ones with no label case above, gets its background from the
        // URL MiniGameController builds from the id and the current locale.
        if (itemData.gameTemplateId != 0) {
            itemView.findViewById<ImageView>(R.id.iv_bg).let {
                ImageLoaderUtils.loadImage(it, MiniGameController.getInstance().getGameImageUrl(itemData.gameTemplateId, MiniGameController.getLocale()))
            }
        } else {
            // Id 0 has no remote image, so a bundled label and drawable are chosen by whether the
            // current channel is a person channel.
            if (ChannelController.getCurrentChannel().isPersonChannelType) {
                itemView.findViewById<TextView>(R.id.tvBase).text = itemView.context.getString(R.string.party)
                itemView.findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.paiquan_bg)
            } else {
                itemView.findViewById<TextView>(R.id.tvBase).text = itemView.context.getString(R.string.amuse)
                itemView.findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.yule_bg)
            }
        }
        // Scales a 105 by 50 reference size, truncating to Int. For example, a width of 360 gives
        // a scale of 0.96, so the tile is 100 by 48.
        itemView.findViewById<RelativeLayout>(R.id.baseTemplateRoot).layoutParams.width = (105 * widthScale).toInt()
        itemView.findViewById<RelativeLayout>(R.id.baseTemplateRoot).layoutParams.height = (50 * widthScale).toInt()
        // Both branches set the visibility, so a reused holder never keeps the selection mark from
        // an earlier item.
        if (ChannelController.getCurrentChannel().roomTemplateId == itemData.gameTemplateId) {
            itemView.findViewById<ImageView>(R.id.ivBaseSelect).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.ivBaseSelect).visibility = View.GONE
        }
        // The listener is replaced on every bind, so a click reports the item bound most recently.
        itemView.setOnClickListener {
            itemClick(itemView, itemData)
        }
    }

    companion object {
        /**
         * A single static field shared by all instances, passed to PatchProxy in bind.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
