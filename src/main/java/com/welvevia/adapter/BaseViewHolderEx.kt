package com.welvevia.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list holder that keeps the item it shows, so listeners registered once per holder can read
 * the current item when they fire.
 */
class BaseViewHolderEx<T>(view: View) : BaseViewHolder(view) {
    var data: T? = null
}
