package com.welvevia.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.MainApplication
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.im.ImAudioManager
import com.welvevia.media.player.AudioPlayerManager
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.view.lrc.LrcGroup
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * 教唱
 */
class VoiceAcceptActivity : BaseActivity() {
    private var acceptState = 0

    private var earBackCount = 0

    // 是否是录制状态
    private var isRecording = false

    // 是否播放伴奏
    private var isOtherPlaying = false

    // 伴奏下载路径
    private var currentResUrl: String? = null

    // 语音信息
    private var voiceInfo: VoiceInfo? = null

    // 是否有教唱
    private var hasAccompany = false

    // 是否开始自播放
    private var isAutoPlay = false

    // 暂停
    private var isPaused = false

    // 录音器
    private var voiceRecorder: AcceptVoiceRecorder? = null

    private var eventSourceType = 0

    private var currentIndex = 0

    private var pendingCount = 0

    private var bgmDownloading = false

    private var logTag2 = "VoiceAcceptActivity"

    // 耳机监听插拔
    private val headSetChecker = CheckHeadSet()

    // 需要拼接的语音
    private var joinVoices: MutableList<VoiceInfo> = ArrayList()

    // 当前语音是否属于歌曲类型（类型 12、7、1）
    private fun isDuetSong():Boolean {
        var isSongType = false
        // If the patch proxy reports a patch for this method, its Boolean result is returned and
        // the type check below is skipped.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4144, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        LogUtil2.logInfo("startDownloadBgm isSongType ${voiceInfo?.voiceType}")
        // Only types 12, 7 and 1 count as songs; any other type, or a null voiceInfo, leaves the
        // result false.
        when (voiceInfo?.voiceType) {
            12, 7, 1 -> {
                LogUtil2.logInfo("startDownloadBgm isSongType UU_VoiceType_DuetSong")
                isSongType = true
            }
        }
        return isSongType

    }

    companion object {
        /**
         * Exposed as a plain static field so Java code can reach it; every proxy call in this
         * class passes it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 播放？暂停我的
     * 显示他的歌词
     * 隐藏我的歌词
     */
    private fun togglePlay(playMy: Boolean = true) {
        // The Boolean argument is passed as a byte, 1 or 0, alongside the primitive boolean type,
        // so the proxy sees the method's signature.
        if (PatchProxy.proxy(arrayOf<Any>((if (playMy) 1 else 0).toByte()), this, changeQuickRedirect, false, 4145, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // With accompaniment, nothing happens unless the other side is marked playing. Without it,
        // taps are ignored while recording or downloading the BGM, and when no URL is known.
        if (hasAccompany) {
            SDLog.i(tagName, "playMy = " + isOtherPlaying)
            if (isOtherPlaying) {
                findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
                EventBusHelper.post(OP.IdHolder(acceptState))
                val otherView = findViewById<View>(R.id.other)
                val lrcGroup = otherView.findViewById<LrcGroup>(R.id.text)
                lrcGroup.isSelected = false
                currentIndex = 0
                ImAudioManager.stop()
                AudioPlayerManager.instance.stop()
                // If the player still reports playing after stop(), the recorder's pause and
                // resume is toggled instead of starting a fresh play.
                if (AudioPlayerManager.instance.isPlaying) {
                    val myView = findViewById<View>(R.id.my)
                    stopPlayAnimation(myView)
                    voiceRecorder?.autoPauseResumePlayer()
                } else {
                    resetMyViews()
                    voiceRecorder?.play(playMy)
                }
            }
        } else if (!isRecording && !bgmDownloading) {
            currentResUrl?.let {
                findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
                EventBusHelper.post(OP.IdHolder(acceptState))
                val otherView = findViewById<View>(R.id.other)
                val lrcGroup = otherView.findViewById<LrcGroup>(R.id.text)
                lrcGroup.isSelected = false
                currentIndex = 0
                // The same URL only toggles between pause and resume, with the animation kept in
                // step. A different URL starts a new playback.
                if (ImAudioManager.isCurrentUrl(it)) {
                    if (ImAudioManager.isPaused) {
                        ImAudioManager.resume()
                        startPlayAnimation(findViewById(R.id.my))
                    } else {
                        stopPlayAnimation(findViewById(R.id.my))
                        ImAudioManager.pause()
                    }
                } else {
                    ImAudioManager.playOrDownload(
                        this@VoiceAcceptActivity,
                        it,
                        "",
                        true,
                        null,
                        playMy
                    )
                    // When my part is not played, my lyrics are deselected, and finishing the clip
                    // starts loading and resets the state.
                    if (!playMy) {
                        val myView = findViewById<View>(R.id.my)
                        myView.findViewById<LrcGroup>(R.id.text).isSelected = false
                        ImAudioManager.player?.apply {
                            setOnCompletionListener(object: MediaPlayer.OnCompletionListener {
                                override fun onCompletion(mp: MediaPlayer) {
                                    startLoading()
                                    resetState()
                                }
                            })
                        }
                    }
                    resetMyViews()
                }
            }
        }

    }

    private fun refreshPlayState() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4146, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (hasAccompany) {
            SDLog.i(tagName, "playMy = " + isOtherPlaying)
            if (isOtherPlaying) {
                ImAudioManager.stop()
                stopPlayAnimation(findViewById(R.id.my))
                if (AudioPlayerManager.instance.isPlaying) {
                    voiceRecorder?.autoPauseResumePlayer()
                }
            }
        } else {
            // Returning here also skips the lyric and play-image reset at the end of this method.
            if (isRecording || bgmDownloading) {
                return
            }
            currentResUrl?.apply {
                stopPlayAnimation(findViewById(R.id.my))
                if (ImAudioManager.isCurrentUrl(this)) {
                    if (!ImAudioManager.isPaused) {
                        ImAudioManager.pause()
                    }
                }
            }
        }
        // Reached from both branches, so my lyrics end deselected and my play image hidden.
        val myView = findViewById<View>(R.id.my)
        myView.findViewById<LrcGroup>(R.id.text).isSelected = false
        isGone(myView.findViewById<ImageView>(R.id.playImage))
    }

    /**
     * 重置播放状态 显示我的歌词
     */
    private fun resetMyViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4147, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // My view is set idle before its animation starts; then the other view's play image is
        // refreshed.
        showIdleState(findViewById(R.id.my))
        startPlayAnimation(findViewById(R.id.my))
        refreshPlayImage(findViewById(R.id.other))
    }

    private fun resetOtherViews() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4148, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        showIdleState(findViewById(R.id.other))
        startPlayAnimation(findViewById(R.id.other))
        refreshPlayImage(findViewById(R.id.my))
    }

    private fun startAcceptVoiceRecorder() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4149, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // With isOtherPlaying false, the accompaniment branches of togglePlay and refreshPlayState
        // do nothing until it is set again.
        isPaused = true
        isOtherPlaying = false
        doLaunch {
            SDLog.i(tagName, "AcceptVoiceRecorder isEarBack " + released)
            voiceRecorder?.apply {
                // A failed start only shows a toast and a log entry; the flags set above are not
                // rolled back.
                if (!awaitStart(released)) {
                    ToastUtils.showToast("播放失败")
                    SDLog.i(tagName, "AcceptVoiceRecorder 播放失败 " + released)
                }
            }
        }
        // The record button is dimmed to 0.5 alpha here and restored to 1.0 by passing true.
        updateStartRecordAlpha(false)
        onMainThread {
            findViewById<TextView>(R.id.tip).setText(R.string.click_record_follow)
            loadVoiceList()
        }
    }

    private fun updateStartRecordAlpha(enable: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (enable) 1 else 0).toByte()), this, changeQuickRedirect, false, 4150, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (enable) {
            findViewById<ImageView>(R.id.startRecord).alpha = 1.0f
        } else {
            findViewById<ImageView>(R.id.startRecord).alpha = 0.5f
        }
    }

    private fun checkEarBack() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4151, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(tagName, "checkEarBack  ????")
        // While not recording and not muted, plugging in applies the saved ear-back choice, which
        // defaults to true when never stored, and unplugging turns ear-back off. Otherwise
        // startVoiceCard runs.
        headSetChecker.register(AppHelper.getContext()) { connect ->
            if (!recordingFlag && !isMuted()) {
                if (connect) {
                    val showTip = SpUtils.getDefault().getBoolean(PrefKeys.selectEarback, true)
                    setEarBack(showTip)
                    SDLog.i(tagName, "checkEarBack  connect " + headSetChecker.isConnected() + "  isOpen= " + showTip)
                } else {
                    setEarBack(false)
                    SDLog.i(tagName, "checkEarBack  disconnect")
                }
            } else {
                startVoiceCard()
            }
        }
    }

    private fun showEarBack(showTip: Boolean = false) {
        if (PatchProxy.proxy(arrayOf<Any>((if (showTip) 1 else 0).toByte()), this, changeQuickRedirect, false, 4152, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Without Oboe support and with showTip set, ear-back is turned off and a toast is shown.
        // With showTip false, nothing happens either way.
        MainApplication.instance.getOboeSupport { isSupport ->
            if (isSupport) {
                if (showTip) {
                    doOnEarBack(true)
                }
            } else if (showTip) {
                doOnEarBack(false)
                ToastUtils.showToast("播放失败")
            }
        }
    }
}
