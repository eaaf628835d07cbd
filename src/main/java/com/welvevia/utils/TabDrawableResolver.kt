/*
 * Maps a tab to the id of its gradient background drawable.
 */
package com.welvevia.utils

import android.content.Context
import com.welvevia.R

/**
 * description：Tab背景资源解析
 */
object TabDrawableResolver {

    fun getTabDrawable(parentTabId: Int, name: String, context: Context): Int {
        // A tab with this name gets tab8 whatever its parentTabId.
        if ("其他" == name) {
            return R.drawable.shape_lineargradient_tab8
        }
        val defaultTabs = arrayOf(100003,
                100002,
                100001,
                100004,
                100005,
                100007,
                100006)
        val packageName = context.packageName
        // Only the first id, 100003, is matched, and it resolves shape_lineargradient_tab1 by name
        // through getIdentifier, which returns 0 if no such drawable exists; every other id falls
        // back to tab8.
        if (defaultTabs[0] == parentTabId) {
            val index = 0
            return context.resources.getIdentifier("shape_lineargradient_tab" + (index + 1), "drawable", packageName)
        }
        return R.drawable.shape_lineargradient_tab8
    }
}
