/*
 * Clicks the start-record button when the owner task has autoPlay off; the Boolean argument is
 * ignored.
 */
package com.welvevia.view

import android.widget.ImageView
import com.welvevia.R

/**
 * 未自动播放时，点击开始录音按钮
 */
class HandleMixAccompanyCallback(private val owner: HandleMixAccompanyTask) : Function1<Boolean, Unit> {

    override fun invoke(auto: Boolean) {
        if (!owner.autoPlay) {
            (owner.page.findViewCached(R.id.startRecord) as ImageView).performClick()
        }
    }

}
