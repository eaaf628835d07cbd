/*
 * Delegates to playJoinUser and returns its result as a non-null Any.
 */
package com.welvevia.view.roomPage.joinChannelEffect

//加载进场的名片信息
internal suspend fun NewUserJoinChannelLottieView.loadNamePlateInfo(joinUserInfo: JoinUserInfo): Any {
    return this.playJoinUser(joinUserInfo)
}
