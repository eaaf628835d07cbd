/*
 * Reads the image file at filePath, decodes it into a bitmap and saves it as fileName with a .jpg
 * suffix under MediaController's file directory, all inside one withMain block, showing a toast
 * only when the save call returns non-null.
 */
package com.welvevia.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dorratro.base.extensions.isTrue
import com.tencent.mars.comm.PlatformComm
import com.welvevia.controller.MediaController
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.MemoryUtils
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import java.io.File

class SaveLoveDateTempFile(private val activity: RoomActivity, private val fileName: String, private val filePath:String) {


    suspend fun saveLoveDateTempFile() {
        withMain {
            // When memory is reported low, the save is skipped before any file is read.
            if (MemoryUtils.isMaxMemoryLow()) {
                LogUtil2.logWarn("createShareLoveDateBitmap ReadSystemMemory.mayOOM() 内存不足了")
                return@withMain
            }
            try {
                // For example, fileName "a" gives the file directory, a separator, then "a.jpg".
                val saveUrl = "${MediaController.getFileDir()}${File.separator}${fileName}.jpg"
                // A missing path or a directory makes takeIf yield null, so nothing is saved and
                // no message appears.
                File(filePath).takeIf { it.isFile }?.readBytes()?.let {
                    if (it.isNotEmpty()) {
                        // decodeByteArray returns null for bytes it cannot decode as an image,
                        // which silently ends the save.
                        val bitmap: Bitmap? = BitmapFactory.decodeByteArray(it, 0, it.size)
                        if (bitmap != null) {
                            //保存成功
                            if (ImageUtils.saveAndScanBitmap(PlatformComm.context, bitmap, saveUrl) != null) {
                                ToastHelper.showToast("保存成功")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions from reading, decoding or saving are logged under the activity's tag
                // and not rethrown, so the caller sees no failure.
                SDLog.e(activity.tagName, e)
            }
        }
    }
}
