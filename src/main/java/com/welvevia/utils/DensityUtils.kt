package com.welvevia.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * dp/sp to pixel conversion and screen size. Forms without a context use the application's
 * display metrics.
 */
object DensityUtils {

    /**
     * Navigation bar height (px) from which the bar counts as tall (three-button bar, 30 dp) rather
     * than a gesture bar.
     */
    val NAV_BAR_HEIGHT_THRESHOLD: Int
        get() = dp2px(30)


    @JvmStatic
    /** Radius for a row laid out on an arc: a circle as wide as the screen. */
    fun getRadius(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getDensity(context: Context = AppHelper.getContext()): Float = context.resources.displayMetrics.density

    @JvmStatic
    fun dpFloatToPx(context: Context, dp: Number): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun dpFloatToPx(dp: Number): Float = dpFloatToPx(AppHelper.getContext(), dp)

    /**
     * Rounded to the nearest pixel.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Number): Int = (dpFloatToPx(context, dp) + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Number): Int = dp2px(AppHelper.getContext(), dp)

    @JvmStatic
    fun dp2pxInt(context: Context, dp: Number): Int = dp2px(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Number): Int = dp2px(context, dp)

    @JvmStatic
    fun dpToPx(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun dipToPx(context: Context, dp: Number): Int = dp2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Number): Int = dp2px(context, dp)

    @JvmStatic
    fun dp(context: Context, dp: Number): Int = dp2px(context, dp)

    @JvmStatic
    fun dp(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun floatToPx(context: Context, dp: Number): Float = dpFloatToPx(context, dp)

    @JvmStatic
    fun toPxFloat(dp: Number): Float = dpFloatToPx(dp)

    @JvmStatic
    fun spToPx(context: Context, sp: Number): Int =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics) + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context = AppHelper.getContext()): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(context: Context = AppHelper.getContext()): Int = getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context = AppHelper.getContext()): Int = context.resources.displayMetrics.heightPixels

    /**
     * Height over width of the screen.
     */
    @JvmStatic
    fun getScreenRatio(context: Context = AppHelper.getContext()): Float =
            getScreenHeight(context).toFloat() / getScreenWidth(context)

    /**
     * The part of the real display height that screenHeight (the usable height) leaves out.
     */
    @JvmStatic
    fun getNavigationBarHeight(context: Context, screenHeight: Int): Int {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return (metrics.heightPixels - screenHeight).coerceAtLeast(0)
    }
}
