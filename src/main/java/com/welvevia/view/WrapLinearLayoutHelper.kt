package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

/**
 * A row of labels that wraps onto further lines, at most maxLines of them unless expanded. Each
 * label is inflated from getItemLayoutId and filled by bindItemView; the label at the selected
 * position is marked selected.
 */
abstract class WrapLinearLayoutHelper<T> : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var onItemClickCallback: ((T) -> Unit)? = null
    private var maxLines = FlexboxLayout.NOT_SET
    private val container = FlexboxLayout(context).apply { flexWrap = FlexWrap.WRAP }

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    abstract fun getItemLayoutId(): Int

    abstract fun bindItemView(itemView: View?, data: T)

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    fun setItemClickCallback(callback: ((T) -> Unit)?) {
        onItemClickCallback = callback
    }

    fun setLabels(labels: List<T>, expand: Boolean, selectedPosition: Int) {
        container.removeAllViews()
        container.maxLine = if (expand) FlexboxLayout.NOT_SET else maxLines
        labels.forEachIndexed { index, label ->
            val itemView = LayoutInflater.from(context).inflate(getItemLayoutId(), container, false)
            bindItemView(itemView, label)
            itemView.isSelected = index == selectedPosition
            container.addView(itemView)
        }
    }
}
