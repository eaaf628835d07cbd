/*
 * Sends the Boolean it is invoked with straight back to Flutter as a success reply.
 */
package com.elroro.methodchannel

import com.welvevia.utils.successEx
import io.flutter.plugin.common.MethodChannel

class BoolForwarderB(private val result: MethodChannel.Result) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        result.successEx(v)
    }
}
