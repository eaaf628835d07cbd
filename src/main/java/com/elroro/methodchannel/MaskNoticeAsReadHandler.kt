/*
 * Handles the Flutter call that marks notices as read by passing readCount, or 0 when it is
 * absent, to the IM index page view model's service unread update.
 */
package com.elroro.methodchannel

import com.welvevia.viewmodel.ImIndexPageViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MaskNoticeAsReadHandler : CallHandler {
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "maskNoticeAsReadHandle" -> {
                ImIndexPageViewModel.instance.updateServiceUnRead(call.argument<Int>("readCount") ?: 0)
            }
        }
    }
}
