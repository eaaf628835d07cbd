/*
 * On click, runs JoinChannelAction on a background thread with the controller's joinChannelDone
 * value and passes that value to the room view; a null value does nothing.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.controller.ChannelController
import com.rennonix.happy.hclibrary.base.view.onSubThread

class JoinChannelClickListener(private val roomView: RoomView): View.OnClickListener {
    override fun onClick(v: View?) {
        ChannelController.getInstance().joinChannelDone?.let {
            roomView.onSubThread {
                JoinChannelAction(roomView, it).invoke()
            }
            // This call does not wait for the background action above.
            roomView.handleJoinChannelDone(it)
        }
    }
}
