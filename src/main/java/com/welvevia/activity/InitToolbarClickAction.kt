/*
 * Opens the more-options dialog for the chat partner when the toolbar view is clicked, after
 * fetching the IM blacklist so the dialog knows whether this uid is blocked.
 */
package com.welvevia.activity

import android.view.View
import com.welvevia.controller.ImController
import com.welvevia.view.PersonMoreOptionDialog
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread

class InitToolbarClickAction(private val activity: NewChatActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (com.meituan.robust.PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 1806, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        ImController.instance.getImBlackList { data, uuid ->
            activity.onMainThread {
                // Source defaults to 0 and takes likeStatus only when followLiveData currently
                // holds a value.
                var source = 0
                ChatFollowViewModel.getInstance().followLiveData.value?.run {
                    source = this.likeStatus
                }
                PersonMoreOptionDialog().apply {
                    // A null blacklist counts as not blocked.
                    setInBlackList(data?.contains(this@InitToolbarClickAction.activity.uid) == true)
                    this.setHostContext(this@InitToolbarClickAction.activity)
                    setUserId(this@InitToolbarClickAction.activity.uid)
                    setSource(source)
                }.show(activity.supportFragmentManager, "PersonMoreOptionDialog")
            }
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
