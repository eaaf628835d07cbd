/*
 * Passes a Boolean outcome straight to a Flutter method call as its success value.
 */
package com.elroro.methodchannel

import com.welvevia.utils.successEx
import io.flutter.plugin.common.MethodChannel

class BoolResultCallback(
    private val result: MethodChannel.Result
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        result.successEx(success)
    }
}
