@file:JvmName("LoadingExt")

package com.welvevia.utils

import android.app.Activity
import android.content.Context
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.view.LoadingDialog
import java.util.WeakHashMap

/**
 * One loading dialog per screen. Showing again while one is up keeps it; hiding when none is up
 * does nothing. Both may be called from any thread.
 */
private val loadingDialogs = WeakHashMap<Context, LoadingDialog>()

@JvmName("showLoadingOn")
fun Context.showLoading() = showLoadingText(null)

@JvmName("hideLoadingOn")
fun Context.hideLoading() = hideLoading(this)

fun Context.showLoadingText(text: String?) {
    val context = this
    onMainThread {
        if ((context as? Activity)?.isFinishing == true || loadingDialogs[context]?.isShowing == true) {
            return@onMainThread
        }
        val dialog = LoadingDialog(context, text)
        loadingDialogs[context] = dialog
        dialog.show()
    }
}

fun showLoading(context: Context?) {
    context?.showLoading()
}

fun hideLoading(context: Context?) {
    if (context == null) {
        return
    }
    context.onMainThread {
        val dialog = loadingDialogs.remove(context)
        if (dialog != null && dialog.isShowing && (context as? Activity)?.isDestroyed != true) {
            dialog.dismiss()
        }
    }
}
