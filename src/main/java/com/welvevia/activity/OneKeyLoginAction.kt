/*
 * Runs once a one-key login reply arrives. It hides loading and chooses the next step from the
 * reply, taking the activity, phone and token from the handler that created it.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.PrefKeys
import com.welvevia.utils.hideLoading
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.util.SpUtils

class OneKeyLoginAction(private val handler: OneKeyLoginResultHandler, private val response: UuRegister.UU_OneKeyLoginRsp?) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 1181, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        handler.activity.hideLoading()
        // On success (ret 0), it stores login way 1 and the phone in the default preferences, then
        // opens the main screen.
        if (response != null && response.baseRsp != null && response.baseRsp.ret == 0) {
            SpUtils.getDefault().putInt2(PrefKeys.loginWay, 1)
            SpUtils.getDefault().putString3(PrefKeys.loginPhone, handler.phone)
            handler.activity.navigateToMain()
        } else if (response != null && response.baseRsp != null && response.baseRsp.ret == 1065) {
            handler.activity.showCancellationDialog(response.cancelLeftDay, handler.phone, handler.token)
        } else if (response != null && response.banMsg != null) {
            handler.activity.showBanDialog(response.baseRsp?.ret ?: 0, response.banMsg)
        }
    }
}
