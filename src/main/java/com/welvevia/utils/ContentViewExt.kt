package com.welvevia.utils

import android.app.Activity
import androidx.annotation.LayoutRes

/** Sets [layoutId] as the content of [activity] (a finishing activity is left alone). */
fun setContentViewEx(activity: Activity, @LayoutRes layoutId: Int) {
    if (activity.isFinishing) return
    activity.setContentView(layoutId)
}
