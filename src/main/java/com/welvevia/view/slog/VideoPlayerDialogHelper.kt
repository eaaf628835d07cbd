/*
 * Moves a PlayerView into a VideoDialog and restores it afterwards. The view is detached, a
 * callback remembering its old parent is registered, then the dialog is shown; on dismissal the
 * callback re-inserts the view, makes it fill the parent, and runs the caller's hook.
 */
package com.welvevia.view.slog

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.welvevia.viewmodel.SLogViewModel

/**
 * 将视频播放器移入 Dialog 中显示，关闭后放回原父布局
 */
class VideoPlayerDialogHelper {

    private var dialog: VideoDialog? = null

    fun showPlayerInDialog(playView: PlayerView, width: Int, height: Int, slogModel: SLogViewModel.BbsItem, onDismissed: (() -> Unit)?) {
        // A detached view opens no dialog, and onDismissed is never called.
        if (playView.parent == null) return
        val parentView = playView.parent as ViewGroup

        parentView.removeView(playView)
        dialog = VideoDialog()
        val fragmentActivity = playView.context as FragmentActivity
        dialog?.setDismissCallback(PlayerViewRestoreCallback(parentView, playView, onDismissed))
        dialog?.show(fragmentActivity.supportFragmentManager, "VideoDialog", playView, width, height, slogModel)
    }

    class PlayerViewRestoreCallback(private val group: ViewGroup, private val playView: PlayerView, private val onDismissed: (() -> Unit)?) : VideoDialog.DismissCallback {
        override fun onDismissed() {
            // Index 0 puts the player behind any sibling views.
            group.addView(playView, 0)
            // Replaces whatever size the dialog applied with full-parent dimensions.
            playView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            playView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            onDismissed?.invoke()
        }
    }
}
