/*
 * An EditText that caps both its line count and its character count by undoing any edit that goes
 * past either limit. Each constructor stores the context and calls init, which registers the view
 * as a lifecycle observer through addObserver2 and attaches a LimitedEditTextWatcher. On
 * ON_DESTROY, onDestroy detaches the current watcher. The watcher records the text and the edit's
 * start before each change and restores them afterwards if lineLimit or maxCharacters is exceeded.
 * replaceTextWatcher swaps in another watcher, which then takes over from the limiting one, and
 * every method first lets the patch proxy supply a replacement.
 */
package com.welvevia.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.base.addObserver2

open class LimitedEditText : EditText, LifecycleObserver {
    /**
     * Defaults to the runtime class's simple name, so subclasses log under their own name unless
     * TAG is set.
     */
    private var tag:String =  this::class.java.simpleName
    open var TAG:String
        get() {
            return tag
        }
        set(value) {
            tag = value
        }
    private var lineLimit: Int = 1 // 限制的行数
    var maxCharacters: Int = 50 // 限制的字数
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    constructor(context: Context) : super(context) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.mContext = context
        init()
    }
    var mContext: Context? = null

    /**
     * These overrides only read and write lineLimit and never call the EditText versions, so the
     * view's layout is not capped and the limit comes only from the watcher's undo.
     */
    override fun getMaxLines(): Int {
        return lineLimit
    }

    override fun setMaxLines(maxLines: Int) {
        lineLimit = maxLines
    }

    fun init() {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this@LimitedEditText, changeQuickRedirect, false, 22602,arrayOf<Class<*>>(),Void.TYPE)
        if (proxyResult.isSupported) {

        } else {
            // Registering for lifecycle events is what lets onDestroy run and detach the watcher.
            mContext?.let { addObserver2(it, this) }
            // The watcher is kept in textWatcher so that onDestroy and replaceTextWatcher can
            // remove this exact instance.
            textWatcher = LimitedEditTextWatcher(this)
            addTextChangedListener(textWatcher)
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this@LimitedEditText, changeQuickRedirect, false, 22603,arrayOf<Class<*>>(),Void.TYPE)
        if (proxyResult.isSupported) {

        } else {
            if (textWatcher != null) {
                textWatcher?.let { removeTextChangedListener(it) }
            }
        }
    }

    var textWatcher: TextWatcher? = null

    /**
     * Passing null removes the current watcher and leaves none attached, which switches off both
     * limits.
     */
    fun replaceTextWatcher(newTextWatcher: TextWatcher?) {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(newTextWatcher), this@LimitedEditText, changeQuickRedirect, false, 22604,arrayOf<Class<*>>(TextWatcher::class.java),Void.TYPE)
        if (proxyResult.isSupported) {

        } else {
            if (textWatcher != null) {
                textWatcher?.let { removeTextChangedListener(it) }
            }
            textWatcher = newTextWatcher
            if (textWatcher != null) {
                textWatcher?.let { addTextChangedListener(it) }
            }
        }
    }

    open class LimitedEditTextWatcher(private val editText:LimitedEditText) : TextWatcher {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        /**
         * Snapshot of the whole text and the start of the edit, taken in beforeTextChanged and
         * used to undo the change that follows.
         */
        private var beforeText: String? = null
        private var beforeCursorPosition: Int = 0
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val charSequ = CharSequence::class.java
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(s, start, count, after), this@LimitedEditTextWatcher, changeQuickRedirect, false, 22608,arrayOf<Class<*>>(charSequ, Integer.TYPE, Integer.TYPE, Integer.TYPE),Void.TYPE)
            if (proxyResult.isSupported) {

            } else {
                editText.let { SDLog.d(it.TAG, "beforeTextChanged s:" + s + ",start:" + start + ",count:" + count + ",after:" + after) }
                beforeText = s.toString()
                // 注意这里更新了输入框光标的位置
                beforeCursorPosition = start
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val charSequ = CharSequence::class.java
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(s, start, before, count), this@LimitedEditTextWatcher, changeQuickRedirect, false, 22607,arrayOf<Class<*>>(charSequ, Integer.TYPE, Integer.TYPE, Integer.TYPE),Void.TYPE)
            if (proxyResult.isSupported) {

            } else {
            }
        }

        override fun afterTextChanged(s: Editable) {
            val editabTex = Editable::class.java
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(s), this@LimitedEditTextWatcher, changeQuickRedirect, false, 22609,arrayOf<Class<*>>(editabTex),Void.TYPE)
            if (proxyResult.isSupported) {

            } else {
                SDLog.d(editText.TAG, "afterTextChanged beforeCursorPosition:" + beforeCursorPosition)
                val editTextWatcher = this
                // The watcher is removed before setText so the restore does not re-enter
                // afterTextChanged on this watcher; it is re-added at the end.
                editText.removeTextChangedListener(editTextWatcher)
                // 限制行数
                if (editText.lineCount > editText.lineLimit) {
                    // Example: with lineLimit 1, text that wraps onto a second line gives
                    // lineCount 2 > 1, so the old text returns and the cursor goes back to where
                    // the edit began.
                    editText.setText(beforeText)
                    editText.setSelection(beforeCursorPosition)
                }
                // 限制字数
                if (s.toString().length > editText.maxCharacters) {
                    // Example: with maxCharacters 50 and 50 characters entered, typing one at
                    // index 10 gives length 51 > 50, so beforeText is restored with the cursor at
                    // 10. If both checks fail, the same restore runs twice.
                    editText.setText(beforeText)
                    editText.setSelection(beforeCursorPosition)
                }
                editText.addTextChangedListener(editTextWatcher)
            }
        }
    }
}
