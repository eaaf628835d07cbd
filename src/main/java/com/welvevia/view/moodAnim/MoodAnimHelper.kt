/*
 * Applies caption colors to two text views, taking the style from a bean or from the preview
 * screen's view model and falling back to white text; also gives animators a 200 ms duration.
 */
package com.welvevia.view.moodAnim

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.bean.CaptionsBean
import com.welvevia.viewmodel.SLogPreviewViewModel

fun applyCaptionStyle(
    context: Context,
    captionsBean: CaptionsBean?,
    viewModel: SLogPreviewViewModel?,
    textView: AutoSizeTextView,
    moveTextView: AutoSizeTextView
) {
    applyCaptionColors(context, captionsBean, viewModel, textView, moveTextView)
}

fun ObjectAnimator.addDuration(): ObjectAnimator {
    duration = 200
    return this
}

private fun applyCaptionColors(
    context: Context,
    bean: CaptionsBean?,
    model: SLogPreviewViewModel?,
    bottomText: AutoSizeTextView,
    topText: AutoSizeTextView
) {
    var checkBean = bean
    // On the preview screen the caption style always comes from the view model
    if (context is SlogPreviewActivity && model != null) {
        // A null live-data value replaces any bean passed in, so the white fallback runs.
        checkBean = model.captionsLiveData?.value
    }
    if (checkBean != null) {
        // With a style, only the bottom view gets its text and outline colors; the top view is
        // left as it was.
        bottomText.setOutlineColor(checkBean.textColor, checkBean.strokeColor)
    } else {
        bottomText.setTextColor(Color.WHITE)
        topText.setTextColor(Color.WHITE)
    }
}
