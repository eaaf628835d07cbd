/*
 * Suspending coroutine body that ignores its scope and subscribes to gRPC push through the shared
 * GrpcPushClient instance.
 */
package com.welvevia.activity

import com.welvevia.sd_grpc.GrpcPushClient
import kotlinx.coroutines.CoroutineScope

/**
 * 订阅 grpc 推送的协程体
 */
class SubscribePushCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GrpcPushClient.instance.subscribePush()
    }
}
