/*
 * A Handler that shows a countdown on a TextView. A positive message what disables the view and
 * shows the retry text with that number; zero or below re-enables it with the get-code text.
 */
package com.welvevia.activity

import android.os.Handler
import android.os.Message
import android.widget.TextView
import com.welvevia.R

class CodeCountdownHandler(tvCounter: TextView):Handler() {
    private var counter:TextView? = tvCounter
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val countdown = msg.what
        if (countdown > 0) {
            counter?.isEnabled = false
            counter?.run {
                text = context?.getString(R.string.string_code_again, countdown)
            }
        } else {
            counter?.isEnabled = true
            counter?.run {
                text = context?.getString(R.string.string_get_code)
            }
        }
    }

    fun detach() {
        // Passing null clears every pending message and callback, so a queued tick cannot touch
        // the view after detach.
        removeCallbacksAndMessages(null)
        counter = null
    }
}
