package com.elroro.methodchannel

import android.os.Handler
import android.os.Looper
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.welvevia.op.OP
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.viewmodel.createCircle
import com.rennonix.happy.hclibrary.common.EventBusHelper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 圈子: the circle pages in Flutter tell native pages what changed, so that these reload their
 * circle data.
 */
class CircleChannelHandler : CallHandler {

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val circleId = call.argument<Int>("circleId")
        when (call.method) {
            // The user left the circle.
            "quitCircle" -> EventBusHelper.post(OP.CircleIdValue(circleId ?: 0))
            // The user's join request went through.
            "joinCircleSuccess" -> EventBusHelper.post(OP.CircleIdNullable(circleId))
            // The daily sign-in in the circle succeeded.
            "signInSuccess" -> EventBusHelper.post(OP.CircleIdBoxed(circleId))
            // The circle was hidden on, or shown again on, the user's profile.
            "updateCircleHide" -> EventBusHelper.post(OP.CircleHideState(circleId, call.argument<Boolean>("isHide")))
            // The create page asks for a new circle of this name; Dart gets its id (0: refused).
            "createCircle" -> {
                val viewModel = SLogViewModel.getInstance()
                launchIO {
                    viewModel.createCircle(call.argument<String>("name") ?: "")
                    // the id is posted to the main thread: it is read once that has run
                    Handler(Looper.getMainLooper()).post { result.success(viewModel.circleId.value?.toInt() ?: 0) }
                }
                return
            }
            else -> {
                result.notImplemented()
                return
            }
        }
        result.success(null)
    }
}
