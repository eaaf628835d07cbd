/*
 * Fetches the remaining ban count for the circle and, only if that request succeeds, shows a
 * confirm dialog with the count and target name. Confirming launches an IO coroutine that bans
 * targetUid and shows a toast on success. A failed fetch shows nothing.
 */
package com.welvevia.slogComment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isOk
import com.welvevia.view.KickAssConfirmDialog
import com.rennonix.happy.hcservice.server.UuBbsServer

/**
 * 异步获取踢人剩余次数，然后弹出确认对话框。
 * 确认后执行踢出（禁言）操作。
 */
suspend fun circleBanCheck(
    circleId: Int,
    context: Context,
    targetName: String,
    targetUid: Int
) {
    val rsp = UuBbsServer.getCircleBanRestCountReq(circleId)
    if (rsp.baseRsp.isOk()) {
        // context is cast to both BaseActivity and AppCompatActivity, so a plain Context would
        // throw ClassCastException.
        KickAssConfirmDialog(context as BaseActivity)
            .setRestCount(rsp.tRestCount)
            .setTargetName(targetName)
            .setOnConfirmListener {
                (context as AppCompatActivity).doIOLaunch {
                    val baseRsp = UuBbsServer.operateCircleBanUserReq(circleId, targetUid, 1).baseRsp
                    // A failed ban request gives no feedback.
                    if (baseRsp.isOk()) {
                        ToastUtils.show("已踢出，可在圈成员列表-禁言名单查看")
                    }
                }
            }
            .show()
    }
}
