/*
 * Handles the server reply to a phone-binding request on the main thread, always calling
 * showExitDialogFor first. When ret is 0 it shows a success toast, stores the phone on the cached
 * user info and posts OnPhoneChangedEvent. Any other reply leads to a toast with the server
 * message, a fallback text or the already-registered tip.
 */
package com.elroro.methodchannel

import android.text.TextUtils
import com.welvevia.R
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper

class BindPhoneResultHandler(
    private val channel: UserMethodChannel,
    private val phone: String
) : Function1<UuAccount.UU_BindUserInfoRsp?, Unit> {

    override fun invoke(rsp: UuAccount.UU_BindUserInfoRsp?) {
        channel.onMainThread {
            UserMethodChannel.showExitDialogFor(channel)
            // A null rsp or baseRsp makes ret null, which is not 0, so those cases reach the
            // failure branch.
            if (rsp?.baseRsp?.ret == 0) {
                ToastHelper.showResToast(R.string.bind_phone_success)
                UserController.instance.userInfo?.phone = phone
                EventBusHelper.post(OnPhoneChangedEvent(phone))
            } else {
                // A null reply ends here with no toast and no state change.
                if (rsp == null) return@onMainThread
                // 3051: the phone number is already registered
                if (3051 != rsp.baseRsp.ret) {
                    // A missing or empty rspMsg is replaced by the unknown-error string from the
                    // top activity.
                    var msg = rsp.baseRsp?.rspMsg ?: ""
                    if (TextUtils.isEmpty(msg)) {
                        msg = ActivityLifecycleUtils.instance.getTopActivity().getString(R.string.string_unknown_error)
                    }
                    ToastUtils.showToast(msg)
                } else {
                    val tips = ActivityLifecycleUtils.instance.getTopActivity().getString(R.string.tips_already_registered)
                    ToastUtils.showToast(tips)
                }
            }
        }
    }
}
