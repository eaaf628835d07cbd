/*
 * Handles a tap on the like heart in LoverMicRoomView. It shows the followed icon at once and asks
 * ChatFollowViewModel to follow otherUid. Only when the result code is 0 does it move to the main
 * thread to clear and hide the tip text and notify LoverBlindRoomActivity. It then swaps in an
 * empty click handler so the like cannot be undone, and calls setLikedClick when FeatureFlags is
 * enabled.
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
 * [LoverMicRoomView] 中点亮 like（粉心图标）的监听,点亮后不可取消
 */
internal class LikeClickListener(
    private val roomView: LoverMicRoomView, private val otherUid: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Robust hot-patch hook: if a loaded patch handles this call, isSupported is true and the
        // original body is skipped.
        PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 18352, arrayOf(View::class.java), Void.TYPE).isSupported && return
        roomView.viewBinding?.likeStatus?.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_followed))

        // 关注
        ChatFollowViewModel.getInstance().follow(otherUid, true, 1713) { code, info ->
            if (PatchProxy.proxy(arrayOf<Any?>(code, info), this, changeQuickRedirect, false, 18353, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                return@follow
            }
            // Any nonzero code stops here, and the followed icon set above stays in place.
            if (code == 0) {
                roomView.onMainThread {
                    if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 18354, arrayOf(), Void.TYPE).isSupported) {
                        return@onMainThread
                    }

                    roomView.viewBinding.likeTipsTxt.text = ""
                    roomView.viewBinding.likeTipsTxt.gone()

                    (roomView.mContext as LoverBlindRoomActivity).onLikeFollowed()
                    // 已粉心成功,按钮变为不可点击
                    roomView.viewBinding?.likeStatus?.setPreventClickListener {}

                    if (FeatureFlags.isFeatureEnabled()) {
                        roomView.setLikedClick(otherUid)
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
