/*
 * A shared click handler that sends a grids roll-dice request through GameController and ignores
 * the clicked view.
 */
package com.welvevia.view.nineGame

import android.view.View
import com.welvevia.controller.GameController

object NinePannelSetClickRollDice: (View) -> Unit {
    override public fun invoke(view: View) {
        GameController.instance().reqGridsRollDiceReq()
    }
}
