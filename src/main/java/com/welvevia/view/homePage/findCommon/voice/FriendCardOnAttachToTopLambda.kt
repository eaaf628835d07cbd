/*
 * In a coroutine, batch-fetches the online channel for this single user, then refreshes the card's
 * online status for that uid on the main thread.
 */
package com.welvevia.view.homePage.findCommon.voice

import com.welvevia.controller.UserInfoStashController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope

class FriendCardOnAttachToTopLambda(private val uInfo: UuCommon.UU_UserLiteInfo, private val `$this`: FriendCard) {
  suspend operator fun invoke(SDCOROUTINE: CoroutineScope): Unit {
    UserInfoStashController.instance.batchGetUserOnlineChannel(listOf(uInfo.uid))
    onMainThread(SDCOROUTINE) { `$this`.refreshOnlineStatus(uInfo.uid) }
  }
}
