/*
 * Click handler that launches a coroutine on the preview activity to open thumbnail selection.
 */
package com.welvevia.activity

import android.view.View
import com.welvevia.base.doLaunch

internal class SlogPreviewInitClickListener8(
    private val activity: SlogPreviewActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.doLaunch {
            SlogThumbnailSelectActivity.start(activity)
        }
    }
}
