/*
 * Uploads the preview on click inside a coroutine, with a loading dialog around the upload, then
 * either shows a failure toast or calls onUploadSuccess.
 */
package com.welvevia.activity

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.welvevia.utils.ToastUtils

class PreviewClickListener(private val activity:SlogPreviewActivity) : (View) -> Unit {

    companion object {
        @JvmField var changeQuickRedirect:ChangeQuickRedirect? = null
    }

    override fun invoke(view:View){
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 3500, arrayOf(View::class.java), Void.TYPE).isSupported) return
        doLaunch(activity) {
            if (!activity.isLoading) {
                activity.showLoadingDialog(message = "预览图上传中...")
                SlogPreviewActivity.uploadPreview(activity)
                activity.dismissLoadingDialog()
            }
            // isLoading acts as the success flag: false after the upload means failure, and if it
            // was already true the upload is skipped and success is reported directly.
            if (!activity.isLoading) {
                ToastUtils.showToast("预览图上传失败!请再次尝试...")
                return@doLaunch
            }
            activity.onUploadSuccess()
        }
    }
}
