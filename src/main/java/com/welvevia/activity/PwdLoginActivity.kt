/*
 * Runs a phone-and-password login screen. The phone can arrive pre-filled from the launch extra,
 * and the password can also arrive later through onNewIntent. Every submit path goes through
 * toLogin, which validates both fields and blocks repeats with the loggingIn flag. It then calls
 * UserController.requestPhoneLogin and handles the response code on the main thread. Code 0 saves
 * the login way and phone, then opens LoginActivity and closes. Code 1065 shows a dialog that can
 * retry with canLogin set to false. Code 1068 opens code input. Any other code shows a ban dialog
 * only when banMsg is present.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.*
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.EditTextExt
import com.welvevia.view.MoodTextWatcher
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

class PwdLoginActivity : BaseActivity() {

    /**
     * Set from the KEY_PHONE extra and overwritten with the phone field's text on every button
     * submit. handleIntent reads it, so it must be non-empty for an incoming password to trigger a
     * login.
     */
    private var phone = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_pwd_login)
        phone = intent?.getStringExtra("KEY_PHONE") ?: ""
        initViews()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.ivBack).setDebounceClickListener {
            reset()
        }

        findViewById<EditTextExt>(R.id.etPwd).addTextWatcher(object : MoodTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val txtPwd: String = findViewById<EditTextExt>(R.id.etPwd).text
                // Each edit decides the button's state from the password alone; the phone is
                // checked later by toLogin.
                findViewById<TextView>(R.id.textView2).isEnabled = !TextUtils.isEmpty(txtPwd)
            }
        })

        findViewById<TextView>(R.id.textView2).setPreventClickListener {
            dismiss2()
        }
        findViewById<TextView>(R.id.tvLoginSms).setDebounceClickListener {
            reset()
        }

        // With a phone passed in, the phone field is filled and the password field gets focus;
        // otherwise the phone field gets focus.
        val needFocusEt: EditText = if (!TextUtils.isEmpty(phone)) {
            this.findViewById<EditTextExt>(R.id.etPhone).text = phone
            findViewById<TextView>(R.id.textView2).isEnabled = true
            findViewById<EditTextExt>(R.id.etPwd).editText
        } else {
            findViewById<EditTextExt>(R.id.etPhone).editText
        }

        // This final assignment overrides the one above. Example: a phone was passed and the
        // password is still empty, so the button starts disabled.
        findViewById<TextView>(R.id.textView2).isEnabled = !TextUtils.isEmpty(
            findViewById<EditTextExt>(R.id.etPwd).text
        ) && !TextUtils.isEmpty(phone)

        // Focus and the soft keyboard are requested 100 ms after initViews returns, through a
        // Handler.
        Handler().postDelayed({
            needFocusEt.requestFocus()
            com.rennonix.happy.hclibrary.base.view.KeyboardUtils.showSoftInput2(needFocusEt, this)
        }, 100)
    }

    /**
     * Hides the keyboard for both fields, then finishes. Back, the SMS-login link and a successful
     * login all use it.
     */
    private fun reset() {
        com.rennonix.happy.hclibrary.base.view.KeyboardUtils.hideSoftInput(findViewById<EditTextExt>(R.id.etPhone), this, true)
        com.rennonix.happy.hclibrary.base.view.KeyboardUtils.hideSoftInput(findViewById<EditTextExt>(R.id.etPwd), this, true)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Set true just before a request and cleared in its callback; while it is true, toLogin
     * returns at once. handleIntent clears it first, so a password delivered by a new intent
     * always gets through this guard.
     */
    private var loggingIn = false
    private fun handleIntent(intent: Intent?) {
        val code: String = intent?.getStringExtra("KEY_USER_PWD") ?: ""
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            loggingIn = false
            toLogin(phone, code, true)
        }
    }

    private fun dismiss2() {
        val txtPwd = findViewById<EditTextExt>(R.id.etPwd).text
        this.phone = findViewById<EditTextExt>(R.id.etPhone).text
        toLogin(this.phone, txtPwd, true)
    }

    /**
     * canLogin is true from the button and from onNewIntent, and false only from the cancellation
     * dialog's retry. It is passed straight to requestPhoneLogin.
     */
    private fun toLogin(phone: String, pwd: String, canLogin: Boolean) {
        if (loggingIn) return

        LogUtil2.logInfo("toLogin()")
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastHelper.showToast(getString(R.string.string_input_corrent_phone_hint))
            return
        }

        if (!StringUtils.isValidPassword(pwd)) {
            ToastHelper.showToast(getString(R.string.string_pwd_at_least_6))
            return
        }

        loggingIn = true
        showLoading()
        KeyboardUtils.hideKeyboard(this, findViewById<EditTextExt>(R.id.etPwd))
        // A null rsp, or one with no ret, falls to the else branch; after the flag and loading are
        // cleared, nothing more happens.
        UserController.instance.requestPhoneLogin(phone, pwd, canLogin) { rsp ->
            onMainThread {
                loggingIn = false
                hideLoading()
                when (rsp?.baseRsp?.ret) {
                    0 -> {
                        // Only a ret of 0 stores these values: login way 1 and the phone that was
                        // used.
                        SpUtils.getDefault().putInt2(PrefKeys.loginWay, 1)
                        SpUtils.getDefault().putString3(PrefKeys.loginPhone, phone)

                        LoginActivity.start(this, 2)
                        reset()
                    }
                    1065 -> { // 注销
                        // The !! throws if the response carries no cancelLeftDay.
                        cancellation(rsp?.cancelLeftDay!!, phone, pwd)
                    }
                    1068 -> { // 需要验证码登录
                        CodeInputActivity.launch(this, phone, 1)
                    }
                    else -> {
                        if (rsp != null) {
                            val banMsg = rsp.banMsg
                            if (banMsg != null) {
                                showBanDialog(rsp.baseRsp?.ret ?: 0, banMsg)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * OPTION_YES shows a loading dialog and retries the same credentials with canLogin false. Any
     * other option posts an OnPhoneChangedEvent with an empty phone and closes the screen.
     */
    private fun cancellation(day: Int, phone: String, pwd: String) {
        OneMsgOneTitleTwoBtnDialog(this)
            .setTitle("您的账号正在注销中，登录会注销失败")
            .setMessage("${day}天后将注销成功")
            .setNegativeText("等待注销")
            .setPositiveText("不注销了")
            .setOnOptionSelected { item ->
                if (item == "OPTION_YES") {
                    showLoadingDialog()
                    toLogin(phone, pwd, false)
                } else {
                    EventBusHelper.post(OnPhoneChangedEvent(""))
                    finish()
                }
            }
            .show()
    }

    companion object {
        /**
         * Launches this screen with the phone as the KEY_PHONE extra, which onCreate reads.
         */
        fun start(activity: Activity, phone: String) {
            val intent = Intent(activity, PwdLoginActivity::class.java)
                .apply {
                    putExtra("KEY_PHONE", phone)
                }

            activity.startActivity(intent)
        }
    }

}
