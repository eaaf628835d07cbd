package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuCurrencyServer

/**
 * The user's balances (currency 11 coins, 12 income), the day's income and the recharge products.
 */
class CurrencyController : BaseRequest(false) {

    companion object {
        @JvmStatic
        val instance: CurrencyController
            get() = Box.get(CurrencyController::class)

        @JvmName("obtainInstance")
        fun getInstance(): CurrencyController = instance
    }

    /** The balance of [currencyId]; [callback] gets null on failure. */
    fun reqGetBalanceReq(currencyId: Int, callback: (UuCurrency.UU_GetBalanceRsp?) -> Unit) {
        launchIO {
            val rsp = UuCurrencyServer.getBalanceReq(currencyId, true)
            callback(rsp.takeIf { it.baseRsp.ret == 0 })
        }
    }

    fun reqGetAllCcIncomeDailyCountReq(selectDate: Int, selectUid: Int, callback: (UuCurrency.UU_GetAllCcIncomeDailyCountRsp?) -> Unit) {
        launchIO {
            val rsp = UuCurrencyServer.getAllCcIncomeDailyCountReq(selectDate, selectUid, true)
            callback(rsp.takeIf { it.baseRsp.ret == 0 })
        }
    }

    /**
     * The recharge products (those of the event [eventId] when it is not 0): [callback] gets the
     * return code, the products, and the gift and event ids that come with them.
     */
    fun reqGetGcAppstoreProductInfoReqV2(eventId: Int = 0,
                                         callback: (Int, List<UuCurrency.UU_GcAppstoreProductInfo>?, IntArray?, IntArray?) -> Unit) {
        launchIO {
            if (eventId != 0) {
                val rsp = UuCurrencyServer.getEventGcAppstoreProductInfoReq(eventId, true)
                callback(rsp.baseRsp.ret, rsp.infoList?.toList(), rsp.giftIdList, rsp.eventIdList)
            } else {
                val rsp = UuCurrencyServer.getGcAppstoreProductInfoReq(true)
                callback(rsp.baseRsp.ret, rsp.infoList?.toList(), rsp.giftIdList, rsp.eventIdList)
            }
        }
    }
}
