/*
 * Rebuilds the mic seat area of a MicListenLayout from MicController's current seat list. The seat
 * count picks the arrangement. A count of 3 or 5 rebuilds only when wishPosition records a
 * different arrangement, and any other count falls back to a single seat on every call. Each seat
 * that has a view is then bound to its info. An empty host seat stops the spectrum views, and an
 * empty side seat resets that side's relation animation. Last, the host's wish rank is reloaded
 * when needed, online users are requested and a layout pass is asked for.
 */
package com.welvevia.view.roomPage.mic

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dorratro.tt.frequencyspectrum.gl.SpectrumGlTextureView
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.MicController
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.SDLog

class UpdateMicViewLambda(
    private val outer: MicListenLayout,
    private val inf: Boolean
) : () -> Unit {

    override fun invoke() {
        updateMicView()
    }

    fun updateMicView() {
        // Holds the host uid from before the refresh. If the list was empty it stays 0, so any
        // real host later counts as a new one and triggers a reload.
        var oldUid: Int? = 0
        if (outer.micInfoList.isNotEmpty()) {
            oldUid = outer.micInfoList[0]?.uid
        }
        outer.micInfoList.clear()
        outer.micInfoList.addAll(MicController.get().micInfoList)
        SDLog.i(outer.TAG, "updateMicView")
        SDLog.i(outer.TAG, "micInfoList size:${outer.micInfoList.size}")
        if (outer.micInfoList.size == 3) {
            // wishPosition caches the current arrangement. Calling again with the same count keeps
            // micViewList and the margins as they are, instead of adding the side cells again.
            if (outer.wishPosition != 3) {
                outer.micViewList.clear()
                outer.micViewList.add(outer.findViewById<MicCell>(R.id.miccell0))
                outer.wishPosition = 3
                (outer.findViewById<LinearLayout>(R.id.layoutMicLeft).layoutParams as RelativeLayout.LayoutParams).topMargin =
                    225.dpToPxInt()
                (outer.findViewById<LinearLayout>(R.id.layoutMicRight).layoutParams as RelativeLayout.LayoutParams).topMargin =
                    225.dpToPxInt()
                outer.addLeftBigMicCell()
                outer.addRightBigMicCell()
                outer.hideRelationLotties()
            }
        } else if (outer.micInfoList.size == 5) {
            if (outer.wishPosition != 5) {
                outer.wishPosition = 5
                outer.micViewList.clear()
                outer.micViewList.add(outer.findViewById<MicCell>(R.id.miccell0))
                (outer.findViewById<LinearLayout>(R.id.layoutMicLeft).layoutParams as RelativeLayout.LayoutParams).topMargin =
                    246.dpToPxInt()
                (outer.findViewById<LinearLayout>(R.id.layoutMicRight).layoutParams as RelativeLayout.LayoutParams).topMargin =
                    246.dpToPxInt()
                outer.initRelationLottieViews()
                outer.addRightMicCells()
                outer.playAllRelationAnimaor(true)
            }
        } else {
            // Unlike the 3 and 5 branches, this one runs on every call. It empties both side
            // containers even when the layout already has a single seat.
            outer.wishPosition = 1
            outer.micViewList.clear()
            outer.micViewList.add(outer.findViewById<MicCell>(R.id.miccell0))
            outer.findViewById<LinearLayout>(R.id.layoutMicLeft).removeAllViews()
            outer.findViewById<LinearLayout>(R.id.layoutMicRight).removeAllViews()
            outer.hideRelationLotties()
        }

        // miccells
        var position = 0
        for (micInfo in outer.micInfoList) {
            // Seats without a matching view are skipped. For example, 5 infos against a
            // micViewList of size 1 binds only position 0.
            if (outer.micViewList.size > position) {
                val micCell = outer.micViewList[position]
                micCell?.bindMicSeat(position, micInfo, inf)
                // A host seat counts as empty when it has no chnUserInfo or its uid is 0.
                if (position == 0 && micInfo != null && (micInfo.chnUserInfo == null || micInfo.chnUserInfo.userLite.uid == 0)) {
                    // Each view is hidden and paused only while visible, so repeated updates with
                    // an empty host do not pause it twice.
                    if (outer.glBg?.visibility == View.VISIBLE) {
                        outer.glBg?.gone()
                        outer.glBg?.onPause()
                    }
                    if (outer.findViewById<SpectrumGlTextureView>(R.id.gl_fs2).visibility == View.VISIBLE) {
                        outer.findViewById<SpectrumGlTextureView>(R.id.gl_fs2).gone()
                        outer.findViewById<SpectrumGlTextureView>(R.id.gl_fs2).onPause()
                    }
                }
                // an empty seat resets the relation animation of its side
                if (micInfo != null && (micInfo.chnUserInfo == null || micInfo.chnUserInfo.userLite.uid == 0)) {
                    // Positions 1 and 2 belong to the left relation animation, and positions 3 and
                    // 4 to the right one. Position 0 resets neither.
                    if (position == 1 || position == 2) {
                        outer.resetLottieView(outer.findViewById<MyLottieAnimationView>(R.id.relationLottieLeft))
                    } else if (position == 3 || position == 4) {
                        outer.resetLottieView(outer.findViewById<MyLottieAnimationView>(R.id.relationLottieRight))
                    }
                }
            }
            position++
        }

        if (outer.micInfoList.isNotEmpty()) {
            val micInfo = outer.micInfoList[0]
            if (micInfo != null
                && micInfo.chnUserInfo != null
                && micInfo.chnUserInfo.userLite.uid != 0
            ) {
                // skip reloading while the same host is still shown
                if (oldUid == null || oldUid != micInfo.uid
                    || outer.findViewById<RelativeLayout>(R.id.rl_xyw).visibility != View.VISIBLE
                ) {
                    // The rank request runs through doIOLaunch on mContext, so the refresh does
                    // not wait for it.
                    outer.mContext.doIOLaunch {
                        updateMicWishRank(outer, micInfo, inf)
                    }
                }
            } else {
                // If there is no host, or the first entry is null, the wish layout is cleared.
                outer.clearWishLayout()
            }
        }
        // The online users are fetched on every update, whichever arrangement was chosen.
        outer.mContext.doLaunch {
            outer.getOnlineUser()
        }
        outer.requestLayout()
    }
}
