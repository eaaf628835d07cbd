/*
 * Handles a failed currency-info request by logging the response, clearing the controller's
 * currency requesting flag and resuming the waiting coroutine with false rather than an exception.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class CurrencyInfoFailCallback<T>(private val continuation: CancellableContinuation<T>, private val controller: MetaDataController) : ResponseCallbacks.FailureCallback<UuCurrency.UU_GetCurrencyInfoRsp?> {

    override fun onResponse(t: UuCurrency.UU_GetCurrencyInfoRsp?) {
        onCurrencyInfoFailure(t)
    }

    fun onCurrencyInfoFailure(rsp: UuCurrency.UU_GetCurrencyInfoRsp?) {
        controller.logFailRsp(rsp)
        // The flag is cleared whether or not the continuation is still active.
        controller.setCurrencyRequesting(false)
        if (continuation.isActive) {
            // The unchecked cast means the awaiting coroutine must expect a Boolean.
            val result = Result.success(false as T)
            continuation.resumeWith(result)
        }
    }

}
