/*
 * Supplies the guide behaviour for the R8User tag. Registration replaces ReplacedByR8Event with
 * R8UserExtraEvent and R7UserGuideEvent with R8UserGuideEvent. When the main activity is created,
 * it opens the SLog page with arguments 0 and 1. Both actions are skipped in immaturity mode, and
 * the page opens only while the activity is not finishing.
 */
package com.welvevia.bean

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

class R8UserGuide : DefaultVoiceCardListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getUserTag(): String {
        return "R8User"
    }

    override fun onAppInit(context: Context, cardId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, cardId), this, changeQuickRedirect, false, 7397,
                arrayOf<Class<*>>(Context::class.java, Int::class.java), Void.TYPE).isSupported) return
    }

    override fun onRegister() {
        if (PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 7399,
                emptyArray<Class<*>>(), Void.TYPE).isSupported) return
        if (UserController.instance.isOpenImmaturityMode) {
            return
        }
        // Each remove comes before its matching post so the replaced sticky event does not linger
        // beside the new one.
        EventBusHelper.removeStickyEvent(OP.ReplacedByR8Event::class.java)
        EventBusHelper.postSticky(OP.R8UserExtraEvent())

        // This reverses R7UserGuide.onRegister, so only the guide event of whichever tag
        // registered last stays sticky.
        EventBusHelper.removeStickyEvent(OP.R7UserGuideEvent::class.java)
        EventBusHelper.postSticky(OP.R8UserGuideEvent())
    }

    override fun onMainCreated(activity: MainActivity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 7400,
                arrayOf<Class<*>>(MainActivity::class.java), Void.TYPE).isSupported) return
        if (UserController.instance.isOpenImmaturityMode) {
            return
        }
        // A finishing activity is skipped so the page is not opened on a screen that is closing.
        if (!activity.isFinishing) {
            activity.showSLogPage(0, 1)
        }
    }
}
