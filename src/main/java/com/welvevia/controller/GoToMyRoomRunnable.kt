/*
 * Closes the loading dialog of the screen behind outer's context, when that context is a
 * BaseActivity; any other context is left alone.
 */
package com.welvevia.controller

import com.welvevia.base.BaseActivity

class GoToMyRoomRunnable(val outer: GoToMyRoomCallback) : Function0<Unit> {
    override fun invoke() {
        val base = outer.context
        if (base is BaseActivity) {
            base.dismissLoadingDialog()
        }
    }

}
