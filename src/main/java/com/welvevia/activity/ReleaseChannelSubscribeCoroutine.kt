/*
 * Suspending coroutine body that ignores its scope and releases the gRPC push channel subscription
 * through the shared GrpcPushClient instance.
 */
package com.welvevia.activity

import com.welvevia.sd_grpc.GrpcPushClient
import kotlinx.coroutines.CoroutineScope

/**
 * 释放 grpc 推送通道订阅的协程体
 */
class ReleaseChannelSubscribeCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GrpcPushClient.instance.releaseChannelSubscribe()
    }
}
