/*
 * Rejects a call with an unsupported imageType by showing a toast and replying with error code
 * "1".
 */
package com.elroro.methodchannel

import com.welvevia.utils.ToastUtils
import com.welvevia.utils.errorEx
import io.flutter.plugin.common.MethodChannel

class UnsupportedImageTypeFallback(
    private val result: MethodChannel.Result
) : () -> Unit {

    override fun invoke() {
        ToastUtils.showToast("不支持的imageType参数")
        result.errorEx("1", "不支持的imageType参数", "")
    }
}
