/*
 * Fills the room cell's header from one channel-info record: name, short ID, cover image, a
 * compacted income figure and the liked count. Each view is looked up by ID on the cell reached
 * through the callback. It ends by asking ChannelController for the user info of the joined
 * channel's owner, handing this updater to a ChannelUserCallback.
 */
package com.welvevia.view.roomPage

import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class ChannelInfoUpdater(private val channelInfo: UuCommon.UU_ChannelInfo, val callback: ChannelInfoCallback) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 33737, arrayOf(), Void.TYPE).isSupported) return

        val roomName = callback.cell.findViewById<TextView>(R.id.roomName)
        roomName.text = channelInfo.channelName

        val roomId = callback.cell.findViewById<TextView>(R.id.roomId)
        roomId.text = "房间ID:" + channelInfo.shortId.toString()

        // A null or empty image string shows the default_all_user drawable; otherwise the
        // small-image URL is loaded with default_img as placeholder.
        if (channelInfo.channelImg != null && channelInfo.channelImg.length > 0) {
            ImageLoaderUtils.loadImageWithPlaceholder(callback.cell.findViewById<RoundedImageView>(R.id.roomImg),
                    StringUtils.toSmallImg(channelInfo.channelImg), R.drawable.default_img)
        } else {
            callback.cell.findViewById<RoundedImageView>(R.id.roomImg).setImageResource(R.drawable.default_all_user)
        }

        // Income is shown with one decimal: 12345 becomes 1.2345, times 10 is 12.345, rounds to
        // 12, and over 10 gives "1.2w". 1500 gives "1.5k". Exactly 10000 falls to the k branch as
        // "10.0k", and 1000 or less is printed whole.
        if (channelInfo.income > 10000) {
            val giftString = (Math.round((channelInfo.income / 10000.0f).toDouble() * Math.pow(10.0, 1.0)) / Math.pow(10.0, 1.0)).toString() + "w"
            callback.cell.findViewById<TextView>(R.id.giftCount).text = giftString
        } else if (channelInfo.income > 1000) {
            val giftString = (Math.round((channelInfo.income / 1000.0f).toDouble() * Math.pow(10.0, 1.0)) / Math.pow(10.0, 1.0)).toString() + "k"
            callback.cell.findViewById<TextView>(R.id.giftCount).text = giftString
        } else {
            val giftString = channelInfo.income.toString()
            callback.cell.findViewById<TextView>(R.id.giftCount).text = giftString
        }
        callback.cell.findViewById<TextView>(R.id.collectionCount).text = channelInfo.likedCount.toString()

        ChannelController.getInstance().joinChannelDone?.channelLite?.let { info ->
            ChannelController.getInstance().getChannelUserInfoById(info.channelOwnId, ChannelUserCallback(this))
        }
    }
}
