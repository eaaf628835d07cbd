/*
 * Holds a list row that looks up its label wrap layout once, when the holder is created.
 */
package com.welvevia.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.view.HotLabelWrapLayout2

class HotLabelsViewHolder(private val view: View) :
    RecyclerView.ViewHolder(view) {
    val labelsLayout: HotLabelWrapLayout2
    init {
        labelsLayout = itemView.findViewById(R.id.llLabels)
    }
}
