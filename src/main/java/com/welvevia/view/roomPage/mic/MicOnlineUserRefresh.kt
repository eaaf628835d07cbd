/*
 * Suspending entry that hands online-user loading to layout.getOnlineUser.
 */
package com.welvevia.view.roomPage.mic

public suspend fun refreshOnlineUsers(layout: MicListenLayout) {
   layout.getOnlineUser();
}
