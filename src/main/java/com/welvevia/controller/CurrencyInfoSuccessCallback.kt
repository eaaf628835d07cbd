/*
 * Handles a successful currency-info response by persisting it through MetaUtil under its currency
 * version, rebuilding the controller's currency map keyed by currency id and recording the
 * version. It then clears the requesting flag and resumes the waiting coroutine with true.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.welvevia.utils.MetaUtil
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class CurrencyInfoSuccessCallback<T>(private val continuation: CancellableContinuation<T>, private val controller: MetaDataController) : ResponseCallbacks.SuccessCallback<UuCurrency.UU_GetCurrencyInfoRsp?> {

    override fun onResponse(t: UuCurrency.UU_GetCurrencyInfoRsp?) {
        onCurrencyInfoSuccess(t)
    }

    fun onCurrencyInfoSuccess(rsp: UuCurrency.UU_GetCurrencyInfoRsp?) {
        controller.logSuccessRsp(rsp)
        if (rsp != null) {
            MetaUtil.saveMeta("UU.UU_GetCurrencyInfoRsp", rsp.currencyVersion, rsp)
            // Clearing first drops ids absent from this response; if infoList repeats a
            // currencyId, the later entry wins.
            controller.currencyInfoLocalMap.clear()
            for (info in rsp.infoList) {
                controller.currencyInfoLocalMap[info.currencyId] = info
            }
            controller.currencyVersion = rsp.currencyVersion
        }
        // Runs for a null response too, so the coroutine still resumes with true.
        controller.setCurrencyRequesting(false)
        if (continuation.isActive) {
            val result = Result.success(true as T)
            continuation.resumeWith(result)
        }
    }

}
