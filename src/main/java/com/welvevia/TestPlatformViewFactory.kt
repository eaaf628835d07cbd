package com.welvevia

import android.content.Context
import android.view.View
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Makes the view that Flutter embeds as "plugins.test/view", a plain native view for trying out
 * platform views.
 */
class TestPlatformViewFactory(codec: MessageCodec<Any?>) : PlatformViewFactory(codec) {

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        val view = View(context)
        return object : PlatformView {
            override fun getView(): View = view

            override fun dispose() {
            }
        }
    }
}
