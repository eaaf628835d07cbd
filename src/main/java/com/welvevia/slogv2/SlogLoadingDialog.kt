/*
 * Shows a loading dialog with a custom layout and no background dimming, and lets the caller
 * choose how the inherited rotation animation repeats.
 */
package com.welvevia.slogv2

import android.animation.ObjectAnimator
import android.content.Context
import com.welvevia.R
import com.rennonix.happy.hclibrary.view.LoadingDialog

class SlogLoadingDialog(context:Context,tips:String? = null):LoadingDialog(context,tips ){

    init {
        window?.setDimAmount(0f)
        setContentView(R.layout.slog_loading_alert)
    }

    override fun show() {
        super.show()
        // This resets the mode to RESTART on every show, so setLoadingRepeatMode only takes effect
        // when called after show.
        rotationAnimator?.repeatMode = ObjectAnimator.RESTART
    }

    //旋转模式：ObjectAnimator.REVERSE， ObjectAnimator.RESTART
    fun setLoadingRepeatMode(rotationMode:Int){
        rotationAnimator?.repeatMode = rotationMode
    }


}
