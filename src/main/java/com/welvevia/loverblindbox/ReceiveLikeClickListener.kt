/*
 * Handles a tap that lights another user's like heart in LoverMicRoomView, following the same flow
 * as the plain like listener. It sets the followed icon before the follow request runs. On code 0
 * it clears and hides likeTipsTxt on the main thread and calls onLikeFollowed. It then installs
 * the shared ReceiveLikeNoopClick object, so later taps are ignored. With FeatureFlags enabled it
 * also calls setReceiveLikedClick.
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
 * [LoverMicRoomView] 点亮别人 like（粉心图标）的监听,点亮后不可取消
 */
internal class ReceiveLikeClickListener(
    private val roomView: LoverMicRoomView, private val otherUid: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        // When a Robust patch reports isSupported, the patch runs in place of this body.
        PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18357, arrayOf(View::class.java), Void.TYPE).isSupported && return
        roomView.viewBinding?.likeStatus?.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_followed))

        // 关注
        ChatFollowViewModel.getInstance().follow(otherUid, true, 1713) { code, info ->
            if (PatchProxy.proxy(arrayOf<Any?>(code, info), this, changeQuickRedirect, false, 18358, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                return@follow
            }
            // Failure codes leave the icon lit and the listener still attached.
            if (code == 0) {
                roomView.onMainThread {
                    if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 18359, arrayOf(), Void.TYPE).isSupported) {
                        return@onMainThread
                    }

                    roomView.viewBinding.likeTipsTxt.text = ""
                    roomView.viewBinding.likeTipsTxt.gone()

                    (roomView.mContext as LoverBlindRoomActivity).onLikeFollowed()
                    // 已粉心成功,按钮变为不可点击
                    roomView.viewBinding?.likeStatus?.setPreventClickListener(ReceiveLikeNoopClick)

                    // This extra room-view update happens only after a successful follow and only
                    // with the flag on.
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
