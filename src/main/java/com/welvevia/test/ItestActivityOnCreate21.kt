/*
 * Clicking shows a loading dialog, then merges recorded data to WAV inside a launched block,
 * closing the dialog once the merge ends.
 */
package com.welvevia.test

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doIOLaunch
import com.welvevia.slogv2.SlogLoadingDialog
import com.welvevia.slogv2.SlogResolveUtils
import kotlinx.coroutines.launch

class ItestActivityOnCreate21(private val activity: ItestActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // When a Robust patch exists for this method, the patch runs instead and the body below is
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 21658, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        val dialog = SlogLoadingDialog(activity)
        dialog.show()
        activity.doIOLaunch {
            try {
                SlogResolveUtils.mergeToWav(activity)
            } finally {
                // Runs in finally so the dialog closes even when the merge throws.
                activity.runOnUiThread { dialog.dismiss() }
            }
            for (i in 1..5) {
                launch {
                }
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field so PatchProxy can look up patches.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
