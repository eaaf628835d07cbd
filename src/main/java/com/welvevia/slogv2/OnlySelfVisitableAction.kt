/*
 * Switches a post between self-only and public when invoked from the operate dialog. It sends the
 * inverted flag. On ret 0 it shows a toast and stores the new state in pendingCounts, then posts a
 * refresh event and dismisses the dialog.
 */
package com.welvevia.slogv2

import com.welvevia.activity.SlogDetailActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.view.NewMePage
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper

class OnlySelfVisitableAction(private val dialog: SlogOperateDialog, private val isSelfVisitable: Boolean) : () -> Unit {

    override fun invoke() {
        // Without post info, no request is sent and the dialog stays open.
        dialog.getBbsInfo()?.let {
            dialog.requireContext().doIOLaunch {
                val onlySelfRsp = UuBbsServer.setBbsSelfVisibleReq(it.bbsId, !isSelfVisitable)
                if (onlySelfRsp.baseRsp.ret == 0) {
                    ToastUtils.toast("设置成功")
                    // When isSelfVisitable is true, the post becomes public, so the public state
                    // is stored.
                    if (isSelfVisitable) {
                        SLogViewModel.getInstance().pendingCounts.set(it.bbsId, SLogViewModel.publicVisibleState())
                    }else{
                        SLogViewModel.getInstance().pendingCounts.set(it.bbsId, SLogViewModel.selfVisibleState())
                    }
                }
                // This block runs even when ret is non-zero.
                withIO {
                    // These two pages get only the bbsId, while any other page gets the full info.
                    if (dialog.fromPage() == NewMePage::class.java.name || dialog.fromPage() == SlogDetailActivity::class.java.name)
                    EventBusHelper.post(OP.BbsIdEvent(it.bbsId))
                    else
                    EventBusHelper.post(OP.BbsInfoPayload(it))
                    dialog.dismiss()
                }
            }
        }
    }
}
