/*
 * Passes a fetched online-user list to the layout as a mutable copy and clears the loading-online
 * flag.
 */
package com.welvevia.view.roomPage.mic

import com.welvevia.view.roomPage.online.OnlineUserInfo

internal fun MicListenLayout.updateOnlineUsers(onlineUserInfoList: List<OnlineUserInfo>) {
    updateOnlineList(onlineUserInfoList.toMutableList(), true)
    setLoadOnline(false)
}
