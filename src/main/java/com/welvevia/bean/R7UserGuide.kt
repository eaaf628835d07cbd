/*
 * Supplies the guide behaviour for the R7User tag. On registration it swaps any sticky
 * R8UserGuideEvent for an R7UserGuideEvent. When the main activity is created it switches to the
 * entertainment tab. Both steps are skipped in immaturity mode, and the tab switch also requires
 * the activity not to be finishing.
 */
package com.welvevia.bean

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

class R7UserGuide : DefaultVoiceCardListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getUserTag(): String {
        return "R7User"
    }

    override fun onAppInit(context: Context, cardId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, cardId), this, changeQuickRedirect, false, 7393,
                arrayOf<Class<*>>(Context::class.java, Int::class.java), Void.TYPE).isSupported) return
    }

    override fun onRegister() {
        if (PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 7395,
                emptyArray<Class<*>>(), Void.TYPE).isSupported) return
        if (UserController.instance.isOpenImmaturityMode) {
            return
        }
        // The R8 event is removed first so the two guide events do not both stay sticky.
        // R8UserGuide.onRegister does the mirror image, so only the guide event of the tag
        // registered last remains.
        with(EventBusHelper) {
            removeStickyEvent(OP.R8UserGuideEvent::class.java)
            postSticky(OP.R7UserGuideEvent())
        }
    }

    override fun onMainCreated(activity: MainActivity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 7396,
                arrayOf<Class<*>>(MainActivity::class.java), Void.TYPE).isSupported) return
        // Immaturity mode skips the tab switch, leaving the current tab as it is.
        if (UserController.instance.isOpenImmaturityMode) {
            return
        }
        if (activity.isFinishing) {
            return
        }
        activity.showEntertainmentTab()
    }


}
