/*
 * Extension on LoverMicRoomView that asks UuRandomLoverServer whether the order's fromUid already
 * has the random-lover mic item, then styles the send button for the owned or not-owned case. It
 * then shows the item's icon and its name with effective days, read from MetaDataController's
 * local item map. When that map lacks the item, it requests type 1 metadata and repeats the same
 * fill in the callback. It is a suspend function, so it must run inside a coroutine.
 */
package com.welvevia.loverblindbox

import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuRandomLoverServer

suspend fun LoverMicRoomView.sendMicFrameLayout() {
    // Falls back to 0 when the view model or order is absent, and the check is still sent with 0.
    val fromUid = viewModel?.orderInfo?.value?.fromUid ?: 0
    // A null response returns early, so sendMicGroup is never shown.
    val checkUserHadRandomLoverMicItemRsp =
        UuRandomLoverServer.checkUserHadRandomLoverMicItemReq(fromUid) ?: return
    if (checkUserHadRandomLoverMicItemRsp.had) {
        viewBinding.boxLoverSendAvatar.text = "对方已拥有"
        viewBinding.boxLoverSendAvatar.background =
            AppHelper.getDrawable(R.drawable.bg_17ffffff_corner_22_5)
        // Horizontal padding is 15 times the one-dp dimension, e.g. with a 3px dp that is 45px per
        // side.
        viewBinding.boxLoverSendAvatar.setPadding(
            15f.times(AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(),
            0,
            15f.times(AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(),
            0
        )
    } else {
        viewBinding.boxLoverSendAvatar.text = "送TA麦位框"
        viewBinding.boxLoverSendAvatar.background =
            AppHelper.getDrawable(R.drawable.mysterylover_give_btn_bg1)
        viewBinding.boxLoverSendAvatar.setPadding(0, 0, 0, 0)
        // Only the not-owned branch installs a click handler.
        viewBinding.boxLoverSendAvatar.setPreventClickListener(
            SendMicFrameClickHandler(
                this@sendMicFrameLayout
            )
        )
    }

    val meta =
        MetaDataController.instance.itemMetaInfoLocalMap[checkUserHadRandomLoverMicItemRsp.randomLoverMicItemId]
    meta?.let {
        ImageLoader.with(
            viewBinding.sendMicImg
        ).loadDrawable(it.itemIcon)
            .into(viewBinding.sendMicImg)
        // Label reads item name, an asterisk, then days, e.g. 7 days gives "name*7天".
        viewBinding.sendMicTxt.text =
            "${it.itemName}*${checkUserHadRandomLoverMicItemRsp.randomLoverMicItemEffectiveDays}天"
    }
    if (meta == null) {
        // Item metadata is not cached yet: fetch it, then fill in icon and name
        MetaDataController.instance.reqGetItemTypeMetaDataReq(1) {

            // Looks the item up again after the refresh; if it is still missing, icon and label
            // stay unset.
            MetaDataController.instance.itemMetaInfoLocalMap[checkUserHadRandomLoverMicItemRsp.randomLoverMicItemId]?.let {

                ImageLoader.with(
                    viewBinding.sendMicImg
                ).loadDrawable(it.itemIcon)
                    .into(viewBinding.sendMicImg)
                viewBinding.sendMicTxt.text =
                    "${it.itemName}*${checkUserHadRandomLoverMicItemRsp.randomLoverMicItemEffectiveDays}天"
            }
        }
    }
    // Shown even while the metadata fetch is pending, so icon and label may fill in later.
    viewBinding.sendMicGroup.show()
}
