/*
 * Wraps each call made through the channel so that, just before it starts, every entry of the
 * fixed header map is written into the call's outgoing metadata as an ASCII header.
 */
package com.welvevia.sd_grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

/** Adds the given headers (e.g. push-auth, push-proxy) to every call of the push stream. */
class HeaderClientInterceptor(private val headers: Map<String, String>) : ClientInterceptor {

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, metadata: Metadata) {
                // put adds alongside any value already under the key rather than replacing it, and
                // an ASCII key may not end in -bin.
                headers.forEach { (k, v) ->
                    metadata.put(Metadata.Key.of(k, Metadata.ASCII_STRING_MARSHALLER), v)
                }
                super.start(responseListener, metadata)
            }
        }
    }
}
