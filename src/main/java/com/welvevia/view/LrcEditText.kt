/*
 * Shows lyric entries as read-only lines of text and lets the user drag vertically through them
 * when the laid-out text is taller than the view. setLrcList, or setLrcListEx after unwrapping
 * each lrcBean, replaces the held entries, rebuilds the text and logs every entry. onTouchEvent
 * feeds mostly vertical drags to scrollByDelta and, when that cannot move, lets the parent
 * intercept again. Every method but reset and the constructors first asks PatchProxy and, when it
 * reports the call as supported, returns its result instead of running the body.
 */
package com.welvevia.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.activity.MoodEditActivity
import com.welvevia.utils.LrcBean
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class LrcEditText : TextView {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var updatingText = false
    private var lrcEditable = false
    /**
     * Raw screen coordinates of the last accepted touch; moves that are mainly horizontal leave
     * them untouched, so horizontal drift builds up until a vertical move wins.
     */
    private var lastTouchY = 0f
    private var lastTouchX = 0f

    /**
     * Owned copy of the entries: setLrcList clears and refills it, so later changes to the
     * caller's list do not show until setLrcList is called again.
     */
    private val lrcList: ArrayList<LrcBean> by lazy { ArrayList<LrcBean>() }
    private val lineSeparator = System.getProperty("line.separator") ?: "\n"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    fun reset(){

    }
    fun setLrcEditable(lrcEditable: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(if (lrcEditable) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 25001, arrayOf(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        // Clickability is turned off whatever the argument is; only the stored flag follows it.
        isClickable = false
        this.lrcEditable = lrcEditable
    }

    fun setLrcListEx(list: List<MoodEditActivity.LrcBeanEx>) {
        if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 25002, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.setLrcList(list.map {
            it.lrcBean
        })
    }

    fun setLrcList(list: List<LrcBean>) {
        if (PatchProxy.proxy(arrayOf(list), this, changeQuickRedirect, false, 25003, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        lrcList.apply {
            clear()
            addAll(list)
        }
        refreshText()
    }

    private fun refreshText() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25004, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        updatingText = true
        text = ""
        val lastIndex = lrcList.size - 1
        // Entries with null or empty lrc add nothing, not even a separator. The separator is
        // skipped only after the list's last index, so with three entries where the third is empty
        // the text ends with a separator after the second line.
        lrcList.forEachIndexed { index, lrcBean ->
            if (!TextUtils.isEmpty(lrcBean.lrc)) {
                if (FeatureFlags.isDebugEnabled()) {
                    append("${lrcBean.lrc ?: ""} [start:${lrcBean.start},end:${lrcBean.end}]")
                } else {
                    append(lrcBean.lrc ?: "")
                }
                if (index != lastIndex) {
                    append(lineSeparator)
                }
            }
        }
        updatingText = false
        logLrcData()
    }

    private fun logLrcData() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25005, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val stringBuilder = StringBuilder()
        lrcList.forEach {
            stringBuilder.append(it.toString())
            stringBuilder.append(lineSeparator)
        }
        SDLog.d("LrcEditText", "logData : $stringBuilder")
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 25006, arrayOf(MotionEvent::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        var consume = false
        // Only when the laid-out text is taller than the view is the gesture handled here; a null
        // event or text that fits goes straight to TextView.
        if (event == null || this.layout.height <= this.height) {
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = event.rawY
                    lastTouchX = event.rawX
                    parent.requestDisallowInterceptTouchEvent(true)
                    consume = true
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaY = lastTouchY - event.rawY
                    val deltaX = lastTouchX - event.rawX
                    if (abs(deltaX) < abs(deltaY)) {
                        consume = if (scrollByDelta(deltaY)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            true
                        } else {
                            // At an edge the parent may intercept again, so it can carry on the
                            // drag.
                            parent.requestDisallowInterceptTouchEvent(false)
                            false
                        }
                        lastTouchY = event.rawY
                        lastTouchX = event.rawX
                    }
                }
                else -> {
                    // UP, CANCEL and any other action give interception back to the parent and
                    // consume nothing here.
                    parent.requestDisallowInterceptTouchEvent(false)
                    consume = false
                }
            }
        }
        return consume || super.onTouchEvent(event)
    }

    //按偏移量滚动文本内容，能滚动时返回 true
    private fun scrollByDelta(deltaY: Float): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(deltaY), this, changeQuickRedirect, false, 25007, arrayOf(Float::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (deltaY > 0f) {
            // Passes even at the bottom: with layout 1000 and view 400 at scrollY 600, 400 >= 400
            // holds, scrollTo repeats 600 and true is returned, so the parent stays blocked.
            if (this.layout.height - scrollY >= this.height) {
                // Adding 0.5 before toInt rounds positive values to the nearest pixel; scrollY 580
                // and delta 50 give 630, which min clamps to 1000 - 400 = 600.
                val scrollHeight = (scrollY + deltaY + 0.5).toInt()
                this.scrollTo(scrollX, min(scrollHeight, this.layout.height - this.height))
                return true
            }
        } else if (deltaY < 0f) {
            if (scrollY > 0) {
                // toInt truncates toward zero, so for negative sums the 0.5 does not round down:
                // scrollY 10 and delta -30 give -19.5, then -19, which max clamps to 0.
                val scrollHeight = (scrollY + deltaY + 0.5).toInt()
                this.scrollTo(scrollX, max(scrollHeight, 0))
                return true
            }
        }
        return false
    }
}
