package com.welvevia.loverblindbox

import android.view.View
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * Click listener for the like button.
 *
 * Captures [roomView] and [otherUid] by val at construct-time.
 */
class SetLikeClickListener(
    private val roomView: LoverMicRoomView,
    private val otherUid: Int
) : (View) -> Unit {

    /**
     * The followed image is set before the request answers and is not restored if the code is
     * non-zero.
     */
    override fun invoke(v: View) {
        // Show the followed image on the like button
        roomView.viewBinding?.receptionistLikeStatus
            ?.setImageDrawable(AppHelper.getDrawable(R.drawable.mysterylover_btn_followed))

        ChatFollowViewModel.getInstance().follow(otherUid, true, 1713) { code, _ ->
            if (code == 0) {
                // UI updates from the follow result are posted to the main thread.
                roomView.onMainThread {
                    // Dismiss the tips view
                    roomView.viewBinding.receptionistTipsTxt.text = ""
                    // Text is cleared as well as hidden, so a later show starts empty.
                    roomView.viewBinding.receptionistTipsTxt.gone()

                    (roomView.mContext as LoverBlindRoomActivity).onLikeFollowed()
                    // Replace the like button click listener with a no-op
                    roomView.viewBinding?.receptionistLikeStatus?.setPreventClickListener(
                        SetLikeClickNoopListener
                    )
                    // Liked-click handling is wired only when the feature flag is on.
                    if (FeatureFlags.canReceiveLikedClick) {
                        roomView.setReceiveLikedClick(otherUid)
                    }
                }
            }
        }
    }
}
