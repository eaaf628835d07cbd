package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

// Hands the file back to the activity, if it is still alive, once the request goes through.
internal class RoomPermissionRequest(target: RoomActivity,
                                     private val fileName: String,
                                     private val filePath: String) : GrantableRequest {
    /**
     * Held weakly so a pending request does not keep the activity alive. If the activity has been
     * collected, the grant is dropped.
     */
    private val weakTarget: WeakReference<RoomActivity>

    init {
        weakTarget = WeakReference(target)
    }

    // Nothing here asks for a rationale, so proceed and cancel have nothing to do.
    override fun proceed() {}

    override fun cancel() {}

    override fun grant() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 2967, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val target = weakTarget.get() ?: return
        target.saveLoveDateTempFile(fileName, filePath)
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field on the class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
