/*
 * Prepares the preview screen for a recording. It first applies the draft's voice and
 * background-music volumes. It then starts a coroutine that shows a loading dialog and gets a
 * SlogInfoWrapper on the main thread. For a new recording, the wrapper is built and prepared, and
 * the draft is stored. For a draft, the wrapper is rebuilt from the saved info. When a wrapper
 * exists, the preview audio is saved on IO before the dialog closes. Next, the draft's settings
 * are pushed into the view-model LiveData and the controls are shown. New recordings also get an
 * indexed lyric list and lyric audio-effect handling.
 */
package com.welvevia.activity

import android.widget.LinearLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.LrcBean
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Holds no state of its own; every value it reads or writes lives on the activity.
 */
class SlogInitTask(private val activity: SlogPreviewActivity) : Runnable {
    override fun run() {
        SDLog.d(activity.tagName, "initSlogWrapper")
        activity.getAudioTrackManager().apply {
            adjustVoiceVolume(activity.recordDraftsInfo.voiceVolume)
            adjustBgmVolume(activity.recordDraftsInfo.bgmVolume)
        }
        activity.doLaunch {
            activity.loadingDialog3.show()
            // The result of this block may be null, which happens only when prepare fails, and it
            // becomes the activity's wrapper.
            val wrapper = withMain {
                if (!activity.isFromDrafts) {
                    // New recording: build the wrapper, prepare it and store the draft
                    val wrapper = SlogInfoWrapper.createWrapper(activity.recordDraftsInfo)
                    // If prepare returns false, no lyrics are added and the draft is not stored,
                    // so the later save step is skipped.
                    if (wrapper.prepare(activity.recordDraftsInfo)) {
                        activity.lrcBeanList.addAll(SlogInfoWrapper.toLrcBeanExs(wrapper.lrcBeans))
                        // The status is set before the update so that the stored draft is saved as
                        // a preview.
                        activity.recordDraftsInfo.status = RecordStatus.Preview
                        DraftsManager.updateOrInsertDrafts(activity.recordDraftsInfo)
                        if (activity.recordDraftsInfo.previewInfo?.picUrl.isNullOrEmpty()) {
                            activity.isLoading = true
                        }
                        activity.recordDraftsInfo.previewInfo?.audioInfos?.addAll(wrapper!!.audioInfos)
                        wrapper
                    } else {
                        null
                    }
                } else {
                    // Opened from drafts: restore the wrapper from the saved info
                    val wrapper = SlogInfoWrapper.buildWrapperFromDraft(activity.recordDraftsInfo)
                    activity.lrcBeanList.addAll(SlogInfoWrapper.toLrcBeanExs(wrapper.lrcBeans))
                    if (activity.recordDraftsInfo.previewInfo?.picUrl.isNullOrEmpty()) {
                        activity.isLoading = true
                    } else {
                        // The wait for the cover happens only on the draft path, and only when a
                        // cover URL is present.
                        activity.waitForCover()
                    }
                    // The list is filled only when it is empty, so reopening a draft does not add
                    // the wrapper's audio infos twice. A null list skips this step.
                    if (activity.recordDraftsInfo.previewInfo?.audioInfos?.isEmpty() == true) {
                        activity.recordDraftsInfo.previewInfo?.audioInfos?.addAll(wrapper.audioInfos)
                    }
                    wrapper
                }
            }
            activity.slogInfoWrapper = wrapper
            if (activity.slogInfoWrapper != null) {
                // withIO suspends, so the dialog below closes only after the save has finished.
                withIO { SlogPreviewActivity.PreviewAudioSaver(activity).save() }
            }
            activity.bgmInfo = activity.recordDraftsInfo?.previewInfo?.bgmInfo
            activity.loadingDialog3.cancel()
            activity.recordDraftsInfo?.apply {
                if (previewInfo?.recordNoPic == true) {
                    activity.viewModel.bgpUrlLiveData.postValue(activity.recordDraftsInfo.getVCBgpUrl())
                }
            }
            activity.setPlaying(false)
            // Using == true turns a null noise-suppression flag into false.
            activity.viewModel.voiceNsOpen.value =
                activity.recordDraftsInfo.previewInfo?.isNoiseSuppress == true
            activity.viewModel.captionType.value =
                activity.recordDraftsInfo.previewInfo?.captionType
            activity.viewModel.captionsLiveData.value = activity.recordDraftsInfo.previewInfo?.captions
            activity.recordDraftsInfo.reCreation?.apply {
                activity.viewModel.fromAuthor.value = reCreationUserName
            }
            activity.showPreviewControls()
            if (activity.recordDraftsInfo.isNoPhoto()) {
                activity.findViewById<LinearLayout>(R.id.slogPreviewChangeImageBtn).visible()
            }
            if (!activity.isFromDrafts) {
                // The flag is set whenever lrcBeans is non-null, even if it is empty.
                if (activity.slogInfoWrapper?.lrcBeans != null) {
                    activity.recordDraftsInfo.isSupportLrcAudioEffect = true
                    val lruBeanList = ArrayList<LrcBean>()
                    activity.slogInfoWrapper?.lrcBeans?.forEachIndexed { index, lrcBean ->
                        lrcBean.type = index
                        lruBeanList.add(lrcBean)
                    }
                    activity.recordDraftsInfo.previewInfo?.lruBeanList = lruBeanList
                }
                // This runs only for new recordings, after lruBeanList has been stored on the
                // draft.
                withIO {
                    activity.handleLrcAudioEffect()
                }
            }
        }
    }
}
