/*
 * Dialog built on BaseAnalysisDialog that holds a LoserInfoAdapter and the Context it was opened
 * from. Both are lateinit, so reading either one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.welvevia.view.game

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.adapter.LoserInfoAdapter
import com.welvevia.view.BaseAnalysisDialog

class LoserListDialog protected constructor() : BaseAnalysisDialog(null, 0) {

    lateinit var adapter: LoserInfoAdapter
        private set

    lateinit var hostContext: Context
        private set

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
