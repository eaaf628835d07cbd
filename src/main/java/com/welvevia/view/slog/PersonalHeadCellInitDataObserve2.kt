/*
 * Fills the header cell's name line inside a doAsync block bound to the cell. It hides the subname
 * view, then sets the name view to the name returned by UserRemarkInfoController for the user's
 * uid and nickname. It shows the subname again only if the controller's callback has left a
 * non-empty cachedText by the time of the check.
 */
package com.welvevia.view.slog

import android.widget.TextView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.utils.UserRemarkInfoController
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown

internal class PersonalHeadCellInitDataObserve2(private val cell: PersonalHeadCell) : () -> Unit {
    override fun invoke() {

        doAsync(cell) {
            val subname = cell.findViewById<TextView>(R.id.txtSubname)
            val nameView = cell.findViewById<TextView>(R.id.txtName)
            isGone(subname)
            val name = UserRemarkInfoController.getShouldUseName(cell.userLiteInfo?.uid,cell.userLiteInfo?.nickName) {
                // A null from the callback is stored as an empty string, which keeps the subname
                // hidden.
                cell.cachedText = it ?: ""
            }
            nameView.text = name
            if (cell.cachedText.isNotNullOrEmpty()) {
                val subnameShown = cell.findViewById<TextView>(R.id.txtSubname)
                isShown(subnameShown)
            }
        }

    }

}
