/*
 * Logs and loads a guide picture into the activity's background image view, using the addHost form
 * of picUrl. It reaches the activity through the outer RandowBgpLambda, which creates this object
 * and runs it on the main thread.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.common.SDLog

class RandowBgpInnerLambda(private val outer: RandowBgpLambda, private val info: UuVoiceCard.UU_GuidePictureInfo?) : Function0<Unit> {

    companion object {
        // Assigned by the Robust hot-patch framework
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // When the proxy result reports isSupported, the body is skipped and the patched result
        // stands; the empty arrays match this method taking no arguments.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 2472, arrayOf<Class<Any>>(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(outer.activity.tagName, "picUrl ${info?.picUrl?.addHost()}")
        // If info or its picUrl is null, the safe calls pass null to loadImage.
        ImageLoaderUtils.loadImage(outer.activity.getIvBgp(), info?.picUrl?.addHost())
    }


}
