package com.welvevia.widget

import com.rennonix.happy.hclibrary.base.view.ValueHolder

/**
 * Subclasses must have show call holder.load. Until then the queue keeps running true, up to
 * its 30 s watchdog.
 */
abstract class TipItem<T>(private val payload: T) {
    /**
     * 弹窗优先级
     */
    var type: Int = normalType

    /**
     * 在tipView上展示, 结束时通过holder回调
     */
    abstract fun show(tipView: TipView<T, *>?, holder: ValueHolder<*>?)



    companion object {

        private val TYPE_NONE = Int.MIN_VALUE

        /**
         * tip类型取值, 出队顺序见AbstractTipQueue.pollTip
         */
        val normalType = 0
        val highType = 1
        val mediumType = 2
        val lowType = 3
        val bannerType = 4
        val popupType = 5
        val dialogType = 6
        val overlayType = 7
        /** Tips queued without any priority type; they go last. */
        val noneType = -1
    }
}
