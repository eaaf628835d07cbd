/*
 * Supplies the S1User guide, which runs when the main activity is created. Outside immaturity mode
 * it first shows the entertainment tab. If the guide is due, it then waits one second in a
 * coroutine launched on the activity and opens the URL held in MetaDataController's flagArg. After
 * a successful attempt it stores S1_TEST_USER as true, so the default trigger does not fire again.
 * Exceptions inside the delayed block are logged and not rethrown.
 */
package com.welvevia.bean

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.tt.core.log.Log
import com.welvevia.FeatureFlags
import com.welvevia.activity.MainActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

class S1UserGuide : DefaultVoiceCardListener() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getUserTag(): String {
        return "S1User"
    }

    override fun onAppInit(context: Context, cardId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, cardId), this, changeQuickRedirect, false, 7502,
                arrayOf<Class<*>>(Context::class.java, Int::class.java), Void.TYPE).isSupported) return
    }

    override fun onMainCreated(activity: MainActivity) {
        if (PatchProxy.proxy(arrayOf<Any?>(activity), this, changeQuickRedirect, false, 7504,
                arrayOf<Class<*>>(MainActivity::class.java), Void.TYPE).isSupported) return
        if (activity.isFinishing) {
            return
        }
        if (!UserController.instance.isOpenImmaturityMode) {
            activity.showEntertainmentTab()
        }
        Log.d(getUserTag(), "initDefaultTab")
        // The guide runs when S1_TEST_USER is still false and isRegisterOrOldUser(5) holds, or
        // when flagArg contains ShowOnce=false, or when FeatureFlags.forceShowGuide is set. The
        // last two ignore the stored flag, so the guide can repeat.
        if (
            (!SharedPreferencesUtils.instance.getBoolean("S1_TEST_USER", false) && UserController.instance.isRegisterOrOldUser(5)) ||
            MetaDataController.instance.flagArg.contains("ShowOnce=false") ||
            FeatureFlags.forceShowGuide
        ) {
            SDLog.i(getUserTag(), "will go S1")
            activity.doLaunch {
                delay(1000L)
                try {
                    // The whole flagArg string is passed on as the URL, so a flagArg carrying
                    // ShowOnce=false still contains that text when handled.
                    val s1CustomUrl = MetaDataController.instance.flagArg
                    SDLog.i(getUserTag(), "will go S1: $s1CustomUrl")
                    // A null or empty flagArg skips URL handling but still reaches the flag write
                    // below.
                    if (!s1CustomUrl.isNullOrEmpty()) {
                        CustomUrlHandle.handleUrl(activity, s1CustomUrl, 0, null, false, false, false)
                    }
                    // The flag is written even when no URL was handled. If handleUrl throws, this
                    // line is skipped and the guide is tried again on the next main-activity
                    // creation.
                    SharedPreferencesUtils.instance.putBoolean("S1_TEST_USER", true)
                } catch (e: Exception) {
                    SDLog.e(getUserTag(), e)
                }
            }
        }
    }

}
