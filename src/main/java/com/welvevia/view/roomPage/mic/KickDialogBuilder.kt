/*
 * Fills in a kick confirmation dialog. Its checked callback may cancel the user's channel VIP in
 * the background, then always freezes the user. A success toast appears only when the freeze
 * reports true.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.controller.ChannelController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class KickDialogBuilder(
    private val channelId: Int,
    private val kitOutUid: Int
) : (CustomBaseDialog) -> Unit {
    override fun invoke(dialog: CustomBaseDialog) {
        dialog.dialogTitle = "确定将ta踢出15分钟?"
        dialog.positiveText = "确定"
        dialog.negativeText = "取消"
        // The VIP cancel is launched and not awaited, so the freeze does not wait for it; 15 * 60
        // gives 900.
        dialog.checkedCallback = { isCancelVip, isForeverKitout ->
            SDLog.i(dialog.tag, "isCancelVip:$isCancelVip,isForeverKitout:$isForeverKitout")
            if (isCancelVip) {
                // GlobalScope is not tied to the dialog, so the request outlives the dialog.
                GlobalScope.launch {
                    ChannelController.getInstance().reqCancelUserChannelVip(channelId, kitOutUid)
                }
            }
            ChannelController.getInstance()
                .freezeUser(kitOutUid, 15 * 60, 1) { if (it) onMainThread(dialog) { ToastHelper.showToast("用户被踢出房间") } }
        }
    }
}
