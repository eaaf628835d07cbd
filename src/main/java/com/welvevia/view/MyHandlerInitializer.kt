/*
 * Supplies a new Handler bound to the main looper on each call.
 */
package com.welvevia.view

import android.os.Handler
import android.os.Looper

object MyHandlerInitializer : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
