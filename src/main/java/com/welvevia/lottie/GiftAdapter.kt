/*
 * Queues EffectWrap tips on a TipView. wrap turns each effect into a TipItem that shows itself
 * through show2, and canShow always returns true.
 */
package com.welvevia.lottie

import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.welvevia.widget.AbstractTipQueue
import com.welvevia.widget.TipItem
import com.welvevia.widget.TipView

class GiftAdapter(tipView: TipView<EffectWrap, *>) : AbstractTipQueue<EffectWrap>(tipView) {
    companion object Factory {
        fun wrap(giftWrap: EffectWrap): TipItem<EffectWrap> {
            return object : TipItem<EffectWrap>(giftWrap) {
                override fun show(tipView: TipView<EffectWrap, *>?, iCallback: ValueHolder<*>?) {
                    // load() is called only from show2's completion lambda, not when show starts;
                    // a null tipView skips both.
                    tipView?.show2(giftWrap, { iCallback?.load() })
                }
            }
        }
    }

    private val viewTypeFirst = 1

    private val viewTypeSecond = 2

    public override fun canShow(): Boolean {
        return true
    }

    override fun release() {
        super.release()
    }

}
