@file:JvmName("ViewClickExt")

package com.welvevia.utils

import android.os.SystemClock
import android.view.View
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Click listener that drops clicks coming sooner than [interval] ms after the last one it let
 * through, so a double tap opens one page or sends one request.
 */
fun View.setPreventClickListener(interval: Long = 500L, block: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            block(view)
        }
    }
}

fun View.setPreventClickListener(listener: View.OnClickListener) {
    setPreventClickListener { listener.onClick(it) }
}

/**
 * The same with the view passed in; a null view is left alone.
 */
fun setPreventClickListener(view: View?, block: (View) -> Unit) {
    view?.setPreventClickListener(block = block)
}

/**
 * Runs [block] only when no click went through on this view in the last [interval] ms.
 */
fun View.setDebounceClickListener(interval: Long = 500L, listener: (View) -> Unit) {
    setPreventClickListener(interval, listener)
}

/**
 * Debounce shared by every view clicked under the same [tag]: one click per [interval] ms across
 * all of them.
 */
fun View.setDebounceClickListener(tag: String, delay: Long, block: (View) -> Unit) {
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = debounceTagTimes[tag] ?: 0L
        if (now - last >= delay) {
            debounceTagTimes[tag] = now
            block(view)
        }
    }
}

/**
 * The same shared debounce; a click that goes through is logged under [tag] with its [name] when one
 * is given.
 */
fun View.setDebounceClickListener(tag: String, interval: Long, name: String, callback: () -> Unit) {
    setDebounceClickListener(tag, interval) {
        if (name.isNotEmpty()) {
            SDLog.i(tag, "click $name")
        }
        callback()
    }
}

private val debounceTagTimes = HashMap<String, Long>()

/**
 * As [setPreventClickListener]; a click dropped for coming too soon shows [toast] when one is given.
 */
fun View.setPreventClickListenerWithToast(interval: Long = 500L, toast: String = "", onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(view)
        } else if (toast.isNotEmpty()) {
            ToastUtils.showToast(toast)
        }
    }
}

/**
 * Click listener that needs the network: a click with no network shows a toast and is dropped;
 * otherwise as [setPreventClickListener].
 */
fun View.setCheckNetWorkPreventClickListener(interval: Long = 500L, block: (View) -> Unit) {
    setPreventClickListener(interval) { view ->
        if (!NetworkUtil.isNetworkAvailable(view.context)) {
            ToastUtils.showToast("网络不给力，请检查网络设置")
            return@setPreventClickListener
        }
        block(view)
    }
}

/**
 * Click listener of the room music controls (effects): it needs the user on a mic seat ([tip] is
 * shown otherwise) and lets one click through per [interval] ms ([fastTip] is shown for a faster
 * one). A click that goes through is tracked under [event] when one is given.
 */
fun View.setControllerMusicClick(event: String, tip: String, interval: Long, fastTip: String, block: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        if (!com.welvevia.controller.MicController.instance.isInMic()) {
            if (tip.isNotEmpty()) ToastUtils.showToast(tip)
            return@setOnClickListener
        }
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) {
            if (fastTip.isNotEmpty()) ToastUtils.showToast(fastTip)
            return@setOnClickListener
        }
        lastClickTime = now
        if (event.isNotEmpty()) {
            com.welvevia.controller.AnalyticsReporter.trackClick(event)
        }
        block(view)
    }
}
