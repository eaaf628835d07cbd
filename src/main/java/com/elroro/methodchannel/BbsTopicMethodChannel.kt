/*
 * Handles the Flutter "selectTopic" call. It parses the "topic" bytes as a UU_BbsTopic protobuf
 * and posts it on the event bus inside OP.BbsTopicHolder. Each selectTopic call then completes
 * with a null success.
 */
package com.elroro.methodchannel

import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class BbsTopicMethodChannel : CallHandler {

    private val channelName = "DynamicMethodChannel"

    @Throws(InvalidProtocolBufferNanoException::class)
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        when(call.method) {
            "selectTopic" -> handleSelectTopic(call, result)
        }
    }

    @Throws(InvalidProtocolBufferNanoException::class)
    private fun handleSelectTopic(call: MethodCall, result: MethodChannel.Result) {
        val byteArray: ByteArray? = call.argument<ByteArray>("topic")
        // A missing "topic" argument skips parsing and posting, but the call still gets its null
        // success.
        byteArray?.let {
            // Malformed bytes make parseFrom throw, so the exception leaves handle before
            // result.success runs.
            var topic =  UuCommon.UU_BbsTopic.parseFrom(byteArray)
            EventBusHelper.post(OP.BbsTopicHolder(topic))
        }

        result.success(null)
    }

}
