/*
 * Supplies the guide behaviour for the NUser tag as a DefaultVoiceCardListener. App init does
 * nothing beyond the patch check. Once the main activity is created, it posts a sticky
 * NUserGuideEvent through EventBusHelper, unless immaturity mode is on or the activity is
 * finishing.
 */
package com.welvevia.bean

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.activity.MainActivity
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * N 用户定制
 */
class NUserGuide : DefaultVoiceCardListener() {

    companion object {
        /**
         * Robust reads this static field; while it is null, the PatchProxy checks in this class
         * fall through to the original method bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getUserTag(): String {
        return "NUser"
    }

    override fun onAppInit(context: Context, cardId: Int) {
        // Nothing follows the patch check, so this tag does no work at app init.
        if (PatchProxy.proxy(arrayOf<Any?>(context, cardId), this, changeQuickRedirect, false, 7333,
                arrayOf<Class<*>>(Context::class.java, Int::class.java), Void.TYPE).isSupported) return
    }

    override fun onMainCreated(activity: MainActivity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 7335,
                arrayOf<Class<*>>(MainActivity::class.java), Void.TYPE).isSupported) return
        // Immaturity mode suppresses this guide entirely, and no event is posted.
        if (UserController.instance.isOpenImmaturityMode) {
            return
        }
        // A closing activity gets no event, so the guide is not triggered for a screen that is
        // going away.
        if (activity.isFinishing) {
            return
        }
        EventBusHelper.postSticky(OP.NUserGuideEvent())
    }

}
