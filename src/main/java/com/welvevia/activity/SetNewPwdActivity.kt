package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.EditTextExt
import com.welvevia.view.MoodTextWatcher

/**
 * The password step after a phone was verified: the password field (etPwd) and the complete button
 * (textView2). The phone, the verify code and where the flow came from arrive in the intent;
 * here the typed password becomes the account's new one, subclasses decide otherwise (bind the
 * phone, log in).
 */
open class SetNewPwdActivity : BaseActivity() {

    companion object {
        /** Opened by PhoneCheckActivity once the code sent to [phone] was checked. */
        fun start(activity: Activity, phone: String, code: String, identifyToken: String) {
            val intent = Intent(activity, SetNewPwdActivity::class.java)
            intent.putExtra("KEY_PHONE", phone)
            intent.putExtra("KEY_CODE", code)
            intent.putExtra("KEY_IDENTIFY_TOKEN", identifyToken)
            activity.startActivity(intent)
        }
    }

    val phone: String by lazy { intent.getStringExtra("KEY_PHONE") ?: "" }

    val code: String by lazy { intent.getStringExtra("KEY_CODE") ?: "" }

    val identifyToken: String by lazy { intent.getStringExtra("KEY_IDENTIFY_TOKEN") ?: "" }

    /** 1 when the flow started on the login screen, which it then returns to. */
    val fromType: Int by lazy { intent.getIntExtra("KEY_FROM_TYPE", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_new_pwd)
        findViewById<TextView>(R.id.tvTitle)?.text = getPageTitle()
        findViewById<ImageView>(R.id.ivBack).setDebounceClickListener {
            finish()
        }
        val complete = findViewById<TextView>(R.id.textView2)
        complete.isEnabled = false
        findViewById<EditTextExt>(R.id.etPwd).addTextWatcher(object : MoodTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                complete.isEnabled = !TextUtils.isEmpty(findViewById<EditTextExt>(R.id.etPwd).text)
            }
        })
        complete.setPreventClickListener {
            onCompleteClick()
        }
    }

    open fun getPageTitle(): String = getString(R.string.string_set_pwd_login)

    /** The complete button; by default logs in with the typed password. */
    open fun onCompleteClick() {
        loginWithInputPwd()
    }

    /** Resets the account's password to the typed one (InputPwdActivity logs in with it instead). */
    open fun loginWithInputPwd() {
        val pwd = findViewById<EditTextExt>(R.id.etPwd).text
        if (!StringUtils.isValidPassword(pwd)) {
            ToastUtils.showToast(R.string.string_pwd_at_least_6)
            return
        }
        UserController.instance.reqResetPhoneUserPwdReq(phone, pwd, code, identifyToken) { rsp ->
            onMainThread {
                val baseRsp = (rsp as? UuAccount.UU_ResetPhoneUserPwdRsp)?.baseRsp
                if (baseRsp?.ret == 0) {
                    ToastUtils.showToast(R.string.string_operation_success)
                    finish()
                } else {
                    ToastUtils.showToast(if (TextUtils.isEmpty(baseRsp?.rspMsg)) getString(R.string.string_unknown_error) else baseRsp!!.rspMsg)
                }
            }
        }
    }
}
