/*
 * A loading overlay that starts hidden and, when shown, plays a Lottie animation and can display a
 * loading progress text. show starts the animation only once per showing period, tracked by
 * showing. hide or the host's ON_DESTROY event stops pendingTask and clears the animation. The
 * view registers itself as a lifecycle observer of its context when it is constructed.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.lottie.LottieUtils
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.utils.TickTimer
import kotlinx.android.synthetic.main.dlg_loading_anim.view.*

class AccompanyLoadingView(val mContext: Context, attrs: AttributeSet) : FrameLayout(mContext, attrs),
    LifecycleObserver {
    var TAG: String? = AccompanyLoadingView::class.java.simpleName
    var showing = false
    private var progress: Int = 0
    private var pendingTask: TickTimer? = null

    init {
        inflate2(this, R.layout.dlg_loading_anim)
        // consumes clicks so they don't reach the views below
        setOnClickListener { }
        gone()
        setBackgroundColor(resources.getColor(R.color.bg_gray))
        // Registers this view with the context's lifecycle so onDestroy runs when the owner is
        // destroyed.
        mContext.addObserver(this)
    }

    fun show(isShow: Boolean) {
        if (isShow) visible()
        // The animation starts only while showing is false, so repeated show calls don't restart
        // it. showing is set even when isShow is false, so a later show(true) becomes visible
        // without starting the animation until hide resets the flag.
        if (!showing) {
            context?.let {
                LottieUtils.playAnimation(lottieAnimationView, it, "loading_music/data.json", -1)
            }
        }
        showing = true
    }

    fun hide() {
        gone()
        pendingTask?.stop()
        pendingTask = null
        LottieUtils.clearAnimation(lottieAnimationView)
        showing = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        SDLog.d(TAG, "onDestroy")
        pendingTask?.stop()
        pendingTask = null

        LottieUtils.clearAnimation(lottieAnimationView)
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // The text update is posted to the main thread, so callers may come from any thread. While
        // the view is not VISIBLE the text is left alone, and a progress value set while hidden is
        // not displayed.
        onMainThread {
            if (visibility == VISIBLE)
                tvInfo.text = String.format(ResourceHelper.getString(R.string.loading_music_progress), progress)
        }
    }

}
