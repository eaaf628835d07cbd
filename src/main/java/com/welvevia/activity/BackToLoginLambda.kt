/*
 * Function object that starts the stored intent from the main activity when invoked.
 */
package com.welvevia.activity

import android.content.Intent

internal class BackToLoginLambda(private val intent: Intent, private val activity: MainActivity): () -> Unit{

    override fun invoke() {
        activity.startActivity(intent)
    }
}
