/*
 * Turns three Flutter method calls into event-bus posts and answers each with successEx("").
 * onCircleTypeChanged also forwards its typeId inside OP.PreferCircleType.
 */
package com.elroro.methodchannel

import com.welvevia.op.OP
import com.welvevia.utils.successEx
import com.rennonix.happy.hclibrary.common.EventBusHelper

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class InterestMethodChannel : CallHandler {

    private val channelName = "InterestMethodChannel"

    companion object {

        /**
         * Stored in the companion by setChannel, so it is shared by all instances of this handler.
         */
        private var channel:MethodChannel? = null
        fun setChannel(channel:MethodChannel) {
            this.channel = channel
        }

    }


    override fun handle(call: MethodCall, result: MethodChannel.Result) {

        when(call.method) {

            "updatePersonTag" -> {
                EventBusHelper.post(OP.PersonTagUpdate())
                result.successEx("")
            }
            "onCircleTypeChanged" -> {
                // A missing typeId is sent as 0.
                val typeId = call.argument<Int>("typeId") ?: 0
                EventBusHelper.post(OP.PreferCircleType(typeId))
                result.successEx("")
            }
            "updateInterestCard" -> {
                EventBusHelper.post(OP.InterestCardUpdate())
                result.successEx("")
            }

        }

    }
}
