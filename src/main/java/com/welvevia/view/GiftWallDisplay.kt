/*
 * Fills the gift-wall part of a mic-seat operation dialog from a gift wall response that is
 * already loaded. If the response has entries and the owner has lit at least one gift, it shows
 * the entry row and up to three gift thumbnails. It then launches a request for the owner's gift
 * theme info and, on the main thread, sets the total text, the achievement icon and the star row
 * from the result. When the response is null or empty, or the request returns null, the views are
 * left as they are.
 */
package com.welvevia.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuGiftServer

/**
 * Runs once per invocation; every view is looked up in the mic-seat card [outer], so its layout
 * must already hold these ids. [uid] is the card owner whose gift themes are requested.
 */
class GiftWallDisplay(private val outer: MicSeatOperationDialog, private val uid: Int, private val giftWall: UuGift.UU_GetGiftWallDataRsp?) : Function0<Unit> {

    /**
     * All work is gated on the response being present, non-empty and reporting a positive owned
     * count.
     */
    override fun invoke() {
        // 是否有礼物
        if (giftWall != null && !(giftWall.giftWallData.isEmpty() || giftWall.giftNumOwn <= 0)) {
            outer.findViewById<RelativeLayout>(R.id.rl_gift_enter).visibility = View.VISIBLE
            // Each thumbnail needs both enough list entries and a high enough owned count, so
            // giftNumOwn 2 with five entries shows only gift_one and gift_two, and the third slot
            // is untouched.
            if (giftWall.giftWallData.size >= 1 && giftWall.giftNumOwn >= 1) {
                outer.findViewById<ImageView>(R.id.gift_one).visibility = View.VISIBLE
                ImageLoaderUtils.loadImage(outer.findViewById<ImageView>(R.id.gift_one), giftWall.giftWallData[0].giftImageUrl)
            }
            if (giftWall.giftWallData.size >= 2 && giftWall.giftNumOwn >= 2) {
                outer.findViewById<ImageView>(R.id.gift_two).visibility = View.VISIBLE
                ImageLoaderUtils.loadImage(outer.findViewById<ImageView>(R.id.gift_two), giftWall.giftWallData[1].giftImageUrl)
            }
            if (giftWall.giftWallData.size >= 3 && giftWall.giftNumOwn >= 3) {
                outer.findViewById<ImageView>(R.id.gift_three).visibility = View.VISIBLE
                ImageLoaderUtils.loadImage(outer.findViewById<ImageView>(R.id.gift_three), giftWall.giftWallData[2].giftImageUrl)
            }
            // The gift thumbnails are set before this launch, so they appear even if the theme
            // request fails or returns null.
            doLaunch(outer.context) {
                // A null result ends the coroutine, leaving tv_gift_total, the achievement icon
                // and the stars unchanged.
                val giftAch = UuGiftServer.getUserGiftThemeInfoReq(uid, 0, 1) ?: return@doLaunch
                // All view updates that use the request result are wrapped in onMainThread.
                onMainThread(this) {
                    // The achievement count is appended only when the theme metadata map has
                    // entries; giftNumOwn 7 with totalLitCount 3 gives "共点亮了7款礼物 | 3个成就", and an
                    // empty map gives just "共点亮了7款礼物".
                    if (MetaDataController.instance.giftThemMap.isEmpty()) {
                        // The !! cannot fail here, because giftWall is a val that was checked
                        // non-null before the launch.
                        outer.findViewById<TextView>(R.id.tv_gift_total).text = "共点亮了${giftWall!!.giftNumOwn}款礼物"
                    } else {
                        outer.findViewById<TextView>(R.id.tv_gift_total).text = "共点亮了${giftWall!!.giftNumOwn}款礼物 | ${giftAch.totalLitCount}个成就"
                    }
                    // Only the first info entry drives the achievement display, and only when it
                    // is lit.
                    if (giftAch.infoList.size != 0 && giftAch.infoList[0].isLit) {
                        val giftInfo = giftAch.infoList[0]
                        // A theme id that is not in the metadata map yields null, so a null theme
                        // url is passed to getGiftThemImageUrl.
                        val gifThemData = MetaDataController.instance.giftThemMap[giftInfo.giftThemeId]
                        ImageLoader2.loadImage(outer.context, outer.findViewById(R.id.achievement), GiftController.get().getGiftThemImageUrl(gifThemData?.giftThemeUrl, HcConstants.achievementIconFile), 0)
                        outer.findViewById<ImageView>(R.id.achievement).visible()
                        outer.findViewById<ConstraintLayout>(R.id.cntStar).visible()
                        // maxStar sets how many stars show in gold. For example, 2 shows start1
                        // and start2 in gold and hides start3. Values outside 1–3 match no branch,
                        // so the stars keep their earlier visibility and images while cntStar is
                        // shown.
                        when (giftInfo.maxStar) {
                            2 -> {
                                outer.findViewById<ImageView>(R.id.start1).visible()
                                outer.findViewById<ImageView>(R.id.start2).visible()
                                // The hidden stars are still set to the gray image, so a later
                                // display that makes them visible does not reuse a gold image.
                                outer.findViewById<ImageView>(R.id.start3).gone()
                                outer.findViewById<ImageView>(R.id.start1).setImageResource(R.drawable.gift_achievement_star)
                                outer.findViewById<ImageView>(R.id.start2).setImageResource(R.drawable.gift_achievement_star)
                                outer.findViewById<ImageView>(R.id.start3).setImageResource(R.drawable.gift_achievement_stargray)
                            }
                            1 -> {
                                outer.findViewById<ImageView>(R.id.start1).visible()
                                outer.findViewById<ImageView>(R.id.start2).gone()
                                outer.findViewById<ImageView>(R.id.start3).gone()
                                outer.findViewById<ImageView>(R.id.start1).setImageResource(R.drawable.gift_achievement_star)
                                outer.findViewById<ImageView>(R.id.start2).setImageResource(R.drawable.gift_achievement_stargray)
                                outer.findViewById<ImageView>(R.id.start3).setImageResource(R.drawable.gift_achievement_stargray)
                            }
                            3 -> {
                                outer.findViewById<ImageView>(R.id.start1).visible()
                                outer.findViewById<ImageView>(R.id.start2).visible()
                                outer.findViewById<ImageView>(R.id.start3).visible()
                                outer.findViewById<ImageView>(R.id.start1).setImageResource(R.drawable.gift_achievement_star)
                                outer.findViewById<ImageView>(R.id.start2).setImageResource(R.drawable.gift_achievement_star)
                                outer.findViewById<ImageView>(R.id.start3).setImageResource(R.drawable.gift_achievement_star)
                            }

                        }
                    } else {
                        // With no lit first entry, the icon and star container are hidden and
                        // every star is reset to gray.
                        outer.findViewById<ImageView>(R.id.achievement).gone()
                        outer.findViewById<ConstraintLayout>(R.id.cntStar).gone()
                        outer.findViewById<ImageView>(R.id.start1).setImageResource(R.drawable.gift_achievement_stargray)
                        outer.findViewById<ImageView>(R.id.start2).setImageResource(R.drawable.gift_achievement_stargray)
                        outer.findViewById<ImageView>(R.id.start3).setImageResource(R.drawable.gift_achievement_stargray)
                    }
                }
            }
        }

    }

}
