/*
 * Suspending step that fetches the account's real-name authentication and, when it passed, stores
 * the auth info and derives the age from the birthday. The age is kept in a shared Ref.IntRef, so
 * the caller sees the new value after execute returns. When isForceImmutarityMode is 1 and the age
 * is under 18, isGone is called on the setupLayout view.
 */
package com.welvevia.view

import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import kotlin.jvm.internal.Ref

internal class HomeImPageInitHeadLayout1(
        private val page: HomeImPage,
        private val age: Ref.IntRef) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend fun execute() {
        // Robust hot-fix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 24774, arrayOf<Class<*>>(), Any::class.java).isSupported) {
            return
        }
        // A null response ends the call early, leaving both the age and the stored auth info
        // unchanged.
        val rsp = UuAccountServer.getRealNameAuthReq() ?: return
        // status 10: real-name authentication passed
        if (rsp.baseRsp.ret == 0 && rsp.authInfo.authStatus == 10) {
            UserController.instance.mRealNameAuthInfo = rsp.authInfo
            age.element = DateZodiacUtil.getAge(rsp.authInfo.birthDay)
        }
        SDLog.d("IMPage", "RealAge ${age.element}")

        // If authentication failed, the age is still whatever the caller put in the IntRef, so
        // this check uses that earlier value.
        if (MetaDataController.instance.isForceImmutarityMode == 1 && age.element < 18) {
            withIO {
                page.findViewById<TextView>(R.id.setupLayout).isGone()
            }
        }
    }

}
