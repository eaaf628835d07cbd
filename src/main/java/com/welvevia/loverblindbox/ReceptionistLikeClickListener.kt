/*
 * Handles a tap on the receptionist's like heart in LoverMicRoomView, using receptionistLikeStatus
 * and receptionistTipsTxt rather than the plain like views. It shows the followed icon immediately
 * and then requests a follow of otherUid. On code 0 it clears and hides the receptionist tip on
 * the main thread and notifies LoverBlindRoomActivity. It then installs ReceptionistLikeNoopClick
 * so the heart stays lit.
 */
package com.welvevia.loverblindbox

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.FeatureFlags
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * [LoverMicRoomView] 中 receptionist like（粉心图标）的监听,点亮后不可取消
 */
internal class ReceptionistLikeClickListener(
    private val roomView: LoverMicRoomView, private val otherUid: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        // If a Robust patch is loaded and supports this method, its result replaces the body
        // below.
        PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18361, arrayOf(View::class.java), Void.TYPE).isSupported && return
        roomView.viewBinding?.receptionistLikeStatus?.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_followed))

        // 关注
        ChatFollowViewModel.getInstance().follow(otherUid, true, 1713) { code, info ->
            if (PatchProxy.proxy(arrayOf<Any?>(code, info), this, changeQuickRedirect, false, 18362, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                return@follow
            }
            // Nonzero codes skip every step below, so the tip text stays visible.
            if (code == 0) {
                roomView.onMainThread {
                    if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 18363, arrayOf(), Void.TYPE).isSupported) {
                        return@onMainThread
                    }

                    roomView.viewBinding.receptionistTipsTxt.text = ""
                    roomView.viewBinding.receptionistTipsTxt.gone()

                    (roomView.mContext as LoverBlindRoomActivity).onLikeFollowed()
                    // 已粉心成功,按钮变为不可点击
                    roomView.viewBinding?.receptionistLikeStatus?.setPreventClickListener(ReceptionistLikeNoopClick)

                    // Calls the same setReceiveLikedClick as ReceiveLikeClickListener, but only
                    // when the flag is on.
                    if (FeatureFlags.isFeatureEnabled()) {
                        roomView.setReceiveLikedClick(otherUid)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
