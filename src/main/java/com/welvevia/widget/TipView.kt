package com.welvevia.widget

/**
 *  消耗tip的视图
 *  @param onDone 结束展示tip调用
 */
interface TipView<T, E> {
    /**
     * onDone hands back a value of type E when the display ends.
     */
    fun show2(value: T, onDone: (E) -> Unit)
    /**
     * AbstractTipQueue calls this on the main thread when finishing or clearing.
     */
    fun dismiss2()
}
