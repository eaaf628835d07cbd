/*
 * Returns early unless the current template supports video backgrounds. Otherwise it fetches the
 * applying background for the room template. If that background has a dynamic URL, it stores the
 * URL as the current play URL and plays it on the main thread after 200 ms.
 */
package com.welvevia.room

import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.controller.ChannelController
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import kotlinx.coroutines.CoroutineScope

internal suspend fun RoomView.resumeVideo(scope: CoroutineScope) {
    if (!ChannelController.getInstance().isTemplateSupportVideoBgp()) {
        return
    }

    val applyingBgp = roomBgpData.suspendGetApplyingBgp(ChannelController.getInstance().roomTemplateId)
    if (applyingBgp != null && applyingBgp.channelBgpDynamicUrl.isNotNullOrEmpty()) {
        roomBgpData.currentPlayUrl = applyingBgp.channelBgpDynamicUrl

        scope.onMainThreadDelay(200) {
            playVideo(applyingBgp.channelBgpDynamicUrl)
        }
    }
}
