package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * Labels that wrap onto as many lines as they need, in one container (the first child). Each is
 * inflated from getItemLayoutId and filled by bindItemView; setItems adds to the labels shown or,
 * with cleanOld, replaces them.
 */
abstract class WrapLinearLayoutHelper2<T> : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var onItemClickCallback: ((T) -> Unit)? = null
    var onItemClickCallbackEx: ((T, View) -> Unit)? = null
        @JvmName("assignOnItemClickCallbackEx") set
    private val container = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    abstract fun getItemLayoutId(): Int

    abstract fun bindItemView(itemView: View?, itemData: T)

    fun setOnItemClickCallbackEx(callback: ((T, View) -> Unit)?) {
        onItemClickCallbackEx = callback
    }

    open fun setItems(items: List<T>, cleanOld: Boolean) {
        if (cleanOld) container.removeAllViews()
        for (item in items) {
            val itemView = LayoutInflater.from(context).inflate(getItemLayoutId(), container, false)
            bindItemView(itemView, item)
            container.addView(itemView)
        }
    }
}
