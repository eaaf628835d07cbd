/*
 * Runs the phone verification-code screen. On creation it checks whether the number is already
 * registered, then asks for an SMS code. It then runs a once-per-second countdown whose ticks go
 * to a CodeCountdownHandler. When the code input reports it is finished, it verifies the code and
 * either logs in or moves on to registration. UserController.canRequestCode is a process-wide
 * guard against overlapping code requests, codeSent gates submission, and loginMode, set by the
 * registration check, picks the login or register path. initViews must run before the first
 * request, because it creates the handler that startCountDown requires.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.CodeEditText
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import java.util.Timer
import java.util.TimerTask

open class CodeInputActivity : BaseActivity() {

    companion object {

        /**
         * Passes the phone number and device-change flag as extras; the lazy phone and
         * deviceChange properties read them back, and a deviceChange of 1 shows the tvDeviceChange
         * notice.
         */
        fun launch(
            activity: Activity,
            phone: String,
            deviceChange: Int = 0
        ) {
            val intent =
                Intent(activity, CodeInputActivity::class.java)
            intent.putExtra("KEY_PHONE", phone)
            intent.putExtra("KEY_DEVICE_CHANGE", deviceChange)
            activity.startActivity(intent)
        }
    }

    override fun isStateLogging(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_input_code)

        initViews()
        // Sends a code as soon as the screen opens; this follows initViews so countDownHandler
        // exists, otherwise startCountDown would return without counting.
        requestVerifyCode(phone)
    }

    override fun onDestroy() {
        // Reopens the global request guard for the next screen and stops the timer so no tick
        // reaches the handler after destruction.
        UserController.canRequestCode = true
        countDownTask?.cancel()
        countDownTimer?.cancel()
        countDownHandler?.detach()
        countDownHandler = null
        countDownTask = null
        countDownTimer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    val phone: String by lazy {
        // Falls back to an empty string when the extra is absent.
        intent.getStringExtra("KEY_PHONE") ?: ""
    }

    val deviceChange: Int by lazy {
        intent.getIntExtra("KEY_DEVICE_CHANGE", 0)
    }

    private var countDownHandler: CodeCountdownHandler? = null

    private var counting: Boolean = false
    private var countDownTimer: Timer? = null
    private var countDownTask: TimerTask? = null
    /**
     * True only after a code request fully succeeds; showRequestError clears it, and while it is
     * false a finished input is treated as a failure instead of being submitted.
     */
    private var codeSent: Boolean = false
    var identifyToken: String? = null
    /**
     * Next value the timer sends; it counts down from 59 and is reset to 59 once 0 has been sent.
     */
    private var countdownSeconds: Int = 59
    /**
     * Defaults to login until the registration check overwrites it with isAlreadyRegistered.
     */
    private var loginMode: Boolean = true

    private fun initViews() {
        countDownHandler = CodeCountdownHandler(findViewById<TextView>(R.id.tvCountDown))
        findViewById<CodeEditText>(R.id.etCode).setOnTextFinishListener(object :
            CodeEditText.OnTextFinishListener {
            // With no code sent yet, typing a full code cannot be verified, so the resend button
            // and guard are re-enabled instead.
            override fun onTextFinish(sequence: CharSequence, i: Int) {
                if (codeSent) {
                    submitCode()
                } else {
                    ToastUtils.show(R.string.string_get_code_fail)
                    onGetCodeFailed()
                }
            }
        })
        if (deviceChange == 1) {
            val findViewById = findViewById<TextView>(R.id.tvDeviceChange)
            findViewById.show()
        }

        val view = findViewById<TextView>(R.id.tvCountDown)
        // Resend hides the previous "code sent" tip, rejects a malformed number, and clears the
        // old input before requesting a new code.
        view.setPreventClickListener {
            AnalyticsReporter.trackClickWithProperties("phone_register_resend_code")
            val view = findViewById<TextView>(R.id.tvTips)
            view.visibility = View.GONE
            if (!StringUtils.isPhoneNumber(phone)) {
                ToastUtils.show(R.string.string_input_corrent_phone_hint)
            } else {
                findViewById<CodeEditText>(R.id.etCode).setText("")
                requestVerifyCode(phone)
            }
        }

        val view2 = findViewById<ImageView>(R.id.ivBack)
        view2.setPreventClickListener { closeWithKeyboardHide() }
        val view3 = findViewById<ImageView>(R.id.ivBack)
        view3.visibility = getBackButtonVisibility()
        // Runs 100 ms later, after onCreate has returned, to focus the input and raise the soft
        // keyboard.
        Handler().postDelayed({
            findViewById<CodeEditText>(R.id.etCode).requestFocus()
            KeyboardUtils.showSoftInput2(
                findViewById<CodeEditText>(R.id.etCode),
                this
            )
        }, 100)
    }

    /**
     * Leaves canRequestCode true in the end, because onGetCodeFailed sets it back. The ret code is
     * prefixed to the message: ret 3 with rspMsg "busy" shows "3busy", and a null rsp shows only
     * the unknown-error string.
     */
    fun showRequestError(rsp: UuCommon.UU_BaseRsp?) {
        codeSent = false
        UserController.canRequestCode = false
        var errMsg = getString(R.string.string_unknown_error)
        rsp?.rspMsg?.apply {
            errMsg = this
        }
        ToastUtils.showMessage("${rsp?.ret ?: ""}$errMsg")
        onGetCodeFailed()
    }

    /**
     * Makes two sequential calls: the registration check, then the code request. Any null or
     * nonzero ret goes to showRequestError, and the guard reopens only on success or through that
     * error path.
     */
    open fun requestVerifyCode(phoneNumber: String) {
        if (!UserController.canRequestCode) {
            return
        }
        // Closed before the coroutine starts, so a second call while the requests are in flight
        // returns immediately.
        UserController.canRequestCode = false
        doLaunch(this) {
            val checkRsp =
                HttpMetaDataController.instance.reqCheckUserRegisterAndBindReq(phoneNumber)
            val baseRsp = checkRsp?.baseRsp
            if (checkRsp == null || baseRsp == null || baseRsp.ret != 0) {
                showRequestError(checkRsp?.baseRsp)
                return@doLaunch
            }
            // Stored before the code is sent so that submitCode later knows whether to log in or
            // register.
            loginMode = checkRsp.isAlreadyRegistered
            val codeRsp = HttpMetaDataController.instance.reqGetPhoneVerifyCodeReq(
                phoneNumber,
                0
            )
            val baseRsp2 = codeRsp?.baseRsp
            if (codeRsp == null || baseRsp2 == null || baseRsp2.ret != 0) {
                showRequestError(codeRsp?.baseRsp)
                return@doLaunch
            }
            onGetCodeSuccess()
            UserController.canRequestCode = true
        }
    }

    private fun onGetCodeFailed() {
        findViewById<TextView>(R.id.tvCountDown).isEnabled = true
        UserController.canRequestCode = true
        AnalyticsReporter.trackClickWithProperties("get_phone_code_fail")
        LogUtil2.logInfo("isEnabled getCodeFail")
    }

    fun onGetCodeSuccess() {
        AnalyticsReporter.trackClickWithProperties("get_phone_code_success")
        codeSent = true
        findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
        // Numbers longer than 10 characters go through phoneFormat for display; for example, an
        // 11-character number is formatted, while a 10-character one is shown as typed.
        var phone = this.phone
        if (this.phone.length > 10) {
            phone = StringUtils.phoneFormat(this.phone)
        }
        findViewById<TextView>(R.id.tvTips).text =
            String.format(getString(R.string.tips_code_send), phone)
        ToastUtils.show(R.string.string_get_code_success)

        findViewById<CodeEditText>(R.id.etCode).requestFocus()
        startCountDown()
    }

    /**
     * Each guard makes this a no-op: a finishing activity, a missing handler, or a timer already
     * running, so a resend during a countdown does not start a second timer.
     */
    private fun startCountDown() {
        if (isFinishing) {
            return
        }
        if (countDownHandler == null) {
            return
        }
        if (countDownTimer != null) {
            return
        }
        countDownTimer = Timer()
        countDownTask = object : TimerTask() {
            override fun run() {
                // Trace: the first run sends 59, and each later run sends one less; the 60th run
                // sends 0, cancels and clears the timer, and restores 59 so the next
                // startCountDown begins afresh.
                if (countdownSeconds >= 0) {
                    counting = true
                    val seconds = countdownSeconds
                    countdownSeconds -= 1
                    if (seconds == 0) {
                        counting = false
                        countDownTimer?.cancel()
                        countDownTask?.cancel()
                        countDownTimer = null
                        countDownTask = null
                        countdownSeconds = 59
                    }
                    // Sent after the cleanup above, so the final message, with what set to 0,
                    // still reaches the handler.
                    countDownHandler?.sendEmptyMessage(seconds)
                } else {
                    counting = false
                    countDownTimer?.cancel()
                    countDownTask?.cancel()
                    countDownTimer = null
                    countDownTask = null

                    countdownSeconds = 59
                }
            }
        }
        // A delay of 0 makes the first tick fire immediately, with later ticks every 1000 ms on
        // the Timer thread.
        countDownTimer!!.schedule(countDownTask, 0, 1000)
    }

    open fun closeWithKeyboardHide() {
        KeyboardUtils.hideSoftInput(findViewById<CodeEditText>(R.id.etCode), this, true)
        finish()
    }

    /**
     * Reopens the request guard right after starting login or registration, without waiting for
     * either result.
     */
    open fun submitCode() {
        val code = findViewById<CodeEditText>(R.id.etCode).text.toString()

        if (loginMode) {
            doLogin(code)
        } else {
            doRegister(code)
        }
        UserController.canRequestCode = true
    }

    /**
     * Verifies the code first to obtain the identifyToken needed for login. On success the loading
     * indicator stays up until loginWithPhoneCode hides it; on failure it is hidden here.
     */
    private fun doLogin(code: String) {
        showLoading()
        KeyboardUtils.hideSoftInput(findViewById<CodeEditText>(R.id.etCode), this, true)
        doLaunch(this) {
            val checkRsp =
                HttpMetaDataController.instance.reqCheckPhoneVerifyCodeReq(
                    phone, 0, code
                )
            val baseRsp = checkRsp?.baseRsp
            if (checkRsp != null && baseRsp != null && baseRsp.ret == 0) {
                identifyToken = checkRsp.identifyToken
                loginWithPhoneCode(phone, code, checkRsp.identifyToken, true)
            } else {
                hideLoading()
                findViewById<CodeEditText>(R.id.etCode).performClick()
            }
        }
    }

    /**
     * The result is handled on the main thread. A ret of 0 stores loginWay 1, starts LoginActivity
     * with 2 and closes this screen; 1065 opens the cancel dialog; any other value clicks the
     * input and shows a ban dialog only when banMsg is present.
     */
    private fun loginWithPhoneCode(
        phone: String,
        code: String,
        identifyToken: String,
        remindMerge: Boolean
    ) {
        UserController.instance.requestPhoneCodeLogin(
            phone,
            code,
            identifyToken,
            remindMerge
        ) { rsp ->
            onMainThread {
                hideLoading()
                when (rsp?.baseRsp?.ret) {
                    0 -> {
                        SpUtils.getDefault().putInt2(PrefKeys.loginWay, 1)
                        LoginActivity.start(this, 2)
                        finish()
                    }
                    1065 -> {
                        showCancelDialog(rsp.cancelLeftDay, phone, code, identifyToken)
                    }
                    else -> {
                        findViewById<CodeEditText>(R.id.etCode).performClick()
                        rsp?.banMsg?.let {
                            showBanDialog(rsp.baseRsp?.ret ?: 0, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * OPTION_YES retries the same login with remindMerge false and shows loading again; any other
     * option posts an OnPhoneChangedEvent with an empty phone and closes the screen.
     */
    private fun showCancelDialog(cancelLeftDay: Int, phone: String, code: String, identifyToken: String) {
        OneMsgOneTitleTwoBtnDialog(this)
            .setTitle("您的账号正在注销中，登录会注销失败")
            .setMessage("${cancelLeftDay}天后将注销成功")
            .setNegativeText("等待注销")
            .setPositiveText("不注销了")
            .setOnOptionSelected {
                if (it == "OPTION_YES") {
                    showLoading()
                    loginWithPhoneCode(phone, code, identifyToken, false)
                } else {
                    EventBusHelper.post(OnPhoneChangedEvent(""))
                    finish()
                }
            }.show()
    }

    /**
     * Records the registration start time, verifies the code, and opens the profile editor with
     * the phone, code, two empty strings and the token, leaving this screen open beneath it. A
     * null response does nothing, and no loading indicator is shown on this path.
     */
    private fun doRegister(code: String, ) {
        UserController.instance.setRegisterStartTime(System.currentTimeMillis())

        doLaunch(this) {
            val checkRsp =
                HttpMetaDataController.instance.reqCheckPhoneVerifyCodeReq(
                    phone, 0, code
                )
            val baseRsp = checkRsp?.baseRsp
            if (checkRsp != null && baseRsp != null && baseRsp.ret == 0) {
                identifyToken = checkRsp.identifyToken
                RegisterProfileEditActivity.startWithPhone(
                    this@CodeInputActivity,
                    phone,
                    code,
                    "",
                    "",
                    checkRsp.identifyToken
                )
            } else if (checkRsp != null) {
                findViewById<CodeEditText>(R.id.etCode).performClick()
            }
        }
    }

    /**
     * Open hook that a subclass can override to hide the back button; initViews applies the value
     * it returns.
     */
    open fun getBackButtonVisibility(): Int {
        return View.VISIBLE
    }
}
