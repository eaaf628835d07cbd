/*
 * Receives the sender info for an IM push. When the info is not null, it runs ImNotifyUserLambda
 * on the main thread; null info shows nothing.
 */
package com.welvevia.room

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

class ShowImNotifyHandler(val roomView: RoomView, val sendImMsgPush: UuPush.UU_SendImMsgPush) : (UuCommon.UU_UserLiteInfo?) -> Unit {

    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        info?.let {
            roomView.onMainThread(ImNotifyUserLambda(it, this))
        }
    }
}
