/*
 * Cancels the overdue-card task, then passes each card's compressed image path to DraftsManager
 * for upload, tagged with its list index. An empty list does nothing.
 */
package com.welvevia.controller

import android.content.Context
import com.welvevia.bean.RecordCardEditInfo

private suspend fun imageTransformStart(needTransformImgList: ArrayList<RecordCardEditInfo>, context: Context) {
    if (needTransformImgList.size > 0){
        //停止过期卡片任务
        DraftsManager.instance.getOverdueTask().cancel()
        DraftsManager.instance.uploadImageList(context, needTransformImgList.mapIndexed { index, info -> DraftsManager.UploadInfoBean(info.compressImgPath, index) })
    }
}
