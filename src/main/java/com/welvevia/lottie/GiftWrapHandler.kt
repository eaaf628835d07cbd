package com.welvevia.lottie

import com.welvevia.widget.AnimationTipQueue
import com.welvevia.widget.TipDisplay
import com.welvevia.widget.ValueHolder

class GiftWrapHandler(tipDisplay: TipDisplay<NormalGiftWrap, *>) : AnimationTipQueue<NormalGiftWrap>(tipDisplay) {

    /**
     * Returns true unconditionally; no state in this subclass gates the next item.
     */
    override fun canShowNext(): Boolean {
        return true
    }

    companion object GiftWrapFactory {
        // Wraps a gift so that it is shown through the tip display and reports back when done.
        fun wrap(giftWrap: NormalGiftWrap): ValueHolder<NormalGiftWrap> {
            return object : ValueHolder<NormalGiftWrap>(giftWrap) {
                override fun load(tipDisplay: TipDisplay<NormalGiftWrap, *>?, iCallback: com.rennonix.happy.hclibrary.base.view.ValueHolder<*>?) {
                    // With a null tipDisplay nothing is shown and iCallback is never invoked.
                    tipDisplay?.show3(giftWrap) {
                        iCallback?.load()
                    }
                }
            }
        }
    }
}
