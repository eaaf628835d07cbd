/*
 * Fetches the follow, fans and friend counts for the given user. It then posts a
 * LikeFansCountUpdate to the main thread, carrying the response in an ObjectRef.
 */
package com.welvevia.view.slog

import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LikeFansCountCoroutine(
    val cell: PersonalHeadCell,
    private val userInfo: UuCommon.UU_UserLiteInfo?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ref = Ref.ObjectRef<UuAccount.UU_CountLikeFansListV2Rsp?>()
        // Whether the shown user is someone other than the logged-in user
        val check = userInfo?.uid != UserController.instance.userInfo?.uid
        // A null userInfo sends uid 0. The check flag is also true when exactly one of the two
        // uids is null.
        val retAll = UuAccountServer.countLikeFansListV2Req(userInfo?.uid ?: 0, check)
        ref.element = retAll
        // The update reaches the cell through this coroutine's public cell field.
        scope.onMainThread(LikeFansCountUpdate(this, ref))
    }
}
