/*
 * Opens the party topic dialog for a channel and reacts to its result. When a topic is picked, it
 * posts an event. For person channels, it also stores the picked topic as the current room id and
 * shows the topic's name. When the dialog is cancelled, the room activity can be finished. The
 * finishOnCancel flag also decides whether touching outside dismisses the dialog and which label
 * is set.
 */
package com.welvevia.room

import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.PartyController
import com.welvevia.op.OP
import com.welvevia.view.OpenPartyDialog
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper

class ToSetTopicLambda(private val roomView: RoomView, private val channelId : Int, private val finishOnCancel: Boolean ) : () -> Unit{
    override fun invoke() {
        OpenPartyDialog(roomView.roomActivity as BaseActivity,
            channelId, RoomView.getCurrentRoomId(roomView)) { state, style, topicType ->
            // 1: a topic was picked, -1: the dialog was cancelled
            when (state) {
                1 -> {
                    EventBusHelper.post(OP.MarkerTwentySix())
                    roomView.onMainThread {
                        if (ChannelController.getInstance().isPersonChannelType) {
                            // A null topicType leaves the room id and title unchanged.
                            topicType?.let {
                                RoomView.setCurrentRoomIdValue(roomView, it)
                                roomView.findViewById<TextView>(R.id.tvRoomId).setText(PartyController.getInstance().getTopicName(it))
                            }
                        }
                    }
                }
                -1 -> {
                    // While this flag is set, touching outside does not dismiss the dialog, so
                    // only a cancel result leads here.
                    if (finishOnCancel) {
                        roomView.roomActivity.finish()
                    }
                }
            }
        }
                .setCanceledOnTouchOutside(!finishOnCancel)
                .setLabel(if (finishOnCancel) "" else roomView.roomActivity.getString(R.string.select_party_topic))
                .show()
    }

}
