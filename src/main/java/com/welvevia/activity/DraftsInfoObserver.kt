/*
 * Applies a new or null draft to the slog editor. It first calls autoSaveDraft, then switches to
 * the main thread. There it stores the draft on the activity and syncs the prompt field,
 * background music, draft views, topic and pager step from it. The loading indicator is hidden
 * only once a non-null draft is shown.
 */
package com.welvevia.activity

import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.utils.UltraViewPagerEx
import com.welvevia.utils.hideLoading
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class DraftsInfoObserver(
    private val activity: NewSlogCreateActivity
) : Observer<RecordDraftsInfo?> {

    override fun onChanged(draftsInfo: RecordDraftsInfo?) {
        showDraftsInfo(draftsInfo)
    }

    /**
     * 在主线程展示草稿数据
     */
    fun showDraftsInfo(draftsInfo: RecordDraftsInfo?) {
        SDLog.d(activity.tagName, "observe -> draftsInfo")
        // Runs before the main-thread block, while activity.draftsInfo still holds the previous
        // draft.
        activity.autoSaveDraft()
        activity.onMainThread {
            activity.draftsInfo = draftsInfo
            activity.draftsInfo?.let {
                // The text is replaced only when it differs, so an update with the same prompt
                // leaves the field as typed.
                if (activity.findViewById<EditText>(R.id.edAutocue).text.toString() != it.autocueText) {
                    SDLog.d(activity.tagName, "content:${it.autocueText}")
                    activity.findViewById<EditText>(R.id.edAutocue).setText(it.autocueText)
                }
            }
            // A null draft refreshes the views with an empty draft and skips the music, loading,
            // topic and step updates.
            if (draftsInfo == null) {
                activity.refreshDraftView(RecordDraftsInfo())
                return@onMainThread
            }
            if (draftsInfo.bgmPath.isNotNullOrEmpty()) {
                activity.userInfoText = draftsInfo.bgmName
                activity.initPlayBgm(draftsInfo.bgmPath)
            }
            activity.refreshDraftView(draftsInfo)
            hideLoading(activity)
            SDLog.d(activity.tagName, "topicId -> ${draftsInfo.topicId}   topicName -> ${draftsInfo.topicName}")
            activity.crossViewModel.updateTopic(UuCommon.UU_BbsTopic().apply {
                topicId = draftsInfo.topicId
                topicName = draftsInfo.topicName.removePrefix("#")
                // Topic 0 leaves permission checking and edit state unchanged; any other id ends
                // the check and enables editing.
                if (draftsInfo.topicId != 0) {
                    activity.isCheckingPermission = false
                    activity.fetchVideoViewModel().editEnabled.postValue(true)
                }
            })
            activity.fetchVideoViewModel().stepLiveData.postValue(
                    activity.findViewById<UltraViewPagerEx>(R.id.ultraViewPager).currentItem)
        }
    }
}
