/*
 * Handles the server reply to a user-info update on the main thread. If the submitted birth time
 * gives an age under 18, immaturityModelStatus is 0 and immaturitySwitch is 1, it first posts
 * ReservedEventFourteen. Then it answers Flutter with true or false.
 */
package com.elroro.methodchannel

import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.successEx
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import io.flutter.plugin.common.MethodChannel

class SetUserInfoCallback(
    private val channel: UserMethodChannel,
    private val userInfo: UuRegister.UU_UserInfo,
    private val result: MethodChannel.Result
) : Function2<Int, String, Unit> {

    override fun invoke(ret: Int, retMsg: String) {
        channel.onMainThread {
            // The age comes from the submitted userInfo, not the reply. For example, age 17 with
            // status 0 and switch 1 posts the event even when ret is nonzero.
            if (DateZodiacUtil.getAge(userInfo.ageTime) < 18
                && MetaDataController.instance.immaturityModelStatus == 0
                && MetaDataController.instance.immaturitySwitch == 1
            ) {
                SDLog.i(channel.tag, "reqSetUserInfoReq OpenYoungBoyDialog")
                EventBusHelper.post(OP.ReservedEventFourteen())
            }
            // The stash is updated only when ret is 0. A rejected update still answers
            // success(false), not an error.
            if (ret == 0) {
                UserInfoStashController.instance.updataUserInfo(userInfo)
                result.successEx(true)
            } else {
                result.successEx(false)
            }
        }
    }
}
