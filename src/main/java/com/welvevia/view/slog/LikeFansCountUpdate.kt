/*
 * Runs on the main thread and writes two totals into the header: likeCount plus friendCount for
 * follows, and fansCount plus friendCount for fans. A null response leaves both views unchanged.
 */
package com.welvevia.view.slog

import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.rennonix.UU.model.proto.nano.UuAccount
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

class LikeFansCountUpdate(
    private val Obj: LikeFansCountCoroutine,
    private val obj: Ref.ObjectRef<UuAccount.UU_CountLikeFansListV2Rsp?>
) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // When the patch proxy reports the call as supported, the view update is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35795, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // Counts above 10000 are shown in units of ten thousand ("w")
        obj.element?.apply {
            // Inside run, cell comes from the coroutine, while the counts come from the response
            // via apply.
            Obj.run {
                // Float division, then "0.##" formatting. For example, 12345 becomes 1.2345, which
                // shows as "1.23w". Exactly 10000 is not above the threshold, so it shows "10000".
                if (likeCount + friendCount > 10000) {
                    (cell.findCachedViewById(R.id.hcFollowCount) as TextView).text =
                        DecimalFormat("0.##").format((likeCount + friendCount) / 10000.0f) + "w"
                } else {
                    (cell.findCachedViewById(R.id.hcFollowCount) as TextView).text = (likeCount + friendCount).toString()
                }
                // Same rule for fans. Trailing zeros are dropped, so 20000 shows as "2w".
                if (fansCount + friendCount > 10000) {
                    (cell.findCachedViewById(R.id.hcFansCount) as TextView).text =
                        DecimalFormat("0.##").format((fansCount + friendCount) / 10000.0f) + "w"
                } else {
                    (cell.findCachedViewById(R.id.hcFansCount) as TextView).text = (fansCount + friendCount).toString()
                }
            }
        }
    }
}
