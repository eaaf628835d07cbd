/*
 * Handles a dialog answer: only "OPTION_YES" opens the real-name certification page, with an empty
 * parameter map.
 */
package com.welvevia.base

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper

class ReqJoinGameCallback(private val activity: GameImplActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        if (result == "OPTION_YES") {
            FlutterBoostHelper.openPage(activity, FlutterPage.RealNameCertificationPage, mutableMapOf())
        }
    }
}
