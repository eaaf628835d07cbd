/*
 * Handles a tap on the room topic for a MicListenLayout, letting only room admins or owners change
 * it and showing a toast to everyone else. The chosen topic is applied to the layout at once:
 * stored in oldTopic, shown, posted and then sent to the server in a coroutine. If the server
 * reply has a nonzero ret, the placeholder text returns and oldTopic is cleared.
 */
package com.welvevia.view.roomPage.mic

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.utils.ToastUtils
import com.welvevia.view.SetRoomTopicDialog
import com.welvevia.widget.MarqueeTextViewEx
import com.rennonix.happy.hclibrary.base.view.visible

class TopicClickLambda(
    private val layout: MicListenLayout
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (ChannelController.instance().isRoomAdmin() || ChannelController.instance().isRoomOwner()) {
            SetRoomTopicDialog.show(
                layout.context as FragmentActivity,
                layout.oldTopic
            ) {
                // An empty result shows the placeholder but leaves oldTopic as it was, so the
                // dialog still opens with the previous topic.
                if (it.isEmpty()) {
                    layout.findViewById<MarqueeTextViewEx>(R.id.roomTopic).setText("设置讨论话题")
                    layout.cancelTimers()
                } else {
                    layout.cancelTimers()
                    layout.oldTopic = it
                    layout.findViewById<MarqueeTextViewEx>(R.id.roomTopic).setText(it)
                    layout.findViewById<MarqueeTextViewEx>(R.id.roomTopic).visible()
                    layout.findViewById<LinearLayout>(R.id.layoutTopic).visible()
                    layout.postRoomTopic(it)
                    layout.doLaunch {
                        val rsp = ChannelController.instance().reqSetTemplateTopicReq(it)
                        // Any nonzero ret undoes the local changes made above.
                        if (rsp.baseRsp.ret != 0) {
                            layout.findViewById<MarqueeTextViewEx>(R.id.roomTopic)
                                .setText("设置讨论话题")
                            layout.oldTopic = ""
                            layout.cancelTimers()
                        }
                    }
                }
            }
        } else {
            ToastUtils.show("权限不足")
        }
    }
}
