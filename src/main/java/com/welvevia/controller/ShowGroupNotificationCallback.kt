/*
 * Takes lite user info, which may be null, and on an IO coroutine builds push data from the group
 * message, the local message and that info, then shows a notification.
 */
package com.welvevia.controller

import com.welvevia.bean.PushData
import com.welvevia.data.ImMsg
import com.welvevia.utils.NotificationUtils
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class ShowGroupNotificationCallback(
    private val pushMsg: UuCommon.UU_SendGroupMsgInfo,
    private val imMsg: ImMsg
) : (UuCommon.UU_UserLiteInfo?) -> Unit {
    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        launchIO {
            val data = PushData.fromMessage(pushMsg, imMsg, info);
            NotificationUtils.showNotification(data, true);
        }
    }
}
