/*
 * Click handler that asks the server for a channel to guide the user into and shows a
 * GuideJoinRoomDialog for that channel. The request runs in a coroutine started by doLaunch inside
 * cell.run, and the dialog is built on the main thread.
 */
package com.welvevia.view.homePage

import android.view.View
import com.welvevia.base.doLaunch
import com.welvevia.view.GuideJoinRoomDialog
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2
import com.rennonix.happy.hclibrary.base.view.onMainThread

class SetClickGuideJoinHandler(private val cell: MePageHeadCell) : (View) -> Unit {
    override fun invoke(view: View) {
        cell.run {
            doLaunch {
                val rsp = UuChannelServer.getGuideIntoChannelIdReq()
                // A channelId of 0 ends the coroutine without showing any dialog.
                if (rsp.channelId == 0) {
                    return@doLaunch
                }

                onMainThread {
                    val dialog = GuideJoinRoomDialog()
                    dialog.dialogContext = mContext
                    dialog.channelId = rsp.channelId
                    // The cell's mContext is both the dialog's context and the source of its
                    // fragment manager.
                    dialog.show(mContext.getSupportFragmentManager2(), "GuideJoinRoomDialog")
                }
            }
        }
    }
}
