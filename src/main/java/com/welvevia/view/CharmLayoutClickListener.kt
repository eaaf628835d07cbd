/*
 * Reacts to a click by passing the dialog's ll_need_charm_exp layout to isShown and its
 * rl_charm_icon layout to isHidden, so the clicked view itself is never read.
 */
package com.welvevia.view

import android.view.View
import android.widget.RelativeLayout
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isShown
import com.welvevia.R
import kotlinx.coroutines.CoroutineScope

/**
 * Swaps the charm icon for the "charm experience needed" layout when clicked.
 */
internal class CharmLayoutClickListener constructor(
    private val dialog: MicSeatOperationDialog,
    private val scope: CoroutineScope?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both layouts are looked up on the dialog again at every click.
        isShown(dialog.findViewById<RelativeLayout>(R.id.ll_need_charm_exp))
        isHidden(dialog.findViewById<RelativeLayout>(R.id.rl_charm_icon))
    }
}
