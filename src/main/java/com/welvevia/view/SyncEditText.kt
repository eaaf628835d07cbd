/*
 * An EditText that copies its text into a set of dependent SyncEditText fields as the user types.
 * onTextChanged pushes the new text to each dependency through setTextSilently with skip set to
 * false. This lowers the dependency's skipChange flag, so the dependency's own onTextChanged,
 * fired by that setText, only restores the flag instead of echoing the text back. Dependencies
 * must be set with setDependencies before any copying happens.
 */
package com.welvevia.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SyncEditText : AppCompatEditText, TextWatcher {

    /**
     * True means the next change should be forwarded. False means the change came from another
     * field and must not echo; it is reset to true after being used once.
     */
    private var skipChange: Boolean = true
    /**
     * Stays null until setDependencies is called; while null, text changes are neither forwarded
     * nor do they touch skipChange.
     */
    private var dependencies: Array<out SyncEditText>? = null

    /**
     * No watcher is added in this constructor, so an instance built with it never forwards its
     * text.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addTextChangedListener(this)
    }
    /**
     * The input type is set only in this constructor; the watcher is also set by the two-argument
     * one. The assignment replaces the whole input type with the no-suggestions flag.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        addTextChangedListener(this)
    }

    fun setDependencies(vararg dependencies: SyncEditText) {
        if (PatchProxy.proxy(arrayOf<Any>(dependencies), this, changeQuickRedirect, false, 28078, arrayOf(Array<com.welvevia.view.SyncEditText>::class.java!!), Void.TYPE).isSupported) {
            return
        }
        // Keeps the vararg array itself; an empty call makes forwarding loop over nothing.
        this.dependencies = dependencies
    }

    /**
     * Passing skip as false marks the resulting change as an echo, so it is not forwarded; passing
     * true sets the text and forwards it like user input.
     */
    fun setTextSilently(text: CharSequence, skip: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(text, if (skip) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 28079, arrayOf(CharSequence::class.java!!, Boolean::class.java!!), Void.TYPE).isSupported) {
            return
        }
        skipChange = skip
        setText(text)
    }

    /**
     * Only the patch check runs here; the interface requires the method.
     */
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(text, start, count, after), this, changeQuickRedirect, false, 28080, arrayOf(CharSequence::class.java!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (PatchProxy.proxy(arrayOf<Any>(editable), this, changeQuickRedirect, false, 28081, arrayOf(Editable::class.java!!), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(text, start, lengthBefore, lengthAfter), this, changeQuickRedirect, false, 28082, arrayOf(CharSequence::class.java!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Trace with A and B each depending on the other: typing in A (flag true) calls
        // B.setTextSilently(text, false). B's onTextChanged then sees false and resets it to true
        // without calling A, which ends the loop.
        dependencies?.apply {
            if (skipChange) {
                for (dependency in this) {
                    dependency.setTextSilently(text, false)
                }
            } else {
                skipChange = true
            }
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
