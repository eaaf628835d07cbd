/*
 * Shows a chat voice message as a tappable bubble whose width grows with clip length and whose
 * icon animates while ImAudioManager is playing that clip. onBind stores the message and its voice
 * content, which the click listener and updateVoiceIcon then read. Tapping toggles playback
 * through ImAudioManager and prefers an existing local file over the remote URL. The end or
 * failure of playback reaches PlayCallback, which redraws the icon on the main thread, and
 * onRecycle stops any running animation.
 */
package com.welvevia.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgVoice
import com.welvevia.im.ImAudioManager
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hclibrary.base.view.onMainThread
import java.io.File
import kotlinx.android.extensions.LayoutContainer

class ImAudioViewHolder (override val containerView: View)
    : ImUserViewHolder(containerView), LayoutContainer {

    /**
     * Set by onBind and null until the first bind, so a click before any bind does nothing.
     */
    private var voice: ImMsgVoice? = null
    private var currentMsg: ImMsg? = null
    private var animation: FrameAnimation? = null
    private val audioIcon = itemView.findViewById<ImageView>(R.id.audioIcon)
    private val durationText = itemView.findViewById<TextView>(R.id.audioDuration)
    private val audioBg = itemView.findViewById<View>(R.id.audioBg)
    /**
     * One callback per holder, passed both to playOrDownload and as the error callback, so the end
     * of playback or a failure redraws this holder's icon.
     */
    private val playCallback = PlayCallback(this)

    init {
        audioBg?.setPreventClickListener {
            // A second tap on the clip that is already playing stops it, and any other tap starts
            // playback. A local file is tried first and is passed with no md5; otherwise realUrl
            // is used together with md5.
            voice?.let { audio ->
                if (!TextUtils.isEmpty(audio.path) && File(audio.path).exists()) {
                    // 本地文件存在，直接播放本地文件
                    if (ImAudioManager.isCurrentUrl(audio.path!!)) {
                        ImAudioManager.stop()
                    } else {
                        ImAudioManager.playOrDownload(itemView.context, audio.path!!, null, true, playCallback)
                    }
                } else {
                    val realUrl = audio.realUrl
                    // Without both a remote URL and an md5 the remote clip is not requested, so
                    // the user is told the audio was deleted and the icon is left unchanged.
                    if (TextUtils.isEmpty(realUrl) || TextUtils.isEmpty(audio.md5)) {
                        ToastUtils.showToast("该音频已被删除")
                        return@setPreventClickListener
                    }
                    if (ImAudioManager.isCurrentUrl(realUrl)) {
                        ImAudioManager.stop()
                    } else {
                        ImAudioManager.playOrDownload(itemView.context, realUrl, audio.md5!!, false, playCallback)
                    }
                }

                // Redraws the icon at once, so the animation starts or stops with the tap instead
                // of waiting for the callback.
                currentMsg?.let {
                    updateVoiceIcon(it)
                }
            }
        }
    }

    override fun onBind(msg: ImMsg) {
        super.onBind(msg)
        currentMsg = msg
        voice = msg.content as ImMsgVoice

        durationText?.text = itemView.context.getString(R.string.sb_second, voice!!.duration)
        updateVoiceIcon(msg)

        audioBg?.apply {
            val params = layoutParams
            params?.apply {
                // Width falls into one of three buckets by duration: 3 gives little, 8 gives
                // middle and 13 gives big.
                width =
                    if (voice!!.duration <= 3) {
                        itemView.context.resources.getDimensionPixelSize(R.dimen.im_audio_little_bg_width)
                    } else {
                        if (voice!!.duration <= 12) {
                            itemView.context.resources.getDimensionPixelSize(R.dimen.im_audio_middle_bg_width)
                        } else {
                            itemView.context.resources.getDimensionPixelSize(R.dimen.im_audio_big_bg_width)
                        }
                    }
            }
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        animation?.stop()
    }

    private fun updateVoiceIcon(msg:ImMsg) {
        // Received clips are matched on realUrl only, while sent clips also match on their local
        // path, because a sent clip may be played from the recorded file.
        if (msg.isReceiveMsg()) {
            // 接收消息
            if (ImAudioManager.isCurrentUrl(voice!!.realUrl)) {
                // Registered again on every redraw of the playing clip, so a later playback error
                // reaches this holder.
                ImAudioManager.setErrorCallback(playCallback)
                startFrameAnimation(FrameAnimRes.messageRecordLeft)
            } else {
                animation?.stop()
                audioIcon?.setImageResource(R.drawable.message_recordleft_3)
            }
        } else {
            // 发送消息
            if (ImAudioManager.isCurrentUrl(voice!!.realUrl) || ImAudioManager.isCurrentUrl(voice!!.path)) {
                ImAudioManager.setErrorCallback(playCallback)
                startFrameAnimation(FrameAnimRes.messageRecordRight)
            } else {
                animation?.stop()
                audioIcon?.setImageResource(R.drawable.message_recordright_3)
            }
        }
    }

    private fun startFrameAnimation(frames:IntArray) {
        audioIcon?.let { icon ->
            animation?.stop()
            animation = FrameAnimation(icon, frames, 300, true).apply {
                start()
            }
        }
    }

    // 播放结束或出错时在主线程刷新语音图标
    class PlayCallback(private val holder: ImAudioViewHolder) : Function2<Boolean, Throwable?, Unit> {

        override fun invoke(success: Boolean, e: Throwable?) {
            // Does nothing if the holder was never bound. Otherwise the redraw is posted through
            // onMainThread, so the view is changed only on the main thread.
            holder.currentMsg?.let { msg ->
                onMainThread(this) {
                    holder.updateVoiceIcon(msg)
                }
            }
        }
    }
}
