/*
 * Picks one of three PK result Lottie archives by battle outcome, then suspends while
 * LottieManager loads it, returning its bundle or null.
 */
package com.welvevia.view.roomPK

import android.content.Context
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost

suspend fun loadBattleResultLottie(context: Context, battleResultType: PKResultDialog.BattleResultType): LottieManager.LottieBundle? {
    return when (battleResultType) {
        PKResultDialog.BattleResultType.Win -> LottieManager.loadFileManagerItem(context, "sd_app_res/pk/pk_yule_win_lottie.zip".addHost(), true)
        PKResultDialog.BattleResultType.Lose -> LottieManager.loadFileManagerItem(context, "sd_app_res/pk/pk_yule_lose_lottie.zip".addHost(), true)
        else -> LottieManager.loadFileManagerItem(context, "sd_app_res/pk/pk_yule_draw_lottie.zip".addHost(), true)
    }
}
