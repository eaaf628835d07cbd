/*
 * Asks the view's view model, when present, to load the introduction list.
 */
package com.welvevia.loverblindbox

internal suspend fun LoverMicRoomViewAfterInitObserver9.`LoverMicRoomViewAfterInitLambda4`() {
    view.viewModel?.getIntroductionList()
}
