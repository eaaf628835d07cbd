/*
 * A click handler bound to one NinePannel that sends a sign-up open request with true; in that
 * request's callback it shows a PunishOpsDialog for the panel, posted through onMainThread.
 */
package com.welvevia.view.nineGame

import android.view.View
import com.welvevia.controller.GameController
import com.welvevia.view.game.PunishOpsDialog
import com.rennonix.happy.hclibrary.base.view.onMainThread

class NinePannelSetClickSignUp (private val pannel: NinePannel): (View) -> Unit {
    override public fun invoke(view: View) {
        GameController.instance().reqGameSignUpOpenReq(true) {
            view?.let {
                pannel.onMainThread {
                    PunishOpsDialog(NinePannel.contextOf(pannel)).show()
                }
            }
        }
    }
}
