/*
 * Switches preview playback: when isPlaying is true it resumes the mood animation, clears the
 * paused flag and marks the state playing; otherwise it does the opposite.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.view.moodAnim.PlayMoodAnimationView

suspend fun playToggle(activity: SlogPreviewActivity, isPlaying: Boolean) {
    if (isPlaying) {
        activity.findViewById<PlayMoodAnimationView>(R.id.llMood)
            .resume()
        // postValue hands the value to the main thread, so observers see it only after this
        // function returns.
        activity.viewModel.pausedLiveData.postValue(false)
        activity.playState = SlogPreviewActivity.SlogPlayState.STATE_PLAYING
    } else {
        activity.findViewById<PlayMoodAnimationView>(R.id.llMood).pause()
        activity.viewModel.pausedLiveData.postValue(true)
        activity.playState = SlogPreviewActivity.SlogPlayState.STATE_PAUSE
    }
}
