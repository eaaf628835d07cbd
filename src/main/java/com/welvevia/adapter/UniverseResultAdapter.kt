/*
 * Binds supply entries in a quick-adapter list. Each row shows "x" plus the gift count, then looks
 * the gift up in the local gift metadata map to load its 50dp image, name and price. The coin icon
 * comes from currency entry 11.
 */
package com.welvevia.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon

class UniverseResultAdapter:BaseQuickAdapter<UuCommon.UU_SupplyInfo, BaseViewHolder>(R.layout.layout_universe_result_item){
    public override fun convert(holder: BaseViewHolder, item: UuCommon.UU_SupplyInfo) {
        var img=holder.getView<ImageView>(R.id.img_universe_gift)
        var coinImg=holder.getView<ImageView>(R.id.img_coin)
        // The count text for a giftNum of 3 is "x3".
        holder.setText(R.id.txt_count,"x"+item.giftNum)
        var giftInfo= MetaDataController.getInstance().giftMetaInfoLocalMap[item.giftId]
        // Without metadata for this gift id, only the count text is set for the row.
        if(giftInfo !=null){
            ImageLoader2.loadSizedImage(context, img, addHost(giftInfo.giftImageUrl),dpToPxInt(50),dpToPxInt(50))
            holder.setText(R.id.txt_name,giftInfo.giftName)
            holder.setText(R.id.txt_value,"${giftInfo.giftPrice}")
            // currency id 11 supplies the coin icon
            var coinInfo= MetaDataController.getInstance().currencyInfoLocalMap[11]
            if(coinInfo!=null){
                ImageLoader2.loadImage(context, coinImg, addHost(coinInfo.img))
            }
        }

    }
}
