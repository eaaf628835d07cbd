/*
 * Requests the timbre description for an order's timbre type id through the view's view model,
 * skipped when there is none.
 */
package com.welvevia.loverblindbox

import com.rennonix.UU.model.proto.nano.UuRandomLover

internal suspend fun LoverMicRoomViewAfterInitObserver9.`LoverMicRoomViewAfterInitLambda8`(it: UuRandomLover.UU_RandomLoverOrderInfo) {
    view.viewModel?.getTimbreDesc(it.timbreTypeId)
}
