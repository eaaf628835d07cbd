/*
 * Receives the Boolean outcome of the request started by WebpicksCardCellUnLikeClick and does
 * nothing unless it is true. On true, the UI thread plays the like animation, marks the cell
 * liked, hides btnLike, stores likedState for the voice in the activity's shared WebpicksViewModel
 * and refreshes the like display from topicInfo.
 */
package com.welvevia.view.webpicks

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.viewmodel.WebpicksViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread

class WebpicksCardCellUnLikeResult(private val outer: WebpicksCardCellUnLikeClick): (Boolean) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun invoke(p1: Boolean) {
        if (!PatchProxy.proxy(arrayOf<Any>((if (p1) 1 else 0).toByte()), this, changeQuickRedirect, false, 36804,
                arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            if (p1) {
                // Everything below is view work, so it is wrapped in onMainThread whatever thread
                // delivers p1.
                outer.cell.onMainThread {
                    outer.cell.playLikeAnimation()
                    outer.cell.setLike()
                    outer.cell.findViewById<View>(R.id.btnLike).visibility = View.INVISIBLE
                    // The view model comes from the hosting BaseActivity, so other cells of that
                    // activity see the localLikeMap entry. mContext must be a BaseActivity for
                    // this cast.
                    ViewModelProviders.of((outer.cell.mContext as BaseActivity)).get(
                        WebpicksViewModel::class.java).localLikeMap.value!![outer.cell.voiceInfo!!.voiceId] =
                        WebpicksViewModel.likedState()
                    outer.cell.updateLikeState(outer.cell.topicInfo!!)
                }
            }
        }
    }

}
