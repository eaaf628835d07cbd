/*
 * Shows the user's signature (or a fixed placeholder when it is null or empty) in the cell's
 * description TextView after a layout pass, cuts it to six lines, then unregisters itself so that
 * it runs only once.
 */
package com.welvevia.view.homePage

import android.view.ViewTreeObserver
import android.widget.TextView
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuRegister

class DescriptionLayoutListener(
    private val info: UuRegister.UU_UserInfo,
    private val cell: MePageHeadCell
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val txtdesc = cell.findViewById<TextView>(R.id.txtdesc)
        if (info.sign.isNullOrEmpty()) {
            txtdesc.text = "这家伙很懒，什么都没有写.."
        } else {
            txtdesc.text = info.sign
        }
        // Cut the text down to six lines ending with "..."; stop listening once it is set
        if (txtdesc.lineCount > 6) {
            // getLineEnd(5) is the end offset of the sixth line, and dropping three characters
            // makes room for the ellipsis: if that line ends at 120, the first 117 characters plus
            // "..." give 120 again.
            txtdesc.text = txtdesc.text.subSequence(0, txtdesc.layout.getLineEnd(5) - 3).toString() + "..."
            with(cell) {
                txtdesc.viewTreeObserver.removeLayoutListener(this@DescriptionLayoutListener)
            }
        } else {
            with(cell) {
                txtdesc.viewTreeObserver.removeLayoutListener(this@DescriptionLayoutListener)
            }
        }
    }
}
