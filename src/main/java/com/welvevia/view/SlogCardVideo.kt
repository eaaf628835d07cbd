package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ui.PlayerView
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.slog.VideoPlayerDialogHelper
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.util.DateUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show

/**
 * The video card of a post: the player sized to the video's proportions (read from its file
 * name), its cover until the first frame, a play button and the time left.
 */
class SlogCardVideo(override val mContext: Context, atr: AttributeSet? = null) : SlogCardVideoBase(mContext, atr), LifecycleObserver {
    private val playerView = PlayerView(mContext)
    private val cover = ImageView(mContext)
    private val playIcon = ImageView(mContext)
    private val timeText = TextView(mContext)

    init {
        playerView.id = R.id.playerView
        playerView.useController = false
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        playIcon.setImageResource(R.drawable.slog_icon_play)
        addView(playIcon, LayoutParams(dpToPxInt(48), dpToPxInt(48), Gravity.CENTER))
        timeText.setTextColor(Color.WHITE)
        timeText.textSize = 12f
        addView(timeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
            rightMargin = dpToPxInt(10)
            bottomMargin = dpToPxInt(10)
        })
        // the play button plays and pauses in place; a tap on the video opens it full screen
        playIcon.setDebounceClickListener {
            onCardClick(Point(width / 2, height / 2))
        }
        setDebounceClickListener {
            val model = slogModel ?: return@setDebounceClickListener
            VideoPlayerDialogHelper().showPlayerInDialog(playerView, videoWidth, videoHeight, model) { bindModel(model, 0) }
        }
        mContext.addObserver(this)
        sLogViewModel.getChannelCardCountLiveData().observe(mContext as FragmentActivity, SlogCardVideoBaseAfterInit1(this))
    }

    override fun bindModel(model: SLogViewModel.BbsItem, index: Int) {
        super.bindModel(model, index)
        // The card keeps the video's proportions at the width of a single picture card: a
        // 720 x 1280 video on a 300 px wide card gets 533 px of height.
        val cardWidth = dpToPxInt(270)
        val cardHeight = if (videoWidth > 0) cardWidth * videoHeight / videoWidth else cardWidth
        layoutParams = (layoutParams ?: LayoutParams(cardWidth, cardHeight)).apply {
            width = cardWidth
            height = cardHeight
        }
        ImageLoaderUtils.loadImage(cover, videoMaskUrl.addHost())
        if (cardState == SLogViewModel.CARD_STATE.STOP) {
            onTimerUpdate(0)
        }
    }

    override fun reset(keepState: Boolean, resetProgress: Boolean) {
        super.reset(keepState, resetProgress)
        cover.show()
        playIcon.setImageResource(R.drawable.slog_icon_play)
        playIcon.show()
        if (resetProgress) {
            timeText.text = DateUtils.formatDuration(videoTotalTime)
        }
    }

    override fun pause() {
        super.pause()
        playIcon.setImageResource(R.drawable.slog_icon_play)
        playIcon.show()
    }

    override fun onPrepareVideo() {
        playIcon.gone()
    }

    override fun onPlayResumed() {
        cardState = SLogViewModel.CARD_STATE.PLAY
        cover.gone()
        playIcon.gone()
    }

    /** Shows the time left of the loop: 10000 ms in all and 3500 played give "00:06". */
    override fun onTimerUpdate(playedTime: Long, totalTime: Int) {
        val left = (totalTime - playedTime).coerceAtLeast(0L)
        timeText.text = DateUtils.formatDuration(left.toInt())
    }

    /** The hosting page goes to the background: the video stops with it. */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        if (cardState != SLogViewModel.CARD_STATE.STOP) {
            pause()
        }
    }
}
