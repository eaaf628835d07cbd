@file:JvmName("LiveDataExt")

package com.welvevia.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes for as long as [context] lives; [context] is, or wraps, the activity (a LifecycleOwner)
 * that shows the caller, as it is for views and dialogs made in it.
 */
fun <T> LiveData<T>.observeLiveData(context: Context, observer: (T) -> Unit) {
    observe(context.lifecycleOwner(), Observer { observer(it) })
}

private tailrec fun Context.lifecycleOwner(): LifecycleOwner = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext.lifecycleOwner()
    else -> this as LifecycleOwner
}

@JvmName("observeLiveDataOf")
fun <T> observeLiveData(liveData: LiveData<T>, context: Context, observer: (T) -> Unit) {
    liveData.observeLiveData(context, observer)
}

/** Drops every observer that [observeLiveData] added for [context]. */
fun <T> LiveData<T>.removeLiveDataObserver(context: Context) {
    removeObservers(context.lifecycleOwner())
}
