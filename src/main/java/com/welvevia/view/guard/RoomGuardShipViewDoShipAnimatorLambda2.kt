package com.welvevia.view.guard

/**
 * Passes this view to the companion's background animator helper.
 */
suspend fun RoomGuardShipView.startBgAnimatorFor(){
    RoomGuardShipView.startBgAnimatorOf(this)
}
