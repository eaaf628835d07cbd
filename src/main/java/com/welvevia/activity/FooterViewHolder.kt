/*
 * Holds the root view of one RecyclerView footer row and adds no binding logic of its own.
 */
package com.welvevia.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect

class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val rootView: View = view


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
