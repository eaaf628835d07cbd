/*
 * Lists chain-voice entries in a RecyclerView and plays one at a time through ImAudioManager,
 * showing progress in the row's ProgressBar and a frame animation on its audio icon. Playback
 * starts from playVoice or from a holder's playCurrent. A voiceUrl naming an existing file is
 * played directly, and its completion listener is set on the player right away. Any other URL goes
 * through addHost and a completion callback that sets listeners on the player when ImAudioManager
 * invokes it. The adapter-wide fields playingPosition, animation, animationOwner and
 * progressHolder are shared by all holders, so starting one row's timer or animation first resets
 * the previous one, and attach, detach and recycle hooks restart or cancel each holder's work as
 * views are reused.
 */
package com.welvevia.adapter

import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.im.ImAudioManager
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.Job
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ChainVoiceAdapter : BaseQuickAdapter<UuCommon.UU_ChainVoicePerson, ChainVoiceAdapter.VoiceViewHolder>(R.layout.template_chain_voice) {
    /**
     * Used only by playVoice for remote audio; each time ImAudioManager invokes it, it sets
     * listeners on the current player that post OP.EmptyMarker16 without resetting any row.
     */
    private val completionCallback: (Boolean, Throwable?) -> Unit = ListenerSetup()
    /**
     * A value of 2 hides the name TextView in bind; no other value is checked here.
     */
    var viewStyle: Int = 1

    /**
     * One frame animation shared by every row; animationOwner records which holder started it, so
     * bind stops it only for that holder.
     */
    private var animation: FrameAnimation? = null
    private var animationOwner: VoiceViewHolder? = null
    /**
     * Holder whose timer last drove a progress bar; startProgressTimer resets it before taking
     * over, so only one bar advances at a time.
     */
    private var progressHolder: VoiceViewHolder? = null
    /**
     * Adapter position of the row being played, or -1 for none; bind and onViewAttachedToWindow
     * compare against it to resume progress and animation.
     */
    var playingPosition: Int = -1
    /**
     * Row that shows the delete icon, or -1 for none.
     */
    var editPosition = -1
    private val logTag: String = this::class.java.simpleName

    override fun convert(holder: VoiceViewHolder, item: UuCommon.UU_ChainVoicePerson) {
        holder.bind(item, holder.layoutPosition)
    }

    override fun onViewAttachedToWindow(holder: VoiceViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A playing row scrolled back into view gets its timer back, since detaching cancelled it;
        // the bounds check keeps the data index valid before the icon is refreshed.
        if (playingPosition == holder.adapterPosition) {
            holder.startProgressTimer()
            if (holder.adapterPosition >= 0 && holder.adapterPosition < itemCount) {
                holder.refreshAudioIcon(data[holder.adapterPosition])
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: VoiceViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancels the progress timer and the info-loading job so a view that has left the window
        // is not updated by them.
        holder.cancelTimers()
    }

    override fun onViewRecycled(holder: VoiceViewHolder) {
        super.onViewRecycled(holder)
        holder.cancelTimers()
    }

    /**
     * Toggles the item at position without a holder: if its URL is already current the call stops
     * playback, otherwise it starts it. Unlike playCurrent it starts no progress timer or
     * animation here.
     */
    fun playVoice(position: Int) {
        if (position < 0 || position >= itemCount) return
        playingPosition = position
        val data = data[position]
        if (!TextUtils.isEmpty(data.voiceUrl) && File(data.voiceUrl).exists()) {
            if (ImAudioManager.isCurrentUrl(data.voiceUrl!!)) {
                ImAudioManager.stop()
            } else {
                // Clears any completion callback from an earlier remote play; this path sets
                // PlayEndListener straight on the player returned after playOrDownload instead.
                ImAudioManager.setCompletionCallback(null)
                ImAudioManager.playOrDownload(context, data.voiceUrl, "", true, null, false)
                ImAudioManager.getPlayer()?.setOnCompletionListener(PlayEndListener)
            }
        } else {
            val url = addHost(data.voiceUrl)
            if (ImAudioManager.isCurrentUrl(url)) {
                ImAudioManager.stop()
            } else {
                ImAudioManager.stop(false)
                ImAudioManager.setCompletionCallback(completionCallback)
                ImAudioManager.playAudio(context, url, "", 0, null, false)
            }
        }
    }

    inner class VoiceViewHolder(view: View) : BaseViewHolder(view), LayoutContainer {
        private var job: Job? = null
        private var boundPerson: UuCommon.UU_ChainVoicePerson? = null
        private var progressTimer: Timer? = null
        private var progressTask: TimerTask? = null

        override val containerView: View?
            get() = itemView

        /**
         * Resets the row to idle (timers cancelled, progress 0, static icon) before checking
         * whether it is the playing row, so a recycled view never keeps another item's progress or
         * icon. The launched Job is kept so cancelTimers can stop the load.
         */
        fun bind(bean: UuCommon.UU_ChainVoicePerson, position: Int) {
            if (position == editPosition) {
                itemView.findViewById<ImageView>(R.id.imgDelete).show()
            } else {
                itemView.findViewById<ImageView>(R.id.imgDelete).isGone()
            }
            if (viewStyle == 2) {
                itemView.findViewById<TextView>(R.id.txtName).isGone()
            }
            cancelTimers()
            itemView.findViewById<ProgressBar>(R.id.imgBg).progress = 0
            itemView.findViewById<ImageView>(R.id.imgAudio).setImageResource(R.drawable.message_recordleft_3)
            boundPerson = bean
            if (position == playingPosition) {
                startProgressTimer()
                refreshAudioIcon(bean)
            } else {
                // animation is one adapter-wide field, so it is stopped only when this row started
                // it.
                if (animationOwner === this) animation?.stop()
                itemView.findViewById<ProgressBar>(R.id.imgBg).progress = 0
                itemView.findViewById<ImageView>(R.id.imgAudio).setImageResource(R.drawable.message_recordleft_3)
            }
            job = doLaunch(context) {
                loadInfoAsync(bean)
            }
        }

        private suspend fun loadInfoAsync(bean: UuCommon.UU_ChainVoicePerson) {
            // voiceTime is truncated to whole seconds, so 4500 is shown as 4".
            itemView.findViewById<TextView>(R.id.txtDuration).text = (bean.voiceTime / 1000).toString() + "\""
            // Waits for the batch fetch so the cache lookup below can find this uid; if nothing is
            // cached, the avatar and name stay as they were.
            UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(listOf(bean.uid))
            val userInfo = UserInfoStashController.getInstance().queryCachedUserLiteInfo(bean.uid)
            userInfo?.let {
                ImageLoader2.loadImage(context, itemView.findViewById(R.id.imgHead), it.urlImg,
                    dpToPxInt(50), dpToPxInt(50), R.drawable.default_all_user)
                itemView.findViewById<TextView?>(R.id.txtName)?.text = it.nickName
            }
            // The buckets use truncated seconds: 3999 gives 3 and the little width, 12999 gives 12
            // and the middle width, 13000 gives 13 and the big width.
            itemView.findViewById<ProgressBar?>(R.id.imgBg)?.layoutParams?.width = if (bean.voiceTime / 1000 <= 3) {
                // 声音时长不超过3秒，使用最小尺寸
                context.resources.getDimensionPixelSize(R.dimen.im_audio_little_bg_width)
            } else if (bean.voiceTime / 1000 <= 12) {
                // 判断当前的声音时长，如果声音时长>3秒且<=12秒，则设置为中間尺寸
                context.resources.getDimensionPixelSize(R.dimen.im_audio_middle_bg_width)
            } else {
                // 否则，设置为最大尺寸
                context.resources.getDimensionPixelSize(R.dimen.im_audio_big_bg_width)
            }
        }

        /**
         * Picks the local or remote path the same way as playVoice, but also drives this row's
         * progress and icon. Stopping the current URL resets this row's bar, and starting a new
         * one begins the timer at once. The closing refreshAudioIcon starts or stops the animation
         * depending on whether the URL is now current.
         */
        fun playCurrent() {
            playingPosition = adapterPosition
            boundPerson?.let { data ->
                if (!TextUtils.isEmpty(data.voiceUrl) && File(data.voiceUrl).exists()) {
                    if (ImAudioManager.isCurrentUrl(data.voiceUrl!!)) {
                        ImAudioManager.stop()
                        resetProgress()
                    } else {
                        ImAudioManager.setCompletionCallback(null)
                        ImAudioManager.playOrDownload(this@ChainVoiceAdapter.context, data.voiceUrl, "", true, null, false)
                        // When a local file ends, this row is reset and the end event is posted.
                        ImAudioManager.getPlayer()?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                            override fun onCompletion(mp: MediaPlayer?) {
                                stopPlay()
                                EventBusHelper.post(OP.EmptyMarker16)
                            }
                        })
                        startProgressTimer()
                    }
                } else {
                    val url = addHost(data.voiceUrl)
                    if (ImAudioManager.isCurrentUrl(url)) {
                        ImAudioManager.stop()
                        resetProgress()
                    } else {
                        ImAudioManager.stop(false)
                        // playCallback sets completion and error listeners that reset this row,
                        // unlike the adapter's completionCallback.
                        ImAudioManager.setCompletionCallback(playCallback)
                        ImAudioManager.playAudio(context, url, "", 0, null, false)
                        startProgressTimer()
                    }
                }
                refreshAudioIcon(data)
            }
        }

        /**
         * Rebuilds the URL as the play paths do (the local path if the file exists, else addHost)
         * so isCurrentUrl compares the same form of URL.
         */
        fun refreshAudioIcon(bean: UuCommon.UU_ChainVoicePerson) {
            itemView.findViewById<ImageView>(R.id.imgAudio)?.let { imgView ->
                var url = bean.voiceUrl
                if (!File(bean.voiceUrl).exists()) {
                    url = addHost(bean.voiceUrl)
                }
                if (ImAudioManager.isCurrentUrl(url)) {
                    startPlayAnim(imgView)
                } else {
                    animation?.stop()
                    imgView.setImageResource(R.drawable.message_recordleft_3)
                }
            }
        }

        /**
         * After 80 ms on the main thread it stops again, since another row may have started an
         * animation in the meantime, and then makes this holder the owner of a new looping
         * FrameAnimation.
         */
        private fun startPlayAnim(imgAnim: ImageView) {
            animation?.stop()
            this.onMainThreadDelay(80) {
                animation?.stop()
                animationOwner = this
                animation = FrameAnimation(imgAnim, FrameAnimRes.messageRecordLeft, 300, true).apply {
                    start()
                }
            }
        }

        /**
         * Each call replaces this holder's earlier task and timer, then polls every 20 ms starting
         * immediately. Timer runs on its own background thread, so ProgressTimerTask posts to the
         * main thread before touching views.
         */
        fun startProgressTimer() {
            if (progressHolder !== this) progressHolder?.resetProgress()
            progressHolder = this
            progressTask?.cancel()
            progressTimer?.cancel()
            progressTimer = Timer()
            val task = ProgressTimerTask()
            progressTask = task
            progressTimer?.schedule(task, 0, 20)
        }

        /**
         * Unlike resetProgress, this leaves the bar's value alone and also cancels the coroutine
         * job.
         */
        fun cancelTimers() {
            job?.cancel()
            progressTask?.cancel()
            progressTimer?.cancel()
        }

        /**
         * Used when another holder takes over the progress bar or this row's audio is stopped; the
         * load job keeps running.
         */
        private fun resetProgress() {
            progressTask?.cancel()
            progressTimer?.cancel()
            itemView.findViewById<ProgressBar?>(R.id.imgBg)?.progress = 0
        }

        /**
         * Called from completion and error listeners. It stops the player only while it is still
         * playing, cancels this row's timer, and 50 ms later clears the bar, the shared animation
         * and the icon.
         */
        fun stopPlay() {
            if (ImAudioManager.getPlayer()?.isPlaying == true) {
                ImAudioManager.getPlayer()?.stop()
            }
            progressTask?.cancel()
            progressTimer?.cancel()
            this.onMainThreadDelay(50) {
                itemView.findViewById<ProgressBar>(R.id.imgBg)?.progress = 0
                animation?.stop()
                itemView.findViewById<ImageView>(R.id.imgAudio).setImageResource(R.drawable.message_recordleft_3)
            }
        }

        inner class ProgressTimerTask : TimerTask() {
            /**
             * An update is skipped while a player exists but is not playing, so the bar keeps its
             * last value. Otherwise progress is the played share as a percentage: 1500 of 6000
             * gives 25.
             */
            override fun run() {
                onMainThread {
                    val player = ImAudioManager.getPlayer()
                    if (player != null && !player.isPlaying) {
                        return@onMainThread
                    }
                    val currentPosition = ImAudioManager.getPlayer()?.currentPosition ?: 0
                    val duration = ImAudioManager.getDuration()
                    itemView.findViewById<ProgressBar?>(R.id.imgBg)?.progress = ((currentPosition.toFloat() / duration) * 100).toInt()
                }
            }
        }

        /**
         * Invoked by ImAudioManager for remote playback started by playCurrent; the listeners it
         * sets end this row's playback and post the end event.
         */
        private val playCallback = object : Function2<Boolean, Throwable?, Unit> {
            override fun invoke(p1: Boolean, p2: Throwable?) {
                val mediaPlayer = ImAudioManager.getPlayer()
                mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer?) {
                        stopPlay()
                        EventBusHelper.post(OP.EmptyMarker16)
                    }
                })
                ImAudioManager.getPlayer()?.setOnErrorListener { _, _, _ ->
                    stopPlay()
                    EventBusHelper.post(OP.EmptyMarker16)
                    true
                }
            }
        }
    }

    /**
     * Completion listener for local files played through playVoice; it posts only the end event
     * and resets no row.
     */
    private object PlayEndListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            EventBusHelper.post(OP.EmptyMarker16)
        }
    }

    private class ListenerSetup : Function2<Boolean, Throwable?, Unit> {
        override fun invoke(p1: Boolean, p2: Throwable?) {
            ImAudioManager.getPlayer()?.setOnCompletionListener(SharedPlayEndListener)
            ImAudioManager.getPlayer()?.setOnErrorListener(PlayErrorListener())
        }

        private object SharedPlayEndListener : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                EventBusHelper.post(OP.EmptyMarker16)
            }
        }

        /**
         * Returning true tells MediaPlayer the error is handled, so the completion listener is not
         * called as well.
         */
        private class PlayErrorListener : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                EventBusHelper.post(OP.EmptyMarker16)
                return true
            }
        }
    }
}
