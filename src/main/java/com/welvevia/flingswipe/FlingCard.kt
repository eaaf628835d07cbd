/*
 * Base view for swipeable cards. Subclasses bind data with a position and adapter view, expose
 * left and right views, and reset themselves, while attachedToTop changes through an overridable
 * hook.
 */
package com.welvevia.flingswipe

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout

/**
 * 滑动卡片View，type 用于标识卡片类型
 */
abstract class FlingCard(val type: Int, context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {

    var attachedToTop: Boolean = false

    abstract fun bind(
        data: Any?,
        position: Int,
        adapterView: SwipeFlingAdapterView?,
        top: Boolean = false
    )

    abstract fun getLeftView(): View?

    abstract fun getRightView(): View?

    open fun updateAttachedToTop(attachedToTop: Boolean){
        this.attachedToTop = attachedToTop
    }

    abstract fun resetCard()

    private var viewCache: SparseArray<View>? = null
    /**
     * Creates the cache on first use. A lookup that finds nothing is stored as null, which reads
     * back as a miss, so that id is searched again the next time.
     */
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = SparseArray()
        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id) //性能
            viewCache?.put(id, view)
        }
        return view
    }
}
