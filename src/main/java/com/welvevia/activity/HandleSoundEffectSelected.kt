/*
 * Stops the current playback, then runs HandleSoundEffectSelectedBlock inside withMain, so reverb
 * and voice replay follow the stop.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.withMain

internal class HandleSoundEffectSelected(private val activity: PreviewPublishBaseActivity) {
    suspend operator fun invoke() {
        activity.stopPlay()//暂停原来的音频
        withMain {
            HandleSoundEffectSelectedBlock(activity).invoke()
        }
    }
}
