/*
 * Shows the signed-in user's phone number with its middle digits masked, and offers an unbind row
 * that opens PhoneCheckActivity. onCreate fills the views through initViews and registers with the
 * event bus, and onDestroy unregisters. Each text, the arrow visibility and the unbind action come
 * from open methods, so a subclass can change them without touching initViews. An
 * OnPhoneChangedEvent closes the screen.
 */
package com.welvevia.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_unbind_phone.*
import org.greenrobot.eventbus.Subscribe

open class UnbindPhoneActivity : BaseActivity() {
    companion object {
        /**
         * Passed to every PatchProxy.proxy call below and shared by all instances. When a call
         * reports isSupported, the method returns early, with the proxied result where a value is
         * expected.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * This is only delivered while registered, which is from the end of onCreate until onDestroy.
     * Any phone change closes this screen, including the one UnbindPhoneGetCodeActivity posts
     * after a successful unbind.
     */
    @Subscribe
    fun on(event: OnPhoneChangedEvent) {
        if (PatchProxy.proxy(arrayOf<Any>(event), this, changeQuickRedirect, false, 4068, arrayOf<Class<*>>(OnPhoneChangedEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 4069, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_unbind_phone)
        initViews()
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4070, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Unregistering before super.onDestroy stops the bus from delivering events to an activity
        // that is being destroyed.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }


    private fun initViews() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4071, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        tvTitle.text = getTitleText()
        tvHint.text = reset()
        // GONE also removes the arrow's space from the layout when a subclass returns false.
        ivArrow.visibility = if (shouldShowArrow()) View.VISIBLE else View.GONE
        tvPhone.text = tryShowFloatView()
        llUnbind.setPreventClickListener {
            dismiss2()
        }
        ivBack.setPreventClickListener {
            finish()
        }
    }


    /**
     * Returns the cached phone, or "" when there is no user info or no phone. For an 11-character
     * value, characters 3 to 8 are hidden, so "13812345678" becomes "138" + "******" + "78".
     */
    open fun tryShowFloatView(): String {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4072, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        val defaultStr = UserController.getInstance().userInfo?.phone ?: ""
        // Mask the middle digits of an 11-digit phone number
        val showFloatView = if (!TextUtils.isEmpty(defaultStr.trim()) && defaultStr.trim().length == 11) {
            "${defaultStr.subSequence(0, 3)}******${defaultStr.subSequence(9, 11)}"
        } else {
            // Any other length, including empty, is shown unmasked.
            defaultStr
        }

        return showFloatView
    }

    open fun reset(): String {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4073, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }

        return getString(R.string.string_unbind)
    }

    open fun dismiss2() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4074, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The unbind row triggers this through initViews.
        PhoneCheckActivity.start(this, 11)
    }

    open fun getTitleText(): String {

        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4075, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }

        return getString(R.string.string_unbind_phone)
    }

    /**
     * This is not routed through PatchProxy, so only a subclass override changes it.
     */
    open fun shouldShowArrow(): Boolean {
        return true
    }



}
