/*
 * Answers privacy calls that arrive from Flutter over a method channel. One call sets whether
 * entering a room is hidden, through UserController. The other two read and write the room card
 * recommendation privacy value kept by SharedPreferencesUtils.
 */
package com.elroro.methodchannel

import com.tencent.mars.xlog.Log
import com.welvevia.controller.UserController
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.successEx
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class PrivacyMethodChannel: CallHandler {
    private val tag = "PrivacyMethodChannel"

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        when(call.method) {
            //是否隐藏进房信息
            "hideStatus"-> {
                // A missing status means not hidden. An empty reply is sent here and in
                // setRoomCardRecommendPrivacy.
                UserController.instance.setEnterRoomHide(call.argument<Boolean>("status")?:false)
                // Logs the flag read back from the controller, so the log shows the state it holds
                // after the set.
                Log.i(tag,"hideStatus succ:"+UserController.instance.isEnterRoomHide)
                result.success(null)
            }
            //房间卡片推荐
            "checkRoomCardRecommendPrivacy" -> {
                result.successEx(SharedPreferencesUtils.sharedPreferencesUtils.getRoomCardRecommendPrivacy())
            }
            "setRoomCardRecommendPrivacy" -> {
                // When the privacy argument is missing, 1 is stored.
                SharedPreferencesUtils.sharedPreferencesUtils.setRoomCardRecommendPrivacy(
                    call.argument<Int>("privacy")?:1
                )
                result.success(null)
            }
        }
    }

}
