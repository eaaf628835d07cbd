/*
 * Loads the rank data for the dialog's anchor and pushes it into the dialog's state and views.
 * invoke first awaits the anchor's user info, then requests the rank list. Only on an OK response
 * does it store the threshold, own value and list, prefetch room cards, call loadData(true), and
 * fill the portrait and tip texts inside withIO.
 */
package com.welvevia.view.roomPage

import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.isOk
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.view.RoundedImageView

class InitViewLoadLambda(private val dialog:RoomWishPositionDialog) {
    suspend fun invoke() {
        // Awaited before the rank request, so the two calls run in sequence; a null result only
        // skips the portrait.
        var anchorTask = UserController.instance.awaitReqGetUserInfoByUidReq(dialog.anchorUid)
        val listResponse = UuAccountExtraServer.getWishRankListReq(0, dialog.anchorUid)
        if (listResponse.baseRsp.isOk()) {
            dialog.bossThreshold = listResponse.wishMinLimit
            dialog.myBossValue = listResponse.selfWishValue
            // Clearing before addAll replaces the list, so repeated invokes don't duplicate
            // entries.
            dialog.wishRankList.clear()
            dialog.wishRankList.addAll(listResponse.wishRankList)
            // Skipped on an empty list, so no card request goes out without uids.
            if (listResponse.wishRankList.isNotEmpty()) {
                ChannelCardCache.requestUserRoomCards(listResponse.wishRankList.map { it.uid }.toIntArray(), ChannelController.currentChannel().channelId.toLong())
            }
            dialog.loadData(true)
            withIO {
                anchorTask?.let {
                    val ivPortrait: RoundedImageView = dialog.requireView().findViewById(R.id.ri_anchor)
                    ImageLoaderUtils.loadImage(ivPortrait, it.urlImg)
                }
                // With threshold 1000 and own value 400 the tip shows 600; at or above the
                // threshold the text is left unchanged.
                if (dialog.myBossValue < dialog.bossThreshold) {
                    val tvWishTips: TextView = dialog.requireView().findViewById(R.id.tv_wish_go_tips)
                    tvWishTips.text = "还差${StringUtils.formatMinCount(dialog.bossThreshold - dialog.myBossValue, 999999999)}BOSS值可获得BOSS位"
                }
                val tvMinWish: TextView = dialog.requireView().findViewById(R.id.tv_min_wish)
                tvMinWish.text = "送礼、或在直播间停留可为主播提升引力值，为主播贡献1引力值=1BOSS值，BOSS值${StringUtils.formatMinCount(dialog.bossThreshold, 999999999)}以上且排名第一的用户获得BOSS位，BOSS值每日0点重新计算"
            }
        }

    }
}
