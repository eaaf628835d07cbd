package com.welvevia.view.roomPage

import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Shows the room owner (avatar and nickname) in the room info dialog once the owner's channel
 * user info is known. A user info without userLite leaves the owner row hidden.
 */
class ChannelUserCallback(private val updater: ChannelInfoUpdater) : (UuCommon.UU_ChannelUserInfo) -> Unit {

    override fun invoke(info: UuCommon.UU_ChannelUserInfo) {
        val cell = updater.callback.cell
        val user = info.userLite ?: return
        cell.onMainThread {
            val ownerImg = cell.findViewById<RoundedImageView>(R.id.ownerImg)
            val ownerName = cell.findViewById<TextView>(R.id.ownerName)
            ImageLoaderUtils.loadImage(ownerImg, user.urlImg?.addHost())
            ownerName.text = "房主：" + (user.nickName ?: "")
            ownerImg.visible()
            ownerName.visible()
        }
    }
}
