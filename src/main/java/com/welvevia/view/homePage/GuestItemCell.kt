/*
 * Shows one guest avatar inside a frame that is inflated from its own layout.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import kotlinx.android.synthetic.main.guest_item_cell.view.*

class GuestItemCell constructor(
        mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG: String? = javaClass.simpleName

    init {
        inflate2(this,R.layout.guest_item_cell)
        initView()
        initData()
    }

    // Loads the url into the guest image, with the default face image as the placeholder.
    fun setImg(url:String){
        imgGuest.apply {
            ImageLoaderUtils.loadImageWithPlaceholder(this, url, R.mipmap.default_face)
        }
    }
    fun initData() {

    }

    fun initView() {

    }
}
