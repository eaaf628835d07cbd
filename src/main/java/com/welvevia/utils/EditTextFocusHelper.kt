/*
 * Hides the soft keyboard when a touch reaches the root ViewGroup's touch listener.
 * attachFocusListeners walks the view tree and wraps each EditText's existing focus listener, so
 * that listener still runs while the helper records the EditText in a weak reference. It then
 * installs a touch wrapper on the root. setTouchListener installs that keyboard-hiding wrapper
 * only after attachFocusListeners has found at least one EditText. Before that it sets the given
 * listener directly and stores it weakly, so a later attachFocusListeners can wrap it. On
 * ACTION_DOWN the wrapper hides the keyboard, then forwards the event to the wrapped listener.
 */
package com.welvevia.utils

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import java.lang.ref.WeakReference
import java.util.ArrayList

class EditTextFocusHelper(mVGRoot: ViewGroup) {
    private val root: ViewGroup
    /**
     * Written on every focus change, gain or loss alike, so it holds the last EditText whose focus
     * changed; the weak reference does not keep that view from being collected.
     */
    private var focusedEditText: WeakReference<EditText>? = null
    /**
     * Listener given to setTouchListener before the focus listeners existed; attachFocusListeners
     * reads it back and wraps it, getting null if it was collected.
     */
    private var touchListener: WeakReference<View.OnTouchListener>? = null
    /**
     * True only once attachFocusListeners has found an EditText; it picks the branch taken in
     * setTouchListener.
     */
    private var focusListenersAttached: Boolean = false

    init {
        this.root = mVGRoot
    }

    fun attachFocusListeners() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 21876, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val allField = ArrayList<EditText>()
        collectEditTexts(this.root, allField)
        // With no EditText in the tree nothing is wrapped, the flag stays false and the root's
        // touch listener is left alone.
        if (!allField.isEmpty()) {
            for (et in allField.indices) {
                val editText = allField.get(et)
                // The field's current listener is passed into the wrapper, so it is still called,
                // ahead of the helper's own handler.
                editText.onFocusChangeListener = object : FocusListenerWrapper(editText.onFocusChangeListener) {

                    override fun onFocusStateChanged(v: View, hasFocus: Boolean) {
                        if (PatchProxy.proxy(arrayOf(v, (if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 21881, arrayOf(View::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        this@EditTextFocusHelper.focusedEditText = WeakReference(v as EditText)
                    }
                }
            }
            this.focusListenersAttached = true
            // The flag is already true here, so the stored listener is re-installed inside the
            // keyboard-hiding wrapper.
            setTouchListener(if (this.touchListener == null) null else this.touchListener!!.get())
        }
    }

    fun setTouchListener(listener: View.OnTouchListener?) {
        if (PatchProxy.proxy(arrayOf(listener), this, changeQuickRedirect, false, 21877, arrayOf(View.OnTouchListener::class.java), Void.TYPE).isSupported) {
            return
        }
        if (this.focusListenersAttached) {
            this.root.setOnTouchListener(object : TouchListenerWrapper(listener) {

                override fun onActionDown(vFrom: View?) {
                    if (PatchProxy.proxy(arrayOf(vFrom), this, changeQuickRedirect, false, 21882, arrayOf(View::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // Touching anywhere but an EditText hides the soft keyboard
                    if (vFrom != null && vFrom !is EditText) {
                        // The focused EditText is preferred for hiding the keyboard; if its
                        // reference is empty or cleared, the touched view is used instead.
                        val editText = this@EditTextFocusHelper.focusedEditText?.get()
                        if (editText != null) {
                            KeyboardUtils.hideSoftInput(editText, editText.context, true)
                        } else {
                            KeyboardUtils.hideSoftInput(vFrom, vFrom.context, true)
                        }
                    }
                }
            })
        } else {
            // Set without wrapping; a null listener clears the root's listener but leaves any
            // earlier stored reference unchanged.
            this.root.setOnTouchListener(listener)
            if (listener != null) {
                this.touchListener = WeakReference(listener)
            }
        }
    }

    /**
     * Depth-first walk that adds EditTexts in child order; ViewGroups are descended into and never
     * added themselves.
     */
    private fun collectEditTexts(group: ViewGroup, out: MutableList<EditText>) {
        if (PatchProxy.proxy(arrayOf(group, out), this, changeQuickRedirect, false, 21878, arrayOf(ViewGroup::class.java, MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is ViewGroup) {
                collectEditTexts(view, out)
            } else if (view is EditText) {
                out.add(view)
            }
        }
    }

    /**
     * Calls onActionDown for each ACTION_DOWN, then returns the wrapped listener's result, or
     * false when there is none, meaning the touch is not consumed.
     */
    internal abstract class TouchListenerWrapper
    constructor(clickListener: View.OnTouchListener?) : View.OnTouchListener {
        private var wrappedTouchListener: WeakReference<View.OnTouchListener>? = null
        // Strong reference to the same listener, so the weak reference above cannot be cleared
        // while this wrapper is alive.
        private val heldTouchListener: View.OnTouchListener? = clickListener

        init {
            this.wrappedTouchListener = if (clickListener == null) null else WeakReference(clickListener)
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val patch = PatchProxy.proxy(arrayOf(v, event), this, changeQuickRedirect, false, 21880, arrayOf(View::class.java, MotionEvent::class.java), Boolean::class.java)
            if (patch.isSupported) {
                return patch.result as Boolean
            }
            // A null event has a null action, so onActionDown is skipped, but the event is still
            // forwarded below.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                onActionDown(v)
            }
            return if (this.wrappedTouchListener == null || this.wrappedTouchListener!!.get() == null) {
                false
            } else this.wrappedTouchListener!!.get()!!.onTouch(v, event)
        }

        internal abstract fun onActionDown(v: View?)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Calls the original focus listener first, if any, then onFocusStateChanged for every focus
     * change.
     */
    internal abstract class FocusListenerWrapper
    constructor(focusChangeListener: View.OnFocusChangeListener?) : View.OnFocusChangeListener {
        private var wrappedFocusListener: WeakReference<View.OnFocusChangeListener>? = null
        // Keeps the original listener strongly reachable for as long as this wrapper is installed
        // on the EditText.
        private val heldFocusListener: View.OnFocusChangeListener? = focusChangeListener

        init {
            this.wrappedFocusListener = if (focusChangeListener == null) null else WeakReference(focusChangeListener)
        }

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (PatchProxy.proxy(arrayOf(v, (if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 21879, arrayOf(View::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                return
            }
            if (this.wrappedFocusListener != null && this.wrappedFocusListener!!.get() != null) {
                this.wrappedFocusListener!!.get()!!.onFocusChange(v, hasFocus)
            }
            onFocusStateChanged(v, hasFocus)
        }

        internal abstract fun onFocusStateChanged(v: View, hasFocus: Boolean)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
