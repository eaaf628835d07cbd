package com.welvevia.lottie

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode

open class MyLottieAnimationView : LottieAnimationView {
    /**
     * attrs defaults to null, so the view can be built from code as well as XML.
     */
    constructor(mContext: Context, attrs: AttributeSet? = null) : super(mContext, attrs) {
        // Software rendering on API 24 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            setRenderMode(RenderMode.SOFTWARE)
        }
    }
}
