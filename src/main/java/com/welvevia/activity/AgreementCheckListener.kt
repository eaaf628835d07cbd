package com.welvevia.activity

import android.widget.CompoundButton
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.utils.SharedPreferencesUtils

/**
 * 用户注册协议
 */
object AgreementCheckListener : CompoundButton.OnCheckedChangeListener {
    /**
     * Filled in by the Robust runtime; while it is null, PatchProxy lets the body below run.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param button  The compound button view whose state has changed.
     * @param checked The new checked state of button.
     */
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // The boolean is passed as a byte, 1 or 0, while the type array still declares a primitive
        // boolean. Keep both arrays in step with the signature.
        if (PatchProxy.proxy(
                arrayOf<Any?>(button, (if (checked) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                1154,
                arrayOf<Class<*>?>(CompoundButton::class.java, Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        AnalyticsReporter.trackClick("login_agreement_check", if (checked) 1 else 0.toLong())
        if (checked) {
            // Only checking is recorded. Unchecking later does not clear the stored read flag.
            SharedPreferencesUtils.getInstance().setUserReadAgreement()
        }
    }

}
