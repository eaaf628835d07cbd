/*
 * Asks the view's view model, when present, to load the interaction info list.
 */
package com.welvevia.loverblindbox

internal suspend fun LoverMicRoomViewAfterInitObserver9.`LoverMicRoomViewAfterInitLambda7`() {
    view.viewModel?.getInteractionInfoList()
}
