/*
 * Shows or hides the header cell's online badge from a batch online-status result.
 */
package com.welvevia.view.slog

import com.welvevia.R
import com.welvevia.widget.TextImageView
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown

class PersonalHeadCellShowOnLine11(val cell:PersonalHeadCell,val results:Array<UuAccount.UU_UserOnlineInfo>):() -> Unit {
    override fun invoke() {
        // Only results[0] is read, so the array must be non-empty, and any later entries are
        // ignored.
        if (results[0].isOnline) {
            isShown(cell.findViewById<TextImageView>(R.id.online))
        } else {
            isGone(cell.findViewById<TextImageView>(R.id.online))
        }
    }
}
