/*
 * Binds the footer row of the love wall list: at position 1, when no load is in progress, it asks
 * the activity-scoped LoveDateViewModel to load more entries, and it sets the row's bottom
 * padding.
 */
package com.welvevia.blinddate

import android.content.Context
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.base.doLaunch
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class LoveFooterViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The context must be an AppCompatActivity, or the cast inside the launched block throws.
     */
    fun bind(context: Context, isLoading: Boolean, position: Int) {
        if (!isLoading && position == 1)
            doLaunch(itemView.context) {
                (context as AppCompatActivity).let {
                    val loveDateViewModel = ViewModelProvider(it).get(LoveDateViewModel::class.java)
                    loveDateViewModel.loadMoreLoveWall(false)
                }
            }
        // Only position 1 on API 28 and up gets 24dp of bottom padding; every other case resets it
        // to 0, so a recycled holder drops padding from an earlier bind.
        if (position == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            itemView.setPadding(0, 0, 0, 24.dpToPxInt())
        } else {
            itemView.setPadding(0, 0, 0, 0.dpToPxInt())
        }
    }
}
