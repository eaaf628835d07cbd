/*
 * Acts as the callback for a like/fans count response and writes both totals into the cell's two
 * count views on the main thread. A null response changes nothing. Both totals add friendCount:
 * follows are likes plus friends, and fans are fans plus friends.
 */
package com.welvevia.view.homePage

import android.widget.TextView
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.onMainThread
import java.text.DecimalFormat

class LikeFansCountCallback(private val cell: MePageHeadCell) : (UuAccount.UU_CountLikeFansListV2Rsp?) -> kotlin.Unit {
    override fun invoke(rsp: UuAccount.UU_CountLikeFansListV2Rsp?) {
        cell.onMainThread {
            rsp?.let {
                val hcFollowCount = cell.findViewById<TextView>(R.id.hcFollowCount)
                // Totals above 10000 show in units of ten thousand with a "w" suffix and up to two
                // decimals: 12345 becomes 1.2345, shown as "1.23w". Exactly 10000 stays "10000".
                if (rsp.likeCount + rsp.friendCount > 10000) {
                    hcFollowCount.text = """${DecimalFormat("0.##").format((rsp.likeCount + rsp.friendCount) / 10000f)}w"""
                } else {
                    hcFollowCount.text = "${rsp.likeCount + rsp.friendCount}"
                }
                val hcFansCount = cell.findViewById<TextView>(R.id.hcFansCount)
                if (rsp.fansCount + rsp.friendCount > 10000) {
                    hcFansCount.text = """${DecimalFormat("0.##").format((rsp.fansCount + rsp.friendCount) / 10000f)}w"""
                } else {
                    hcFansCount.text = "${rsp.fansCount + rsp.friendCount}"
                }
            }
        }
    }
}
