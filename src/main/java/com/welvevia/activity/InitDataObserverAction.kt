/*
 * Sets the chat title to the name that UserRemarkInfoController chooses for the activity's uid and
 * name, running inside a coroutine launched by doLaunch on the activity, and stores the remark it
 * reports back on activity.remarkName.
 */
package com.welvevia.activity

import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.utils.UserRemarkInfoController

class InitDataObserverAction(private val activity: NewChatActivity) : (() -> Unit) {
    override fun invoke() {
        if (com.meituan.robust.PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1796, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        doLaunch(activity) {
            val titleName: TextView = activity.findViewById(R.id.titleName)
            titleName.text = UserRemarkInfoController.getShouldUseName(activity.uid, activity.name, 1, { res: String? ->
                if (com.meituan.robust.PatchProxy.proxy(arrayOf(res), this, changeQuickRedirect, false, 1800, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    return@getShouldUseName
                }
                // A null remark is stored as an empty string, so this callback never sets
                // remarkName to null.
                activity.remarkName = res ?: ""
            })
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
