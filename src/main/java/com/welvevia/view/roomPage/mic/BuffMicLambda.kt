/*
 * Has the mic cell play the buff Lottie file, its path passed through addHost.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.utils.addHost

class BuffMicLambda (
    private val micCell: MicCell
) {
    suspend fun run(){
        micCell.playWarLottie(addHost("sd_app_res/team_fight/status_lottie/fight_buff_lottie.zip"))
    }
}
