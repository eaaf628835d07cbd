/*
 * Finishes binding a phone number by having the user set a password, reusing the new-password
 * screen and overriding its complete click. On complete, the etPwd text must be at least six
 * characters. A loading indicator is then shown and one of two requests is sent: a WeChat login
 * with bind info when the launch flag is 3, otherwise a plain phone bind. The phone and code
 * values come from the parent screen. The activity stays registered on UIBus from onCreate to
 * onDestroy, so any OnPhoneChangedEvent, including the one it posts itself, closes it.
 */
package com.welvevia.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.welvevia.R
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.EditTextExt
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import org.greenrobot.eventbus.Subscribe

class BindPhoneSetPwdActivity : SetNewPwdActivity() {

    companion object {}

    /**
     * A missing extra yields 0, which sends the click down the plain bind path.
     */
    private val loginFlag by lazy {
        intent.getIntExtra("KEY_LOGIN_FLAG", 0)
    }

    private val wxCode by lazy {
        intent.getStringExtra("KEY_WX_CODE") ?: ""
    }

    private val codeInfoToken by lazy {
        intent.getStringExtra("KEY_CODE_INFO_TOKEN") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIBus.register(this)
    }

    override fun onDestroy() {
        UIBus.unregister(this)
        super.onDestroy()
    }

    override fun getPageTitle(): String {
        return resources.getString(R.string.string_set_pwd_login)
    }

    /**
     * Finishes on every OnPhoneChangedEvent, whatever phone it carries.
     */
    @Subscribe
    fun on(onPhoneChangedEvent: OnPhoneChangedEvent) {
        finish()
    }

    override fun onCompleteClick() {

        val pwd = findViewById<EditTextExt>(R.id.etPwd).text

        // For example, "12345" (length 5) only shows the hint, before any loading or request
        // starts.
        if (pwd.length < 6) {
            ToastHelper.showResToast(R.string.string_pwd_length_hint)
            return
        }

        showLoading(this)

        // Flag 3 means the user came from WeChat login
        if (loginFlag == 3) {

            bindWithWxLogin(pwd)

        } else {

            val identityToken = intent.getStringExtra("KEY_IDENTIFY_TOKEN") ?: ""

            // 更新新手机号以及密码
            UserController.getInstance().requestBindPhone(phone, pwd, code, identityToken) { rsp ->
                onMainThread {

                    hideLoading()

                    // A ret of 0 means success. A null rsp just hides the loading indicator with
                    // no message.
                    if (rsp?.baseRsp?.ret == 0) {
                        ToastHelper.showResToast(R.string.bind_phone_success)
                        UserController.getInstance().userInfo?.phone = phone
                        // Runs once after 500 ms, since returning Stop ends the task. It hides the
                        // keyboard, then posts the event whose handler above finishes this screen.
                        Task.create().schedule(500L) {
                            KeyboardUtils.hideSoftInput(findViewById<EditTextExt>(R.id.etPwd).editText, this@BindPhoneSetPwdActivity, true)
                            UIBus.post(OnPhoneChangedEvent(phone))
                            return@schedule Task.Result.Stop
                        }
                    } else if (rsp != null) {
                        var rspMsg = rsp.baseRsp?.rspMsg
                        // A null or empty server message is replaced with the unknown-error
                        // string, so the !! below always gets a value.
                        if (TextUtils.isEmpty(rspMsg)) {
                            rspMsg = getString(R.string.string_unknown_error)
                        }
                        ToastUtils.showToast(rspMsg!!)
                    }
                }
            }
        }
    }

    private fun bindWithWxLogin(password: String) {

        val identifyToken = intent.getStringExtra("KEY_IDENTIFY_TOKEN") ?: ""

        // 去绑定手机号码
        UserController.getInstance().reqWxLoginReqWithBindInfo(wxCode, phone, password,
                code, codeInfoToken, identifyToken) {
            runOnUiThread {
                hideLoading()

                if (it?.baseRsp?.ret == 0) {
                    navigateAfterBind()
                } else if (it != null) {
                    var rspMsg = it.baseRsp?.rspMsg
                    if (TextUtils.isEmpty(rspMsg)) {
                        rspMsg = getString(R.string.string_unknown_error)
                    }
                    ToastUtils.showToast(rspMsg!!)
                    // The ban dialog appears only when banMsg is present and uses the ret code,
                    // which defaults to 0.
                    it.banMsg?.let { banMsg ->
                        showBanDialog(it.baseRsp?.ret ?: 0, banMsg)
                    }
                }
            }
        }
    }

    private fun navigateAfterBind() {
        KeyboardUtils.hideSoftInput(findViewById<EditTextExt>(R.id.etPwd).editText, this, true)
        // A fromType of 1 reopens LoginActivity with argument 2, and any other value opens
        // MainActivity. This screen itself is not finished here.
        if (fromType == 1) {
            LoginActivity.start(this, 2)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}
