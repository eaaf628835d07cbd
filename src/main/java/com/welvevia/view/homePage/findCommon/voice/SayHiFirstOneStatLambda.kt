/*
 * Main-thread step of SayHiFirstOneTask2 that closes out the card on top of the swipe view.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.controller.StatPageType
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.player.ExoPlayerWrapper
import kotlinx.android.synthetic.main.find_friend_page_view.view.*

/**
 * Reports play stats for the current card, dismisses it and stops playback.
 */
class SayHiFirstOneStatLambda(val task: SayHiFirstOneTask2):(()-> Unit) {
    override fun invoke() {
        VoiceCardController.instance.recordStopTime()
        // The stop time is recorded first, then the report reads the swipe view's voiceId before
        // the top card is dismissed.
        VoiceCardController.instance.reportStat(task.owner.page.swipeView.voiceId.toLong(), StatPageType.FindFriendPage)
        task.owner.page.swipeView.dismissTopCard()
        ExoPlayerWrapper.instance.stopAll()
    }
}
