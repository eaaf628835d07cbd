/*
 * Turns a photo-picker result into a crop job: DraftsManager queries metadata for the chosen path,
 * then cropping starts with output in SlogThumbnailCache under the app cache directory.
 */
package com.welvevia.activity

import android.content.Intent
import android.net.Uri
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.controller.DraftsManager
import kotlinx.coroutines.CoroutineScope
import java.io.File

suspend fun CoroutineScope.selectLocalImage(activity: SlogPreviewActivity, data: Intent) {
  val selected = BGAPhotoPickerActivity.getSelectedPhoto(data)
  val file = File(selected)
  val dir = AppHelper.getCacheDirectory()
  val destDirectoryPath = dir.absolutePath + File.separator + "SlogThumbnailCache"
  var destDirectory = File(destDirectoryPath)
  // Creates the folder so the crop output has somewhere to land.
  if (!destDirectory.exists()) {
    destDirectory.mkdirs()
  }
  // For a.jpg this gives crop_a.jpg_<millis>, so each crop of one photo gets its own file.
  val fileName = "crop_" + file.name + "_" + System.currentTimeMillis()
  DraftsManager.queryImageMetaList(arrayListOf(selected))
  withIO {
    DraftsManager.startCropPhoto(activity, Uri.fromFile(file), Uri.fromFile(File(destDirectoryPath, fileName)))
  }
}
