/*
 * Shows a non-cancelable dialog with a rotating icon while local music is scanned, and suspends
 * the caller until the scan finishes. scanSongs shows the dialog on the host's scope, starts the
 * animator and runs LocalMusicScanner off the main thread. It then fills in the finished progress,
 * the last song found and the count, stops the animator and resumes the caller with the list.
 */
package com.welvevia.view

import android.animation.ObjectAnimator
import android.content.Context
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.bean.Song
import com.welvevia.utils.LocalMusicScanner
import com.rennonix.happy.hclibrary.base.view.AnimatorUtils
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.android.synthetic.main.dialog_scanmusic.*
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ScanMusicDialog(context: Context) : BaseAnalysisDialog(context, R.style.BaseTheme_Dialog) {
    private val tag = javaClass.simpleName
    private var animator: ObjectAnimator? = null

    init {
        inflateWithMargin(R.layout.dialog_scanmusic, 30f)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Cancel dismisses the dialog and clears the scanner's scanning flag, but it does not
        // resume the caller, which resumes only after scanLocalMusic returns.
        tvCancel.setOnClickListener {
            dismiss()
            LocalMusicScanner.setScanning(false)
        }
        // The animator is created once here and reused by each scanSongs call through getAnimator.
        animator = AnimatorUtils.createRotationAnimator(ivScan)
    }

    fun getAnimator() = animator

    /**
     * Every path shown resumes with a list, possibly empty, never null.
     */
    suspend fun scanSongs(context: Context) = suspendCancellableCoroutine<MutableList<Song>?> {
        // A finishing host gets an empty result without showing the dialog.
        if (isActivityFinishing(context)) {
            if (it.isActive) {
                it.resume(mutableListOf())
            }
            return@suspendCancellableCoroutine
        }
        doLaunch(context) {
            show()
            getAnimator()?.let { AnimatorUtils.startAnimator(it) }
            tvCancel.text = "取消"
            withIO {
                val scanMusicList = LocalMusicScanner.scanLocalMusic(this@ScanMusicDialog.context)
                pb.max = 100
                pb.progress = 100
                withMain {
                    // Shows the song field of the last scanned entry, or nothing when the scan
                    // found no songs.
                    tvPath.text = if (scanMusicList.isNotEmpty()) scanMusicList[scanMusicList.size - 1].song else ""
                    tvProgress.text = "已完成%s".format("100") + "%"
                    tvMusicCount.text = "已扫描%d首歌曲...".format(scanMusicList.size)
                    getAnimator()?.let { AnimatorUtils.stopAnimator(it) }
                    tvCancel.text = "已完成"
                }
                // Resumes only while the caller is still waiting, so a cancelled call is not
                // resumed.
                if (it.isActive) {
                    it.resume(scanMusicList.toMutableList())
                }
            }
        }
    }
}
