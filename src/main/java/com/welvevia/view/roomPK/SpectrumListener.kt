/*
 * Folds each spectrum callback into 24 scaled power bands for pkMy's spectrum view and for the
 * layout's GL background.
 */
package com.welvevia.view.roomPK

import com.welvevia.base.doIOLaunch
import com.welvevia.view.roomPage.mic.MicCell
import com.rennonix.happy.hclibrary.base.view.withIO

class SpectrumListener(val layout: MicListenPKLayout) : MicCell.SpectrumCallback {
    override fun onSpectrumData(spectrum: FloatArray) {
        // Skips all work while isMicSoundbyteOn is true.
        if (layout.isMicSoundbyteOn()) return
        layout.context.doIOLaunch {
            val powerBands = FloatArray(24)
            // Filled in place, then scaled by 1073741824 × 800, so 0.001 gives about 8.6e8.
            layout.sumPowerBands(spectrum, powerBands)
            // Scale each band before handing it to the views
            val rst = powerBands.map {
                ((1 shl 30) * it) * 800
            }
            withIO {
                if (layout.isShowLottieSpec()) {
                    layout.pushSpectrum(
                        layout.pkMy.spectrumView,
                        rst.toFloatArray()
                    )
                }
                // Runs whatever isShowLottieSpec returns, and is skipped only when getGlBg returns
                // null.
                layout.getGlBg()?.let {
                    layout.offerSpectrumToView(it, rst.toFloatArray())
                }
            }
        }
    }
}
