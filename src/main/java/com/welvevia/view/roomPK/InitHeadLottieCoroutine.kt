/*
 * Fetches the applied background record of type 3 through a view model scoped to the layout's
 * context, then switches the layout between its voice spectrum and the mic soundbyte view.
 */
package com.welvevia.view.roomPK

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvevia.data.RoomBgpViewModel
import com.rennonix.happy.hclibrary.base.view.withIO

class InitHeadLottieCoroutine(private val layout: MicListenPKLayout) {

    suspend fun run() {
        val context = layout.context ?: return
        // Skips all work when the context cannot hold a view model store.
        if (context is ViewModelStoreOwner) {
            val bgpModel = ViewModelProvider(context).get(RoomBgpViewModel::class.java)
            val vapRecord = bgpModel.suspendGetApplyingBgp(3)
            withIO {
                // A null record leaves the layout unchanged.
                vapRecord?.apply {
                    if (lottieUrl.isNullOrEmpty()) {
                        layout.setMicSoundbyteOn(false)
                        layout.showLottieSpec = true
                        layout.startVoiceSpectrum()
                    } else {
                        layout.setMicSoundbyteOn(true)
                        layout.hidePkSpectrum()
                    }
                }
            }
        }
    }
}
