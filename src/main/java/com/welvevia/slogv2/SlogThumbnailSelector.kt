/*
 * Gives BaseActivity a default extension that downloads a guide picture on an IO coroutine under a
 * loading dialog, then either toasts a failure or passes the local file and a new crop target to
 * DraftsManager.
 */
package com.welvevia.slogv2

import android.net.Uri
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.DraftsManager
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import java.io.File

interface SlogThumbnailSelector {
    // Downloads the selected picture into a local cache and opens the cropper on it
    fun BaseActivity.onSlogThumbnailSelected(info: UuVoiceCard.UU_GuidePictureInfo) {
        doIOLaunch {
            val pic = resources.getString(R.string.pic_download_tips)
            showLoadingDialog(pic)
            val cacheDir = AppHelper.getCacheDirectory()
            val cacheDirPath = cacheDir.absolutePath + File.separator + "SlogThumbnailCache"
            val cacheDirFile = File(cacheDirPath)
            if (!cacheDirFile.exists()) {
                cacheDirFile.mkdirs()
            }
            // The file name comes from the MD5 of the raw URL, so one URL always maps to the same
            // cached name, while addHost is applied only to the download address.
            val picName = Md5Utils2.md5(info.picUrl).toString()
            val filePath = OkHttpUtils.downloadFile(info.picUrl.addHost(), cacheDirPath, "$picName.jpg")
            // The timestamp makes each crop output distinct, so cropping one picture twice doesn't
            // reuse a target file.
            val cropFileName = "crop_${picName}_${System.currentTimeMillis()}.jpg"
            // The dialog is dismissed before the result check, so it closes on both success and
            // failure.
            dismissLoadingDialog()
            // A null or empty path counts as a failed download.
            if (filePath.isNullOrEmpty()) {
                ToastUtils.show(resources.getString(R.string.pic_download_fail_tips))
            } else {
                withIO {
                    DraftsManager.startCropPhoto(this@onSlogThumbnailSelected, Uri.fromFile(File(filePath)), Uri.fromFile(File(cacheDirPath, cropFileName)))
                }
            }
        }
    }
}
