package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * The publish coroutine of SlogPreviewActivity (see publishCoroutine): it works on [activity], and
 * its steps (GoPublishRepeatLambda1..4) pause the player or restart the voice on the main thread.
 */
class GoPublishCoroutine(val activity: SlogPreviewActivity)

/** Pauses the preview player. */
fun goPublishRepeat1(activity: SlogPreviewActivity, scope: CoroutineScope) =
    onMainThread(activity) { GoPublishRepeatLambda1(GoPublishCoroutine(activity), scope).invoke() }

/** Plays the voice again. */
fun goPublishRepeat2(activity: SlogPreviewActivity, scope: CoroutineScope) =
    onMainThread(activity) { GoPublishRepeatLambda2(GoPublishCoroutine(activity), scope).invoke() }

fun goPublishRepeat3(activity: SlogPreviewActivity, scope: CoroutineScope) =
    onMainThread(activity) { GoPublishRepeatLambda3(GoPublishCoroutine(activity), scope).invoke() }

fun goPublishRepeat4(activity: SlogPreviewActivity, scope: CoroutineScope) =
    onMainThread(activity) { GoPublishRepeatLambda4(GoPublishCoroutine(activity), scope).invoke() }
