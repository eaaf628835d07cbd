/*
 * Holds one shared instance that registers a KeyboardLayoutListener on an activity's decor view
 * and keeps the last measured visible height it compares against.
 */
package com.welvevia.im.ui

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyboardHelper {
    private var decorView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object {
        private val instance = SoftKeyboardHelper()
        fun getInstance() = instance
    }
    /**
     * Last visible frame height, not the keyboard's; zero means no baseline yet, and it is not
     * reset on detach.
     */
    var keyboardHeight: Int = 0
    fun attachListener(
        activity: Activity,
        onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener
    ) {
        // Removes any earlier registration first so only one layout listener stays attached.
        detachListener()
        decorView = activity.window.decorView
        decorView?.let {
            layoutListener = KeyboardLayoutListener(it, this, onSoftKeyBoardChangeListener)
            it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    fun detachListener() {
        layoutListener?.let {
            decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            decorView = null
            layoutListener = null
        }
    }

    /**
     * 键盘变化监听器
     */
    interface OnSoftKeyBoardChangeListener {
        fun onKeyboardShown(height: Int)
        fun onKeyboardHidden(height: Int)
    }

}
