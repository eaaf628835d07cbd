/*
 * Resume callback for the slog video dialog. When resuming is allowed, it restarts the
 * PlayerView's player and asks the shared ExoPlayerWrapper to resume the current post's url.
 * Otherwise it logs an error and stops.
 */
package com.welvevia.view.slog

import com.google.android.exoplayer2.ui.PlayerView
import com.welvevia.media.player.ExoPlayerWrapper
import com.rennonix.happy.hclibrary.base.util.LogUtil2

class ResumeLambda(private val view: PlayerView,
                   private val dialog: VideoDialog) : (Boolean) -> Unit {
    override fun invoke(resumePlayingStatus: Boolean) {
        if (!resumePlayingStatus) {
            LogUtil2.logError("SLogPause resumePlayingStatus false")
            return
        }

        view.player?.play()
        dialog.slogViewModel?.bbsInfo?.let {
            ExoPlayerWrapper.instance.resumeIfSameUrl(it.url)
        }
    }
}
