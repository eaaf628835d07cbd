/*
 * Adapts the unbind-phone screen to show WeChat binding info by overriding its text hooks, which
 * supply the title, a bound-state label and the current user's nickname. Each of these hooks first
 * lets an installed patch answer, then falls back to string resources or to the user controller.
 * The arrow is turned off and dismiss2 does nothing. View lookups go through a cache kept per
 * activity, which fills on first request for each id.
 */
package com.welvevia.activity

import android.util.SparseArray
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.UserController

class WXInfoActivity : UnbindPhoneActivity(){
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun getTitleText(): String {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4647, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return getString(R.string.string_wx_bind)
    }

    override fun reset(): String {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4648, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return getString(R.string.string_binded)
    }

    override fun tryShowFloatView(): String {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4649, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // Returns an empty string when there is no user info or no nickname, so this hook never
        // returns null.
        return UserController.getInstance().userInfo?.nickName?:""
    }

    /**
     * Left empty, so this hook does nothing on this screen.
     */
    override fun dismiss2() {

    }

    override fun shouldShowArrow(): Boolean {
        return false
    }

    /**
     * Created lazily on the first lookup; keys are view ids.
     */
    private var viewCache64: SparseArray<View>? = null

    override fun findViewByIdCached(id: Int): View? {
        val result = PatchProxy.proxy(arrayOf<Any>(id), this, changeQuickRedirect, false, 4650, arrayOf<Class<*>>(Integer.TYPE), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        if (viewCache64 == null) {
            viewCache64 = SparseArray()
        }
        var cacheView = viewCache64!!.get(id)
        // A miss falls back to findViewById; a null result is stored as well, but it still counts
        // as a miss, so an id with no view is looked up again every time.
        if (cacheView == null) {
            cacheView = findViewById(id)
            viewCache64!!.put(id, cacheView)
        }
        return cacheView
    }
}
