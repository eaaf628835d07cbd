/*
 * Holds a HotLabelWrapLayout2 row and exposes it as labelLayout for binding.
 */
package com.welvevia.adapter

import androidx.recyclerview.widget.RecyclerView
import com.welvevia.view.HotLabelWrapLayout2

class MusicLabelViewHolder(view: HotLabelWrapLayout2) : RecyclerView.ViewHolder(view) {
    val labelLayout = view
}
