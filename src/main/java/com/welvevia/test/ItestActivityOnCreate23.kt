/*
 * Clicking resamples a cached test PCM file to 16000 Hz inside a launched coroutine, then checks
 * the result with AudioCheck. Both files sit in the activity cache directory, so the source file
 * must already be there.
 */
package com.welvevia.test

import android.view.View
import com.obrotia.AudioCheck
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.welvevia.media.recoder.AudioHandler
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File

class ItestActivityOnCreate23(private val activity: ItestActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // When a Robust patch exists for this method, the patch runs instead and the body below is
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 21666, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        activity.doLaunch {
            val cacheDir = activity.cacheDir
            val resultFilePath = File(cacheDir, "test_audio_resample.pcm").absolutePath
            val sourceFilePath = File(cacheDir, "test_audio.pcm").absolutePath
            SDLog.d(activity.tagName, "测试文件路径：${sourceFilePath}")
            // Converts from AudioHandler.SAMPLE_RATE to 16000, writing to the resample file rather
            // than over the source.
            AudioHandler.resampleAsync(sourceFilePath, AudioHandler.SAMPLE_RATE, resultFilePath, 16000)
            AudioCheck.checkFile(resultFilePath)
            // Released only after the check, so checkFile still has AudioCheck available.
            AudioCheck.release()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
