package com.rennonix.happy.hcservice.request

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hcservice.entrance.common.RequestCallback
import com.rennonix.happy.hclibrary.common.BoxHelper
import com.rennonix.network.DataParseHandler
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
        val call = Call(request, success)
        call.send()
        return call
    }

    class Call<T>(private val request: MessageNano, private val success: SuccessCallback<T>) : RequestCallback<T>() {
        private var failure: FailureCallback<T>? = null
        private var silent = false
        private var retry = false
        private var retried = false

        /**
         * Whether the caller allows this response to be served from the request cache.
         */
        var cacheable = false
            private set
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

        /**
         * A call set to retry sends its request once more when the first attempt times out,
         * before the failure callback runs.
         */
        fun setRetry(retry: Boolean): Call<T> {
            this.retry = retry
            return this
        }

        fun setCacheable(cacheable: Boolean): Call<T> {
            this.cacheable = cacheable
            return this
        }

        internal fun send() {
            BoxHelper.getService(IDataParseHandler::class.java).req(request, this)
        }

        override fun onSuccess(data: T) {
            success.onResponse(data)
        }

        override fun handleError(baseRsp: UuCommon.UU_BaseRsp) {
            if (retry && !retried && baseRsp.ret == DataParseHandler.timeout) {
                retried = true
                send()
                return
            }
            if (!silent) {
                super.handleError(baseRsp)
            }
            @Suppress("UNCHECKED_CAST")
            failure?.onResponse(data as T)
        }
    }
}
