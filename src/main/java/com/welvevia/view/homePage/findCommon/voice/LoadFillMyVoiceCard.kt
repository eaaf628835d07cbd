/*
 * Fetches the user's voice card (uid 0 when signed out), stores it in myCardInfo, and shows the
 * fill-voice view on success with no card or on code 28318.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController

fun FindFriendPage.loadFillMyVoiceCard() {
    VoiceCardController.instance.getUserVoiceCard(UserController.instance.userInfo?.uid ?: 0, { rsp, code, msg ->
        if (code == 0) {
            myCardInfo = rsp?.cardInfo
            if (myCardInfo == null) {
                showFillMyVoiceView()
            }
        } else if (code == 28318) {
            showFillMyVoiceView()

        }
    })
}
