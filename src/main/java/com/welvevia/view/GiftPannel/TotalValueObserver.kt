/*
 * Shows the package's total value on the gift panel. On the main thread, each new value is
 * comma-formatted and stored in dialog.selectedTitle. The total-value layout is hidden when the
 * value formats to "0"; otherwise its text is updated if it is visible.
 */
package com.welvevia.view.GiftPannel

import androidx.lifecycle.Observer
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorratro.base.extensions.hide
import com.dorratro.base.extensions.isVisible
import com.dorratro.tt.core.log.Log
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.R

class TotalValueObserver<T>(private val dialog:GiftPanelDialog) : Observer<T> {
    override fun onChanged(t: T) {
        val totalValue: Int? = t as Int?
        onMainThread(dialog){
            val totalValueLayout: RelativeLayout? = dialog.findViewById(R.id.package_totalValue)
            // Nothing happens if the dialog has no package_totalValue layout.
            if (totalValueLayout != null) {
                Log.d(dialog.className, "totalValue:$totalValue")
                dialog.selectedTitle = StringUtils.getCommaFormat(totalValue!!)
                Log.d(dialog.className, "format string:${dialog.selectedTitle}")
                if (dialog.selectedTitle == "0") {
                    totalValueLayout.hide()
                } else if (totalValueLayout.isVisible()) {
                    val tv_totalValue: TextView? = dialog.findViewById(R.id.tv_totalValue)
                    tv_totalValue?.text = dialog.selectedTitle
                }
            }
        }
    }

}
