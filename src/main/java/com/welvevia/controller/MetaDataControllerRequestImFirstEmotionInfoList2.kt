/*
 * Singleton callback for a batch emotion-info response that ignores the response and posts a
 * MarkerOne event on the event bus. The event is skipped only when a redirected implementation
 * handles the call instead.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal object MetaDataControllerRequestImFirstEmotionInfoList2 :
        (UuMic.UU_BatchGetEmotionInfoRsp) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: UuMic.UU_BatchGetEmotionInfoRsp) {
        // The numeric id and the parameter type array identify this method to PatchProxy.
        if (PatchProxy.proxy(arrayOf<Any?>(p1), this, changeQuickRedirect, false, 9266,
                        arrayOf<Class<*>>(UuMic.UU_BatchGetEmotionInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        EventBusHelper.post(OP.MarkerOne())
    }

}
