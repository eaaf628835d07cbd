/*
 * Merges each entry of a seat-count response into MicController.instance.micSeatCountMap by uid,
 * then posts MicSeatCountChanged so listeners can re-read the map.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel

object MicSeatCountUpdater : (UuChannel.UU_GetMicSeatCountRsp) -> Unit {
    override fun invoke(rsp: UuChannel.UU_GetMicSeatCountRsp) {
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 9486,
                arrayOf<Class<*>>(UuChannel.UU_GetMicSeatCountRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Entries are upserted rather than replaced wholesale: uids missing from rsp keep their
        // old value, and if uid 7 appears twice the later entry wins.
        rsp.valueList.forEach {
            MicController.instance.micSeatCountMap[it.uid] = it
        }
        EventBusHelper.post(OP.MicSeatCountChanged())
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
