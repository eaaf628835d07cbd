/*
 * Queues send-gift pushes as tips: wrap turns each UU_SendGiftInf into a TipItem whose show hands
 * it to tipView.show2 and calls the holder's load once show2 reports back, and canShow always
 * returns true.
 */
package com.welvevia.view.giftSpirit

import com.welvevia.widget.AbstractTipQueue
import com.welvevia.widget.TipItem
import com.welvevia.widget.TipView
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.ValueHolder

class SendGiftRequest(tipView: TipView<UuPush.UU_SendGiftInf, *>?) :
    AbstractTipQueue<UuPush.UU_SendGiftInf>(
        tipView
    ) {


    override fun release() {
        super.release()
    }

    override fun canShow(): Boolean {
        return true
    }

    companion object SendGiftCompanion {

        fun wrap(giftWrap: UuPush.UU_SendGiftInf): TipItem<UuPush.UU_SendGiftInf> {
            return SendGiftWrap(giftWrap, giftWrap)
        }

        /**
         * The same push is passed both as inf, which is used for display, and to the TipItem base.
         */
        private class SendGiftWrap(
            private val inf: UuPush.UU_SendGiftInf,
            o: UuPush.UU_SendGiftInf
        ) : TipItem<UuPush.UU_SendGiftInf>(o) {

            override fun show(
                tipView: TipView<UuPush.UU_SendGiftInf, *>?,
                iCallback: ValueHolder<*>?
            ) {
                // With a null tipView nothing is shown and the holder's load is never called.
                tipView?.show2(
                    inf
                ) { user -> iCallback?.load() }
            }
        }
    }

}
