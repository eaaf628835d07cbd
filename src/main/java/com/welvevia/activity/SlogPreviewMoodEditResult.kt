/*
 * Takes lyric lines returned from the mood editor, pauses playback, renumbers them by position,
 * copies them into the draft preview info and slogInfoWrapper, then rebuilds the preview.
 */
package com.welvevia.activity

import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.LrcBean
import com.rennonix.happy.hclibrary.base.view.withMain

internal suspend fun SlogPreviewActivity.onMoodEditResult(
    result: ArrayList<MoodEditActivity.LrcBeanEx>,
) {
    this.lrcBeanList.clear()
    this.lrcBeanList.addAll(result)
    withMain { this@onMoodEditResult.pausePlayer() }
    val refList: MutableList<LrcBean> = ArrayList()
    // Renumber the lyric lines by their new position
    this.lrcBeanList.map { it.lrcBean }.toMutableList().forEachIndexed { index, bean ->
        bean.type = index
        refList.add(bean)
    }
    // Skipped if recordDraftsInfo or previewInfo is null.
    this.recordDraftsInfo?.previewInfo?.lruBeanList = refList
    this.slogInfoWrapper?.lrcBeans?.let {
        it.clear()
        it.addAll(SlogInfoWrapper.toLrcBeans(this.lrcBeanList))
    }
    this.setPlaying(true)
    withMain { this@onMoodEditResult.rebuildPreview() }
}
