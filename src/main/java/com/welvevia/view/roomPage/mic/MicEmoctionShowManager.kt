/*
 * Wraps each emotion push in a tip item and hands it to the queue kept by AbstractTipQueue, which
 * drives the seat's TipView; canShow returns true unconditionally, so this class adds no gate of
 * its own.
 */
package com.welvevia.view.roomPage.mic

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.welvevia.widget.AbstractTipQueue
import com.welvevia.widget.TipItem
import com.welvevia.widget.TipView

/**
 * Queues the emotions sent to one mic seat, so each plays after the previous one ends.
 */
class MicEmoctionShowManager(tipView: TipView<UuPush.UU_SendEmotionInf, *>) :
    AbstractTipQueue<UuPush.UU_SendEmotionInf>(tipView) {

    companion object {
        /**
         * holder.load() runs inside the callback given to show2, not right away; a null tipView
         * skips both.
         */
        fun getEmotionAnimation(inf: UuPush.UU_SendEmotionInf): TipItem<UuPush.UU_SendEmotionInf> {
            return object : TipItem<UuPush.UU_SendEmotionInf>(inf) {
                override fun show(tipView: TipView<UuPush.UU_SendEmotionInf, *>?, holder: ValueHolder<*>?) {
                    tipView?.show2(inf, { holder?.load() })
                }
            }
        }
    }

    fun show(item: TipItem<UuPush.UU_SendEmotionInf>) {
        pushDate(item)
    }

    fun reset() {
        clearTips()
    }

    override fun canShow(): Boolean {
        return true
    }
}
