/*
 * Handles the result of binding a phone number to an existing account after login, passed in as a
 * nullable bind response. All handling is posted to the UI thread, where loading is hidden first.
 * On success, the cached user's phone is set from the login response, an OnPhoneChangedEvent is
 * posted and profile checking continues; otherwise a toast explains the error.
 */
package com.welvevia.activity

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * 老用户登录后绑定手机号的结果回调
 */
internal class OldUserBindCallback constructor(
    private val activity: LoginActivity,
    private val loginRsp: UuAccount.UU_AfterLoginGetPhoneRsp,
) : Function1<UuAccount.UU_BindUserInfoRsp?, Unit> {
    companion object{
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null
    }
    override fun invoke(bindRsp: UuAccount.UU_BindUserInfoRsp?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(bindRsp),
                this,
                changeQuickRedirect,
                false,
                1162,
                arrayOf<Class<*>?>(UuAccount.UU_BindUserInfoRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Posting to runOnUiThread lets toasts and hideLoading run on the main thread whichever
        // thread calls invoke.
        activity.runOnUiThread(Runnable {
            hideLoading(activity)
            if (bindRsp != null && null !=bindRsp.baseRsp && bindRsp.baseRsp.ret == 0) {
                ToastHelper.showResToast(R.string.bind_phone_success)
                val userInfo: UuRegister.UU_UserInfo? = UserController.getInstance().userInfo
                // If no user info is cached, the phone update is skipped, but the event and the
                // profile check still run.
                userInfo?.let {
                    it.phone = loginRsp.phone
                }
                EventBusHelper.post(OnPhoneChangedEvent(loginRsp.phone))
                activity.checkRegisterProfile()
            } else if (bindRsp != null) {
                if (3051 == bindRsp.baseRsp?.ret) {
                    ToastUtils
                        .show(activity.getString(R.string.tips_already_registered))
                } else {
                    ToastUtils
                        .show(
                            (if (TextUtils.isEmpty(bindRsp.baseRsp?.rspMsg)) activity.getString(
                                R.string.string_unknown_error
                            ) else bindRsp.baseRsp?.rspMsg)!!
                        )
                }
            }
        })
    }
}
