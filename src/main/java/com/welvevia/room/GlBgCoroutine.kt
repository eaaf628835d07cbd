/*
 * Prepares the spectrum background for RoomView. On first run it copies two assets into a cache
 * folder, then points the gl_fs texture view at that folder. It then hands the same view to the
 * mic layout listeners inside withIO.
 */
package com.welvevia.room

import com.dorratro.tt.frequencyspectrum.gl.SpectrumGlTextureView
import com.dorratro.tt.frequencyspectrum.model.SpectrumSourceInfo
import com.tencent.mars.comm.PlatformComm
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import java.io.File

suspend fun RoomView.runGlBgSetup() {
    val parentDir = File(AppHelper.getCacheDirectory(), "sp_bg")
    // Assets are copied only when the sp_bg folder is being created; an existing folder is reused
    // as it is.
    if (!parentDir.exists()) {
        if (parentDir.mkdirs()) {
            val imageDir = File(parentDir.absolutePath, "images")
            if (!imageDir.exists()) {
                if (imageDir.mkdirs()) {
                    FileUtils.copyAssetToFile(
                            PlatformComm.context, "1.png", File(imageDir, "1.png")
                    )
                }
            }
            FileUtils.copyAssetToFile(PlatformComm.context, "outBg.json", File(parentDir, "outBg.json"))
        }
    }
    val sourceInfo = SpectrumSourceInfo(parentDir.absolutePath)
    // An exception from setSourcePath is swallowed so the listener attachment below still runs.
    try {
        findViewById<SpectrumGlTextureView>(R.id.gl_fs).setSourcePath(sourceInfo.sourceDir, sourceInfo.jsonPath)
    } catch (t: Throwable) {
        // a failure to set the source path is ignored
    }

    withIO {
        getmicLayoutListen()?.attachGlBg(findViewById(R.id.gl_fs))
        micLayoutListenPk?.setGlBgChecked(findViewById(R.id.gl_fs))
    }
}
