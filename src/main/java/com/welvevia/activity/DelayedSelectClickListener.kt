/*
 * On click, waits 20 ms inside a coroutine started by text.doLaunch, then puts the cursor at the
 * end of the text.
 */
package com.welvevia.activity

import android.view.View
import android.widget.EditText
import com.welvevia.base.doLaunch
import kotlinx.coroutines.delay

class DelayedSelectClickListener(
    private val text: EditText
) : View.OnClickListener {

    override fun onClick(view: View) {
        text.doLaunch {
            delay(20)
            text.setSelection(text.length())
        }
    }
}
