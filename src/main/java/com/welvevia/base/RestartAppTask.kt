package com.welvevia.base

import android.content.Intent

/**
 * Function object that starts the given intent from the activity when invoked.
 */
class RestartAppTask(private val intent: Intent, private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(intent)
    }
}
