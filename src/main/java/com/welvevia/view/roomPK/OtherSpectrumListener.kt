/*
 * Folds each spectrum callback into 24 power bands, scales them, and pushes them to pkOther's
 * spectrum view when that view is shown.
 */
package com.welvevia.view.roomPK

import com.welvevia.base.doIOLaunch
import com.welvevia.view.roomPage.mic.MicCell
import com.rennonix.happy.hclibrary.base.view.withIO

class OtherSpectrumListener(val layout: MicListenPKLayout) : MicCell.SpectrumCallback {
    override fun onSpectrumData(spectrum: FloatArray) {
        // Nothing is computed while isMicSoundbyteOn is true.
        if (layout.isMicSoundbyteOn()) return
        layout.context.doIOLaunch {
            val powerBands = FloatArray(24)
            // The bands are filled in place, then scaled by 1073741824 × 800, so 0.001 becomes
            // about 8.6e8.
            layout.sumPowerBands(spectrum, powerBands)

            // Scale each band before handing it to the views
            val rst = powerBands.map {
                ((1 shl 30) * it) * 800
            }
            withIO {
                if (layout.isShowLottieSpec()) {
                    layout.pushSpectrum(
                        layout.pkOther.spectrumView,
                        rst.toFloatArray()
                    )
                }
            }
        }
    }
}
