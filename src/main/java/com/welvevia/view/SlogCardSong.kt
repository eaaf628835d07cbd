/*
 * Builds the voice card in code on top of SlogCardBase, which holds voiceInfo and cardState. This
 * class only mirrors that state in the play icon and the time text. Taps go to the base's
 * onCardClick. The overrides of the base's callbacks switch the icon between play and pause and
 * count the time down. Registering with the context's lifecycle lets the card pause when its page
 * pauses.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ui.PlayerView
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.util.DateUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

/**
 * The voice card of a post: the voice's cover, a play/pause button and the time left. The
 * player view stays hidden; the voice plays through it only as an audio target.
 */
class SlogCardSong(override var mContext: Context, atr: AttributeSet? = null) : SlogCardBase(mContext, atr), LifecycleObserver {
    private val playerView = PlayerView(mContext)
    private val cover = ImageView(mContext)
    private val playIcon = ImageView(mContext)
    private val timeText = TextView(mContext)

    init {
        playerView.id = R.id.playerView
        playerView.visibility = GONE
        // A 1 x 1 px gone view takes no room on the card.
        addView(playerView, LayoutParams(1, 1))
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, dpToPxInt(200)))
        playIcon.setImageResource(R.drawable.slog_icon_play)
        addView(playIcon, LayoutParams(dpToPxInt(48), dpToPxInt(48), Gravity.CENTER))
        timeText.setTextColor(Color.WHITE)
        timeText.textSize = 12f
        addView(timeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
            rightMargin = dpToPxInt(10)
            bottomMargin = dpToPxInt(10)
        })
        // The whole card acts as the button. The point passed is the card's centre, for example
        // (150, 100) on a 300 x 200 card.
        setDebounceClickListener {
            onCardClick(Point(width / 2, height / 2))
        }
        // Registration happens in init, so every card built follows the lifecycle of its hosting
        // page.
        mContext.addObserver(this)
        observeViewModel()
    }

    override fun bind(slogModel: SLogViewModel.BbsItem, el: Int) {
        super.bind(slogModel, el)
        ImageLoaderUtils.loadImage(cover, voiceInfo?.bgpUrl?.addHost())
        // After each bind, the time text is filled for position 0, before any playback.
        onTimerUpDate(0)
    }

    override fun reset(resetAll: Boolean, resetList: Boolean) {
        super.reset(resetAll, resetList)
        playIcon.setImageResource(R.drawable.slog_icon_play)
        // With no voiceInfo, the text is formatted from 0 ms.
        timeText.text = DateUtils.formatDuration((voiceInfo?.totalTime ?: 0L).toInt())
    }

    override fun pause() {
        super.pause()
        playIcon.setImageResource(R.drawable.slog_icon_play)
    }

    override fun onLoadStart() {
        playIcon.setImageResource(R.drawable.slog_icon_pause)
    }

    override fun onPlayStart() {
        // Setting PLAY here lets onActivityPause see a playing card and pause it.
        cardState = SLogViewModel.CARD_STATE.PLAY
        playIcon.setImageResource(R.drawable.slog_icon_pause)
    }

    /** Shows the time left of the voice: with 15000 ms in all and 4000 played, "00:11". */
    override fun onTimerUpDate(position: Long, totalTime: Int) {
        // coerceAtLeast keeps a position past the end from showing a negative time: a total of
        // 15000 ms with position 15200 gives 0.
        val left = (totalTime - position).coerceAtLeast(0L)
        timeText.text = DateUtils.formatDuration(left.toInt())
    }

    /** The hosting page goes to the background: the voice stops with it. */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        // Only a card that is not in STOP is paused; a stopped card is left as it is.
        if (cardState != SLogViewModel.CARD_STATE.STOP) {
            pause()
        }
    }
}
