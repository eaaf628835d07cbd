/*
 * Asks the view for the room flash effect of a joining user.
 */
package com.welvevia.view.roomPage.joinChannelEffect

suspend fun roomFlashJob(
    view: NewUserJoinChannelLottieView,
    joinUserInfo: JoinUserInfo
): Any {
    return view.getRoomFlashEffectWrapper(joinUserInfo)
}
