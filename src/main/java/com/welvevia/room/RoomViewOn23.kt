/*
 * Sets the room view's point value from a balance response's balance, as a Long, on the main
 * thread; a null response is ignored.
 */
package com.welvevia.room

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.base.view.onMainThread

internal class RoomViewOn23(private val roomView: RoomView) : (UuCurrency.UU_GetBalanceRsp?) -> Unit {

    override fun invoke(rsp: UuCurrency.UU_GetBalanceRsp?) {
        if (rsp != null) {
            roomView.onMainThread {
                roomView.setPoint(rsp.balance.toLong())
            }
        }
    }
}
