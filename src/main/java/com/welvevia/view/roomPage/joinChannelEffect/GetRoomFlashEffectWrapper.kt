/*
 * Decides whether a joining user gets the room flash effect and, if so, loads its Lottie
 * composition list from a versioned zip path.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.welvevia.lottie.LottieEffectParams
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost

/**
 * 获取闪光资源包装类
 */
internal suspend fun NewUserJoinChannelLottieView.loadRoomFlashEffects(joinUserInfo: JoinUserInfo): List<LottieEffectParams>? {
    //不能播放闪光或者是个人房间的时候不播放
    if (!ChannelController.getInstance().checkCanPlayFlash(joinUserInfo.uid, joinUserInfo.channelId) || ChannelController.getInstance().isPersonChannelType) {
        // Null means no flash: the check refused this uid and channel, or the room is a personal
        // channel.
        return null
    }
    // The metadata version in the query string gives a new URL whenever that version changes.
    return LottieManager.loadCompositionList(
        mContext,
        "sd_app_res/noble/room_shanbao/lord_room_shanbao.zip?ver=${MetaDataController.getInstance().nobleLevelPrivilegeMetaVersion}".addHost()
    )
}
