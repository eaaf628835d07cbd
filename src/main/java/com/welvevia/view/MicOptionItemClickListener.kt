/*
 * Handles a mic option click by closing the dialog, running the optional dismiss callback, then
 * scheduling the chosen option's action through onMainThread.
 */
package com.welvevia.view

import android.view.View
import android.widget.AdapterView
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.view.roomPage.mic.MicSeatPresenter
import kotlinx.coroutines.CoroutineScope

internal class MicOptionItemClickListener(
    private val dialog: MicSeatOperationDialog,
    private val dismissCallback: (() -> Unit)?,
    private val micOptions: MutableList<MicSeatPresenter.MicOption>,
    private val scope: CoroutineScope
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.dismiss()
        dismissCallback?.invoke()

        // The option is looked up only when the callback runs, so the list must still hold this
        // position then.
        onMainThread(scope, MicOptionCallback(micOptions, position))
    }
}
