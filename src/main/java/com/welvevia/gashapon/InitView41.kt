/*
 * Runs one gashapon play through the view model singleton. Only when baseRsp.ret is 0 does it
 * start both animations and post autoDismissTask after 3500 ms, inside onMainThread.
 */
package com.welvevia.gashapon

import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

internal suspend fun LoveGeneratorDialog.initView41(coroutineScope: CoroutineScope) {
    val rsp = LoveGeneratorViewModel.getInstance().playGashapon()
    if (rsp.baseRsp.ret == 0) {
        coroutineScope.onMainThread {
            startTriggerAnimation()
            startPrizeAnimation()
            handler.postDelayed(autoDismissTask, 3500L)
        }
    }
}
