/*
 * Reveals the prestige-experience panel and hides the prestige icon, the reverse of
 * ShowPrestigeIconClickListener.
 */
package com.welvevia.view

import android.view.View
import android.widget.RelativeLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.CoroutineScope

class ShowExpHidePrestigeClickListener(private val parent: ShowScope, private val scope: CoroutineScope) : View.OnClickListener {
    override fun onClick(v: View) {
        parent.dialog.findViewById<RelativeLayout>(R.id.ll_need_prestige_exp).show()
        // This is the same view ShowPrestigeIconClickListener shows, so the two listeners swap
        // these views back and forth.
        parent.dialog.findViewById<RelativeLayout>(R.id.rl_presitige_icon).hide()
    }
}
