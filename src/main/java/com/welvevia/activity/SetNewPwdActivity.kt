package com.welvevia.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.EditTextExt
import com.welvevia.view.MoodTextWatcher

/**
 * The password step after a phone was verified: the password field (etPwd) and the complete button
 * (textView2). The phone, the verify code and where the flow came from arrive in the intent;
 * subclasses decide what completing does (bind the phone, log in).
 */
open class SetNewPwdActivity : BaseActivity() {

    val phone: String by lazy { intent.getStringExtra("KEY_PHONE") ?: "" }

    val code: String by lazy { intent.getStringExtra("KEY_CODE") ?: "" }

    /** 1 when the flow started on the login screen, which it then returns to. */
    val fromType: Int by lazy { intent.getIntExtra("KEY_FROM_TYPE", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pwd_login)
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

    open fun loginWithInputPwd() {
    }
}
