/*
 * Handles a user experience-info response in one of two modes fixed at construction. Each
 * secondary constructor leaves the other field null, so invoke picks its branch by testing the
 * controller first. Both branches first pass the call to PatchProxy and stop when it reports
 * support, before touching any state.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.functions.Function1

/**
 * Takes the experience info of users: with a room's controller it stores the info of its online
 * users by uid; with a continuation it resumes it (only a non-null response does).
 */
class ExpInfoCallback private constructor(
    private val controller: ChannelController?,
    private val coroutine: CancellableContinuation<UuAccount.UU_GetUserExpInfoRsp?>?
) : Function1<UuAccount.UU_GetUserExpInfoRsp?, Unit> {

    constructor(controller: ChannelController) : this(controller, null)

    constructor(coroutine: CancellableContinuation<UuAccount.UU_GetUserExpInfoRsp?>) : this(null, coroutine)

    override fun invoke(expInfoRsp: UuAccount.UU_GetUserExpInfoRsp?) {
        if (controller != null) {
            if (PatchProxy.proxy(
                            arrayOf<Any?>(expInfoRsp),
                            this,
                            changeQuickRedirect,
                            false,
                            8204,
                            arrayOf<Class<*>?>(UuAccount.UU_GetUserExpInfoRsp::class.java),
                            Void.TYPE
                    ).isSupported) return
            expInfoRsp?.infoList?.let {
                if (!it.isNullOrEmpty()) {
                    for (info: UuAccount.ExpInfo in it) {
                        // Entries are keyed by uid, so a repeated uid in the list, or in a later
                        // response, overwrites the stored info. Nothing is removed from
                        // charmUserMap here.
                        controller.charmUserMap[info.uid] = info
                    }
                }
            }
            // Returning here keeps controller mode out of the continuation code, where the null
            // coroutine would fail the !! check.
            return
        }
        val patch = PatchProxy.proxy(arrayOf(expInfoRsp),
                this,
                Companion.changeQuickRedirect,
                false,
                10223,
                arrayOf(UuAccount.UU_GetUserExpInfoRsp::class.java),
                Void.TYPE)
        // A patched body returns here without resuming the coroutine.
        if (patch.isSupported) {
            return
        }
        if (expInfoRsp != null) {
            coroutine!!.resumeWith(Result.success(expInfoRsp))
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
