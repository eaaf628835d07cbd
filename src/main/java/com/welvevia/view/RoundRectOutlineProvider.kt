/*
 * Clips a view to a rounded rectangle with a fixed corner radius by filling its outline with a
 * shape the size of the view. For example, radius 8f on a 100x40 view gives the rectangle
 * (0,0,100,40) with 8-pixel corners.
 */
package com.welvevia.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

// 自定义的 Outline Provider：按给定半径裁剪为圆角矩形
class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
  override fun getOutline(view: View, outline: Outline) {
    if (PatchProxy.proxy(
        arrayOf<Any>(view, outline),
        this,
        changeQuickRedirect,
        false,
        28123,
        arrayOf<Class<*>>(View::class.java, Outline::class.java),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    // 设置 Outline 的形状为圆角矩形，其尺寸与视图本身相同
    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius)
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
