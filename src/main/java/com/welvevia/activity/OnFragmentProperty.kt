/*
 * Wraps activity.fragment in a ChatFragment property whose getter and setter read and write the
 * activity field unless the Robust PatchProxy redirect handles the call.
 */
package com.welvevia.activity

import com.welvevia.im.ui.ChatFragment

class OnFragmentProperty(private val activity: NewChatActivity) {
    var fragment: ChatFragment
        get(): ChatFragment {
            val result = com.meituan.robust.PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 1817, arrayOf<Class<*>>(), Any::class.java)
            if (result.isSupported) {
                return result.result as ChatFragment
            }
            return activity.fragment
        }
        set(value) {
            // A supported redirect consumes the assignment and leaves activity.fragment unchanged;
            // otherwise the value is written through.
            if (com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 1818, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.fragment = value
        }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

}
