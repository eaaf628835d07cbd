/*
 * Handles a channel freeze push by toasting a kick message and then closing the room activity.
 * Only freeze type 1 gets the 15-minute wording.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils

import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MiniGameController
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

/**冻结用户通知*/
class RoomViewOnFreezeLambda(private val view: RoomView,
                             private val channelFreezeUserInf: UuPush.UU_ChannelFreezeUserInf):()->Unit {
    override fun invoke() {
        if (channelFreezeUserInf.channelFreezeUserType == 1) {
            ToastHelper.showToast("你已被踢出房间15分钟")
        } else {
            ToastHelper.showToast("你已被踢出房间")
        }
        // In the foreground, the mini game quit request runs in a coroutine before the activity
        // finishes. In the background, the activity finishes at once and no quit request is sent.
        if(ActivityLifecycleUtils.instance.isForeground){
            doLaunch(view) {
                MiniGameController.instance.reqQuitMiniGameReq(ChannelController.instance.channelId,
                        ChannelController.instance.roomTemplateId)
                view.roomActivity.finish()
            }
        }else{
            //background finish
            view.roomActivity.finish()
        }
    }
}
