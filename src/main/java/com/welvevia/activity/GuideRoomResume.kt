/*
 * Suspends to fetch a guide channel id, then shows GuideJoinRoomDialog only when that id is
 * nonzero and both per-user stored timestamps pass TimeUtils.isOlderThanOneDay. Dismissing the
 * dialog resumes the continuation with true, and either skip resumes it with false. Showing the
 * dialog records the current time under the guide-room key.
 */
package com.welvevia.activity

import com.welvevia.controller.UserController
import com.welvevia.utils.TimeUtils
import com.welvevia.view.GuideJoinRoomDialog
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuChannelServer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

suspend fun CoroutineScope.showGuideRoomDialogForResumeBody(
    activity: MainActivity,
    suspendCoroutine: CancellableContinuation<Boolean>
) {
    val r = (UuChannelServer.getGuideIntoChannelIdReq())
    // A channel id of 0 ends the wait at once with false, before any stored timestamp is read.
    if (r.channelId == 0) {
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(false)
        }
        return
    }
    // Keys are suffixed with the user's uid. With no userInfo the suffix is the text null, and a
    // missing entry reads as 0L.
    val timeMills = SpUtils.getDefault().getLong(
        SpUtils.showGuideJoinRoomKey + UserController.instance.userInfo?.uid,
        0L
    )
    val timeMillsRandomLove = SpUtils.getDefault().getLong(
        SpUtils.showRandomLoveKey + UserController.instance.userInfo?.uid,
        0L
    )
    if (TimeUtils.isOlderThanOneDay(timeMills) && TimeUtils.isOlderThanOneDay(timeMillsRandomLove)) {
        onMainThread {
            val d = GuideJoinRoomDialog()
            d.dialogContext = activity
            d.channelId = r.channelId
            d.setDismissListener {
                if (suspendCoroutine.isActive) {
                    suspendCoroutine.resume(true)
                }
            }
            d.show(activity.supportFragmentManager, "GuideJoinRoomDialog")
            SpUtils.getDefault()
                .putLong2(
                    SpUtils.showGuideJoinRoomKey + UserController.instance.userInfo?.uid,
                    System.currentTimeMillis()
                )
        }
    }else{
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(false)
        }
    }
}
