/*
 * Holds one TextView that is also the row's root view.
 */
package com.welvevia.widget

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AgeViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
