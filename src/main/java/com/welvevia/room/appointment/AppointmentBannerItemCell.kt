/*
 * Shows one user's avatar and nickname inside a FrameLayout whose layout is inflated through
 * ViewBindingDelegate with attachToParent true, so the inflated views become this view's own
 * children. Callers pass a UU_UserLiteInfoV2 to bindUserInfo, and nothing else is drawn.
 */
package com.welvevia.room.appointment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.databinding.AppointmentBannerItemCellBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.rennonix.youyou.model.proto.nano.UuCommon

class AppointmentBannerItemCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG: String? = javaClass.simpleName

    private val viewBindingDelegate: ViewBindingDelegate<AppointmentBannerItemCellBinding> = ViewBindingDelegate { viewGroup ->
        AppointmentBannerItemCellBinding.inflate(viewGroup.layoutInflater, this, true)
    }

    private val viewBinding: AppointmentBannerItemCellBinding by viewBindingDelegate

    init {
        init()
    }

    fun init() {

    }

    fun bindUserInfo(info: UuCommon.UU_UserLiteInfoV2) {
        // The image path is run through addHost before loading, so urlImg can be a path without a
        // host, and the image is loaded into the same userImg view the request was built with.
        ImageLoader.with(viewBinding.userImg).loadDrawable(info.urlImg.addHost()).into(viewBinding.userImg)
        viewBinding.userName.text = info.nickName
    }

}
