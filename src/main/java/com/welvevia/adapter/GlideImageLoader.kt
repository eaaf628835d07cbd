/*
 * Adapts the photo picker's image loader so that resuming a screen resumes the ImageLoader
 * requests of that activity and its children. It does nothing when the activity is null or
 * finishing.
 */
package com.welvevia.adapter

import android.app.Activity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.ImageLoader

class GlideImageLoader : cn.bingoogolapple.photopicker.imageloader.BGAImageLoader() {
    override fun resume(activity: Activity?) {
        if(PatchProxy.proxy(arrayOf(activity), this, changeQuickRedirect, false, 5666, arrayOf(Activity::class.java), Void.TYPE).isSupported)  return
        if (activity != null && !activity.isFinishing) {
            ImageLoader.with(activity).resumeRequestsRecursive()
        }
    }
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
