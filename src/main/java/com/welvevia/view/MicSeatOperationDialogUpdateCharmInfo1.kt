package com.welvevia.view

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlin.jvm.internal.Ref

/** Lambda from updateCharmInfo to handle UU_GetUserExpInfoRsp */
class MicSeatOperationDialogUpdateCharmInfo1(
    private val dialog: MicSeatOperationDialog,
    private val type: Ref.IntRef
) : (UuAccount.UU_GetUserExpInfoRsp?) -> Unit {
    override fun invoke(rsp: UuAccount.UU_GetUserExpInfoRsp?) {
        // 1. Extract exp info from rsp
        val info = rsp?.infoList?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: return

        // 2. Update the dialog with the first entry
        dialog.onMainThread {
            // type.element is read when the posted block runs, not when the response arrived.
            dialog.updateCharmView(info.exp, type.element)
        }
    }
}
