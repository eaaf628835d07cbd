/*
 * Forwards each lyric countdown time from an LrcTextView to the activity's layLrcCountDown layout,
 * looking that view up again on every call.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.view.LrcTextView
import com.welvevia.view.NewLrcCountDownLinearLayout

class LrcCountDownListener(
    private val activity: VoiceAcceptActivity
) : LrcTextView.OnCountDownListener {
    override fun onCountDown(time: Long) {
        activity.findViewById<NewLrcCountDownLinearLayout>(R.id.layLrcCountDown).playWithTime(time)
    }
}
