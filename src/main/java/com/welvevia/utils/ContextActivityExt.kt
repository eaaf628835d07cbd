@file:JvmName("ContextActivityExt")

package com.welvevia.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welvevia.base.BaseActivity

/** The activity behind this context, looking through context wrappers; null for other contexts. */
fun Context?.getFragmentActivityFromContext(): FragmentActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

@JvmName("fragmentActivityOf")
fun getFragmentActivityFromContext(context: Context?): FragmentActivity? = context.getFragmentActivityFromContext()

/** The BaseActivity that shows this view; null when it is shown by another kind of activity. */
fun View.getBaseActivityFromView(): BaseActivity? = context.getFragmentActivityFromContext() as? BaseActivity

@JvmName("baseActivityOf")
fun getBaseActivityFromView(view: View): BaseActivity? = view.getBaseActivityFromView()
