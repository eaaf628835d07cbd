/*
 * A FrameLayout holding the game plugin frame, inflated through a view-binding delegate. A toggle
 * folds the frame to 21 dp tall or unfolds it to a height taken from the screen width. The folded
 * state is kept in MiniGameController.miniGameController.pluginMini, not in this view. The click
 * handler resizes the frame, flips that flag and then calls updateOutline, which reads the flag to
 * size the rounded clip outline. findViewCached memoizes findViewById results in a lazily created
 * SparseArray.
 */
package com.welvevia.view.game

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.MiniGameController
import com.welvevia.databinding.LayoutGamePluginViewBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.show
import kotlin.jvm.internal.Ref

class GamePluginRootView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var screenWidth=0
    /**
     * Inflates the binding with this view as parent and attaches it, so pluginFrame and mapMini
     * are children of this view.
     */
    private val viewBindingDelegate: ViewBindingDelegate<LayoutGamePluginViewBinding> = ViewBindingDelegate<LayoutGamePluginViewBinding> { viewGroup ->
        LayoutGamePluginViewBinding.inflate(LayoutInflaterProvider.from(viewGroup), this@GamePluginRootView, true)
    }
    private val viewBinding: LayoutGamePluginViewBinding by viewBindingDelegate


    /**
     * Rebuilds the outline from the current pluginMini flag: width is the screen width minus 20
     * dp, and height is 610/710 of it, or 21 dp when folded.
     */
    private fun updateOutline() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28814, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val width = DensityUtils.getScreenWidth(context) - dpToPxInt(20)
        val height = Ref.IntRef()
        // Example: width 1060 px gives 1060 * 610 / 710 = 910.7, truncated to 910.
        height.element = (width * 610 * 1.0f / 710).toInt()
        if (MiniGameController.miniGameController.pluginMini) {
            height.element = dpToPxInt(21)
        }
        // A new provider is assigned on every call; the IntRef is read only when getOutline runs.
        viewBinding.pluginFrame.outlineProvider = RoundRectOutlineProvider(width, height)
    }

    // 圆角矩形outline
    class RoundRectOutlineProvider internal constructor(private val width: Int, private val height: Ref.IntRef) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (PatchProxy.proxy(arrayOf<Any?>(view, outline), this, changeQuickRedirect, false, 28819, arrayOf<Class<*>?>(View::class.java, Outline::class.java), Void.TYPE).isSupported) {
                return
            }
            // Rounded rect from (0,0) to width by height with an 8 dp radius; a null outline is
            // ignored.
            outline?.setRoundRect(0, 0, width, height.element, dpToPx(8))
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    init {
        screenWidth = DensityUtils.getScreenWidth(context)

        // Same 610/710 ratio as updateOutline, computed once here; the click handler keeps this
        // mapHeight for restoring the unfolded size.
        val mapRatio = 610
        val mapWidth = 710

        val widthPX = (DensityUtils.getScreenWidth(context) - dpToPxInt(20)).toFloat()
        val mapHeight = (widthPX * mapRatio * 1.0f / mapWidth).toInt()

        viewBinding.pluginFrame.show()

        with(viewBinding) {
            // The handler reads pluginMini before flipping it. If false, it folds to 21 dp and
            // shows map_spread. If true, it restores mapHeight and shows map_fold. The flip must
            // come before updateOutline so the outline matches the new height.
            mapMini.setPreventClickListener {
                //地图收起和展开
                (viewBinding.pluginFrame.layoutParams as RelativeLayout.LayoutParams).also {
                    if (!MiniGameController.miniGameController.pluginMini) {
                        it.height = dpToPxInt(21)
                        viewBinding.mapMini.setImageResource(R.drawable.map_spread)
                    } else {
                        it.height = mapHeight
                        viewBinding.mapMini.setImageResource(R.drawable.map_fold)
                    }
                    viewBinding.pluginFrame.layoutParams = it
                }
                MiniGameController.miniGameController.pluginMini = !MiniGameController.miniGameController.pluginMini
                //实时刷新弧度
                updateOutline()
            }
            //超出范围隐藏
            pluginFrame.clipToOutline = true
            // Sets the first outline at construction from whatever pluginMini currently holds.
            updateOutline()
        }


    }


    /**
     * Created on first use by findViewCached.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * Looks up the cache first, then findViewById. A null result is stored too, but reading it
     * back gives null again, so a missing id is searched on every call.
     */
    fun findViewCached(viewId: Int): View? {
        val result = PatchProxy.proxy(arrayOf<Any?>(viewId), this, changeQuickRedirect, false, 28815, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        } else {
            if (viewCache == null) {
                viewCache = SparseArray()
            }
            var targetView: View? = viewCache!!.get(viewId)
            if (targetView == null) {
                targetView = findViewById<View>(viewId)
                viewCache!!.put(viewId, targetView)
            }
            return targetView
        }

    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
