/*
 * Chooses and loads the PK result Lottie archive that matches the block's battle result type.
 */
package com.welvevia.view.roomPK

import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost

/**
 * Suspends while LottieManager loads from its file manager, and returns what that call returns.
 */
internal suspend fun loadPlayFmResultLottie(outer: PlayFmBlock) = when (outer.battleResultType) {
    // Win and Lose each have their own archive, and any other result type falls through to the
    // draw archive.
    PKResultDialog.BattleResultType.Win -> LottieManager.loadFromFileManager(
        outer.dialog.context,
        "sd_app_res/pk/pk_fm_win_lottie.zip".addHost(),
        true
    )
    PKResultDialog.BattleResultType.Lose -> LottieManager.loadFromFileManager(
        outer.dialog.context,
        "sd_app_res/pk/pk_fm_lose_lottie.zip".addHost(),
        true
    )
    else -> LottieManager.loadFromFileManager(
        outer.dialog.context,
        "sd_app_res/pk/pk_fm_draw_lottie.zip".addHost(),
        true
    )
}
