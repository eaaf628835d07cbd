/*
 * Receives guide picture info from a caller, stores it on the activity, then runs
 * RandowBgpInnerLambda inside onMainThread to show the picture. The inner lambda uses this
 * object's activity field.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onMainThread

class RandowBgpLambda(val activity: PreviewPublishBaseActivity) : Function1<UuVoiceCard.UU_GuidePictureInfo?, Unit> {

    companion object {
        // Assigned by the Robust hot-patch framework
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(info: UuVoiceCard.UU_GuidePictureInfo?) {
        // If isSupported is true, the body is skipped, so neither the store nor the image load
        // happens.
        if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 2471, arrayOf<Class<*>>(UuVoiceCard.UU_GuidePictureInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        activity.setGuidePictureInfo(info)
        // setGuidePictureInfo runs on whatever thread calls invoke, while only the image loading
        // is wrapped in onMainThread.
        activity.onMainThread { RandowBgpInnerLambda(this, info).invoke() }
    }


}
