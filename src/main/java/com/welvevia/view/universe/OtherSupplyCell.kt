/*
 * A FrameLayout that inflates its item layout into itself, sets a fixed label when constructed,
 * and stores the supply record passed to bindSupplyInfo. That call then shows the sending user's
 * avatar and the gift's image, but only when the gift id is found in the local gift metadata map.
 */
package com.welvevia.view.universe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.LayoutOtherSupplyItemBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class OtherSupplyCell(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var supplyInfo: UuPush.UU_StartExploreUniverseSupplyInf? = null
    /**
     * The layout is inflated with this cell as parent and attached to it, so the cell needs no
     * separate addView call.
     */
    private val viewBinding: LayoutOtherSupplyItemBinding by ViewBindingDelegate {
        LayoutOtherSupplyItemBinding.inflate(it.layoutInflater, this, true)
    }

    init {
        showSupplyLabel()
    }

    fun showSupplyLabel(){
        viewBinding.txtSupply.text = "补给"
    }

    fun bindSupplyInfo(info: UuPush.UU_StartExploreUniverseSupplyInf){
        supplyInfo = info
        // A gift id missing from the map skips both loads, so the images from an earlier bind stay
        // visible while supplyInfo still changes; inside apply, giftImageUrl is read from the
        // metadata entry.
        MetaDataController.instance.giftMetaInfoLocalMap[info.giftId]?.apply {
            // Both images are requested at 11dp by 11dp, converted to pixels for the current
            // screen density.
            ImageLoader2.loadImage(context,viewBinding.imgHead,addHost(info.sendUser.urlImg),11.dpToPxInt(),11.dpToPxInt())
            ImageLoader2.loadImage(context,viewBinding.imgGift,addHost(giftImageUrl),11.dpToPxInt(),11.dpToPxInt())
        }
    }
}
