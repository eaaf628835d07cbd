/*
 * Sets the section title of a love wall header row from its position, with its padding and
 * visibility.
 */
package com.welvevia.blinddate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shengdao.R
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show

class LoveHeaderViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Handles only positions 0 and 1; at any other position the title keeps the text, padding and
     * visibility of its last bind.
     */
    fun bindTitle(position: Int, isEmpty: Boolean) {
        val title = itemView.findViewById<TextView>(R.id.title)
        if (position == 0) {
            title?.show()
            title?.text = "\u58d5\u6c14\u7275\u624b"
            title?.setPadding(15.dpToPxInt(), 0, 0, 0)
        } else if (position == 1) {
            // Position 1 gets extra top and bottom padding, and its title is gone when isEmpty is
            // true, so an empty list shows no heading for that section.
            title?.setPadding(15.dpToPxInt(), 20.dpToPxInt(), 0, 5.dpToPxInt())
            title?.text = "最新官宣"
            if (isEmpty) {
                title?.gone()
            } else {
                title?.show()
            }
        }
    }
}
