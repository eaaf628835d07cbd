/*
 * Uploads image paths in batches sized by DraftsManager and zips each batch. When a batch fails,
 * cards at those positions that were submitted but not yet cartoonized are reset. After all
 * batches finish, the cartoon overdue check starts only if at least one batch succeeded.
 */
package com.welvevia.controller

import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref

private suspend fun uploadBatchResult(filePathList: MutableList<DraftsManager.UploadInfoBean>, sLogViewModel: Ref.ObjectRef<SLogVideoViewModel>) {
    var currentSuccessCount = 0;
    //批次上传
    val maxCount = DraftsManager.instance.getMaxCartoonCount() //每批最多数量
    // Batch count rounded up, e.g. 12 items with batches of 5 give 12 / 5 + 1 = 3.
    val totalPageCount = filePathList.size / maxCount + if (filePathList.size % maxCount > 0) 1 else 0
    for (i in 0 until totalPageCount) {
        // The final batch is cut at the list end: with 12 items and a batch size of 5, i=2 gives
        // subList(10, 12).
        val subList = if (maxCount * (i + 1) > filePathList.size) {
            filePathList.subList(maxCount * i, filePathList.size)
        } else {
            filePathList.subList(maxCount * i, maxCount * (i + 1))
        }
        val imgPathList = subList.map {
            it.imgPath
        }
        val positionList = subList.map {
            it.position
        }
        // The wait time is the per-item delay multiplied by the size of the whole list, not the
        // size of this batch.
        val zip = DraftsManager.instance.zipAndUploadImages(imgPathList.toList(), DraftsManager.instance.getDelayMillis() * filePathList.size)
        if (!zip) {
            try {
                // Each position is the upload index and is checked against the recordPageInfo size
                // before it is used.
                for (position in positionList) {
                    val data = sLogViewModel.element.draftsLiveData?.value
                    if (data != null && data.recordPageInfo.size > position && data.recordPageInfo[position].isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.True
                            && !data.recordPageInfo[position].isCartoonSuccess) {
                        data.recordPageInfo[position].apply {
                            isCartoon = false
                            isSubmitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                        }
                    }
                }
            } catch (e: Exception) {
                SDLog.e(DraftsManager.instance.getTag(), e)
            }
            SDLog.i(DraftsManager.instance.getTag(), "zipUploadFile result fail")
        } else {
            currentSuccessCount += subList.size
        }
    }
    //部分或者全部成功才能开始倒计时
    val currentDraft = sLogViewModel.element.draftsLiveData?.value
    // Falls back to 0 when no draft is loaded.
    val curDraftId = currentDraft?.id ?: 0L
    if (currentSuccessCount > 0) {
        //开启卡通化超时检测task
        DraftsManager.instance.startCheckCartoonOverdueTask(filePathList.size, curDraftId)
    }
}
