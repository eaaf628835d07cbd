/*
 * Screen where the user types a phone number to sign in. The get-code button is enabled only while
 * the field has text. On tap the trimmed number is validated and passed to
 * CodeInputActivity.launch. The activity is registered on the event bus from onCreate to
 * onDestroy, so any OnPhoneChangedEvent in that span finishes it. The keyboard is raised after a
 * short delay.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.EditTextExt
import com.welvevia.view.MoodTextWatcher
import org.greenrobot.eventbus.Subscribe

/**
 * Phone-number sign-in: the number is checked and handed to CodeInputActivity, which checks the
 * registration, sends the SMS code and signs in. "Password sign-in" opens PwdLoginActivity with
 * the number typed so far.
 */
class PhoneLoginActivity : BaseActivity() {

    companion object {
        private const val KEY_FROM_TYPE = "KEY_FROM_TYPE"

        /** [fromType] tells where the sign-in started (LoginActivity passes 10). */
        fun start(context: Context, fromType: Int) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra(KEY_FROM_TYPE, fromType)
            context.startActivity(intent)
        }
    }

    val fromType: Int by lazy { intent.getIntExtra(KEY_FROM_TYPE, 0) }

    /** A completed sign-in / bind closes this screen too. */
    @Subscribe
    fun on(event: OnPhoneChangedEvent) {
        // Any OnPhoneChangedEvent closes this screen, whatever number it carries, including the
        // empty one posted when a phone is released.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_phone_login)
        val etPhone = findViewById<EditTextExt>(R.id.etPhone)
        val tvGetCode = findViewById<TextView>(R.id.tvGetCode)
        findViewById<ImageView>(R.id.ivBack).setPreventClickListener { closeWithKeyboard() }
        // Stays disabled until the watcher below sees text.
        tvGetCode.isEnabled = false
        etPhone.addTextWatcher(object : MoodTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is checked here. Spaces alone enable the button, and those are
                // then rejected by the validation on tap.
                tvGetCode.isEnabled = !TextUtils.isEmpty(etPhone.text)
            }
        })
        tvGetCode.setPreventClickListener {
            // Trimmed so that surrounding spaces do not fail the check.
            val phone = etPhone.text.trim()
            // Mainland mobile numbers only: 11 digits starting with 1.
            if (!StringUtils.isPhoneNumber(phone)) {
                ToastUtils.show(R.string.string_input_corrent_phone_hint)
                return@setPreventClickListener
            }
            CodeInputActivity.launch(this, phone)
        }
        findViewById<TextView>(R.id.tvLoginPwd).setPreventClickListener {
            val intent = Intent(this, PwdLoginActivity::class.java)
            // Passes the trimmed text unvalidated, even when it is empty.
            intent.putExtra("KEY_PHONE", etPhone.text.trim())
            startActivity(intent)
        }
        // Focus and keyboard come 100 ms later, once the window is up.
        Handler(Looper.getMainLooper()).postDelayed({
            etPhone.editText.requestFocus()
            com.rennonix.happy.hclibrary.base.view.KeyboardUtils.showSoftInput2(etPhone.editText, this)
        }, 100)
        // Registration pairs with the unregister in onDestroy.
        EventBusHelper.register(this)
    }

    private fun closeWithKeyboard() {
        // The keyboard is hidden before finishing so it does not stay up over the previous screen.
        com.rennonix.happy.hclibrary.base.view.KeyboardUtils.hideSoftInput(findViewById<EditTextExt>(R.id.etPhone), this, true)
        finish()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches a destroyed screen.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }
}
