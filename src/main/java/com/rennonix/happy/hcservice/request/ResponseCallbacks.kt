package com.rennonix.happy.hcservice.request

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hcservice.entrance.common.RequestCallback
import com.rennonix.happy.hclibrary.common.BoxHelper
import com.rennonix.network.IDataParseHandler
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Sends requests and hands their typed responses to callbacks: a response with ret 0 goes to the
 * [SuccessCallback], any other (server error, timeout, no network) to the [FailureCallback] as a
 * response of the same type whose baseRsp tells what went wrong.
 */
interface ResponseCallbacks {

    interface SuccessCallback<in T> {
        fun onResponse(response: T)
    }

    interface FailureCallback<in T> {
        fun onResponse(response: T)
    }

    fun interface OnSuccess<T> : SuccessCallback<T>

    /**
     * A failure handed on as an exception whose message is the response's ret and rspMsg.
     */
    fun interface OnFailure : FailureCallback<Any> {
        fun onError(error: Throwable)

        override fun onResponse(response: Any) {
            val baseRsp = ProtoRegistry.getWrapper(response.javaClass).getBaseRsp(response)
            onError(Exception("${baseRsp.ret} ${baseRsp.rspMsg}"))
        }
    }

    /**
     * Sends [request] at once; the failure callback and flags are set on the returned call before
     * its response can arrive, because responses come back on the connection's own thread.
     */
    fun <T> req(request: MessageNano, success: SuccessCallback<T>): Call<T> {
        val call = Call(success)
        BoxHelper.getService(IDataParseHandler::class.java).req(request, call)
        return call
    }

    class Call<T>(private val success: SuccessCallback<T>) : RequestCallback<T>() {
        private var failure: FailureCallback<T>? = null
        private var silent = false
        var showLoading = false
            private set

        fun onFailure(failure: FailureCallback<T>): Call<T> {
            this.failure = failure
            return this
        }

        fun setShowLoading(showLoading: Boolean): Call<T> {
            this.showLoading = showLoading
            return this
        }

        /**
         * A silent call shows no error toast; its failure callback still runs.
         */
        fun setSilent(silent: Boolean): Call<T> {
            this.silent = silent
            return this
        }

        override fun onSuccess(data: T) {
            success.onResponse(data)
        }

        override fun handleError(baseRsp: UuCommon.UU_BaseRsp) {
            if (!silent) {
                super.handleError(baseRsp)
            }
            @Suppress("UNCHECKED_CAST")
            failure?.onResponse(data as T)
        }
    }
}
