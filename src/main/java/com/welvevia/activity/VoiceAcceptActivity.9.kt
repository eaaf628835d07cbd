package com.welvevia.activity

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.facebook.drawee.view.SimpleDraweeView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.im.VoiceFileManager
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.media.recoder.AudioRecorder
import com.welvevia.utils.LrcBean
import com.welvevia.utils.NetworkUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UrlResolver
import com.welvevia.utils.completeUrl
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.lrc.LrcGroup
import com.welvevia.view.voicecard.VoiceAcceptViewV2
import com.welvevia.widget.CompletedView
import com.rennonix.happy.hclibrary.base.ext.hide
import com.rennonix.happy.hclibrary.base.ext.show
import com.rennonix.happy.hclibrary.base.util.DebugLog
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

class VoiceAcceptActivity : BaseActivity() {

    private var chatUid: Int = 0                                                         // 聊天对方UID
    private var logTag2: String = "VoiceAcceptActivity"                                  // 日志Tag

    // 录音相关
    private var audioRecorder: AudioRecorder? = null                                     // 录音器
    private var voiceRecorder: AcceptVoiceRecorder? = null
    private var recordDuration: Long = 0L
    private var currentResUrl: String? = null                                            // 录音路径
    private var countDownTimer2: CountDownTimer? = null                                  // 录音倒计时
    private var isRecording: Boolean = false                                             // 是否录音中

    // 卡片与语音
    private var voiceInfo: VoiceInfo? = null                                             // 语音数据
    private val pendingCardViews = mutableMapOf<Int, VoiceAcceptViewV2>()
    private var currentIndex2 = 0
    private var pendingState: Int = 0

    private var isOtherPlaying: Boolean = false
    private var isEarBack: Boolean = false

    // 录音完成后置为true
    private var hasAccompany: Boolean = false

    // 歌词等
    private var lrcList: MutableList<LrcBean> = mutableListOf()                          // 歌词数据
    private var lrcEnabled: Boolean = false
    private var retryCount = 0
    private val activityListener = OutputPathCallback(this)

    // 页面基础
    private var viewCache: SparseArray<*>? = null                                        // 视图缓存

    // 伴奏相关
    private var bgmDownloading: Boolean = false
    private val animationDuration = 500L

    private fun stopRecordMyAudio(isDone: Boolean) {
        if (this.isRecording && this.audioRecorder != null) {
            val my = this.findViewByIdCached<View>(R.id.my)
            my.findViewById<LrcGroup>(R.id.text).stop()
            // Clears isRecording before the asynchronous stop, so a second call made while
            // stopping skips this whole block.
            this.handleStopRecord()
            try {
                showLoading()
                // The callback clears audioRecorder, so a later call to this method does nothing
                // until a new recorder is created.
                this.audioRecorder?.stop { _, _ ->
                    hideLoading()
                    this.audioRecorder = null
                    // When checkAndSetFlag returns false, the rest of this callback is skipped.
                    if (!this.checkAndSetFlag(isDone)) {
                        return@stop
                    } else if (isDone) {
                        // A finished take with no backing track yet, and a voice that has a
                        // bgmUrl, downloads that track first; activityListener receives the file.
                        // Otherwise the voice ends at once.
                        if (!this.getHasBgm() && this.voiceInfo != null ) {
                            if (!TextUtils.isEmpty(this.voiceInfo?.bgmUrl)) {
                                this.startDownloadBgm(this.activityListener)
                            } else {
                                this.onVoiceEnd()
                            }
                        } else {
                            this.onVoiceEnd()
                        }
                    } else {
                        this.onRecordStopped()
                        this.findViewByIdCached<View>(R.id.my).findViewById<View>(R.id.iconBg).clearAnimation()
                        this.findViewByIdCached<View>(R.id.my).findViewById<ImageView>(R.id.playImage).visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                SDLog.e(this.getTagName(), "error", e)
                hideLoading()
            } catch (e: Error) {
                SDLog.e(this.getTagName(), "error", e)
                hideLoading()
            }
        }
    }


    private fun handleStopRecord() {
        this.isRecording = false
        this.countDownTimer2?.cancel()
        this.stopWaveAnimation()
        SDLog.i(this.getTagName(), "onStopRecord")
    }

    private fun handleRecordFail() {
        SDLog.w(this.getTagName(), "recordFail")
        this.bgmDownloading = false
        this.resetRecordView()
        // Deletes the partly written recording so a failed take is never kept, then drops the
        // path.
        if (this.currentResUrl != null) {
            File(this.currentResUrl).delete()
        }

        this.currentResUrl = null
        this.findViewByIdCached<View>(R.id.my).findViewById<View>(R.id.iconBg).clearAnimation()
        this.stopWaveAnimation()
        this.refreshPlayImage(this.findViewByIdCached(R.id.my))
    }

    private fun stopRecordingAndReset() {
        this.showDoneState()
        this.startPlayAnimation(this.findViewByIdCached(R.id.my))
        this.voiceRecorder?.setPlaying(false)
    }

    private fun resetRecordState() {
        this.showDoneState()
        this.togglePlay( false)
    }

    private fun abortRecording() {
        this.bgmDownloading = false
        this.resetRecordView()
        this.dismissLoadingDialog()
    }

    private fun startDownloadBgm(successCallback: (String, File) -> Unit) {
        DebugLog.log("startDownloadBgm start")
        showLoading()
        // Stays true until abortRecording or handleRecordFail resets it.
        this.bgmDownloading = true
        if (this.voiceInfo != null && !TextUtils.isEmpty(this.voiceInfo?.bgmUrl)) {
            this.downloadBgm(this.voiceInfo!!, successCallback)
        } else {
            // The network check runs only before the remote lookup; a known bgmUrl goes straight
            // to download.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                ToastUtils.showToast(R.string.mix_bgm_failed_network_exception)
                this.abortRecording()
                return
            }

            // Fetches fresh voice info when the cached one is missing or has no bgmUrl. The id
            // falls back to 0 when voiceInfo is null. An empty result only refreshes the lyrics.
            VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(listOf(this.voiceInfo?.voiceId ?: 0L)) { list ->
                if (!list.isNullOrEmpty()) {
                    this.voiceInfo = VoiceInfo(list.first())
                    if (this.voiceInfo != null) {
                        this.downloadBgm(this.voiceInfo!!, successCallback)
                    } else {
                        this.refreshLrcList()
                    }
                } else {
                    this.refreshLrcList()
                }
            }
        }
    }

    private fun getTotalDuration(): Int {
        // A missing field counts as 0. For example, bgmOffset 2 and totalTime 15 give 17.
        return (this.voiceInfo?.bgmOffset ?: 0) + (this.voiceInfo?.totalTime ?: 0)
    }

    private fun getAudioDuration(): Int {
        // Stays 0 when the file cannot be opened or prepared. MediaPlayer reports the duration in
        // milliseconds.
        var duration = 0
        val mp = MediaPlayer()
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mp.setDataSource(this.currentResUrl)
            mp.prepare()
            duration = mp.duration
            mp.release()
        } catch (e: Exception) {
            SDLog.e(this.getTagName(), "ex", e)
        }
        return duration
    }

    private fun downloadBgm(info: VoiceInfo, successCallback: (String, File) -> Unit) {
        SDLog.i(this.getTagName(), "downloadBgm start ")
        if (info.bgmUrl.isNullOrEmpty()) {
            SDLog.i(
                this.getTagName(),
                "脏数据，上一段没有没bgmUrl"
            )
            // 没有伴奏地址时随机取一首引导音乐
            VoiceCardController.getInstance().reqGetRandomGuideMusicReq(
                info.voiceType,
                0
            ) { rsp ->
                if (rsp != null) {
                    // The first entry of musicList is preferred; musicInfo is used only when the
                    // list is null or empty.
                    val randomMusicInfo = if (rsp.musicList.isNullOrEmpty()) {
                        rsp.musicInfo
                    } else {
                        rsp.musicList[0]
                    }
                    // An unresolvable resUrl becomes an empty string, which is still passed to the
                    // download.
                    val url = UrlResolver.resolve(randomMusicInfo.baseInfo.resUrl) ?: ""
                    VoiceFileManager.download(this, url, "", successCallback)
                }
            }
        } else {
            VoiceFileManager.download(
                this,
                completeUrl(info.bgmUrl),
                "",
                successCallback
            )  // 下载伴奏
        }
        SDLog.i(this.getTagName(), "downloadBgm start end")
    }

    private fun showDoneState() {
        // Marks the take as complete; the field comment says this is set after recording finishes.
        this.hasAccompany = true
        this.isRecording = false
        val stopRecord = this.findViewByIdCached<ImageView>(R.id.stopRecord)
        stopRecord.hide()
        (this.findViewByIdCached<CompletedView>(R.id.completedView)).hide()
        val doneGroup = this.findViewByIdCached<Group>(R.id.doneGroup)
        doneGroup.visibility = View.VISIBLE
        val tip = this.findViewByIdCached<TextView>(R.id.tip)
        tip.visibility = View.GONE
        this.stopWaveAnimation()
        // The lyrics view is reset only when lyrics are enabled.
        if (this.lrcEnabled) {
            this.findViewByIdCached<View>(R.id.my).findViewById<LrcGroup>(R.id.text).reset()
        }
    }

    private fun showFinishState() {
        this.showIdleState(this.findViewByIdCached(R.id.my))
        this.refreshPlayImage(this.findViewByIdCached(R.id.other))
        // Hides the play button on the user's own card while the finish control and tip are shown.
        this.findViewByIdCached<View>(R.id.my).findViewById<ImageView>(R.id.playImage).visibility = View.GONE
        (this.findViewByIdCached<CompletedView>(R.id.completedView)).show()
        this.findViewByIdCached<ImageView>(R.id.stopRecord).show()
        this.findViewByIdCached<ImageView>(R.id.startRecord).visibility = View.GONE
        this.findViewByIdCached<TextView>(R.id.tip).visibility = View.VISIBLE
        this.findViewByIdCached<TextView>(R.id.tip).text = this.getString(R.string.click_finish)
    }

    private fun initRecorder() {
        SDLog.i(this.getTagName(), "initRecorder")
        // Each call creates a new recorder and a new output path, so one take never overwrites
        // another.
        audioRecorder = AudioRecorder()
        this.currentResUrl = VoiceFileManager.createRecordPath(this)
    }

    private fun initUserInfo() {
        UserInfoStashController.getInstance().getUserInfobyUid(this.chatUid) { user ->
            this.findViewByIdCached<View>(R.id.my).findViewById<TextView>(R.id.myTitle)?.text = getString(R.string.my_title)
            user?.let {
                this.findViewByIdCached<View>(R.id.other)?.findViewById<TextView>(R.id.otherTitle)?.text = user.userName
                val iconUri =
                    if (user.icon != null && user.icon.thumbList != null && user.icon.thumbList.isNotEmpty()) {
                        user.icon.thumbList[0]
                    } else {
                        ""
                    }

                this.findViewByIdCached<View>(R.id.other)?.findViewById<SimpleDraweeView>(R.id.otherIcon)?.setImageURI(iconUri)
            }
        }
    }
}
