/*
 * Shows a notification built from the local message, the lite user info and the IM push, on the
 * invoking thread.
 */
package com.welvevia.controller

import com.welvevia.bean.PushData
import com.welvevia.data.ImMsg
import com.welvevia.utils.NotificationUtils
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class ShowNotificationCallback(
    private val imMsg: ImMsg,
    private val pushMsg: UuPush.UU_SendImMsgPush
) : (UuCommon.UU_UserLiteInfo?) -> Unit {
    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        // With null info nothing is shown, whereas the group callback passes null on.
        if (info != null) {
            NotificationUtils.showNotification(
                PushData.fromMessage(imMsg, info, pushMsg), true
            )
        }
    }
}
