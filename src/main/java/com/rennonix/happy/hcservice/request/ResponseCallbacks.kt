package com.rennonix.happy.hcservice.request

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hcservice.entrance.common.RequestCallback
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.network.DataParseHandler
import com.rennonix.network.IDataParseHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Sends requests and hands their typed responses to callbacks: a response with ret 0 goes to the
 * [SuccessCallback], any other (server error, timeout, no network) to the [FailureCallback] as a
 * response of the same type whose baseRsp tells what went wrong.
 */
interface ResponseCallbacks {

    fun interface SuccessCallback<in T> {
        fun onResponse(response: T)
    }

    fun interface FailureCallback<in T> {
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
     * Makes the call for [request]. Its last configuring call (setShowLoading, setSilent,
     * setCacheable, setRetry or send) sends it, so every flag is in place before it goes out; a
     * call left at onFailure goes out on the main thread's next turn.
     */
    fun <T> req(request: MessageNano, success: SuccessCallback<T>): Call<T> {
        val call = Call(request, success)
        onMainThreadDelay(0) { call.send() }
        return call
    }

    class Call<T>(private val request: MessageNano, private val success: SuccessCallback<T>) : RequestCallback<T>() {
        private var failure: FailureCallback<T>? = null
        private var silent = false
        private var retry = false
        private var retried = false
        private val sent = AtomicBoolean(false)

        /**
         * The request as it went out; the cache key of a cacheable call, since the shared baseReq
         * it points to changes with later requests.
         */
        private var sentRequest: MessageNano? = null

        /**
         * Whether the caller allows this response to be served from the request cache.
         */
        var cacheable = false
            private set
        var showLoading = false
            private set

        /**
         * The failure callback may name the response type where the success callback took Any?.
         */
        fun <F : T> onFailure(failure: FailureCallback<F>): Call<T> {
            @Suppress("UNCHECKED_CAST")
            this.failure = failure as FailureCallback<T>
            return this
        }

        fun setShowLoading(showLoading: Boolean): Call<T> {
            this.showLoading = showLoading
            send()
            return this
        }

        /**
         * A silent call shows no error toast; its failure callback still runs.
         */
        fun setSilent(silent: Boolean): Call<T> {
            this.silent = silent
            send()
            return this
        }

        /**
         * A call set to retry sends its request once more when the first attempt times out,
         * before the failure callback runs.
         */
        fun setRetry(retry: Boolean): Call<T> {
            this.retry = retry
            send()
            return this
        }

        /**
         * A cacheable call is answered from [RequestCacheController2] while an equal request's
         * response is younger than [CACHE_SECONDS], and stores its own successful response there.
         */
        fun setCacheable(cacheable: Boolean): Call<T> {
            this.cacheable = cacheable
            send()
            return this
        }

        /**
         * Sends the request; only the first call of a Call sends.
         */
        fun send() {
            if (!sent.compareAndSet(false, true)) {
                return
            }
            if (cacheable) {
                val copy = MessageNano.mergeFrom(request.javaClass.newInstance(), MessageNano.toByteArray(request))
                sentRequest = copy
                val cached = RequestCacheController2.get(copy)
                if (cached != null) {
                    @Suppress("UNCHECKED_CAST")
                    data = cached as T
                    deliverResult()
                    return
                }
            }
            Box.get(IDataParseHandler::class).req(request, this)
        }

        override fun onSuccess(data: T) {
            val key = sentRequest
            if (cacheable && key != null) {
                RequestCacheController2.put2(key, data as MessageNano, CACHE_SECONDS)
            }
            success.onResponse(data)
        }

        override fun handleError(baseRsp: UuCommon.UU_BaseRsp) {
            if (retry && !retried && baseRsp.ret == DataParseHandler.timeout) {
                retried = true
                Box.get(IDataParseHandler::class).req(request, this)
                return
            }
            if (!silent) {
                super.handleError(baseRsp)
            }
            @Suppress("UNCHECKED_CAST")
            failure?.onResponse(data as T)
        }

        companion object {
            /**
             * How long a cacheable call's response serves equal requests.
             */
            const val CACHE_SECONDS = 60L
        }
    }
}
