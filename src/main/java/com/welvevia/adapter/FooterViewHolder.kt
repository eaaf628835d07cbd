/*
 * Holds a footer row view, adding nothing beyond RecyclerView's base ViewHolder.
 */
package com.welvevia.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
