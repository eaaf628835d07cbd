/*
 * Returns whatever hasRoomFlashPrivilege yields for the joining user, untyped.
 */
package com.welvevia.view.roomPage.joinChannelEffect

//加载坐骑进场信息
internal suspend fun NewUserJoinChannelLottieView.loadMountInfo(joinUserInfo: JoinUserInfo): Any? {
    return hasRoomFlashPrivilege(joinUserInfo)
}
