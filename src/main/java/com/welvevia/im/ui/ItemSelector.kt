/*
 * Contract for a control that wraps T items into V and reports selections by index.
 */
package com.welvevia.im.ui

/**
 * [T] 业务中表示一个数据元素的类型
 * [V] 当前控件包装后的数据类型
 */
interface ItemSelector<T, V> {

  fun addOnSelectListener(listener: (Int, T) -> Unit)

  /**
   * By default, deselect listeners are simply registered as select listeners.
   */
  fun addOnDeselectListener(listener: (Int, T) -> Unit) {
    addOnSelectListener(listener)
  }

  fun wrapItems(items: List<T>): V

}
