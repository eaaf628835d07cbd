/*
 * Joins a channel from a room screen and routes the server's result code to a follow-up step.
 * Invoking the action shows loading unless whereFrom is 51, then calls
 * ChannelController.reqJoinChannel and handles the response in its callback. Code 0 refreshes the
 * line-up, passes the response to RoomView and ends any queue timer. Other codes, when whereFrom
 * is not 51, branch into a password dialog, a coroutine check, finishing the activity, or queuing.
 * RoomView's queueJoinChannelTimerTask and queueJoinChannelDialog fields are shared by the queue,
 * success and cleanup steps.
 */
package com.welvevia.room

import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.GoRoomQueuingDialog
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import kotlin.jvm.internal.Ref

/**
 * Implements () -> Unit so the action can be passed as a plain function; the queue path hands this
 * same instance to QueueTimer.
 */
class CheckLockToJoinRoomAction(private val roomView: RoomView, private val whereFrom: Int?, private val channelId: Int, private val channelType: Int, private val whereFromParams: ArrayList<String>?) : () -> Unit {
    override fun invoke() {
        // Loading is skipped for whereFrom 51 and for a finishing activity; the callback hides it
        // under the same finishing check.
        if (!roomView.roomActivity.isFinishing && whereFrom != 51) {
            showLoading(roomView.roomActivity)
        }
        // A null response only hides loading; nothing else runs.
        ChannelController.instance.reqJoinChannel(channelId, channelType, "", whereFrom, whereFromParams) { join ->
            if (!roomView.roomActivity.isFinishing) {
                hideLoading(roomView.roomActivity)
            }
            if (null != join) {
                // The tip task runs only when the current user owns the channel and topicType and
                // channelTypeV2 are both 0, and it is delayed 500 ms.
                if (join.channelLite?.topicType != null && join.channelLite?.topicType == 0 && join.channelLite?.channelOwnId == UserController.instance.userInfo?.uid && join.channelLite?.channelTypeV2 == 0) {
                    roomView.setTopicTipsTask.schedule(500L, JoinChannelTask(join, roomView))
                }
                val code = join.baseRsp.ret
                // Defaults to -1, so analytics fire only when the intent carries a positive round
                // id.
                val intExtra = roomView.roomActivity.intent.getLongExtra("dragon_round_id", -1)
                if (code == 0) {
                    if (intExtra > 0) {
                        AnalyticsReporter.trackClick("dragon_push_result ", 1L, intExtra, channelId.toLong())
                    }
                    roomView.refreshLineUp()
                    roomView.handleJoinChannelRsp(join, whereFrom, whereFromParams)
                    // Ends a queue timer left from an earlier 15016 response now that the join
                    // succeeded.
                    roomView.queueJoinChannelTimerTask?.cancel()
                    roomView.queueJoinChannelTimerTask?.onFinish()
                } else if (whereFrom != 51) {
                    if (intExtra > 0) {
                        AnalyticsReporter.trackClick("dragon_push_result ", code.toLong(), intExtra, channelId.toLong())
                    }
                    when (code) {
                        15015 -> {
                            val first = 0
                            var index = 0

                            // The index comes from the first whereFromParams entry only for these
                            // origins; for example, whereFrom 8 with params ["3"] gives 3, and any
                            // other origin keeps 0. toInt throws on a non-numeric entry.
                            if (whereFrom != null && whereFrom == 7
                                    || whereFrom != null && whereFrom == 8
                                    || whereFrom != null && whereFrom == 9
                                    || whereFrom != null && whereFrom == 10
                                    || whereFrom != null && whereFrom == 12
                                    || whereFrom != null && whereFrom == 45
                                    || whereFrom != null && whereFrom == 11
                                    || whereFrom != null && whereFrom == 48){
                                  if (whereFromParams.isNullOrEmpty().not()) {
                                      index = whereFromParams!![first].toInt()
                                  }
                              }
                            // The index is wrapped in a Ref.IntRef before being passed to the
                            // dialog action.
                            onMainThread(roomView, ShowPasswordDialogAction(Ref.IntRef().apply { element = index }, roomView, channelId, channelType, whereFrom, whereFromParams))
                        }

                        15119 -> {
                            doLaunch(roomView) { joinAfterCheck(roomView, join) }
                        }
                        15038 ,
                        15004 ->{
                            // When the intent asks to go back, the room is flagged pending and
                            // given the last joined channel id, and the controller's channelId is
                            // set before the delayed finish.
                            if (roomView.roomActivity.intent.getBooleanExtra("key_back_old_channel", false)) {
                                roomView.setPendingFlag(true)
                                roomView.setPkStateValue(ChannelController.instance.lastJoinChannelId)
                                ChannelController.instance.channelId = channelId
                            }
                            onMainThreadDelay(roomView, 500) {
                                roomView.roomActivity.finish()
                            }
                        }
                        // put in the join queue; the dialog and timer stay open
                        15016 -> {
                            // Only the first 15016 response creates the timer and shows the
                            // dialog; later 15016 responses leave the running queue untouched.
                            if (roomView.queueJoinChannelTimerTask == null) {
                                roomView.queueJoinChannelTimerTask =
                                        QueueTimer(
                                                1800000L,
                                                5000L,
                                                roomView,
                                                this
                                        )
                                if (roomView.queueJoinChannelDialog == null) {
                                    roomView.queueJoinChannelDialog = GoRoomQueuingDialog(channelId)
                                }
                                roomView.queueJoinChannelDialog?.show(roomView.roomActivity.supportFragmentManager, GoRoomQueuingDialog.getTag())
                                roomView.queueJoinChannelTimerTask?.start()
                            }
                        }
                        else -> {
                            onMainThreadDelay(roomView, 500) {
                                roomView.roomActivity.finish()
                            }
                        }
                    }

                    // Any failure code other than 15016 dismisses the queue dialog and stops its
                    // timer, so a queue started earlier does not outlive a final failure.
                    if (code != 15016) {
                        roomView.queueJoinChannelDialog?.dismiss()
                        roomView.queueJoinChannelDialog = null
                        roomView.queueJoinChannelTimerTask?.cancel()
                        roomView.queueJoinChannelTimerTask?.onFinish()
                    }
                } else {
                    // With whereFrom 51, a failure records the channel id and notifies the
                    // activity instead of branching by code or finishing.
                    ChannelController.instance.joinFailChannelId = channelId
                    roomView.roomActivity.onChannelChanged(channelId)
                }


            }
        }
    }
}
