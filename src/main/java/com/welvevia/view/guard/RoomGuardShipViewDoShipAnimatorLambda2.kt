package com.welvevia.view.guard

/**
 * Starts the view's background animator.
 */
suspend fun RoomGuardShipView.startBgAnimatorFor(){
    startBgAnimator()
}
