/*
 * Logs, then has the mic cell play the seal Lottie file, its path passed through addHost.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.common.SDLog

class BanMicLambda (
    private val micCell: MicCell
) {
    suspend fun run(){
        SDLog.i(micCell.TAG, "play banmic")
        micCell.playWarLottie(addHost("sd_app_res/team_fight/status_lottie/fight_seal_lottie.zip"))
    }
}
