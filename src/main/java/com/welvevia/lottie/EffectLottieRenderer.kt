/*
 * Loads the Lottie compositions for a URL, orders them with ZIndexComparator, and inside withIO
 * adds a playing MyLottieAnimationView to viewGroup for each complete entry. The caller's
 * continuation then gets the outcome: false when nothing loaded, true when the views are kept, or
 * false after a delay once the views are removed.
 */
package com.welvevia.lottie

import android.content.Context
import android.view.ViewGroup
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// elements: List<LottieImageInfo>?
internal suspend fun EffectLottieRenderer(suspendCoroutine: CancellableContinuation<Boolean>, context: Context        , url: String, viewGroup: ViewGroup?        , isRemove: Boolean, task: Task?) {
    // The URL goes through addHost before loading; a null list stays null through every later
    // step.
    val elements = LottieManager.loader.loadCompositionList(context, addHost(url))?.toMutableList()
    // Sorting is skipped for zero or one entry, since the order cannot change.
    elements?.apply { if (this.size > 1) this.sortWith(ZIndexComparator()) }
    withIO {
                elements?.forEach {
                    // Entries lacking effectItem or callback get no view, but they still count as
                    // loaded for the empty check below.
                    if (it.effectItem != null && it.callback != null) {
                        val imageView = MyLottieAnimationView(context, null)
                        LottieUtils.applyLayoutParams(context, imageView, it.effectItem!!)
                        imageView.setComposition(it.callback?.composition!!)
                        val delegate = it.callback?.delegate
                        imageView.setImageAssetDelegate(delegate!!)
                        viewGroup?.addView(imageView)
                        imageView.playAnimation()
                    }
                }

                if (elements.isNullOrEmpty()) {
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(false)
                    }
                    return@withIO
                }

                // With isRemove false the views stay in place and the caller gets true at once.
                if (!isRemove) {
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(true)
                    }
                    return@withIO
                }

                val runTask = task ?: Task.create()
                // Element 0 is the first entry in ZIndexComparator order, and its duration is the
                // delay before every child of viewGroup is removed, including children it held
                // beforehand.
                runTask.schedule(elements[0].duration.toLong()) {
                    viewGroup?.removeAllViews()
                    // Each resume checks isActive, so a continuation that was cancelled or already
                    // resumed is left alone.
                    if (suspendCoroutine.isActive) {
                        suspendCoroutine.resume(false)
                    }
                    Task.Result.Stop
                }
    }
}
