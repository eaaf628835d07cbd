/*
 * Turns picked photo paths into edit cards. DraftsManager returns one metadata map per image, and
 * each map becomes a RecordCardEditInfo. The cards then either seed a new draft or are appended to
 * the current draft through the video view model. A photo-less draft reuses its last card for the
 * first image, and toasts go through withIO.
 */
package com.welvevia.activity

import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager

internal suspend fun NewSlogCreateActivity.runImgOpr(selectedPhotos: ArrayList<String>) {
    val imgList = DraftsManager.queryImageMetaList(selectedPhotos)
    // No metadata means a failure toast and an early return, so the draft is left untouched.
    if (imgList.isEmpty()) {
        withIO { ToastUtils.showShort("获取失败") }
        return
    }
    val queryExitList: ArrayList<RecordCardEditInfo> = arrayListOf()
    imgList.forEach {
        queryExitList.add(
            RecordCardEditInfo().also { editInfo ->
                editInfo.localImgPath = it[RecordCardEditInfo.LocalImgPath]!!
                editInfo.compressImgPath = it[RecordCardEditInfo.CompressImgPath]!!
                editInfo.checkToCartoonFinish()
            }
        )
    }
    if (draftsInfo == null) {
        draftsInfo = RecordDraftsInfo()
        draftsInfo!!.circleId = circleId
        draftsInfo!!.circleName = circleName
        draftsInfo?.userHeadSet = isPlaybackStarted
        // Throws if the topic id LiveData has no value yet.
        draftsInfo!!.topicId = crossViewModel.topicIdLiveData.value!!
        draftsInfo!!.topicName = crossViewModel.topicTag.removePrefix("#")
        draftsInfo!!.status = RecordStatus.Edit
        draftsInfo!!.recordPageInfo.addAll(queryExitList)
        fetchVideoViewModel()?.createNewData(draftsInfo!!)
        operStatus = NewSlogCreateActivity.SLogOperStatus.NO_READ
        return
    }
    // Draft without photos: put a picked image on its existing card
    if (draftsInfo!!.isNoPhoto()) {
        if (queryExitList.isNotEmpty() && draftsInfo!!.recordPageInfo.isNotEmpty()) {
            with(queryExitList.first()) {
                draftsInfo!!.recordPageInfo.last().apply {
                    type = RecordCardEditInfo.RecordCardType.Normal
                    localImgPath = this@with.localImgPath
                    compressImgPath = this@with.compressImgPath
                    checkToCartoonFinish()
                }
            }
            // For example, with three picks on a photo-less draft, the first fills the existing
            // last card and is dropped here, so addCards adds only two.
            queryExitList.removeAt(0)
        }
        withIO { ToastUtils.showShort("获取成功") }
    }
    fetchVideoViewModel()?.addCards(queryExitList)
}
