/*
 * Fills a confirm dialog for blacklisting a user from the room and reacts to its two checkboxes.
 * On confirm, it may cancel the target's channel VIP in an IO coroutine, then freezes the user,
 * and it dismisses the dialog on the main thread only when freezeUser reports success.
 */
package com.welvevia.room

import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class KitOutDialogInit(private val view: RoomView, private val vipString: Ref.ObjectRef<String>, private val op: OP.OpenKitOutState)
    : Function1<CustomBaseDialog, Unit> {

    override fun invoke(it: CustomBaseDialog) {
        it.dialogTitle = "确定将ta拉入房间黑名单？"
        it.message = "可在房间管理-被踢出者列表中解除"
        it.checkTip = vipString.element
        it.positiveText = "确定"
        it.negativeText = "取消"
        // Forever kick passes 0 and 0 to freezeUser, otherwise 900 and 1. The VIP cancel is
        // launched separately and not awaited before the freeze.
        it.checkedCallback = { isCancelVip, isForeverKitout ->
            SDLog.i(it.tag, "isCancelVip:$isCancelVip,isForeverKitout:$isForeverKitout")
            if (isCancelVip) {
                view.doIOLaunch {
                    ChannelController.instance().reqCancelUserChannelVip(op.channelId, op.targetUid)
                }
            }
            ChannelController.instance().freezeUser(op.targetUid, if (isForeverKitout) 0 else 900, if (isForeverKitout) 0 else 1) { frozen ->
                if (frozen) {
                    it.onMainThread {
                        it.dismiss()
                    }
                }
            }
        }
    }
}
