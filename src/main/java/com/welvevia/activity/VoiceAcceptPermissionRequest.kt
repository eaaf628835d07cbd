/*
 * Holds the arguments of a deferred initAcceptVoiceRecorder call until the RECORD_AUDIO request
 * resolves. It implements the library's GrantableRequest so the result handler can resume the call
 * through grant(). The activity is held by a weak reference, so a pending request does not keep a
 * finished activity alive.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

/**
 * VoiceAcceptActivity 权限请求对象。
 * 授权后通过弱引用回到 Activity 继续初始化录音。
 */
internal class VoiceAcceptPermissionRequest(
    target: VoiceAcceptActivity,
    private val guideMusicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo,
    private val musicOffset: Long
) : GrantableRequest {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val weakTarget: WeakReference<VoiceAcceptActivity> = WeakReference(target)

    // Nothing here asks for a rationale, so proceed and cancel have nothing to do.
    override fun proceed() {}

    override fun cancel() {}

    override fun grant() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4339, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // If the activity has been collected since the request was made, grant() returns without
        // doing anything.
        val target: VoiceAcceptActivity = weakTarget.get() ?: return
        target.initAcceptVoiceRecorder(guideMusicBlockInfo, musicOffset)
    }
}
