/*
 * Launched when recording starts: it releases the activity's recorder, then starts playback on the
 * main thread through the given scope.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

class RecordStartCoroutine(
    private val activity: VoiceAcceptActivity
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.releaseRecorder()
        onMainThread(coroutineScope) {
            activity.startPlayback()
        }
    }

}
