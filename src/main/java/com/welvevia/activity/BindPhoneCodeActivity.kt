/*
 * Drives the phone-binding verification-code screen: it requests an SMS code for a phone number
 * and then submits the typed code to the server. Launch parameters are packed into Intent extras
 * by start() and read back lazily. Both requestVerifyCode and submitCode route on fromType and
 * loginFlag: only fromType 1 with loginFlag 3 takes the logged-out path, where a WeChat login is
 * completed with the bind info. Every other combination binds the phone to the current account. On
 * success an OnPhoneChangedEvent is posted, and because this screen subscribes to it between
 * onCreate and onDestroy, it also closes itself.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.CodeEditText
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import org.greenrobot.eventbus.Subscribe

class BindPhoneCodeActivity : CodeInputActivity() {

    /**
     * Put extras under the same string keys that the lazy properties read, so a renamed key must
     * change in both places.
     */
    companion object Launcher {
        fun start(
            context: Context,
            loginFlag: Int,
            fromType: Int,
            tokenInfo: String?,
            wxCode: String?,
            phone: String,
        ) {
            val intent = Intent(context, BindPhoneCodeActivity::class.java)
            intent.putExtra("KEY_LOGIN_FLAG", loginFlag)
            intent.putExtra("KEY_FROM_TYPE", fromType)
            intent.putExtra("KEY_WX_CODE", wxCode)
            intent.putExtra("KEY_CODE_INFO_TOKEN", tokenInfo)
            intent.putExtra("KEY_PHONE", phone)
            context.startActivity(intent)
        }
    }

    /**
     * Missing extras fall back to 0 for ints and to an empty string for strings, so a bare launch
     * always takes the logged-in routes.
     */
    private val loginFlag: Int by lazy {
        intent.getIntExtra("KEY_LOGIN_FLAG", 0)
    }

    private val fromType: Int by lazy {
        intent.getIntExtra("KEY_FROM_TYPE", 0)
    }

    private val codeInfoToken: String by lazy {
        intent.getStringExtra("KEY_CODE_INFO_TOKEN") ?: ""
    }

    private val wxCode: String by lazy {
        intent.getStringExtra("KEY_WX_CODE") ?: ""
    }

    /**
     * Closes this screen whenever any OnPhoneChangedEvent arrives, including the one this activity
     * posts itself after a successful bind or login.
     */
    @Subscribe
    fun on(onPhoneChangedEvent: OnPhoneChangedEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the soft keyboard if a view already holds focus when the screen opens.
        currentFocus?.let { view ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        EventBusHelper.register(this)
    }

    /**
     * Unregisters before super.onDestroy so the finished activity stops receiving events, matching
     * the register call in onCreate.
     */
    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun requestVerifyCode(phone: String) {
        SDLog.i(tagName, "getVerifyCode(), fromType:$fromType, loginFlag:$loginFlag ")
        // Example: fromType 1 with loginFlag 2 fails this test but is caught by the next one, so
        // it still uses getCodeInLoginState.
        if (fromType != 1) {
            doLaunch({
                getCodeInLoginState(phone)
            })
            return
        }
        if (loginFlag != 3) {
            doLaunch({
                getCodeInLoginState(phone)
            })
            return
        }
        // The logged-out branch builds its toast differently from getCodeInLoginState: ret 5 with
        // message "x" shows "5x", and a null baseRsp shows only the unknown-error string.
        doLaunch({
            val sendCodeRsp = HttpMetaDataController.getInstance().reqGetPhoneVerifyCodeReq(phone, 0)
            val baseRsp = sendCodeRsp?.baseRsp
            if (baseRsp == null || baseRsp.ret != 0) {
                ToastUtils.showToast("${baseRsp?.ret ?: ""}${baseRsp?.rspMsg ?: getString(R.string.string_unknown_error)}")
                return@doLaunch
            }
            onGetCodeSuccess()
        })
    }

    /**
     * Sends the code request with the same arguments as the logged-out branch and calls
     * onGetCodeSuccess only when ret is 0.
     */
    private suspend fun getCodeInLoginState(phone: String) {
        val sendCodeRsp = HttpMetaDataController.getInstance().reqGetPhoneVerifyCodeReq(phone, 0)
        val baseRsp = sendCodeRsp?.baseRsp
        if (baseRsp == null || baseRsp.ret != 0) {
            // A null response returns with no toast, so the user sees nothing on a failed request.
            // Only a non-null response with a bad ret shows its message.
            sendCodeRsp ?: return
            val str =
                if (TextUtils.isEmpty(baseRsp?.rspMsg)) getString(R.string.string_unknown_error) else baseRsp!!.rspMsg!!
            ToastUtils.showToast(str)
            return
        }
        onGetCodeSuccess()
    }

    /**
     * Reads the code from the etCode field and uses the phone held by CodeInputActivity, routing
     * the same way requestVerifyCode does.
     */
    override fun submitCode() {
        val etCode = findViewById<CodeEditText>(R.id.etCode)
        val code = etCode.text.toString()
        SDLog.i(tagName, "onNextStep(), fromType:$fromType, loginFlag:$loginFlag ")
        if (fromType != 1) {
            doLaunch({
                checkCodeOnLoginState(phone, code)
            })
            return
        }
        if (loginFlag != 3) {
            doLaunch({
                checkCodeOnLoginState(phone, code)
            })
            return
        }
        doLaunch({
            checkCodeOnLogoutState(phone, code)
        })
    }

    /**
     * Works in two steps: it first checks the code and obtains an identifyToken, then passes that
     * token with wxCode and codeInfoToken to the WeChat login call.
     */
    private suspend fun checkCodeOnLogoutState(phone: String, code: String) {
        showLoading(this@BindPhoneCodeActivity)
        val checkPhoneVerifyCodeRsp = HttpMetaDataController.getInstance().reqCheckPhoneVerifyCodeReq(
            phone,
            0, code
        )
        val baseRsp = checkPhoneVerifyCodeRsp?.baseRsp
        // A failed check only hides the loading indicator and shows no message.
        if (checkPhoneVerifyCodeRsp == null || baseRsp == null || baseRsp.ret != 0) {
            hideLoading(this@BindPhoneCodeActivity)
            return
        }
        val identifyToken = checkPhoneVerifyCodeRsp.identifyToken

        val userController = UserController.getInstance()
        userController.reqWxLoginReqWithBindInfo(
            wxCode,
            phone,
            "",
            code,
            codeInfoToken,
            identifyToken
        ) { resp ->
            runOnUiThread {
                // The callback's UI work runs inside runOnUiThread, so the loading indicator is
                // hidden there on both outcomes.
                hideLoading(this@BindPhoneCodeActivity)
                if (resp?.baseRsp == null || resp.baseRsp!!.ret != 0) {
                    if (resp != null) {
                        var str =
                            if (TextUtils.isEmpty(resp.baseRsp?.rspMsg)) getString(R.string.string_unknown_error) else resp.baseRsp!!.rspMsg!!
                        ToastUtils.showToast(str)
                        val banMsg = resp.banMsg
                        if (banMsg != null) {
                            // A ban dialog is shown only when banMsg is present, with ret falling
                            // back to 0 if baseRsp is missing.
                            showBanDialog(resp.baseRsp?.ret ?: 0, banMsg)
                        }
                    }
                } else {
                    // Posts the event before the explicit finish(). Since this activity is
                    // registered, on() may finish it first, so the later finish() repeats it.
                    EventBusHelper.post(OnPhoneChangedEvent(phone))
                    KeyboardUtils.hideSoftInput(
                        findViewById<CodeEditText>(R.id.etCode),
                        this@BindPhoneCodeActivity,
                        true
                    )
                    LoginActivity.start(this@BindPhoneCodeActivity, 2, true)
                    this@BindPhoneCodeActivity.finish()
                }
            }
        }
    }

    /**
     * Checks the code the same way as the logged-out path, then binds the phone to the signed-in
     * account using the returned identifyToken.
     */
    private suspend fun checkCodeOnLoginState(phone: String, code: String) {
        showLoading(this@BindPhoneCodeActivity)
        val checkPhoneVerifyCodeRsp = HttpMetaDataController.getInstance().reqCheckPhoneVerifyCodeReq(
            phone,
            0, code
        )
        val baseRsp = checkPhoneVerifyCodeRsp?.baseRsp
        if (checkPhoneVerifyCodeRsp == null || baseRsp == null || baseRsp.ret != 0) {
            hideLoading(this@BindPhoneCodeActivity)
            return
        }
        val identifyToken = checkPhoneVerifyCodeRsp.identifyToken

        val userController = UserController.getInstance()
        userController.requestBindPhone(phone, "", code, identifyToken) { resp ->
            runOnUiThread {
                hideLoading(this@BindPhoneCodeActivity)
                if (resp?.baseRsp == null || resp.baseRsp!!.ret != 0) {
                    if (resp != null) {
                        var str =
                            if (TextUtils.isEmpty(resp.baseRsp?.rspMsg)) getString(R.string.string_unknown_error) else resp.baseRsp!!.rspMsg!!
                        ToastUtils.showToast(str)
                    }
                } else {
                    ToastHelper.showResToast(R.string.bind_phone_success)
                    // Updates the cached user info with the new phone so other screens read the
                    // new number without another request.
                    UserController.getInstance().userInfo?.phone = phone
                    // Waits 500 ms after the success toast before navigating, hiding the keyboard,
                    // posting the event and finishing.
                    Task.create().schedule(500, object : Task.Action {
                        override fun exec(): Task.Result {
                            // Only loginFlag 1 opens LoginActivity afterwards. Other flags just
                            // close this screen.
                            if (this@BindPhoneCodeActivity.loginFlag == 1) {
                                LoginActivity.start(this@BindPhoneCodeActivity, 2)
                            }
                            KeyboardUtils.hideSoftInput(
                                findViewById<CodeEditText>(R.id.etCode),
                                this@BindPhoneCodeActivity.baseContext,
                                true
                            )
                            EventBusHelper.post(OnPhoneChangedEvent(phone))
                            this@BindPhoneCodeActivity.finish()
                            return Task.Result.Stop
                        }

                    })
                }
            }
        }
    }
}
