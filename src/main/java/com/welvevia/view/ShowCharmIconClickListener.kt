/*
 * Toggles two views inside the dialog: the charm icon becomes visible and the charm-experience
 * panel is hidden.
 */
package com.welvevia.view

import android.view.View
import android.widget.RelativeLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.CoroutineScope

class ShowCharmIconClickListener(private val parent: ShowScope, private val scope: CoroutineScope) : View.OnClickListener {
    override fun onClick(v: View) {
        // Both views are looked up by id on each tap rather than held in fields.
        parent.dialog.findViewById<RelativeLayout>(R.id.rl_charm_icon).show()
        parent.dialog.findViewById<RelativeLayout>(R.id.ll_need_charm_exp).hide()
    }
}
