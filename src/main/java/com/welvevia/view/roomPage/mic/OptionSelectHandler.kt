/*
 * Runs the callback that shares an index with the selected text, on a sub thread; with duplicate
 * texts, the first one wins.
 */
package com.welvevia.view.roomPage.mic

import com.rennonix.happy.hclibrary.base.view.onSubThread

internal class OptionSelectHandler(
    private val parent: MicSeatPresenter,
    private val optionCallback: List<(() -> Unit)?>,
    private val options: List<CharSequence?>
) : (CharSequence) -> Unit {
    override fun invoke(it: CharSequence) {
        parent.onSubThread {
            optionCallback[options.indexOf(it)]?.invoke()
        }
    }
}
