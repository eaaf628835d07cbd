/*
 * Queues lover-emotion pushes for animated tips: the factory wraps each push in a holder whose
 * load hands it to the display and then calls the callback's load once showing completes.
 * canShowNext returns true unconditionally, so nothing here holds the queue back.
 */
package com.welvevia.loverblindbox

import com.welvevia.widget.AnimationTipQueue
import com.welvevia.widget.TipDisplay
import com.welvevia.widget.ValueHolder
import com.rennonix.UU.model.proto.nano.UuPush.UU_SendRandomLoverEmotionPush

class LoverEmotionCell(tipDisplay: TipDisplay<UU_SendRandomLoverEmotionPush, *>?) : AnimationTipQueue<UU_SendRandomLoverEmotionPush>(tipDisplay) {
    override fun canShowNext(): Boolean {
        return true
    }

    companion object LoverEmotionCellFactory {
        fun create(sendEmotionInf: UU_SendRandomLoverEmotionPush): ValueHolder<*> {
            return LoverEmotionSendRequest(sendEmotionInf, sendEmotionInf)
        }

        private class LoverEmotionSendRequest(val push: UU_SendRandomLoverEmotionPush, v: Any?) : ValueHolder<Any?>(v) {
            override fun load(tipDisplay: TipDisplay<Any?, *>?, callback: com.rennonix.happy.hclibrary.base.view.ValueHolder<*>?) {
                // If tipDisplay is null, the whole block is skipped and callback is never loaded.
                tipDisplay?.show3(push) {
                    callback?.load()
                }
            }
        }
    }
}
