/*
 * Sends a mic item to the order's fromUid when clicked, and on success marks the button as sent.
 * The request is launched in the view model's coroutine scope, so the click returns at once. When
 * the reply's ret is 0, it restyles the boxLoverSendAvatar button.
 */
package com.welvevia.loverblindbox

import android.view.View
import androidx.lifecycle.viewModelScope
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import kotlinx.coroutines.launch

/**
 * 点击赠送麦位道具，成功后更新按钮
 */
class SendMicFrameClickHandler(val micRoomView: LoverMicRoomView) : (View) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(it: View) {
        if (PatchProxy.proxy(
                arrayOf(it),
                this,
                changeQuickRedirect,
                false,
                18377,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        micRoomView.viewModel?.viewModelScope?.launch {
            val sendRandomLoverMicItemRsp =
                UuRandomLoverServer.sendRandomLoverMicItemReq(
                    micRoomView.viewModel?.orderInfo?.value?.fromUid ?: 0
                )
            // A null reply or any other ret leaves the button as it was.
            if (sendRandomLoverMicItemRsp?.baseRsp?.ret == 0) { //请求成功
                micRoomView.viewBinding.boxLoverSendAvatar
                    .apply {
                        text = "赠送成功"
                        background = AppHelper.getDrawable(R.drawable.bg_17ffffff_corner_22_5)
                        // The left and right padding are each 15 times hc_one_dp, truncated by
                        // toInt: if the dimension is 2.75 px, then 15 × 2.75 = 41.25 becomes 41
                        // px, and top and bottom stay 0.
                        setPadding(
                            (AppHelper.getDimension(R.dimen.hc_one_dp) * 15f).toInt(), 0,
                            (15f * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0
                        )
                        setPreventClickListener { }
                    }
            }
        }
    }
}
