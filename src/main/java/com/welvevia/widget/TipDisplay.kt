package com.welvevia.widget

/**
 *  消耗tip的视图
 *  @param onDone 结束展示tip调用
 */
interface TipDisplay<T, E> {
    /**
     * Same contract as TipView, under the method names show3 and dismiss.
     */
    fun show3(value: T, onDone: (E) -> Unit)

    fun dismiss()
}
