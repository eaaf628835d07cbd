/*
 * A NestedScrollView whose touch interception can be forced on with a flag; while the flag is set
 * it takes every touch stream from its children, and otherwise it falls back to the default
 * decision.
 */
package com.welvevia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class InterceptNestedScrollView : NestedScrollView {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /*
    是否拦截事件
     */
    private var intercept = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(ev), this, changeQuickRedirect, false, 39512, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        }

        // Once this returns true, the child gets a cancel event and the rest of the gesture goes
        // to this view's own onTouchEvent.
        return intercept || super.onInterceptTouchEvent(ev)
    }

    /**
     * Takes effect at the next interception check and does not affect a gesture this view has
     * already taken over.
     */
    fun setToIntercept(value: Boolean) {
        intercept = value
    }
}
