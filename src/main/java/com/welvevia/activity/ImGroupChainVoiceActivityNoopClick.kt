/*
 * A click handler whose invoke ignores the view and does nothing.
 */
package com.welvevia.activity

import android.view.View

object ImGroupChainVoiceActivityNoopClick : ((View) -> Unit) {
    override fun invoke(view: View) {

    }
}
