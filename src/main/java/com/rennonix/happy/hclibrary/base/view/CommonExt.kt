package com.rennonix.happy.hclibrary.base.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.FutureTarget
import com.rennonix.happy.hclibrary.base.util.MainThreadHandler
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine contexts whose uncaught errors go to CoroutineErrorHandler.
 */
val mainContext: CoroutineContext = Dispatchers.Main + CoroutineErrorHandler()

val ioContext: CoroutineContext = Dispatchers.IO + CoroutineErrorHandler()

/*-----------------------------------threads------------------------------------*/
/**
 * Runs at once when already on the main thread, otherwise posts to it. The receiver only names the
 * caller.
 */
fun Any?.onMainThread(block: () -> Unit) = MainThreadRunner.runOnMainThread(Runnable(block))

@JvmName("onMainThreadOf")
fun onMainThread(owner: Any?, block: () -> Unit) = owner.onMainThread(block)

/**
 * Always posted, even from the main thread, and run after delayMillis.
 */
fun Any?.onMainThreadDelay(delayMillis: Long, block: () -> Unit) {
    MainThreadHandler.getInstance().postDelayed(Runnable(block), delayMillis)
}

@JvmName("onMainThreadDelayOf")
fun onMainThreadDelay(owner: Any?, delayMillis: Long, block: () -> Unit) = owner.onMainThreadDelay(delayMillis, block)

/**
 * Runs on the shared "defTask" pool of TaskExecutor.
 */
fun Any?.onSubThread(block: () -> Unit) = TaskExecutor.getInstance().execute2(runnable = Runnable(block))

@JvmName("onSubThreadOf")
fun onSubThread(owner: Any?, block: () -> Unit) = owner.onSubThread(block)

/*-----------------------------------visibility------------------------------------*/
fun View.isGone() {
    visibility = View.GONE
}

fun View.isHidden() {
    visibility = View.INVISIBLE
}

@JvmName("isGoneOf")
fun isGone(view: View) = view.isGone()

@JvmName("isHiddenOf")
fun isHidden(view: View) = view.isHidden()

/**
 * Free forms of the show()/gone() extensions in ViewExtensions.kt.
 */
@JvmName("showOf")
fun show(view: View) = view.show()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.makeVisible() = visible()

fun View.shown() = visible()

fun View.isVisible() = visible()

/**
 * Free form of visible(); View.isShown() itself is the framework's read-only check.
 */
fun isShown(view: View) = view.visible()

/**
 * Fully transparent, while the view keeps its place and its visibility.
 */
fun View.hideByAlpha() {
    alpha = 0f
}

/*-----------------------------------sizes------------------------------------*/
/**
 * Converts with the system display density, so no Context is needed.
 */
fun Number.dpToPx(): Float = toFloat() * Resources.getSystem().displayMetrics.density

@JvmName("dpToPxOf")
fun dpToPx(dp: Number): Float = dp.dpToPx()

/**
 * Rounded to the nearest pixel.
 */
fun Number.dpToPxInt(): Int = (dpToPx() + 0.5f).toInt()

@JvmName("dpToPxIntOf")
fun dpToPxInt(dp: Number): Int = dp.dpToPxInt()

/**
 * A size given in pixels of a design drawn at twice the dp scale (a 750 px wide page is 375 dp),
 * such as the NativeHeightPx of a web page, in device pixels.
 */
fun Number.dpHalfToPx(): Int = (toFloat() / 2).dpToPxInt()

/**
 * A size given in pixels of an image made for 480 dpi (three pixels a dp), such as the text edges
 * of a bubble image, in device pixels.
 */
fun Number.dpThirdToPx(): Int = (toFloat() / 3).dpToPxInt()

/**
 * The view's height as an upward offset, for translationY.
 */
fun View.getNegativeHeight(): Float = -height.toFloat()

/**
 * Scales and rotates about the bottom-left corner.
 */
fun View.setPivotAtBottomLeft() {
    pivotX = 0f
    pivotY = height.toFloat()
}

/*-----------------------------------inflate------------------------------------*/
/**
 * Inflates layoutId into this group and returns the group's new root view.
 */
fun ViewGroup.inflate2(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, true)

@JvmName("inflate2Of")
fun inflate2(parent: ViewGroup, layoutId: Int): View = parent.inflate2(layoutId)

/**
 * Sets layoutId as the dialog's content, as wide as the screen less marginDp on each side.
 */
fun Dialog.inflateWithMargin(layoutId: Int, marginDp: Float = 0f): View {
    val view = LayoutInflater.from(context).inflate(layoutId, null)
    setContentView(view)
    window?.let {
        val params = it.attributes
        params.width = Resources.getSystem().displayMetrics.widthPixels - 2 * marginDp.dpToPxInt()
        it.attributes = params
    }
    return view
}

/**
 * Sets layoutId as the dialog's content, widthDp x heightDp in size; a negative size such as
 * WRAP_CONTENT or MATCH_PARENT is passed on as it is.
 */
fun Dialog.inflateWithSize(layoutId: Int, widthDp: Int, heightDp: Int): View {
    val view = LayoutInflater.from(context).inflate(layoutId, null)
    setContentView(view)
    window?.let {
        val params = it.attributes
        params.width = if (widthDp < 0) widthDp else widthDp.dpToPxInt()
        params.height = if (heightDp < 0) heightDp else heightDp.dpToPxInt()
        it.attributes = params
    }
    return view
}

@JvmName("inflateWithMarginOf")
fun inflateWithMargin(dialog: Dialog, layoutId: Int, marginDp: Float = 0f): View = dialog.inflateWithMargin(layoutId, marginDp)

/*-----------------------------------context------------------------------------*/
/**
 * True when the activity behind this context is finishing or destroyed; a context with no activity
 * behind it counts as finishing.
 */
fun Context.isActivityFinishing(): Boolean {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context.isFinishing || context.isDestroyed
        }
        context = context.baseContext
    }
    return true
}

@JvmName("isActivityFinishingOf")
fun isActivityFinishing(context: Context): Boolean = context.isActivityFinishing()

/**
 * The fragment manager of the FragmentActivity behind this context; throws when there is none.
 */
fun Context.getSupportFragmentManager2(): FragmentManager {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context.supportFragmentManager
        }
        context = context.baseContext
    }
    throw IllegalStateException("no FragmentActivity behind $this")
}

/*-----------------------------------lists------------------------------------*/
/**
 * Lays the list out as one vertical column.
 */
fun RecyclerView.setOrientation() {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

/**
 * Puts a line heightPx high in color between the items of a vertical list.
 */
fun RecyclerView.addDivider(heightPx: Int, color: Int) {
    val line = GradientDrawable()
    line.setColor(color)
    line.setSize(0, heightPx)
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    divider.setDrawable(line)
    addItemDecoration(divider)
}

/*-----------------------------------misc------------------------------------*/
/**
 * The tag followed by the exception's stack trace, for one log line.
 */
fun String.tagWithException(e: Throwable?): String = this + " " + Log.getStackTraceString(e)

@JvmName("tagWithExceptionOf")
fun tagWithException(tag: String, e: Throwable?): String = tag.tagWithException(e)

/**
 * Waits for the Glide load; null when it failed or was cancelled.
 */
fun FutureTarget<Bitmap>.getBitmapSafely(): Bitmap? {
    return try {
        get()
    } catch (e: Exception) {
        null
    }
}

@JvmName("getBitmapSafelyOf")
fun getBitmapSafely(target: FutureTarget<Bitmap>): Bitmap? = target.getBitmapSafely()

/**
 * Draws the bitmap with its top-left corner at (left, top); a null or recycled bitmap is skipped.
 */
fun drawBitmapAt(canvas: Canvas, bitmap: Bitmap?, left: Float, top: Float, paint: Paint?) {
    if (bitmap != null && !bitmap.isRecycled) {
        canvas.drawBitmap(bitmap, left, top, paint)
    }
}

/**
 * Draws the src part of the bitmap (all of it when src is null) scaled into dst; a null or
 * recycled bitmap is skipped.
 */
fun Canvas.drawBitmapRect(bitmap: Bitmap?, src: Rect?, dst: Rect, paint: Paint?) {
    if (bitmap != null && !bitmap.isRecycled) {
        drawBitmap(bitmap, src, dst, paint)
    }
}

@JvmName("drawBitmapRectOf")
fun drawBitmapRect(canvas: Canvas, bitmap: Bitmap?, src: Rect?, dst: Rect, paint: Paint?) = canvas.drawBitmapRect(bitmap, src, dst, paint)

/**
 * Like drawBitmapRect, into a RectF.
 */
fun Canvas.drawBitmapRectF(bitmap: Bitmap?, src: Rect?, dst: RectF, paint: Paint?) {
    if (bitmap != null && !bitmap.isRecycled) {
        drawBitmap(bitmap, src, dst, paint)
    }
}

@JvmName("drawBitmapRectFOf")
fun drawBitmapRectF(canvas: Canvas, bitmap: Bitmap?, src: Rect?, dst: RectF, paint: Paint?) = canvas.drawBitmapRectF(bitmap, src, dst, paint)

/**
 * A null or recycled bitmap is not set, so the view keeps what it shows.
 */
fun ImageView.setImageBitmapSafe(bitmap: Bitmap?) {
    if (bitmap != null && !bitmap.isRecycled) {
        setImageBitmap(bitmap)
    }
}

fun Canvas.drawBitmapWithMatrix(bitmap: Bitmap?, matrix: Matrix, paint: Paint?) {
    if (bitmap != null && !bitmap.isRecycled) {
        drawBitmap(bitmap, matrix, paint)
    }
}

@JvmName("drawBitmapWithMatrixOf")
fun drawBitmapWithMatrix(canvas: Canvas, bitmap: Bitmap?, matrix: Matrix, paint: Paint?) = canvas.drawBitmapWithMatrix(bitmap, matrix, paint)

/**
 * The item at index, or null when the list is null or the index is out of range.
 */
fun <T> getItemSafely(list: List<T>?, index: Int): T? = list?.getOrNull(index)

/**
 * Substring counted in code points, so an emoji or other surrogate pair is never cut in half;
 * end is clamped to the string's code point count.
 */
fun String.subStringByCodePoint(start: Int, end: Int): String {
    val count = codePointCount(0, length)
    val from = offsetByCodePoints(0, start.coerceIn(0, count))
    val to = offsetByCodePoints(0, end.coerceIn(0, count))
    return if (from >= to) "" else substring(from, to)
}

@JvmName("subStringByCodePointOf")
fun subStringByCodePoint(s: String, start: Int, end: Int): String = s.subStringByCodePoint(start, end)

/**
 * Every punctuation mark, full-width ones included, turned into ',', so the text can be split into
 * phrases on ','.
 */
fun String.filterSymbol(): String = replace(Regex("\\p{P}"), ",")

/**
 * All bytes of the buffer, from 0 to its capacity, whatever its position and limit; the buffer
 * itself is left as it was.
 */
fun ByteBuffer.toByteArray(): ByteArray {
    val copy = duplicate()
    copy.clear()
    val bytes = ByteArray(copy.remaining())
    copy.get(bytes)
    return bytes
}
