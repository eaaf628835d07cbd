/*
 * Deferred action that shows the response's balance in the room's gift layout, if one exists.
 */
package com.welvevia.room

import com.rennonix.UU.model.proto.nano.UuCurrency

class RoomViewOnBalanceLambda(private val rsp: UuCurrency.UU_GetBalanceRsp,
                              private val view:RoomView):()->Unit {
    override fun invoke() {
        view.giftlayout?.showMoneyCount(rsp.balance.toLong())
    }
}
