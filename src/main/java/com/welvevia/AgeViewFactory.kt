package com.welvevia

import android.content.Context
import com.welvevia.widget.UserAgeSelectView
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Makes the native age picker that Flutter embeds as "plugins.raldatra/ageView".
 */
class AgeViewFactory(codec: MessageCodec<Any?>) : PlatformViewFactory(codec) {

    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        return UserAgeSelectView(context!!)
    }
}
