/*
 * Declares the single contract each method-channel handler here implements: read a Flutter
 * MethodCall and answer through its Result.
 */
package com.elroro.methodchannel

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result

interface CallHandler {
    @Throws(InvalidProtocolBufferNanoException::class, IllegalAccessException::class, InstantiationException::class)
    fun handle(call: MethodCall, result: Result)
}
