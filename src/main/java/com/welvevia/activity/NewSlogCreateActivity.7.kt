package com.welvevia.activity

import android.media.MediaPlayer
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratro.base.extensions.show
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.MediaController
import com.welvevia.media.muxer.audio.AudioConverter
import com.welvevia.media.muxer.audio.DownloadCallback
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.disableEditText
import com.welvevia.utils.enableEditText
import com.welvevia.utils.showLoading
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @title slog 录制页面
 */
class NewSlogCreateActivity : BaseActivity(), SLogEditAdapter.AdapterCallback,
        SLogEditItemView.VoiceItemClickListener {
    // 数据的model
    private var draftsInfo: RecordDraftsInfo? = null
    // 背景音乐信息
    private var bgmInfo: SlogInfoWrapper.BgmInfo? = null
    // 音乐播放
    private var mediaPlayer: MediaPlayer? = null
    // 是否正在编辑操作
    private var isEditing = false
    // 编辑的位置
    private var editIndex = 0
    // 当前播放的music(缓存)
    private var bgmPath: String? = null

    private var autocueText: String? = null   // 缓存台词str

    /**
     * 保存台词
     */
    private fun saveAutocueText() {
        viewModel?.draftsLiveData?.value?.apply {
            setAutocueText(findViewById<EditText>(R.id.edAutocue).text.toString())
            // Writes back the same instance. LiveData.setValue still notifies observers, but it
            // must run on the main thread.
            viewModel?.draftsLiveData?.value = this
        }
    }

    /**
     * 初始化和编辑时台词布局
     * @param isEdit      是否是编辑状态
     * @param bottomHeight  底部的高度(可能是键盘)
     */
    private fun updateAutocueLayout(isEdit: Boolean, bottomHeight: Int) {
        if (isEdit) {
            findViewById<EditText>(R.id.edAutocue)?.enableEditText()
            findViewById<ImageView>(R.id.ivEdit).apply { setImageResource(R.drawable.slog_tcq_save) }
            findViewById<ImageView>(R.id.ivClose).apply { setImageResource(R.drawable.slog_tcq_cancel) }

            // Space left for the editing panel is screen minus status bar minus bottom area minus
            // 54dp. For example, 2340 − 80 − 900 − 162 (54dp at density 3) = 1198 px.
            var maxHeight = DisplayUtils.getScreenHeight(this) - DisplayUtils.getStatusBarResHeight(this) -
                    bottomHeight - DisplayUtils.dipToPx(54)
            SDLog.d(tagName, "remainHeight:$maxHeight")
            var lp = findViewById<ConstraintLayout>(R.id.view_autocue).layoutParams as ViewGroup.MarginLayoutParams
            lp.height = maxHeight
            lp.topMargin = DisplayUtils.dipToPx(44f)
            findViewById<ConstraintLayout>(R.id.view_autocue).layoutParams = lp


        } else {
            findViewById<EditText>(R.id.edAutocue)?.disableEditText()
            findViewById<ImageView>(R.id.ivEdit).apply { setImageResource(R.drawable.slog_tcq_edit) }
            findViewById<ImageView>(R.id.ivClose).apply { setImageResource(R.drawable.slog_tcq_close) }

            var lp = findViewById<ConstraintLayout>(R.id.view_autocue).layoutParams as ViewGroup.MarginLayoutParams
            lp.height = DisplayUtils.dipToPx(180f)
            lp.topMargin = DisplayUtils.dipToPx(187f)
            findViewById<ConstraintLayout>(R.id.view_autocue).layoutParams = lp
        }

    }

    /**
     * 禁用录制控件功能
     * @param isEnabled
     */
    private fun setRecordControlsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<ImageView>(R.id.startRecord).isEnabled = true
            findViewById<ImageView>(R.id.ivAddImgAfter).isEnabled = true
            findViewById<LinearLayout>(R.id.llAddMusic).isEnabled = true
            findViewById<LinearLayout>(R.id.topicTipsBtn).isEnabled = true
            findViewById<ImageView>(R.id.ivBackBase).isEnabled = true
            findViewById<ImageView>(R.id.addPageTipBtn).isEnabled = true
        } else {
            findViewById<ImageView>(R.id.startRecord).isEnabled = false
            findViewById<ImageView>(R.id.ivAddImgAfter).isEnabled = false
            findViewById<LinearLayout>(R.id.llAddMusic).isEnabled = false
            findViewById<LinearLayout>(R.id.topicTipsBtn).isEnabled = false
            findViewById<ImageView>(R.id.ivBackBase).isEnabled = false
            findViewById<ImageView>(R.id.addPageTipBtn).isEnabled = false
        }
    }

    /**
     * 提词器按钮样式
     * @param isEnabled
     */
    private fun setAutocueStyle(isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<LinearLayout>(R.id.llAutocue).setBackgroundResource(R.drawable.shape_ff2c283e_15dp)
            findViewById<ImageView>(R.id.ivCue).apply { alpha = 0.6f }
            findViewById<TextView>(R.id.tvCue).apply { alpha = 1f }
            findViewById<LinearLayout>(R.id.llAutocue)?.isEnabled = true
        } else {
            findViewById<LinearLayout>(R.id.llAutocue).setBackgroundResource(R.drawable.shape_ff242032_15dp)
            findViewById<ImageView>(R.id.ivCue).apply { alpha = 0.24f }
            findViewById<TextView>(R.id.tvCue).apply { alpha = 0.4f }
            findViewById<LinearLayout>(R.id.llAutocue)?.isEnabled = false
        }
    }

    /**
     * 提词器UI切换
     */
    fun setAutocueVisible(isAutocueVisible: Boolean) {
        // The autocue button is styled as disabled while the panel is shown, and as enabled while
        // it is hidden.
        if (isAutocueVisible) {
            findViewById<ConstraintLayout>(R.id.view_autocue)?.show()
            setAutocueStyle(false)
        } else {
            findViewById<ConstraintLayout>(R.id.view_autocue)?.isGone()
            setAutocueStyle(true)
        }
    }

    fun setAutocueEditing(isEditing: Boolean) {
        if (isEditing) {
            findViewById<EditText>(R.id.edAutocue)?.enableEditText()
            // Puts the cursor at the end of the existing text before the keyboard opens.
            findViewById<EditText>(R.id.edAutocue)?.setSelection(findViewById<EditText>(R.id.edAutocue).text.length)
            KeyboardUtils.showSoftInput2(findViewById<EditText>(R.id.edAutocue), this)
        } else {
            findViewById<EditText>(R.id.edAutocue)?.disableEditText()
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.edAutocue), this)
        }
    }

    fun showPrePublishDialog() {
        doLaunch(asyncFunc = showPrePublishDlgV2(this))
    }

    /**
     * 取本地缓存的音频路径，没有缓存时先下载
     */
    private suspend fun getLocalAudioPath(strUrl: String?): String {
        // Cache and temp files are keyed by the MD5 of the URL, so the same URL always maps to the
        // same file.
        val strUrlMD5 = Md5Utils2.md5(strUrl)
        val cacheFile = MediaController.getCachedFile(strUrlMD5)
        // If the file is already cached, this resumes at once. Otherwise the download callback
        // resumes it exactly once, with "" on failure instead of throwing.
        return suspendCoroutine<String> {
            if (cacheFile.exists()) {
                it.resume(cacheFile.absolutePath)
            } else {
                val tempLocalPath = MediaController.getTempFile(strUrlMD5).absolutePath
                AudioConverter.getInstance().download(strUrl, tempLocalPath, MusicDownloadCallback(it, tempLocalPath))
            }
        }
    }

    private fun downloadMusic() {
        // The loading indicator and the task start only when both a background track and a draft
        // are present.
        bgmInfo?.let {
            draftsInfo?.let {
                // The loading indicator is posted on a view with a 10 ms delay rather than shown
                // directly.
                findViewById<ImageView>(R.id.ivBackBase).postDelayed(object : Runnable {
                    override fun run() {
                        showLoading(this@NewSlogCreateActivity)
                    }
                }, 10L)
                doIOLaunch(downloadMusicTask(this))
            }
        }
    }

    private fun initPlayBgm(path: String) {
        SDLog.i(tagName, "initPlayBgm $path ")
        doIOLaunch {
            // Other audio is stopped even when the path has not changed.
            AudioUtils.stop()
            // A repeated call with the current path returns here, so playback is not reset or
            // re-seeked.
            if (bgmPath == path) {
                return@doIOLaunch
            }
            bgmPath = path
            try {
                stopAudio()
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                }
                val f = File(path)
                SDLog.i(tagName, "initPlayBgm f.exists() ${f.exists()} ")
                if (f.exists()) {
                    mediaPlayer?.setDataSource(path)
                    mediaPlayer?.prepare()
                    draftsInfo?.run {
                        val duration = this@NewSlogCreateActivity.mediaPlayer?.duration ?: 0
                        // A duration of 0 or less skips the seek, which also avoids a modulo by
                        // zero.
                        if (duration > 0) {
                            // recordTotalTime() is treated as seconds and converted to
                            // milliseconds. Longer recordings wrap around the track: 75 s recorded
                            // on a 60 000 ms track seeks to 75 000 % 60 000 = 15 000 ms.
                            val time = (recordTotalTime() * 1000).toInt()
                            if (time < duration) {
                                mediaPlayer?.seekTo(time)
                            } else {
                                mediaPlayer?.seekTo(time % duration)
                            }
                        }
                    }

                    mediaPlayer?.isLooping = true
                }
            } catch (e: Exception) {
                SDLog.e(tagName, "initPlayBgm ${e.localizedMessage}")
                // Drops the player so that the next call builds a new MediaPlayer.
                mediaPlayer = null
            }
        }
    }

    /**
     * Bridges the download callback to a suspended coroutine. Each terminal callback must resume
     * only once, because a second resume on the same continuation throws.
     */
    private class MusicDownloadCallback(private val cont: Continuation<String>, private val tempPath: String) : DownloadCallback {
        override fun onDownloadProgress(progress: Int) {
        }

        override fun onDownloadFailed(error: Int, msg: String?) {
            cont.resume("")
        }

        override fun onDownloaded(path: String?) {
            // Copies the temp file into the cache before resuming, so the next call for this URL
            // takes the cache branch.
            MediaController.copyFileToCacheDir(tempPath)
            cont.resume(path ?: "")
        }

    }

    companion object

}
