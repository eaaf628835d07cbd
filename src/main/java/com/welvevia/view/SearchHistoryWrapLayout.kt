/*
 * Shows each search term as a label from item_search_history inside the helper's wrap layout and
 * reports a tap with that label's text.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener

class SearchHistoryWrapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WrapLinearLayoutHelper<String>(context, attrs, defStyleAttr) {
    override fun getItemLayoutId() = R.layout.item_search_history

    override fun bindItemView(itemView: View?, data: String) {
        itemView?.findViewById<TextView>(R.id.tvHistoryLabel)?.let {
            it.text = data
            // The callback is read at tap time, so one set after binding still applies.
            it.setPreventClickListener { onItemClickCallback?.invoke(data) }
        }
    }
}
