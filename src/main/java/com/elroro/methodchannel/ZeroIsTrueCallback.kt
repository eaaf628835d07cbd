/*
 * Turns a status code into a Boolean reply for Flutter: 0 becomes true, any other code false.
 */
package com.elroro.methodchannel

import com.welvevia.utils.successEx
import io.flutter.plugin.common.MethodChannel

class ZeroIsTrueCallback(private val result: MethodChannel.Result) : (Int) -> Unit {
    override fun invoke(code: Int) {
        result.successEx(code == 0)
    }
}
