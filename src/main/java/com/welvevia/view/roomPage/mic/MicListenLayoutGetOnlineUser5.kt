package com.welvevia.view.roomPage.mic

/**
 * Applies the list as the full set, not a partial update.
 */
internal fun MicListenLayout.updateOnlineUsers(onlineUserInfoList: List<UserOnlineInfo?>) {
    updateOnlineList(onlineUserInfoList, isAll = true)
    // Cleared only after the list is applied.
    this.loadOnline = false
}
