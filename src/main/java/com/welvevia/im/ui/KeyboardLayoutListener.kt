/*
 * Turns layout passes of a decor view into keyboard shown or hidden callbacks by comparing the
 * visible frame height with the last height stored on the helper.
 */
package com.welvevia.im.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardLayoutListener(
    private val decorView: View,
    private val helper: SoftKeyboardHelper,
    private val listener: SoftKeyboardHelper.OnSoftKeyBoardChangeListener?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        if (helper.keyboardHeight == 0) {
            helper.keyboardHeight = height
            return
        }
        if (helper.keyboardHeight == height) {
            return
        }
        // A drop of over 200 px means shown: 1800 to 1000 reports 800 and stores 1000; smaller
        // changes are ignored and not stored.
        if (helper.keyboardHeight - height > 200) {
            listener?.onKeyboardShown(helper.keyboardHeight - height)
            helper.keyboardHeight = height
            return
        }
        if (height - helper.keyboardHeight > 200) {
            listener?.onKeyboardHidden(height - helper.keyboardHeight)
            helper.keyboardHeight = height
        }
    }

}
