/*
 * Orders UU_BbsMsg values by msgId, unless a patch in changeQuickRedirect supplies the result.
 */
package com.welvevia.slogComment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.youyou.model.proto.nano.UuCommon

class MsgIdComparator<T> : Comparator<UuCommon.UU_BbsMsg> {
    override fun compare(o: UuCommon.UU_BbsMsg, o1: UuCommon.UU_BbsMsg): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(o, o1), this, changeQuickRedirect, false, 20884, arrayOf<Class<*>>(Any::class.java, Any::class.java), Int::class.java)
        // highest msgId first
        return if (result.isSupported) {
            // A patch result is used as is. Otherwise compareValues runs with its arguments
            // swapped: for msgIds 9 and 5, compare gives compareValues(5, 9) < 0, so 9 sorts
            // first. Equal msgIds give 0.
            result.result as Int
        } else compareValues(o1.msgId, o.msgId)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
