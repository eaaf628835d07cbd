package com.welvevia.view.roomPage.mic

import android.content.Context
import android.util.AttributeSet

/**
 * A mic seat of the love-date template. resetState stops the seat's animations when the love-date
 * round is reset (MicLoveDateLayout.resetLoveDateState).
 */
open class MicCellLove(context: Context, attrs: AttributeSet?) : MicCell(context, attrs) {

    fun resetState() {
        resetAllLottieViews()
    }
}
