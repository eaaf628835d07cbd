/*
 * Asks the room view's view model, if one is set, to load the mic item for the given order.
 */
package com.welvevia.loverblindbox

import com.rennonix.UU.model.proto.nano.UuRandomLover

suspend fun refreshUserMicItem(
    roomView: LoverMicRoomView,
    orderInfo: UuRandomLover.UU_RandomLoverOrderInfo
) {
    roomView.viewModel?.getUserMicItem(orderInfo)
}
