/*
 * Takes a balance response and, if it is not null, shows its balance as a Long on the gift panel
 * dialog on the main thread.
 */
package com.welvevia.view.GiftPannel

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.base.view.onMainThread

class BalanceResponseHandler(val dialog: GiftPanelDialog) : (UuCurrency.UU_GetBalanceRsp?) -> Unit{
    override fun invoke(rsp: UuCurrency.UU_GetBalanceRsp?) {
      if(rsp != null)
          onMainThread(dialog) {
              dialog.showMoneyCount(rsp.balance.toLong())
          }
    }
}
