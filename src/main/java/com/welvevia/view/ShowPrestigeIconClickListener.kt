/*
 * Shows the prestige icon and hides the prestige-experience panel inside the dialog, undoing
 * ShowExpHidePrestigeClickListener.
 */
package com.welvevia.view

import android.view.View
import android.widget.RelativeLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.CoroutineScope

class ShowPrestigeIconClickListener(private val parent: ShowScope, private val scope: CoroutineScope) : View.OnClickListener {
    override fun onClick(v: View) {
        // Views are looked up by id on each tap rather than held in fields.
        parent.dialog.findViewById<RelativeLayout>(R.id.rl_presitige_icon).show()
        parent.dialog.findViewById<RelativeLayout>(R.id.ll_need_prestige_exp).hide()
    }
}
