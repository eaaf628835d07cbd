/*
 * Reports a failed guide-tag metadata request by calling the supplied listener with false. The
 * response contents are not read.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.request.ResponseCallbacks

class GuideTagCallback<T>(private val listener: (Boolean) -> Unit) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetGuideTagMetaDataRsp> {

    companion object {
        /**
         * A non-null redirect lets PatchProxy replace onResponse; null keeps the body below.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuVoiceCard.UU_GetGuideTagMetaDataRsp) {
        // If the proxy handles the call, this returns early and the listener is not called from
        // here.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10480, arrayOf<Class<*>>(UuVoiceCard.UU_GetGuideTagMetaDataRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Failed.
        listener(false)
    }
}
