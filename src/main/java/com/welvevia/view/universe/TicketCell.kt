/*
 * Shows one gift ticket with a gift image and a count text that starts at "0". Once bindGift finds
 * the gift id in the metadata map, the text holds that gift's price. Callers bind a gift, attach a
 * debounced click callback and read the image's screen position.
 */
package com.welvevia.view.universe

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.LayoutGiftSpaceshipTicketBinding
import com.welvevia.delegate.layoutInflater
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class TicketCell(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val tag = "TicketCell"

    private val viewBinding: LayoutGiftSpaceshipTicketBinding by ViewBindingDelegate {
        LayoutGiftSpaceshipTicketBinding.inflate(
            it.layoutInflater, this, true
        )
    }

    /**
     * Null until bindGift runs, and set back to null when the id is not in the local map.
     */
    var giftInfo: UuGift.UU_GiftMetaInfo? = null

    init {
        resetCount()
    }

    fun resetCount() {
        viewBinding.countText.text = "0"
    }


//礼物图标在屏幕上的坐标（已减去状态栏高度）

    fun getCenterLocation(): List<Int> {
        // 定义一个数组来保存 View 的坐标位置
        val coords = IntArray(2)
        // 将坐标位置保存到 coords 数组中
        viewBinding.giftImage.getLocationOnScreen(coords)
        // getLocationOnScreen fills in the image's top-left corner, and subtracting the status bar
        // height moves y into the content area; for example, y 300 with a 24 px bar gives 276.
        coords[1] -= StatusBarUtil2.getStatusBarHeight(context)
        return coords.toList()
    }

    /**
     * An unknown id leaves the image and text as they were. A known one loads the image at 18 dp
     * square and shows the price.
     */
    fun bindGift(giftId: Int) {
        giftInfo = MetaDataController.getInstance()
            .giftMetaInfoLocalMap[giftId]
        giftInfo?.let {
            context.let { ctx ->
                ImageLoader2.loadImage(
                    ctx, viewBinding.giftImage, addHost(it.giftImageUrl), 18.dpToPxInt(), 18.dpToPxInt()
                )
            }
            viewBinding.countText.text = "${it.giftPrice}"
        }
    }

    fun setClickCallback(callback: () -> Unit) {
        setDebounceClickListener {
            callback()
        }
    }
}
