/*
 * Extension helpers for Android views, activities, fragments and contexts. They start coroutines
 * on the lifecycleScope of whichever activity or fragment owns the receiver, install click
 * listeners that debounce or count rapid taps, and throttle seek bar callbacks. They also set
 * compound drawables on text views, add or remove lifecycle observers, wrap and unwrap voice-card
 * title tags, and check whether an activity is at the top of the stack. The coroutine helpers find
 * the owner by type checks in a fixed order, unwrapping at most one ContextWrapper level, and most
 * return null when no owner matches, so callers must handle a missing Job or Deferred. Click
 * counters and timestamps live in each listener's closure, so every view keeps its own state.
 */
package com.welvevia.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.IndicatorSeekBar
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.ioContext
import com.rennonix.happy.hclibrary.base.view.mainContext
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs

/**
 * The activity itself is the subscriber, so unRegisterEventbus must be called with the same
 * instance in the matching teardown callback.
 */
fun Activity.registerEventbus() {
    UIBus.register(this)
}

fun Activity.unRegisterEventbus() {
    UIBus.unregister(this)
}

fun View.setBaseDebounceClickListener(callback: () -> Unit) {
    val context = this.context
    // Only a view whose context is exactly a BaseActivity gets a listener, and the click interval
    // comes from that activity's fastClickTag and pollInterval. A wrapped context or any other
    // activity leaves the view with no listener at all.
    if (context is BaseActivity) {
        setDebounceClickListener(context.fastClickTag, context.pollInterval, "", callback)
    }
}

public fun <T> AppCompatActivity.doAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
    // The Deferred belongs to the activity's lifecycleScope, so it is cancelled when the activity
    // is destroyed, and an await after that throws CancellationException.
    return lifecycleScope.async(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
}

public fun <T> Context.doAsync(block: suspend CoroutineScope.() -> T): Deferred<T>? {
    // AppCompatActivity is itself a ContextWrapper, so it must be tested first, or its baseContext
    // would be checked instead. Only one wrapper level is unwrapped, so a context wrapped twice
    // yields null.
    if (this is AppCompatActivity) {
        return this.doAsync<T>(block)
    } else if (this is ContextWrapper) {
        val context2 = this.baseContext
        if (context2 is AppCompatActivity) {
            return context2.doAsync<T>(block)
        }
    }
    return null
}

/**
 * The Job is bound to lifecycleScope and is cancelled with the activity, so the block must not
 * rely on finishing after onDestroy.
 */
public fun AppCompatActivity.doLaunch(block: suspend CoroutineScope.() -> Unit): Job {
    return  lifecycleScope.launch(mainContext, CoroutineStart.DEFAULT, block)
}

public fun AppCompatActivity.doIOLaunch(block: suspend CoroutineScope.() -> Unit): Job {
    return  lifecycleScope.launch(ioContext, CoroutineStart.DEFAULT, block)
}

public fun View.doLaunch(block: suspend CoroutineScope.() -> Unit): Job? {
    val context = this.context
    // A view inflated through one ContextThemeWrapper around the activity still resolves to that
    // activity. Two wrapper levels yield null, and nothing runs.
    if (context is AppCompatActivity) {
        return context.doLaunch(block)
    } else if (context is ContextWrapper) {
        val context2 = context.baseContext
        if (context2 is AppCompatActivity) {
            return context2.doLaunch(block)
        }
    }
    return null
}

public fun View.doIOLaunch(block: suspend CoroutineScope.() -> Unit): Job? {
    val context = this.context
    if (context is AppCompatActivity) {
        return context.doIOLaunch(block)
    } else if (context is ContextWrapper) {
        val context2 = context.baseContext
        if (context2 is AppCompatActivity) {
            return context2.doIOLaunch(block)
        }
    }
    return null
}

public fun Context.doLaunch(block: suspend CoroutineScope.() -> Unit): Job? {
    if (this is AppCompatActivity) {
        return this.doLaunch(block)
    }  else if (this is FlutterBoostActivity) {
      return this.lifecycleScope.launch(mainContext, CoroutineStart.DEFAULT, block)
    } else if (this is ContextWrapper) {
        val context2 = this.baseContext
        if (context2 is AppCompatActivity) {
            return context2.doLaunch(block)
        }  else if (context2 is FlutterBoostActivity) {
            return  context2.lifecycleScope.launch(mainContext, CoroutineStart.DEFAULT, block)
        }
    } else if (this is Activity) {
        return launchIO(block)!!
    } 
    return null
}

public fun Context.doIOLaunch(block: suspend CoroutineScope.() -> Unit): Job? {
    if (this is AppCompatActivity) {
        return this.doIOLaunch(block)
    } else if (this is FlutterBoostActivity) {
        // Same resolution order as Context.doLaunch, with ioContext in place of mainContext for
        // the lifecycle-bound branches.
        return this.lifecycleScope.launch(ioContext, CoroutineStart.DEFAULT, block)
    } else if (this is ContextWrapper) {
        val context2 = this.baseContext
        if (context2 is AppCompatActivity) {
            return context2.doIOLaunch(block)
        } else if (context2 is FlutterBoostActivity) {
            return context2.lifecycleScope.launch(ioContext, CoroutineStart.DEFAULT, block)
        }
    } else if (this is Activity) {
        return launchMain(block)!!
    }
    return null
}

/**
 * On the view's activity (one ContextWrapper level unwrapped); null when the view has none.
 */
public fun <T> View.doAsync(block: suspend CoroutineScope.() -> T): Deferred<T>? = context.doAsync(block)

/** The Deferred lives in the fragment's lifecycleScope. */
public fun <T> Fragment.doAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
    return lifecycleScope.async(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
}

public fun Fragment.doLaunch(block: suspend CoroutineScope.() -> Unit): Job {
    // This is the fragment's own lifecycle, not viewLifecycleOwner, so work started here keeps
    // running after the fragment's view is destroyed, until the fragment itself is destroyed.
    return lifecycleScope.launch(mainContext, CoroutineStart.DEFAULT, block)
}

public fun Fragment.doIOLaunch(block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch(ioContext, CoroutineStart.DEFAULT, block)
}

/**
 * Free form naming the owner: a Fragment, View, Context or other LifecycleOwner ties the block to
 * its lifecycle; any other owner runs it on the IO pool unbound.
 */
@JvmName("doAsyncOf")
fun doAsync(owner: Any?, block: suspend CoroutineScope.() -> Unit): Job? {
    // Fragment is tested before LifecycleOwner because a Fragment is one, and activities are
    // caught by the Context branch before the LifecycleOwner branch can see them. A null or
    // unrelated owner falls through to the last branch.
    return when (owner) {
        is Fragment -> owner.doLaunch { block() }
        is View -> owner.doLaunch { block() }
        is Context -> owner.doLaunch { block() }
        is LifecycleOwner -> owner.lifecycleScope.launch(mainContext, CoroutineStart.DEFAULT, block)
        else -> launchMain(block)
    }
}

/**
 * Runs block on the fifth click in a row, each within 500 ms of the one before (a hidden
 * developer entry); a slower click starts the count again.
 */
fun View.setOnMultiClickListener(block: () -> Unit) {
    var count = 0
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example: clicks at 0, 300 and 900 ms give counts 1, 2 and then 1 again, because 900 -
        // 300 = 600 exceeds 500. The very first click always counts as 1 because lastClick starts
        // at 0.
        count = if (now - lastClick <= 500L) count + 1 else 1
        lastClick = now
        if (count >= 5) {
            // Resetting before calling block means a sixth quick click does not fire again; five
            // more are needed.
            count = 0
            block()
        }
    }
}

/**
 * Free forms of Context.doLaunch and View.doLaunch, for calls that name the owner as an argument.
 */
@JvmName("doLaunchOf")
fun doLaunch(context: Context, block: suspend CoroutineScope.() -> Unit): Job? = context.doLaunch(block)

@JvmName("doLaunchOfView")
fun doLaunch(view: View, block: suspend CoroutineScope.() -> Unit): Job? = view.doLaunch(block)

/**
 * Example: "Song" gives 《Song》 for type 1 or 2, #Song for type 3 and "" for type 4. Null or empty
 * input gives "" for every type.
 */
fun String?.wrapTag(type: Int): String {
    return if (TextUtils.isEmpty(this)) {
        ""
    } else {
        when (type) {
            1, 2 -> "\u300A" + this + "\u300B"
            3 -> "#$this"
            else -> ""
        }
    }
}

/**
 * A voice card's title for display: song and dialogue cards (types 1, 2) in 《》, mood cards (3)
 * after '#', other types as they are.
 */
fun showHcTitle(title: String?, voiceType: Int): String =
    if (voiceType in 1..3) title.wrapTag(voiceType) else title ?: ""

/**
 * Types 1 and 2 strip every 《 and 》 anywhere in the text. Type 3 removes only the first '#',
 * wherever it is, so "a#b#" becomes "ab#". Other types return the text unchanged, and null or
 * empty gives "".
 */
fun String?.unwrapTag(type: Int): String {
    return if (TextUtils.isEmpty(this)) {
        ""
    } else {
        when (type) {
            1, 2 -> this!!.replace("\u300A", "").replace("\u300B", "")
            3 -> this!!.replaceFirst("#", "")
            else -> this!!
        }
    }
}
fun View.setOnMutilClickListener(times: Int = 5, duration: Int = 2000, callback: () -> Unit){
        // The array is a sliding window of the last `times` click timestamps. It starts as zeros,
        // so it cannot fire until `times` real clicks have been recorded, unless uptime is still
        // below `duration`.
        var hits = LongArray(times)
        this.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //调用SystemClock.uptimeMillis()获取系统开机到现在的时间，单位为：毫秒
                System.arraycopy(hits, 1, hits, 0, hits.size - 1)
                //实例化数组后，默认值为0
                hits[hits.size - 1] = SystemClock.uptimeMillis()//SystemClock.uptimeMillis()系统开机到现在所经过的毫秒数
                // The oldest of the last `times` clicks is compared with the newest. Example: with
                // times 5 and duration 2000, clicks at uptimes 10000, 10400, 10800, 11200 and
                // 11600 give 10000 >= 9600, so the callback fires.
                if (hits[0] >= (hits[hits.size - 1] - duration)) {
                    //如果数组的第一个值>=数组最后一个值-上面设置的间隔时间
                    //填充完成一轮，归零，进行下一轮点击事件
                    hits = LongArray(times)
                    callback()
                }
            }
        })
}

fun IndicatorSeekBar.setonProgressChanged(duration: Long = 300, callback: (seekBar: SeekBar?, progress: Int, fromUser: Boolean) -> Unit){
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        private var lastUpdateTime: Long = 0
        override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            SDLog.d("IndicatorSeekBar", "onProgressChanged")
            // At most one progress callback per `duration` ms. Example: with duration 300, events
            // at t, t+100 and t+350 deliver only t and t+350. The first event always passes
            // because lastUpdateTime starts at 0.
            if (abs(SystemClock.elapsedRealtime() - lastUpdateTime) > duration) {
                lastUpdateTime = SystemClock.elapsedRealtime()
                callback(p0, p1, p2)
            }
        }
        override fun onStartTrackingTouch(p0: SeekBar?) {
            SDLog.d("IndicatorSeekBar", "onStartTrackingTouch")
        }
        override fun onStopTrackingTouch(p0: SeekBar?) {
            SDLog.d("IndicatorSeekBar", "onStopTrackingTouch")
            // The final progress is always reported when the drag ends, with fromUser false, so a
            // value dropped by the throttle still reaches the callback.
            callback(p0, p0?.progress!!, false)
        }
    })
}

//drawableLeft 默认比例1:1
fun TextView.setDrawableLeft(@DrawableRes drawable: Int) = apply {
    var drawableTemp: Drawable? = null
    // An id of 0 or less leaves drawableTemp null, which clears the left slot.
    // setCompoundDrawables replaces all four slots, so any top, right or bottom drawable set
    // earlier is removed as well.
    if (drawable > 0) {
        try {
            drawableTemp = AppHelper.getContext().resources.getDrawable(drawable)
            // setCompoundDrawables draws using the drawable's own bounds, and a new drawable's
            // bounds are empty, so without this call nothing would show.
            drawableTemp?.setBounds(0, 0, drawableTemp.minimumWidth, drawableTemp.minimumHeight)
        } catch (e : Throwable) {
            // If getDrawable throws, drawableTemp is still null and the left slot is cleared. The
            // apply block still returns the TextView for chaining.
            this.setCompoundDrawables(drawableTemp, null, null, null)
            return@apply
        }
    }
    this.setCompoundDrawables(drawableTemp, null, null, null)
}

//drawableLeft 根据自定义的宽、高设置
fun TextView.setDrawableLeft(@DrawableRes drawable: Int, width: Int, height: Int) = apply {
    var drawableTemp: Drawable? = null
    if (drawable > 0) {
        try {
            drawableTemp = AppHelper.getContext().resources.getDrawable(drawable)
            // The given width and height replace the drawable's intrinsic size, so a 16 by 16
            // request draws at 16 by 16 pixels whatever the asset's size.
            drawableTemp?.setBounds(0, 0, width, height)
        } catch (e : Throwable) {
            this.setCompoundDrawables(drawableTemp, null, null, null)
            return@apply
        }
    }
    this.setCompoundDrawables(drawableTemp, null, null, null)
}

//drawableRight 默认比例1:1
fun TextView.setDrawableRight(@DrawableRes drawable: Int) = apply {
    var drawableTemp: Drawable? = null
    try {
        // Unlike the sized variants, the id is passed straight to getDrawable, and any throw lands
        // in the catch, which clears the right slot.
        drawableTemp = AppHelper.getContext().resources.getDrawable(drawable)
        drawableTemp?.setBounds(0, 0, drawableTemp.minimumWidth, drawableTemp.minimumHeight)
    } catch (e : Throwable) {
        this.setCompoundDrawables(null, null, drawableTemp, null)
        return@apply
    }
    this.setCompoundDrawables(null, null, drawableTemp, null)
}

//drawableRight 根据自定义的宽、高设置
fun TextView.setDrawableRight(@DrawableRes drawable: Int, width: Int, height: Int) = apply {
    var drawableTemp: Drawable? = null
    if (drawable > 0) {
        try {
            drawableTemp = AppHelper.getContext().resources.getDrawable(drawable)
            drawableTemp?.setBounds(0, 0, width, height)
        } catch (e : Throwable) {
            this.setCompoundDrawables(null, null, drawableTemp, null)
            return@apply
        }
    }
    this.setCompoundDrawables(null, null, drawableTemp, null)
}

//drawableLeft和drawableRight 根据自定义的宽、高设置
fun TextView.setDrawableLeftAndRight(@DrawableRes drawableLeft: Int,
                                     @DrawableRes drawableRight: Int, width: Int, height: Int) = apply {
    var drawableLeftTemp: Drawable? = null
    var drawableRightTemp: Drawable? = null
    // The left drawable is loaded first. If it fails, the right one is never tried and both slots
    // end up null. If only the right one fails, the left one is kept.
    if (drawableLeft > 0) {
        try {
            drawableLeftTemp = AppHelper.getContext().resources.getDrawable(drawableLeft)
            drawableLeftTemp?.setBounds(0, 0, width, height)
        } catch (e : Throwable) {
            this.setCompoundDrawables(drawableLeftTemp, null, drawableRightTemp, null)
            return@apply
        }
    }
    if (drawableRight > 0) {
        try {
            drawableRightTemp = AppHelper.getContext().resources.getDrawable(drawableRight)
            drawableRightTemp?.setBounds(0, 0, width, height)
        } catch (e : Throwable) {
            this.setCompoundDrawables(drawableLeftTemp, null, drawableRightTemp, null)
            return@apply
        }
    }
    this.setCompoundDrawables(drawableLeftTemp, null, drawableRightTemp, null)
}
//设置drawableRight偏移
fun TextView.setDrawableRight(@DrawableRes drawable: Int, offset: Int) = apply {
    var drawableTemp: Drawable? = null
    try {
        drawableTemp = AppHelper.getContext().resources.getDrawable(drawable)
        // The bounds shift the drawable horizontally inside its slot. Example: offset 10 with a 24
        // pixel wide drawable gives bounds from 10 to 34.
        drawableTemp?.setBounds(offset, 0, offset + drawableTemp.minimumWidth, drawableTemp.minimumHeight)
    } catch (e : Throwable) {
        this.setCompoundDrawables(null, null, drawableTemp, null)
        return@apply
    }
    this.setCompoundDrawables(null, null, drawableTemp, null)
}

/**
 * Like the other setters, this replaces all four slots, so any left or right drawable set earlier
 * is cleared.
 */
fun TextView.setDrawableTop(@DrawableRes drawable: Int, width: Int, height: Int) = apply {
    var drawableTemp: Drawable? = null
    if (drawable > 0) {
        try {
            drawableTemp = AppHelper.getContext().resources.getDrawable(drawable)
            drawableTemp?.setBounds(0, 0, width, height)
        } catch (e : Throwable) {
            this.setCompoundDrawables(null, drawableTemp, null, null)
            return@apply
        }
    }
    this.setCompoundDrawables(null, drawableTemp, null, null)
}

fun View.OnGlobalLayoutListener(callback: () -> Unit){
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        private var first = true
        override fun onGlobalLayout() {
            // The callback runs once, on the first global layout after registration.
            if (first) {
                first = false
                callback()
            }
            // Plain this would refer to the listener object, so the labelled this names the view.
            // The observer is fetched again from the view because the one used when adding may no
            // longer be alive.
            this@OnGlobalLayoutListener.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun View.getLocationOnScreenY(): Int {
    //计算view在屏幕坐标系中的坐标
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    // Index 1 of getLocationOnScreen's result is the y position in pixels in screen coordinates.
    return location[1]
}

fun View.getActivity(): Activity{
    // Precondition: the view's context must itself be an Activity. A wrapped context makes this
    // cast throw ClassCastException.
    return this.context as Activity
}

fun Context.addObserver(lifecycleObserver: LifecycleObserver) {
    (this as LifecycleOwner).lifecycle.addObserver(lifecycleObserver)
}

/**
 * Adds [observer] to [context]'s lifecycle when the context has one (an activity, possibly
 * wrapped); other contexts are left alone.
 */
fun addObserver2(context: Context, observer: LifecycleObserver) {
    var c: Context? = context
    while (c != null) {
        if (c is LifecycleOwner) {
            c.lifecycle.addObserver(observer)
            return
        }
        // Unlike the one-level checks elsewhere, this walks the whole wrapper chain. The loop ends
        // when a context is not a ContextWrapper, because the safe cast then gives null.
        c = (c as? android.content.ContextWrapper)?.baseContext
    }
}

fun Context.removeObserver(lifecycleObserver: LifecycleObserver) {
    (this as LifecycleOwner).lifecycle.removeObserver(lifecycleObserver)
}


fun MyLottieAnimationView.resetLottie(){
    // Listeners are removed before the cancel, so the cancel below can no longer reach them.
    removeAllAnimatorListeners()
    cancelAnimation()
    setImageDrawable(null)
}

fun Activity.isActivityTop(): Boolean {
    var result = false
    // The list is copied and reversed, so the last activity in ActivityLifecycleUtils' list is
    // treated as the top one.
    val activityStack = ActivityLifecycleUtils.instance.activities.toMutableList().apply { reverse() }
    if (activityStack.isNotEmpty()) {
        val topActivityClassName = activityStack.first().componentName.className
        // Only the part before the first '$' is compared. Example: "com.app.MainActivity$1" is
        // compared as "com.app.MainActivity".
        val className = javaClass.name.split('$')

        result = topActivityClassName == className[0]
    }
    SDLog.d(this, "isActivityTop $result")
    return result
}

fun View.isActivityTop() : Boolean {
    // Only one wrapper level is unwrapped. An Application context, or a context wrapped twice,
    // gives null, and the result is false.
    val activity = (if (context is Activity) {
        context
    } else if (context is ContextWrapper) {
        // 如果是ContextWrapper，则取其baseContext
        (context as ContextWrapper).baseContext
    } else {
        null
    }) as? Activity
    val result = activity?.run { isActivityTop() } ?:kotlin.run { false }
    SDLog.d(this, "isActivityTop $result")
    return result
}

