package com.welvevia.view.roomPage.joinChannelEffect

import kotlin.jvm.internal.Ref

suspend fun playFlashJob(
    view: NewUserJoinChannelLottieView,
    joinUserInfo: JoinUserInfo,
    roomFlashEffectWrap: Ref.ObjectRef<List<RoomFlashEffectWrap>?>
): Any {
    // Reads element when the job runs, so later assignments to the holder are seen.
    return view.playFlash(joinUserInfo, roomFlashEffectWrap.element)
}
