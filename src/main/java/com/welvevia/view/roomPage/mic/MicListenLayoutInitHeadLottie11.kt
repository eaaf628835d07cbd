/*
 * Chooses between the head Lottie and the GL voice spectrum. An empty or null Lottie URL clears
 * micLottieShown and starts the spectrum, and any other URL hides the spectrum view.
 */
package com.welvevia.view.roomPage.mic

import com.dorratro.tt.frequencyspectrum.gl.SpectrumGlTextureView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.youyou.model.proto.nano.UuCommon

internal fun MicListenLayout.applyHeadLottie(lottieList: UuCommon.UU_ChannelBgpInfo?) {
    // A null info changes neither flag nor view.
    lottieList?.apply {
        if (lottieUrl.isNullOrEmpty()) {
            micLottieShown = false
            this@applyHeadLottie.showLottieSpec = true
            startVoiceSpectrum()
        } else {
            micLottieShown = true
            findViewById<SpectrumGlTextureView>(R.id.gl_fs2).gone()
        }
    }
}
