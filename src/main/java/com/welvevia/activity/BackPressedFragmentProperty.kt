/*
 * Exposes the activity's ChatFragment as a read-write property that forwards straight to
 * activity.fragment, with each accessor first offering the call to the Robust PatchProxy redirect.
 */
package com.welvevia.activity

import com.welvevia.im.ui.ChatFragment

class BackPressedFragmentProperty(private val activity: NewChatActivity) {
    var fragment: ChatFragment
        get(): ChatFragment {
            // When the redirect reports isSupported, its result is returned in place of the
            // activity's fragment; otherwise the activity field is read.
            val result = com.meituan.robust.PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1819, arrayOf<Class<*>>(), Any::class.java)
            if (result.isSupported) {
                return result.result as ChatFragment
            }
            return activity.fragment
        }
        set(value) {
            if (com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 1820, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.fragment = value
        }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
