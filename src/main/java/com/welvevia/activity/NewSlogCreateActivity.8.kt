package com.welvevia.activity

import android.media.MediaPlayer
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.ext.obtainFragmentManager
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.DraftsManager
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UltraViewPagerEx
import com.welvevia.view.DraftSelectPhotoDialog
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.rennonix.happy.hclibrary.base.task.Task
import kotlinx.coroutines.CoroutineScope

class NewSlogCreateActivity : BaseActivity(), SLogEditAdapter.AdapterCallback, SLogEditItemView.VoiceItemClickListener {

    enum class SLogOperStatus {
        DEF,
        RECORDING,
        BAN_RECORD,
        PLAY_ALL_RECORD,
        NO_READ,
    }


    private var multiScreen = 0f
    private var editAdapter: SLogEditAdapter? = null
    private var currentIndex = 0

    private var mediaPlayer: MediaPlayer? = null
    private var hasBgm: Boolean = false
    private var draftsInfo: RecordDraftsInfo? = null
    private var recordCount: Int = 0
    private var cacheArray: SparseArray<Any>? = null
    private lateinit var task: Task
    private lateinit var coroutineScope: Lazy<CoroutineScope>
    private var isEditMode = false
    private var isEditing = false
    private var operStatus: SLogOperStatus? = SLogOperStatus.DEF

    private var lastTime = 0L


    private fun stopBgm() {
        SDLog.i(tagName, "stopPlayBgm")
        mediaPlayer?.apply {
            if (isPlaying) stop()
            // Release runs even when playback was already stopped, and the field is then cleared
            // so a second call never touches the released player.
            release()
            mediaPlayer = null
        }
    }

    private fun playBgm() {
        SDLog.i(tagName, "playBgm")
        doIOLaunch {
            getMediaPlayer()?.start()
        }
    }


    fun hasVoiceInfo(): Boolean {
        // True only if at least one page holds one or more voices. A missing draft or page list
        // gives false.
        return draftsInfo?.recordPageInfo?.any { it.voiceInfo?.size ?: 0 > 0 } == true
    }

    private fun pauseBgm() {
        SDLog.i(tagName, "pauseBgm")
        doIOLaunch {
            getMediaPlayer()?.apply {
                pause()
            }
        }
    }


    private fun setAddMusicState(isHide: Boolean) {
        if (isHide) {
            findViewById<TextView>(R.id.tvAddMusic).run {
                // Text other than the default label means a track is chosen, so it stays fully
                // opaque and scrolls as a marquee.
                if (text != resources.getText(R.string.music_add)) {
                    alpha = 1f
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                } else {
                    alpha = 0.4f
                }
            }

            findViewById<ImageView>(R.id.ivAddMusicImg).run {
                alpha = 0.24f
            }

            findViewById<LinearLayout>(R.id.llAddMusic).run {
                setBackgroundResource(R.drawable.shape_ff242032_15dp)
            }
        } else {
            findViewById<TextView>(R.id.tvAddMusic).run {
                if (text != resources.getText(R.string.music_add)) {
                    alpha = 1f
                    // Turning off the marquee here undoes the scrolling set while hidden.
                    ellipsize = null
                } else {
                    alpha = 1f
                }
            }
            findViewById<ImageView>(R.id.ivAddMusicImg).run {
                alpha = 0.6f
            }
            findViewById<LinearLayout>(R.id.llAddMusic).run {
                setBackgroundResource(R.drawable.shape_ff2c283e_15dp)
            }
        }
    }


    private fun showPhotoSelectDialog() {
        // Ignored while recording. A failed cartoon conversion only shows a toast, and the dialog
        // still opens so a new photo can be picked.
        if (operStatus == SLogOperStatus.RECORDING) return
        val draftsLiveData = getViewModel()?.getDraftsLiveData()?.value
        if (draftsLiveData?.hadSubmitTransformCartoonFailed() == true) {
            ToastUtils.showMessage("图片转换失败，请重新选择转换")
        }
        val draftSelectPhotoDialog = DraftSelectPhotoDialog()
        draftSelectPhotoDialog.setContext(this@NewSlogCreateActivity)
        draftSelectPhotoDialog.setDraftInfo(getViewModel()?.getDraftsLiveData()?.value)
        draftSelectPhotoDialog.show(obtainFragmentManager(), "javaClass")
    }


    private fun submitOrComplete() {

        // Completion is refused while any cartoon conversion is pending. With no draft loaded,
        // nothing happens.
        if (DraftsManager.SlogController.hasPendingCartoon(this)) {
            ToastUtils.showMessageRes(R.string.slog_complete_error)
            return
        }
        draftsInfo?.let {
            if (it.checkComplete()) {
                moveToNext()
            } else {
                showCompleteDialog()
            }
        }
    }

    fun showCompleteDialog() {
        OneMsgTwoBtnDialog(this)
                .setMessage(getString(R.string.slog_complete_tips))
                .setCancelable(false)
                .setNegativeText(getString(R.string.slog_cane))
                .setPositiveText(getString(R.string.slog_ok))
                .setOnOptionSelected {
                    // Any option other than this exact string is treated as cancel.
                    if (it == "OPTION_YES") {
                        val deleteList = mutableListOf<RecordCardEditInfo>()
                        getDraftsInfo()?.let { info ->
                            info.recordPageInfo?.forEach {
                                if (it.voiceInfo.isEmpty()) {
                                    deleteList.add(it)
                                }
                            }
                            // Empty pages are gathered first and removed after the loop, because
                            // removing from the list while iterating it throws
                            // ConcurrentModificationException.
                            getDraftsInfo()?.recordPageInfo?.removeAll(deleteList)
                            moveToNext()
                        }
                    } else {
                        getDraftsInfo()?.recordPageInfo?.forEachIndexed { index, it ->
                            if (it.voiceInfo.isEmpty()) {
                                findViewById<UltraViewPagerEx>(R.id.ultraViewPager).currentItem = index
                                // The labelled return leaves the callback, so the pager jumps only
                                // to the first page with no voice.
                                return@setOnOptionSelected
                            }
                        }
                    }
                }
                .show()
    }

    fun moveToNext() {
        doLaunch {
            showLoadingDialog()
            getDraftsInfo()?.also { recordDraftsInfo ->
                if (!checkDrafts(recordDraftsInfo, rebuild = false)) {
                    // This is the base wait: 50 s for long records, otherwise 15 s.
                    setMaxDuration(if (RecordCardVoiceInfo.Companion.isLongRecord()) 50 * 1000L else 15 * 1000L)
                    recordDraftsInfo.recordPageInfo.forEach { recordCardEditInfo ->
                        recordCardEditInfo.voiceInfo.forEach { recordCardVoiceInfo ->
                            if (recordCardVoiceInfo.resolveStatus == RecordCardVoiceInfo.ResolveStatus.DEF || recordCardVoiceInfo.resolveStatus == RecordCardVoiceInfo.ResolveStatus.ResolveFail) {
                                // Each unresolved or failed voice is resolved in its own IO job,
                                // without waiting for the others.
                                doIOLaunch {
                                    resolveVoiceInfo(recordCardVoiceInfo)
                                }
                                // Wait long enough for the slowest pending resolve
                                if (recordCardVoiceInfo.resolveTimeOut > getMaxDuration()) {
                                    // For example, a 20000 ms resolve timeout against a 15000 ms
                                    // base gives 22000 ms, leaving 2 s of slack.
                                    setMaxDuration(recordCardVoiceInfo.resolveTimeOut + 2 * 1000L)
                                }
                            }
                        }
                    }
                    waitResolveFinish()
                } else {
                    handleCheckedDrafts()
                }
            }
        }
    }
}
