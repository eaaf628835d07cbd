/*
 * Clears and hides the room's gift effect container on the main thread, then reports true through
 * invokeResult; as a () -> Unit it can be passed as a plain callback.
 */
package com.welvevia.room

import android.widget.FrameLayout
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.onMainThread

class IdentityCardUpView(private val roomView: RoomView, private val invokeResult: (Boolean) ->Unit) : () -> Unit {
    override fun invoke() {
        showIdentityCard()
    }

    fun showIdentityCard() {
        onMainThread(roomView) {
            roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup).removeAllViews()
            roomView.findViewById<FrameLayout>(R.id.giftEffectViewGroup).hide()
            invokeResult(true)
        }
    }

}
