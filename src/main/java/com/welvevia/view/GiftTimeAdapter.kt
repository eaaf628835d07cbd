/*
 * Binds each UU_BagItemDetail bag entry to a horizontal row with an icon, a name, a count and the
 * remaining validity. The icon and name come from MetaDataController lookups by the constructor's
 * giftId, not from the row, so every row shows the same icon and name. giftType 1 reads gift
 * metadata and 2 reads item metadata; any other value leaves those views as they were.
 */
package com.welvevia.view

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.TimeUtils
import com.rennonix.UU.model.proto.nano.UuItem

class GiftTimeAdapter(private var giftId: Int, private val giftType: Int) : BaseQuickAdapter<UuItem.UU_BagItemDetail, BaseViewHolder>(R.layout.layout_gifttime_item) {

    override fun convert(holder: BaseViewHolder, item: UuItem.UU_BagItemDetail) {
        if (PatchProxy.proxy(arrayOf<Any>(holder, item), this, changeQuickRedirect, false, 24415, arrayOf<Class<*>>(BaseViewHolder::class.java, UuItem.UU_BagItemDetail::class.java), Void.TYPE).isSupported) {
            return
        }
        if (giftType == 1) {
            val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(giftId)
            ImageLoaderUtils.loadImage(holder.getView<ImageView>(com.shengdao.R.id.imgGift), giftInfo?.giftImageUrl)
            holder.setText(com.shengdao.R.id.giftname, giftInfo?.giftName)

            if (giftInfo != null) {
                // The all-channel badge shows when flag1 or flag2 equals 2. If giftInfo is null,
                // the badge keeps the visibility the recycled view already had.
                if (giftInfo.flag1 == 2 || giftInfo.flag2 == 2)
                    holder.setGone(com.shengdao.R.id.allChannelGift, false)
                else
                    holder.setGone(com.shengdao.R.id.allChannelGift, true)
            }

        } else if (giftType == 2) {
            // Item metadata comes from a map keyed by id; a missing key gives null, so the icon
            // URL and name are null.
            val itemMetaInfo = MetaDataController.getInstance().getItemMetaInfoLocalMap()[giftId]
            ImageLoaderUtils.loadImage(holder.getView<ImageView>(com.shengdao.R.id.imgGift), itemMetaInfo?.itemIcon)
            holder.setText(com.shengdao.R.id.giftname, itemMetaInfo?.itemName)
        }
        holder.setText(com.shengdao.R.id.itemCount, "x" + item.num)
        // expireTime is in epoch seconds, compared with currentTimeMillis divided by 1000, and
        // zero means no expiry, so the label is hidden. Example: an expiry 3,600 seconds from now
        // gives a remaining time of 3600, which is under 86400 (one day), so the label gets the
        // highlight color instead of white.
        if (item.expireTime == 0) {
            holder.setGone(com.shengdao.R.id.tv_valid, true)
        } else {
            holder.setText(com.shengdao.R.id.tv_valid, "剩余" + TimeUtils.formatRemainingTime((item.expireTime - System.currentTimeMillis() / 1000).toInt()))
            if (item.expireTime - System.currentTimeMillis() / 1000 < 86400)
                holder.setTextColor(com.shengdao.R.id.tv_valid, Color.parseColor("#FE65A0"))
            else
                holder.setTextColor(com.shengdao.R.id.tv_valid, Color.parseColor("#FFFFFF"))
            // This is needed because a recycled holder may still have the label hidden by an
            // earlier row with a zero expiry.
            holder.setVisible(com.shengdao.R.id.tv_valid, true)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
