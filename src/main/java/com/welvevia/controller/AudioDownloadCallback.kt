/*
 * Adapts a download-completion hook to a Kotlin (String, File?) -> Unit function: invoking it runs
 * onDownloaded, which reacts only when no file arrived.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.ToastUtils
import java.io.File

class AudioDownloadCallback : Function2<String, File?, Unit> {
    override fun invoke(url: String, file: File?) = onDownloaded(url, file)
    fun onDownloaded(url: String, file: File?) {
        if (PatchProxy.proxy(arrayOf<Any?>(url, file), this, changeQuickRedirect, false, 8810, arrayOf<Class<*>>(String::class.java, File::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null file marks a failed download and shows a toast; a downloaded file needs no
        // handling here.
        if (file == null) {
            ToastUtils.show("音频文件下载失败")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
