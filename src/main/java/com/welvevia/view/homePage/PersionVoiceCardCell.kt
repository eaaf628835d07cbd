/*
 * Inflates the voice card layout and derives a leftover horizontal space value from the screen
 * width at construction time. initView and initData are empty hooks run after that.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper

class PersionVoiceCardCell(var mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    var TAG: String? = PersionVoiceCardCell::class.java.simpleName
    var totalPadding = 0f

    init {
        inflate2(this, R.layout.persion_voice_card_cell)
        // Screen width minus three 105dp slots and 30dp of margin, in pixels; for example, a
        // 1080px screen with one dp equal to 3px gives 1080 − 945 − 90 = 45.
        totalPadding = DisplayUtils.getScreenWidth(mContext).toFloat() - 105 * AppHelper.getDimension(R.dimen.hc_one_dp) * 3 - 30 * AppHelper.getDimension(R.dimen.hc_one_dp)
        initView()
        initData()
    }

    fun initView() {

    }

    fun initData() {

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
