/*
 * Shows a non-cancelable progress dialog around a local music scan and exposes the scan as a
 * suspend call. scanMusic shows the dialog, starts the rotation animator, locks the button, runs
 * LocalMusicScanner, sets progress to 90% with path and count labels, then resumes with the songs.
 * setFinish, called afterwards, moves progress to 100%, stops the animator and unlocks the button
 * so the dialog can be closed.
 */
package com.welvevia.activity.roomMusic

import android.animation.ObjectAnimator
import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.bean.Song
import com.welvevia.utils.LocalMusicScanner
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.AnimatorUtils
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 本地音乐-扫描音乐
 */
internal class UploadScanMusicDialog(context: Context) : BaseAnalysisDialog(context, R.style.BaseTheme_Dialog) {
    private val tag: String

    /**
     * Rotates ivScan; created once in init, started by scanMusic and stopped by setFinish.
     */
    private var scanAnimator: ObjectAnimator? = null

    fun getScanAnimator() = scanAnimator

    init {
        tag = javaClass.simpleName
        inflateWithMargin(this, R.layout.dialog_scanmusic, 30f)
        // Back press and outside taps are ignored, so tvCancel is the only way to close the
        // dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        findViewById<TextView>(R.id.tvCancel).run {
            setOnClickListener {
                dismiss()
                // Clears the scanner's scanning flag after dismissing.
                LocalMusicScanner.setScanning(false)
            }
        }

        scanAnimator = AnimatorUtils.createRotationAnimator(findViewById<ImageView>(R.id.ivScan))
    }

    /**
     * If the activity is finishing, resumes at once with an empty list and never shows the dialog;
     * the isActive checks keep a cancelled caller from being resumed.
     */
    suspend fun scanMusic(context: Context): MutableList<Song> = suspendCancellableCoroutine { cont ->
        if (isActivityFinishing(context)) {
            if (cont.isActive) cont.resume(mutableListOf())
        } else {
            doLaunch(context){
                show()
                getScanAnimator()?.let { AnimatorUtils.startAnimator(it) }
                findViewById<TextView>(R.id.tvCancel).run{
                    text = "扫描中..."
                    isSelected = false
                    // Disabled until setFinish re-enables it, so the dialog cannot be closed
                    // mid-scan.
                    isEnabled = false
                }

                withMain {
                    // the scan uses the dialog's own context
                    val list = LocalMusicScanner.scanLocalMusic(this@UploadScanMusicDialog.context)
                    findViewById<ProgressBar>(R.id.pb).run {
                        max = 100
                        // Stops at 90 of 100; only setFinish reaches 100.
                        progress = 90
                    }
                    withIO {
                        if (list.size > 0){
                            // Shows the last scanned song, e.g. list[2] for three songs.
                            findViewById<TextView>(R.id.tvPath).text = list[list.size - 1].song
                        }else{
                            findViewById<TextView>(R.id.tvPath).text = ""
                        }
                        findViewById<TextView>(R.id.tvProgress).text = String.format("已完成%s","${90}") + "%"
                        findViewById<TextView>(R.id.tvMusicCount).text = String.format("已扫描%d首歌曲...", list.size)
                    }

                    // Resumes with a new list copied from the scan result.
                    if (cont.isActive) cont.resume(list.toMutableList())
                }

            }
        }
    }


    fun setFinish(){
        // Runs on the main thread, so it may be called from any thread after scanMusic returns.
        onMainThread {
            findViewById<ProgressBar>(R.id.pb).run {
                progress = 100
            }
            findViewById<TextView>(R.id.tvProgress).text = String.format("已完成%s","${100}") + "%"
            getScanAnimator()?.let { AnimatorUtils.stopAnimator(it) }
            findViewById<TextView>(R.id.tvCancel).run {
                text = "已完成"
                isSelected = true
                isEnabled = true
            }
        }
    }
}
