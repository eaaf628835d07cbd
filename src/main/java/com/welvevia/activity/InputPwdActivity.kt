/*
 * Signs a user in with a phone number and password, either typed into the password field or
 * delivered by a later intent to this activity. Both paths meet in requestLogin, which checks the
 * inputs and then calls UserController. The loginInProgress flag blocks overlapping requests. The
 * login callback runs on the main thread: success stores a logged-in flag and opens LoginActivity,
 * a 1065 result opens the account-cancellation dialog, and a response carrying a ban message opens
 * the ban dialog.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.EditTextExt
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper

class InputPwdActivity : SetNewPwdActivity() {

    companion object {
        fun start(activity: Activity, phone: String, pwd: String, type: Int) {
            val intent = Intent(activity, InputPwdActivity::class.java)
            intent.putExtra("KEY_PHONE", phone)
            intent.putExtra("KEY_USER_PWD", pwd)
            intent.putExtra("KEY_FROM_TYPE", type)
            activity.startActivity(intent)
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadPwdFromIntent(intent)
    }

    private fun loadPwdFromIntent(intent: Intent?) {
        // A missing extra becomes an empty string, so no login is attempted.
        val pwd: String = intent?.getStringExtra("KEY_USER_PWD") ?: ""
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            // Clears the guard so a password that arrives by a new intent is tried even if an
            // earlier attempt left the flag set.
            loginInProgress = false
            requestLogin(phone, pwd, true)
        }
    }

    /**
     * Set once a request starts. It is cleared only on failure, so after a success further taps
     * and calls are ignored.
     */
    private var loginInProgress = false
    override fun loginWithInputPwd() {
        requestLogin(phone, findViewById<EditTextExt>(R.id.etPwd).text, true)
    }

    private fun requestLogin(phone: String, pwd: String, autoLogin: Boolean) {
        if (loginInProgress) {
            return
        }
        LogUtil2.logInfo("toLogin()")
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastHelper.showToast(getString(R.string.string_input_corrent_phone_hint))
            return
        }
        if (!StringUtils.isValidPassword(pwd)) {
            ToastHelper.showToast(getString(R.string.string_pwd_at_least_6))
            return
        }
        // The guard is raised only after both checks pass, so bad input never blocks a later
        // attempt.
        loginInProgress = true
        showLoadingDialog()
        KeyboardUtils.hideKeyboard(this, findViewById<EditTextExt>(R.id.etPwd))
        UserController.getInstance().requestPhoneLogin(phone, pwd, autoLogin) {
            onMainThread {
                // Success needs a non-null response whose ret is 0. A null response or any other
                // ret goes to the failure branch.
                if (it != null && it.baseRsp?.ret == 0) {
                    //登录成功
                    SpUtils.getDefault().putInt2(PrefKeys.loginedKey, 1)
                    LoginActivity.start(this, 2)
                } else {
                    loginInProgress = false
                    hideLoading()
                    val rsp = it
                    // A ret of 1065 means the account is being cancelled. The dialog is given the
                    // days left and the same credentials so it can retry.
                    if (rsp != null && rsp.baseRsp?.ret == 1065) {
                        val leftDay: Int = rsp.cancelLeftDay
                        showCancelAccountDialog(leftDay, phone, pwd)
                        return@onMainThread
                    }
                    if (rsp != null && rsp.banMsg != null) {
                        // If baseRsp is missing, the ban dialog gets 0 as its code.
                        showBanDialog(rsp.baseRsp?.ret ?: 0, rsp.banMsg)
                        return@onMainThread
                    }
                }


            }
        }
    }


    private fun showCancelAccountDialog(leftDay: Int, phone: String, pwd: String) {
        OneMsgOneTitleTwoBtnDialog(this).setTitle("您的账号正在注销中，登录会注销失败")
            .setMessage("${leftDay}天后将注销成功")
            .setNegativeText("等待注销")
            .setPositiveText("不注销了")
            .setOnOptionSelected {
                // The positive option retries with autoLogin false. The guard is already cleared
                // here, so the retry is not blocked. Any other option posts an empty-phone event
                // and closes this screen.
                when (it) {
                    "OPTION_YES" -> {
                        showLoading()
                        requestLogin(phone, pwd, false)
                    }
                    else -> {
                        EventBusHelper.post(OnPhoneChangedEvent(""))
                        finish()
                    }
                }
            }
            .show()
    }


}
