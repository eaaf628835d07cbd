/*
 * Sends an SMS code to the phone already bound to the account and checks the code the user enters,
 * through the hooks of CodeInputActivity. A passed check stores identifyToken and then branches on
 * checkType. The password types open the next screen with phone, code and token. Any other type
 * releases the phone through UserController, clears the cached phone and posts OnPhoneChangedEvent
 * with an empty number. Every failure shows the server message or a generic error.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.view.CodeEditText
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * Confirms the bound phone with an SMS code before its password is set or it is released. [start]
 * with [TYPE_UNBIND] (11, UnbindPhoneActivity) releases the phone; Dart's toChangePwdActivity opens
 * [TYPE_SET_PWD] (12), which sets a password on the bound phone (BindPhoneSetPwdActivity), or
 * [TYPE_RESET_PWD] (13), which resets it (SetNewPwdActivity).
 */
class PhoneCheckActivity : CodeInputActivity() {

    companion object {
        const val TYPE_UNBIND = 11
        const val TYPE_SET_PWD = 12
        const val TYPE_RESET_PWD = 13
        private const val EXTRA_TYPE = "KEY_PHONE_CHECK_TYPE"

        fun start(context: Context?, type: Int) {
            // A null context starts nothing.
            context ?: return
            val intent = Intent(context, PhoneCheckActivity::class.java)
            // Empty when there is no user info or no phone.
            intent.putExtra("KEY_PHONE", UserController.getInstance().userInfo?.phone ?: "")
            intent.putExtra(EXTRA_TYPE, type)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra falls back to the unbind flow.
     */
    private val checkType: Int by lazy { intent.getIntExtra(EXTRA_TYPE, TYPE_UNBIND) }

    /** The code goes to the phone already bound, so no registration check is made first. */
    override fun requestVerifyCode(phoneNumber: String) {
        doLaunch {
            val rsp = HttpMetaDataController.instance.reqGetPhoneVerifyCodeReq(phoneNumber, 0)
            // Only ret 0 counts as sent. A null response takes the error branch with the generic
            // message.
            if (rsp?.baseRsp?.ret == 0) {
                onGetCodeSuccess()
            } else {
                showError(rsp?.baseRsp?.rspMsg)
            }
        }
    }

    override fun submitCode() {
        // The code is read when submit runs and sent exactly as typed.
        val code = findViewById<CodeEditText>(R.id.etCode).text.toString()
        doLaunch {
            val checkRsp = HttpMetaDataController.instance.reqCheckPhoneVerifyCodeReq(phone, 0, code)
            // A null response also fails here, because null != 0, so checkRsp is non-null below.
            if (checkRsp?.baseRsp?.ret != 0) {
                showError(checkRsp?.baseRsp?.rspMsg)
                return@doLaunch
            }
            identifyToken = checkRsp.identifyToken
            when (checkType) {
                TYPE_SET_PWD -> {
                    val intent = Intent(this@PhoneCheckActivity, BindPhoneSetPwdActivity::class.java)
                    intent.putExtra("KEY_PHONE", phone)
                    intent.putExtra("KEY_CODE", code)
                    intent.putExtra("KEY_IDENTIFY_TOKEN", checkRsp.identifyToken)
                    startActivity(intent)
                    // The screen closes so that Back does not return to a code that was already
                    // used.
                    finish()
                }
                TYPE_RESET_PWD -> {
                    SetNewPwdActivity.start(this@PhoneCheckActivity, phone, code, checkRsp.identifyToken ?: "")
                    finish()
                }
                else -> unbind(code, checkRsp.identifyToken ?: "")
            }
        }
    }

    private fun unbind(code: String, token: String) {
        UserController.getInstance().requestUnbindUserInfo(phone, code, token) { rsp ->
            onMainThread {
                if (rsp?.baseRsp?.ret == 0) {
                    ToastUtils.showToast(R.string.string_unbind_success)
                    // The cached phone is cleared locally, and subscribers such as
                    // PhoneLoginActivity get an event with an empty number.
                    UserController.getInstance().userInfo?.phone = ""
                    EventBusHelper.post(OnPhoneChangedEvent(""))
                    finish()
                } else if (rsp != null) {
                    showError(rsp.baseRsp?.rspMsg)
                }
            }
        }
    }

    private fun showError(msg: String?) {
        // A null or empty message falls back to the generic error text.
        ToastUtils.showToast(if (TextUtils.isEmpty(msg)) getString(R.string.string_unknown_error) else msg!!)
    }
}
