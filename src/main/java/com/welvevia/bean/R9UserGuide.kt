/*
 * Supplies the guide behaviour for the R9User tag, which does nothing at any hook. App init and
 * main-activity creation run only the patch check, and registration is overridden with an empty
 * body.
 */
package com.welvevia.bean

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.activity.MainActivity

class R9UserGuide : DefaultVoiceCardListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getUserTag(): String {
        return "R9User"
    }

    override fun onAppInit(context: Context, cardId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, cardId), this, changeQuickRedirect, false, 7401,
                arrayOf<Class<*>>(Context::class.java, Int::class.java), Void.TYPE).isSupported) return
    }

    /**
     * Overridden empty, so this tag posts and removes no sticky guide events on registration.
     */
    override fun onRegister() {

    }

    override fun onMainCreated(activity: MainActivity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 7403,
                arrayOf<Class<*>>(MainActivity::class.java), Void.TYPE).isSupported) return
    }
}
