/*
 * Wraps a list of BbsItem results so that invoking it stores that list as the model's rankLive
 * value.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuBbs
import kotlin.coroutines.Continuation

class CommentBbsListSetter(
    private val results: List<SLogViewModel.BbsItem>,
    private val rsp: UuBbs.UU_GetBbsMainPageMsgListRsp,
    private val model: SLogViewModel,
    private val continuation: Continuation<*>,
) : () -> Unit {
    override fun invoke() {
        model.rankLive.value = results
    }
}
