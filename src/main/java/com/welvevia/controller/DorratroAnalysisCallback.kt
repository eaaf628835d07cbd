/*
 * Singleton callback that takes a data-center sign response and passes it, with the application
 * instance, to AnalyticsReporter.startWithDataCenterRsp. An installed Robust patch may handle the
 * call instead, and a null response is dropped without reporting anything.
 */
package com.welvevia.controller

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.MainApplication
import com.rennonix.UU.model.proto.nano.UuStat

typealias DataCenterSignCallback = (UuStat.UU_GetDataCenterSignRsp?) -> Unit

object DorratroAnalysisCallback : DataCenterSignCallback {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun invoke(p1: UuStat.UU_GetDataCenterSignRsp?) {
            val patch = PatchProxy.proxy(arrayOf(p1),
                    this,
                    changeQuickRedirect,
                    false,
                    10168,
                    arrayOf(UuStat.UU_GetDataCenterSignRsp::class.java),
                    Void.TYPE)
            // When a patch on changeQuickRedirect supports this method, the patch has already run
            // and the original body is skipped.
            if (patch.isSupported) {
                return
            }

            // Returning here means the reporter is only ever given a non-null response.
            p1 ?: return

             val app = MainApplication.instance as Application
            AnalyticsReporter.startWithDataCenterRsp(app, p1)
        }
}
