/*
 * A playback bar for the shared play-list view model, built by inflating
 * R.layout.layout_musiccontrolview into this FrameLayout. Its buttons send play, pause, seek and
 * play-mode changes to the MyPlayListViewModel singleton, and start only works while MicController
 * reports the user on the mic. Three LiveData streams flow back into the views: the current track,
 * the seek bar maximum and the seek bar progress. The observers use the hosting activity as
 * lifecycle owner, so the view must be created with an AppCompatActivity context.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.activity.roomMusic.MusicFileDownloadHelper
import com.welvevia.activity.roomMusic.MyPlayListViewModel
import com.welvevia.activity.roomMusic.PlayType
import com.welvevia.controller.MicController
import com.rennonix.happy.hclibrary.base.util.DateUtils
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.view.MarqueeTextView
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

/**
 * mContext is cast to AppCompatActivity in each observe call.
 */
class MusicControlView(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG: String? = javaClass.simpleName
    val onMicTips = "需要上麦才能播歌哦～"

    var myPlayListViewModel: MyPlayListViewModel?

    init {
        // Inflation must run before the other init steps because they look up child views by id.
        inflate2(this, R.layout.layout_musiccontrolview)
        myPlayListViewModel = MyPlayListViewModel.getInstance()
        initObservers()
        setupPlaybackControls()
    }

    fun setupPlaybackControls() {
        // 播放、暂停按钮
        findViewById<ImageButton>(R.id.btnpause).setOnClickListener {
            myPlayListViewModel?.pausePlay()
        }
        // Only start checks the mic; pause works at any time.
        findViewById<ImageButton>(R.id.btnstart).setOnClickListener {
            //判断是否在麦上
            if (MicController.instance.isInMic()){
                myPlayListViewModel?.togglePlay()
            }else{
                ToastHelper.showToast(onMicTips)
            }
        }
        // 进度条控制
        findViewById<SeekBar>(R.id.seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.d(TAG, "onProgressChanged")
            }

            // isPaused stays true for the whole drag and is cleared only after seekTo.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                Log.d(TAG, "onStartTrackingTouch")
                myPlayListViewModel?.isPaused = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.d(TAG, "onStopTrackingTouch ${seekBar?.progress}")
                // A null SeekBar seeks to 0.
                myPlayListViewModel?.seekTo(seekBar?.progress ?: 0)
                myPlayListViewModel?.isPaused = false
            }
        })
    }

    /**
     * All three mode buttons are hidden, then exactly one is shown. LOOP and any other type fall
     * to the else branch, and a null view model counts as NORMAL.
     */
    fun updatePlayModeButtons() {
        ViewUtils.hideAll(findViewById<ImageButton>(R.id.btnNormal), findViewById<ImageButton>(R.id.btnLoop), findViewById<ImageButton>(R.id.btnRandom))
        when (myPlayListViewModel?.playType ?: PlayType.NORMAL) {
            PlayType.NORMAL -> {//当前顺序播放
                ViewUtils.show(findViewById<ImageButton>(R.id.btnNormal))
            }
            PlayType.RANDOM -> {//当前随机播放
                ViewUtils.show(findViewById<ImageButton>(R.id.btnRandom))
            }
            else -> {
                ViewUtils.show(findViewById<ImageButton>(R.id.btnLoop))
            }
        }
    }

    private fun initObservers() {
        // 播放模式按钮
        updatePlayModeButtons()
        // Each button shows the current mode, and a tap moves to the next one: NORMAL to LOOP,
        // LOOP to RANDOM, RANDOM back to NORMAL.
        findViewById<ImageButton>(R.id.btnNormal).setOnClickListener {
            myPlayListViewModel?.playType = PlayType.LOOP
            updatePlayModeButtons()
        }

        findViewById<ImageButton>(R.id.btnLoop).setOnClickListener {
            myPlayListViewModel?.playType = PlayType.RANDOM
            updatePlayModeButtons()
        }

        findViewById<ImageButton>(R.id.btnRandom).setOnClickListener {
            myPlayListViewModel?.playType = PlayType.NORMAL
            updatePlayModeButtons()
        }
        // 当前播放歌曲
        myPlayListViewModel?.currentMusic?.observe(mContext as AppCompatActivity, Observer { item ->
            if (null == item) {
                isGone(this)
            } else {
                isShown(this)
            }
            findViewById<MarqueeTextView>(R.id.tvMusicInfo).text = item?.musicInfoV2?.songName ?: ""
            // 更新播放状态
            if (null != item && item.isPlaying && !item.isPause) {
                isShown(findViewById<ImageButton>(R.id.btnpause))
                isGone(findViewById<ImageButton>(R.id.btnstart))
            } else {
                isGone(findViewById<ImageButton>(R.id.btnpause))
                isShown(findViewById<ImageButton>(R.id.btnstart))
            }

            // With no track, the bar is reset to zero progress and 0 times.
            if (null == item) {
                findViewById<SeekBar>(R.id.seekbar).progress = 0
                findViewById<TextView>(R.id.tvstarttime).text = DateUtils.formatDuration(0)
                findViewById<TextView>(R.id.tvendtime).text = DateUtils.formatDuration(0)
                findViewById<MarqueeTextView>(R.id.tvMusicInfo).text = ""
            } else if (!item.isPlaying) {
                // If a track is selected but not playing, the end time comes from the duration of
                // its local file rather than from seekbarMax.
                findViewById<TextView>(R.id.tvendtime).text = DateUtils.formatDuration(MusicFileDownloadHelper.getDuration(MusicFileDownloadHelper.getMusicFile(item.musicInfoV2.url, item.songId).absolutePath))
            }
        })
        // 进度条最大值
        myPlayListViewModel?.seekbarMax?.observe(mContext as AppCompatActivity, Observer {
            findViewById<SeekBar>(R.id.seekbar).max = it
            findViewById<TextView>(R.id.tvendtime).text = DateUtils.formatDuration(it)

            // The nested lets shadow it. Here the file duration overwrites the end time just set
            // from the new maximum whenever the current track is not playing.
            myPlayListViewModel?.let {
                it.currentMusic?.value?.let {
                    if (!it.isPlaying) {
                        findViewById<TextView>(R.id.tvendtime).text = DateUtils.formatDuration(MusicFileDownloadHelper.getDuration(MusicFileDownloadHelper.getMusicFile(it.musicInfoV2.url, it.songId).absolutePath))
                    }
                }
            }
        })
        // 进度条进度
        myPlayListViewModel?.seekbarProgress?.observe(mContext as AppCompatActivity, Observer {
            findViewById<SeekBar>(R.id.seekbar).progress = it
            findViewById<TextView>(R.id.tvstarttime).text = DateUtils.formatDuration(it)

            // When the track is not playing, the start-time label is forced back to 0, but the
            // seek bar still takes the new progress value.
            myPlayListViewModel?.let {
                it.currentMusic?.value?.let {
                    if (!it.isPlaying) {
                        findViewById<TextView>(R.id.tvstarttime).text = DateUtils.formatDuration(0)
                    }
                }
            }
        })
    }

    fun release() {
    }
}
