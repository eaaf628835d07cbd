/*
 * Bridges a callback-style user lookup to a suspended caller. When the lite info arrives, it
 * resolves a display name, builds the group message text through ImController and resumes the
 * waiting continuation with that text.
 */
package com.welvevia.controller

import com.welvevia.data.ImMsgContent
import com.welvevia.utils.UserRemarkInfoController
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class GroupMsgContentCallback(
    private val suspendCoroutine: CancellableContinuation<String>,
    private val controller: ImController,
    private val fromUid: Int,
    private val msg: ImMsgContent
) : (UuCommon.UU_UserLiteInfo?) -> Unit {

    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        // Work moves to a new Default-dispatcher scope, so the callback thread returns at once,
        // and the scope belongs to no caller's lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            // A null info passes a null uid and an empty nickname, and a null result from
            // getShouldUseName falls back to an empty name.
            val name =
                UserRemarkInfoController.getShouldUseName(
                    info?.uid,
                    info?.nickName ?: "",
                    1,
                    null
                ) ?: ""
            val content = controller.getGroupMsgContent(
                name,
                msg
            )
            // the waiting caller may already have been cancelled
            if (suspendCoroutine.isActive)
                suspendCoroutine.resume(content)
        }
    }
}
