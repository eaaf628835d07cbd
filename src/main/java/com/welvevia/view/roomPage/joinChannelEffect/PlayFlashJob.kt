/*
 * Both functions pass the flash effects held in the Ref at call time to flashPlay; the extension
 * returns Any? and the top-level one Any.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import com.welvevia.lottie.LottieEffectParams
import kotlin.jvm.internal.Ref

/**
 * 播放房间闪光
 */
internal suspend fun NewUserJoinChannelLottieView.playFlashJob(
    joinUserInfo: JoinUserInfo,
    roomFlashEffectWrap: Ref.ObjectRef<List<LottieEffectParams>?>
): Any? {
    return this.flashPlay(joinUserInfo, roomFlashEffectWrap.element)
}

/**
 * Without this JvmName, both functions compile to the same static JVM signature in this file's
 * class and clash.
 */
@JvmName("playFlashJobOf")
suspend fun playFlashJob(
    view: NewUserJoinChannelLottieView,
    joinUserInfo: JoinUserInfo,
    roomFlashEffectWrap: Ref.ObjectRef<List<LottieEffectParams>?>
): Any {
    return view.flashPlay(joinUserInfo, roomFlashEffectWrap.element)
}
